package com.BelreTix.admin.MIBM;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.HashMap;

/**
 * Wraps the "UserDetails" preferences file that holds the logged-in user's details and the login
 * flag.
 */
@SuppressWarnings("ALL")
public class SessionManagement {
    SharedPreferences pref;
    /**
     * One editor is shared by all writers, and each writer commits its own changes.
     */
    SharedPreferences.Editor editor;
    Context _context;

    // shared pref mode
    int PRIVATE_MODE = Context.MODE_PRIVATE;

    // Sharedpref file name
    private static final String PREF_NAME = "UserDetails";

    private static final String IS_LOGIN = "IsLoggedIn";

    public static final String KEY_ISTITUTEID="INSTITUTE";
    public static final String KEY_USERTYPE="USERTYPE";
    public static final String KEY_USERID="USERID";// user id
    public static final String KEY_NAME="NAME";// name
    public static final String KEY_DISPLAYNAME="DISPLAYNAME";
    public static final String KEY_DESIGNATION="DESIGNATION";
    public static final String KEY_YEAR="YEAR";
    public static final String KEY_SESSIONID="SESSIONID";
    public static final String KEY_IMEI="IMEI";
    public static final String KEY_USERPHOTO="PHOTO";

    // constructor
    public SessionManagement(Context context){
        this._context = context;
        // PRIVATE_MODE is Context.MODE_PRIVATE, so only this app can read the file.
        pref = _context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        editor = pref.edit();
    }

    public void CLearSharePreferenc(){
        // Removes every stored entry, the login flag included
        pref.edit().clear().commit();
    }

    public void createLoginSession(String name, String UserId,String InstituteId,String struserType,String DisplayName,String strDesignation,String strYear,String SessionId,String strImei,String photo){
        // isLoggedIn reads this flag. It stays true until logoutUser clears the file.
        editor.putBoolean(IS_LOGIN, true);
        editor.putString(KEY_USERID,UserId);
        editor.putString(KEY_ISTITUTEID,InstituteId);
        editor.putString(KEY_USERTYPE,struserType);
        editor.putString(KEY_DISPLAYNAME,DisplayName);
        editor.putString(KEY_DESIGNATION,strDesignation);
        editor.putString(KEY_YEAR,strYear);
        editor.putString(KEY_NAME, name);
        editor.putString(KEY_IMEI,strImei);
        editor.putString(KEY_SESSIONID,SessionId);
        editor.putString(KEY_USERPHOTO,photo);

        // commit writes synchronously, so the values are stored before this method returns.
        editor.commit();
    }

    /**
     * Check login method wil check user login status
     * If false it will redirect user to login page
     * Else won't do anything
     * */
    public void checkLogin(){
        // Check login status
        if(!this.isLoggedIn()){
            // user is not logged in redirect him to Login Activity
            Intent i = new Intent(_context, LoginActivity.class);
            // Closing all the Activities
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Add new Flag to start new Activity
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Staring Login Activity
            _context.startActivity(i);
        }

    }
    /**
     * Changes only the photo; every other key is kept.
     */
    public void updateSessionforuserphoto(String UserPhotoName1) {
        editor.putString(KEY_USERPHOTO,UserPhotoName1);
        editor.commit();
    }
    /**
     * The Photo argument is not written. Session id, IMEI and the login flag are untouched.
     */
    public void updateSession2(String selectedUserId,String SelectedInstituteId,String selecteduserroll,String Photo,String displayName){
        editor.putString(KEY_ISTITUTEID,SelectedInstituteId);
        editor.putString(KEY_USERTYPE,selecteduserroll);
        editor.putString(KEY_USERID,selectedUserId);
        editor.putString(KEY_DISPLAYNAME,displayName);
        editor.commit();
    }
    /**
     * KEY_USERPHOTO is written twice before commit, so the value from photo is the one stored.
     */
    public void updateSession1(String selectedUserId,String SelectedInstituteId,String selecteduserroll,String Photo,String displayName,String photo){
        editor.putString(KEY_ISTITUTEID,SelectedInstituteId);
        editor.putString(KEY_USERTYPE,selecteduserroll);
        editor.putString(KEY_USERID,selectedUserId);
        editor.putString(KEY_USERPHOTO,Photo);
        editor.putString(KEY_DISPLAYNAME,displayName);
        editor.putString(KEY_USERPHOTO,photo);
        editor.commit();
    }
    /**
     * Writes the same four keys as updateSession2 and leaves the session id, IMEI and login flag
     * as they are.
     */
    public void updateSession(String selectedUserId,String SelectedInstituteId,String selecteduserroll,String displayName){
        editor.putString(KEY_ISTITUTEID,SelectedInstituteId);
        editor.putString(KEY_USERTYPE,selecteduserroll);
        editor.putString(KEY_USERID,selectedUserId);
        editor.putString(KEY_DISPLAYNAME,displayName);
        editor.commit();
    }

    /**
     * Get stored session data
     * */
    public HashMap<String, String> getUserDetails(){
        // Every key is always present in the returned map. Keys never written map to null.
        // EXAMINSTITUTE is read here but never written by this class.
        HashMap<String, String> user = new HashMap<String, String>();
        // user id
        user.put(KEY_USERID, pref.getString(KEY_USERID, null));
        // institute id
        user.put(KEY_ISTITUTEID, pref.getString(KEY_ISTITUTEID, null));
        // display name
        user.put(KEY_DISPLAYNAME, pref.getString(KEY_DISPLAYNAME, null));
        //session id
        user.put(KEY_SESSIONID, pref.getString(KEY_SESSIONID, null));

        user.put(KEY_USERTYPE, pref.getString(KEY_USERTYPE, null));

        user.put(KEY_DESIGNATION, pref.getString(KEY_DESIGNATION, null));
        user.put(KEY_YEAR, pref.getString(KEY_YEAR, null));
        user.put(KEY_IMEI, pref.getString(KEY_IMEI, null));
        user.put("EXAMINSTITUTE", pref.getString("EXAMINSTITUTE", null));
        user.put(KEY_USERPHOTO, pref.getString(KEY_USERPHOTO, null));
        user.put(KEY_NAME, pref.getString(KEY_NAME, null));

        // return user
        return user;
    }

    /**
     * Clear session details
     * */
    public void logoutUser(){
        // Clearing all data from Shared Preferences
        editor.clear();
        // clear also removes IS_LOGIN, so isLoggedIn returns false after logout.
        editor.commit();

        // After logout redirect user to Login Activity
        Intent i = new Intent(_context, LoginActivity.class);
        // Passed as the string "true", not a boolean, so the receiver must read it as a string.
        i.putExtra("IsLogedOut","true");
        // Closing all the Activities
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Add new Flag to start new Activity
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Staring Login Activity
        _context.startActivity(i);

    }
    /**
     * Returns false when no login was ever created or after logout.
     */
    public boolean isLoggedIn() {
        return pref.getBoolean(IS_LOGIN, false);
    }
}
