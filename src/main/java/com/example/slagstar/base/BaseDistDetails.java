/*
 * Reads the district rows for one state from the app's SQLite database and returns them as
 * DistGetSet lists. Both methods use the database helper held by ApplicationConstant, opening it
 * first if needed. They run the same parameterised query, copy the state and dist columns into new
 * objects, and close the cursor before returning.
 */
package com.example.slagstar.base;

import android.database.Cursor;

import com.example.slagstar.others.ApplicationConstant;
import com.example.slagstar.others.DistGetSet;

import java.util.ArrayList;

public class BaseDistDetails {
	ApplicationConstant app;

	public BaseDistDetails(ApplicationConstant applicationConstant) {
		app = applicationConstant;
	}

	/**
	 * Returns null, not an empty list, when the query throws or no row matches, so callers must
	 * check for null.
	 */
	public ArrayList<DistGetSet> GetAllDist(String State,String args) {

		// Opening here on demand lets either method be the first database call.
		if (app.myDbHelper.MyDB() == null)
			app.myDbHelper.openDataBase();

		Cursor cur = null;

		String sql = "Select * from district where state=?";

		try {
			cur = app.myDbHelper.MyDB().rawQuery(sql, new String[] { String.valueOf(State) });
		} catch (Exception le) {
			le.printStackTrace();

		}

		ArrayList<DistGetSet> arrDistDetails = null;

		// *********Check record fetch or not from above query*************

		if (cur != null && cur.getCount() > 0) {
			arrDistDetails = new ArrayList<DistGetSet>();

			// A row whose columns fail to read is logged and skipped, so the list can hold fewer
			// items than the cursor count.
			while (cur.moveToNext()) {
				try {
					// *****Fill in DistGetSet with database value*********

					DistGetSet distGetSet = new DistGetSet();

					distGetSet.setState(cur.getString(cur.getColumnIndex("state")));
					distGetSet.setDist(cur.getString(cur.getColumnIndex("dist")));

					arrDistDetails.add(distGetSet);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} 
		
		// Close cursor object
		if (cur != null && !cur.isClosed())
			cur.close();
		
		return arrDistDetails;

	}
	/**
	 * Follows the same query, skipping and null-result rules as GetAllDist.
	 */
	public ArrayList<DistGetSet> GetDistOnState(String state){
		if (app.myDbHelper.MyDB() == null)
			app.myDbHelper.openDataBase();

		Cursor cur = null;

		String qry = "Select * from district where state=?";

		try {
			cur = app.myDbHelper.MyDB().rawQuery(qry, new String[] { String.valueOf(state) });
		} catch (Exception le) {
			le.printStackTrace();

		}
		ArrayList<DistGetSet> distArr=null;

		if (cur != null && cur.getCount() > 0) {
			distArr=new ArrayList<DistGetSet>();
			while (cur.moveToNext()) {
				DistGetSet distGetSet = new DistGetSet();
				try {
					distGetSet.setState(cur.getString(cur
							.getColumnIndex("state")));					
					distGetSet.setDist(cur.getString(cur.getColumnIndex("dist")));

					distArr.add(distGetSet);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// The cursor stays null if rawQuery threw, so this check guards the close.
		if (cur != null) {
			if (!cur.isClosed()) {
					cur.close();
			}
		}
		return distArr;
	}

}
