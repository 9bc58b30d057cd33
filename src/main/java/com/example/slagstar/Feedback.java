/*
 * Shows a full-screen feedback form with a linked state and district picker, a slide-in navigation
 * menu and a send button. Picking a state fills the district spinner from fixed lists, and the two
 * spinner listeners keep sp1 and sp2 current. A tap on the send image copies every input into
 * fields and rejects the form if any value is empty. Otherwise it checks connectivity and starts
 * SendFeed. SendFeed posts those fields through JSONParser on a worker thread, stores the reply in
 * json, and turns its status into an alert or toast back on the UI thread.
 */
package com.example.slagstar;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ParseException;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.brasafen.slagstar.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Feedback extends Activity {
	EditText _name, _phn, _msg, _email, _city, _address, _pin;
	ImageView feedback;
	Spinner _state, _dist;
	RelativeLayout home, comp, prod, enq, feed, logout;
	/**
	 * Copies of the form taken on each send tap; SendFeed's background step reads these fields, so
	 * they must be set before the task is executed.
	 */
	String name, phn, msg, city, address, pin, email, state, dist, type;
	/**
	 * Reply written by SendFeed on its worker thread and read in onPostExecute; null there means
	 * no reply arrived.
	 */
	JSONObject json;
	ImageView menu;
	JSONArray jArr = null;
	LinearLayout feedMenu, showHideFeed;
	/**
	 * Position 0 is a prompt, not a state; the state listener treats it as no choice.
	 */
	String[] arr = { "Select State", "West Bengal", "Bihar", "Jharkhand",
			"Orissa" };
	/**
	 * sp1 holds the chosen state text ("" for the prompt) and sp2 the chosen district, null until
	 * the district spinner reports one; the send handler copies them into state and dist.
	 */
	String sp1, sp2;
	/**
	 * 0 while the drop-down menu is hidden, 1 while it is shown; every menu item resets it to 0 as
	 * it closes the menu.
	 */
	int flag = 0;
	private static String url = "https://api.example/webservice/feedback.php";
	SessionManager session;
	
	private Animator mCurrentAnimator;
	private Animation animUp, animDown;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, so this call and the
		// full-screen flags come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.feedback);
		
		session = new SessionManager(getApplicationContext());

		_name = (EditText) findViewById(R.id.feedbackName);
		_phn = (EditText) findViewById(R.id.feedbackPhone);
		_msg = (EditText) findViewById(R.id.feedbackMsg);
		_email = (EditText) findViewById(R.id.feedbackEmail);
		_city = (EditText) findViewById(R.id.feedbackCity);
		_address = (EditText) findViewById(R.id.feedbackAdd);
		_pin = (EditText) findViewById(R.id.feedbackPin);
		feedback = (ImageView) findViewById(R.id.feedback);
		_state = (Spinner) findViewById(R.id.feedbackSpinner1);
		_dist = (Spinner) findViewById(R.id.feedbackSpinner2);

		// ********CUSTOM_MENU********//
		menu = (ImageView) findViewById(R.id.feedbackMenu);
		feedMenu = (LinearLayout) findViewById(R.id.feedMenuDrop);
		home = (RelativeLayout) findViewById(R.id.feedHome);
		comp = (RelativeLayout) findViewById(R.id.feedComp);
		prod = (RelativeLayout) findViewById(R.id.feedProd);
		enq = (RelativeLayout) findViewById(R.id.feedEnq);
		feed = (RelativeLayout) findViewById(R.id.feedFeedback);
		logout = (RelativeLayout) findViewById(R.id.feedLogout);
		showHideFeed = (LinearLayout) findViewById(R.id.showHideFeed);
		// Menu and panel both start hidden, which matches flag starting at 0.
		feedMenu.setVisibility(View.GONE);
		// animUp is loaded from side_right_in and animDown from side_right_out; opening the menu
		// plays animDown and closing it plays animUp.
		animUp = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.side_right_in);
		animDown = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.side_right_out);
		showHideFeed.setVisibility(View.GONE);
		// *************STATE& DISTRICT IMPLEMENTATION**************//
		
		ArrayAdapter<String> adap = new ArrayAdapter<String>(
				getApplicationContext(), R.layout.spinner_item, arr);
		_state.setAdapter(adap);
		_state.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// sp1 takes the spinner's text. The "Select State" entry at position 0 leaves sp1
				// empty and the district spinner without a list or a selection.
				sp1 = String.valueOf(_state.getSelectedItem());
				if (position == 0) {
					sp1 = "";
					sp2 = null;
					_dist.setAdapter(null);
				}
				// Each of the four tests compares sp1 by exact text with an entry of arr and
				// installs a fresh adapter holding that state's districts. If a state's text
				// matches none of them, _dist keeps its previous adapter.
				if(sp1.contentEquals("West Bengal"))
				{
					List<String> list = new ArrayList<String>();
					list.add("Alipurduar");
					list.add("Bankura");
					list.add("Bardhaman");
					list.add("Birbhum");
					list.add("Cooch Behar");
					list.add("Darjeeling");
					list.add("East Midnapore");
					list.add("Hooghly");
					list.add("Howrah");
					list.add("Jalpaiguri");
					list.add("Kolkata");
					list.add("Malda");
					list.add("Murshidabad");
					list.add("Nadia");
					list.add("North Dinajpur");
					list.add("North 24 Parganas");
					list.add("Purulia");
					list.add("South 24 Parganas");
					list.add("South Dinajpur");
					list.add("West Midnapore");
					ArrayAdapter<String> mAdap = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				if(sp1.contentEquals("Jharkhand"))
				{
					List<String> list = new ArrayList<String>();
					list.add("Bokaro");
					list.add("Chatra");
					list.add("Deoghar");
					list.add("Dhanbad");
					list.add("Dumka");
					list.add("East Singhbhum");
					list.add("Garhwa");
					list.add("Giridih");
					list.add("Godda");
					list.add("Gumla");
					list.add("Hazaribagh");
					list.add("Jamtara");
					list.add("Khunti");
					list.add("Koderma");
					list.add("Latehar");
					list.add("Lohardaga");
					list.add("Pakur");
					list.add("Palamu");
					list.add("Ramgarh");
					list.add("Ranchi");
					list.add("Sahebganj");
					list.add("Saraikela Kharsawan");
					list.add("Simdega");
					list.add("West Singhbhum");
					ArrayAdapter<String> mAdap = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				if(sp1.contentEquals("Bihar"))
				{
					List<String> list = new ArrayList<String>();
					list.add("Araria");
					list.add("Arwal");
					list.add("Aurangabad");
					list.add("Banka");
					list.add("Begusarai");
					list.add("Bhagalpur");
					list.add("Bhojpur");
					list.add("Buxar");
					list.add("Darbhanga");
					list.add("East Champaran");
					list.add("Gaya");
					list.add("Gopalganj");
					list.add("Jamui");
					list.add("Jehanabad");
					list.add("Khagaria");
					list.add("Kishanganj");
					list.add("Kaimur");
					list.add("Katihar");
					list.add("Lakhisarai");
					list.add("Madhubani");
					list.add("Munger");
					list.add("Madhepura");
					list.add("Muzaffarpur");
					list.add("Nalanda");
					list.add("Nawada");
					list.add("Patna");
					list.add("Purnia");
					list.add("Rohtas");
					list.add("Saharsa");
					list.add("Samastipur");
					list.add("Sheohar");
					list.add("Sheikhpura");
					list.add("Saran");
					list.add("Sitamarhi");
					list.add("Supaul");
					list.add("Siwan");
					list.add("Vaishali");
					list.add("West Champaran");
					ArrayAdapter<String> mAdap = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				if(sp1.contentEquals("Orissa"))
				{
					List<String> list = new ArrayList<String>();
					list.add("Anugul");
					list.add("Boudh");
					list.add("Bhadrak");
					list.add("Balangir");
					list.add("Bargarh");
					list.add("Balasore");
					list.add("Cuttack");
					list.add("Debagarh");
					list.add("Dhenkanal");
					list.add("Ganjam");
					list.add("Gajapati");
					list.add("Jharsuguda");
					list.add("Jajapur");
					list.add("Jagatsinghapur");
					list.add("Khordha");
					list.add("Kendujhar");
					list.add("Kalahandi");
					list.add("Kandhamal");
					list.add("Koraput");
					list.add("Kendrapara");
					list.add("Malkangiri");
					list.add("Mayurbhanj");
					list.add("Nabarangpur");
					list.add("Nuapada");
					list.add("Nayagarh");
					list.add("Puri");
					list.add("Rayagada");
					list.add("Sambalpur");
					list.add("Subarnapur");
					list.add("Sundargarh");
					ArrayAdapter<String> mAdap = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		_dist.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Apart from the reset to null by the state prompt, this is the only place sp2
				// gets a value, so dist stays null until a district is reported here.
				sp2 = String.valueOf(_dist.getSelectedItem());
			}
	
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}

		});

		feedback.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Every field is read afresh on each tap, so a retry after a failed send uses the
				// current form contents.
				name = _name.getText().toString();
				phn = _phn.getText().toString();
				email = _email.getText().toString();
				state = sp1;
				dist = sp2;
				city = _city.getText().toString();
				address = _address.getText().toString();
				pin = _pin.getText().toString();
				msg = _msg.getText().toString();
				// type is sent with the other values as the fixed text "feed".
				type = "feed";

				// no district is chosen until a state with districts has been selected
				if(name.equalsIgnoreCase("") || phn.equalsIgnoreCase("") || email.equalsIgnoreCase("") || state.equalsIgnoreCase("") || dist == null || dist.equalsIgnoreCase("") || city.equalsIgnoreCase("") || address.equalsIgnoreCase("") || pin.equalsIgnoreCase("") || msg.equalsIgnoreCase(""))
				{
					Toast.makeText(getApplicationContext(), "All fields are required!\n Phone number and PIN must be a number.", Toast.LENGTH_LONG).show();
				}
				else
				{
					// The task is created and run only when Util reports a connection; otherwise
					// nothing is sent.
					if (Util.isConnected(getApplicationContext())) {
						SendFeed objSendFeed = new SendFeed();
						objSendFeed.execute();
					} else {
						Toast.makeText(getApplicationContext(), "NO INTERNET",
								Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		
		
		// City, address, PIN and message each show showHideFeed on gaining focus and hide it on
		// losing focus; the other fields never change it.
		_city.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					showHideFeed.setVisibility(View.VISIBLE);
				}
				else
				{
					showHideFeed.setVisibility(View.GONE);
				}
			}
		});
		_address.setOnFocusChangeListener(new OnFocusChangeListener() {
					
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					showHideFeed.setVisibility(View.VISIBLE);
				}
				else
				{
					showHideFeed.setVisibility(View.GONE);
				}
			}
		});
		_pin.setOnFocusChangeListener(new OnFocusChangeListener() {
					
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					showHideFeed.setVisibility(View.VISIBLE);
				}
				else
				{
					showHideFeed.setVisibility(View.GONE);
				}
			}
		});
		_msg.setOnFocusChangeListener(new OnFocusChangeListener() {
					
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					showHideFeed.setVisibility(View.VISIBLE);
				}
				else
				{
					showHideFeed.setVisibility(View.GONE);
				}
			}
		});

		// ********CUSTOM_MENU_LISTINERS********//
		menu.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Toggles between the two menu states, keeping flag equal to whether the menu is
				// visible.
				if (flag == 0) {
					feedMenu.setVisibility(View.VISIBLE);
					feedMenu.startAnimation(animDown);
					flag = 1;
				} else {
					feedMenu.startAnimation(animUp);
					feedMenu.setVisibility(View.GONE);
					flag = 0;
				}
			}
		});

		// Each menu item closes the menu and resets flag before starting its screen, so the menu
		// is hidden and flag is 0 if the user comes back here.
		home.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				feedMenu.startAnimation(animUp);
				feedMenu.setVisibility(View.GONE);
				flag = 0;
				Intent i = new Intent(getApplicationContext(), Dashboard.class);
				startActivity(i);
			}
		});
		comp.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				feedMenu.startAnimation(animUp);
				feedMenu.setVisibility(View.GONE);
				flag = 0;
				Intent i = new Intent(getApplicationContext(), AboutComp.class);
				startActivity(i);
			}
		});
		prod.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				feedMenu.startAnimation(animUp);
				feedMenu.setVisibility(View.GONE);
				flag = 0;
				Intent i = new Intent(getApplicationContext(), AboutProd.class);
				startActivity(i);
			}
		});
		enq.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				feedMenu.startAnimation(animUp);
				feedMenu.setVisibility(View.GONE);
				flag = 0;
				Intent i = new Intent(getApplicationContext(), Order.class);
				startActivity(i);
			}
		});
		feed.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				feedMenu.startAnimation(animUp);
				feedMenu.setVisibility(View.GONE);
				flag = 0;
				// Starts a new Feedback screen on top of this one rather than reusing the current
				// one.
				Intent i = new Intent(getApplicationContext(), Feedback.class);
				startActivity(i);
			}
		});
		logout.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				feedMenu.startAnimation(animUp);
				feedMenu.setVisibility(View.GONE);
				flag = 0;
				// The session is cleared before the login screen is started.
				session.logoutUser();
				Intent i = new Intent(getApplicationContext(), Login.class);
				startActivity(i);				
			}
		});
	}

	/********* SENDFEED ASYNCTASK **********/

	class SendFeed extends AsyncTask<String, Integer, Long> {
		/**
		 * Progress dialog created and shown by onPreExecute and dismissed at the end of
		 * onPostExecute, both on the UI thread.
		 */
		private ProgressDialog dialog;
		@Override
		protected Long doInBackground(String... params) {
			// Runs on a worker thread; the reply is handed over through the json field, not
			// through the Long result, which is always null.
			try {
				JSONParser jParser = new JSONParser();
				json = jParser.InsertJSONFromEnqFeed(url, name, phn, email, state, dist, city, address, pin, msg, type);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(Feedback.this);
			dialog.setMessage("wait......");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.show();
		}

		@Override
		protected void onPostExecute(Long result) {
			try {
				// A missing reply is routed into the same catch as malformed JSON, so both end in
				// the retry toast.
				if (json == null) throw new JSONException("no reply");
				// getString throws JSONException when a key is absent, which also lands in the
				// catch below.
				String status = json.getString("status");
				String msg = json.getString("msg");
				
				// Status 1 shows a thank-you alert whose OK opens Dashboard; statuses 2 and 3
				// toast the server's own msg; any other status shows nothing.
				if (status.equalsIgnoreCase("1")) {

					AlertDialog ad = new AlertDialog.Builder(Feedback.this).create();
					ad.setTitle(" ");
					ad.setIcon(R.drawable.slag_logo);
					ad.setMessage("Thank you for your Feedback.");
					ad.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Intent i = new Intent(
											getApplicationContext(),
											Dashboard.class);
									startActivity(i);
								}
							});
					ad.show();
				}
				if (status.equalsIgnoreCase("2")) {
					Toast.makeText(Feedback.this, msg, Toast.LENGTH_LONG).show();
				}
				if (status.equalsIgnoreCase("3")) {
					Toast.makeText(Feedback.this, msg, Toast.LENGTH_LONG).show();
				}
				
			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(Feedback.this, "No valid reply from the server. Please try again.", Toast.LENGTH_LONG).show();
			}
			// Placed after the try/catch so the progress dialog closes on both the success path
			// and the JSONException path.
			dialog.dismiss();
		}
	}
	/********* SENDFEED ASYNCTASK ends **********/
}
