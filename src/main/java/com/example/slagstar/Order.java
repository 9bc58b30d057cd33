/*
 * Collects an enquiry: name, phone, e-mail, a state chosen from a fixed list, a district whose
 * list is rebuilt whenever the state changes, city, address, PIN and message. The send button
 * requires every value to be non-empty and a connection to exist. SendEnq then posts the values
 * with JSONParser off the UI thread and reacts to the reply's status back on it. The click handler
 * copies the form into fields before execute, and the task reads only those copies. A slide-in
 * menu, toggled by flag, leads to the other screens or logs the user out.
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

public class Order extends Activity {

	EditText _name,_enquiry,_phn,_email,_city,_address,_pin;
	Spinner _state,_dist;
	/**
	 * sp1 holds the chosen state text ("" for the placeholder) and sp2 the chosen district (null
	 * after the placeholder is picked); both are null until a spinner listener first runs.
	 */
	String sp1,sp2;	
	/**
	 * Snapshot of the form taken on each send click; SendEnq reads these fields rather than the
	 * views, so later edits while a request runs do not change what is sent.
	 */
	String name,phn,email,state,dist,city,msg,type,address,pin;
	private Animator mCurrentAnimator;
	ImageView sendEnq;
	/**
	 * Reply of the last send, written in doInBackground and consumed in onPostExecute on the UI
	 * thread.
	 */
	JSONObject json;
	JSONArray jArr=null;
	private static String url="https://projects.example/Projects/SlagstarAppAdmin/webservice/feedback.php";
	//-----------Menu------------
	int flag=0;
	ImageView menu;
	LinearLayout orderMenu,showHideOrder;
	RelativeLayout home,comp,prod,enq,feed,logout;
	/**
	 * animDown is played when the menu opens and animUp when it closes; both are loaded once in
	 * onCreate and reused by every menu handler.
	 */
	private Animation animUp,animDown;
	SessionManager session;
	/**
	 * Entry 0 is a placeholder; the state listener treats position 0 as no state, and the other
	 * entries must match the names tested there exactly, since contentEquals is case-sensitive.
	 */
	String[] arr={"Select State","West Bengal","Bihar","Jharkhand","Orissa"};
	//-----------Menu------------
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
		 WindowManager.LayoutParams.FLAG_FULLSCREEN, 
		 WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.order);
		session=new SessionManager(getApplicationContext());
		
		_name=(EditText)findViewById(R.id.orderName);
		_enquiry=(EditText)findViewById(R.id.orderEnquiry);
		_phn=(EditText)findViewById(R.id.orderPhone);
		_email=(EditText)findViewById(R.id.orderEmail);
		_city=(EditText)findViewById(R.id.orderCity);
		_address=(EditText)findViewById(R.id.orderAdd);
		_pin=(EditText)findViewById(R.id.orderPin);
		sendEnq=(ImageView)findViewById(R.id.sendEnq);
		_state=(Spinner)findViewById(R.id.orderSpinner1);
		_dist=(Spinner)findViewById(R.id.orderSpinner2);
		
		//-----------Menu------------
		menu=(ImageView)findViewById(R.id.orderMenu);
		orderMenu=(LinearLayout)findViewById(R.id.orderMenuDrop);
		home=(RelativeLayout)findViewById(R.id.orderHome);
		comp=(RelativeLayout)findViewById(R.id.orderComp);
		prod=(RelativeLayout)findViewById(R.id.orderProd);
		enq=(RelativeLayout)findViewById(R.id.orderEnq);
		feed=(RelativeLayout)findViewById(R.id.orderFeed);
		logout=(RelativeLayout)findViewById(R.id.orderLogout);
		showHideOrder=(LinearLayout)findViewById(R.id.showHideOrder);
		// The menu starts hidden, which is the state that flag 0 stands for in the menu toggle.
		orderMenu.setVisibility(View.GONE);
		// showHideOrder starts hidden and is shown only while city, address, PIN or enquiry holds
		// focus, through the focus listeners below.
		showHideOrder.setVisibility(View.GONE);
		animUp=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.side_right_in);
		animDown=AnimationUtils.loadAnimation(getApplicationContext(),R.anim.side_right_out);
		//-----------Menu------------
		
		//------------State spinner-------------
		ArrayAdapter<String> adap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item,arr);
		_state.setAdapter(adap);
		//------------State spinner-------------
		_state.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) 
			{
				// sp1 is read from the spinner first and then overwritten when the placeholder is
				// chosen.
				sp1=String.valueOf(_state.getSelectedItem());
				// Choosing the placeholder clears sp2 and empties the district spinner, so
				// validation rejects the form until a real state and district are chosen; no
				// branch below matches "".
				if(position==0){sp1="";sp2=null;_dist.setAdapter(null);}
				// Each branch builds a fresh list and adapter for the district spinner, replacing
				// the previous one. Adding a state to arr needs a matching branch here, otherwise
				// the old district list would stay in place.
				if(sp1.contentEquals("West Bengal"))
				{
					List<String> list=new ArrayList<String>();
					list.add("Alipurduar");list.add("Bankura");list.add("Bardhaman");list.add("Birbhum");list.add("Cooch Behar");
					list.add("Darjeeling");list.add("East Midnapore");list.add("Hooghly");list.add("Howrah");list.add("Jalpaiguri");
					list.add("Kolkata");list.add("Malda");list.add("Murshidabad");list.add("Nadia");list.add("North Dinajpur");
					list.add("North 24 Parganas");list.add("Purulia");list.add("South 24 Parganas");list.add("South Dinajpur");
					list.add("West Midnapore");
					ArrayAdapter<String> mAdap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item,list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				if(sp1.contentEquals("Jharkhand"))
				{
					List<String> list=new ArrayList<String>();
					list.add("Bokaro");list.add("Chatra");list.add("Deoghar");list.add("Dhanbad");list.add("Dumka");list.add("East Singhbhum");
					list.add("Garhwa");list.add("Giridih");list.add("Godda");list.add("Gumla");list.add("Hazaribagh");list.add("Jamtara");
					list.add("Khunti");list.add("Koderma");list.add("Latehar");list.add("Lohardaga");list.add("Pakur");list.add("Palamu");
					list.add("Ramgarh");list.add("Ranchi");list.add("Sahebganj");list.add("Saraikela Kharsawan");list.add("Simdega");
					list.add("West Singhbhum");
					ArrayAdapter<String> mAdap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item,list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				if(sp1.contentEquals("Bihar"))
				{
					List<String> list=new ArrayList<String>();
					list.add("Araria");list.add("Arwal");list.add("Aurangabad");list.add("Banka");list.add("Begusarai");list.add("Bhagalpur");
					list.add("Bhojpur");list.add("Buxar");list.add("Darbhanga");list.add("East Champaran");list.add("Gaya");list.add("Gopalganj");
					list.add("Jamui");list.add("Jehanabad");list.add("Khagaria");list.add("Kishanganj");list.add("Kaimur");list.add("Katihar");
					list.add("Lakhisarai");list.add("Madhubani");list.add("Munger");list.add("Madhepura");list.add("Muzaffarpur");list.add("Nalanda");
					list.add("Nawada");list.add("Patna");list.add("Purnia");list.add("Rohtas");list.add("Saharsa");list.add("Samastipur");
					list.add("Sheohar");list.add("Sheikhpura");list.add("Saran");list.add("Sitamarhi");list.add("Supaul");list.add("Siwan");
					list.add("Vaishali");list.add("West Champaran");
					ArrayAdapter<String> mAdap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item,list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
				if(sp1.contentEquals("Orissa"))
				{
					List<String> list=new ArrayList<String>();
					list.add("Anugul");list.add("Boudh");list.add("Bhadrak");list.add("Balangir");list.add("Bargarh");list.add("Balasore");list.add("Cuttack");
					list.add("Debagarh");list.add("Dhenkanal");list.add("Ganjam");list.add("Gajapati");list.add("Jharsuguda");list.add("Jajapur");list.add("Jagatsinghapur");
					list.add("Khordha");list.add("Kendujhar");list.add("Kalahandi");list.add("Kandhamal");list.add("Koraput");list.add("Kendrapara");
					list.add("Malkangiri");list.add("Mayurbhanj");list.add("Nabarangpur");list.add("Nuapada");list.add("Nayagarh");list.add("Puri");
					list.add("Rayagada");list.add("Sambalpur");list.add("Subarnapur");list.add("Sundargarh");
					ArrayAdapter<String> mAdap=new ArrayAdapter<String>(getApplicationContext(),R.layout.spinner_item,list);
					mAdap.notifyDataSetChanged();
					_dist.setAdapter(mAdap);
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		_dist.setOnItemSelectedListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) 
			{
				// The only place sp2 gets a district name; it follows whatever item the district
				// spinner reports as selected, including after a new state's list is attached.
				sp2=String.valueOf(_dist.getSelectedItem());
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		// Copies every input into the snapshot fields first, then validates, so the task always
		// sees the values that passed the check.
		sendEnq.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) 
			{
				name=_name.getText().toString();
				phn=_phn.getText().toString();
				email=_email.getText().toString();
				state=sp1;
				dist=sp2;
				city=_city.getText().toString();
				address=_address.getText().toString();
				pin=_pin.getText().toString();
				msg=_enquiry.getText().toString();
				// Fixed type value sent with every enquiry alongside the form fields.
				type="enq";
				// state and district stay null until a spinner item has been selected
				if(name.equalsIgnoreCase("") || phn.equalsIgnoreCase("") || email.equalsIgnoreCase("") || state==null || state.equalsIgnoreCase("") || dist==null || dist.equalsIgnoreCase("")||
						city.equalsIgnoreCase("")||address.equalsIgnoreCase("")||pin.equalsIgnoreCase("")||msg.equalsIgnoreCase(""))
				{
					Toast.makeText(getApplicationContext(), "All fields are required!\nPhone number and PIN must be a number.",Toast.LENGTH_LONG).show();
				}
				else
				{
					// The connection is checked only after validation passes. A new SendEnq is
					// created each time because an AsyncTask instance runs once.
					if(Util.isConnected(getApplicationContext()))
					{
						SendEnq objSendEnq=new SendEnq();
						objSendEnq.execute();
					}
					else
					{
						Toast.makeText(getApplicationContext(), "NO INTERNET",Toast.LENGTH_LONG).show();
					}
				}
			}
		});
		// The four focus listeners share one rule: showHideOrder is visible while the field
		// gaining focus is one of city, address, PIN or enquiry, and hidden when that field loses
		// focus.
		_city.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					showHideOrder.setVisibility(View.VISIBLE);
				}
				else
				{
					showHideOrder.setVisibility(View.GONE);
				}
			}
		});
		_address.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					showHideOrder.setVisibility(View.VISIBLE);
				}
				else
				{
					showHideOrder.setVisibility(View.GONE);
				}
			}
		});
		_pin.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					showHideOrder.setVisibility(View.VISIBLE);
				}
				else
				{
					showHideOrder.setVisibility(View.GONE);
				}
			}
		});
		_enquiry.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(hasFocus)
				{
					showHideOrder.setVisibility(View.VISIBLE);
				}
				else
				{
					showHideOrder.setVisibility(View.GONE);
				}
			}
		});
		//-----------------Menu--------------------------
		menu.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// flag 0 means hidden: make the menu visible, animate it in and set flag 1.
				// Otherwise animate it out, hide it and reset flag, so flag always mirrors the
				// menu's visibility.
				if(flag==0)
				{
					orderMenu.setVisibility(View.VISIBLE);
					orderMenu.startAnimation(animDown);
					flag=1;
				}
				else
				{
					orderMenu.startAnimation(animUp);
					orderMenu.setVisibility(View.GONE);
					flag=0;
				}
			}
		});
		// Every menu item first closes the menu and resets flag, keeping the toggle in step if the
		// user comes back to this screen, then starts its target activity.
		home.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				orderMenu.startAnimation(animUp);
				orderMenu.setVisibility(View.GONE);
				flag=0;
				Intent i=new Intent(getApplicationContext(),Dashboard.class);
				startActivity(i);
			}
		});
		comp.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				orderMenu.startAnimation(animUp);
				orderMenu.setVisibility(View.GONE);
				flag=0;
				Intent i=new Intent(getApplicationContext(),AboutComp.class);
				startActivity(i);
			}
		});
		prod.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				orderMenu.startAnimation(animUp);
				orderMenu.setVisibility(View.GONE);
				flag=0;
				Intent i=new Intent(getApplicationContext(),AboutProd.class);
				startActivity(i);
			}
		});
		// Starts another Order activity on top of this one rather than reusing the current screen.
		enq.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				orderMenu.startAnimation(animUp);
				orderMenu.setVisibility(View.GONE);
				flag=0;
				Intent i=new Intent(getApplicationContext(),Order.class);
				startActivity(i);
			}
		});
		feed.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				orderMenu.startAnimation(animUp);
				orderMenu.setVisibility(View.GONE);
				flag=0;
				Intent i=new Intent(getApplicationContext(),Feedback.class);
				startActivity(i);
			}
		});
		logout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				orderMenu.startAnimation(animUp);
				orderMenu.setVisibility(View.GONE);
				flag=0;
				// The session is cleared before Login starts, so the login screen opens with no
				// stored session from this user.
				session.logoutUser();
				Intent i=new Intent(getApplicationContext(),Login.class);
				startActivity(i);
			}
		});
		//-----------------Menu--------------------------
	}
	//------------------AsyncTask for sending the enquiry-------------------
	class SendEnq extends AsyncTask<String, Integer, Long>
	{
		/**
		 * Created in onPreExecute and dismissed at the end of onPostExecute.
		 */
		private ProgressDialog dialog;
		@Override
		protected Long doInBackground(String... params) 
		{
			try
			{
				JSONParser jParser=new JSONParser();
				// Sends the snapshot fields in a fixed order; the parsed reply is the only result,
				// and the Long returned stays null.
				json=jParser.InsertJSONFromEnqFeed(url, name, phn, email, state,dist,city,address,pin,msg,type);
			}catch(ParseException e)
			{
				e.printStackTrace();
			}
			return null;
		}
		@Override
		protected void onPreExecute()
		{
			super.onPreExecute();
			dialog=new ProgressDialog(Order.this);
			dialog.setMessage("wait......");
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.show();
		}
		@Override
		protected void onPostExecute(Long result) 
		{
			try
			{
				// A null reply joins malformed JSON in the catch, giving the generic retry toast
				// instead of a NullPointerException.
				if(json==null) throw new JSONException("no reply");
				String status=json.getString("status");
				String msg=json.getString("msg");
				// Status "1" shows a thank-you dialog whose OK button opens Dashboard. "2" and "3"
				// show the server's msg. Any other status shows nothing and only closes the
				// progress dialog.
				if(status.equalsIgnoreCase("1"))
				{
					AlertDialog ad=new AlertDialog.Builder(Order.this).create();
					ad.setTitle(" ");
					ad.setIcon(R.drawable.slag_logo);
					ad.setMessage("Thank you for your enquiry.");
					ad.setButton(AlertDialog.BUTTON_POSITIVE,"OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Intent i=new Intent(getApplicationContext(),Dashboard.class);
							startActivity(i);
						}
					});
					ad.show();
				}
				if(status.equalsIgnoreCase("2"))
				{
					Toast.makeText(Order.this, msg, Toast.LENGTH_LONG).show();
				}
				if(status.equalsIgnoreCase("3"))
				{
					Toast.makeText(Order.this, msg, Toast.LENGTH_LONG).show();
				}
			}catch(JSONException e)
			{
				e.printStackTrace();
				Toast.makeText(Order.this, "No valid reply from the server. Please try again.", Toast.LENGTH_LONG).show();
			}
			// Runs after both the success path and the catch. For status "1" the progress dialog
			// closes while the thank-you dialog stays up.
			dialog.dismiss();
		}
	}
	//------------------AsyncTask for sending the enquiry-------------------
}
