/*
 * Loads the list of campuses from the verifier web service and shows one tappable card per campus.
 * onCreateView copies session values and binds the card container, then GetCampusNames posts IMEI,
 * session id and client id with Volley. The reply's "d" field holds a JSON array as text, and each
 * entry gives an institute id, a name and a nested text array of course types. Tapping a card
 * checks the network, then replaces container1 with a follow-up fragment that gets the institute's
 * details as arguments, or shows a no-internet dialog.
 */
package com.BelreTix.admin.MIBM;

import android.annotation.SuppressLint;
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

@SuppressWarnings("ALL")
public class SelectCampuse extends Fragment {

    /**
     * Both are read from string resources in onCreateView, and ClientId goes into every request
     * body.
     */
    String ClientName = "", ClientId = "";
    /**
     * Replaced on each card tap with a fresh instance built from the current context, so the check
     * reflects the network at tap time.
     */
    IsConnectivity connectivity;
    Thread timer;
    SessionManagement sessionManagement;
    HashMap<String, String> user = new HashMap<>();
    /**
     * Filled in onCreateView from getUserDetails, which maps any key never saved to null, so each
     * of these can be null.
     */
    String UserId = "", InstituteId = "", struserType = "", DisplayName = "", strDesignation = "", strYear = "", SessionId = "", strIME = "",ClassTeacherflagforCheckUser="";
    /**
     * Cards are appended, never removed here, so each call to GetCampusNames adds a full new set
     * after any existing ones.
     */
    LinearLayout selectindividualCampuse;
    CommonCode commonCode = new CommonCode();
    URLLinks url = new URLLinks();
    /**
     * Compared with equals on each card tap to choose which fragment opens next.
     */
    String ClientType="Sample_University";
    /**
     * Base address of the verifier service; GetCampusNames appends a method name to it.
     */
    String VerifierURLverifer = url.verifyurl;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast to MainActivity on the next line requires that host; any other activity throws
        // ClassCastException.
        View rooView = inflater.inflate(R.layout.selectcampuse, container, false);
        ((MainActivity) getActivity()).setTitle("Select Campus ");

        connectivity = new IsConnectivity(getActivity());
        sessionManagement = new SessionManagement(getActivity());
        // getUserDetails builds a fresh map from shared preferences on each call.
        user = sessionManagement.getUserDetails();
        UserId = user.get(sessionManagement.KEY_USERID);
        InstituteId = user.get(sessionManagement.KEY_ISTITUTEID);
        struserType = user.get(sessionManagement.KEY_USERTYPE);
        DisplayName = user.get(sessionManagement.KEY_DISPLAYNAME);
        strDesignation = user.get(sessionManagement.KEY_DESIGNATION);
        strYear = user.get(sessionManagement.KEY_YEAR);
        SessionId = user.get(sessionManagement.KEY_SESSIONID);
        strIME = user.get(sessionManagement.KEY_IMEI);

        Random randomNumGenerator = new Random();
        ClientId = getActivity().getResources().getString(R.string.clientid);
        ClientName = getActivity().getResources().getString(R.string.appname);

        // Must be bound before GetCampusNames, because the response handler adds cards to this
        // layout.
        selectindividualCampuse = (LinearLayout) rooView.findViewById(R.id.selectindividualCampuse);
        // Runs each time the view is created, so coming back to this screen through the back stack
        // fetches the list again.
        GetCampusNames();
        return rooView;
    }

    public void GetCampusNames() {

        try {
            JSONObject jsonobject = new JSONObject();
            // One dialog per request, closed by whichever listener Volley calls.
            final ProgressDialog progressDialog = new ProgressDialog(getContext());

            // Show ProgressBar

            progressDialog.setMessage("In Progress...Please Wait.");
            progressDialog.setProgressStyle(progressDialog.getMax());
            // Cancelable so the user can close the dialog while the request runs.
            progressDialog.setCancelable(true);
            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            // Shown before the request is queued; cancelling it only hides it, and the request
            // still completes.
            progressDialog.show();
            // org.json removes a key when put gets a null value, so a missing IMEI or session id
            // is left out of the body rather than sent as null.
            jsonobject.put("IMEI",strIME);
            jsonobject.put("SessionId",SessionId);
            jsonobject.put("ClientId", ClientId);
            // Full endpoint is the service base plus the method name GetChildInstituteAdmission.
            String URLl =VerifierURLverifer+"GetChildInstituteAdmission";

            // A new queue is created on every call.
            RequestQueue requestQueue = Volley.newRequestQueue(getContext());
            //JSON Post Request /--------------------------------------------/
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST,
                    URLl,
                    jsonobject,
                    new Response.Listener<JSONObject>() {

                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        @SuppressLint("ResourceType")
                        @Override
                        public void onResponse(JSONObject response) {

                            // Dismissed before parsing so the dialog closes even when the reply
                            // cannot be parsed.
                            progressDialog.dismiss();
                            // A reply that arrives after the screen is gone has nowhere to go.
                            if (getContext() == null) {
                                return;
                            }

                            try {
                                // optString gives an empty string when "d" is absent, and parsing
                                // that throws JSONException, so no cards are drawn.
                                String strJsonobject = response.optString("d");
                                // The array arrives as text inside "d", so it is parsed a second
                                // time here.
                                JSONArray jsonArray = new JSONArray(strJsonobject);
                                for (int i = 0; i < jsonArray.length(); i++)
                                {
                                    JSONObject subObj = jsonArray.getJSONObject(i);
                                    // Declared final so each card's click listener keeps its own
                                    // entry's id and name; this local hides the InstituteId field
                                    // of the same name.
                                    final String InstituteId = subObj.getString("InstituteId");
                                    final String InstituteName = subObj.getString("InstituteName");
                                    String Coursetypestring = subObj.getString("InstituteCoursesType");
                                    // Course types are also nested as text and need their own
                                    // parse, e.g. a text array of two objects yields a list of two
                                    // CourseType strings.
                                    JSONArray jsonArrayCourse = new JSONArray(Coursetypestring);
                                    // course types of this institute only
                                    final ArrayList<String> arrayList = new ArrayList<String>();
                                    for (int j = 0; j < jsonArrayCourse.length(); j++) {
                                        JSONObject course = jsonArrayCourse.getJSONObject(j);
                                        String CourseType = course.getString("CourseType");
                                        arrayList.add(CourseType);

                                    }
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(

                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                            LinearLayout.LayoutParams.WRAP_CONTENT
                                    );
                                    // Margins are raw pixels, not dp.
                                    layoutParams.setMargins(15,15,15,15);

                                    CardView cv=new CardView(getContext());
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                                        cv.setElevation(10.0f);
                                    cv.setMaxCardElevation(15);
                                    // Card ids are the loop index, so n institutes get ids 0 to
                                    // n-1.
                                    cv.setId(i);
                                    cv.setPadding(30,30,30,30);

                                    TextView txtDynamic = new TextView(getContext());
                                    txtDynamic.setText(InstituteName);
                                    txtDynamic.setPadding(30,30,30,30);
                                    txtDynamic.setTextSize(15f);
                                    txtDynamic.setTypeface( Typeface.create("sans-serif-condensed", Typeface.NORMAL) );
                                    txtDynamic.setTypeface(Typeface.DEFAULT_BOLD);
                                    txtDynamic.setTextColor(Color.parseColor("#FFFFFF"));
                                    cv.addView(txtDynamic);
                                    cv.setLayoutParams(layoutParams);

                                    // Cards appear in the order the service returns them.
                                    selectindividualCampuse.addView(cv);
                                    Random rnd = new Random();
                                    // Alpha is 120 of 255 and each channel is 0 to 119, so every
                                    // card gets a dark, partly transparent shade behind its white
                                    // text, e.g. argb(120, 30, 90, 10).
                                    int currentStrokeColor = Color.argb(120, rnd.nextInt(120), rnd.nextInt(120), rnd.nextInt(120));
                                    cv.setBackgroundColor(currentStrokeColor);
                                    cv.setOnClickListener(new View.OnClickListener() {
                                        @SuppressLint("ResourceType")
                                        @Override
                                        public void onClick(View v) {
                                            // A fresh check on each tap, so a card built while
                                            // online still shows the dialog if the network is gone
                                            // later.
                                            connectivity = new IsConnectivity(getContext());
                                            if(connectivity.hasNetwork()) {
                                                // With a match the course-type screen opens and also
                                                // gets the course list; otherwise the launch-process
                                                // screen opens with only id and name.
                                                if(ClientType.equals("Sample_University")){

                                                    Bundle myBundle = new Bundle();
                                                    myBundle.putString("InstituteId", InstituteId);
                                                    myBundle.putString("InstituteName", InstituteName);
                                                    // The list built for this card's entry, so each card
                                                    // passes its own course types.
                                                    myBundle.putStringArrayList("CourseType", arrayList);
                                                    Fragment selectCoursetype = new selectCoursetype();
                                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                                                    fragmentTransaction.replace(R.id.container1, selectCoursetype);
                                                    // Arguments may be set here because the fragment is
                                                    // not attached until the transaction runs after
                                                    // commit.
                                                    selectCoursetype.setArguments(myBundle);
                                                    // Back returns to this list, which rebuilds the view
                                                    // and fetches again.
                                                    fragmentTransaction.addToBackStack(null);
                                                    fragmentTransaction.commit();

                                                }
                                                else {

                                                    // Same navigation as above, minus the course list.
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


                                                }

                                                // Shown after either navigation is committed, with
                                                // the tapped campus name.
                                                Toast.makeText(getContext(), InstituteName, Toast.LENGTH_SHORT).show();

                                            }
                                            else{

                                                AlertDialog.Builder alertDialog;

                                                // The themed constructor is used only from LOLLIPOP
                                                // on.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                                    alertDialog = new AlertDialog.Builder(getContext(), R.style.alert);
                                                }else {
                                                    alertDialog = new AlertDialog.Builder(getContext());
                                                }
                                                //Setting Dialog Title
                                                alertDialog.setTitle("NO internet");
                                                //Setting Dialog Message
                                                alertDialog.setMessage("Please check your internet connection");
                                                //set Negative Button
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
                                // An entry that fails to parse stops the loop; cards already added
                                // for earlier entries stay on screen.
                                e.printStackTrace();

                            }
                        }
                    }
                    ,
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Volley calls this instead of onResponse on a failed request, so the
                            // dialog is dismissed here too.
                            progressDialog.dismiss();
                            // The alert needs a context, so nothing is shown once the fragment is
                            // detached.
                            if (getContext() != null) {
                                commonCode.showAlertDialog(getContext(), "Alert", "Sorry there's a technical problem. Please ry again later.");
                            }
                        }
                    }
            );
            // Adding JsonObject request to request queue (make request)
            requestQueue.add(jsObjRequest);
        } catch (Exception exception) {
            // Catches failures while building the body or queueing the request; nothing is shown
            // to the user in that case.
            exception.printStackTrace();
        }
    }

}
