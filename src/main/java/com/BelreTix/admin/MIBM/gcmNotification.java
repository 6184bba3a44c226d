/*
 * Polls a server for notifications newer than the last stored poll time, saves each one in a local
 * SQLite table, and redraws a menu item's badge icon. The constructor reads the session's user
 * details and opens a writable database, and both later steps use them. doInBackground builds a
 * JSON request from those details and returns the raw reply. onPostExecute runs on the UI thread
 * and parses the reply. It advances the poll time, sets the badge, inserts the rows, prunes old
 * rows once more than 400 are stored, and broadcasts "bcNewMessage". buildCounterDrawable adds the
 * running total kept under "NotiCount" to the new count and renders the badge layout as a bitmap.
 */
package com.BelreTix.admin.MIBM;

import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The String parameter is an optional publisher user id. The String result is the raw reply body,
 * or an empty string when the request throws.
 */
public class gcmNotification extends
		AsyncTask<String, String, String> {

	JSONObject localJSONObject = new JSONObject();
	/**
	 * These are filled from the session in the constructor. NotificationID is sent unchanged as
	 * "NotificationId" in every request.
	 */
	String UserId = "", DisplayName = null, InstituteId = "",  sessionId = "",strIME = "", NotificationID = "";
	CommonCode commonCode;
	IsConnectivity connectivity;
	JSONObject jsonResponse;
	Context context;
	DBHelperTimeTableDetails dbhelper;
	SQLiteDatabase db;
	SessionManagement sessionManagement;
	HashMap<String, String> user, map;
	/**
	 * NewNotification collects only the rows the insert accepted. OLDnotifiactionArr is refilled
	 * from the database before pruning.
	 */
	ArrayList<HashMap<String, String>> NewNotification, OLDnotifiactionArr;
	HashMap<String, String> notifiactionArrMap;
	MenuItem itemm;
	URLLinks url = new URLLinks();
	Menu menu;

	private static final int NOTIFY_ME_ID = 1337;
	NotificationManager mgr;
	SharedPreferences.Editor editor;
	SharedPreferences sharedpreferences;
	String URLallAboutme = url.URLallAboutme,
			VerifierURLverifer = url.VerifierURLverifer;

	/**
	 * Stays empty and is passed as-is to getNotification as one of its filters.
	 */
	ArrayList<String> todayarr;

	/**
	 * The badge count is read from sharedpreferences and written through editor, so editor should
	 * belong to the same preferences file. menuItem must be non-null because onPostExecute sets its
	 * icon.
	 */
	public gcmNotification(Context context, MenuItem menuItem, String notificationID,SharedPreferences.Editor editor,SharedPreferences sharedpreferences) {

		commonCode = new CommonCode();
		OLDnotifiactionArr = new ArrayList<HashMap<String, String>>();
		NewNotification = new ArrayList<HashMap<String, String>>();

		this.context = context;

		sessionManagement = new SessionManagement(context);
		user = sessionManagement.getUserDetails();
		itemm = menuItem;
		this.editor = editor;
		this.sharedpreferences = sharedpreferences;
		todayarr = new ArrayList<String>();
		NotificationID = notificationID;
		
		UserId = user.get("USERID");
		InstituteId = user
				.get("INSTITUTE");
		DisplayName = user
				.get("DISPLAYNAME");
		sessionId = user.get("SESSIONID");
		strIME = user.get("IMEI");
		connectivity = new IsConnectivity(context);

		dbhelper = commonCode.getdbhelper(context);
		// The database is opened here, so onPostExecute can insert on the UI thread without
		// opening it again.
		db = dbhelper.getWritableDatabase();
	}

	@Override
	protected String doInBackground(String... params) {
		
		// With no argument the request is made for the logged-in user; otherwise the first
		// argument replaces UserId in the request body.
		String strPublisherUserId = params.length <= 0 ? UserId : params[0];
		String strResponce="";
		try {
			// The poll time is always keyed by the logged-in UserId, even when another publisher
			// id is requested.
			String strLastPolTime = dbhelper.getLastPolTimeNotification(UserId);
			
			String custumField = commonCode.GetCustomField("No", "", strPublisherUserId,	"0", "50", "function", strLastPolTime);
				
					localJSONObject.put("UserId", strPublisherUserId);
					localJSONObject.put("SessionId", sessionId);
					localJSONObject.put("resourcename", "Notifications");
					localJSONObject.put("customfield", custumField);
					localJSONObject.put("NotificationId", NotificationID);
					
					// Any exception up to and including this call is swallowed, so the task
					// returns an empty string. onPostExecute then fails to parse it and leaves the
					// poll time unchanged.
					strResponce = commonCode.makeHTTPRequest(URLallAboutme+ "GetListDataNotificationForAdmissionAndFees",localJSONObject.toString());
					
		} catch (Exception e) {
            
		}
			
		return strResponce;
	}

	protected void onPostExecute(String result) {
		
		// An empty reply still enters this branch. Parsing it throws, so nothing is stored, but
		// the broadcast below is still sent.
		if (result != null) {
			try {

				// Captured once, so the stored poll time and every row's LastPollTime in this
				// batch are identical.
				String strcurruntDateTime = commonCode.getDateTime().toString();
				
				jsonResponse = new JSONObject(result);
				// A reply without a "d" array throws here and skips straight to the broadcast.
				JSONArray jsonMainNode = jsonResponse.getJSONArray("d");
				// The poll time moves forward only once a reply has been read, so a failed request
				// leaves it where it was.
				dbhelper.updateLastPolTimeNotification(UserId,	strcurruntDateTime);
								
				// The badge is set before any insert, so it counts every returned row, including
				// ones the insert later rejects. For example, 3 rows with a stored NotiCount of 2
				// shows 5.
				itemm.setIcon(buildCounterDrawable(jsonMainNode.length(),R.drawable.noti));
				
				for (int i = 0; i < jsonMainNode.length(); i++) {
					// getString throws when any listed key is missing. Because these reads sit
					// outside the inner try, one incomplete row ends the loop and also skips the
					// pruning.
					JSONObject c = jsonMainNode.getJSONObject(i);
					
					map = new HashMap<String, String>();
					map.put("ListNotificationId",c.getString("ListNotificationId"));
					map.put("CurrentYear", c.getString("CurrentYear"));
					map.put("PublisherDossierId",c.getString("PublisherDossierId"));
					map.put("UserId", c.getString("UserId"));
					map.put("NotificationEvent",c.getString("NotificationEvent"));
					map.put("InstituteId", c.getString("InstituteId"));
					map.put("DatePosted", c.getString("DatePosted"));
					map.put("TimeToLive",c.getString("TimeToLive"));
					map.put("EventStartDate",c.getString("EventStartDate"));
					map.put("EventEndDate",c.getString("EventEndDate"));
					map.put("Saved_Date",c.getString("Saved_Date"));
					map.put("IsImportant",c.getString("IsImportant"));
					map.put("AlertModule_Type",c.getString("AlertModule_Type"));
					map.put("Importance",c.getString("Importance"));
					map.put("LinkUrl", c.getString("LinkUrl"));
					map.put("LinkUrlPostParameters",c.getString("LinkUrlPostParameters"));
					map.put("NotificationTextShortDesc",c.getString("NotificationTextShortDesc"));
					map.put("NotificationTextLongDesc",c.getString("NotificationTextLongDesc"));
					map.put("Status",c.getString("Status"));
					map.put("NotificationScope",c.getString("NotificationScope"));
					map.put("ApproveId",c.getString("ApproveId"));
					map.put("ApprovedDate", c.getString("ApprovedDate"));
					map.put("Param1",c.getString("Param1"));
					map.put("Param2",c.getString("Param2"));
					map.put("Param3",c.getString("Param3"));
					map.put("Param4", c.getString("Param4"));
					map.put("Param5", c.getString("Param5"));
					map.put("Param6", c.getString("Param6"));
					map.put("Likes",c.getString("Likes"));
					map.put("Dislikes",c.getString("Dislikes"));
					map.put("Processed",c.getString("Processed"));
					map.put("Offensive",c.getString("Offensive"));
					map.put("NotificationScopeDetails",c.getString("NotificationScopeDetails"));
					map.put("Param7",c.getString("Param7"));
					map.put("ApprovePostScope",c.getString("ApprovePostScope"));
					map.put("ApproveScopeDesc",c.getString("ApproveScopeDesc"));
					map.put("SubstitutionParams",c.getString("SubstitutionParams"));
					map.put("PublisherNameNew",c.getString("PublisherNameNew"));
					map.put("TotalRecords", c.getString("TotalRecords"));
					map.put("TargetUserId",c.getString("TargetUserId"));
					
					ContentValues dbvalues = new ContentValues();					
					// The notification id and user id are joined with no separator, so "12" and
					// "7" give "127".
					dbvalues.put("MYListNotificationId",c.getString("ListNotificationId") + c.getString("UserId"));
					dbvalues.put("ListNotificationId",c.getString("ListNotificationId"));
					dbvalues.put("CurrentYear", c.getString("CurrentYear"));
					dbvalues.put("PublisherDossierId",c.getString("PublisherDossierId"));
					dbvalues.put("UserId", c.getString("UserId"));
					dbvalues.put("NotificationEvent",c.getString("NotificationEvent"));
					dbvalues.put("InstituteId", c.getString("InstituteId"));
					dbvalues.put("DatePosted", c.getString("DatePosted"));
					dbvalues.put("TimeToLive",c.getString("TimeToLive"));
					dbvalues.put("EventStartDate",c.getString("EventStartDate"));
					dbvalues.put("EventEndDate",c.getString("EventEndDate"));
					dbvalues.put("Saved_Date",c.getString("Saved_Date"));
					dbvalues.put("IsImportant",c.getString("IsImportant"));
					dbvalues.put("AlertModule_Type",c.getString("AlertModule_Type"));
					dbvalues.put("Importance",c.getString("Importance"));
					dbvalues.put("LinkUrl", c.getString("LinkUrl"));
					dbvalues.put("LinkUrlPostParameters",c.getString("LinkUrlPostParameters"));
					dbvalues.put("NotificationTextShortDesc",c.getString("NotificationTextShortDesc"));
					dbvalues.put("NotificationTextLongDesc",c.getString("NotificationTextLongDesc"));
					dbvalues.put("Status",c.getString("Status"));
					dbvalues.put("NotificationScope",c.getString("NotificationScope"));
					dbvalues.put("ApproveId",c.getString("ApproveId"));
					dbvalues.put("ApprovedDate", c.getString("ApprovedDate"));
					dbvalues.put("Param1",c.getString("Param1"));
					dbvalues.put("Param2",c.getString("Param2"));
					dbvalues.put("Param3",c.getString("Param3"));
					dbvalues.put("Param4", c.getString("Param4"));
					dbvalues.put("Param5", c.getString("Param5"));
					dbvalues.put("Param6", c.getString("Param6"));
					dbvalues.put("Likes",c.getString("Likes"));
					dbvalues.put("Dislikes",c.getString("Dislikes"));
					dbvalues.put("Processed",c.getString("Processed"));
					dbvalues.put("Offensive",c.getString("Offensive"));
					dbvalues.put("NotificationScopeDetails",c.getString("NotificationScopeDetails"));
					dbvalues.put("Param7",c.getString("Param7"));
					dbvalues.put("ApprovePostScope",c.getString("ApprovePostScope"));
					dbvalues.put("ApproveScopeDesc",c.getString("ApproveScopeDesc"));
					dbvalues.put("SubstitutionParams",c.getString("SubstitutionParams"));
					dbvalues.put("PublisherNameNew",c.getString("PublisherNameNew"));
					dbvalues.put("TotalRecords",c.getString("TotalRecords"));
					dbvalues.put("LastPollTime",strcurruntDateTime);
					dbvalues.put("IsAcknowledgeble", c.getString("IsAcknowledgeble"));
					dbvalues.put("TargetUserId",c.getString("TargetUserId"));
					
					try {
						// db.insert returns -1 when a row is rejected, so only accepted rows are
						// added to NewNotification and have their Param2 to Param4 handed to
						// getpathandfilnamesofNotification.
						long rownum = db.insert("NotificationMassa", null, dbvalues);
						if (rownum > 0) {

							NewNotification.add(map);
							
							if(map.get("Param2") != null){
								commonCode.getpathandfilnamesofNotification(map.get("Param2"),map.get("ListNotificationId"), context);
	 						}
	 						
	 						if(map.get("Param3") != null){
	 							commonCode.getpathandfilnamesofNotification(map.get("Param3"),map.get("ListNotificationId"), context);
	 						}
	 						if(map.get("Param4") != null){
	 							commonCode.getpathandfilnamesofNotification(map.get("Param4"),map.get("ListNotificationId"), context);
	 						}

						}
					} catch (Exception e) {
						
					}					
				}
				// Once more than 400 notifications are stored, drop those posted a week or more ago
				OLDnotifiactionArr = dbhelper.getNotification(UserId,"","",todayarr,"");
				if (OLDnotifiactionArr.size() > 400) {
					// Every stored row is checked, not just enough rows to get back under 400. So
					// once the threshold is passed, all rows at or past the one-week mark go in
					// this one pass.
					for (int k = 0; k < OLDnotifiactionArr.size(); k++) {
						
						String strnotificationdate = OLDnotifiactionArr
								.get(k).get("DatePosted");
						String strTodayDate = commonCode.getDateTime();

						// DatePosted and getDateTime must both match this pattern. A parse failure
						// throws and ends pruning for the remaining rows.
						SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
						Date notificationdate = sdf.parse(strnotificationdate);
						// 604800000 ms is 7 × 86,400,000, which is one week after the posting
						// time.
						Date afterweaknotificationdate = new Date(notificationdate.getTime() + 604800000L);
						
						Date Todaydate = sdf.parse(strTodayDate);						
						
						
						String deleteflag = commonCode.compareTwoDate(Todaydate,afterweaknotificationdate);
						
						if ( deleteflag.equals("Before") || deleteflag.equals("Today") ) {
							
							String DBListNotificationId = OLDnotifiactionArr.get(k).get("ListNotificationId");
							// Deleting by UserId and ListNotificationId leaves the in-memory list
							// unchanged, so the index k stays valid while rows are removed.
							dbhelper.DeleteOldNotification(UserId,DBListNotificationId);
						}
					}
				}
					
				
			} catch (Exception e) {
				
			}
			
			// Receivers of "bcNewMessage" are told after every completed poll with a non-null
			// result, including polls that stored nothing.
			Intent intent = new Intent().setAction("bcNewMessage");
			context.sendBroadcast(intent);
		}
		super.onPostExecute(result);

	}

	/**
	 * Shows count plus the stored NotiCount and writes the sum back. With count 3 and a stored 2,
	 * it shows and stores 5. With both at 0, the text is hidden and the preference is left
	 * unchanged. This method never lowers the stored value.
	 */
	public Drawable buildCounterDrawable(int count, int backgroundImageId) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.badge_count, null);
		view.setBackgroundResource(backgroundImageId);
		try {
			
			// If "NotiCount" is stored as a different type, getInt throws. The exception is
			// caught, and the badge then shows only the new count.
			int noticount = sharedpreferences.getInt("NotiCount", 0);
			if (noticount > 0) {
				count = count + noticount;
			} 
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		if (count == 0) {
			View counterTextPanel = view.findViewById(R.id.count);
			counterTextPanel.setVisibility(View.GONE);
		} else {
			TextView textView = (TextView) view.findViewById(R.id.count);
			editor.putInt("NotiCount", count);
			editor.commit();
			textView.setText("" + count);
			textView.setVisibility(View.VISIBLE);
		}

		// Measuring with UNSPECIFIED and then laying out gives the detached view its natural size,
		// which the drawing cache needs before it can render.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

		view.setDrawingCacheEnabled(true);
		view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
		// The bitmap is copied because turning the cache off on the next line discards the cached
		// one.
		Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
		view.setDrawingCacheEnabled(false);

		return new BitmapDrawable(Resources.getSystem(), bitmap);
	}
}
