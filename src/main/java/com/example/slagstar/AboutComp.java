/*
 * Shows a fullscreen information screen made of four WebViews filled from fixed HTML strings, with
 * a drop-down navigation menu. onCreate binds the views, hides the menu, loads each HTML block and
 * then wires the listeners. The menu icon toggles the drop-down through the flag field, and five
 * entries start other activities. The logout entry closes the menu, calls SessionManager and opens
 * Login. All state sits in this activity's fields and is set up once in onCreate.
 */
package com.example.slagstar;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brasafen.slagstar.R;

public class AboutComp extends Activity{

	/**
	 * Entries of the drop-down; each gets a click listener in onCreate that starts another
	 * activity, and logout also calls the session manager.
	 */
	RelativeLayout home,comp,prod,enq,feed,logout;
	LinearLayout compMenu;
	ImageView menu;
	// 0 while the drop-down menu is hidden, 1 while it is shown
	int flag=0;
	private Animator mCurrentAnimator;
    /**
     * Loaded once in onCreate and reused on every toggle: animDown plays when the menu opens,
     * animUp when it closes.
     */
    private Animation animUp,animDown;
    WebView mWeb1,mWeb2,mWeb3,mWeb4;
    /**
     * Built from the application context in onCreate; only the logout entry uses it.
     */
    SessionManager session;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView or the platform throws; the
		// fullscreen flag then hides the status bar for this window.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.about_comp);
		session = new SessionManager(getApplicationContext());
		menu = (ImageView)findViewById(R.id.compMenu);
		compMenu = (LinearLayout)findViewById(R.id.compMenuDrop);
		home =(RelativeLayout)findViewById(R.id.compHome) ;
		comp =(RelativeLayout)findViewById(R.id.compCompany) ;
		prod =(RelativeLayout)findViewById(R.id.compProd) ;
		enq =(RelativeLayout)findViewById(R.id.compEnquiry) ;
		feed =(RelativeLayout)findViewById(R.id.compFeed) ;
		logout =(RelativeLayout)findViewById(R.id.compLogout) ;
		mWeb1 = (WebView)findViewById(R.id.web1);
		mWeb2 = (WebView)findViewById(R.id.web2);
		mWeb3 = (WebView)findViewById(R.id.web3);
		mWeb4 = (WebView)findViewById(R.id.web4);
		// Starts hidden so the view matches flag 0; GONE also drops it from layout, so it takes no
		// space until opened.
		compMenu.setVisibility(View.GONE);
		
	    // Both animations are loaded before any listener can run, so the toggle never sees them
	    // null.
	    animUp = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.side_right_in);
	    animDown = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.side_right_out);
	    
	    // Every paragraph repeats the same inline style because each WebView is a separate page
	    // with no shared stylesheet, so a font or size change has to be made in all four strings.
	    String mText1 = "<html><body><p style= 'font-family: Myriad Pro, Open Sans, arial; text-align: justify; font-size: 13px; font-weight: normal; background-color:transparent;'>"+
				"Pioneering a leading-edge technology, SLAGSTAR offers whole new world of super&#45;sulphated and nature&#45;friendly cement. SLAGSTAR&#146;s ultra compressive strength is the benchmark of its quality. Winner of the Global Cement Award, SLAGSTAR, is the result of 16 years of extensive research by Wopfinger Stein &#45; Und Kalkwerke Schmid & Co and Jan Example, Austria (Europe). la Their technology has been patented in 50 countries proving its superiority. "+
	    		"<p>" +
	    		"<p style= 'font-family: Myriad Pro, Open Sans, arial; text-align: justify; font-size: 13px; font-weight: normal; background-color:transparent;'>" +
	    		"Banking on this technological advantage, Sample Industries Pvt. Ltd is proud to represent SLAGSTAR (IS: 6909) in India and take the onus of laying a stronger foundation for our nation. Let&#146;s make our bond stronger than ever.<p></body></html>";
	    // The view is transparent, and each paragraph also sets
	    // background-color:transparent, so the screen background shows through the text.
	    mWeb1.setBackgroundColor(Color.TRANSPARENT);
	    // With a null base URL there is no origin for resolving relative links; the markup is
	    // passed as plain text in utf-8, and entities such as &#146; are turned into characters by
	    // the HTML parser, not by Java.
	    mWeb1.loadDataWithBaseURL(null, mText1, "text/html", "utf-8", null);
	    
	    String mText2 = "<html><body><p style= 'font-family: Myriad Pro, Open Sans, arial; text-align: justify; font-size: 13px; font-weight: normal; background-color:transparent;'>" +
	     "The name, SLAGSTAR itself unfolds the story. SLAGSTAR is mainly composed of very high quality granulated blast furnace slag. SLAGSTAR&#146;s unique manufacturing process involves no burning or combustion process. Rather, it uses exclusive grinding process to produce highest quality cement. This means, emission of carbon&#45;di&#45;oxide is almost negligible. This enhances the impact of carbon free green world and endorses sustainable growth. Result &#45; green and nature&#45;friendly cement with enormous binding and sustaining power.<p></body></html>";
	    
	    mWeb2.setBackgroundColor(Color.TRANSPARENT);
	    mWeb2.loadDataWithBaseURL(null, mText2, "text/html", "utf-8", null);
	    
	    String mText3 = "<html><body><p style= 'font-family: Myriad Pro, Open Sans, arial; text-align: justify; font-size: 13px; font-weight: normal; background-color:transparent;'>" +
	    		"SLAGSTAR needs very low energy in comparison with normal cements. The composition of slag and other elements (such as flurogypsam etc.) yield much higher strength."+
	    "<p>" +
	    "<p style= 'font-family: Myriad Pro, Open Sans, arial; text-align: justify; font-size: 13px; font-weight: normal; background-color:transparent;'>" +
	    		"Owing to its unique manufacturing process SLAGSTAR produces really low heat in comparison with normal or Portland cements during the preparation of concrete. The temperature rise of 9&#176;C in SLAGSTAR concrete is up to 75% lower than that in concretes made with normal Portland cements."+
	    "<p>" +
	    "<p style= 'font-family: Myriad Pro, Open Sans, arial; text-align: justify; font-size: 13px; font-weight: normal; background-color:transparent;'>" +
	    		"SLAGSTAR&#146;s remarkable qualities are ready to reinforce higher standards in Indian cement sector.<p></body></html>";
	    // Same pattern as the first block: transparent view first, then load, so the page never
	    // draws over the screen background.
	    mWeb3.setBackgroundColor(Color.TRANSPARENT);
	    mWeb3.loadDataWithBaseURL(null, mText3, "text/html", "utf-8", null);
	    
	    // Bullets come from an entity plus br tags rather than a list element, so each item sits
	    // on its own line with no list indentation.
	    String mText4 = "<html><body><p style= 'font-family: Myriad Pro, Open Sans, arial; text-align: justify; font-size: 13px; font-weight: normal; background-color:transparent;'>" +
	    		"In many ways SLAGSTAR has the power to uphold the environmental balance and efficiency of endorsing all types of construction." +
	    		"<br/><br/>" +
	    		"&#8226; It has the POWER to PERFORM" +
	    		"<br/>" +
	    		"&#8226; Power to protect natural resources" +
	    		"<br/>" +	    		
	    		"&#8226; Power to protect environment"+
	    		"<br/>" +
	    		"&#8226; Highest blaine &#45; highest volume" +
	    		"<br/>" +
	    		"&#8226; Economically feasible for consumer"+
	    		"<br/>" +
	    		"&#8226; Patented in more than 50 countries"+
	    		"<br/>" +
	    		"&#8226; Low permeability"+		
	    		"<br/>" +
	    		"&#8226; Excellent water retention"+
	    		"<br/>" +
	    		"&#8226; Bright concrete color"+
	    		"<br/>" +
	    		"&#8226; High stability under loadm"+
	    		"<br/>" +
	    		"&#8226; Power to protect homes from acid rains and industrial pollutions"+
	    		"<br/>" +
	    		"&#8226; Produce super dense concrete with high binding properties"+
	    		"<br/>" +
	    		"&#8226; Perfect for all type of constructions"+
	    		"<br/>" +
	    		"&#8226; Endorsing clean environment"+	
	    		"<br/>" +
	    		"&#8226; Exceptionally low heat of hydration"+
	    		"<br/>" +
	    		"&#8226; Reduced leaching behavior"+
	    		"<br/>" +
	    		"&#8226; Low tendency towards efflorescence"+
	    		"<br/>" +
	    		"&#8226; Low tendency towards bleeding"+		
	    		"<br/>" +
	    		"&#8226; Creased resistance to acid attack"+
	    		"<br/>" +
	    		"&#8226;High resistanfce towards alkali aggregate reaction" +
	    		"<br/>" +
	    		"<p></body></html>";
	    mWeb4.setBackgroundColor(Color.TRANSPARENT);
	    mWeb4.loadDataWithBaseURL(null, mText4, "text/html", "utf-8", null);
	    
	    menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// From flag 0, the menu is made visible before its animation starts, so the
				// animation is drawn; from 1, the closing animation starts and the view is set
				// GONE in the same call, so flag always matches the last visibility set.
				if(flag==0){
					compMenu.setVisibility(View.VISIBLE);
					 compMenu.startAnimation(animDown);
									flag=1;}
				else{
					compMenu.startAnimation(animUp);
					compMenu.setVisibility(View.GONE);
					flag=0;
				}				
			}
		});
		
		
		// Navigation entries start a new activity without finishing this one, so Back returns to
		// this screen.
		home.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),Dashboard.class);
				startActivity(i);
			}
		});
		
		comp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				// Starts this same activity again, putting a fresh instance on top of the current
				// one.
				Intent i = new Intent(getApplicationContext(),AboutComp.class);
				startActivity(i);
			}
		});
		
		prod.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Intent i = new Intent(getApplicationContext(),AboutProd.class);
					startActivity(i);
				}
		});
		
		enq.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(),Order.class);
				startActivity(i);
			}
	});
		
		feed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Intent i = new Intent(getApplicationContext(),Feedback.class);
				startActivity(i);
			}
	});
		
	logout.setOnClickListener(new View.OnClickListener() {
			@Override
		public void onClick(View arg0) {
				// Same steps as the toggle's closing branch, so the menu is hidden and flag is 0
				// if this screen is shown again.
				compMenu.startAnimation(animUp);
				compMenu.setVisibility(View.GONE);
				flag=0;
                // Called before Login is started; whatever it clears is held in SessionManager.
                session.logoutUser();
			    Intent i = new Intent(getApplicationContext(),Login.class);
			    // With CLEAR_TOP, if a Login activity already exists in the task, the activities
			    // above it, this one included, are finished instead of a second Login being
			    // stacked.
			    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(i);
		}
	});
	}
}
