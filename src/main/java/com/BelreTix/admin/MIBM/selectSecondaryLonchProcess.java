/*
 * Shows the admission processes open for one course unit as tappable cards and, on a tap,
 * registers the chosen process with the web service before opening the admission form.
 * onCreateView reads the stored session details and the fragment arguments, then
 * GetInstituteAdmission posts them and builds one card per returned entry. A card's click listener
 * copies that entry's values into the shared *_Next fields and calls AdmissionProcessForLeads.
 * That method posts those fields and, on success, hands the same values in a Bundle to
 * AdmissionFormFragment. The *_Next fields are the only link between the tap, the second request
 * and the hand-off, so they must be filled before AdmissionProcessForLeads runs.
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class selectSecondaryLonchProcess extends Fragment {
    IsConnectivity connectivity;
    Thread timer;
    LinearLayout selectindividualCampuse;
    /**
     * Replaced in onCreateView by the map from the session store; a key missing from that map
     * leaves the matching String field null.
     */
    HashMap<String, String> user = new HashMap<String, String>();
    SessionManagement sessionManagement;
    String UserId = "";
    String InstituteId = "";
    String struserType = "";
    String DisplayName = "";
    String strDesignation = "";
    String strYear = "";
    String SessionId = "";
    String strIME = "";

    String ClassTeacherflagforCheckUser = "";
    CommonCode commonCode = new CommonCode();
    URLLinks url = new URLLinks();

    /**
     * Hold the values of the most recently tapped card. Only the click listener writes them, and
     * AdmissionProcessForLeads reads them both for its request body and for the Bundle it passes
     * on, so a second tap overwrites the first choice.
     */
    String CourseUnitName_Next = "", CourseUnitId_Next = "", LaunchedCourseUnitId_Next = "", CourseId_Next = "", RedirectUrl_Next = "", NextStep_Next = "";
    String AdmissionProcessId_Next = "", AdmissionProcessName_Next = "", LaunchedAdmissionProcessId_Next = "", LaunchedYear_Next = "";


    /**
     * Base address of the service; each request appends a method name, for example base +
     * "GetInstituteAdmission".
     */
    String VerifierURLverifer = "https://www.admission-portal.example/service/androidwebservice.asmx/";
    /**
     * These three are filled from the fragment arguments; SelectedInstituteID is sent with both
     * requests, while CourseUnitId is sent only with the first.
     */
    String SelectedInstitueName = "";
    String SelectedInstituteID = "";
    String CourseUnitId = "";

    public selectSecondaryLonchProcess() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The selectindividualCampuse layout inside this view is the container that receives one
        // card per admission process.
        View rooView = inflater.inflate(R.layout.selectcampuse, container, false);
        ((MainActivity) getActivity()).setTitle("Select a Course");
        connectivity = new IsConnectivity(getActivity());
        sessionManagement = new SessionManagement(getActivity());
        user = sessionManagement.getUserDetails();
        UserId = user.get("USERID");
        InstituteId = user.get("INSTITUTE");
        struserType = user.get("USERTYPE");
        DisplayName = user.get("DISPLAYNAME");
        strDesignation = user.get("DESIGNATION");
        strYear = user.get("YEAR");
        SessionId = user.get("SESSIONID");
        strIME = user.get("IMEI");
        final Random rnd = new Random();


        selectindividualCampuse = (LinearLayout) rooView.findViewById(R.id.selectindividualCampuse);

        // Without arguments no request is made and the list stays empty. With arguments, each of
        // the three keys must be present, because calling toString on a missing value throws
        // NullPointerException.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            SelectedInstitueName = bundle.get("InstituteName").toString();
            SelectedInstituteID = bundle.getString("InstituteId").toString();
            CourseUnitId = bundle.get("CourseUnitId").toString();
            GetInstituteAdmission();
        }
        return rooView;
    }


    /**
     * Posts the course unit, institute and session details, then turns the JSON array in the reply
     * into cards. Each call only appends cards and never clears the existing ones, so calling it
     * twice shows every entry twice.
     */
    public void GetInstituteAdmission() {
        try {

            JSONObject jsonobject = new JSONObject();

            final ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("In Progress...Please Wait.");
            progressDialog.setProgressStyle(progressDialog.getMax());
            // Cancelable, so the user can dismiss the dialog before the reply arrives; the
            // callbacks still run afterwards.
            progressDialog.setCancelable(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();

            jsonobject.put("CourseUnitId", CourseUnitId);
            jsonobject.put("IMEI", strIME);
            jsonobject.put("SessionId", SessionId);
            jsonobject.put("InstituteId", SelectedInstituteID);
            jsonobject.put("StudentId", UserId);

            String URLl = VerifierURLverifer + "GetInstituteAdmission";

            // Each call builds its own request queue instead of sharing one.
            RequestQueue requestQueue = Volley.newRequestQueue(getContext());
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.POST, URLl, jsonobject,
                    new Response.Listener<JSONObject>() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onResponse(JSONObject response) {
                            ArrayList<String> sublist = new ArrayList<>();
                            // A reply that arrives after the screen is gone has nowhere to go.
                            if (getContext() == null) {
                                return;
                            }
                            try {
                                // The array arrives as text under "d" and is parsed a second time.
                                // If "d" is absent, optString gives an empty string, the JSONArray
                                // constructor throws, and the catch below only dismisses the
                                // dialog.
                                String strJsonobject = response.optString("d");
                                JSONArray jsonArray = new JSONArray(strJsonobject);
                                // getString throws if any key is missing, which stops the loop at
                                // that entry; the cards already added stay on screen and the catch
                                // dismisses the dialog.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject subObj = jsonArray.getJSONObject(i);
                                    String CourseClassId = subObj.getString("CourseClassId");
                                    // These finals shadow the fields of the same name so that each
                                    // card's click listener keeps its own entry's values.
                                    final String CourseUnitId = subObj.getString("CourseUnitId");
                                    final String LaunchedCourseUnitId = subObj.getString("LaunchedCourseUnitId");
                                    final String CourseId = subObj.getString("CourseId");
                                    final String RedirectUrl = subObj.getString("RedirectUrl");
                                    final String AdmissionProcessId = subObj.getString("AdmissionProcessId");
                                    final String AdmissionProcessName = subObj.getString("AdmissionProcessName");
                                    final String LaunchedAdmissionProcessId = subObj.getString("LaunchedAdmissionProcessId");
                                    final String LaunchedYear = subObj.getString("LaunchedYear");
                                    String AdmissionProcessDescription = subObj.getString("AdmissionProcessDescription");
                                    String TotalSeats = subObj.getString("TotalSeats");
                                    String AvailableSeats = subObj.getString("AvailableSeats");
                                    String comment = subObj.getString("comment");

                                    LinearLayout linearLayout = new LinearLayout(getContext());
                                    linearLayout.setOrientation(LinearLayout.VERTICAL);
                                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                    layoutParams.setMargins(15, 15, 15, 15);
                                    CardView cardView = new CardView(getContext());

                                    // setElevation exists only from Lollipop on; older devices get
                                    // no elevation shadow from this call.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        cardView.setElevation(10F);// sets shadow
                                    }

                                    cardView.setMaxCardElevation(15F);
                                    // The card's view id is its index in the reply, so the first
                                    // card has id 0, the second id 1, and so on.
                                    cardView.setId(i);
                                    cardView.setPadding(30, 30, 30, 30);
                                    final TextView textView = new TextView(getContext());
                                    final TextView coment = new TextView(getContext());
                                    textView.setText(AdmissionProcessName);
                                    textView.setPadding(30, 30, 30, 30);
                                    textView.setTextSize(15);

                                    textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                                    textView.setTypeface(Typeface.DEFAULT_BOLD);
                                    textView.setTextColor(Color.parseColor("#FFFFFF"));

                                    coment.setText("Comment : " + comment);
                                    coment.setPadding(30, 0, 30, 30);
                                    coment.setTextSize(15);

                                    coment.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                                    coment.setTypeface(Typeface.DEFAULT_BOLD);
                                    coment.setTextColor(Color.parseColor("#FFFFFF"));

                                    linearLayout.addView(textView);
                                    // the service sends the text "null" when there is no comment
                                    if (!comment.equals("null")) {
                                        linearLayout.addView(coment);
                                    }
                                    cardView.addView(linearLayout);
                                    cardView.setLayoutParams(layoutParams);

                                    selectindividualCampuse.addView(cardView);
                                    // Alpha 120 and each channel drawn from 0 to 119 give a
                                    // translucent dark colour, for example argb(120, 30, 90, 5),
                                    // so the white text stays readable on every card.
                                    Random rnd = new Random();
                                    final int currentStrokeColor = Color.argb(120, rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120));
                                    cardView.setBackgroundColor(currentStrokeColor);


                                    // The listener captures this entry's final locals, not the
                                    // fields, so each card sends its own process.
                                    cardView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Connectivity is checked again at tap time, because
                                            // the network may have dropped since the list loaded.
                                            connectivity = new IsConnectivity(getContext());
                                            if (connectivity.hasNetwork()) {
                                                // The service sends the text "null" when a process
                                                // has no redirect. That card then only shows the
                                                // toast and does not start the second request.
                                                if (!RedirectUrl.equals("null")) {
                                                    CourseUnitId_Next = CourseUnitId;
                                                    LaunchedCourseUnitId_Next = LaunchedCourseUnitId;
                                                    CourseId_Next = CourseId;
                                                    RedirectUrl_Next = RedirectUrl;
                                                    AdmissionProcessId_Next = AdmissionProcessId;
                                                    AdmissionProcessName_Next = AdmissionProcessName;
                                                    LaunchedAdmissionProcessId_Next = LaunchedAdmissionProcessId;
                                                    LaunchedYear_Next = LaunchedYear;
                                                    // All eight fields are assigned above before this
                                                    // call, because the request body and the later
                                                    // Bundle are both built from them.
                                                    AdmissionProcessForLeads();
                                                }
                                                // Shown for every tap while online, whether or not
                                                // the second request is started.
                                                Toast.makeText(getContext(), AdmissionProcessName, Toast.LENGTH_LONG).show();
                                            } else {
                                                AlertDialog.Builder alertDialog;
                                                // The custom alert style is applied only from
                                                // Lollipop on; older devices get the default dialog
                                                // look.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    alertDialog = new AlertDialog.Builder(getActivity(), R.style.alert);
                                                } else {
                                                    alertDialog = new AlertDialog.Builder(getActivity());
                                                }

                                                alertDialog.setTitle("NO internet");

                                                alertDialog.setMessage("Please check your internet connection");
                                                alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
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
                                // Dismissed only after every card has been added, so the dialog
                                // covers the whole build.
                                progressDialog.dismiss();

                            } catch (JSONException e) {
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }

                        }
                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // The dialog is dismissed even if the fragment is detached, but the
                            // alert needs a context, so it is skipped in that case.
                            progressDialog.dismiss();
                            if (getContext() != null) {
                                commonCode.showAlertDialog(getContext(), "Alert", "Sorry there's a technical problem. Please ry again later.");
                            }
                        }
                    });

            // Volley delivers the callbacks above on the main thread, which is why they can add
            // views directly.
            requestQueue.add(jsObjRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the chosen process, built from the *_Next fields, together with the session and
     * institute details. On any successful reply it opens the admission form with the same values,
     * and on failure it shows an alert.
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

            // Every value here comes from the card tapped last, as copied by its click listener.
            jsonobject.put("LaunchedYear", LaunchedYear_Next);
            jsonobject.put("CourseId", CourseId_Next);
            jsonobject.put("CourseUnitId", CourseUnitId_Next);
            jsonobject.put("LaunchedCourseUnitId", LaunchedCourseUnitId_Next);
            jsonobject.put("AdmissionProcessName", AdmissionProcessName_Next);
            jsonobject.put("LaunchedAdmissionProcessId", LaunchedAdmissionProcessId_Next);
            jsonobject.put("AdmissionProcessId", AdmissionProcessId_Next);

            jsonobject.put("ClientId", "YOUR_CLIENT_ID");
            // The session, institute, student and device values come from onCreateView, so they
            // match the ones sent by GetInstituteAdmission.
            jsonobject.put("SessionId", SessionId);
            jsonobject.put("InstituteId", SelectedInstituteID);
            jsonobject.put("StudentId", UserId);
            jsonobject.put("IMEI", strIME);

            // Same base address as the first request, with a different method name.
            String URLl = VerifierURLverifer + "AdmissionProcessForLeads";

            RequestQueue requestQueue = Volley.newRequestQueue(getContext());
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.POST, URLl, jsonobject,
                    new Response.Listener<JSONObject>() {
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @Override
                        public void onResponse(JSONObject response) {
                            ArrayList<String> sublist = new ArrayList<>();
                            try {
                                // The reply's content is never inspected; any reply that Volley
                                // treats as a success moves on to the form.
                                progressDialog.dismiss();

                                // The form receives the same eight values that were just sent,
                                // under the same key names.
                                Bundle myBundle = new Bundle();
                                myBundle.putString("CourseUnitId", CourseUnitId_Next);
                                myBundle.putString("LaunchedCourseUnitId", LaunchedCourseUnitId_Next);
                                myBundle.putString("CourseId", CourseId_Next);
                                myBundle.putString("RedirectUrl", RedirectUrl_Next);
                                myBundle.putString("AdmissionProcessId", AdmissionProcessId_Next);
                                myBundle.putString("AdmissionProcessName", AdmissionProcessName_Next);
                                myBundle.putString("LaunchedAdmissionProcessId", LaunchedAdmissionProcessId_Next);
                                myBundle.putString("LaunchedYear", LaunchedYear_Next);

                                Fragment admissionFormFragment = new AdmissionFormFragment();
                                // If the fragment has been detached, getActivity() returns null,
                                // and the resulting exception is caught below and only printed.
                                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                // The form replaces whatever is in container1; adding the
                                // transaction to the back stack lets Back return to this list.
                                fragmentTransaction.replace(R.id.container1, admissionFormFragment);
                                // Arguments are set before commit, so the form has them when it is
                                // created.
                                admissionFormFragment.setArguments(myBundle);
                                fragmentTransaction.addToBackStack(null);
                                fragmentTransaction.commit();

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    },
                    new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Same handling as the first request: dismiss always, and alert only
                            // while a context exists.
                            progressDialog.dismiss();
                            if (getContext() != null) {
                                commonCode.showAlertDialog(getContext(), "Alert", "Sorry there's a technical problem. Please ry again later.");
                            }
                        }
                    });

            // Enqueued only after both listeners are built; the form opens only from the success
            // listener.
            requestQueue.add(jsObjRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
