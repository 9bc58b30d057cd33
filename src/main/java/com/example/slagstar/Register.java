/*
 * Runs the registration screen: it collects the user's details, fills the district spinner from
 * the chosen state, and on the register tap checks for empty fields and connectivity before
 * starting SendValue. The click handler copies every input into activity fields. SendValue reads
 * them on a background thread, stores the server's reply in the shared json field, and then
 * reports the reply's status on the UI thread. showHide is shown only while one of the lower
 * inputs has focus, and it is hidden again on back.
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
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import com.brasafen.slagstar.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Register extends Activity {
	JSONArray arrmsg = null;
	EditText _name,_phn,_email,_city,_address,_pin,_user,_pass;
	Spinner _state,_dist;ViewPager mViewPager;
	ImageView Register;
	LinearLayout showHide;
	String[] arr = {"Select State","West Bengal","Bihar","Jharkhand","Orissa"};
	/**
	 * sp1 holds the selected state text, or "" while the placeholder is selected. sp2 holds the
	 * selected district, or null once the district list is cleared. The click handler copies both
	 * into state and dist.
	 */
	String name,phn,email,city,address,pin,state,dist,user,Pass,sp1,sp2;
	/**
	 * Written by SendValue.doInBackground and read in onPostExecute; AsyncTask runs onPostExecute
	 * only after doInBackground has returned.
	 */
	JSONObject json;
	private static String url="https://app-server.example/Projects/SlagstarAppAdmin/webservice/register.php";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A window feature has to be requested before setContentView, so this call must stay ahead
		// of it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN,LayoutParams.FLAG_FULLSCREEN);
		// ADJUST_PAN moves the window so the focused field stays above the soft keyboard instead
		// of resizing the layout.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
		setContentView(R.layout.register);
		_name=(EditText)findViewById(R.id.editName);
		_phn=(EditText)findViewById(R.id.editPhnNo);
		_email=(EditText)findViewById(R.id.editEmail);
		_state=(Spinner)findViewById(R.id.spinner1);
		_dist=(Spinner)findViewById(R.id.spinner2);
		_city=(EditText)findViewById(R.id.editCity);
		_address=(EditText)findViewById(R.id.editAdd);
		_pin=(EditText)findViewById(R.id.editPin);
		_user=(EditText)findViewById(R.id.editUser);
		_pass=(EditText)findViewById(R.id.editPass);
		Register=(ImageView) findViewById(R.id.registration);
		showHide=(LinearLayout)findViewById(R.id.showHide);
		showHide.setVisibility(View.GONE);
		// showHide is only visible while one of the lower fields has focus
		_state.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showHide.setVisibility(View.VISIBLE);
				}else {
					showHide.setVisibility(View.GONE);
				}
				
			}
		});
		_city.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showHide.setVisibility(View.VISIBLE);
				}else {
					showHide.setVisibility(View.GONE);
				}
				
			}
		});
		_address.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showHide.setVisibility(View.VISIBLE);
				}else {
					showHide.setVisibility(View.GONE);
				}
				
			}
		});
		_user.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showHide.setVisibility(View.VISIBLE);
				}else {
					showHide.setVisibility(View.GONE);
				}
				
			}
		});
		_pass.setOnFocusChangeListener(new OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					showHide.setVisibility(View.VISIBLE);
				}else {
					showHide.setVisibility(View.GONE);
				}
				
			}
		});
		// Index 0 of arr is the "Select State" placeholder; the state listener treats position 0
		// as "no state chosen".
		ArrayAdapter<String> adap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, arr);
		_state.setAdapter(adap);
		_state.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				// For position 0 the placeholder text is replaced by "", which later makes the
				// required-field check fail; the district adapter is removed and sp2 nulled.
				sp1=String.valueOf(_state.getSelectedItem());
				if(position==0){sp1="";sp2=null;_dist.setAdapter(null);}
				// Each state branch builds a new list and adapter, replacing the district
				// spinner's contents; the spinner's own selection then feeds _dist's listener,
				// which sets sp2.
				if(sp1.contentEquals("West Bengal")){
				List<String> list=new ArrayList<String>();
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
				ArrayAdapter<String> mAdap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, list);
				mAdap.notifyDataSetChanged();
				_dist.setAdapter(mAdap);
			}
				// The branches match arr entries by exact text, so an entry with no matching
				// branch leaves the district spinner with whatever adapter it already had.
				if(sp1.contentEquals("Jharkhand")){
					List<String> list=new ArrayList<String>();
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
					ArrayAdapter<String> mAdap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				if(sp1.contentEquals("Bihar")){
					List<String> list=new ArrayList<String>();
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
					ArrayAdapter<String> mAdap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				if(sp1.contentEquals("Orissa")){
					List<String> list=new ArrayList<String>();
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
					ArrayAdapter<String> mAdap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item, list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		_dist.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,int position, long id) {
				// Keeps sp2 in step with the district spinner so the click handler can read it
				// without touching the view.
				sp2=String.valueOf(_dist.getSelectedItem());
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		Register.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The values are snapshotted into fields because SendValue reads them later from
				// its background thread, not from the views.
				name=_name.getText().toString();
				phn=_phn.getText().toString();
				email=_email.getText().toString();
				state=sp1;
				dist=sp2;
				city=_city.getText().toString();
				address=_address.getText().toString();
				pin=_pin.getText().toString();
				user=_user.getText().toString();
				Pass=_pass.getText().toString();
				// Each comparison against "" is an emptiness test; the required fields are name,
				// phone, email, state, city, address, user and password. state is "" while the
				// placeholder is selected.
				if(!name.equalsIgnoreCase("")&&!phn.equalsIgnoreCase("")&&!email.equalsIgnoreCase("")&&!state.equalsIgnoreCase("")
						&& !city.equalsIgnoreCase("") &&!address.equalsIgnoreCase("")
						&& !user.equalsIgnoreCase("") && !Pass.equalsIgnoreCase("")){
					// Util.isConnected counts either Wi-Fi or mobile data; with neither, no
					// request is started.
					if(Util.isConnected(getApplicationContext())){
						SendValue objSendValue=new SendValue();
						// A new task is created on every tap because an AsyncTask instance can be
						// executed only once.
						objSendValue.execute();
					}else{
						Toast.makeText(getApplicationContext(), "NO INTERNET", Toast.LENGTH_LONG).show();
					}
				}else
				{
					Toast.makeText(getApplicationContext(), "All fields are required!\nPhone number and PIN must be a number.", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	public void onBackPressed() {
		super.onBackPressed();
		// Hides the lower-field panel after the default back handling.
		showHide.setVisibility(View.GONE);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	/**
	 * Sends the registration to the server. onPreExecute shows a progress dialog, doInBackground
	 * fills json, and onPostExecute interprets the reply and closes the dialog; the generic result
	 * is always null.
	 */
	class SendValue extends AsyncTask<String, Integer, Long> {
		private ProgressDialog dialog;
		protected Long doInBackground(String... params) {
			JSONParser jParser;
			try {
				jParser=new JSONParser();
				// Runs off the main thread and sends the values the click handler stored. On a
				// ParseException it logs, and json keeps its previous value.
				json = jParser.InsertJSONFromUrl(url,name,phn,email,state,dist,city,address,pin,user,Pass);
			} catch (ParseException e) {
				e.printStackTrace();
			}
			return null;
		}
		protected void onPostExecute(Long result) {
			try{
				// A missing reply is turned into a JSONException, so it shares the catch's error
				// toast with a reply lacking "msg" or "status".
				if (json == null) throw new JSONException("no reply");
			    String msg = json.getString("msg");
				String status = json.getString("status");
				// Status "1" is success: a dialog is shown whose OK opens Dashboard. Register is
				// not finished, so back returns to this screen.
				if (status.equalsIgnoreCase("1")) {		
					AlertDialog ad=new AlertDialog.Builder(Register.this).create();
					ad.setTitle(" ");
					ad.setIcon(R.drawable.slag_logo);
					ad.setMessage("Thank you for registration. Please send your feedback experience of using the app.");
					ad.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,int which) {
									Intent i=new Intent(getApplicationContext(),Dashboard.class);
									startActivity(i);
								}
							});
					ad.show();
				}
				// Statuses "2", "3" and "4" each show the server's own msg text. Any other status
				// shows nothing, and only the progress dialog closes.
				if (status.equalsIgnoreCase("2")) {
					Toast.makeText(Register.this, msg,Toast.LENGTH_LONG).show();
				}
				if (status.equalsIgnoreCase("3")) {
					Toast.makeText(Register.this, msg,Toast.LENGTH_LONG).show();
				}
				if (status.equalsIgnoreCase("4")) {
					Toast.makeText(Register.this, msg,Toast.LENGTH_LONG).show();
				}
			} catch (JSONException ex) {
				     ex.printStackTrace();
				     Toast.makeText(Register.this, "No valid reply from the server. Please try again.", Toast.LENGTH_LONG).show();
			}
			// Runs after both the normal and the catch path, so the dialog from onPreExecute is
			// always dismissed.
			dialog.dismiss();
		}
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			// Created on the UI thread before doInBackground starts, and kept in a field so
			// onPostExecute can dismiss it.
			dialog = new ProgressDialog(Register.this);
			dialog.setMessage("wait......");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.show();
		}
	}
}
