/*
 * Signs a user in. The enter button first checks that both fields are non-blank and that a
 * connection exists, then runs CompareValue. CompareValue shows a spinner dialog, sends the typed
 * username and password through JSONParser in the background, and then reads the reply's status on
 * the UI thread. Depending on that status it opens a session and goes to Dashboard, or shows the
 * server's message. The sign-up and forgot links only open Register and ForgotPwd.
 */
package com.example.slagstar;

import android.app.Activity;
import android.app.ProgressDialog;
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
import android.widget.TextView;
import android.widget.Toast;

import com.brasafen.slagstar.R;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends Activity {

	ImageView enter;
	TextView signup,forgot;
	EditText username,password;	
	/**
	 * Copied from the text fields on each enter click and read later by CompareValue, both for the
	 * request and for createLoginSession, so they must be set before the task is executed.
	 */
	String user,pass;
	SessionManager session;
	/**
	 * Reply from the last request, written in doInBackground and read in onPostExecute; AsyncTask
	 * runs the latter on the UI thread after the former returns, so the value is visible there.
	 */
	JSONObject json;
	private static String url="https://projects.example/Projects/SlagstarAppAdmin/webservice/login.php";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
		 WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		//----------SoftInputMode--------------
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		//----------SoftInputMode--------------
		setContentView(R.layout.login);
		session=new SessionManager(getApplicationContext());
		
		username=(EditText)findViewById(R.id.userName);
		password=(EditText)findViewById(R.id.passWord);
		enter=(ImageView)findViewById(R.id.enter);
		signup=(TextView)findViewById(R.id.signup);
		forgot=(TextView)findViewById(R.id.forgot);
		
		enter.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				user=username.getText().toString();
				pass=password.getText().toString();
				// Trimming means input made only of spaces, e.g. "   ", counts as empty and never
				// reaches the network.
				if(user.trim().equalsIgnoreCase("") || pass.trim().equalsIgnoreCase(""))
				{
					Toast.makeText(getApplicationContext(), "Please enter the username and password", Toast.LENGTH_LONG).show();
				}
				else
				{
					// Without a connection no request is made and the user only sees a toast.
					if(Util.isConnected(getApplicationContext()))
					{
						// A new task per click, since an AsyncTask instance can be executed only
						// once.
						CompareValue compVal=new CompareValue();
						compVal.execute();
					}
					else
					{
						Toast.makeText(getApplicationContext(), "NO INTERNET", Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		signup.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i=new Intent(getApplicationContext(),Register.class);
				startActivity(i);
				
			}
		});
		forgot.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i=new Intent(getApplicationContext(),ForgotPwd.class);
				startActivity(i);
			}
		});

	}
	//--------------AsyncClass for comparison of password----------
	class CompareValue extends AsyncTask<String,Integer,Long>
	{
		private ProgressDialog dialog;
		@Override
		protected Long doInBackground(String... params) 
		{
			try
			{
				JSONParser jParser=new JSONParser();
				// Runs off the UI thread; the Long result stays null and the outcome travels only
				// through json.
				json=jParser.getJSONFromUrl(url, user, pass);
			}catch(ParseException e)
			{
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPostExecute(Long result) 
		{
			try
			{
				// A missing reply is routed into the same catch as malformed JSON, so both give
				// the generic toast instead of a NullPointerException.
				if(json==null) throw new JSONException("no reply");
				String status=json.getString("status");
				String msg=json.getString("msg");
				// Status "1" stores the credentials in the session before Dashboard starts; "2"
				// and "0" show the server's msg; any other status shows nothing and only closes
				// the dialog.
				if(status.equalsIgnoreCase("1"))
				{
					session.createLoginSession(user,pass);
					Intent i=new Intent(getApplicationContext(),Dashboard.class);
					startActivity(i);
				}
				if(status.equalsIgnoreCase("2"))
				{
					Toast.makeText(Login.this, msg, Toast.LENGTH_LONG).show();
				}
				if(status.equalsIgnoreCase("0"))
				{
					Toast.makeText(Login.this, msg, Toast.LENGTH_LONG).show();
				}
			}catch(JSONException e)
			{
				e.printStackTrace();
				Toast.makeText(Login.this, "No valid reply from the server. Please try again.", Toast.LENGTH_LONG).show();
			}
			// Placed after the try/catch so the dialog created in onPreExecute is closed on every
			// path, including the error toast.
			dialog.dismiss();
		}
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			dialog=new ProgressDialog(Login.this);
			dialog.setMessage("wait......");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.show();
		}
	}
}
