/*
 * Login screen for the app: it reads a device identifier, wires the sign-up, forgot-password and
 * login controls, and on login posts the credentials to a web service. A successful reply, split
 * on "newcol", fills the fields that createLoginSession stores. getuserInstituteifo then fetches
 * institute and provider records, writes them into the local UserInstituteDetails table and opens
 * MainActivity. Registration goes Getuserdetails, then getnewuserPasswordDetails, then
 * RegisterNewUser, which logs in through CallingNewUserLogin. The tasks share username, password,
 * device_id and the session fields on the activity, so each task reads what the one before it
 * wrote.
 */
package com.BelreTix.admin.MIBM;

import android.Manifest;
import android.R.integer;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity  extends Activity {
	TextView welcome_textview, ForgetPass_textview, quotesTextView, forgetpassword_DossierID_Textview;
	TextView editText_userid, editText_password, texterror,RagisterNew_user_alreadyMember_button;
	TextView RagisterNew_user_user_firstName,RagisterNew_user_user_lastName,RagisterNew_user_user_dob,
			 RagisterNew_user_user_MobileNo,RagisterNew_user_user_Emailid,RagisterNew_user_user_Password,RagisterNew_user_user_repassword,RagisterNew_user_promocode;
	TextView forgetpassword_login;
	TextInputLayout userid,password1;
	String StudentDossearId = "";
	/**
	 * Holds the outcome of the last authentication. doInBackground sets it to "fail", "true" or
	 * "Error", and onPostExecute branches on it. When a request returns null or a timeout, it
	 * keeps its previous value; on the first attempt that is "123", which falls through to the
	 * invalid-credentials branch.
	 */
	String loginFlag = "123";
	String myDossierID = "";
	int mYear,mMonth,mDay;
	AsyncTask<Void, Void, Void> mRegisterTask;
	SlidingDrawer slidingDrawer;
	ImageView slideHandleTextView;
	Button btnLogin,RagisterNew_user_nextToPassword,RagisterNew_user_BackToDetails,RagisterNew_user_signUp;
	Button forget_password_submit_button;
	Animation shake;
	String msg;
	//Progress dialog
	RadioGroup rg;
	ProgressDialog dialog;
	// Alert dialog manager
	AlertDialog alert;
	int versionCode;
	LinearLayout forgetpassword_layout,content,HandleNewRagister_layout,RagisterNew_user_UserDetailsLayout,RagisterNew_user_UserPasswordDetails;
	ScrollView RagisterNew_user_ScrollView;
	// Session Manager Class
	SessionManagement sessionManagement;
	SharedPreferences pref; 
	SharedPreferences.Editor editor;
	URLLinks link = new URLLinks();
	CheckBox mobile,Email;
	IsConnectivity connectivity;
	Boolean connectFlag = false;
	private ArrayList<String> permissions= new ArrayList<>();
	private PermissionUtils permissionUtils;
	Intent intent;
	HashMap<String, String> promocodeMap;
	
	// JSON parser class
	CommonCode commonCode = new CommonCode();
	
	//Current date time
	String timestamp;
	URLLinks url = new URLLinks();
	//Final Url
	String VerifierURLverifer = "https://www.school-portal.example/service/androidwebservice.asmx/";
	/**
	 * Sent as the SecureCode field of every authentication request.
	 */
	String code = "SECURE_CODE_PLACEHOLDER";
	String VerifierURLveriferForProvider = "https://www.school-portal.example/service/WebServiceProvider.asmx/";
	HashMap<String, String> user = new HashMap<String, String>();
	/**
	 * Replaced in onCreate by the helper that commonCode.getdbhelper returns, so the field-time
	 * instance is only a placeholder until then.
	 */
	DBHelperTimeTableDetails dbhelper = new DBHelperTimeTableDetails(this);
	DBHelperCommunityDetails dbhelpermsg = new DBHelperCommunityDetails(this);
	String str1InstituteData = "";
	/**
	 * Opened for writing at the end of onCreate. getuserInstituteifo inserts into it from both its
	 * background and UI-thread callbacks.
	 */
	SQLiteDatabase db;
	/**
	 * username and password come from the login form or from the registration reply. device_id
	 * comes from telephony or, failing that, from ANDROID_ID, and is sent as IMEI on each request.
	 */
	String username,password,device_id;
	// Json class object
	JSONObject jsonResponse ;
	/**
	 * Makes the status bar transparent on Lollipop and later. onCreate calls this after setting
	 * colorPrimaryDark, so the transparent colour is the one that stays.
	 */
	private void changeStatusBarColor() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(Color.TRANSPARENT);
		}

	}
	String strUserDetails;
	/**
	 * Filled by AuthenticateUserIdAndPassword.doInBackground from the split reply, then read by
	 * its onPostExecute and by getuserInstituteifo for the institute request.
	 */
	String strUserStatus, strInstituteId, struserType, strDisplayName, strDesignation, strYear, strSessionId;
	String strProfileIMgURL, strVirsoin, strpleaseUpadteNewApps, strUnknown;
	Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		mContext = this;

		//getting value of Role type
		SharedPreferences RoleType = getSharedPreferences("gettingStatus", MODE_PRIVATE);
		String KeyRole = RoleType.getString("name", null);

		PackageManager manager = getPackageManager();
		String packageName = getPackageName();
		// versionCode is sent with every login so the server can answer with an "Error" status and
		// a required version. If the lookup fails, versionCode stays 0.
		try {
			PackageInfo info = manager.getPackageInfo(packageName, 0);
			packageName = info.packageName;
			versionCode = info.versionCode;
			String versionName = info.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// On Lollipop and later, clears translucent-status mode so the explicit bar colour takes
		// effect. Layout-stable plus fullscreen flags then let the content draw under the status
		// bar.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = this.getWindow();
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark));
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			this.getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
		}

		changeStatusBarColor();

		Log.i("debug", "all About me started");
		Log.v("Varssa", "all About me started");
		// Inflation errors are caught and printed, so any later findViewById on a missing view
		// will fail at its first use instead of here.
		try {
			setContentView(R.layout.login_activity);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		try {
			TelephonyManager TelephonyMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
			try {
				// The hardware id is read only when READ_PHONE_STATE is already granted. API 26
				// and later use getImei, older versions getDeviceId. The inner catch absorbs
				// SecurityException and similar failures, leaving device_id null.
				if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)
						== PackageManager.PERMISSION_GRANTED){

					device_id =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
							? TelephonyMgr.getImei()
							: TelephonyMgr.getDeviceId();

				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Falls back to the secure ANDROID_ID when no hardware id was obtained, so requests always
		// carry some identifier.
		if(device_id == null || device_id.length() == 0)
		{
			device_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		}
		userid=(TextInputLayout)findViewById(R.id.text1);
		password1 = (TextInputLayout)findViewById(R.id.text2);

		TextView RagisterNew_user_alreadyMember_button= (TextView) findViewById(R.id.RagisterNew_user_alreadyMember_button1);
		TextView RagisterNew_user_alreadyMember_button2= (TextView) findViewById(R.id.fogot);
		// Sign-up link. With a network it opens SignupActivity and finishes this screen. Without
		// one it only shows an alert.
		RagisterNew_user_alreadyMember_button.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				connectivity = new IsConnectivity(LoginActivity.this);
				if (connectivity.hasNetwork()) {
					Intent intent = new Intent(getBaseContext(), SignupActivity.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
					finish();
				} else {
					AlertDialog.Builder alertDialog ;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						alertDialog = new AlertDialog.Builder(LoginActivity.this,R.style.alert);} else {alertDialog = new AlertDialog.Builder(LoginActivity.this);  }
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
		// Forgot-password link. Unlike sign-up it does not call finish, so Back from
		// ForgotUsernamePassword returns here.
		RagisterNew_user_alreadyMember_button2.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				connectivity = new IsConnectivity(LoginActivity.this);
				if (connectivity.hasNetwork()) {
					Intent intent = new Intent(getBaseContext(), ForgotUsernamePassword.class);
					startActivity(intent);
					overridePendingTransition(R.anim.fade_in, R.anim.fadeout);
				} else {
					AlertDialog.Builder alertDialog ;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						alertDialog = new AlertDialog.Builder(LoginActivity.this,R.style.alert);} else {alertDialog = new AlertDialog.Builder(LoginActivity.this);  }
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

		// Getting references of error text, username, password and login button from Login form
		texterror = (TextView) findViewById(R.id.texterror);
		texterror.setVisibility(View.GONE);
		editText_userid = (TextView) findViewById(R.id.username);
		editText_password = (TextView) findViewById(R.id.password);
		btnLogin = (Button) findViewById(R.id.btn_login);
		// The shake animation plays once on start and again on every login tap.
		shake = AnimationUtils.loadAnimation(this, R.anim.milkshake);
		btnLogin.startAnimation(shake);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
			btnLogin.setBackgroundResource(R.drawable.ripple_effect);
		}

		try
		{
			// With an IsLogedOut extra, a sign-out notice is shown when its value is "true". With
			// any other extras, the query of the launching data URI is parsed into promocodeMap.
			// For example, ?PromoCode=X&ref=Y gives two entries, and a repeated name keeps its
			// last value. Without extras, the data URI is not read.
			Bundle extras = getIntent() != null ? getIntent().getExtras() : null;
			if (extras != null)
			{

				if(extras.containsKey("IsLogedOut")){
					String isLogedOutFlag = extras.getString("IsLogedOut");
					if(isLogedOutFlag.equals("true")){
						commonCode.showAlertDialog(this, "MIBM", "You have successfully signed out.");
					}

				}else
				{
					Uri data = this.getIntent().getData();

					if (data != null) {
						String scheme = data.toString();
						try {
							List<NameValuePair> params = URLEncodedUtils.parse(new URI(scheme), "UTF-8");
							promocodeMap = new HashMap<String, String>();
							for (NameValuePair para : params) {

								promocodeMap.put(para.getName(),para.getValue());
								Log.v("Link params",para.getName()+","+para.getValue());

							}


						} catch (URISyntaxException e) {
							e.printStackTrace();
						}



					}
				}

			}
		}catch (Exception e){e.printStackTrace();}
		Calendar mcurrentDate=Calendar.getInstance();
		mYear=mcurrentDate.get(Calendar.YEAR);
		mMonth=mcurrentDate.get(Calendar.MONTH);
		mDay=mcurrentDate.get(Calendar.DAY_OF_MONTH);
		sessionManagement = new SessionManagement(LoginActivity.this);
		// An existing session skips the form entirely. finish() does not return from onCreate, so
		// the listeners and database setup below still run before the activity closes.
		if (sessionManagement.isLoggedIn()) {
			Log.i("debug", "all About me Already Login");
			Intent intent = new Intent(LoginActivity.this, MainActivity.class);
			if (promocodeMap != null) {
				intent.putExtra("Promocode", promocodeMap);
			}
			startActivity(intent);
			finish();
		}

		// The disable-then-enable pair leaves the button enabled and labelled Login.
		btnLogin.setClickable(false);
		btnLogin.setEnabled(false);
		btnLogin.setClickable(true);
		btnLogin.setEnabled(true);
		btnLogin.setText("Login");
		// Any insertion (count > 0) re-enables the login button. Pure deletions report count 0 and
		// leave its state unchanged.
		editText_password.addTextChangedListener(new TextWatcher() {

			public void onTextChanged(CharSequence s, int start,
									  int before, int count) {
				if (count > 0) {
					btnLogin.setClickable(true);
					btnLogin.setEnabled(true);
					btnLogin.setText("Login");
				}
			}

			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
			}

			public void afterTextChanged(Editable s) {
			}

		});

		// On IME_ACTION_NEXT, a blank or whitespace-only password gets an inline error. Returning
		// false lets the default editor action still run.
		editText_password.setOnEditorActionListener(new TextView.OnEditorActionListener() {

			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

				if (actionId == EditorInfo.IME_ACTION_NEXT) {
					String text1 = editText_password.getText()
							.toString().trim();
					if (text1.equalsIgnoreCase("")) {
						editText_password
								.setError("Please enter some thing!!!");
					} else {
						Toast.makeText(getApplicationContext(), "Notnull", Toast.LENGTH_SHORT).show();
					}
				}
				return false;
			}
		});

		btnLogin.setOnClickListener(new View.OnClickListener() {


			// Only the case where both fields are empty is blocked locally. If just one is empty,
			// the request is still sent and the server decides.
			public void onClick(View arg0) {
				arg0.startAnimation(shake);

				username = editText_userid.getText().toString();
				password = editText_password.getText().toString();

				if (username.isEmpty() && password.isEmpty()) {

					userid.setError("Enter UserId");

					password1.setError("Enter Password");

				} else {

					connectivity = new IsConnectivity(LoginActivity.this);
					if (connectivity.hasNetwork()) {

						// The "" key marks an ordinary login. It is passed on to
						// getuserInstituteifo, which then loads institutes instead of taking the
						// new-user path.
						new AuthenticateUserIdAndPassword("").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);


					} else {
						AlertDialog.Builder alertDialog ;
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
							alertDialog = new AlertDialog.Builder(LoginActivity.this,R.style.alert);} else {alertDialog = new AlertDialog.Builder(LoginActivity.this);  }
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

			}

		});
		SQLiteDatabase.CursorFactory factory = new SQLiteDatabase.CursorFactory() {
			public Cursor newCursor(SQLiteDatabase db,
									SQLiteCursorDriver driver, String editTable,
									SQLiteQuery query) {

				return null;
			}
		};
		// dbhelpermsg is reopened with the database name DBCommunityProject, version 1. db must be
		// opened here, before any login task can run, because those tasks insert into it.
		dbhelper = commonCode.getdbhelper(this);
		dbhelpermsg = new DBHelperCommunityDetails(this, "DBCommunityProject", null, 1);
		db = dbhelper.getWritableDatabase();
	}
	
//Download image from the Server
	private Bitmap download_Image(String url) {

		Bitmap bm = null;
		try {
			URL ulrn = new URL(url);
			HttpURLConnection con = (HttpURLConnection)ulrn.openConnection();
			InputStream is = con.getInputStream();
			bm = BitmapFactory.decodeStream(is);

		} catch (Exception e) { }
		return bm;
	}


	/**
	 * Back shows an exit confirmation. Yes launches the home screen in a new task without
	 * finishing this activity, and No dismisses the dialog. The method returns true for every key,
	 * so all key events are reported as handled.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		try
		{
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					AlertDialog.Builder  alertDialog ;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						alertDialog = new AlertDialog.Builder(this, R.style.alert);} else {
						alertDialog = new AlertDialog.Builder(this);  }

					alertDialog.setIcon(R.drawable.alert1);

					alertDialog.setTitle("Confirmation");
					alertDialog.setMessage("Do you want to exit?");
					alertDialog.setPositiveButton("Yes",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									Intent homeIntent = new Intent(
											Intent.ACTION_MAIN);
									homeIntent.addCategory(Intent.CATEGORY_HOME);
									homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
									startActivity(homeIntent);

								}
							});
					alertDialog.setNegativeButton("No",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
					alertDialog.create();
					alertDialog.show();
				}
				else
				{
					AlertDialog.Builder  builder ;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						builder = new AlertDialog.Builder(this, R.style.alert);} else {
						builder = new AlertDialog.Builder(this);  }

					// Pre-Lollipop variant of the same dialog. A neutral button with a null
					// listener still dismisses the dialog when tapped.
					builder.setIcon(R.drawable.alert1)
							.setTitle("Confirmation")
							.setMessage("Do you want to exit?")
							.setPositiveButton("Yes",
									new DialogInterface.OnClickListener() {
										public void onClick(
												DialogInterface dialog,
												int which) {
											Intent homeIntent = new Intent(
													Intent.ACTION_MAIN);
											homeIntent.addCategory(Intent.CATEGORY_HOME);
											homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
											startActivity(homeIntent);

										}
									}).setNeutralButton("No", null).show();
				}
			}

		}catch (Exception e){


		}
		return true;
	}


	/**
	 * Runs authentication on the default serial executor with the given key. RegisterNewUser
	 * passes "New User", so the institute step later opens MainActivity with the new-user extras.
	 */
	public void CallingNewUserLogin(String CheckuserWay) {
		new AuthenticateUserIdAndPassword(CheckuserWay).execute();
	}
	/**
	 * Checks the registration fields in order and shows the first failure, returning "". On
	 * success it joins the values and switches to the password panel. For example, A, B, M, 9, e,
	 * d gives "AnewcolBnewcol_newcolMnewcol_newcol9newcolenewcold", which is also kept in
	 * strUserDetails for RegisterNewUser. Exceptions are printed and also return "".
	 */
	public String Getuserdetails() {
		String UserDetails = "";
		try {
			String strfName = RagisterNew_user_user_firstName.getText().toString();
			String strLName = RagisterNew_user_user_lastName.getText().toString();

			String strGnder = getGender();
			// The date of birth is reformatted by commonCode before validation, so the empty check
			// applies to the converted string.
			String strdob = commonCode.getDateFormatyyyy_mm_dd(RagisterNew_user_user_dob.getText().toString());
			String strmob = RagisterNew_user_user_MobileNo.getText().toString();
			String strEmail = RagisterNew_user_user_Emailid.getText().toString();
			if (strfName.length() <= 0) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please Enter First Name");

			} else if (strLName.length() <= 0) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please Enter Last Name");

			} else if (strGnder.length() <= 0) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please select gender");

			} else if (strdob.length() <= 0) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please select date of birth");

			} else if (strmob.length() <= 0 && strmob.length() <= 10) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please Enter Mobile no.");

			} else if (!Patterns.PHONE.matcher(strmob).matches()) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please Enter valid mobile number");

			} else if (strEmail.length() <= 0) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please Enter EmailID");

			} else if (!Patterns.EMAIL_ADDRESS.matcher(strEmail).matches()) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please Enter valid email address.");

			} else {
				// The separator sequence and field order here are the format RegisterNewUser posts
				// as sUserDetails, so both must change together.
				UserDetails = strfName + "newcol" + strLName + "newcol_newcol" + strGnder + "newcol_newcol" + strmob + "newcol" + strEmail + "newcol" + strdob;
				strUserDetails = UserDetails;
				RagisterNew_user_UserDetailsLayout.setVisibility(View.GONE);
				RagisterNew_user_UserPasswordDetails.setVisibility(View.VISIBLE);
			}
		}catch (Exception ex){ex.printStackTrace();}
		return UserDetails;

	}
	String strPromoCode;
	/**
	 * Reads the password pair, promo code and the two delivery checkboxes as Yes/No, then checks
	 * them in order. A mismatch, no delivery channel or an empty promo code each stop with an
	 * alert. On success it saves the promo code, returns to the details panel and starts
	 * RegisterNewUser. That task posts only strUserDetails; the returned "newcol<password>newcol"
	 * string is for the caller.
	 */
	public String getnewuserPasswordDetails(){
		String strPasswordDetails = "";
		try {
			String strpassword = RagisterNew_user_user_Password.getText().toString();
			String strRe_password = RagisterNew_user_user_repassword.getText().toString();
			// strPromoCode is a field because RegisterNewUser.onPostExecute and
			// getuserInstituteifo read it after this method returns.
			strPromoCode = RagisterNew_user_promocode.getText().toString();
			String strmailOnmob ;
			if(mobile.isChecked())
			{
				strmailOnmob = "Yes";
			}else
			{
				strmailOnmob = "No";
			}
			String strmainlonEmail;
			if(Email.isChecked())
			{
				strmainlonEmail = "Yes";
			}else
			{
				strmainlonEmail = "No";
			}
			if (strpassword.length() <= 0) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please Enter password");

			} else if (strRe_password.length() <= 0) {
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please Enter password");

			} else if (!strpassword.equals(strRe_password)) {
				showAlertDialog(LoginActivity.this, "Wrong password", "Please password is not match");

			} else if (strmailOnmob.equals("No") && strmainlonEmail.equals("No")){
				showAlertDialog(LoginActivity.this, "Fill all fields", "Please select mobile or Email Id to recive Account Details.");

			}else if (strPromoCode.length() <= 0){
				showAlertDialog(LoginActivity.this, "Promocode is Compelsury", "Please Enter Promocode");
			} else {
				strPasswordDetails = "newcol"+strpassword+"newcol";
				// getPreferences writes to this activity's own preference file under the key
				// Pramocode. RegisterNewUser later stores the same value separately in
				// PromoDetails.
				SharedPreferences pref = getPreferences(MODE_PRIVATE);
				SharedPreferences.Editor edt = pref.edit();
				edt.putString("Pramocode", strPromoCode);
				edt.commit();
				RagisterNew_user_UserDetailsLayout.setVisibility(View.VISIBLE);
				RagisterNew_user_UserPasswordDetails.setVisibility(View.GONE);
				new RegisterNewUser().execute();
			}
		}catch (Exception e){}
		return strPasswordDetails;

	}

	/**
	 * Shows a single-button Ok dialog styled with R.style.alert on Lollipop and later. The return
	 * value is always true.
	 */
	public boolean showAlertDialog(Context context, String Title, String msg) {

		AlertDialog.Builder  alertDialog ;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			alertDialog = new AlertDialog.Builder(this, R.style.alert);} else {
			alertDialog = new AlertDialog.Builder(this);  }

		alertDialog.setTitle(Title);

		alertDialog.setMessage(msg);

		// Setting OK Button
		alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});

		// Showing Alert Message
		alertDialog.create();
		alertDialog.show();
		return true;
	}

	public String getGender()
	{
		String gen = "";
		int  rd=rg.getCheckedRadioButtonId();
		return gen;
	}

	/**
	 * Shown when the server answers with an "Error" status. verson is the version string from that
	 * reply, and Ok opens the store listing in a browser or store app.
	 */
	public void upGradeVersionDialog(String verson){
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
		{
			AlertDialog.Builder  alertDialog ;
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				alertDialog = new AlertDialog.Builder(this, R.style.alert);} else {
				alertDialog = new AlertDialog.Builder(this);  }

			alertDialog.setIcon(R.drawable.alert1);
			alertDialog.setTitle("Version Problem");

			// Setting Dialog Message
			alertDialog.setMessage("Please Upgrade your All@ME App to version "+verson);

			// Setting OK Button
			alertDialog.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en")));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en")));
					}
				}
			});

			// Showing Alert Message
			alertDialog.create();
			alertDialog.show();
		}
		else
		{
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.alert1)
					.setTitle("Version Problem")
					.setMessage("Please Upgrade your All@ME App to version "+verson)
					.setPositiveButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(
										DialogInterface dialog,
										int which) {
									final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
									try {
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en")));
									} catch (ActivityNotFoundException anfe) {
										startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app&hl=en")));
									}

								}
							}).show();
		}

	}

	/**
	 * Logs every intent it receives and prints an extra line when the action is
	 * ACTION_PACKAGE_REMOVED. It has no other effect.
	 */
	public class CustomBroadcastReceiver extends BroadcastReceiver
	{
		@Override
		public void onReceive(Context context, Intent intent) {
			System.out.println("Hello from CustomBroadcastReceiver");
			if (intent != null) {
				String Action = intent.getAction();
				System.out.println("L1123 : "+Action);
				if (Action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
					System.out.println("Hello from CustomBroadcastReceiverhrfhfjgjg ");


				}

			}

		}
	}

	//========================================================================================================
	// Background Asynchronous Task to check User Authentication
	public class AuthenticateUserIdAndPassword extends AsyncTask<Void, Void, String> {
		/**
		 * "" for a normal login, "New User" after registration. It is handed unchanged to
		 * getuserInstituteifo.
		 */
		String CheckUserKey = "";

		public AuthenticateUserIdAndPassword(String CheckuseWay){
			CheckUserKey = CheckuseWay;
		}

		/**
		 * Shows the shared progress dialog. onPostExecute dismisses it only on the failure
		 * branches; on success it stays up while the institute step runs.
		 */
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(LoginActivity.this,R.style.alert);
			dialog.setMessage("Loading");
			dialog.setCancelable(true);
			dialog.show();
		}

		protected String doInBackground(Void... arg0) {
			try {
				// The request body carries the credentials, SecureCode, app versionCode and device
				// id as IMEI.
				JSONObject localJSONObject = new JSONObject();
				localJSONObject.put("userName",username);
				localJSONObject.put("strPassword",password);
				localJSONObject.put("SecureCode",code);
				localJSONObject.put("versionCode",versionCode);
				localJSONObject.put("IMEI",device_id);
				String response = commonCode.makeHTTPRequest(VerifierURLverifer +
						"AuthenticateUserIdAndPassword_ManteApp", localJSONObject.toString());
				if (response != null ) {
					// A null reply or one containing "TimeOut Exception" shows an alert and leaves
					// loginFlag unchanged.
					if (response.contains("TimeOut Exception"))
					{
						commonCode.showAlertDialog(LoginActivity.this, "Time Out", "Server Connection timeout");
					}
					else
					{
						strUserStatus = "";
						strInstituteId = "";
						struserType = "";
						strDisplayName = "";
						strDesignation = "";
						strYear = "";
						strSessionId = "";
						strProfileIMgURL="";
						// response fields separated by "newcol": status, institute id, user type, display name, designation, year, session id
						String responseData = response.substring(7, response.length() - 3);
						strUserStatus = responseData.split("newcol")[0];
						// Preset to "fail" so that any status other than "true" or "Error" is
						// treated as bad credentials.
						loginFlag = "fail";
						if (strUserStatus.equalsIgnoreCase("true")) {
							Log.d("debug","all About me Login Successfull");
							strInstituteId = responseData.split("newcol")[1];
							struserType = responseData.split("newcol")[2];
							strDisplayName = responseData.split("newcol")[3];
							// The display name is also saved in this activity's private
							// preferences under DefaultUserName.
							SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = sharedPref.edit();
							editor.putString("DefaultUserName",strDisplayName);
							editor.commit();
							strDesignation = responseData.split("newcol")[4];
							strYear = responseData.split("newcol")[5];
							strSessionId = responseData.split("newcol")[6];
							loginFlag = "true";
						} else {
							if (strUserStatus.equals("Error")) {
								// An "Error" status carries a message at index 1 and the required
								// version at index 2, which onPostExecute passes to
								// upGradeVersionDialog.
								strpleaseUpadteNewApps = responseData.split("newcol")[1];
								strVirsoin = responseData.split("newcol")[2];
								loginFlag = "Error";
							}
						}
					}
				} else {
					commonCode.showAlertDialog(LoginActivity.this, "Time Out", "Server Connection timeout");
				}
			} catch (Exception e) {
				e.printStackTrace();
				loginFlag = "fail";
			}
			return loginFlag;
		}

		protected void onPostExecute(String result) // After completing background task
		{

			// doInBackground produces only "true", "fail", "Error" or the carried-over value, so
			// these two checks hold together. An empty profile URL is replaced with the NOT Image
			// marker; otherwise DownloadImagesTask fetches and saves the photo.
			if (loginFlag.endsWith("true")) {
				if (loginFlag.equals("true")) {
					if (strProfileIMgURL == null || strProfileIMgURL.equals("")) {
						strProfileIMgURL = "NOT Image";
					} else {
						new DownloadImagesTask().execute(strProfileIMgURL);
					}
				}
				try {
					// LoggedUserDetails remembers the last user id. On the first login it is just
					// stored. When a different user logs in, both helpers delete old user data and
					// every shared-preferences file is cleared before the new id is written back.
					SharedPreferences sharedPrefs = getSharedPreferences("LoggedUserDetails", Context.MODE_PRIVATE);
					if (!sharedPrefs.contains("UserID")) {
						SharedPreferences.Editor ed = sharedPrefs.edit();
						ed.putString("UserID", username);
						ed.commit();
					} else {
						String pastUserID = sharedPrefs.getString("UserID", "NOTEXIST");
						if (!pastUserID.equals(username)) {
							dbhelper.DeleteOldUserData();
							dbhelpermsg.DeleteOldUserData();
							File prefsdir = new File(getApplicationInfo().dataDir, "shared_prefs");
							if (prefsdir.exists() && prefsdir.isDirectory()) {
								String[] list = prefsdir.list();
								for (int i = 0; i < list.length; i++) {
									try {
										// Strips the four-character ".xml" suffix to get the
										// preference name, e.g. LoggedUserDetails.xml becomes
										// LoggedUserDetails. The loop clears LoggedUserDetails
										// too, which is why UserID is rewritten after it.
										String filname = list[i].substring(0, list[i].length() - 4);
										SharedPreferences pref = getSharedPreferences(filname, Context.MODE_PRIVATE);
										pref.edit().clear().commit();
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
								SharedPreferences.Editor ed = sharedPrefs.edit();
								ed.putString("UserID", username);
								ed.commit();
							}
						}
					}
				} catch (Exception e) {

				}
				// The session is created only after the clearing above, so the new session values
				// are not wiped along with the old user's preferences.
				sessionManagement.createLoginSession(strDisplayName, username, strInstituteId, struserType, strDisplayName,
						strDesignation, strYear, strSessionId, device_id, "");
				if(CheckUserKey.equals("")){
					new getuserInstituteifo("").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}else
				{
					new getuserInstituteifo(CheckUserKey).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
				}
			} else {
				// An "Error" reply shows the upgrade prompt. Any other failure clears both fields,
				// re-enables login and marks the password field with an error.
				if (loginFlag.equals("Error")) {
					if (dialog != null) {
						dialog.dismiss();
					}
					upGradeVersionDialog(strVirsoin);
				} else {
					if (dialog != null) {
						dialog.dismiss();
					}
					editText_userid.setText("");
					editText_password.setText("");
					btnLogin.setClickable(true);
					btnLogin.setEnabled(true);
					commonCode.setErrorMsg("Invalid Username or Password", editText_password);
				}
			}
			super.onPostExecute(result);
		}
	}
	/**
	 * Posts strUserDetails as sUserDetails to RegisterNewUser. On an exception the result stays
	 * "", which makes the JSON parse in onPostExecute fail.
	 */
	public class RegisterNewUser extends AsyncTask<integer, String, String>
	{
		protected void onPreExecute() {
			dialog = new ProgressDialog(LoginActivity.this,R.style.alert);
			dialog.setMessage("Loading");
			dialog.show();
			dialog.setCancelable(true);
			super.onPreExecute();
		}

		protected String doInBackground(integer... params) {
			String strResult = "";
			try {
				JSONObject localJSONObject = new JSONObject();
				localJSONObject.put("sUserDetails",strUserDetails);
				strResult = commonCode.makeHTTPRequest(VerifierURLverifer +"RegisterNewUser",localJSONObject.toString());

			} catch (Exception localException) {
				localException.printStackTrace();
			}
			return strResult;
		}

		protected void onPostExecute(String result) // After completing background task
		{
			super.onPostExecute(result);
			dialog.dismiss();
			JSONObject jsonFeed;
			String CheckUserWay = "";
			try {
				// Reads "d" as comma-separated key=value pairs: the first value is the new
				// username, the second the password. For example, "u=abc,p=xyz" gives abc and xyz.
				// An empty second part falls back to the typed password. Login then starts with
				// the "New User" key.
				jsonFeed = new JSONObject(result);
				String data = jsonFeed.getString("d");
				String parts[] = data.split(",");
				String userNamePart = parts[0];
				String passwordPart = parts[1];
				String[] userNamePair = userNamePart.split("=");
				String[] passwordPair = passwordPart.split("=");
				username = userNamePair[1];
				if (passwordPart.length() < 1) {
					password = RagisterNew_user_user_Password.getText().toString();
				} else {
					password = passwordPair[1];
				}
				CheckUserWay = "New User";
			CallingNewUserLogin(CheckUserWay);
				Toast.makeText(getApplicationContext(), "Welecome to All@me", Toast.LENGTH_SHORT).show();

				// The promo code goes to PromoDetails/PromoCode. getuserInstituteifo reads it
				// there to pass on to MainActivity.
				SharedPreferences pref = getSharedPreferences("PromoDetails", Context.MODE_PRIVATE);
				SharedPreferences.Editor edt = pref.edit();
				edt.putString("PromoCode", strPromoCode);
				edt.commit();
				RagisterNew_user_user_firstName.setText("");
				RagisterNew_user_user_lastName.setText("");
				RagisterNew_user_user_dob.setText("");
				RagisterNew_user_user_MobileNo.setText("");
				RagisterNew_user_user_Emailid.setText("");
				RagisterNew_user_user_Password.setText("");
				RagisterNew_user_user_repassword.setText("");
				RagisterNew_user_promocode.setText("");

			}catch (Exception ex){ex.printStackTrace();}
		}
	}

	// If New User then logged in Automatically
	public class getuserInstituteifo extends AsyncTask<Void, Void, String> {

		 String instituteResponse ="";
		 String CheckUser = "";
		public getuserInstituteifo(String CheckUser1) {
		 	CheckUser = CheckUser1;
		}

		protected String doInBackground(Void... arg0) {

			// instituteResponse stays "" on this path, so onPostExecute cannot parse it.
			if(CheckUser.equals("New User")){
				Intent intent = new Intent(LoginActivity.this,MainActivity.class);
				intent.putExtra("NewUserPromocode",strPromoCode);
				intent.putExtra("NewUser","NewUser");
				startActivity(intent);
			}else {
				JSONObject localJSONObject = new JSONObject();
				try {
					localJSONObject.put("UserId", username);
					localJSONObject.put("strSessionId", strSessionId);
					localJSONObject.put("strInstituteId", strInstituteId);
					localJSONObject.put("IMEI", device_id);
				}catch (JSONException e) {e.printStackTrace();}
				instituteResponse= commonCode.makeHTTPRequest(VerifierURLverifer +"GetUserInstitutes_V2",localJSONObject.toString());
				//new for provider
				JSONObject localJSONObjectProvider = new JSONObject();
				try {
					localJSONObjectProvider.put("StudentDossierId", username);
				}catch (JSONException e) {e.printStackTrace();}
				String providerResponse= commonCode.makeHTTPRequest(VerifierURLveriferForProvider +"GetMyServiceProviderDetail",localJSONObjectProvider.toString());
				try
				{
					JSONObject jsonProvider = new JSONObject(providerResponse);
					String jsonData = jsonProvider.getString("d");
					JSONArray jsonArray = new JSONArray(jsonData);
					for (int i = 0; i < jsonArray.length(); i++)
					{
						JSONObject newjsProviderobject = jsonArray.getJSONObject(i);
						ContentValues dbvalues = new ContentValues();
						// Provider rows are keyed as dossier_provider_role. Date_Of_Joining is
						// stored in the ChildPhoto column and type in ChildName.
						String StudentDossear = newjsProviderobject.getString("StudentDossierId")+"_"+
								newjsProviderobject.getString("ProviderId" )+"_"+newjsProviderobject.getString("RoleId" );
						dbvalues.put("DossierInstituteId",StudentDossear);
						dbvalues.put("StudentName",newjsProviderobject.getString("StudentName"));
						dbvalues.put("InstituteId",newjsProviderobject.getString("ProviderId"));
						dbvalues.put("RoleName",newjsProviderobject.getString("RoleName"));
						dbvalues.put("institutename",newjsProviderobject.getString("Name"));
						dbvalues.put("ChildPhoto",newjsProviderobject.getString("Date_Of_Joining"));
						dbvalues.put("ChildName",newjsProviderobject.getString("type"));


						// db.insert returns -1 on failure, so a failed row is skipped and the loop
						// continues.
						long rowInserted = db.insert("UserInstituteDetails", null, dbvalues);
						if (rowInserted <= 0) {
						}
					}


				}catch (Exception e) { e.printStackTrace();}
			}
			return instituteResponse;
		}
		/**
		 * Clears this user's institute rows, then inserts one row per element of the JSON array
		 * held in "d". The key is username_instituteid_Description_ChildId, and role-specific
		 * columns depend on Description. An empty result, as on the new-user path, throws at the
		 * parse and goes to the catch.
		 */
		protected void onPostExecute(String result) {
			try {

				dbhelper.clearInstituteDetails(username);
				jsonResponse = new JSONObject(result);
				String notes = jsonResponse.getString("d");
				JSONArray jsonMainNode = new JSONArray(notes);
				for (int i=0;i<jsonMainNode.length();i++ ) {
					JSONObject instituteJson = (JSONObject) jsonMainNode.get(i);

					ContentValues dbvalues = new ContentValues();
					dbvalues.put("DossierInstituteId",username+"_"+instituteJson.getString("instituteid" )+"_"
							+instituteJson.getString("Description" )+"_"+instituteJson.getString("ChildId" ));
					dbvalues.put("InstituteId",instituteJson.getString("instituteid"));
					dbvalues.put("institutename",instituteJson.getString("InstituteName"));
					// Image fields hold "~"-separated text whose second part is the path. For
					// example, "a~/img/x.png" gives "/img/x.png", which is stored and handed to
					// downloadMediaFile. Values of length 0 or 1 leave the column "".
					String tempphoto = instituteJson.getString("Logo");

					String temp = "";
					if (tempphoto != null) {
						if (tempphoto.length() > 1) {
							String[] separated = tempphoto.split("~");
							temp = separated[1];
							new downloadMediaFile("Institute", "" , LoginActivity.this).execute(temp);
						}
					}

					dbvalues.put("instituteLogo",temp );
					dbvalues.put("RoleName",instituteJson.getString("Description"));
					dbvalues.put("UserID",username);
					dbvalues.put("AccessProductID",instituteJson.getString("AccessProductID"));
					dbvalues.put("AccessSubscriptionID",instituteJson.getString("AccessSubscriptionID"));
					dbvalues.put("AccessExpiryDate",instituteJson.getString("AccessExpiryDate"));
					temp ="";
					if(instituteJson.getString("Description").equals("Student")) {
						dbvalues.put("ChildId","");
						dbvalues.put("ChildName","");
						dbvalues.put("ChildPhoto","");
						dbvalues.put("EmployeePhoto","");
						dbvalues.put("StudentName",instituteJson.getString("Studentname"));
						String tempphoto1 = instituteJson.getString("studentPhoto");
						if(tempphoto1!= null){
							if(tempphoto1.length()>1)
							{
								String[] separated1 = tempphoto1.split("~");
								String photoPath = separated1[1];
								temp = photoPath;
								new downloadMediaFile("Institute", "" , LoginActivity.this).execute(photoPath);
							}
						}


						dbvalues.put("StudentPhoto",temp);
					}else if(instituteJson.getString("Description").equals("Employee")) {
						dbvalues.put("ChildId","");
						dbvalues.put("ChildName","");
						dbvalues.put("ChildPhoto","");
						String tempphoto1 = instituteJson.getString("employeePhoto");
						if(tempphoto1!= null){
							try {

								if(tempphoto1.length()>1)
								{
									String[] separated1 = tempphoto1.split("~");
									String photoPath = separated1[1];
									// For employees, the stored path drops its first character
									// ("/img/x.png" becomes "img/x.png"), while the download still
									// uses the full path.
									temp = photoPath.substring(1,photoPath.length());
									new downloadMediaFile("Institute", "" , LoginActivity.this).execute(photoPath);

								}
							}catch (Exception e){e.printStackTrace();}
						}
						dbvalues.put("EmployeePhoto",temp);
						dbvalues.put("StudentName","");
						dbvalues.put("StudentPhoto","");
					}
					else if(instituteJson.getString("Description").equals("Parent")) {
						dbvalues.put("ChildId",instituteJson.getString("ChildId"));
						dbvalues.put("ChildName",instituteJson.getString("childname"));
						String tempphoto1 = instituteJson.getString("childPhoto");
						if(tempphoto1!= null){
							if(tempphoto1.length()>1)
							{
								String[] separated1 = tempphoto1.split("~");
								String photoPath = separated1[1];
								temp = photoPath;
								new downloadMediaFile("Institute", "" , LoginActivity.this).execute(temp);
							}
						}
						dbvalues.put("ChildPhoto",temp);
						dbvalues.put("EmployeePhoto","");
						dbvalues.put("StudentName","");
						dbvalues.put("StudentPhoto","");
					}else {
						dbvalues.put("ChildId","");
						dbvalues.put("ChildName","");
						dbvalues.put("ChildPhoto","");
						dbvalues.put("EmployeePhoto","");
						dbvalues.put("StudentName","");
						dbvalues.put("StudentPhoto","");
					}

					long rowInserted = db.insert("UserInstituteDetails", null, dbvalues);
					if (rowInserted <= 0) {
					}
				}

				// After the server rows, a fixed Student row for the built-in institute is
				// inserted for every user, even when the server list is empty.
				ContentValues dbvalues = new ContentValues();
					dbvalues.put("DossierInstituteId",username+"_21-MH-0000-7_Student");
					dbvalues.put("InstituteId","21-MH-0000-7");
					dbvalues.put("institutename","All@Me- All About Managed Education");
					dbvalues.put("RoleName","Student");
					dbvalues.put("UserID",username);
					dbvalues.put("ChildId","");
					dbvalues.put("ChildName","");
					dbvalues.put("ChildPhoto","");
					dbvalues.put("EmployeePhoto","");
					dbvalues.put("StudentName","");
					dbvalues.put("StudentPhoto","");
					long rowInserted1 = db.insert("UserInstituteDetails", null, dbvalues);
					if (rowInserted1 <= 0) {
					}
				// The first array element is checked for an "Invalid Session" marker; an object
				// element is read as its JSON text. An empty array throws here, and the catch
				// still opens MainActivity.
				String tempdata = jsonMainNode.getString(0);
				if(tempdata.contains("Invalid Session")){
					commonCode.showAlertDialog(LoginActivity.this, "Session Timeout",
							"Invalid session please login again");
					//Session expire
				} else {

					SharedPreferences PromoPref = getSharedPreferences("PromoDetails", Context.MODE_PRIVATE);
					// The key check alone decides this, because a differing value implies the key
					// exists. The stored promo code then travels to MainActivity as the Promocode
					// map, replacing any map parsed from the launching URI.
					if (PromoPref.contains("PromoCode")||!PromoPref.getString("PromoCode", "Noval").equals("Noval")) {
						promocodeMap = new HashMap<String, String>();

						promocodeMap.put("PromoCode", PromoPref.getString("PromoCode", "Noval"));
					}
					Intent intent = new Intent(LoginActivity.this, MainActivity.class);
					if(promocodeMap != null) {
						intent.putExtra("Promocode", promocodeMap);
					}
					startActivity(intent);
					finish();
				}
			}catch (Exception e){e.printStackTrace();
				// Any parse failure, including an empty result, still opens MainActivity. The
				// "New User" path opened it in doInBackground already.
				if (!CheckUser.equals("New User")) {
					Intent intent = new Intent(LoginActivity.this, MainActivity.class);
					startActivity(intent);
				}
				finish();
			}
			// On the normal path this runs after finish(), which does not stop the current method.
			super.onPostExecute(result);
		}
	}

	//download bitmap
	public class DownloadImagesTask extends AsyncTask<String,Integer,Bitmap> {
		@Override
		protected Bitmap doInBackground(String... param) {
			Bitmap bmp = null;
			String imageUrl = param[0];
			// Only a URL exactly equal to "Not Image" skips the download. Any other string is
			// tried, and a failure yields null.
			if (!imageUrl.equals("Not Image")) {
				bmp = download_Image(imageUrl);
			}
			return  bmp;
		}

		@SuppressLint("WrongThread")
		protected void onPostExecute(Bitmap result)
		{
			if( result != null)
			{
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				result.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				File imageDir = new File(Environment.getExternalStorageDirectory()+"/AllAboutMe/");
				File f = new File(Environment.getExternalStorageDirectory()+"/AllAboutMe/"
						+ File.separator + username + ".jpg");
				try {
					// The file is written only if its canonical path stays inside the image
					// folder. A username such as ../x resolves outside it, and nothing is written.
					if (f.getCanonicalPath().startsWith(imageDir.getCanonicalPath() + File.separator)) {
						f.createNewFile();
						//write the bytes in file
						FileOutputStream fos = new FileOutputStream(f);
						fos.write(bytes.toByteArray());
						fos.close();
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
			super.onPostExecute(result);
		}
	}


	
}//end main class
