/*
 * Sends the typed user id to the web service's ForgetMyPassword method from a background task,
 * under a progress dialog. The reply's "d" field is shown as a toast and the activity finishes. A
 * reply that is not JSON, such as the time-out text or "" from makeHTTPRequest, only prints a
 * stack trace and keeps the screen open.
 */
package com.BelreTix.admin.MIBM;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the web service to resend a user's login details. The reply is shown and the screen closes,
 * back to the login screen.
 */
public class ForgotUsernamePassword extends Activity {
    CommonCode commonCode = new CommonCode();
    /**
     * Base of the service address; doInBackground appends the method name to it.
     */
    String VerifierURLverifer = "https://www.school-portal.example/service/androidwebservice.asmx/";
    TextView forgotUserId;
    ProgressDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forgot_password);
        forgotUserId = (TextView) findViewById(R.id.forgotUserId);
        findViewById(R.id.btn_forgot).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Each tap starts a new task, and the id text is read on the main thread before
                // the task runs.
                new ForgetMyPassword().execute(forgotUserId.getText().toString());
            }
        });
    }

    public class ForgetMyPassword extends AsyncTask<String, String, String> {
        protected void onPreExecute() {
            // Kept in the field so onPostExecute can dismiss it once the reply arrives.
            dialog = new ProgressDialog(ForgotUsernamePassword.this, R.style.alert);
            dialog.setMessage("Loading");
            dialog.show();
        }

        protected String doInBackground(String... params) {
            try {
                JSONObject localJSONObject = new JSONObject();
                // The service reads the id under the key sDossId, so the body is {"sDossId": id}.
                localJSONObject.put("sDossId", params[0]);
                return commonCode.makeHTTPRequest(VerifierURLverifer + "ForgetMyPassword", localJSONObject.toString());
            } catch (JSONException e) {
                return "";
            }
        }

        protected void onPostExecute(String result) {
            dialog.dismiss();
            try {
                // The service wraps its answer in "d". The time-out text or "" fails to parse and
                // lands in the catch, which skips both the toast and finish.
                String msg = new JSONObject(result).get("d").toString();
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                finish();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
