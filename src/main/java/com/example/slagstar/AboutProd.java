/*
 * Builds a full-screen, title-less page that shows a fixed set of styled HTML snippets, each
 * rendered in its own WebView, plus a slide-in dropdown menu that opens other screens. All work
 * happens in onCreate: views are looked up from the about_prod layout, each WebView gets a
 * transparent background and is loaded with an inline HTML string, and then click listeners are
 * attached. The integer flag is the only state the listeners share. The menu toggle and the logout
 * handler both read or reset it, so it has to stay in step with the dropdown's visibility.
 */
package com.example.slagstar;

import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brasafen.slagstar.R;

public class AboutProd extends Activity{

	/**
	 * Twenty-four WebViews, each bound to the web101 to web124 id with the same number and loaded
	 * once in onCreate. Views 101 to 106 each hold a heading and its paragraph. From 107 onward,
	 * headings and body text alternate between odd and even views.
	 */
	WebView mWeb101, mWeb102, mWeb103, mWeb104,mWeb105, mWeb106,mWeb107,
			mWeb108,mWeb109,mWeb110,mWeb111,mWeb112,mWeb113,mWeb114,
			mWeb115,mWeb116,mWeb117,mWeb118,mWeb119,mWeb120,mWeb121,
			mWeb122,mWeb123,mWeb124;
	
	/**
	 * Image that toggles the prodMenu dropdown when tapped.
	 */
	ImageView menu;
	/**
	 * Rows inside the dropdown, each starting a different screen; the logout row also calls
	 * SessionManager.logoutUser.
	 */
	RelativeLayout home, comp, prod, enq, feed, logout;
	/**
	 * Created in onCreate from the application context and used only by the logout row.
	 */
	SessionManager session;
	
	/**
	 * Dropdown state: 0 means prodMenu is hidden and 1 means it is shown. It starts at 0 to match
	 * the GONE visibility set in onCreate. Any code that changes prodMenu's visibility must update
	 * it too, or the next menu tap runs the wrong branch.
	 */
	int flag=0;
	/**
	 * Container holding the navigation rows; it stays hidden until the menu image is tapped.
	 */
	LinearLayout prodMenu;
	/**
	 * Loaded from side_right_in and side_right_out respectively; animDown is played when the
	 * dropdown is shown and animUp when it is hidden.
	 */
	private Animation animUp, animDown;
	
	private Animator mCurrentAnimator;
	
	
	/**
	 * Sets up the whole screen in one pass. The window calls must come before setContentView, and
	 * every findViewById cast relies on the about_prod layout holding views of those exact types.
	 * Listeners are registered last, so every field they touch is already assigned.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, because the framework throws if
		// features are requested after content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    // Hides the status bar so the layout uses the whole screen.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
    		      WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.about_prod);
		
		session = new SessionManager(getApplicationContext());
		
		// Each cast assumes the layout defines that id with that view type. A mismatch throws
		// ClassCastException here, and a missing id returns null, which fails with a
		// NullPointerException at first use below.
		menu=(ImageView) findViewById(R.id.prodMenu);
		prodMenu=(LinearLayout) findViewById(R.id.prodMenuDrop);
		
		home=(RelativeLayout) findViewById(R.id.prodHome);
		comp=(RelativeLayout) findViewById(R.id.prodCompany);
		prod=(RelativeLayout) findViewById(R.id.prodProduct);
		enq=(RelativeLayout) findViewById(R.id.prodEnquiry);
		feed=(RelativeLayout) findViewById(R.id.prodFeed);
		logout=(RelativeLayout) findViewById(R.id.prodLogout);
		
		// Only the ids tie each field to a view, so webN always shows textN wherever the view sits
		// in the layout.
		mWeb101 = (WebView) findViewById(R.id.web101);
		mWeb102 = (WebView) findViewById(R.id.web102);
		mWeb103 = (WebView) findViewById(R.id.web103);
		mWeb104 = (WebView) findViewById(R.id.web104);
		mWeb105 = (WebView) findViewById(R.id.web105);
		mWeb106 = (WebView) findViewById(R.id.web106);
		mWeb107 = (WebView) findViewById(R.id.web107);
		mWeb108 = (WebView) findViewById(R.id.web108);
		mWeb109 = (WebView) findViewById(R.id.web109);
		mWeb110 = (WebView) findViewById(R.id.web110);
		mWeb111 = (WebView) findViewById(R.id.web111);
		mWeb112 = (WebView) findViewById(R.id.web112);
		mWeb113 = (WebView) findViewById(R.id.web113);
		mWeb114 = (WebView) findViewById(R.id.web114);
		mWeb115 = (WebView) findViewById(R.id.web115);
		mWeb116 = (WebView) findViewById(R.id.web116);
		mWeb117 = (WebView) findViewById(R.id.web117);
		mWeb118 = (WebView) findViewById(R.id.web118);
		mWeb119 = (WebView) findViewById(R.id.web119);
		mWeb120 = (WebView) findViewById(R.id.web120);
		mWeb121 = (WebView) findViewById(R.id.web121);
		mWeb122 = (WebView) findViewById(R.id.web122);
		mWeb123 = (WebView) findViewById(R.id.web123);
		mWeb124 = (WebView) findViewById(R.id.web124);
		
		// Starts hidden so the layout state matches flag == 0.
		prodMenu.setVisibility(View.GONE);
		// Loaded once here and reused by every toggle and by the logout row.
		animUp = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.side_right_in);
		animDown = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.side_right_out);
		
		// Each snippet is a complete HTML document. The red h5 heading and the inline paragraph
		// style (13px justified text, transparent background) are repeated in every block, so a
		// style change has to be made in each string separately.
		String text101="<html><body>" +
				"<h5 style='color:#ed1c24;'>POWER-PACKED COMPRESSIVE STRENGTH :</h5>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"SLAGSTAR forms concrete with high binder content along with" +
				" its low permeability properties. These two factors have " +
				"enforced higher durability. SLAGSTAR&#146;s unique composition " +
				"of slag, fluorgypsum and other elements are the reason " +
				"behind its unmatchable compressive strength. No other " +
				"cement can offer this huge and powerful compressive " +
				"strength same as SLAGSTAR as its concrete prisms exhibit " +
				"higher compressive strength under all adverse conditions.</p>" +
				
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>All these qualities and " +
				"benefits have placed SLAGSTAR way ahead of other cements " +
				"such as OPC, PSC and PPC.</p>" +
				
				"</body></html>";
		
		// A transparent WebView background together with the transparent paragraph style lets the
		// layout behind the view show through instead of a default white page.
		mWeb101.setBackgroundColor(Color.TRANSPARENT);
		// loadDataWithBaseURL takes the markup as plain text, so the '#' in colour codes and
		// numeric character references needs no percent-encoding, as it would with loadData. With
		// a null base URL there is nothing to resolve relative paths against, which is fine
		// because the snippet uses none.
		mWeb101.loadDataWithBaseURL(null, text101, "text/html", "utf-8", null);
		
		
		// Same pattern as the first block, one heading and one paragraph in a single view; it
		// repeats through text106.
		String text102="<html><body>" +
				"<h5 style='color:#ed1c24;'>SULPHATE RESISTANCE:</h5>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"SLAGSTAR is highly resistant to sulphate attacks compared " +
				"to other cements. This special character is the results of " +
				"its composition and special production procedure. It&#146;s " +
				"proven that SLAGSTAR is 4 times more resistant than other " +
				"cements.</p>" +
				
				"</body></html>";
		
		mWeb102.setBackgroundColor(Color.TRANSPARENT);
		mWeb102.loadDataWithBaseURL(null, text102, "text/html", "utf-8", null);
		
		
		String text103="<html><body>" +
				"<h5 style='color:#ed1c24;'>LOW HYDRATION:</h5>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"Due to very low heat of hydration (170 J/g), SLAGSTAR " +
				"cement yields significantly lower temperature rise in the " +
				"concrete when compared to other ordinary cements.</p>" +
				
				"</body></html>";
		
		mWeb103.setBackgroundColor(Color.TRANSPARENT);
		mWeb103.loadDataWithBaseURL(null, text103, "text/html", "utf-8", null);
		
		
		String text104="<html><body>" +
				"<h5 style='color:#ed1c24;'>SUPER FINISH:</h5>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"SLAGSTAR super&#45;sulfated cement is produced from a high " +
				"and consistent quality granulated blast furnace slag. " +
				"Super quality slag helps SLAGSTAR concrete to produce &#45; " +
				"good cohesion without any disruptive stickiness, has no " +
				"tendency to segregation, rarely bleeds, has good " +
				"compatibility, makes it easy to produce uniform &#38; " +
				"very light exposed surface.</p>" +
				
				"</body></html>";
		
		mWeb104.setBackgroundColor(Color.TRANSPARENT);
		mWeb104.loadDataWithBaseURL(null, text104, "text/html", "utf-8", null);
		
		
		String text105="<html><body>" +
				"<h5 style='color:#ed1c24;'>CHLORIDE DIFFUSION:</h5>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"Due to its low chloride diffusion property, SLAGSTAR can " +
				"prevent attacks from saline water or other brackish " +
				"elements very easily. It has the power to sustain constant " +
				"chloride related attacks for a much longer period of time.</p>" +
				
				"</body></html>";
		
		
		mWeb105.setBackgroundColor(Color.TRANSPARENT);
		mWeb105.loadDataWithBaseURL(null, text105, "text/html", "utf-8", null);
		
		
		String text106="<html><body>" +
				"<h5 style='color:#ed1c24;'>ACID RESISTANCE:</h5>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"It has exceptional high capability of resisting high level " +
				"of acid attack. SLAGSTAR gives excellent sustainable " +
				"performance against acid compare to other cements " +
				"available in the market.</p>" +
				
				"</body></html>";
		
		mWeb106.setBackgroundColor(Color.TRANSPARENT);
		mWeb106.loadDataWithBaseURL(null, text106, "text/html", "utf-8", null);
		
		
		// From here on, headings and body text are split. Each odd-numbered view holds only a
		// heading, and the next even-numbered view holds its paragraphs, so the two views must
		// stay adjacent in the layout to read as one entry.
		String text107="<html><body>" +
				"<h5 style='color:#ed1c24;'>Austrian Federal Railways &#45;" +
				" Bahnhofcity Wien West</h5></body></html>";
		
		mWeb107.setBackgroundColor(Color.TRANSPARENT);
		mWeb107.loadDataWithBaseURL(null, text107, "text/html", "utf-8", null);
		
		
		// Body text for the heading in the previous view; sup tags raise the unit exponent.
		String text108="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>Vienna Railway Station " +
				"(West) &#45; New development area. The project includes " +
				"construction of a new terminal enhanced by two additional " +
				"buildings (hotel, shopping mall). Over 6.000 m<sup>3</sup> " +
				"of SLAGSTAR&#174; concrete was applied for foundation " +
				"piles. This is currently under construction.</p>" +
				
				"</body></html>";
		
		mWeb108.setBackgroundColor(Color.TRANSPARENT);
		mWeb108.loadDataWithBaseURL(null, text108, "text/html", "utf-8", null);
		
		
		String text109="<html><body>" +
				"<h5 style='color:#ed1c24;'>Slope Reinforcement Degendamm</h5>" +
				"</body></html>";
		
		mWeb109.setBackgroundColor(Color.TRANSPARENT);
		mWeb109.loadDataWithBaseURL(null, text109, "text/html", "utf-8", null);
		
		
		String text110="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"Total 20 wells were constructed to restore the Slope near " +
				"the highway at Degendamn, Austria. In this project massive " +
				"SLAGSTAR&#174; concrete piles were used amounting to" +
				" 30.000 m<sup>3</sup> of concrete</p>" +
				
				"</body></html>";
		
		mWeb110.setBackgroundColor(Color.TRANSPARENT);
		mWeb110.loadDataWithBaseURL(null, text110, "text/html", "utf-8", null);
		
		
		String text111="<html><body>" +
				"<h5 style='color:#ed1c24;'>Sewage Treatment Plant &#45; " +
				"Wildon</h5></body></html>";
		
		mWeb111.setBackgroundColor(Color.TRANSPARENT);
		mWeb111.loadDataWithBaseURL(null, text111, "text/html", "utf-8", null);
		
		
		String text112="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"This beautiful town of Wildon near Leibnitz in the Austrian " +
				"state of Styria used 380&#45; 450 kg/m<sup>3</sup> " +
				"SLAGSTAR&#174; (W/B=0,37-0,44 ) to build a sewage " +
				"treatment plan. Known for its resistance power against " +
				"severe aggressive conditions SLAGSTAR&#174; gained the " +
				"strength up to 80 MPa.</p>" +
				
				"</body></html>";
		
		mWeb112.setBackgroundColor(Color.TRANSPARENT);
		mWeb112.loadDataWithBaseURL(null, text112, "text/html", "utf-8", null);
		
		
		String text113="<html><body>" +
				"<h5 style='color:#ed1c24;'>Biogas Plant (Pre&#45;Cast " +
				"Construction)</h5></body></html>";
		
		mWeb113.setBackgroundColor(Color.TRANSPARENT);
		mWeb113.loadDataWithBaseURL(null, text113, "text/html", "utf-8", null);
		
		
		// This body holds two paragraphs in one view, each repeating the full inline style because
		// no shared stylesheet is loaded.
		String text114="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"Innovatively designed huge Biogas plant at Bruck/ Leitha " +
				"with 3.000 m<sup>3</sup> tank capacity and 22 concrete " +
				"parts used SLAGSTAR&#174; as its component. </p>"
				
				+"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'> This Biogas Plant used pre-" +
				"fabricated SLAGSTAR&#174; high performance concrete parts " +
				"for severe aggressive conditions. Total concrete used in " +
				"this project was 460 kg/m<sup>3</sup> SLAGSTAR&#174;. " +
				"This installation stands tall at the height of11,6 m with " +
				"one single part weighing 16 tons. </P>" +
				
				"</body></html>";
		mWeb114.setBackgroundColor(Color.TRANSPARENT);
		mWeb114.loadDataWithBaseURL(null, text114, "text/html", "utf-8", null);
		
		
		String text115="<html><body>" +
				"<h5 style='color:#ed1c24;'>SOL 4 &#45; Office Building" +
				"</h5></body></html>";
		
		mWeb115.setBackgroundColor(Color.TRANSPARENT);
		mWeb115.loadDataWithBaseURL(null, text115, "text/html", "utf-8", null);
		
		
		String text116="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>This office building used " +
				"1.060 m<sup>3</sup> of SLAGSTAR&#174; concrete to maintain " +
				"the highest standard and ecological norms. Due to the use " +
				"of SLAGSTAR&#174; concrete approx. 175 t of CO2" +
				" emissions avoided.</p>" +
				
				"</body></html>";
		
		mWeb116.setBackgroundColor(Color.TRANSPARENT);
		mWeb116.loadDataWithBaseURL(null, text116, "text/html", "utf-8", null);
		
		
		String text117="<html><body>" +
				"<h5 style='color:#ed1c24;'>De&#45;Icing Salt Storage &#45; " +
				"Vienna</h5></body></html>";
		
		mWeb117.setBackgroundColor(Color.TRANSPARENT);
		mWeb117.loadDataWithBaseURL(null, text117, "text/html", "utf-8", null);
		
		
		String text118="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>In Vienna, Austria this " +
				"building for storage of de&#45;icing salts (NaCl) " +
				"380 kg/m<sup>3</sup> SLAGSTAR&#174; concrete because of " +
				"high resistance to salt penetration.</p>" +
				
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'> The SLAGSTAR&#174; " +
				"concrete used here has gained compressive strength of " +
				"70 MPa. </P>" +
				
				"</body></html>";
		
		mWeb118.setBackgroundColor(Color.TRANSPARENT);
		mWeb118.loadDataWithBaseURL(null, text118, "text/html", "utf-8", null);
		
		
		String text119="<html><body>" +
				"<h5 style='color:#ed1c24;'>Apartment complex " +
				"&#147;Brauerei Liesing&#148; &#45; Vienna" +
				"</h5></body></html>";
		
		mWeb119.setBackgroundColor(Color.TRANSPARENT);
		mWeb119.loadDataWithBaseURL(null, text119, "text/html", "utf-8", null);
		
		
		String text120="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"This project in Liesing, Vienna used SLAGSTAR&#174; " +
				"concrete foundation slabs amounting to 3.000 m<sup>3</sup>.</p>" +
				
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"The high &#145;White Tank&#146; quality was specially " +
				"recommended for this project.</P>" +
				
				"</body></html>";
		
		mWeb120.setBackgroundColor(Color.TRANSPARENT);
		mWeb120.loadDataWithBaseURL(null, text120, "text/html", "utf-8", null);
		
		
		String text121="<html><body>" +
				"<h5 style='color:#ed1c24;'>Sustainable Construction &#45;" +
				" Eco-School Building Neutal" +
				"</h5></body></html>";
		
		mWeb121.setBackgroundColor(Color.TRANSPARENT);
		mWeb121.loadDataWithBaseURL(null, text121, "text/html", "utf-8", null);
		
		
		// Two paragraphs again; the closing tag is written in upper case, which HTML parsing
		// treats the same as lower case.
		String text122="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>Located in the picturesque " +
				"area of the natural park &#147;Jauerling &#148; in Lower " +
				"Austria this house used SLAGSTAR&#174; concrete for ready&#45;mix and " +
				"precast concrete.</p>" +
				
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"Due to SLAGSTAR&#174; super fine finish this piece of " +
				"architecture looks wonderfully smooth and beautiful from " +
				"outside.</P></body></html>";
		
		mWeb122.setBackgroundColor(Color.TRANSPARENT);
		mWeb122.loadDataWithBaseURL(null, text122, "text/html", "utf-8", null);
		
		
		String text123="<html><body>" +
				"<h5 style='color:#ed1c24;'>Sustainable Architecture &#45;" +
				" Maria Laach" +
				"</h5></body></html>";
		
		mWeb123.setBackgroundColor(Color.TRANSPARENT);
		mWeb123.loadDataWithBaseURL(null, text123, "text/html", "utf-8", null);
		
		
		String text124="<html><body>" +
				"<p style= 'font-family: Myriad Pro, Open Sans, arial; " +
				"text-align: justify; font-size: 13px; font-weight: normal; " +
				"background-color:transparent;'>" +
				"Located in the picturesque area of the natural park " +
				"&#147;Jauerling &#148; in Lower Austria this house used " +
				"SLAGSTAR&#174; concrete for ready&#45;mix and precast " +
				"concrete. Due to SLAGSTAR&#174; super fine finish this " +
				"piece of architecture looks wonderfully smooth and " +
				"beautiful from outside.</p>" +
				
				"</body></html>";
		
		// Last WebView loaded; after this point every view has content and only listener setup
		// remains.
		mWeb124.setBackgroundColor(Color.TRANSPARENT);
		mWeb124.loadDataWithBaseURL(null, text124, "text/html", "utf-8", null);
		
		
		
		// Toggles the dropdown on each tap, using flag rather than prodMenu's current visibility
		// to decide the direction.
		menu.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				if (flag==0) {
					
					// Made visible before the animation starts so the slide is drawn; a GONE view
					// would show nothing.
					prodMenu.setVisibility(View.VISIBLE);
					prodMenu.startAnimation(animDown);
					flag=1;
				}
				
				else
				{
					// The animation is started and the view is set GONE in the same call, without
					// waiting for the animation to finish.
					prodMenu.startAnimation(animUp);
					prodMenu.setVisibility(View.GONE);
					// Reset so the next tap takes the show branch.
					flag=0;
				}
				
			}
		});

		// menu item click controls
		
		home.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Each row starts its target screen with a plain Intent built from the application
				// context. Unlike the logout row, these rows leave the dropdown open and do not
				// change flag.
				Intent i = new Intent(getApplicationContext(),
						Dashboard.class);
				startActivity(i);
				
			}
		});
		
		comp.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(getApplicationContext(),
						AboutComp.class);
				startActivity(i);
				
			}
		});
		
		prod.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Points at this same activity class. No Intent flags are set, so the result
				// follows the activity's declared launch mode.
				Intent i = new Intent(getApplicationContext(),
						AboutProd.class);
				startActivity(i);
				
			}
		});
		
		enq.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				Intent i = new Intent(getApplicationContext(),
						Order.class);
				startActivity(i);
				
			}
		});
		
		feed.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Intent i = new Intent(getApplicationContext(),
						Feedback.class);
				startActivity(i);
			}
		});
		
		logout.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Hides the dropdown and resets flag first, so the menu state is consistent if
				// this activity is shown again.
				prodMenu.startAnimation(animUp);
				prodMenu.setVisibility(View.GONE);
				flag=0;
				
				// Called before Login is started, so the session change happens first.
				session.logoutUser();
				
				// Login is started on top; this activity is not finished here.
				Intent i = new Intent(getApplicationContext(),
						Login.class);
				startActivity(i);
				
			}
		});
		

	}
	
	
}
