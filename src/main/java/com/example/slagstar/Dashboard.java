/*
 * Shows a full-screen home screen of four image buttons, each opening another screen. The activity
 * itself is the click listener for all four, and onClick chooses the target by comparing the
 * clicked view with the stored fields.
 */
package com.example.slagstar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.brasafen.slagstar.R;

public class Dashboard extends Activity implements OnClickListener{
	
	ImageView aboutComp, aboutProd, order, feedback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	    					WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    
		setContentView(R.layout.dashboard);
		
		
		aboutComp=(ImageView) findViewById(R.id.aboutComp);
		aboutProd=(ImageView) findViewById(R.id.aboutProd);
		order=(ImageView) findViewById(R.id.placeOrder);
		feedback=(ImageView) findViewById(R.id.dashFeedback);
		
		aboutComp.setOnClickListener(this);
		aboutProd.setOnClickListener(this);
		order.setOnClickListener(this);
		feedback.setOnClickListener(this);
		
	}

	/**
	 * Each check is a separate if rather than an else-if, but a view can equal at most one of the
	 * four fields. So one tap starts at most one activity.
	 */
	@Override
	public void onClick(View v) {
		
		if (v.equals(aboutComp)) {
			
			Intent i = new Intent(getApplicationContext(),
											AboutComp.class);
							startActivity(i);
			
		}
		if (v.equals(aboutProd)) {
			
			Intent i = new Intent(getApplicationContext(),
											AboutProd.class);
							startActivity(i);
			
		}
		if (v.equals(order)) {
			
			Intent i = new Intent(getApplicationContext(),
											Order.class);
							startActivity(i);
			
		}
		if (v.equals(feedback)) {
			
			Intent i = new Intent(getApplicationContext(),
											Feedback.class);
							startActivity(i);
			
		}
		
	}
	
	

}
