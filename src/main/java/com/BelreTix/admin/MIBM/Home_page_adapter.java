/*
 * Shows the home-screen tiles in a RecyclerView from two parallel arrays, image resources and
 * labels, and turns a tap on a tile's image into an action chosen by the label text. The actions
 * either start an activity, swap a fragment into container1 through gotonextFragemnt, or, for
 * admission, POST the device IMEI, session id and client id to the server. The server's reply then
 * picks the next fragment. The IMEI and session id come from the constructor, and the client id is
 * read from string resources. These values are held in fields so the asynchronous request
 * callbacks can use them later.
 */
package com.BelreTix.admin.MIBM;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

import org.json.JSONObject;

public class Home_page_adapter extends RecyclerView.Adapter<Home_page_adapter.CustomViewHolder> {
    private final Context context;
    private final FragmentManager fragmentManager;
    /**
     * Drives getItemCount, so texttarray must be at least this long or binding a later position
     * throws ArrayIndexOutOfBoundsException.
     */
    int[] imagarray;
    CommonCode commonCode;
    private final String[] texttarray;
    IsConnectivity connectivity;
    URLLinks url = new URLLinks();
    /**
     * strIME and sessionId are set by the constructor and later sent as the IMEI and SessionId
     * fields of the admission request.
     */
    String strIME = "", sessionId = "", ClientName = "", ClientId = "";
    public Home_page_adapter(Context context, int[] imagearray, String[] texttarray,FragmentManager fragmentManager,IsConnectivity connectivity,String strIME,String sessionId) {
        this.context = context;
        this.imagarray = imagearray;
        this.fragmentManager =fragmentManager;
        this.strIME=strIME;
        this.sessionId=sessionId;
        commonCode=new CommonCode();
        this.texttarray=texttarray;
        this.connectivity=connectivity;
        // Read here rather than at request time, so the constructor needs a Context that can reach
        // the app's resources.
        ClientId = context.getResources().getString(R.string.clientid);
        ClientName = context.getResources().getString(R.string.appname);
    }

    @Override
    public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.homepageadapter,parent, false);
        CustomViewHolder viewHolder=new CustomViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CustomViewHolder holder, final int position) {
        holder.imageView.setImageResource(imagarray[position]);
        // The ripple background is only set above KitKat, meaning API 20 and up; older devices
        // show the plain image.
        if(Build.VERSION.SDK_INT>Build.VERSION_CODES.KITKAT)
        {
            holder.imageView.setBackgroundResource(R.drawable.ripple_effect);
        }
        holder.textView.setText(texttarray[position]);
        // The listener captures the position at bind time and looks up the label when tapped, so
        // the label text, not the position, decides the action.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                performoperation(texttarray[position]);
            }
        });
    }

    /**
     * Dispatches on the exact label string. For example, "Apply For Admission" with a network
     * starts the server request, while a label matching no case only shows a short toast.
     */
    private void performoperation(String s) {
        AlertDialog.Builder alertDialog;
        switch (s)
        {
            case "Apply For Admission":
                // The network is checked before any request is built; when offline, a dialog with
                // a single Ok button that dismisses it is shown instead.
                if (connectivity.hasNetwork()) {
                    GetAdmissionStartWithFirstPoint();
                } else {
                    // On Lollipop and later the dialog uses the app's alert style; earlier
                    // versions get the default theme.
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                        alertDialog = new AlertDialog.Builder(context, R.style.alert);

                    }
                    else
                    {
                        alertDialog = new AlertDialog.Builder(context);
                    }
                    // Setting Dialog Title
                    alertDialog.setTitle("NO internet");
                    // Setting Dialog Message
                    alertDialog.setMessage("Please check your internet connection");
                    // Setting "Ok" Button
                    alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // create alert dialog
                    alertDialog.create();
                    // show alert dialog
                    alertDialog.show();

                }
                break;

            case "Courses Offered":
                // Courses Offered launches an activity through an Intent rather than a fragment
                // transaction, so it does not use the container1 back stack.
                Intent intent_mit=new Intent(context, MIT_university.class);
                context.startActivity(intent_mit);
                break;

            case "About Us":
                Intent intent_about_us=new Intent(context, AboutInstituteFragment.class);
                context.startActivity(intent_about_us);

                break;
            case "Visit Our Website":
                if (connectivity.hasNetwork()) {
                    // The website screen gets an empty Bundle, so it receives no arguments beyond
                    // an empty set.
                    Fragment fragment = new VisiteWebsite();
                    Bundle bundle=new Bundle();
                    gotonextFragemnt(fragment,bundle);
                } else {
                    if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP) {
                        alertDialog = new AlertDialog.Builder(context, R.style.alert);

                    }
                    else
                    {
                        alertDialog = new AlertDialog.Builder(context);
                    }
                    // Setting Dialog Title
                    alertDialog.setTitle("NO internet");
                    // Setting Dialog Message
                    alertDialog.setMessage("Please check your internet connection");
                    // Setting "Ok" Button
                    alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    // create alert dialog
                    alertDialog.create();
                    // show alert dialog
                    alertDialog.show();

                }


                break;
            default:Toast.makeText(context,"nothing ",Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public int getItemCount() {
        // The item count comes from the image array alone.
        return imagarray.length;
    }

    /**
     * Looks up the row's views once per holder, so each bind only sets content instead of
     * searching the view tree again.
     */
    class CustomViewHolder extends RecyclerView.ViewHolder {
        protected CardView cardview;
        protected  ImageView imageView;
        protected  TextView textView;
        public CustomViewHolder(View view) {
            super(view);
            this.cardview= (CardView) view.findViewById(R.id.cardview);
            this.imageView= (ImageView) view.findViewById(R.id.imageView);
            this.textView= (TextView) view.findViewById(R.id.textview);
        }
    }

    /**
     * Replaces whatever is in container1 with the given fragment and adds the change to the back
     * stack, so Back returns to the previous screen. The commit is asynchronous and runs when the
     * fragment manager next processes its queue.
     */
    public void gotonextFragemnt(Fragment fragment,Bundle bundle) {
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if(!bundle.equals(null)) {
            fragment.setArguments(bundle);
        }
        fragmentTransaction.replace(R.id.container1, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }




    /**
     * Shows a progress dialog, builds the JSON body, and queues a Volley POST. The dialog is
     * closed in both the success and error callbacks, so it stays up until the server answers or
     * the request fails.
     */
    public void GetAdmissionStartWithFirstPoint() {
        try{
            JSONObject jsonobject = new JSONObject();
            final ProgressDialog progressDialog = new ProgressDialog(context);
            progressDialog.setMessage("In Progress...Please Wait.");

            progressDialog.setProgressStyle(progressDialog.getMax());
            // Being cancelable lets the user dismiss the dialog without stopping the request,
            // whose callbacks still run afterwards.
            progressDialog.setCancelable(true);

            progressDialog.setMax(100);
            progressDialog.setProgress(0);
            progressDialog.show();

            // The key names IMEI, SessionId and ClientId form the request contract with the
            // server.
            jsonobject.put("IMEI", strIME);
            jsonobject.put("SessionId", sessionId);
            jsonobject.put("ClientId", ClientId);


            String VerifierURLverifer = url.VerifierURLverifer;
            // The endpoint is the base verifier URL with the method name appended directly, so the
            // base must end with its own separator.
            String URLl = VerifierURLverifer + "GetAdmissionStartWithFirstPoint";
            // A new request queue is created on every call rather than shared across calls.
            RequestQueue requestQueue = Volley.newRequestQueue(context);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URLl, jsonobject,

                    new Response.Listener<JSONObject>() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                        public void onResponse(JSONObject response) {
                            ArrayList<HashMap<String, String>> relationlist = new ArrayList<HashMap<String, String>>();
                            // The dialog is dismissed before parsing, so it closes even if
                            // handling the reply throws.
                            progressDialog.dismiss();
                            try {
                                // "No" starts the launch process directly, "Yes" asks for a campus first
                                String strJsonobject = response.optString("d");
                                if (!strJsonobject.equals("") && !strJsonobject.equals(null)) {
                                    Bundle bundle = new Bundle();
                                    if (strJsonobject.equals("No")) {
                                        // On "No", InstituteName and CourseType are passed empty
                                        // and the client id is passed as InstituteId.
                                        bundle.putString("InstituteName", "");
                                        bundle.putString("InstituteId", ClientId);
                                        bundle.putString("CourseType", "");
                                        Fragment fragment = new selectLonchProcess();
                                        gotonextFragemnt(fragment, bundle);
                                    } else if (strJsonobject.equals("Yes")) {
                                        // On "Yes", the campus screen gets an empty Bundle.
                                        Fragment fragment = new SelectCampuse();
                                        gotonextFragemnt(fragment, bundle);
                                    }
                                    else {
                                        // Any other non-empty reply, for example "Maybe", is
                                        // treated as a server problem and only shows an alert.
                                        commonCode.showAlertDialog(context, "Alert", "Sorry there's a technical problem. Please ry again later.");

                                    }
                                } else {
                                    commonCode.showAlertDialog(context, "Alert", "Sorry there's a technical problem. Please ry again later.");

                                }

                            } catch (Exception e) {
                                // Errors while handling a reply are only printed, so the user sees
                                // no message in that case.
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Hide Progress Dialog
                    progressDialog.dismiss();
                    // Covers Volley failures such as timeouts, no connection, or non-2xx
                    // responses, all reported with the same generic alert.
                    commonCode.showAlertDialog(context, "Alert", "Sorry there's a technical problem. Please ry again later.");
                }
            });
            requestQueue.add(jsObjRequest);
        } catch (Exception e) {
            // Exceptions while building or queuing the request are only printed, and no request is
            // sent.
            e.printStackTrace();
        }
    }
}
