/*
 * Runs the sign-in, sign-up, recovery, enquiry and feedback screens end to end against a local
 * HTTP server that the class launches as a child JVM. startWebService picks a free port, starts
 * the process, waits until it accepts connections and then sets the webservice property, which
 * JSONParser uses to redirect every request. stopWebService undoes both. Tasks run inline and the
 * main looper is idled after each click, so each request, its reply and the resulting toast or
 * dialog finish before the assertions. The server keeps its accounts for the whole class, so tests
 * draw fresh account numbers from a shared counter.
 */
package com.example.slagstar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import com.brasafen.slagstar.R;

import java.net.ServerSocket;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/**
 * Sign in, sign up, credential recovery, enquiry and feedback, through the activities against the
 * stand-in web service in stubs/, which this class starts.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceJobsTest {

	private static final String ALL_FIELDS = "All fields are required!";
	private static Process webService;
	/**
	 * Shared by all tests. Accounts outlive each test on the server, so every new account takes
	 * the next number to avoid repeating a user name or email.
	 */
	private static int accounts;

	@BeforeClass
	public static void startWebService() throws Exception {
		int port;
		// Binding port 0 lets the OS choose a free port; the socket is closed at once so the child
		// process can bind it.
		try (ServerSocket free = new ServerSocket(0)) {
			port = free.getLocalPort();
		}
		// Uses the source launcher of the running JDK. The relative path requires the working
		// directory to be the project root, and inheritIO sends the server's printed lines to the
		// test output.
		webService = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/WebService.java", String.valueOf(port)).inheritIO().start();
		// Polls every 200 ms for up to 60 s. A successful connect means the server is listening. A
		// failed connect is rethrown once time runs out or the child has exited.
		for (long end = System.currentTimeMillis() + 60000; ; Thread.sleep(200)) {
			try (Socket s = new Socket("127.0.0.1", port)) {
				break;
			} catch (java.io.IOException e) {
				if (System.currentTimeMillis() > end || !webService.isAlive())
					throw e;
			}
		}
		System.setProperty("webservice", "http://127.0.0.1:" + port);
	}

	@AfterClass
	public static void stopWebService() {
		System.clearProperty("webservice");
		webService.destroy();
	}

	@Before
	public void runTasksInPlace() {
		// Makes AsyncTask work run inline, so idling the main looper completes a whole request and
		// its reply.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static void type(Activity a, int id, String text) {
		((EditText) a.findViewById(id)).setText(text);
	}

	private static void choose(Activity a, int id, String item) {
		Spinner spinner = (Spinner) a.findViewById(id);
		// Selects every item whose text equals item, so the last match wins; with no match the
		// selection stays as it was.
		for (int i = 0; i < spinner.getCount(); i++)
			if (item.equals(spinner.getItemAtPosition(i)))
				spinner.setSelection(i);
		// Delivers the selection callbacks now, so whatever a state choice triggers has run before
		// the district is chosen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks the view and lets the request and its reply run. */
	private static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	/** The dialog's message; its OK must start Dashboard. */
	private static String dialogThenDashboard(Activity a) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		String message = shadowOf(dialog).getMessage().toString();
		// Clicking OK must start Dashboard; reading the next started activity consumes that
		// intent.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Dashboard.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		return message;
	}

	/** Fills Register's form for account n and sends it; returns {user, pass, email, phone}. */
	private static String[] signUp(Activity register, int n) {
		String[] account = { "user" + n, "pass" + n, "user" + n + "@mail.com", "98765432" + (10 + n) };
		type(register, R.id.editName, "Asha Roy");
		type(register, R.id.editPhnNo, account[3]);
		type(register, R.id.editEmail, account[2]);
		choose(register, R.id.spinner1, "Bihar");
		choose(register, R.id.spinner2, "Patna");
		type(register, R.id.editCity, "Patna");
		type(register, R.id.editAdd, "Boring Road 4");
		type(register, R.id.editPin, "800001");
		type(register, R.id.editUser, account[0]);
		type(register, R.id.editPass, account[1]);
		click(register, R.id.registration);
		return account;
	}

	private static String[] newAccount() {
		// Pre-increment gives each call a number no earlier call used.
		return signUp(Robolectric.setupActivity(Register.class), ++accounts);
	}

	@Test
	public void signUpShowsThanksAndOpensDashboard() {
		Activity register = Robolectric.setupActivity(Register.class);
		signUp(register, ++accounts);
		assertTrue(dialogThenDashboard(register).startsWith("Thank you for registration."));
	}

	@Test
	public void signUpRefusesTakenNameAndEmptyField() {
		Activity register = Robolectric.setupActivity(Register.class);
		signUp(register, ++accounts);
		// Reusing the same number repeats both user name and email; the server checks the user
		// name first, hence the name message.
		signUp(register, accounts);
		assertEquals("This user name is already taken.", toast());

		// An empty field, and then the unchosen state, must each give the all-fields toast.
		type(register, R.id.editCity, "");
		click(register, R.id.registration);
		assertTrue(toast().startsWith(ALL_FIELDS));

		type(register, R.id.editCity, "Patna");
		choose(register, R.id.spinner1, "Select State");
		click(register, R.id.registration);
		assertTrue(toast().startsWith(ALL_FIELDS));
	}

	@Test
	public void signUpReportsAFailedRequest() throws Exception {
		Activity register = Robolectric.setupActivity(Register.class);
		String server = System.getProperty("webservice");
		// Binding a port and closing it leaves nothing listening there, so the connect fails and
		// JSONParser returns null. The finally restores the real server for later tests.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("webservice", "http://127.0.0.1:" + closed.getLocalPort());
		}
		try {
			signUp(register, ++accounts);
		} finally {
			System.setProperty("webservice", server);
		}
		assertEquals("No valid reply from the server. Please try again.", toast());
		// The last dialog shown must no longer be showing after the failure.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void signInSavesSessionAndOpensDashboard() {
		String[] account = newAccount();
		// Checks that the manifest's launcher activity is Login, then starts Login with that exact
		// intent.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		assertEquals(Login.class.getName(), launch.getComponent().getClassName());
		Activity login = Robolectric.buildActivity(Login.class, launch).setup().get();
		type(login, R.id.userName, account[0]);
		type(login, R.id.passWord, account[1]);
		click(login, R.id.enter);
		assertTrue(new SessionManager(login).isLoggedIn());
		// No value in the Slagstar preferences may equal the password as typed.
		assertFalse(login.getSharedPreferences("Slagstar", 0).getAll().containsValue(account[1]));
		assertEquals(Dashboard.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void signInRefusesWrongPasswordEmptyFieldAndNoNetwork() {
		String[] account = newAccount();
		Activity login = Robolectric.setupActivity(Login.class);
		type(login, R.id.userName, account[0]);
		type(login, R.id.passWord, "wrong");
		click(login, R.id.enter);
		assertEquals("Wrong password.", toast());
		assertFalse(new SessionManager(login).isLoggedIn());

		type(login, R.id.passWord, "");
		click(login, R.id.enter);
		assertEquals("Please enter the username and password", toast());

		ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With both network infos cleared, the app sees no connection. A valid password then rules
		// out the other two refusals, leaving only the no-network toast.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		type(login, R.id.passWord, account[1]);
		click(login, R.id.enter);
		assertEquals("NO INTERNET", toast());
	}

	@Test
	public void recoveryByEmailAndByPhoneShowsTheDialog() {
		String[] account = newAccount();
		Activity forgot = Robolectric.setupActivity(ForgotPwd.class);
		type(forgot, R.id.forgotEmail, account[2]);
		click(forgot, R.id.sendPwd);
		assertTrue(dialogThenDashboard(forgot).startsWith("Username and Password has been sent"));

		type(forgot, R.id.forgotEmail, "");
		type(forgot, R.id.forgotPhone, account[3]);
		click(forgot, R.id.sendPwd);
		assertTrue(dialogThenDashboard(forgot).startsWith("Username and Password has been sent"));
	}

	@Test
	public void recoveryRefusesUnknownEmailAndBadInput() {
		Activity forgot = Robolectric.setupActivity(ForgotPwd.class);
		// Both fields are empty here.
		click(forgot, R.id.sendPwd);
		assertEquals("Please enter an email id or phone number.", toast());

		type(forgot, R.id.forgotEmail, "nobody@mail.com");
		// Both email and phone are filled; the app must ask for only one.
		type(forgot, R.id.forgotPhone, "9876543210");
		click(forgot, R.id.sendPwd);
		assertTrue(toast().startsWith("Please enter anyone between"));

		type(forgot, R.id.forgotPhone, "");
		click(forgot, R.id.sendPwd);
		assertEquals("No account has this email.", toast());

		// Neither a valid email nor a ten-digit number.
		type(forgot, R.id.forgotEmail, "not-an-email");
		click(forgot, R.id.sendPwd);
		assertEquals("Please enter a valid email id or a 10 digit mobile number.", toast());
	}

	/**
	 * Opens the enquiry or feedback screen, fills its form and sends it; district null leaves both
	 * spinners untouched.
	 */
	private static Activity send(Class<? extends Activity> screen, int[] ids, String district) {
		Activity a = Robolectric.setupActivity(screen);
		type(a, ids[0], "Ravi Das");
		type(a, ids[1], "9123456780");
		type(a, ids[2], "ravi@mail.com");
		// Leaving the spinners untouched keeps the state at its initial entry, which the form must
		// refuse.
		if (district != null) {
			choose(a, ids[3], "Orissa");
			choose(a, ids[4], district);
		}
		type(a, ids[5], "Cuttack");
		type(a, ids[6], "Link Road 7");
		type(a, ids[7], "753001");
		type(a, ids[8], "Need 40 bags");
		click(a, ids[9]);
		return a;
	}

	/**
	 * The order matches the indices that send uses: name, phone, email, state, district, city,
	 * address, PIN, message, send button.
	 */
	private static final int[] ORDER = { R.id.orderName, R.id.orderPhone, R.id.orderEmail, R.id.orderSpinner1,
			R.id.orderSpinner2, R.id.orderCity, R.id.orderAdd, R.id.orderPin, R.id.orderEnquiry, R.id.sendEnq };
	private static final int[] FEEDBACK = { R.id.feedbackName, R.id.feedbackPhone, R.id.feedbackEmail,
			R.id.feedbackSpinner1, R.id.feedbackSpinner2, R.id.feedbackCity, R.id.feedbackAdd, R.id.feedbackPin,
			R.id.feedbackMsg, R.id.feedback };

	@Test
	public void enquiryIsSent() {
		assertEquals("Thank you for your enquiry.", dialogThenDashboard(send(Order.class, ORDER, "Puri")));
	}

	@Test
	public void feedbackIsSent() {
		assertEquals("Thank you for your Feedback.", dialogThenDashboard(send(Feedback.class, FEEDBACK, "Puri")));
	}

	@Test
	public void enquiryAndFeedbackNeedADistrict() {
		send(Order.class, ORDER, null);
		assertTrue(toast().startsWith(ALL_FIELDS));
		// A refused form must not open any dialog.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());

		send(Feedback.class, FEEDBACK, null);
		assertTrue(toast().startsWith(ALL_FIELDS));
	}
}
