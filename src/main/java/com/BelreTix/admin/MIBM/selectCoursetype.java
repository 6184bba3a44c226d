/*
 * Builds a vertical list of coloured cards inside the selectindividualCampuse layout, one per
 * course type passed in the fragment arguments. Tapping a card checks the network at that moment.
 * If there is a connection it opens selectLonchProcess in container1, passing the institute ID,
 * the institute name and the tapped course type, and it adds that change to the back stack; with
 * no connection it shows an alert. showCoursetype posts the session's IMEI and session ID to the
 * verifier service and adds one card per institute in the reply to the same layout, wiring each
 * card in the same way. Session fields are read in onCreateView, so showCoursetype needs that to
 * have run first or it sends empty values.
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

/*Displays one card per course type of the selected institute*/
public class selectCoursetype extends Fragment {

    LinearLayout selectindividualCampuse;
    SessionManagement sessionManagement;
    Thread timer;
    IsConnectivity connectivity;

    //User details from the session
    HashMap<String, String> user = new HashMap<>();

    /**
     * Filled from the session map in onCreateView; each one stays empty until then, and becomes
     * null if the session has no value for its key.
     */
    String
            UserId = "",
            InstituteId = "",
            struserType = "",
            DisplayName = "",
            strDesignation = "",
            strYear = "",
            SessionId = "",
            strIME = "",
            ClassTeacherflagforCheckUser = "";
    CommonCode commonCode = new CommonCode();
    URLLinks url = new URLLinks();


    String ClientType = "Example_Institute";
    /**
     * Base address taken from URLLinks when the fragment is constructed; endpoint names are
     * appended to it.
     */
    String VerifierURLverifer = url.VerifierURLverifer;


    String SelectedInstitueName = "", SelectedInstituteID = "";
    ArrayList<String> arrayList= new ArrayList<String>();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View rooView = inflater.inflate(R.layout.selectcampuse, container, false);

        connectivity = new IsConnectivity(getActivity());

        sessionManagement = new SessionManagement(getActivity());
        user = sessionManagement.getUserDetails();

        //Get session id,userid values from the session
        UserId = user.get("USERID");
        InstituteId = user.get("INSTITUTE");
        struserType = user.get("USERTYPE");
        DisplayName = user.get("DISPLAYNAME");
        strDesignation = user.get("DESIGNATION");
        strYear = user.get("YEAR");
        SessionId = user.get("SESSIONID");
        strIME = user.get("IMEI");

        Random rnd = new Random();
        selectindividualCampuse=(LinearLayout)rooView.findViewById(R.id.selectindividualCampuse);

        // When arguments are present they must carry InstituteName, InstituteId and CourseType; a
        // missing name or ID throws on toString(), and a missing list throws at size().
        Bundle bundle = getArguments();
        if (bundle != null) {
                SelectedInstitueName = bundle.get("InstituteName").toString();
                SelectedInstituteID = bundle.getString("InstituteId").toString();
                arrayList=bundle.getStringArrayList("CourseType");



            for (int i = 0; i < arrayList.size(); i++) {
                // Held as a final local so each card's click listener keeps its own course type.
                final String  CourseType = arrayList.get(i);

                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(15, 15, 15, 15);

                CardView cardView = new CardView(getContext());

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    cardView.setElevation(10);
                }

                cardView.setMaxCardElevation(15);
                // IDs run from 0 to the list size minus one, one per card.
                cardView.setId(i);
                cardView.setPadding(30, 30, 30, 30);

                TextView textView = new TextView(getContext());
                textView.setText(CourseType);
                textView.setPadding(30, 30, 30, 30);
                textView.setTextSize(15);
                textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
                textView.setTextColor(Color.parseColor("#FFFFFF"));
                cardView.addView(textView);

                cardView.setLayoutParams(layoutParams);

                selectindividualCampuse.addView(cardView);

                // Alpha is fixed at 120 and each colour channel is drawn from 0 to 119, so every
                // card gets a dark, partly transparent shade; for example, draws of 30, 90 and 10
                // give argb(120, 30, 90, 10).
                int currentStrokeColor = Color.argb(120, rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120));
                cardView.setBackgroundColor(currentStrokeColor);

                cardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Built again on each tap so the check reflects the network at click time,
                        // not when the screen was created.
                        connectivity = new IsConnectivity(getContext());
                        if (connectivity.hasNetwork()) {

                            // These three keys are what the next screen receives; CourseType is
                            // the label of the tapped card.
                            Bundle myBundle = new Bundle();
                            myBundle.putString("InstituteId", SelectedInstituteID);
                            myBundle.putString("InstituteName", SelectedInstitueName);
                            myBundle.putString("CourseType",CourseType);

                            Fragment selectLonchProcess = new selectLonchProcess();
                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container1, selectLonchProcess);
                            // Arguments are attached before commit, while the new fragment is not
                            // yet added to the manager.
                            selectLonchProcess.setArguments(myBundle);
                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            Toast.makeText(getContext(), CourseType, Toast.LENGTH_SHORT).show();


                        } else {
                            AlertDialog.Builder alertDialog;

                            // The custom alert style is used only on Lollipop and later; older
                            // versions get the default dialog theme.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                alertDialog = new AlertDialog.Builder(getContext(), R.style.alert);
                            } else {
                                alertDialog = new AlertDialog.Builder(getContext());
                            }

                            alertDialog.setTitle("NO internet");
                            alertDialog.setMessage("Please check your internet connection");
                            alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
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

        }
        return rooView;
    }
    /**
     * Fetches the institute list from the verifier service and appends one card per institute to
     * the same container that onCreateView fills. A progress dialog is shown while the request
     * runs and is dismissed on both success and error.
     */
    public void showCoursetype() {

        try {
            JSONObject jsonobject = new JSONObject();

            final ProgressDialog progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("In Progress...Please Wait.");
            progressDialog.setProgressStyle(progressDialog.getMax());
            progressDialog.setCancelable(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();

            // The request body holds the device IMEI, the session ID from the session store and a
            // fixed client ID.
            jsonobject.put("IMEI", strIME);
            jsonobject.put("SessionId", SessionId);
            jsonobject.put("ClientId", "YOUR_CLIENT_ID");
            String URLl = VerifierURLverifer + "GetChildInstituteAdmission";
            // A new Volley queue is created on each call, and the request runs asynchronously; the
            // listeners below are invoked on the main thread.
            RequestQueue requestQueue = Volley.newRequestQueue(getContext());

            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URLl, jsonobject, new Response.Listener<JSONObject>() {

                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onResponse(JSONObject response) {
                    final ArrayList<String> arrayList= new ArrayList<String>();
                    progressDialog.dismiss();
                    // A reply that arrives after the screen is gone has nowhere to go.
                    if (getContext() == null) {
                        return;
                    }

                    try {
                        // The reply wraps the list as a JSON string under "d", so it is parsed a
                        // second time; if "d" is missing, optString yields an empty string, the
                        // parse throws JSONException, and no cards are added.
                        String strJsonobject = response.optString("d");
                        JSONArray jsonArray = new JSONArray(strJsonobject);

                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject subObj = jsonArray.getJSONObject(i);


                            // getString throws if either key is missing, which ends the loop;
                            // cards already added for earlier items stay on screen.
                            final String InstituteId = subObj.getString("InstituteId");
                            final String InstituteName = subObj.getString("InstituteName");


                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            layoutParams.setMargins(15, 15, 15, 15);

                            CardView cardView=new CardView(getContext());

                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                cardView.setElevation(10);
                            }
                            cardView.setMaxCardElevation(15);
                            // These IDs also start at 0, the same numbers used by the cards built
                            // in onCreateView.
                            cardView.setId(i);
                            cardView.setPadding(30, 30, 30, 30);

                            TextView textView=new TextView(getContext());
                            textView.setText(InstituteName);
                            textView.setPadding(30, 30, 30, 30);
                            textView.setTextSize(15);
                            textView.setTypeface(Typeface.create("sans-serif-condensed", Typeface.NORMAL));
                            textView.setTypeface(Typeface.DEFAULT_BOLD);
                            textView.setTextColor(Color.parseColor("#FFFFFF"));
                            cardView.addView(textView);

                            cardView.setLayoutParams(layoutParams);

                            selectindividualCampuse.addView(cardView);

                            // Same colour rule as in onCreateView: alpha 120, each channel below
                            // 120.
                            Random rnd = new Random();
                            int currentStrokeColor = Color.argb(120, rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120));
                            cardView.setBackgroundColor(currentStrokeColor);

                            cardView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    connectivity = new IsConnectivity(getContext());
                                    if (connectivity.hasNetwork()) {

                                        // Only the institute ID and name are passed here; unlike
                                        // the cards in onCreateView, no CourseType is added.
                                        Bundle myBundle = new Bundle();
                                        myBundle.putString("InstituteId", InstituteId);
                                        myBundle.putString("InstituteName", InstituteName);

                                        Fragment selectLonchProcess = new selectLonchProcess();
                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                        fragmentTransaction.replace(R.id.container1, selectLonchProcess);
                                        selectLonchProcess.setArguments(myBundle);
                                        fragmentTransaction.addToBackStack(null);
                                        fragmentTransaction.commit();
                                        Toast.makeText(getContext(), InstituteName, Toast.LENGTH_SHORT).show();


                                    } else {
                                        AlertDialog.Builder alertDialog;

                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                            alertDialog = new AlertDialog.Builder(getContext(), R.style.alert);
                                        } else {
                                            alertDialog = new AlertDialog.Builder(getContext());
                                        }

                                        alertDialog.setTitle("NO internet");
                                        alertDialog.setMessage("Please check your internet connection");
                                        alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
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
                    } catch (JSONException e) {
                        // Parse failures are only logged; the progress dialog is already gone, so
                        // the user sees just the cards built before the failure.
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network or server errors dismiss the dialog and show an alert only if the
                    // fragment still has a context.
                    progressDialog.dismiss();
                    if (getContext() != null) {
                        commonCode.showAlertDialog(getContext(), "Alert", "Sorry there's a technical problem. Please ry again later.");
                    }
                }
            });
            requestQueue.add(jsObjRequest);

        } catch (Exception ex) {

            // Any failure while building or queuing the request is only logged, and no callback
            // runs for it.
            ex.printStackTrace();
        }

    }

}
