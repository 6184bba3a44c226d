/*
 * Lists the admission processes an institute offers, as tappable cards, and starts the chosen one.
 * onCreateView reads the stored session and the fragment arguments, then calls
 * GetLonchProcessName, which posts to the server and builds one card per returned row. A card tap
 * checks the network. A row whose RedirectUrl reads "null" opens selectSecondaryLonchProcess; any
 * other row is copied into the *_Next fields and AdmissionProcessForLeads is called, which reads
 * those fields both for its request and for the arguments it hands to AdmissionFormFragment, so
 * they must be written before that call.
 */
package com.BelreTix.admin.MIBM;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class selectLonchProcess extends Fragment {

    /**
     * Filled in onCreateView from SessionManagement; the session strings below are copied from its
     * entries and later sent in both request bodies.
     */
    HashMap<String, String> user = new HashMap<>();
    String UserId = "";
    String InstituteId = "";
    String struserType = "";
    String DisplayName = "";
    String strDesignation = "";
    String strYear = "";
    String SessionId = "";
    String strIME = "";
    IsConnectivity connectivity;
    String ClassTeacherflagforCheckUser = "";
    CommonCode commonCode = new CommonCode();
    URLLinks url = new URLLinks();

    LinearLayout selectindividualCampuse;

    /**
     * Row of the last tapped card that has a redirect, written by the click handler just before
     * AdmissionProcessForLeads runs and read again when its reply arrives; a second tap before
     * that reply overwrites them, so the form opens with the later row.
     */
    String CourseUnitName_Next = "";
    String CourseUnitId_Next = "";
    String LaunchedCourseUnitId_Next = "";
    String CourseId_Next = "";
    String RedirectUrl_Next = "";
    String NextStep_Next = "";
    String AdmissionProcessId_Next = "";
    String AdmissionProcessName_Next = "";
    String LaunchedAdmissionProcessId_Next = "";
    String LaunchedYear_Next = "";

    Thread timer;

    /**
     * Base address; each request appends its method name, e.g. GetCourseUnitInstituteAdmission or
     * AdmissionProcessForLeads.
     */
    String VerifierURLverifer = url.VerifierURLverifer;

    SessionManagement sessionManagement;

    /**
     * Taken from the arguments in onCreateView; the ID goes into both requests and both values are
     * forwarded to the secondary fragment.
     */
    String SelectedInstitueName = "";
    String SelectedInstituteID = "";
    String CourseType = "";

    public selectLonchProcess() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        View rooView = inflater.inflate(R.layout.selectcampuse,
                container, false);

        ((MainActivity) getActivity()).setTitle("Select a Course");

        connectivity = new IsConnectivity(getActivity());
        sessionManagement = new SessionManagement(getActivity());
        // Session values are read on every view creation, so a change to the stored session shows
        // up the next time this screen is built.
        user = sessionManagement.getUserDetails();
        UserId = user.get("USERID");
        InstituteId = user.get("INSTITUTE");
        struserType = user.get("USERTYPE");
        DisplayName = user.get("DISPLAYNAME");
        strDesignation = user.get("DESIGNATION");
        strYear = user.get("YEAR");
        SessionId = user.get("SESSIONID");
        strIME = user.get("IMEI");

        Random rnd = new Random();

        selectindividualCampuse = (LinearLayout) rooView.findViewById(R.id.selectindividualCampuse);

        // The fetch only starts when arguments were supplied, so a fragment created without them
        // shows an empty list.
        Bundle bundle = getArguments();
        if (bundle != null) {
            SelectedInstitueName = bundle.get("InstituteName").toString();
            SelectedInstituteID = bundle.getString("InstituteId").toString();
            CourseType = bundle.getString("CourseType").toString();

            GetLonchProcessName();
        }

        return rooView;
    }

    /**
     * Shows a progress dialog, posts the IMEI, session, institute, student and course type to
     * GetCourseUnitInstituteAdmission, and returns at once; cards are added later on the response
     * callback, so any code after this call sees an empty layout.
     */
    public void GetLonchProcessName() {
        try {
            JSONObject jsonobject = new JSONObject();

            // Cancelable, so the user can dismiss it with Back; otherwise it is closed after the
            // cards are built, on a parse failure or on a network error.
            final ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("In Progress...Please Wait.");
            progressDialog.setProgressStyle(progressDialog.getMax());
            progressDialog.setCancelable(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();

            jsonobject.put("IMEI", strIME);
            jsonobject.put("SessionId", SessionId);
            jsonobject.put("InstituteId", SelectedInstituteID);
            jsonobject.put("StudentId", UserId);
            jsonobject.put("CourseType",CourseType);

            final String URLl = VerifierURLverifer + "GetCourseUnitInstituteAdmission";

            RequestQueue requestQueue = Volley.newRequestQueue(getContext());
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URLl, jsonobject, new com.android.volley.Response.Listener<JSONObject>() {

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onResponse(JSONObject response) {
                    List<strClass> list = new ArrayList<strClass>();
                    // A reply that arrives after the screen is gone has nowhere to go.
                    if (getContext() == null) {
                        return;
                    }
                    try {
                        // The reply carries a JSON array encoded as a string under "d"; optString
                        // gives "" when the key is absent, and parsing "" throws JSONException,
                        // which the catch below handles by closing the dialog.
                        final String strJsonobject = response.optString("d");
                        JSONArray jsonArray = new JSONArray(strJsonobject);

                        for (int i = 0; i < jsonArray.length(); i++) {

                            final JSONObject subObj = jsonArray.getJSONObject(i);

                            // getString throws when a key is missing, which ends the loop; cards
                            // already added for earlier rows stay on screen. The values are final
                            // so the click listener can capture them.
                            final String CourseUnitName = subObj.getString("CourseUnitName");
                            final String CourseUnitId = subObj.getString("CourseUnitId");
                            final String LaunchedCourseUnitId = subObj.getString("LaunchedCourseUnitId");
                            final String CourseId = subObj.getString("CourseId");
                            final String RedirectUrl = subObj.getString("RedirectUrl");
                            final String NextStep = subObj.getString("NextStep");
                            final String AdmissionProcessId = subObj.getString("AdmissionProcessId");
                            final String AdmissionProcessName = subObj.getString("AdmissionProcessName");
                            final String LaunchedAdmissionProcessId = subObj.getString("LaunchedAdmissionProcessId");
                            final String LaunchedYear = subObj.getString("LaunchedYear");

                            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(15, 15, 15, 15);

                            final CardView cardView = new CardView(getContext());
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                cardView.setElevation(10);
                            }

                            cardView.setMaxCardElevation(15);
                            // The card's view ID is its row index, e.g. 0 for the first row.
                            cardView.setId(i);
                            cardView.setPadding(30, 30, 30, 30);

                            TextView textView = new TextView(getContext());
                            textView.setText(AdmissionProcessName);
                            textView.setPadding(30, 30, 30, 30);
                            textView.setTextSize(15);
                            Typeface typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
                            textView.setTypeface(typeface);
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                            textView.setTextColor(Color.parseColor("#FFFFFF"));
                            cardView.addView(textView);
                            cardView.setLayoutParams(layoutParams);
                            selectindividualCampuse.addView(cardView);

                            Random rnd = new Random();
                            // Alpha 120 of 255 with each channel drawn from 0 to 119 keeps every
                            // card dark and semi-transparent behind the white text; for draws 10,
                            // 60 and 119 the colour is argb(120, 10, 60, 119), and colours change
                            // on each load.
                            int currentStrokeColor = Color.argb(120, rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120));
                            cardView.setBackgroundColor(currentStrokeColor);

                            cardView.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // Connectivity is checked at tap time, not when the list was
                                    // built.
                                    connectivity = new IsConnectivity(getContext());
                                    if (connectivity.hasNetwork()) {

                                        // No redirect: continue with the secondary launch processes
                                        if (RedirectUrl.equals("null")) {

                                            // The secondary list gets only the institute and the
                                            // course unit.
                                            Bundle myBundle = new Bundle();
                                            myBundle.putString("InstituteId", SelectedInstituteID);
                                            myBundle.putString("InstituteName", SelectedInstitueName);
                                            myBundle.putString("CourseUnitId", CourseUnitId);
                                            Fragment selectSecondaryLonchProcess = new selectSecondaryLonchProcess();
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                            fragmentTransaction.replace(R.id.container1, selectSecondaryLonchProcess);
                                            // Setting arguments after replace still works because
                                            // commit only schedules the transaction; the fragment
                                            // is not attached until it runs.
                                            selectSecondaryLonchProcess.setArguments(myBundle);
                                            // On Back this fragment's view is recreated and
                                            // onCreateView fetches the list again from the same
                                            // arguments.
                                            fragmentTransaction.addToBackStack(null);
                                            fragmentTransaction.commit();

                                        } else {
                                            Bundle myBundle = new Bundle();
                                            myBundle.putString("CourseUnitName", CourseUnitName);
                                            myBundle.putString("CourseUnitId", CourseUnitId);
                                            myBundle.putString("LaunchedCourseUnitId", LaunchedCourseUnitId);
                                            myBundle.putString("CourseId", CourseId);
                                            myBundle.putString("RedirectUrl", RedirectUrl);
                                            myBundle.putString("NextStep", NextStep);
                                            myBundle.putString("AdmissionProcessId", AdmissionProcessId);
                                            myBundle.putString("AdmissionProcessName", AdmissionProcessName);
                                            myBundle.putString("LaunchedAdmissionProcessId", LaunchedAdmissionProcessId);
                                            myBundle.putString("LaunchedYear", LaunchedYear);

                                            // AdmissionProcessForLeads takes no parameters, so the
                                            // tapped row reaches it only through these fields.
                                            CourseUnitName_Next = CourseUnitName;
                                            CourseUnitId_Next = CourseUnitId;
                                            LaunchedCourseUnitId_Next = LaunchedCourseUnitId;
                                            CourseId_Next = CourseId;
                                            RedirectUrl_Next = RedirectUrl;
                                            NextStep_Next = NextStep;
                                            AdmissionProcessId_Next = AdmissionProcessId;
                                            AdmissionProcessName_Next = AdmissionProcessName;
                                            LaunchedAdmissionProcessId_Next = LaunchedAdmissionProcessId;
                                            LaunchedYear_Next = LaunchedYear;

                                            AdmissionProcessForLeads();

                                        }

                                        // Shown in both branches, right after navigation was
                                        // requested or the lead request was queued.
                                        Toast.makeText(getContext(), AdmissionProcessName, Toast.LENGTH_LONG).show();
                                    } else {

                                        // Without a network nothing is sent; on Lollipop and later
                                        // the dialog uses the app's alert style.
                                        AlertDialog.Builder alertDialog;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            alertDialog = new AlertDialog.Builder(getContext(), R.style.alert);

                                        } else {

                                            alertDialog = new AlertDialog.Builder(getContext());
                                        }

                                        alertDialog.setTitle("NO internet");

                                        alertDialog.setMessage("Please check your internet connection");

                                        alertDialog.setNegativeButton("Ok",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {

                                                        dialog.dismiss();
                                                    }
                                                });
                                        alertDialog.create();

                                        alertDialog.show();

                                    }
                                }

                            });
                        }

                        // Closed only after every row has its card.
                        progressDialog.dismiss();


                    } catch (JSONException e1) {
                        e1.printStackTrace();
                        progressDialog.dismiss();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {


                @Override

                public void onErrorResponse(VolleyError error) {
                    // The dialog is closed before the context check because it exists even when
                    // the fragment has gone.
                    progressDialog.dismiss();
                    if (getContext() != null) {
                        // The alert is skipped once the fragment is detached, since there is no
                        // context to show it in.
                        commonCode.showAlertDialog(getContext(), "Alert", "Sorry there's a technical problem. Please ry again later.");
                    }
                }
            });
            // A new request queue is made on each call; adding the request starts it.
            requestQueue.add(jsObjRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    
    /**
     * Posts the tapped row's *_Next values with the session and institute data to
     * AdmissionProcessForLeads; any successful reply, whatever it holds, opens
     * AdmissionFormFragment with the same values, so the *_Next fields must be set before calling.
     */
    public void AdmissionProcessForLeads() {

        try {
            JSONObject jsonobject = new JSONObject();

            final ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("In Progress...Please Wait.");
            progressDialog.setProgressStyle(progressDialog.getMax());
            progressDialog.setCancelable(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();

            // Every value comes from fields, not from the response of the listing request.
            jsonobject.put("LaunchedYear", LaunchedYear_Next);
            jsonobject.put("CourseId", CourseId_Next);
            jsonobject.put("CourseUnitId", CourseUnitId_Next);
            jsonobject.put("LaunchedCourseUnitId", LaunchedCourseUnitId_Next);
            jsonobject.put("AdmissionProcessName", AdmissionProcessName_Next);
            jsonobject.put("LaunchedAdmissionProcessId", LaunchedAdmissionProcessId_Next);
            jsonobject.put("AdmissionProcessId", AdmissionProcessId_Next);
            jsonobject.put("ClientId","YOUR_CLIENT_ID");
            jsonobject.put("SessionId", SessionId);
            jsonobject.put("InstituteId", SelectedInstituteID);
            jsonobject.put("StudentId", UserId);
            jsonobject.put("IMEI", strIME);

            final String URLl = VerifierURLverifer + "AdmissionProcessForLeads";

            RequestQueue requestQueue = Volley.newRequestQueue(getContext());
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URLl, jsonobject, new com.android.volley.Response.Listener<JSONObject>() {

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onResponse(JSONObject response) {
                    List<strClass> list = new ArrayList<strClass>();
                    try {

                        // The reply body is never read; success alone leads on to the form.
                        progressDialog.dismiss();

                        // Same ten keys the row supplied, so AdmissionFormFragment receives the
                        // values that were just sent to the server.
                        Bundle myBundle = new Bundle();
                        myBundle.putString("CourseUnitName", CourseUnitName_Next);
                        myBundle.putString("CourseUnitId", CourseUnitId_Next);
                        myBundle.putString("LaunchedCourseUnitId", LaunchedCourseUnitId_Next);
                        myBundle.putString("CourseId", CourseId_Next);
                        myBundle.putString("RedirectUrl", RedirectUrl_Next);
                        myBundle.putString("NextStep", NextStep_Next);
                        myBundle.putString("AdmissionProcessId", AdmissionProcessId_Next);
                        myBundle.putString("AdmissionProcessName", AdmissionProcessName_Next);
                        myBundle.putString("LaunchedAdmissionProcessId", LaunchedAdmissionProcessId_Next);
                        myBundle.putString("LaunchedYear", LaunchedYear_Next);

                        Fragment admissionFormFragment = new AdmissionFormFragment();
                        // If the fragment is detached when the reply arrives, getActivity()
                        // returns null and the resulting exception is caught and printed below, so
                        // no navigation happens.
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        // Replaces this list in container1 and adds a back stack entry, so Back
                        // returns here and the list is fetched again.
                        fragmentTransaction.replace(R.id.container1, admissionFormFragment);
                        admissionFormFragment.setArguments(myBundle);
                        fragmentTransaction.addToBackStack(null);
                        fragmentTransaction.commit();

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            }, new com.android.volley.Response.ErrorListener() {


                @Override
                public void onErrorResponse(VolleyError error) {
                    // Same handling as the listing request: close the dialog, then alert only
                    // while a context exists.
                    progressDialog.dismiss();
                    if (getContext() != null) {
                        commonCode.showAlertDialog(getContext(), "Alert", "Sorry there's a technical problem. Please ry again later.");
                    }
                }
            });
            // Starts the lead request; the form opens only from its response listener.
            requestQueue.add(jsObjRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
