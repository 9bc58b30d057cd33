/*
 * Takes either an email address or a 10-digit phone number, but not both, and asks the server to
 * send the account's login details. The click handler validates the input and, when a connection
 * exists, starts SendEmail. SendEmail reads the same email and phn fields, picks type from
 * whichever one is filled and stores the reply in json. onPostExecute then maps the reply's status
 * to an alert that leads to Dashboard or to a toast with the server's message.
 */
package com.example.slagstar;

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
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import com.brasafen.slagstar.R;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPwd extends Activity {
	EditText _email, _phn;
	ImageView sendPwd;
	/**
	 * email and phn are taken on each tap, and type is chosen later in the background step.
	 */
	String email, phn, type;
	JSONObject json;
	private static String url = "https://api.example/webservice/fp.php";
	String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.forgot_pwd);

		_email = (EditText) findViewById(R.id.forgotEmail);
		_phn = (EditText) findViewById(R.id.forgotPhone);
		sendPwd = (ImageView) findViewById(R.id.sendPwd);

		sendPwd.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				email = _email.getText().toString();
				phn = _phn.getText().toString();

				
				// Exactly one input must be given: both empty or both filled are rejected before
				// any format check.
				if (email.equalsIgnoreCase("") && phn.equalsIgnoreCase("")) {
					Toast.makeText(getApplicationContext(),
							"Please enter an email id or phone number.",
							Toast.LENGTH_LONG).show();
				} 
				else if(!email.equals("") && !phn.equals(""))
				{
					Toast.makeText(
							getApplicationContext(),
							"Please enter anyone between a valid email id or a 10 digit mobile number.",
							Toast.LENGTH_LONG).show();
				}
				else if (email.matches(emailPattern) && phn.equals(""))
				{
					if (Util.isConnected(getApplicationContext())) {
						SendEmail objEmail = new SendEmail();
						objEmail.execute();
					} else {
						Toast.makeText(getApplicationContext(), "NO INTERNET",Toast.LENGTH_LONG).show();
					}
				}			
				else if (email.equals("") && phn.length() == 10) {
					if (Util.isConnected(getApplicationContext())) {
						SendEmail objEmail = new SendEmail();
						objEmail.execute();
					} else {
						Toast.makeText(getApplicationContext(), "NO INTERNET",Toast.LENGTH_LONG).show();
					}
				} else {
					// Reached when the single filled input fails its check, e.g. a 9-character
					// phone number or an email without an @.
					Toast.makeText(
							getApplicationContext(),
							"Please enter a valid email id or a 10 digit mobile number.",
							Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	/********* EMAIL ASYNCTASK **********/
	class SendEmail extends AsyncTask<String, Integer, Long> {
		private ProgressDialog dialog;

		@Override
		protected Long doInBackground(String... params) {
			try {
				JSONParser jParser = new JSONParser();

				// the input fields give empty strings, never null
				if (!email.equals("") && phn.equals("")) {
					type = "email";
				}
				if (email.equals("") && !phn.equals("")) {
					type = "phn";
				}
				json = jParser.getJSONFromUrlNew(url, email, phn, type);

			} catch (ParseException e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
		}

		@Override
		protected void onPostExecute(Long result) {
			try {
				// A null reply and a missing key both end in the catch, which shows the retry
				// toast.
				if (json == null) throw new JSONException("no reply");
				String status = json.getString("status");
				String msg = json.getString("msg");
				// Status 1 shows a confirmation alert whose OK opens Dashboard; 2 and 3 toast the
				// server's msg; other statuses show nothing.
				if (status.equalsIgnoreCase("1")) {

					AlertDialog ad = new AlertDialog.Builder(ForgotPwd.this)
							.create();
					ad.setTitle(" ");
					ad.setIcon(R.drawable.slag_logo);
					ad.setMessage("Username and Password has been sent to your registered email address.");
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
					Toast.makeText(ForgotPwd.this, msg, Toast.LENGTH_LONG)
							.show();
				}
				if (status.equalsIgnoreCase("3")) {
					Toast.makeText(ForgotPwd.this, msg, Toast.LENGTH_LONG)
							.show();
				}

			} catch (JSONException e) {
				e.printStackTrace();
				Toast.makeText(ForgotPwd.this, "No valid reply from the server. Please try again.", Toast.LENGTH_LONG).show();
			}
		}
	}
	/********* EMAIL ASYNCTASK ended **********/
}
