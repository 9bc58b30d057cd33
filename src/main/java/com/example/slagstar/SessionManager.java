/*
 * Stores the login state and the user name in the private "Slagstar" shared preferences, through
 * one Editor obtained when the manager is created.
 */
package com.example.slagstar;

import android.content.Context;
import android.content.SharedPreferences;

public class SessionManager {
    SharedPreferences pref;
 
    SharedPreferences.Editor editor;
 
    Context _context;
 
    int PRIVATE_MODE = Context.MODE_PRIVATE;
 
    private static final String PREF_NAME = "Slagstar";
 
     
    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_NAME = "user";
    public static final String KEY_PASS = "pass";
    public SessionManager(Context context){
        this._context = context;
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }
 
    /**
     * The Email argument is stored under KEY_NAME ("user"). commit writes synchronously before
     * returning.
     */
    public void createLoginSession(String Email, String Password){
        editor.putBoolean(IS_LOGIN, true);
         
        editor.putString(KEY_NAME, Email);
        // The password is not kept; this drops one that an earlier version saved.
        editor.remove(KEY_PASS);
         
        editor.commit(); 
    }   
     
    public boolean checkLogin(){
        return isLoggedIn();
    }
     
    public boolean isLoggedIn(){
        return pref.getBoolean(IS_LOGIN, false);
    }  
    /**
     * Clearing removes every key in this preferences file, including the login flag, so isLoggedIn
     * returns false afterwards.
     */
    public void logoutUser(){         
        editor.clear();
        editor.commit();
    }
}
