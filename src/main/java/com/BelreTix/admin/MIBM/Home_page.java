/*
 * Builds the home screen: a three-row menu shown through Home_page_adapter, a notification icon in
 * the options menu, and a check for a newer app release against a remote web service. onCreateView
 * reads the logged-in user's details from SessionManagement and starts the update check when a
 * network is present. It then joins the user's notification ids from the time-table database into
 * the NotificationIDs string. onCreateOptionsMenu passes that string to a gcmNotification task and
 * resets it. onResume repeats the update check whenever the screen returns.
 */
package com.BelreTix.admin.MIBM;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_page extends Fragment {

    HashMap<String, String> user = new HashMap<String, String>();
    /**
     * Static, so the last loaded notification list is shared by every instance of this fragment
     * and outlives each one.
     */
    static ArrayList<HashMap<String, String>> inbox1 = new ArrayList<HashMap<String, String>>();

    static DBHelperTimeTableDetails dbhelper;
    SQLiteDatabase db;
    IsConnectivity connectivity;
    SessionManagement sessionManagement;

    /**
     * Filled from the session map in onCreateView; each is null if the session has no value for
     * its key.
     */
    String  UserId = "", InstituteId = "", struserType = "", DisplayName = "", strDesignation = "", strYear = "", SessionId = "",strIME="", ClassTeacherflagforCheckUser = "";




    CommonCode commonCode = new CommonCode();
    SharedPreferences sharedpreferences;
    SharedPreferences.Editor editor;
    URLLinks url = new URLLinks();

    MenuItem menuItem;
    /**
     * Built in onCreateView as ids joined by commas, for example ids 4 and 8 give "4,8".
     * onCreateOptionsMenu hands it on and then sets it back to empty.
     */
    String NotificationIDs = "";
    ArrayList<String> todayarr1 = new ArrayList<>();
    Thread timer;
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rooView = inflater.inflate(R.layout.home_page, container, false);
        RecyclerView recyclerView = (RecyclerView) rooView.findViewById(R.id.recycler_view);
        setHasOptionsMenu(true);
        connectivity = new IsConnectivity(getActivity());
        sessionManagement = new SessionManagement(getActivity());
        user = sessionManagement.getUserDetails();
        getActivity().setTitle(getResources().getString(R.string.appname));
        UserId = user.get("USERID");
        InstituteId = user.get("INSTITUTE");
        struserType = user.get("USERTYPE");
        DisplayName = user.get("DISPLAYNAME");
        strDesignation = user.get("DESIGNATION");
        strYear = user.get("YEAR");
        SessionId = user.get("SESSIONID");
        strIME=user.get("IMEI");
        connectivity = new IsConnectivity(getContext());
        // call Service Method for chec App update
        if (connectivity.hasNetwork()) {
            CheckAppUpdateAvailable_or_not();
        }
        recyclerView.setHasFixedSize(true);

        // Images and labels are paired by index, so both arrays must keep the same length and
        // order.
        int[] imagearray = {R.drawable.aboutus, R.drawable.applyad,R.drawable.about};
        FragmentManager fragmentManager = getFragmentManager();
        String[] texttarray={"About Us","Apply For Admission","Visit Our Website"};
        Home_page_adapter mAdapter=new Home_page_adapter(getContext(),imagearray,texttarray,fragmentManager,connectivity,strIME,SessionId);

        RecyclerView.LayoutManager mLayoutManager=new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        // The editor for the private MyPref file is passed to gcmNotification and cleared when the
        // notification icon is tapped.
        sharedpreferences = getActivity().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        editor = sharedpreferences.edit();

        try {

            // A failure while opening the database or reading notifications is printed and
            // swallowed, leaving NotificationIDs unchanged.
            dbhelper = commonCode.getdbhelper(getActivity());
            db = dbhelper.getWritableDatabase();
            inbox1 = dbhelper.get_Only_NotificationID__Massa(UserId, "", "", todayarr1, "");
            if (inbox1.size() > 0) {

                for (int i = 0; i < inbox1.size(); i++) {
                    String NotiId = inbox1.get(i).get("ListNotificationId");
                    // The first id is appended without a comma and each later id with a leading
                    // comma.
                    if (i == 0) {
                        NotificationIDs = NotificationIDs + NotiId;
                    } else {
                        NotificationIDs = NotificationIDs + "," + NotiId;
                    }


                }


            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        return rooView;
    }




    // this method compares the app version code from the server with the installed app version code
// and shows an upgrade message if the server's version is newer



    public void CheckAppUpdateAvailable_or_not() {

        try {


            // The request body is the JSON object {"AppName":"MIBM"}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("AppName", "MIBM");


            String VerifierURLverifer = "https://edu-service.example/service/androidwebservice.asmx/";

            String URL = VerifierURLverifer + "Get_app_version_for_update";

            // Each call creates its own RequestQueue, so every check gets a separate queue.
            RequestQueue requestQueue = Volley.newRequestQueue(getActivity());
            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonObject, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    // A reply that arrives after the screen is gone has nowhere to go.
                    if (getActivity() == null) {
                        return;
                    }
                    // The service wraps its result as a string in the "d" field, and optString
                    // gives "" when that field is missing.
                    String strJsonobject = response.optString("d");
                    // Both the empty string and the text No App available mean there is nothing to
                    // compare, so nothing is shown.
                    if (strJsonobject.equals("") || strJsonobject.equals("No App available")) {
                    } else {
                        // execute if not error from server
                        String versionCode = getCurrentVersion();

                        // convert version code  string in integer format
                        int versionCodeConvert = Integer.parseInt(versionCode);
// get version codes from server and convert
                        try {
                            // The "d" string holds a JSON array of version records. Malformed
                            // content raises a JSONException, which is caught below and printed.
                            JSONArray array = new JSONArray(strJsonobject);
                            for (int i = 0; i < array.length(); i++) {
                                JSONObject jsonObject = array.getJSONObject(i);
                                String versionCode_fromDB = jsonObject.getString("VersionCode");
                                // MiniVersionCode is the version text shown to the user in the
                                // dialog message.
                                String versionName_fromDB = jsonObject.getString("MiniVersionCode");
                                // VersionCode must be a decimal integer string. For example, an
                                // installed code of 12 and a record with 14 shows the dialog,
                                // while a record with 12 or lower shows nothing.
                                int versionCode_fromDB_Convert = Integer.parseInt(versionCode_fromDB);

                                // compare server Version code is Greater  current Version Code OR not ?
                                if (versionCode_fromDB_Convert > versionCodeConvert) {

                                    // A dialog is built for each record newer than the installed
                                    // build, so two newer records give two dialogs.
                                    AlertDialog.Builder alertDialog;
                                    // The custom alert style is used only on Lollipop and later;
                                    // older releases get the default dialog theme.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        alertDialog = new AlertDialog.Builder(getActivity(), R.style.alert);
                                    } else {
                                        alertDialog = new AlertDialog.Builder(getActivity());
                                    }
                                    alertDialog.setTitle("Upgrade Application");
                                    alertDialog.setMessage("Please Upgrade your MIBM App to version " + versionName_fromDB);
                                    // Back and outside touches do not close the dialog, so the Ok
                                    // button is the only way to leave it.
                                    alertDialog.setCancelable(false);
                                    alertDialog.setIcon(R.drawable.alert1);

                                    alertDialog.setNegativeButton("Ok",
                                            new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int which) {

                                                    try {
                                                        // Opens the app's store listing with ACTION_VIEW, in
                                                        // whichever app handles that https link.
                                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("https://play.google.com/store/apps/details?id=com.BelreTix.admin.MIBM&hl=en")));
                                                    } catch (ActivityNotFoundException anfe) {
                                                        startActivity(new Intent(Intent.ACTION_VIEW,
                                                                Uri.parse("https://play.google.com/store/apps/details?id=com.BelreTix.admin.MIBM&hl=en")));

                                                    }
                                                    dialog.dismiss();
                                                }
                                            });
                                    alertDialog.create();
                                    alertDialog.show();

                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }, new Response.ErrorListener() {
                // Network and server errors are ignored, so the user sees nothing, and the next
                // resume tries again.
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            });
            requestQueue.add(jsonObjectRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the installed versionCode from PackageManager as a decimal string, so 12 becomes
     * "12", which the caller parses back to an int. The caller has already checked that
     * getActivity() is not null.
     */
    private String getCurrentVersion() {
        PackageManager pm = getActivity().getPackageManager();

        PackageInfo pInfo = null;
        try {
            pInfo = pm.getPackageInfo(getActivity().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }

        String currentVersion = String.valueOf(pInfo.versionCode);

        return currentVersion;

    }

    /**
     * Inflates the menu, hands the collected ids to a gcmNotification task, and shows the
     * Notifications item with a zero badge, which hides the count.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu, menu);
        menuItem = menu.findItem(R.id.Notifications);
        new gcmNotification(getContext(), menuItem, NotificationIDs, editor, sharedpreferences).execute();
        menuItem.setVisible(true);
        menuItem.setIcon(buildCounterDrawable(0, R.drawable.noti));

        // Reset after hand-off so a later rebuild of the menu does not pass the same ids again.
        NotificationIDs = "";

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Tapping Notifications resets the badge, clears every key in MyPref, and starts
        // NotificationFragment through an Intent.
        if (item.getItemId() == R.id.Notifications) {
            menuItem.setIcon(buildCounterDrawable(0, R.drawable.noti));
            Intent intent = new Intent(getActivity(), NotificationFragment.class);
            editor.clear();
            // commit writes the cleared preferences synchronously, before the new screen is
            // started.
            editor.commit();
            startActivity(intent);

        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Renders the badge_count layout into a bitmap for use as a menu icon. The given drawable is
     * the background, and the count text is hidden at 0 and shown otherwise, so 3 shows "3".
     */
    public Drawable buildCounterDrawable(int count, int backgroundImageId) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.badge_count, null);

        view.setBackgroundResource(backgroundImageId);

        if (count == 0) {
            TextView textView = (TextView) view.findViewById(R.id.count);
            textView.setVisibility(View.GONE);
        } else {
            TextView textView = (TextView) view.findViewById(R.id.count);
            textView.setText("" + count);
            textView.setVisibility(View.VISIBLE);
        }


        // The view is never attached to a window, so it is measured with UNSPECIFIED specs and
        // laid out at its natural size by hand to give the drawing cache a size.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        // createBitmap makes a copy, so the returned image stays valid after the drawing cache is
        // disabled on the next line.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.setDrawingCacheEnabled(false);

        return new BitmapDrawable(getResources(), bitmap);
    }

    @Override
    public void onResume() {
        super.onResume();
        // call Service Method for chec App update
        if (connectivity.hasNetwork()) {
            CheckAppUpdateAvailable_or_not();
        }
    }

}
