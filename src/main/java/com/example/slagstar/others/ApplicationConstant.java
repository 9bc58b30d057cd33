/*
 * Builds one shared DataBaseHelper at app start; the database itself stays unopened until
 * openDataBase() is called.
 */
package com.example.slagstar.others;

import android.app.Application;

/**
 * The app's Application class, named in the manifest. It holds the database helper that
 * BaseDistDetails reads the districts through.
 */
public class ApplicationConstant extends Application {

	public DataBaseHelper myDbHelper;

	@Override
	public void onCreate() {
		super.onCreate();
		myDbHelper = new DataBaseHelper(this);
	}
}
