/*
 * Wraps the app's SQLite database at version 1 and fills it from two assets the first time the
 * file is created. onCreate runs inside getWritableDatabase, so it is triggered by openDataBase().
 * openDataBase() keeps the handle that MyDB() returns. Callers must therefore open the database
 * before reading through MyDB().
 */
package com.example.slagstar.others;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;
import java.util.Scanner;

/**
 * The app's database. On first open it creates table district from assets/district.sql and fills
 * it with the rows of assets/district.csv (state,dist).
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	private static final String DB_NAME = "slagstar.db";
	private Context context;
	private SQLiteDatabase myDataBase;

	public DataBaseHelper(Context context) {
		super(context, DB_NAME, null, 1);
		this.context = context;
	}

	/** The open database, or null until openDataBase() has run. */
	public SQLiteDatabase MyDB() {
		return myDataBase;
	}

	public void openDataBase() {
		myDataBase = getWritableDatabase();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// the first statement creates the table, the second inserts one row
		String[] sql = readAsset("district.sql").split(";");
		db.execSQL(sql[0]);
		for (String row : readAsset("district.csv").split("\n")) {
			// Each CSV line is split on commas and bound as the insert's arguments, so a line
			// needs as many fields as the insert statement has placeholders.
			db.execSQL(sql[1], row.split(","));
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	private String readAsset(String name) {
		try {
			Scanner in = new Scanner(context.getAssets().open(name), "UTF-8");
			// The whole asset becomes one token. trim strips leading and trailing whitespace, and
			// an empty asset makes next() throw because there is no token.
			String text = in.useDelimiter("\\A").next().trim();
			in.close();
			return text;
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}
}
