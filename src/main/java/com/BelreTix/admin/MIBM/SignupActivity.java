/*
 * Runs a sign-up screen that checks a registration form, posts it to a web service and, if the
 * account is created, logs that account straight in and fills local SQLite tables before opening
 * MainActivity. A click on the sign-up button runs Getuserdetails, which starts RegisterNewUser
 * under a 60-second CountDownTimer. RegisterNewUser reads the new user name and password from the
 * reply and passes them to AuthenticateUserIdAndPassword, which stores the session. It then starts
 * getuserInstituteifo, and that task starts getMyModules. The tasks pass results through instance
 * fields: username, password, strInstituteId, strSessionId, device_id, the shared ProgressDialog
 * dialog and the database db opened at the end of onCreate. If a session already exists, onCreate
 * sends the user straight to MainActivity.
 */
package com.BelreTix.admin.MIBM;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.SlidingDrawer;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.common.api.GoogleApiClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.http.NameValuePair;
import org.apache.http.client.utils.URLEncodedUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignupActivity extends Activity {
	/**
	 * Set to this in onCreate and returned by getInstace, so it refers to the most recently
	 * created instance; recivedSms reaches the screen through it.
	 */
	private static SignupActivity runningInstance;
	public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern
			.compile("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}"
					+ "\\@"
					+ "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}"
					+ "(" + "\\." + "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25}" + ")+");

/////////////////////////////////////////////New User search elements//////////////////////////////////////////////////
TextView RagisterNew_user_user_firstName,RagisterNew_user_user_lastName,RagisterNew_user_user_dob,RagisterNew_user_user_MobileNo,RagisterNew_user_user_Emailid;
TextView RagisterNew_user_user_Password,RagisterNew_user_user_repassword,RagisterNew_user_promocode;
AppCompatButton RagisterNew_user_signUp;
Button RagisterNew_user_nextToPassword,RagisterNew_user_BackToDetails;
Runnable run;

SharedPreferences pref;
TextView welcome_textview,forgetpassword_DossierID_Textview,ForgetPass_textview,forgetpassword_login;
TextView editText_userid,editText_password;
Button btnLogin, forget_password_submit_button;
CommonCode commonCode=new CommonCode();
/**
 * Created when registration starts. RegisterNewUser.onPostExecute cancels it and sets it to null;
 * if it finishes first, it cancels the task and shows the failure alert.
 */
CountDownTimer waitTimer;
RegisterNewUser registerNewUser;
/**
 * Shared by every task: each onPreExecute replaces it, so a later dismiss() closes whichever
 * progress dialog was created last.
 */
ProgressDialog dialog;
JSONObject jsonResponse;

/**
 * username and password come from the registration reply. strInstituteId, struserType,
 * strDisplayName, strSessionId and the rest are filled by AuthenticateUserIdAndPassword and reused
 * by the session, getuserInstituteifo and getMyModules.
 */
String username, password, strDisplayName, timestamp,strUserDetails, strInstituteId,
		strUserStatus, struserType,strYear, strDesignation, strSessionId,strProfileIMgURL,strUnknown;
String strVirsoin,strpleaseUpadteNewApps;
/**
 * code is sent as SecureCode on login. The two URL fields are base addresses: each request appends
 * a web-method name, for example VerifierURLverifer + "RegisterNewUserGeneralEnquiry".
 */
String code="YOUR_SECURE_CODE",
		VerifierURLverifer="https://www.service.example/app/androidwebservice.asmx/",
		VerifierURLveriferForProvider="https://www.service.example/app/WebServiceProvider.asmx/";
/**
 * Read from PackageInfo in onCreate and sent with the login request. It stays 0 if the lookup
 * fails.
 */
int versionCode;
SharedPreferences.Editor editor;
String msg,MobNo;
SessionManagement sessionManagement;
SlidingDrawer slidingDrawer ;
AlertDialog alert;
AlertDialog.Builder alertDialog;
ImageView slideHandleTextView;
RadioGroup rg;
Context alertContext;
Context mContext;
LinearLayout content,forgetpassword_layout,HandleNewRagister_layout;
Intent intent;
AsyncTask<Void, Void, Void> mRegisterTask;
CheckBox Email;
TextView quotesTextView;
LinearLayout RagisterNew_user_UserDetailsLayout,RagisterNew_user_UserPasswordDetails;
LoginActivity loginActivity;
ScrollView RagisterNew_user_ScrollView;
TextView RagisterNew_user_alreadyMember_button;
URLLinks url=new URLLinks();
Spinner categoryedit;
/**
 * Writable database opened at the end of onCreate. getuserInstituteifo and getMyModules insert
 * into it, and they only run after a click, so it is open by then.
 */
SQLiteDatabase db;
private GoogleApiClient client;
EditText commentbox1;
IsConnectivity connectivity;
View deleteDialogView;
/**
 * Today's date, captured in onCreate. It is the date picker's starting selection, and getAge uses
 * mYear as the reference year.
 */
int mYear,mMonth,mDay;
HashMap<String, String> user = new HashMap<>();
/**
 * Both helpers built here are replaced in onCreate: dbhelper by commonCode.getdbhelper and
 * dbhelpermsg by a helper opened with an explicit name and version 1.
 */
DBHelperTimeTableDetails dbhelper = new DBHelperTimeTableDetails(this);
DBHelperCommunityDetails dbhelpermsg = new DBHelperCommunityDetails(this);
int count1=0;
int ResendOtp=0;
/**
 * Filled from string resources in onCreate and sent with every registration request.
 */
String ClientName="",ClientId="",str1InstituteData="";

	URLLinks link=new URLLinks();
	/**
	 * Snapshot of the form taken on the UI thread by Getuserdetails.
	 * RegisterNewUser.doInBackground later reads it on a worker thread.
	 */
	String device_id,strfName="",strLName="",strGnder="",strdob="",strmob="",strEmail="",strpassword="",
			strRe_password="",strmailOnmob="",strmainlonEmail="",struserDetails="",strPromoCode;
	/**
	 * Single-element array holding the text of the last checked gender button. Once set it stays
	 * non-null across later clicks, even if the group is cleared.
	 */
	final String[] value = new String[1];
	String category = "",OTP="";
	int count;
	String StudentDossearId="";
/////////////////////////////////////////////New User search elements//////////////////////////////////////////////////

	@Override
	protected void onResume() {
		super.onResume();
	}

	/**
	 * Returns null until some instance has run onCreate.
	 */
	public static SignupActivity getInstace() {
		return runningInstance;
	}

	Animation shake;
	/**
	 * "123" until a login runs. AuthenticateUserIdAndPassword sets it to "fail", "true" or
	 * "Error", and its onPostExecute branches on it. A value left unchanged by a timeout falls
	 * into the invalid-credentials branch.
	 */
	String loginFlag = "123";
	String myDossierID = "";
	Boolean connectFlag = false;
	int ID = 0;
	TextInputLayout textInputLayout1,textInputLayout2,textInputLayout3,textInputLayout4,
			textInputLayout5,textInputLayout6,textInputLayout7,textInputLayout8;
	TextInputLayout textInputLayoutCat;
	CheckBox mobile;
	HashMap<String, String> promocodeMap;
	View view;
	TextView textView;
	int abc=0;

	////////////Changing Status bar color///////////////////
	private void changeStatusBarColor() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window window = getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			// finally change the color
			window.setStatusBarColor(Color.TRANSPARENT);
		}
	}

@Override
protected void onCreate(Bundle savedInstanceState) {

	super.onCreate(savedInstanceState);
	// Must run before setContentView, which comes further down; requesting a window feature after
	// content is added throws on Android.
	requestWindowFeature(Window.FEATURE_NO_TITLE);// Removing the Title bar
	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		Window window = this.getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
		window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
		window.setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimaryDark)); ////Status Bar color change
	}
	if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
		// Lets the layout draw under the status bar while keeping insets stable.
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
	}
	changeStatusBarColor();

	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
		// R.style.alert is only applied on Lollipop and later; older versions use the default
		// dialog theme.
		alertDialog = new AlertDialog.Builder(this, R.style.alert);
	}else{
		alertDialog = new AlertDialog.Builder(this);
	}

	runningInstance = this;
	mContext=this;
	SharedPreferences prefs =getSharedPreferences("gettingStatus", MODE_PRIVATE);
	String restoredText = prefs.getString("name", null);


	PackageManager manager = getPackageManager();
	PackageInfo info = null;
	// If the lookup throws, the stack trace is printed and versionCode stays 0, which is then sent
	// with the login.
	try {
		info = manager.getPackageInfo(
				this.getPackageName(), 0);

		String packageName=info.packageName;
		versionCode = info.versionCode;
		String versionName=info.versionName;
	} catch (Exception e) {
		e.printStackTrace();
	}

Log.i("debug", "all About me started");
	Log.v("Varssa", "all About me started");


	ClientId=getResources().getString(R.string.clientid);
	ClientName=getResources().getString(R.string.appname);
	// Must come before every findViewById below, which return null until the layout is set.
	setContentView(R.layout.signupactivtiy);
	commonCode.writeToFile("LoginActivity ", "set view Layout Success");


	////////////////////////New user Ragistration Notification////////////////////

	view = findViewById(R.id.view);
	textView = (TextView) findViewById(R.id.gendertextview);
	// Hidden until Getuserdetails finds that no gender has been chosen.
	textView.setVisibility(View.GONE);

	textInputLayout1 = (TextInputLayout) findViewById(R.id.text1);
	textInputLayout2 = (TextInputLayout) findViewById(R.id.text2);
	textInputLayout3 = (TextInputLayout) findViewById(R.id.text3);
	textInputLayout4 = (TextInputLayout) findViewById(R.id.text4);
	textInputLayout5 = (TextInputLayout) findViewById(R.id.text5);
	textInputLayout6 = (TextInputLayout) findViewById(R.id.text6);
	textInputLayout7 = (TextInputLayout) findViewById(R.id.text7);
	textInputLayout8 = (TextInputLayout) findViewById(R.id.text8);

	textInputLayout1.setError(null);

	RagisterNew_user_signUp = (AppCompatButton) findViewById(R.id.btn_register);

	// The same shake animation plays once on load and again on each sign-up click that has a
	// network.
	shake = AnimationUtils.loadAnimation(this, R.anim.milkshake);
		RagisterNew_user_signUp.setVisibility(View.VISIBLE);
		RagisterNew_user_signUp.startAnimation(shake);
	// The ripple drawable is only applied above API 19; older versions keep the layout's
	// background.
	if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
		RagisterNew_user_signUp.setBackgroundResource(R.drawable.ripple_effect);
	}

		RagisterNew_user_user_firstName = (TextView) findViewById(R.id.candidate_name);
		RagisterNew_user_user_lastName = (TextView) findViewById(R.id.surname);
		RagisterNew_user_user_dob=(TextView)findViewById(R.id.birth_date);
		RagisterNew_user_user_MobileNo=(TextView)findViewById(R.id.mobno);
		RagisterNew_user_user_Emailid=(TextView)findViewById(R.id.email_id);
		RagisterNew_user_user_Password=(TextView)findViewById(R.id.enter_password);
		RagisterNew_user_user_repassword=(TextView)findViewById(R.id.confirm_password);
		rg=(RadioGroup) findViewById(R.id.RagisterNew_user_gendergroup);

	// Reads the IMEI on API 26 and later and getDeviceId before that, but only when
	// READ_PHONE_STATE is granted. Exceptions are logged and swallowed, leaving device_id null.
	try {
		TelephonyManager telephonyMgr = (TelephonyManager)getSystemService(this.TELEPHONY_SERVICE);
		try{
			if(ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){

				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ){//It needs API level 26..
					device_id = telephonyMgr.getImei();
				}else{
					device_id = telephonyMgr.getDeviceId();
				}
			}
		}catch(Exception ex){
			commonCode.writeToFile("LoginActivity", "Device id not Receive");
			ex.printStackTrace();
		}

	} catch (Exception e) {
		e.printStackTrace();
	}

	// Without a permission or hardware id, ANDROID_ID is used instead. The result is sent as
	// "IMEI" in the login, institute and module requests.
	if(device_id==null || device_id.length()==0){
		device_id=Settings.Secure.getString(getContentResolver(),Settings.Secure.ANDROID_ID);
	}


		// ////////////Receiving Intent for Logout /////
		commonCode.writeToFile("LoginActivity ", "views find success");
		// Extras are only read when the launching intent has a bundle. With IsLogedOut set to
		// "true" a sign-out message appears. Otherwise the data Uri's query parameters are decoded
		// into promocodeMap, so "?PromoCode=ABC" gives {PromoCode=ABC}.
		try {
			Bundle bundle = getIntent().getExtras();
			if(bundle != null){
				if(bundle.containsKey("IsLogedOut"))
				{
					String logoutFlag = bundle.getString("IsLogedOut");
					if(logoutFlag.equals("true"))
					{
						commonCode.writeToFile("LoginActivity ", "logout success");
						commonCode.showAlertDialog(SignupActivity.this, "AllAboutMe ", "You have successfully signed out from Example College");
					}
				}else{
					// Promo code parameters arrive as query parameters of the launching link
					Uri data=getIntent().getData();
					if(data!=null) {
						String url=data.toString();
						try {
							List<NameValuePair> params= URLEncodedUtils.parse(new URI(url),"UTF-8");
							promocodeMap = new HashMap<>();
							for(NameValuePair para:params){
								promocodeMap.put(para.getName(),para.getValue());
								Log.v("Link params",para.getName()+","+para.getValue());
							}
						} catch (URISyntaxException e) {
							e.printStackTrace();
						}
					}
				}
			}
		} catch (Exception e1) {
			e1.printStackTrace();
		}

		// The same date feeds the picker's start values and the reference year used by getAge.
		Calendar mcurrentDate = Calendar.getInstance();
		mYear = mcurrentDate.get(Calendar.YEAR);
		mMonth = mcurrentDate.get(Calendar.MONTH);
		mDay = mcurrentDate.get(Calendar.DAY_OF_MONTH);
		commonCode.writeToFile("LoginActivity ", "Before getting session");
		sessionManagement = new SessionManagement(SignupActivity.this);
		// With an active session the user goes straight to MainActivity and any link parameters go
		// along. finish() does not return from onCreate, so the listeners and database setup below
		// still run.
		if (sessionManagement.isLoggedIn()) {
			Log.i("debug", "all About me Already Login");
			commonCode.writeToFile("LoginActivity ", "all About me Already Login");
			Intent intent = new Intent(this, MainActivity.class);
			if(promocodeMap!=null){
				intent.putExtra("Promocode",promocodeMap);
			}
			startActivity(intent);
			this.finish();
		}else{
			commonCode.writeToFile("LoginActivity ", "No Login");
		}
		RagisterNew_user_user_dob.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The picker opens at today's date, taken from mYear, mMonth and mDay.
				DatePickerDialog mDatePicker = new DatePickerDialog(SignupActivity.this, R.style.alert,
						new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {


						Calendar cal = Calendar.getInstance();
						// Resetting to epoch first makes the time-of-day fields come from a fixed
						// instant rather than the current clock. Formatting to dd-MMM-yyyy and
						// parsing back then drops the time entirely, so both dates compare at day
						// precision.
						cal.setTimeInMillis(0);
						cal.set(selectedyear, selectedmonth, selectedday);
						Date date = cal.getTime();
						String formatedDate = "";
						SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
						SimpleDateFormat yyyymmddformat = new SimpleDateFormat("yyyy-MM-dd");
						String tempdt = sdf.format(date);
						Date selecteddate = null;
						Date curruntDate = null;
						try {
							selecteddate = sdf.parse(tempdt);
							curruntDate = yyyymmddformat.parse(commonCode.getDateTime());
						} catch (ParseException e1) {
							e1.printStackTrace();
						}
						// A parse failure leaves one date null and hands it to the helper as is.
						// The "Next" and "Today" answers reject the choice and clear the field.
						// Any other answer shows the date as, for example, "05-Mar-2001", which
						// Getuserdetails later converts.
						String checkFlag = commonCode.compareTwoDate(curruntDate, selecteddate);
						if (checkFlag.equals("Next") || checkFlag.equals("Today")) {
							commonCode.showAlertDialog(SignupActivity.this,
									"Alert",
									"You can't select current or future birth date");
							RagisterNew_user_user_dob.setText("");
						} else {
							formatedDate = sdf.format(date);
							RagisterNew_user_user_dob.setText(formatedDate);
						}
					}
				}, mYear, mMonth, mDay);
				mDatePicker.setTitle("Select Date");
				mDatePicker.show();
			}
		});
		RagisterNew_user_signUp.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// With no network, only the "NO internet" dialog appears and no validation or
				// request runs. With a network, Getuserdetails does all the checking and may start
				// registration.
				connectivity = new IsConnectivity(SignupActivity.this);
				if (connectivity.hasNetwork()) {
					arg0.startAnimation(shake);
					strUserDetails = Getuserdetails();
				}else{
					AlertDialog.Builder alertDialog;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						alertDialog = new AlertDialog.Builder(SignupActivity.this, R.style.alert);
					}else{
						alertDialog = new AlertDialog.Builder(SignupActivity.this);
					}
					alertDialog.setTitle("NO internet");
					alertDialog.setMessage("Please check your internet connection");
					alertDialog.setNegativeButton("Ok",	new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
					alertDialog.create();
					alertDialog.show();
				}
			}
		});

		commonCode.writeToFile("LoginActivity ", "Before Cursor factory");
		SQLiteDatabase.CursorFactory factory = new SQLiteDatabase.CursorFactory() {
			@Override
			public Cursor newCursor(SQLiteDatabase db,
									SQLiteCursorDriver masterQuery, String editTable,
									SQLiteQuery query) {
				return null;
			}
		};
		commonCode.writeToFile("LoginActivity ", "After Cursor factory");
		// The database is opened here, after the helpers are replaced, so db belongs to the helper
		// returned by commonCode.getdbhelper.
		dbhelper=commonCode.getdbhelper(SignupActivity.this);
		dbhelpermsg=new DBHelperCommunityDetails(SignupActivity.this,"DBCommunityProject",null,1);
		db=dbhelper.getWritableDatabase();
	}

	/**
	 * Downloads and decodes an image over HttpURLConnection. It returns null when decoding yields
	 * nothing, in which case the URL is logged, and also when any exception occurs, which is
	 * silently ignored.
	 */
	private Bitmap download_Image(String url) {
		Bitmap bmp =null;
		try{
			URL ulrn = new URL(url);
			HttpURLConnection con = (HttpURLConnection)ulrn.openConnection();
			InputStream is = con.getInputStream();
			bmp = BitmapFactory.decodeStream(is);
			if (null != bmp)
				return bmp;
			else commonCode.writeToFile("LoginActivity ", " download_Image() " + url);
		}catch(Exception ex){
		}
		return bmp;
	}

	/**
	 * Returns true for every key code, so no key falls through to the default handling. On
	 * Lollipop and later "Yes" finishes this screen and opens LoginActivity; on older versions
	 * "Yes" opens LoginActivity without finishing.
	 */
	public boolean onKeyDown(int KeyCode, KeyEvent event) {
		try{

		if (KeyCode == KeyEvent.KEYCODE_BACK) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				AlertDialog.Builder alertDialog=new AlertDialog.Builder(this, R.style.alert);
				alertDialog.setIcon(R.drawable.alert1);
				alertDialog.setTitle("Alert");
				alertDialog.setMessage("If you press back button registered details will be removed." );
				alertDialog.setNeutralButton("Yes", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
						Intent intent=new Intent(getBaseContext(),LoginActivity.class);
						startActivity(intent);
					}
				});
				alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
				alertDialog.create();
				alertDialog.show();
			} else {
				new AlertDialog.Builder(this)
						.setIcon(R.drawable.alert1)
						.setTitle("Alert")
						.setMessage("If you press back button registered details will be removed." )
						.setPositiveButton("Yes",new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								Intent intent=new Intent(getBaseContext(),LoginActivity.class);
								startActivity(intent);
							}
						})
						.setNegativeButton("No",null)
						.show();
			}
		}

		}catch(Exception ex){
		}
		return true;
	}

/////////////////////////////////////////////New User search methods//////////////////////////////////////////////////////

public void CallingNewUserLogin(String checkUserWay){
	AuthenticateUserIdAndPassword checking = new AuthenticateUserIdAndPassword(checkUserWay);
	checking.execute();
}

	//////////////////New user email string////////////
	private boolean checkEmail(String email) {
		return EMAIL_ADDRESS_PATTERN.matcher(email).matches();

	}

	/**
	 * Every check runs before anything is sent, so all field errors show at once. The request
	 * starts only if every field is non-empty, the mobile number has at least 10 characters, the
	 * email matches and both passwords are equal. It returns struserDetails, which this method
	 * does not change.
	 */
	public String Getuserdetails(){
		try{
			strfName = RagisterNew_user_user_firstName.getText().toString();
			strLName = RagisterNew_user_user_lastName.getText().toString();
			strGnder = getGender();
			// Converts the displayed dd-MMM-yyyy text through the helper. If that call throws, the
			// outer catch ends the method before any field shows an error.
			strdob = commonCode.getDateFormatyyyy_mm_dd(RagisterNew_user_user_dob.getText().toString());
			strmob = RagisterNew_user_user_MobileNo.getText().toString();
			strEmail=RagisterNew_user_user_Emailid.getText().toString();
			try {
				String radiovalue1="",radiovalue;
				if (strfName.equals("")) {
					textInputLayout1.setError("Enter First Name");

				}else{
					textInputLayout1.setErrorEnabled(false);
					textInputLayout1.setError(null);
				}
				if (strLName.equals("")) {
					textInputLayout3.setError("Enter Last Name");
				}else{
					textInputLayout3.setErrorEnabled(false);
					textInputLayout3.setError(null);
				}
				if (strdob.equals("")) {
					textInputLayout4.setError("Please select birth date");
				}else{
					textInputLayout4.setErrorEnabled(false);
					textInputLayout4.setError(null);
				}
				// Only a minimum length is checked: "98765" (5 characters) gets the error, while
				// any text of 10 or more characters passes.
				if (strmob.equals("") || strmob.length()<10) {
					textInputLayout5.setError("Enter valid mobile no");
				}else{
					textInputLayout5.setErrorEnabled(false);
					textInputLayout5.setError(null);
				}
				if (strEmail.equals("")) {

					textInputLayout6.setError("Enter valid email address");
				}else {
					Boolean booleanreulst =  checkEmail(strEmail);
					if(booleanreulst) {
						textInputLayout6.setErrorEnabled(false);
						textInputLayout6.setError(null);
					}else{
						textInputLayout6.setError("Enter valid email address");
					}
				}

				// Copies the checked button's label into value[0]. With nothing checked, the last
				// stored label is kept from earlier clicks.
				if(rg.getCheckedRadioButtonId()!=-1){
					 radiovalue =((RadioButton)findViewById(rg.getCheckedRadioButtonId())).getText().toString();
					value[0] = radiovalue;
				}
				if(value[0] != null){
					radiovalue1 = value[0];
				}
				// radiovalue1 stays the "" literal assigned above unless a label was stored, so
				// this identity test catches a form where no gender has ever been chosen. In that
				// case the divider is highlighted and the warning text is shown.
				if(radiovalue1 == "")
				{
					view.setBackgroundColor(Color.parseColor("#E9D460"));
					textView.setVisibility(View.VISIBLE);
				}
				else{
					view.setBackgroundColor(Color.parseColor("#D3D3D3"));
					textView.setVisibility(View.GONE);
				}

				strpassword = RagisterNew_user_user_Password.getText().toString();
				strRe_password = RagisterNew_user_user_repassword.getText().toString();
				// Reset to empty on every attempt, so RegisterNewUser always stores an empty
				// PromoCode in PromoDetails.
				strPromoCode = "";


				if(strpassword.equals("")){
					textInputLayout7.setError("Enter password");
				} else{
					textInputLayout7.setErrorEnabled(false);
					textInputLayout7.setError(null);
				}

				// The registration launch sits inside this chain's final branch, so an empty or
				// mismatched confirmation blocks it even when all other fields are valid.
				if(strRe_password.equals("")){
					textInputLayout8.setError("Enter confirm password");
				}else if(!strpassword.equals(strRe_password)){
					textInputLayout8.setError("Passwords do not match");
				}else{
					textInputLayout8.setErrorEnabled(false);
					textInputLayout8.setError(null);

					if(!strfName.equals("") && !strLName.equals("") && !strdob.equals("") && !strmob.equals("") && !strEmail.equals("") && !radiovalue1.equals("") && !strpassword.equals("") && !strRe_password.equals("")){
						Boolean booleanreulst =  checkEmail(strEmail);
						if(strmob.length()>=10) {
							if (booleanreulst) {
								RegisterNewUser n = new RegisterNewUser();
								n.execute();
								// 60 000 ms in total with a 2 000 ms tick that does nothing. If
								// RegisterNewUser finishes first, it cancels the timer, so
								// onFinish and its alert only happen on a timeout. cancel(true)
								// stops that task's onPostExecute from running.
								waitTimer = new CountDownTimer(60000, 2000) {
									public void onTick(long millisUntilFinished) {
									}

									public void onFinish() {
										try {
											if (n.getStatus() == AsyncTask.Status.RUNNING) {
												n.cancel(true);
												dialog.dismiss();
											}

											AlertDialog.Builder alertDialog;
											if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
												alertDialog = new AlertDialog.Builder(SignupActivity.this, R.style.alert);
											} else {
												alertDialog = new AlertDialog.Builder(SignupActivity.this);
											}

											alertDialog.setTitle("Alert");
											alertDialog.setMessage("Oops this is embarrassing. There has been a technical glitch. Please try later in a while, if the problem persists drop a mail to support@service.example");
											alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
												public void onClick(DialogInterface dialog, int which) {
													dialog.dismiss();
												}
											});
											alertDialog.create();
											alertDialog.show();
										} catch (Exception ex) {
											ex.printStackTrace();
										}
									}

								}.start();
							}
						}
					}
				}
			}catch(Exception e){
				System.out.print(e);
			}
		}catch(Exception ex){
			ex.printStackTrace();
		}
		return struserDetails;
	}

	/**
	 * Themed on Lollipop and later, with a single Ok button that dismisses the dialog. It returns
	 * true in every case.
	 */
	public boolean showAlertDialog(Context context, String Title, String msg) {
		AlertDialog.Builder alertDialog;
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			alertDialog = new AlertDialog.Builder(context, R.style.alert);
		}else{
			alertDialog = new AlertDialog.Builder(context);
		}
		alertDialog.setTitle(Title);
		alertDialog.setMessage(msg);
		alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		alertDialog.create();
		alertDialog.show();
		return true;
	}

	/**
	 * Maps the checked button id to the value sent as Gender. Any other id, including -1 for
	 * nothing checked, gives "".
	 */
	public String getGender() {
		String gen="";
		int checkedId=rg.getCheckedRadioButtonId();
		if(checkedId==R.id.male){
			gen="Male";
		}else if(checkedId==R.id.female){
				gen="Female";
			}
		return gen;
	}

	private void checkNotNull(Object reference, String name) {
	}

	/**
	 * Shown when the login reply's status is "Error", with the required version from that reply.
	 * Ok opens the app's store listing in a viewer; the catch starts the same intent.
	 */
	public void upGradeVersionDialog(String verson) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			AlertDialog.Builder alertDialog=new AlertDialog.Builder(this, R.style.alert);
			alertDialog.setIcon(R.drawable.alert1);
			alertDialog.setTitle("Version Problem");
			alertDialog.setMessage("Please Upgrade your Example College App to version "+verson);
			alertDialog.setPositiveButton("Ok",	new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {

					final String appPackageName = getPackageName();
					try {
						startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.BelreTix.AllAboutMe&hl=en")));
					} catch (ActivityNotFoundException anfe) {
						startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.BelreTix.AllAboutMe&hl=en")));
					}
				}
			});

			alertDialog.create();
			alertDialog.show();
		} else {
			new AlertDialog.Builder(this)
					.setIcon(R.drawable.alert1)
					.setTitle("Version Problem")
					.setMessage("Please Upgrade your Example College App to version "+verson )
					.setPositiveButton("Ok",new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							final String appPackageName = getPackageName();
							try {
								startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.BelreTix.AllAboutMe&hl=en")));
							} catch (ActivityNotFoundException anfe) {
								startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=com.BelreTix.AllAboutMe&hl=en")));
							}
						}
					}).show();
		}
	}

//Sending OTP over the User Mob no................
	public void SendOTPMessage(){
		try {
			JSONObject jsonobject=new JSONObject();
			jsonobject.put("MobileNo",MobNo);
			jsonobject.put("OTPode",OTP);
			// This local takes the base address from the URLLinks object and hides the field of
			// the same name for the rest of the method.
			String VerifierURLverifer=url.VerifierURLverifer;
			String URL =VerifierURLverifer+"MobileOTP_Verification";
			RequestQueue requestQueue = Volley.newRequestQueue(getBaseContext());

			JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.POST, URL, jsonobject,
					new Response.Listener<JSONObject>() {

						@Override
						public void onResponse(JSONObject response) {
							try {
								ArrayList<String> tasks= new ArrayList<>();
								String responselocal = response.optString("d");
								if(responselocal.equals("Success")){
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}, new Response.ErrorListener() {
				@Override
				public void onErrorResponse(VolleyError error) {
				}
			});
			requestQueue.add(jsObjRequest);
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * Calendar months are 0-based, so month+1 shifts the birth date one month later. Age is
	 * counted up to the first of month index 8 (September) in mYear. For example, year mYear−10 with month 9
	 * becomes month index 10, later than index 8, giving 9.
	 */
	private String getAge(int year, int month, int day){
		Calendar dob = Calendar.getInstance();
		Calendar today = Calendar.getInstance();
		dob.set(year, month+1, day);
		today.set(mYear, Calendar.SEPTEMBER, 1);
		int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
		// The day-of-year numbers come from two different years, so in a leap year a date after
		// February counts one higher. For example, a month-6 input becomes an August date, which
		// is before 1 September in the same year, so one is subtracted.
		if (today.get(Calendar.DAY_OF_YEAR) < dob.get(Calendar.DAY_OF_YEAR)) {
			age--;
		}

		return Integer.toString(age);
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState, PersistableBundle persistentState) {
		super.onRestoreInstanceState(savedInstanceState, persistentState);
	}


	/**
	 * Writes the message into commentbox1 on the instance from getInstace. Any exception, such as
	 * a null instance or a null box, is printed and swallowed.
	 */
	public void recivedSms(String message) {
		try{
			getInstace().commentbox1.setText(message);
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
	
	/**
	 * Prints each received intent's action and one extra line for ACTION_PACKAGE_REMOVED. It takes
	 * no other action.
	 */
	public class CustomBroadcastReceiver extends BroadcastReceiver {
		   @Override
		   public void onReceive(Context arg0, Intent intent) {
		      System.out.println("Hello from CustomBroadcastReceiver");
		      if(intent!=null){
		    	  String action = intent.getAction();
		  	      System.out.println("L1123 : " + action);
		  	      if (action.equals(Intent.ACTION_PACKAGE_REMOVED)) {
		  	    	  System.out.println("Hello from CustomBroadcastReceiverhrfhfjgjg ");
		  	      }
		      }
		   }
		}

	/**
	 * For "New User", doInBackground starts MainActivity itself and returns the empty
	 * instituteResponse. Otherwise it posts GetUserInstitutes_V2, then GetMyServiceProviderDetail,
	 * inserting one UserInstituteDetails row per provider. onPostExecute stores the institute list
	 * and opens MainActivity.
	 */
	public class getuserInstituteifo extends AsyncTask<Void, Void, String> {
		String instituteResponse = "";
		String CheckUser = "";

		public getuserInstituteifo(String checkUserKey){
			CheckUser = checkUserKey;
		}

		protected String doInBackground(Void... arg0) {
			// The comparison is exact and case-sensitive; only the key passed in by
			// RegisterNewUser's login takes this branch.
			if(CheckUser.equals("New User")){
				///intent to main for new user....
				Intent intent = new Intent(SignupActivity.this, MainActivity.class);
				intent.putExtra("NewUserPromocode",strPromoCode);
				intent.putExtra("NewUser","NewUser");
				startActivity(intent);

			}else {
				JSONObject localJSONObject = new JSONObject();
				try {
					commonCode.writeToFile("SignupActivity ", "getuserInstituteifo : doInBackground() ");
					localJSONObject.put("UserId", username);
					localJSONObject.put("strSessionId", strSessionId);
					localJSONObject.put("strInstituteId", strInstituteId);
					localJSONObject.put("IMEI", device_id);
				} catch (JSONException e) {
					commonCode.writeToFile("SignupActivity", e.getMessage().toString());
					e.printStackTrace();
				}
				commonCode.writeToFile("SignupActivity", "GetUserInstitutes_V2: " + localJSONObject);
				instituteResponse = commonCode.makeHTTPRequest(VerifierURLverifer + "GetUserInstitutes_V2",
						localJSONObject.toString());
				commonCode.writeToFile("SignupActivity", "GetUserInstitutes_V2:" + instituteResponse);


				JSONObject localJSONObjectProvider = new JSONObject();
				try {
					localJSONObjectProvider.put("StudentDossierId", username);
				} catch (JSONException e) {
					commonCode.writeToFile("SignupActivity", e.getMessage().toString());
					e.printStackTrace();
				}
				String providerResponse = commonCode.makeHTTPRequest(VerifierURLveriferForProvider + "GetMyServiceProviderDetail",
						localJSONObjectProvider.toString());
				try {
					JSONObject jsonProvider = new JSONObject(providerResponse);
					// "d" holds a JSON array serialised as a string, so it is parsed a second
					// time. A missing or malformed value skips all provider rows via the catch.
					String jsonData = jsonProvider.getString("d");// main node
					JSONArray jsonArray = new JSONArray(jsonData);
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonProviderdata = jsonArray.getJSONObject(i);
						ContentValues dbvalues = new ContentValues();
						// Each provider row is keyed StudentDossierId_ProviderId_RoleId, for
						// example "U1_P7_3" for ids U1, P7 and role 3.
						String StudentDossear = jsonProviderdata.getString("StudentDossierId") + "_" +
								jsonProviderdata.getString("ProviderId") +"_"+
								jsonProviderdata.getString("RoleId");
						dbvalues.put("DossierInstituteId",StudentDossear);
						dbvalues.put("StudentName", jsonProviderdata.getString("StudentName"));
						dbvalues.put("InstituteId", jsonProviderdata.getString("ProviderId"));
						dbvalues.put("RoleName", jsonProviderdata.getString("RoleName"));
						dbvalues.put("institutename", jsonProviderdata.getString("Name"));
						dbvalues.put("ChildPhoto", jsonProviderdata.getString("Date_Of_Joining"));
						dbvalues.put("ChildName",  jsonProviderdata.getString("type"));
						// insert returns -1 on failure and the result is not acted on. A JSON
						// error in one element stops the loop for the remaining elements.
						long rowid = db.insert("UserInstituteDetails", null, dbvalues);
						if (rowid > 0) {
							//Successfully updated
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return instituteResponse;
		}
		@Override
		protected void onPostExecute(final String result) {
			// onPostExecute runs on the main thread, so getMyModules's own onPostExecute cannot
			// run until this method returns. The institute rows inserted below are therefore in
			// place when it queries dbhelper.
			new getMyModules().execute();
			commonCode.writeToFile("SignupActivity", "GetUserInstitutes_V2:getuserInstituteifo Postexecute()  " + result);
			try {
				commonCode.writeToFile("SignupActivity", "getuserInstituteifo Completed");
				// Runs before any insert here, so whatever it removes cannot include rows written
				// from this response.
				dbhelper.clearInstituteDetails(username);
				jsonResponse = new JSONObject(result);
				String notes = jsonResponse.getString("d");// main node
				JSONArray jsonMainNode = new JSONArray(notes);
				for (int i = 0; i < jsonMainNode.length(); i++) {
					JSONObject instituteJson = (JSONObject) jsonMainNode.get(i);
					ContentValues dbvalues = new ContentValues();
					// Institute rows are keyed username_instituteid_Description_ChildId, for
					// example "U1_I9_Parent_C4".
					dbvalues.put("DossierInstituteId", username + "_" + instituteJson.getString("instituteid") +
							"_" + instituteJson.getString("Description") + "_" + instituteJson.getString("ChildId"));
					String InstituteID = instituteJson.getString("instituteid");
					dbvalues.put("InstituteId", InstituteID);
					dbvalues.put("institutename", instituteJson.getString("InstituteName"));
					// Photo fields hold two parts joined by "~", and only the second part is
					// stored and downloaded: "x~/img/a.png" gives "/img/a.png". A value of length
					// 0 or 1 stores "". A longer value without "~" throws, which sends control to
					// the catch below.
					String tempphoto = instituteJson.getString("Logo");
					String temp = "";
					if (tempphoto != null) {
						if (tempphoto.length() > 1) {
							String[] separated = tempphoto.split("~");
							temp = separated[1];
							new downloadMediaFile("Institute", "", SignupActivity.this).execute(temp);
						}
					}
					dbvalues.put("instituteLogo", temp);
					dbvalues.put("RoleName", instituteJson.getString("Description"));
					dbvalues.put("UserID", username);
					dbvalues.put("AccessProductID", instituteJson.getString("AccessProductID"));
					dbvalues.put("AccessSubscriptionID", instituteJson.getString("AccessSubscriptionID"));
					dbvalues.put("AccessExpiryDate", instituteJson.getString("AccessExpiryDate"));
					String strRoleName = instituteJson.getString("Description");
					String tempphoto1="";
					// Every role branch fills the same six child, employee and student columns,
					// with "" where unused, so all rows carry the same set of columns.
					if(strRoleName.equals("Student")){
						dbvalues.put("ChildId", "");
						dbvalues.put("ChildName", "");
						dbvalues.put("ChildPhoto", "");
						dbvalues.put("EmployeePhoto", "");
						dbvalues.put("StudentName", instituteJson.getString("Studentname"));
						tempphoto1 = instituteJson.getString("studentPhoto");
							temp = "";
							if (tempphoto1 != null) {
								if (tempphoto1.length() > 1) {
									String[] separated = tempphoto1.split("~");
									temp = separated[1];
									new downloadMediaFile("Institute", "", SignupActivity.this).execute(temp);
								}
							}
							dbvalues.put("StudentPhoto", temp);
					}else if(strRoleName.equals("Employee")){
						dbvalues.put("ChildId", "");
						dbvalues.put("ChildName", "");
						dbvalues.put("ChildPhoto", "");
						tempphoto1 = instituteJson.getString("employeePhoto");
						temp = "";
						try {
							if (tempphoto1 != null) {
								if (tempphoto1.length() > 1) {
									String[] separated = tempphoto1.split("~");
									temp = separated[1];
									// The stored employee path loses its first character while the
									// download still uses the full second part. "x~/e/p.jpg"
									// stores "e/p.jpg" but downloads "/e/p.jpg".
									temp = temp.substring(1, temp.length());
									new downloadMediaFile("Institute", "", SignupActivity.this).execute(separated[1]);
								}
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
						dbvalues.put("EmployeePhoto", temp);
						dbvalues.put("StudentName", "");
						dbvalues.put("StudentPhoto", "");
					}else if(strRoleName.equals("Parent")){
						dbvalues.put("ChildId", instituteJson.getString("ChildId"));
						dbvalues.put("ChildName", instituteJson.getString("childname"));
						tempphoto1 = instituteJson.getString("childPhoto");
							temp = "";
							if (tempphoto1 != null) {
								if (tempphoto1.length() > 1) {
									String[] separated = tempphoto1.split("~");
									temp = separated[1];
									new downloadMediaFile("Institute", "", SignupActivity.this).execute(temp);

								}
							}
							dbvalues.put("ChildPhoto", temp);
							dbvalues.put("EmployeePhoto", "");
					    	dbvalues.put("StudentName", "");
							dbvalues.put("StudentPhoto", "");
					}else {
						dbvalues.put("ChildId", "");
						dbvalues.put("ChildName", "");
						dbvalues.put("ChildPhoto", "");
						dbvalues.put("EmployeePhoto","");
						dbvalues.put("StudentName", "");
						dbvalues.put("StudentPhoto", "");

					}
						long rowid = db.insert("UserInstituteDetails", null, dbvalues);
					if (rowid > 0) {
						//Successfully updated
					}
					commonCode.writeToFile("SignupActivity", "GetUserInstitutes_V2:getuserInstituteifo Postexecute()  " + dbvalues);
				}

				// Default institute entry for every user
				ContentValues dbvalues = new ContentValues();
				String  VeriferDossear=username+"_21-MH-0000-7_Student";
				dbvalues.put("DossierInstituteId", VeriferDossear);
				dbvalues.put("InstituteId","21-MH-0000-7");
				dbvalues.put("institutename", "All@Me- All About Managed Education");
				String RoleName="Student";
				dbvalues.put("RoleName",RoleName);
				dbvalues.put("UserID", username);
				dbvalues.put("ChildId", "");
				dbvalues.put("ChildName", "");
				dbvalues.put("ChildPhoto", "");
				dbvalues.put("EmployeePhoto", "");
				dbvalues.put("StudentName", "");
				dbvalues.put("StudentPhoto", "");

				long rowid = db.insert("UserInstituteDetails", null, dbvalues);
				if (rowid > 0) {
					//Successfully updated
				}
				commonCode.writeToFile("SignupActivity", "GetUserInstitutes_V2:getuserInstituteifo Postexecute()  "+dbvalues);

				// An empty array throws here, after the default row is inserted, and the catch
				// then opens MainActivity. If the first element reports an invalid session, the
				// user stays on this screen with an alert instead.
				String tempdata = jsonMainNode.getString(0);
				if (tempdata.contains("Invalid Session")) {
					commonCode.showAlertDialog(SignupActivity.this,"Session Timeout", "Invalid session please login again");
				} else {


						SharedPreferences PromoPref = getSharedPreferences("PromoDetails", MODE_PRIVATE);

						// Any stored PromoCode replaces promocodeMap, including an empty one saved
						// by RegisterNewUser. If the key is absent, getString returns "Noval", the
						// check fails and the map is left as it was.
						if(PromoPref.contains("PromoCode")||!PromoPref.getString("PromoCode","Noval").equals("Noval")){
							promocodeMap = new HashMap<String, String>();
							promocodeMap.put("PromoCode", PromoPref.getString("PromoCode", "Noval"));
						}

						Intent intent = new Intent(SignupActivity.this, MainActivity.class);

					if(promocodeMap!=null){
						intent.putExtra("Promocode",promocodeMap);
					}
						startActivity(intent);
						finish();

				}
			} catch (Exception e) {
				// Any failure in parsing or storing still opens MainActivity and closes this
				// screen. The "New User" path opened it in doInBackground already.
				commonCode.writeToFile("SignupActivity", e.getMessage().toString());
				e.printStackTrace();
				if (!CheckUser.equals("New User")) {
					Intent intent = new Intent(SignupActivity.this, MainActivity.class);
					startActivity(intent);
				}
				finish();
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Shows a cancelable progress dialog, posts the credentials and turns the reply into
	 * loginFlag. onPostExecute then saves the session and chains getuserInstituteifo, or shows the
	 * upgrade dialog or an invalid-credentials error.
	 */
	public class AuthenticateUserIdAndPassword extends AsyncTask<Void, Void, String> {
	    String CheckUserKey = "";
        public AuthenticateUserIdAndPassword(String checkUserWay){
            CheckUserKey = checkUserWay;
        }

	    @Override
		protected void onPreExecute() {
			super.onPreExecute();
			dialog = new ProgressDialog(SignupActivity.this, R.style.alert);
			dialog.setMessage("Loading");
			dialog.setCancelable(true);
			dialog.show();
			commonCode.writeToFile("LoginActivity ", " PreExecute() ");
		}

		protected String doInBackground(Void... arg0) {
			try {
				commonCode.writeToFile("LoginActivity ", " doInBackground() ");
				JSONObject localJSONObject = new JSONObject();
				localJSONObject.put("userName", username);
				localJSONObject.put("strPassword", password);
				localJSONObject.put("SecureCode", code);
				localJSONObject.put("versionCode", versionCode);
				localJSONObject.put("IMEI", device_id);
				String response = commonCode.makeHTTPRequest(VerifierURLverifer+"AuthenticateUserIdAndPassword_ManteApp",localJSONObject.toString());
				commonCode.writeToFile("LoginActivity ", "authonticating :" + username);
				if(response != null){
					if(!response.contains("TimeOut Exception")){
						String strInstituteData = "";
						strUserStatus = "";
						strInstituteId = "";
						struserType = "";
						strDisplayName = "";
						strDesignation = "";
						strYear = "";
						strSessionId = "";
						strProfileIMgURL = "";
						// Drops a fixed 7 characters at the front and 3 at the end, then splits on
						// "newcol". On success the pieces are status, institute id, user type,
						// display name, designation, year and session id, so
						// "truenewcolI1newcolStudent…" gives I1 and Student. On "Error" they are
						// status, message and required version.
						strInstituteData = response.substring(7, response.length() - 3);
						strUserStatus = strInstituteData.split("newcol")[0];
						loginFlag = "fail";
						// Success is matched ignoring case, while "Error" must match exactly. Any
						// other status leaves loginFlag as "fail".
						if (strUserStatus.equalsIgnoreCase("true")) {
							Log.d("debug", "all About me Login Successfull");
							commonCode.writeToFile("LoginActivity ", "all About me Login Successfull");
							strInstituteId = strInstituteData.split("newcol")[1];
							struserType = strInstituteData.split("newcol")[2];
							strDisplayName = strInstituteData.split("newcol")[3];
							//Display name firstname lastname and title
							SharedPreferences sharedPref = getPreferences(Context.MODE_PRIVATE);
							SharedPreferences.Editor editor = sharedPref.edit();
							editor.putString("DefaultUserName", strDisplayName);
							editor.commit();
							strDesignation = strInstituteData.split("newcol")[4];
							strYear = strInstituteData.split("newcol")[5];
							strSessionId = strInstituteData.split("newcol")[6];
							loginFlag = "true";
						} else if (strUserStatus.equals("Error")) {
							strpleaseUpadteNewApps = strInstituteData.split("newcol")[1];
							strVirsoin = strInstituteData.split("newcol")[2];
							loginFlag = "Error";
						}
					}else{
						// On a timeout or null reply loginFlag is not reassigned and keeps its
						// previous value. The initial "123" therefore leads to the
						// invalid-credentials branch.
						commonCode.showAlertDialog(SignupActivity.this,"Time Out",
								"Server Connection timeout");
					}
				}else{
					commonCode.showAlertDialog(SignupActivity.this,"Time Out",
							"Server Connection timeout");
				}
			} catch (Exception localException) {
				commonCode.writeToFile("SignupActivity" , localException.getMessage().toString());
				localException.printStackTrace();
				loginFlag = "fail";
			}
			return loginFlag;
		}

		@Override
		protected void onPostExecute(String result) {
			if (loginFlag.endsWith("true")) {
				if (loginFlag.equals("true")) {
					if (strProfileIMgURL == null || strProfileIMgURL.equals("")) {
						strProfileIMgURL = "NOT Image";
					} else {
						commonCode.writeToFile("SignupActivity ","DownloadImagesTask :" + strProfileIMgURL);
						new DownloadImagesTask().execute(strProfileIMgURL);
					}
				}
				try {
					SharedPreferences sharedPrefs = getSharedPreferences("LoggedUserDetails",MODE_PRIVATE);
					// The first login records UserID. When a different user logs in, both helpers
					// delete old data and every preferences file is cleared, with its name cut by
					// four characters ("PromoDetails.xml" becomes "PromoDetails"). UserID is then
					// rewritten. This happens before createLoginSession and before
					// getuserInstituteifo reads PromoDetails.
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
							if(prefsdir.exists() && prefsdir.isDirectory()) {
								String[] list = prefsdir.list();
									for (int i = 0; i < list.length; i++) {
										try {
											String filname = list[i].substring(0, list[i].length() - 4);
											SharedPreferences userPrefs=getSharedPreferences(filname, MODE_PRIVATE);
											userPrefs.edit().clear().commit();
										}catch (Exception e) {
												e.printStackTrace();
										}
								}
								SharedPreferences.Editor ed = sharedPrefs.edit();
								ed.putString("UserID", username);
								ed.commit();
							}

						}
					}
				}catch (Exception e){}
				// The session must be written before the institute task runs, because the wipe
				// above would otherwise clear it. The display name is passed in both name
				// positions.
				sessionManagement.createLoginSession(strDisplayName,username, strInstituteId, struserType,
						strDisplayName, strDesignation, strYear, strSessionId, device_id, "");
				commonCode.writeToFile("SignupActivity","getuserInstituteifo and getMyModules get called");
                // Both branches pass CheckUserKey through. The thread-pool executor lets the task
                // start without waiting behind other AsyncTasks on the serial executor.
                if(CheckUserKey.equals("")) {
                    new getuserInstituteifo("").executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }else{
                    new getuserInstituteifo(CheckUserKey).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
			}else if (loginFlag.equals("Error")) {
				// Only the failure branches dismiss the dialog. On success it stays up until
				// getuserInstituteifo finishes the activity.
				if (dialog != null) {
					dialog.dismiss();
				}
				upGradeVersionDialog(strVirsoin);
			}else{
				if (dialog != null) {
					dialog.dismiss();
				}
				commonCode.setErrorMsg("Invalid UserId or Password", RagisterNew_user_user_Password);
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Skips the download for the exact string "Not Image". It writes a JPEG at quality 100 to
	 * AllAboutMe/<username>.jpg on external storage. If the folder is missing, createNewFile
	 * throws and the IOException is printed.
	 */
	public class DownloadImagesTask extends AsyncTask<String, Integer, Bitmap> {
		protected Bitmap doInBackground(String... urls) {
			Bitmap bmp = null;
			String url = urls[0].toString();
			if (!url.equals("Not Image")) {
				bmp = download_Image(url);
			}
			return bmp;
		}

		protected void onPostExecute(Bitmap result) {
			if (result != null) {
				ByteArrayOutputStream bytes = new ByteArrayOutputStream();
				result.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
				File file = new File(Environment.getExternalStorageDirectory()
						+ "/AllAboutMe/" + File.separator + username+ ".jpg");

				try {
					file.createNewFile();
					FileOutputStream fos = new FileOutputStream(file);
					// write the bytes in file
					fos.write(bytes.toByteArray());
					fos.close();
				} catch (IOException e) {

					e.printStackTrace();
				}
			}
			super.onPostExecute(result);
		}
	}

	/**
	 * Posts the form snapshot to RegisterNewUserGeneralEnquiry. On reply it stops the timeout,
	 * then either reports an existing profile or logs the new account in.
	 */
	public class RegisterNewUser extends AsyncTask<android.R.integer, String, String> {
		@Override
		protected void onPreExecute() {
			dialog = new ProgressDialog(SignupActivity.this, R.style.alert);
			dialog.setMessage("Loading");
			dialog.show();
			dialog.setCancelable(true);
			super.onPreExecute();
		}

		@Override
		protected String doInBackground(android.R.integer... params) {
			String response = "";
			try {
				JSONObject localJSONObject = new JSONObject();
				localJSONObject.put("FirstName", strfName);
				localJSONObject.put("LastName", strLName);
				localJSONObject.put("Gender", strGnder);
				localJSONObject.put("DOB", strdob);
				localJSONObject.put("Email", strEmail);
				localJSONObject.put("Mobile", strmob);
				localJSONObject.put("PassWord", strpassword);
				localJSONObject.put("ClientId", ClientId);
				localJSONObject.put("ClientName", ClientName);
				response = commonCode.makeHTTPRequest(VerifierURLverifer+"RegisterNewUserGeneralEnquiry", localJSONObject.toString());
			} catch (Exception localException) {
				commonCode.writeToFile("LoginActivity New User Ragistration" , localException.getMessage().toString());
				localException.printStackTrace();
			}

			commonCode.writeToFile("LoginActivity ", " LoginActivity New User Ragistration called");
			return response;
		}

		@Override
		protected void onPostExecute(final String result) {
				super.onPostExecute(result);
			if (waitTimer != null) {
				waitTimer.cancel();
				waitTimer = null;
			}
				// Runs after the timer is cancelled, so a reply that arrives in time never also
				// gets the technical-glitch alert.
				dialog.dismiss();
			try {
				JSONObject jsonValue = new JSONObject(result);
				String strdata=jsonValue.getString("d");
				// Exact, case-sensitive match; any other "d" value is treated as a success reply
				// and parsed as credentials.
				if(strdata.equals("User ALready Exist")){
					AlertDialog.Builder alertDialog;
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
						alertDialog = new AlertDialog.Builder(SignupActivity.this, R.style.alert);
					}else{
						alertDialog = new AlertDialog.Builder(SignupActivity.this);
					}
					alertDialog.setTitle("Alert");
					alertDialog.setMessage("Your profile is already registered. Please login with your credentials.");
					alertDialog.setNegativeButton("Ok",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							});
					alertDialog.create();
					alertDialog.show();

				}else {
					// Reads "name=value" pairs split on ",": "UserName=U123,Password=p1" gives
					// U123 and p1. "UserName=U1,,x" has an empty second part, so the typed
					// password is used. A reply without a comma throws on data[1] and is caught
					// below.
					String[] data = strdata.split(",");
					String userNamePart = data[0];
					String passwordPart = data[1];
					String[] UserName = userNamePart.split("=");
					String[] Passworddata = passwordPart.split("=");
					username = UserName[1];
					if(passwordPart.length()<1){
						password=RagisterNew_user_user_Password.getText().toString();
					}else {
						password = Passworddata[1];
					}
					String CheckUserWay = "New User";
					// The login starts before the form is cleared; username and password are
					// already copied into fields, so clearing does not affect it.
					CallingNewUserLogin(CheckUserWay);
					count = 298;
					OTP="kdsjfdifhiuencdjnijfi";
					Toast.makeText(getApplicationContext(), "Welecome to Example Institute", Toast.LENGTH_SHORT).show();
					SharedPreferences PromoPref = getSharedPreferences("PromoDetails", MODE_PRIVATE);
					SharedPreferences.Editor editor = PromoPref.edit();
					// The login started above finishes on the main thread only after this commit.
					// If it finds a different previous user, it clears this file before
					// getuserInstituteifo reads it.
					editor.putString("PromoCode", strPromoCode);
					editor.commit();
					RagisterNew_user_user_firstName.setText("");
					RagisterNew_user_user_lastName.setText("");
					RagisterNew_user_user_dob.setText("");
					RagisterNew_user_user_MobileNo.setText("");
					RagisterNew_user_user_Emailid.setText("");
					RagisterNew_user_user_Password.setText("");
					RagisterNew_user_user_repassword.setText("");
					RagisterNew_user_promocode.setText("");
				}
				}catch (Exception ex) {
				ex.printStackTrace();
				}
			}
		}

	/**
	 * GETs GetServerDateTime and keeps the raw reply in timestamp. It returns "123" when a reply
	 * arrives and null on a null reply or an exception.
	 */
	public class getTimeThread extends AsyncTask<android.R.integer, String, String> {
		protected void onPreExecute() {
			dialog = new ProgressDialog(SignupActivity.this, R.style.alert);
			dialog.setMessage("Loading");
			dialog.show();
			dialog.setCancelable(true);
			super.onPreExecute();
		}

		protected String doInBackground(android.R.integer... params) {
			try {
				String response = commonCode.makeHTTPURLconnection(VerifierURLverifer + "GetServerDateTime");
				if (response != null) {
					timestamp = response;
					commonCode.writeToFile("LoginActivity ", timestamp);
					return "123";
				}else{
					return null;
				}
			} catch (Exception localException) {
				commonCode.writeToFile("LoginActivity" , localException.getMessage().toString());
				localException.printStackTrace();
			}
			return null;
		}
		
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
		}
	}

	/**
	 * Sends device, institute, user and session ids from the login and inserts one MyModules row
	 * per returned module. An empty or malformed reply, including "" after an exception, fails to
	 * parse and is silently ignored.
	 */
	public class getMyModules extends AsyncTask<android.R.integer, String, String> {
		protected void onPreExecute() {
		}

		protected String doInBackground(android.R.integer... params) {
			JSONObject localJSONObject = new JSONObject();
			String response = "";
			try {
				commonCode.writeToFile("SignupActivity ", "getMyModules : doInBackground() ");
				localJSONObject.put("IMEI", device_id);
				localJSONObject.put("InstituteId", strInstituteId);
				localJSONObject.put("UserId", username);
				localJSONObject.put("SessionId", strSessionId);
				response = commonCode.makeHTTPRequest(VerifierURLverifer + "getMyMobileModules", localJSONObject.toString());
			} catch (Exception ex) {
			}
			return response;
		}

		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			commonCode.writeToFile("SignupActivity", "getMyMobileModules Completed");
			try {
				String strjsondata = new JSONObject(result).getString("d");

				JSONArray jsonArray = new JSONArray(strjsondata);
				// Looks up the user's row by the institute id and user type from the login;
				// getuserInstituteifo has already inserted those rows.
				HashMap<String, String> userDetailsMap = dbhelper.getUserDetailsByRoleAndInstituteId(strInstituteId, struserType);
				String accessProductId = userDetailsMap.get("AccessProductID");
				String accessSubscriptionId = userDetailsMap.get("AccessSubscriptionID");
				if (jsonArray.length() > 0) {
					for (int i = 0; i < jsonArray.length(); i++) {
						JSONObject jsonlocalObject = jsonArray.getJSONObject(i);
						ContentValues dbvalues = new ContentValues();
						dbvalues.put("ModuleName", jsonlocalObject.getString("ModuleName"));
						dbvalues.put("InstituteId", jsonlocalObject.getString("InstituteId"));
						dbvalues.put("ModuleId", jsonlocalObject.getString("ModuleId"));
						dbvalues.put("Catagory", jsonlocalObject.getString("Catagory"));
						dbvalues.put("Role", jsonlocalObject.getString("Role"));
						dbvalues.put("Accessible", jsonlocalObject.getString("Accessibilty"));
						dbvalues.put("Params1", jsonlocalObject.getString("Param1"));
						dbvalues.put("Params2", jsonlocalObject.getString("Param2"));
						dbvalues.put("sequence", jsonlocalObject.getString("Sequence"));
						dbvalues.put("UserId", username);
						// Insert results are not checked, so rows that fail to insert are skipped
						// without notice.
						db.insert("MyModules", null, dbvalues);
					}
				}
			} catch (Exception e) {

			}
		}
	}

	/**
	 * Posts myDossierID to ForgetMyPassword and shows the reply's "d" value as a toast. It then
	 * hides the forget-password layout and shows the main content and drawer.
	 */
	public class ForgetMyPassword extends AsyncTask<android.R.integer, String, String> {
		protected void onPreExecute() {
			dialog = new ProgressDialog(SignupActivity.this, R.style.alert);
			dialog.setMessage("Loading");
			dialog.show();
			dialog.setCancelable(true);
			super.onPreExecute();
		}

		protected String doInBackground(android.R.integer... params) {
			try {
				JSONObject localJSONObject = new JSONObject();
				localJSONObject.put("sDossId", myDossierID);
				return commonCode.makeHTTPRequest(VerifierURLverifer + "ForgetMyPassword", localJSONObject.toString());
			} catch (Exception localException) {
				commonCode.writeToFile("SignupActivity" , localException.getMessage().toString());
				localException.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(String result) {
			super.onPostExecute(result);
			try {
				JSONObject object = new JSONObject(result);
				// If the reply is null or not JSON, msg keeps whatever value it held before, and
				// that value is what the toast shows.
				msg = object.get("d").toString();

			} catch (JSONException e) {
				e.printStackTrace();
			}
			dialog.dismiss();
			Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG)
					.show();
			forgetpassword_layout.setVisibility(View.GONE);
			content.setVisibility(View.VISIBLE);
			slidingDrawer.setVisibility(View.VISIBLE);
		}
	}

}
