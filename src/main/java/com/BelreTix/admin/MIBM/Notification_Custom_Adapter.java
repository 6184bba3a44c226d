/*
 * Turns a list of notification maps into list rows. Each row is built in getView from its map.
 * Artifact rows show only a background picture. Every other row gets a posted date, attachment
 * thumbnails, a title and body with placeholders filled in, and a layout chosen by the
 * AlertModule_Type value. The constructor reads the session user and that user's access record
 * once, and getView and the click handlers reuse those fields. Deleting a row removes it from the
 * local table, the in-memory list and a remote endpoint through the DeleteNotification task, which
 * shares the adapter's progress dialog field.
 */
package com.BelreTix.admin.MIBM;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * The adapter holds per-user state set up once in the constructor (ids, session, database handle)
 * and per-row state that getView overwrites on each call (longdesc and
 * ShortdescforcheckSupervisorOrNot). Those two fields therefore reflect the row bound most
 * recently, not any particular row.
 */
public class Notification_Custom_Adapter extends BaseAdapter {


    Context context;
    IsConnectivity connectivity;
    /**
     * Shared across rows. getView rewrites it for every non-artifact row it binds, so outside
     * getView it holds the text of whichever row was bound last.
     */
    String longdesc = "";
    /**
     * The backing list that getCount, getItem and getView read. The constructor stores the
     * caller's list itself, so inbox.remove in the delete handler also shrinks the caller's list.
     */
    ArrayList<HashMap<String, String>> inbox = new ArrayList<HashMap<String, String>>();
    ListView listView;
    View view;
    private int shortdesc;
    /**
     * Helper used for database access, logging, date conversion, parameter parsing, thumbnails and
     * HTTP calls throughout the adapter.
     */
    CommonCode commonCode = new CommonCode();
    /**
     * Session map from SessionManagement. The constructor reads its keys once and copies them into
     * the string fields below.
     */
    HashMap<String, String> user; //for session
    /**
     * Created in DeleteNotification.onPreExecute and dismissed in onPostExecute. Because it is one
     * field, a second delete started before the first finishes replaces the reference.
     */
    ProgressDialog dialog;
    SessionManagement sessionManagement;//for session
    DBHelperTimeTableDetails dbhelper;
    /**
     * Writable handle opened in the constructor. The row delete handler uses it directly to remove
     * rows from the NotificationMassa table.
     */
    SQLiteDatabase db; //for db
    /**
     * Filled from the session in the constructor. UserId, sessionId and strIME go into the delete
     * request, and struserType drives both the ClassDisplayName substitution and
     * SubscriptionCheck.
     */
    String UserId = "", DisplayName = null, InstituteId = "", sessionId = "", strDesignation = "", struserType = "", strIME = "";
    FragmentManager MfragmentManager;
    /**
     * Access record fields read in the constructor. AccessExpiryDate is a dd/MM/yyyy string that
     * is converted into convertedDateEnd.
     */
    String AccessProductID = "", AccessSubscriptionID = "", AccessExpiryDate = "", ExpiryDate = "";
    /**
     * Holds "Yes" or "No" as returned by SubscriptionCheck during construction.
     */
    String CheckSubscription;
    /**
     * convertedDateStart is set inside SubscriptionCheck to today's date at midnight precision of
     * the dd/MM/yyyy format. convertedDateEnd is the parsed access expiry date.
     */
    Date convertedDateStart, convertedDateEnd;

    FrameLayout frameLayout;
    URLLinks url = new URLLinks();

    /**
     * Base address that DeleteNotification appends the endpoint name to when it builds the request
     * URL.
     */
    String VerifierURLverifer = url.VerifierURLverifer;





    /**
     * Stores the list, fragment manager, list view and connectivity checker for later use by
     * getView. It then loads session and access data and computes CheckSubscription. Any exception
     * from the session lookups or the access-record lookup is caught by the outer catch and only
     * logged, so later fields may be left at their defaults.
     */
    public Notification_Custom_Adapter(Context context, ArrayList<HashMap<String, String>> list, FragmentManager fragMgr, ListView Tempview, IsConnectivity Tempconnectivity) {

        try {

            this.context = context;
            this.inbox = list;
            this.listView = Tempview;
            this.MfragmentManager = fragMgr;
            this.connectivity = Tempconnectivity;
            //get user info from session
            sessionManagement = new SessionManagement(context);
            user = sessionManagement.getUserDetails();

            // toString on these values assumes the session map has USERID, INSTITUTE, DISPLAYNAME
            // and SESSIONID entries. A missing key throws a NullPointerException, which jumps to
            // the outer catch and skips the rest of the setup.
            UserId = user.get("USERID").toString();
            InstituteId = user.get("INSTITUTE").toString();
            DisplayName = user.get("DISPLAYNAME").toString();
            sessionId = user.get("SESSIONID").toString();
            // These three use plain get without toString, so a missing key leaves the field null
            // instead of throwing.
            strDesignation = user.get("DESIGNATION");
            struserType = user.get("USERTYPE");
            strIME = user.get("IMEI");

            // Both the helper object and the writable database are kept in fields, because the
            // delete handlers in getView and in deleteNotificationById use them long after
            // construction.
            dbhelper = commonCode.getdbhelper(context);
            db = dbhelper.getWritableDatabase();

            // The access record is looked up by institute id and role. If it returns null, the
            // userDetail.get calls below throw and the outer catch ends setup early.
            HashMap<String, String> userDetail = dbhelper.getUserDetailsByRoleAndInstituteId(InstituteId, struserType);

            // For this one institute id the expiry date comes from a fixed string in the code
            // instead of the stored record. The product and subscription ids still come from the
            // record.
            if (InstituteId.equals("25-MH-020-5")) {
                AccessProductID = userDetail.get("AccessProductID");
                AccessSubscriptionID = userDetail.get("AccessSubscriptionID");
                AccessExpiryDate = "15/01/2020";
            } else {
                AccessProductID = userDetail.get("AccessProductID");
                AccessSubscriptionID = userDetail.get("AccessSubscriptionID");
                AccessExpiryDate = userDetail.get("AccessExpiryDate");

            }
            // The date conversion has its own catch, so a bad expiry string only leaves
            // convertedDateEnd unset. Construction still goes on to SubscriptionCheck.
            try {

                SimpleDateFormat ConverDate = new SimpleDateFormat("dd/MM/yyyy");
                convertedDateEnd = commonCode.ConverStringDateIntoDate(ConverDate, AccessExpiryDate);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Must run after convertedDateEnd is set. If convertedDateEnd is still null,
            // SubscriptionCheck throws at its first comparison and the outer catch skips the log
            // line below.
            CheckSubscription = SubscriptionCheck(AccessProductID, AccessSubscriptionID, convertedDateEnd);
            commonCode.writeToFile("Notification_custom_Adapter ", "Notification adpater call with parameters:" + list.toString());


        } catch (Exception ex) {
            // Any failure in setup is only logged here, so the adapter is still constructed and
            // may work with empty or default field values.
            commonCode.writeToFile("Notification_custom_Adapter ", "Error in Notification custom Adapter" + ex.getMessage());
        }
    }

    /**
     * The row count is the current size of inbox, which the delete handler in getView reduces
     * before calling notifyDataSetChanged.
     */
    @Override
    public int getCount() {
        return inbox.size();
    }

    @Override
    public Object getItem(int pos) {
        return inbox.get(pos);
    }

    /**
     * The row position doubles as the item id, so ids shift after a row is removed.
     */
    @Override
    public long getItemId(int pos) {
        return pos;
    }

    /**
     * Builds one row from inbox.get(position). For an Artifact map it shows only a background
     * image. For any other map it formats the date, attaches file previews, fills in placeholders,
     * picks a layout by type, and wires the delete, expand and open-page click handlers.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final int pos = position;

        // A new holder and a new inflated row are created on every call. The listeners and spans
        // bound below therefore belong only to this row's views.
        final ViewHolder holder = new ViewHolder();
        try {
            LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The row is inflated with a null parent. If inflation throws, the exception is only
            // printed and the findViewById calls below then fail on the null convertView.
            convertView = mInflater.inflate(R.layout.custom_notification_row_layout, null);


        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.notificationImageView = (ImageView) convertView.findViewById(R.id.notificationImageView);
        holder.notificationRemoveImageView = (ImageView) convertView.findViewById(R.id.notificationRemoveImageView);
        holder.paddingtextview = (TextView) convertView.findViewById(R.id.paddingtextview);
        holder.notificationTitleLinearLayout = (LinearLayout) convertView.findViewById(R.id.notificationTitleLinearLayout);

        holder.notification_NotificationMainLAyout = (LinearLayout) convertView.findViewById(R.id.notification_NotificationMainLAyout);
        holder.notificationDescriptionLinearLayout = (LinearLayout) convertView.findViewById(R.id.notificationDescriptionLinearLayout);
        holder.Notification_Linear_Layout_Image_file_preview = (LinearLayout) convertView.findViewById(R.id.Notification_Linear_Layout_Image_file_preview);
        holder.notificationRemoveRelativeLayout = (RelativeLayout) convertView.findViewById(R.id.notificationRemoveRelativeLayout);
        // The remove container is hidden on every row, whatever the notification type.
        holder.notificationRemoveRelativeLayout.setVisibility(View.GONE);
        holder.Notification_Linear_Layout_Image_file_preview1 = (LinearLayout) convertView.findViewById(R.id.Notification_Linear_Layout_Image_file_preview1);

        holder.Notificationbutterflynews = (LinearLayout) convertView.findViewById(R.id.notificationbutterfly);


        holder.notificationFooterLinearLayout = (LinearLayout) convertView.findViewById(R.id.notificationFooterLinearLayout);
        holder.notificationDatePostedValueTextview = (TextView) convertView.findViewById(R.id.notificationDatePostedValueTextview);
        holder.notificationTypeTextview = (TextView) convertView.findViewById(R.id.notificationTypeTextview);
        holder.notificationTitle = (TextView) convertView.findViewById(R.id.notificationTitle);
        holder.notificationLongDescription = (TextView) convertView.findViewById(R.id.notificationLongDescription);
        holder.longdes = (TextView) convertView.findViewById(R.id.longdes);
        holder.notificationShortDescription = (TextView) convertView.findViewById(R.id.notificationShortDescription);
        holder.notificationLikeButton = (ImageButton) convertView.findViewById(R.id.notificationLikeButton);
        holder.notificationCommentButton = (ImageButton) convertView.findViewById(R.id.notificationCommentButton);
        holder.notificationShareButton = (Button) convertView.findViewById(R.id.notificationShareButton);
        holder.notificationMoreImageButton = (Button) convertView.findViewById(R.id.notificationMoreImageButton);

        // Resets text, visibility and preview children to a known starting state before the
        // type-specific branches below set what each row shows.
        holder.notificationLongDescription.setVisibility(View.GONE);
        holder.longdes.setVisibility(View.GONE);
        holder.notificationShortDescription.setText("");
        holder.notificationShortDescription.setVisibility(View.GONE);
        holder.notificationMoreImageButton.setVisibility(View.GONE);
        holder.Notification_Linear_Layout_Image_file_preview.removeAllViews();
        holder.Notification_Linear_Layout_Image_file_preview1.removeAllViews();

        // The map for this row. It is final so the click handlers created below can read it when
        // they fire later.
        final HashMap<String, String> MyMap = inbox.get(position);

        // AlertModule_Type must be present. A null value throws at the equalsIgnoreCase call,
        // because nothing here catches it.
        String NotificationEvent = MyMap.get("AlertModule_Type");
        if(NotificationEvent.equalsIgnoreCase("Artifact"))
        {   holder.notification_NotificationMainLAyout.setVisibility(View.GONE);
            // Only a value longer than one character is used. An empty or one-character
            // ArtifcactURL leaves the artifact layout without a background.
            String artifacturl = MyMap.get("ArtifcactURL");
			if(artifacturl != null && artifacturl.length()>1) {
				for (int i = 0; i < MyMap.size(); i++) {
					
					// Entries are separated by "~", and only the last entry is used. For example
					// "a/b/one.jpg~c/d/two.jpg" gives "c/d/two.jpg".
					String[] separated1 = artifacturl.split("~");

					if(separated1.length>0)
					{
						// Keeps only the final path segment. Continuing the example, "c/d/two.jpg"
						// gives "two.jpg".
						String[] temppath = separated1[separated1.length - 1].split("/");

						// The image is read from the AllAboutMe/Artifact/Photo folder under
						// external storage, using just the file name. It is never downloaded from
						// the URL.
						String temp1 = Environment.getExternalStorageDirectory() + "/AllAboutMe/Artifact/Photo/" + temppath[temppath.length - 1];

							Resources res = context.getResources();

							// BitmapFactory.decodeFile returns null when the file is missing or
							// cannot be decoded. The drawable then has no bitmap, but the layout
							// is still made visible.
							Bitmap bitmap = BitmapFactory.decodeFile(temp1);//for store on sd memory

							BitmapDrawable bd = new BitmapDrawable(res, bitmap);
							holder.Notificationbutterflynews.setBackgroundDrawable(bd);
							holder.paddingtextview.setVisibility(View.VISIBLE);
							holder.Notificationbutterflynews.setVisibility(View.VISIBLE);
					}					
				}
      		}
        }
        else
        {
            // Non-artifact rows show the main layout and hide the artifact background block.
            holder.notification_NotificationMainLAyout.setVisibility(View.VISIBLE);
            holder.Notificationbutterflynews.setVisibility(View.GONE);


            // Both DatePosted and the value from commonCode.getDateTime are parsed with this
            // pattern, so both must be in yyyy-MM-dd HH:mm:ss form.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

            String strPostedDate = "";

            // If this string fails to parse, the ParseException is thrown at the comparison below.
            // By then strPostedDate already holds the formatted posted date, so the row still
            // shows a date, just without the Today label.
            String strTodayDate = commonCode.getDateTime();
            try {

                // If DatePosted fails to parse, strPostedDate stays empty and the footer shows
                // "Posted On: " with nothing after it.
                Date notificationposteddate = sdf.parse(MyMap.get("DatePosted").toString());
                strPostedDate = commonCode.getDateForDisplay_dd_MMM_yyyy(notificationposteddate);

                // Only a result equal to "Today" changes the display. Any other result keeps the
                // full formatted date.
                String compaireflag = commonCode.compareTwoDate(sdf.parse(strTodayDate), notificationposteddate);
                // This relies on the display string containing a space. Only the second
                // space-separated token is kept after the word Today, and only ParseException is
                // caught around it.
                if (compaireflag.equals("Today")) {
                    String[] TempToken = strPostedDate.split(" ");
                    strPostedDate = "Today " + TempToken[1];
                }
            } catch (ParseException e) {
                try {
                    commonCode.writeToFile("NotificationCustomAdapter", e.getMessage());
                } catch (Exception ee) {
                }
                e.printStackTrace();
            }


            // Both preview strips start hidden. getimage makes one visible only when it adds a
            // thumbnail to it.
            holder.Notification_Linear_Layout_Image_file_preview.setVisibility(View.GONE);
            holder.Notification_Linear_Layout_Image_file_preview1.setVisibility(View.GONE);
            // Param2, Param3 and Param4 are each split by getfilenames into file names, and each
            // name gets a thumbnail. Param2 passes an id offset of 10, the other two pass 100.
            if (MyMap.get("Param2") != null) {
                try {
                    // getfilenames returns null when the value has no "#". The length check then
                    // throws, and the catch below swallows it, so no preview is added for that
                    // parameter.
                    String fileImagename[] = getfilenames(MyMap.get("Param2"));
                    if (fileImagename.length > 0) {
                        for (int i = 0; i < fileImagename.length; i++) {
                            // Each call adds one image view to one of the two strips. The loop
                            // index i is also passed so that views from the same parameter get
                            // different ids.
                            getimage(fileImagename[i], MyMap, pos, i, 10, holder.Notification_Linear_Layout_Image_file_preview, holder.Notification_Linear_Layout_Image_file_preview1);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (MyMap.get("Param3") != null) {
                try {
                    String fileAudioname[] = getfilenames(MyMap.get("Param3"));
                    if (fileAudioname.length > 0) {
                        for (int k = 0; k < fileAudioname.length; k++) {
                            getimage(fileAudioname[k], MyMap, pos, k, 100,holder.Notification_Linear_Layout_Image_file_preview, holder.Notification_Linear_Layout_Image_file_preview1);
                        }
                    }
                } catch (Exception e) {

                }
            }
            if (MyMap.get("Param4") != null) {
                try {
                    String fileNames[] = getfilenames(MyMap.get("Param4"));
                    if (fileNames.length > 0) {
                        for (int k = 0; k < fileNames.length; k++) {
                            getimage(fileNames[k], MyMap, pos, k, 100,holder.Notification_Linear_Layout_Image_file_preview, holder.Notification_Linear_Layout_Image_file_preview1);
                        }
                    }
                } catch (Exception e) {

                }
            }

            // PublisherNameNew must be present. An empty value switches the footer to the shorter
            // "Posted On:" form with no publisher.
            if(MyMap.get("PublisherNameNew").toString().length()>0)
            {
                holder.notificationDatePostedValueTextview.setText("Posted By: "+ MyMap.get("PublisherNameNew") + ", On: " + strPostedDate);
            }
            else
                holder.notificationDatePostedValueTextview.setText("Posted On: " + strPostedDate);

            // SubstitutionParams is parsed into a map. The two separator arguments are regular
            // expressions, so the pipe and caret are escaped.
            HashMap<String, String> Myparams = commonCode.GetParameters(MyMap.get("SubstitutionParams"), "\\|", "\\^");
            // Likes must hold an integer string. A missing or non-numeric value throws out of
            // getView, because this line is outside every catch.
            int Likes_flag = Integer.parseInt(MyMap.get("Likes").toString());

            String Shortdesc = MyMap.get("NotificationTextShortDesc");
            // Stored on the adapter, not on the row, and later placed in the leave bundle under
            // SupervisorOrNot.
            ShortdescforcheckSupervisorOrNot = MyMap.get("NotificationTextShortDesc");
            longdesc = MyMap.get("NotificationTextLongDesc");
            // Each placeholder is replaced only when its key exists in the substitution map.
            // Tokens with no matching key stay as literal $$Name$$ text in the title and body.
            if (Myparams.get("FromDate") != null) {
                Shortdesc = Shortdesc.replace("$$FromDate$$", Myparams.get("FromDate"));
                longdesc = longdesc.replace("$$FromDate$$", Myparams.get("FromDate"));
            }
            if (Myparams.get("ToDate") != null) {
                Shortdesc = Shortdesc.replace("$$ToDate$$", Myparams.get("ToDate"));
                longdesc = longdesc.replace("$$ToDate$$", Myparams.get("ToDate"));
            }
            if (Myparams.get("DesignationName") != null) {
                longdesc = longdesc.replace("$$DesignationName$$", Myparams.get("DesignationName"));
                Shortdesc = Shortdesc.replace("$$DesignationName$$", Myparams.get("DesignationName"));
            }
            if (Myparams.get("UserName") != null) {
                longdesc = longdesc.replace("$$UserName$$", Myparams.get("UserName"));
                Shortdesc = Shortdesc.replace("$$UserName$$", Myparams.get("UserName"));
            }

            // For the Student and Parent roles the surrounding parentheses are replaced along with
            // the token, so they disappear. With a ClassDisplayName of 8-A, "Test
            // ($$ClassDisplayName$$)" becomes "Test 8-A" for those roles and "Test (8-A)" for the
            // others.
            if (Myparams.get("ClassDisplayName") != null)
            {
                if(struserType.equals("Student") ||struserType.equals("Parent")) {
                    longdesc = longdesc.replace("($$ClassDisplayName$$)", Myparams.get("ClassDisplayName"));
                    Shortdesc = Shortdesc.replace("($$ClassDisplayName$$)", Myparams.get("ClassDisplayName"));
                }
                else {
                    longdesc = longdesc.replace("$$ClassDisplayName$$", Myparams.get("ClassDisplayName"));
                    Shortdesc = Shortdesc.replace("$$ClassDisplayName$$", Myparams.get("ClassDisplayName"));
                }
            }


            if (Myparams.get("Comment") != null) {
                longdesc = longdesc.replace("$$Comment$$", Myparams.get("Comment"));
                Shortdesc = Shortdesc.replace("$$Comment$$", Myparams.get("Comment"));
            }
            if (Myparams.get("ClassName") != null) {
                longdesc = longdesc.replace("$$ClassName$$", Myparams.get("ClassName"));
                Shortdesc = Shortdesc.replace("$$ClassName$$", Myparams.get("ClassName"));
            }

            // Strips HTML markup to plain text before any length counting. For example "<b>Hi</b>"
            // becomes "Hi", so the 250-character cut below is measured on visible characters.
            longdesc = Html.fromHtml(longdesc).toString();
            holder.notificationLongDescription.setText("");
            holder.notificationLongDescription.setVisibility(View.VISIBLE);
            holder.longdes.setVisibility(View.GONE);
            holder.notificationShortDescription.setVisibility(View.GONE);

            // longdesc1 and TempLongDescription keep this row's text locally. This matters because
            // the longdesc field is overwritten when the next row is bound, and the click handlers
            // fire later.
            String longdesc1 = longdesc;
            int longDescLength = longdesc1.length();

            final String TempLongDescription = longdesc;
            String strLeaveId = "";
            final String strLIstnotificationID = MyMap.get("ListNotificationId");
            // Collects type-specific values such as LeaveID, AssignmentId, CircularID and StrUrl
            // while the type is being matched.
            Bundle bundle = new Bundle();
            // This check is case-sensitive, unlike most of the checks that follow. Types other
            // than those listed fall to the final else, which prints the raw type followed by a
            // colon.
            if (NotificationEvent.equals("OLExam")) {
                holder.notificationTypeTextview.setText("OLExam");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);

                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.longdes.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);
            } else if (NotificationEvent.equalsIgnoreCase("Leave")) {
                holder.notificationTypeTextview.setText("Leave");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.longdes.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);
                // LinkUrlPostParameters is parsed as comma-separated key=value pairs to get
                // AppliedLeavesId. If that key is absent, strLeaveId becomes null, which enables
                // the LinkUrl fallback below.
                if (!MyMap.get("LinkUrlPostParameters").equals("")) {
                    HashMap<String, String> tempMap = commonCode.GetParameters(MyMap.get("LinkUrlPostParameters"), ",", "=");
                    strLeaveId = tempMap.get("AppliedLeavesId");
                    bundle.putCharSequence("LeaveID", strLeaveId);
                    bundle.putCharSequence("NotificationId", MyMap.get("ListNotificationId"));
                    holder.notificationFooterLinearLayout.setVisibility(View.GONE);
                }
                if (!MyMap.get("LinkUrl").equals("")) {
                    HashMap<String, String> tempMap = commonCode.GetParameters(MyMap.get("LinkUrl"), "&", "=");
                    // The fallback runs only when strLeaveId is null. If LinkUrlPostParameters was
                    // empty, strLeaveId stays the empty string and LinkUrl is not consulted.
                    if (strLeaveId == null) {
                        String strLeaveId1 = tempMap.get("AppliedLeavesId");
                        if (strLeaveId1 == null) {
                            try {
                                // When LinkUrl is split on "&" and "=", the first pair's key can
                                // carry the page path in front of AppliedLeavesId. So that longer
                                // key is tried when the plain key is missing.
                                strLeaveId1 = tempMap.get("[School]Leave_studentLeaveApplication.aspx?AppliedLeavesId");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        bundle.putCharSequence("LeaveID", strLeaveId1);

                        bundle.putCharSequence("SupervisorOrNot", ShortdescforcheckSupervisorOrNot);
                    }
                }


            } else if (NotificationEvent.equalsIgnoreCase("Student Leave")) {
                holder.notificationTypeTextview.setText("Leave");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.longdes.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);
                if (!MyMap.get("LinkUrlPostParameters").equals("")) {
                    HashMap<String, String> tempMap = commonCode.GetParameters(MyMap.get("LinkUrlPostParameters"), ",", "=");
                    strLeaveId = tempMap.get("AppliedLeavesId");
                    bundle.putCharSequence("LeaveID", strLeaveId);
                    bundle.putCharSequence("NotificationId", MyMap.get("ListNotificationId"));
                    holder.notificationFooterLinearLayout.setVisibility(View.GONE);
                }
                if (!MyMap.get("LinkUrl").equals("")) {
                    HashMap<String, String> tempMap = commonCode.GetParameters(MyMap.get("LinkUrl"), "&", "=");
                    if (strLeaveId == null) {
                        String strLeaveId1 = tempMap.get("AppliedLeavesId");
                        if (strLeaveId1 == null) {
                            try {
                                strLeaveId1 = tempMap.get("[School]Leave_studentLeaveApplication.aspx?AppliedLeavesId");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        bundle.putCharSequence("LeaveID", strLeaveId1);

                        bundle.putCharSequence("SupervisorOrNot", ShortdescforcheckSupervisorOrNot);
                    }
                }

            } else if (NotificationEvent.equalsIgnoreCase("Assignment")) {
                holder.notificationTypeTextview.setText("Assignment");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.longdes.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);
                // The parameters are parsed without a null or empty check. Only TargetUserId and
                // AssignmentId are copied into the bundle.
                HashMap<String, String> tempMap = commonCode.GetParameters(MyMap.get("LinkUrlPostParameters"), ",", "=");
                bundle.putCharSequence("TargetUserId", MyMap.get("TargetUserId"));
                bundle.putCharSequence("AssignmentId", tempMap.get("AssignmentId"));
                bundle.putString("From", "Notification_Custom_Adapter");

            } else if (NotificationEvent.equalsIgnoreCase("Timetable")) {
                holder.notificationTypeTextview.setText("Timetable");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.longdes.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);

            } else if (NotificationEvent.equalsIgnoreCase("Circular")) {
                holder.notificationTypeTextview.setText("Circular");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.longdes.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);

                bundle.putCharSequence("CircularID", MyMap.get("ListNotificationId"));
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);
            } else if (NotificationEvent.equalsIgnoreCase("Payroll")) {
                holder.notificationTypeTextview.setText("Payroll");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.longdes.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);

                // A local URLLinks shadows the field of the same name inside this branch only.
                URLLinks url = new URLLinks();
                String AllaboutmeURLverifer = url.AllaboutmeURLverifer;
                // InstituteId and UserId here are the session values from the constructor.
                String payrollProfileUrl = AllaboutmeURLverifer + "EmployeePayrollProfile.aspx?InstituteId=" + InstituteId + "&UserId=" + UserId + "&FromPage=" + "AllAboutMe";
                bundle.putString("StrUrl", payrollProfileUrl);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);

            } else if (NotificationEvent.equalsIgnoreCase("Attendance")) {
                holder.notificationTypeTextview.setText("Attendance");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                HashMap<String, String> tempMap = commonCode.GetParameters(MyMap.get("LinkUrlPostParameters"), ",", "=");
                for (Map.Entry<String, String> entry : tempMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    bundle.putCharSequence(key, value);
                }
                bundle.putCharSequence("From", "Notification");
                bundle.putCharSequence("ListNotificationId", MyMap.get("ListNotificationId"));
                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.longdes.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);
            } else if (NotificationEvent.equalsIgnoreCase("FeedBack")) {
                holder.notificationTypeTextview.setText("FeedBack");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                HashMap<String, String> tempMap = commonCode.GetParameters(MyMap.get("LinkUrlPostParameters"), ",", "=");
                for (Map.Entry<String, String> entry : tempMap.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    bundle.putCharSequence(key, value);
                }
                bundle.putCharSequence("From", "Notification");
                bundle.putCharSequence("ListNotificationId", MyMap.get("ListNotificationId"));
                holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                holder.notificationLongDescription.setVisibility(View.GONE);
                holder.longdes.setVisibility(View.GONE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);

            } else if (NotificationEvent.equals("Notification")) {
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);
                holder.notificationLikeButton.setVisibility(View.VISIBLE);
                holder.notificationCommentButton.setVisibility(View.VISIBLE);

                holder.notificationTypeTextview.setText("Notification");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                holder.notificationLongDescription.setVisibility(View.GONE);
                holder.longdes.setVisibility(View.GONE);


                holder.notificationShortDescription.setVisibility(View.GONE);


                // The threshold is measured on the tag-stripped text from the Html.fromHtml call
                // above, so markup does not count toward the 250.
                if (longDescLength > 250) {
                    try {

                        // Keeps the first 250 characters. pos1 and pos2 mark where the appended
                        // "[See more>>]" suffix starts and ends, which is 250 and 262 because the
                        // suffix has 12 characters.
                        String tempLongText1 = longdesc1.substring(0, 250);
                        int pos1 = tempLongText1.length();
                        int mylen = "[See more>>]".length();
                        int pos2 = tempLongText1.length() + mylen;
                        String linkText = tempLongText1 + "[See more>>]";
                        holder.notificationShortDescription.setText(Html.fromHtml(linkText));
                        // The second setText replaces the HTML-parsed text with a plain spannable
                        // copy, so that getText can be cast to Spannable and a span can be
                        // attached.
                        holder.notificationShortDescription.setText(linkText, TextView.BufferType.SPANNABLE);
                        Spannable ss = (Spannable) holder.notificationShortDescription.getText();
                        holder.notificationShortDescription.setVisibility(View.VISIBLE);


                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                                holder.longdes.setVisibility(View.VISIBLE);
                                holder.notificationShortDescription.setVisibility(View.GONE);
                            }
                        };
                        // Only the suffix is clickable. Tapping it shows the full body views and
                        // hides the short version.
                        ss.setSpan(clickableSpan, pos1, pos2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.notificationShortDescription.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.notificationShortDescription.setHighlightColor(Color.BLUE);


                        // span over the appended "[See less>>]" suffix
                        int pos11 = longdesc1.length() - 1;
                        // For a body of 300 characters, pos11 is 299. " [See less>>]" has 13
                        // characters, so pos21 is 299 + 13 - 1 = 311.
                        int pos21 = " [See less>>]".length() + pos11 - 1;

                        // The suffix is appended with no space. The span below runs from pos11 + 1
                        // to pos21 + 1, which is 300 to 312 for a 300-character body, so it covers
                        // exactly the 12 suffix characters.
                        linkText = longdesc.toString() + "[See less>>]";
                        holder.notificationLongDescription.setText(Html.fromHtml(linkText));
                        holder.notificationLongDescription.setText(linkText, TextView.BufferType.SPANNABLE);
                        ss = (Spannable) holder.notificationLongDescription.getText();
                        holder.notificationLongDescription.setVisibility(View.GONE);
                        holder.longdes.setVisibility(View.GONE);


                        clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View textView) {
                                holder.notificationShortDescription.setVisibility(View.VISIBLE);
                                holder.notificationLongDescription.setVisibility(View.GONE);
                                holder.longdes.setVisibility(View.GONE);
                            }
                        };
                        // Tapping "[See less>>]" reverses the first span: the short text is shown
                        // again and the long views are hidden.
                        ss.setSpan(clickableSpan, pos11 + 1, pos21 + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        holder.notificationLongDescription.setMovementMethod(LinkMovementMethod.getInstance());
                        holder.notificationLongDescription.setHighlightColor(Color.BLUE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    holder.notificationLikeButton.setVisibility(View.VISIBLE);
                    holder.notificationCommentButton.setVisibility(View.VISIBLE);
                } else {
                    holder.notificationLongDescription.setText(longdesc);
                    holder.notificationLongDescription.setVisibility(View.VISIBLE);
                    holder.longdes.setVisibility(View.VISIBLE);
                    holder.notificationFooterLinearLayout.setVisibility(View.GONE);

                    holder.notificationLikeButton.setVisibility(View.VISIBLE);
                    holder.notificationCommentButton.setVisibility(View.VISIBLE);
                }
            } else {
                holder.notificationTypeTextview.setText(NotificationEvent + " : ");
                holder.notificationTypeTextview.setVisibility(View.VISIBLE);
                holder.notificationLongDescription.setText(longdesc);
                holder.notificationLongDescription.setVisibility(View.VISIBLE);
                holder.notificationFooterLinearLayout.setVisibility(View.GONE);

                holder.notificationLikeButton.setVisibility(View.VISIBLE);
                holder.notificationCommentButton.setVisibility(View.VISIBLE);

            }

            // The title is parsed as HTML after substitution, so markup in the short description
            // is rendered, not shown as tags.
            holder.notificationTitle.setText(Html.fromHtml(Shortdesc));

            // Asks for confirmation before deleting. The handler captures this row's position and
            // notification id.
            holder.notificationRemoveImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder alertDialog2;
                    // The themed dialog constructor is used on Lollipop and later. Older versions
                    // use the plain builder.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                    {
                        alertDialog2 = new AlertDialog.Builder(context, R.style.alert);
                    }
                    else
                    {
                        alertDialog2 = new AlertDialog.Builder(context);
                    }

                    alertDialog2.setTitle("Confirm Delete");
                    alertDialog2.setMessage("Are you sure you want delete this notification?");
                    alertDialog2.create();
                    alertDialog2.setPositiveButton("YES",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // The local rows are removed first by user and notification
                                    // id, and then the remote delete is started. The remote call's
                                    // outcome does not affect the local removal.
                                    db.delete("NotificationMassa", "UserId = ? AND ListNotificationId=? ", new String[]{UserId, strLIstnotificationID});
                                    // This call also uses the captured full id. DeleteNotification
                                    // keeps only the part after the last underscore before sending
                                    // it.
                                    new DeleteNotification().execute(new String[]{strLIstnotificationID});

                                    // position is the index captured when this row was bound.
                                    // notifyDataSetChanged then rebinds the rows so that their
                                    // captured positions match the shortened list.
                                    inbox.remove(position);
                                    notifyDataSetChanged();
                                }
                            }
                    );
                    alertDialog2.setNeutralButton("No",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                }
                            }
                    );
                    alertDialog2.show();
                }

            });

            // Toggles the long body on each tap and switches the button label between "-" and "+".
            // The button itself stays hidden, because the reset near the top of getView hides it
            // and nothing here shows it again.
            holder.notificationMoreImageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On expand, the text is set again from this row's TempLongDescription. This
                    // undoes any spans added in the Notification branch.
                    if (holder.notificationLongDescription.getVisibility() == View.GONE) {
                        holder.notificationLongDescription.setText(Html.fromHtml(TempLongDescription));
                        holder.notificationLongDescription.setVisibility(View.VISIBLE);
                        holder.longdes.setVisibility(View.VISIBLE);
                        holder.notificationMoreImageButton.setText("-");
                    } else {
                        holder.notificationLongDescription.setVisibility(View.GONE);
                        holder.longdes.setVisibility(View.GONE);
                        holder.notificationMoreImageButton.setText("+");
                    }
                }
            });

            // This runs after the type branches, so the like, comment and share buttons end up
            // hidden on every non-artifact row, whatever a branch set before.
            holder.notificationCommentButton.setVisibility(View.GONE);
            holder.notificationShareButton.setVisibility(View.GONE);
            holder.notificationLikeButton.setVisibility(View.GONE);

            // Tapping the main layout opens the same admission form page for every notification
            // type. Only LinkUrlPostParameters is passed to it, not the bundle built above.
            holder.notification_NotificationMainLAyout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a network connection, the handler shows an alert and does not
                    // navigate.
                    if (connectivity.hasNetwork()) {
                        try {
                            // LinkUrlPostParameters is read when the tap happens, from the map
                            // captured for this row.
                            String LinkUrlSendThrowNextPage = MyMap.get("LinkUrlPostParameters");
                            
                            Bundle myBundle = new Bundle();
                            myBundle.putString("LinkUrlSendThrowNextPage", LinkUrlSendThrowNextPage);
                            
                            Fragment notificationPage = new AdmissionFormCallFrom_Notificaiton();
                            
                            // The new fragment replaces whatever is in container2, and the
                            // transaction goes on the back stack so that Back returns to it.
                            FragmentTransaction fragmentTransaction = MfragmentManager.beginTransaction();
                             fragmentTransaction.replace(R.id.container2, notificationPage);
                            // setArguments is called after replace but before commit, which is
                            // still allowed because the fragment is not attached until the
                            // transaction runs.
                            notificationPage.setArguments(myBundle);

                            fragmentTransaction.addToBackStack(null);
                            fragmentTransaction.commit();
                            // The list is hidden after the page opens. Nothing in this adapter
                            // makes it visible again.
                            listView.setVisibility(View.GONE);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    else
                    {
                        // Same themed or plain builder choice as in the delete dialog, based on
                        // the platform version.
                        AlertDialog.Builder alertDialog;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                        {
                            alertDialog = new AlertDialog.Builder(context, R.style.alert);
                        }
                        else
                        {
                            alertDialog = new AlertDialog.Builder(context);
                        }
                        alertDialog.setTitle("NO internet");
                        alertDialog.setMessage("Please check your internet connection");
                        alertDialog.setNegativeButton("Ok", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,int which) {
                                dialog.dismiss();
                            }
                        });
                        alertDialog.create();
                        alertDialog.show();
                    }
            }});


        }


            // The freshly inflated row is returned. For Artifact maps only the artifact background
            // block and padding text have been set.
            return convertView;
    }

    /**
     * Shared by every row. It is set in getView from NotificationTextShortDesc and copied into
     * leave bundles under SupervisorOrNot.
     */
    String ShortdescforcheckSupervisorOrNot="";
    /**
     * Groups a row's child views. A new instance is created in each getView call and captured by
     * that row's listeners.
     */
    static class ViewHolder {
        ImageView notificationImageView, notificationRemoveImageView;
        LinearLayout notificationTitleLinearLayout, notificationDescriptionLinearLayout, notificationFooterLinearLayout, notification_NotificationMainLAyout;
        RelativeLayout notificationRemoveRelativeLayout;
        TextView notificationDatePostedValueTextview, notificationTypeTextview, notificationTitle, notificationLongDescription, notificationShortDescription, paddingtextview, longdes;
        ImageButton notificationLikeButton, notificationCommentButton;
        LinearLayout Notification_Linear_Layout_Image_file_preview;
        LinearLayout Notification_Linear_Layout_Image_file_preview1;

        LinearLayout Notificationbutterflynews;

        Button notificationShareButton, notificationMoreImageButton;
    }

    /**
     * Returns "Yes" or "No" from the expiry date and the access ids. It also sets
     * convertedDateStart to today's date, parsed through the same dd/MM/yyyy format as the expiry
     * date so the comparison ignores the time of day.
     */
    private String SubscriptionCheck(String AccessProductID, String AccessSubscriptionID, Date convertedDateEnd) {
        String Check = "";
        // Formatting today's date and then parsing it back drops the time of day, so an expiry
        // date equal to today does not count as past.
        String TodayDate = (new SimpleDateFormat("dd/MM/yyyy").format(new Date()));

        SimpleDateFormat ConverDate = new SimpleDateFormat("dd/MM/yyyy");
        convertedDateStart = commonCode.ConverStringDateIntoDate(ConverDate, TodayDate);


        // convertedDateEnd must not be null, or this throws. A compareTo result below zero means
        // the expiry date is before today.
        if (convertedDateEnd.equals("") || convertedDateEnd.compareTo(convertedDateStart) < 0) {
            Boolean flag = false;
            // The ids count as present when both are non-null and at least one differs from "-1".
            // For example, ids "-1" and "7" count, but "-1" and "-1" do not.
            if (AccessProductID != null && AccessSubscriptionID != null
                    && (!AccessProductID.equals("-1") || !AccessSubscriptionID.equals("-1"))) {
                if (flag) {
                    Check = "Yes";
                } else {
                    Check = "No";
                }
            } else {
                // When the ids are missing or both "-1", the role decides the result: Employee and
                // Admin get "Yes", and any other role gets "No".
                if (struserType.equals("Employee") || struserType.equals("Admin")) {
                    Check = "Yes";
                } else {
                    Check = "No";
                }
            }
        } else {
            // When the expiry date has not passed, present ids give "Yes". Otherwise the same role
            // rule as above applies.
            if (AccessProductID != null && AccessSubscriptionID != null
                    && (!AccessProductID.equals("-1") || !AccessSubscriptionID.equals("-1"))) {
                Check = "Yes";
            } else {
                if (struserType.equals("Employee") || struserType.equals("Admin")) {
                    Check = "Yes";
                } else {
                    Check = "No";
                }
            }

        }
        return Check;
    }

    /**
     * Starts a fragment transaction with an open transition. It adds the transaction to the back
     * stack only when the fragment is not yet added, and attaches the bundle when one is given.
     * Exceptions are swallowed.
     */
    public void switchFragment(Bundle bundle, Fragment fragment, String Title) {
        try {
            FragmentTransaction fragmentTransaction = MfragmentManager.beginTransaction();
            fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);

            // isAdded is checked before setArguments, because the support library refuses new
            // arguments once a fragment's state is saved.
            if (!fragment.isAdded()) {
                fragmentTransaction.addToBackStack(null);
            }

            if (bundle != null) {
                fragment.setArguments(bundle);
            }


        } catch (Exception e) {

        }

    }

    /**
     * Splits a parameter string on "#" and returns every token after the first. For example
     * "x#a.jpg#b.pdf" gives ["a.jpg", "b.pdf"]. A string with no "#", or a null one, returns null.
     */
    public String[] getfilenames(String param) {
        String filenames[] = null;
        try {
            String[] paramTokens = param.split("#");
            int paramtokensSize = paramTokens.length;
            // A single token means no file names follow the prefix, so filenames is left null
            // instead of becoming an empty array.
            if (paramtokensSize > 1) {
                filenames = new String[paramtokensSize - 1];
                int k = 0;
                for (int i = 1; i < paramtokensSize; i++) {
                    filenames[k] = paramTokens[i].toString();
                    k++;
                }
            }
        } catch (Exception e) {

        }

        // The result may be null. getView reads its length inside a try, so a null result only
        // skips the previews for that parameter.
        return filenames;
    }

    /**
     * Builds the storage subfolder AllAboutMe/Notification/<ListNotificationId>/<type>/ from the
     * file extension. For example "clip.mp4" with id 55 gives "AllAboutMe/Notification/55/Video/".
     */
    public String getfilepath(HashMap<String, String> map, String filename) {
        String foldername = "AllAboutMe";
        String filepath = "";
        try {
            String type = "Notification";

            String notificationID = map.get("ListNotificationId").toString();

            // The checks run in order and use contains, except for ".3gp". A name like "a.3gpp"
            // fails endsWith(".3gp") and is then matched as Audio.
            if (filename.contains(".mp4") || filename.endsWith(".3gp")) {
                type = "Video";
                filepath = foldername + "/Notification/" + notificationID + "/" + type + "/";
            } else if (filename.contains(".3gpp") || filename.contains(".mp3") || filename.contains(".amr")) {
                type = "Audio";
                filepath = foldername + "/Notification/" + notificationID + "/" + type + "/";
            } else if (filename.contains(".jpg") || filename.contains(".png") || filename.contains(".jpeg")) {
                type = "Photo";
                filepath = foldername + "/Notification/" + notificationID + "/" + type + "/";
            } else {
                type = "Documents";
                filepath = foldername + "/Notification/" + notificationID + "/" + type + "/";
            }

        } catch (Exception e) {

        }
        return filepath;
    }

    /**
     * Adds one 200-by-200 thumbnail for a file to one of the two preview strips, and makes it open
     * the stored file when tapped. The argument c, together with pos and i, forms the view id.
     */
    public void getimage(String strfilename, final HashMap<String, String> map, final int pos, int i, int c, final LinearLayout layoutimg, final LinearLayout linearlayoutimg1) {
        Bitmap bmap;
        // Spaces become underscores before any lookup. The stored file name, the view tag and the
        // storage path all use the underscored form.
        strfilename = strfilename.replaceAll(" ", "_");
        final String filename = strfilename;
        try {
            // ".3gp" must end the name, so .3gpp files get the audio icon here, as getfilepath
            // places them in the Audio folder.
            if (filename.contains(".mp4") || filename.endsWith(".3gp")) {
                bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mp4_file_icon);

            } else if (filename.contains(".3gpp") || filename.contains(".mp3") || filename.contains(".amr")) {

                bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.mp3_file_icon);


            } else if (filename.contains(".jpg")) {
                bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.png_file_icon);

            } else if (filename.contains(".jpg")) {
                bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.png_file_icon);


            } else if (filename.contains(".pdf")) {
                bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.pdf_file_icon);
            } else if (filename.contains(".docx") || filename.contains(".doc")) {
                bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.docx_file_icon);
            } else if (filename.contains(".xls")) {
                bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.xls_file_icon);
            } else {
                bmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.png_file_icon);
            }
            try {

                // The weight of 1 shares the strip's width among all thumbnails added to it. The
                // left margin of 10 separates neighbouring thumbnails.
                final LinearLayout.LayoutParams imageviewparam = new LinearLayout.LayoutParams(200, 200, 1);
                imageviewparam.setMargins(10, 0, 0, 0);

                ImageView imageview = new ImageView(context);
                imageview.setLayoutParams(imageviewparam);

                imageview.setTag(filename);
                imageview.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // The id is a plain sum. For example row 3, index 1 and offset 10 give 13.
                imageview.setId(pos + i + c);

                // The thumbnail is looked up at external storage plus the getfilepath folder plus
                // the name. The extension icon chosen above is used only when no thumbnail is
                // found.
                String strfilepath = getfilepath(map, filename);
                boolean filethumbanilfound = commonCode.setimagethumbnilfromurl(imageview, Environment.getExternalStorageDirectory() + "/" + strfilepath + filename);
                if (!filethumbanilfound) {
                    imageview.setImageBitmap(bmap);
                }
                // Only names containing ".jpg" or ".png" go into the first strip. Every other
                // file, including ".jpeg", goes into the second strip.
                if (filename.contains(".jpg") || filename.contains(".png")) {
                    layoutimg.addView(imageview);
                    layoutimg.setVisibility(View.VISIBLE);
                } else {
                    linearlayoutimg1.addView(imageview);
                    linearlayoutimg1.setVisibility(View.VISIBLE);
                }
                // On tap, the file path is rebuilt from the view's tag, not from the captured
                // variable. The same folder rules as getfilepath apply.
                imageview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String TempName = (String) v.getTag();

                        String strfilepath = getfilepath(map, TempName);

                        // A missing file shows a toast and does not start an activity.
                        File file = new File(Environment.getExternalStorageDirectory() + "/" + strfilepath + TempName);
                        if (file.exists()) {

                            Uri fileUri = Uri.fromFile(file);

                            try {

                                Intent intent = new Intent();
                                // FLAG_ACTIVITY_NEW_TASK is needed because startActivity is called
                                // on the adapter's context, which may not be an Activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setAction(Intent.ACTION_VIEW);
                                // The MIME type is guessed from the file name. If no application
                                // handles the intent, startActivity throws and the catch shows a
                                // toast.
                                intent.setDataAndType(fileUri, URLConnection.guessContentTypeFromName(fileUri.toString()));
                                context.startActivity(intent);
                            } catch (Exception e) {
                                Toast.makeText(context, "No such application is found to read this file..", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(context, "File does not Exist", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }




    }

    /**
     * Asks for confirmation and then deletes the notification through
     * dbhelper.DeleteOldNotification and the remote task. Unlike the row handler in getView, it
     * does not remove anything from inbox or refresh the list.
     */
    public void deleteNotificationById(final String strListnotificationId) {
         AlertDialog.Builder alertDialog2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            alertDialog2 = new AlertDialog.Builder(context, R.style.alert);
        }
        else
        {
             alertDialog2 = new AlertDialog.Builder(context);
        }

        alertDialog2.setTitle("Confirm Delete");
        alertDialog2.setMessage("Are you sure you want delete this notification?");
        alertDialog2.create();
        alertDialog2.setPositiveButton("YES",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // The local delete runs first, then the remote call, just like the row
                        // delete handler.
                        dbhelper.DeleteOldNotification(UserId, strListnotificationId);
                        new DeleteNotification().execute(new String[]{strListnotificationId});
                    }
                }
        );
        alertDialog2.setNeutralButton("No",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                }
        );
        alertDialog2.show();
    }

    /**
     * Sends a delete request for one notification id while the progress dialog is shown. The
     * response is returned but not otherwise used.
     */
    class DeleteNotification extends AsyncTask<String, String, String> {
        /**
         * Starts empty and stays empty when building the request or the HTTP call throws.
         */
        String response = "";
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // The dialog is created on the adapter's context and stored in the shared field, so
            // onPostExecute can dismiss it.
            dialog = new ProgressDialog(context);
            dialog.setMessage("Please wait...");
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // Only the first argument is used. The callers pass exactly one notification id.
            String strListnotificationID = params[0];
            JSONObject localJSONObject = new JSONObject();
            try {

                // Only the part after the last underscore is sent as dossierAlertId. For example
                // "12_345" sends "345", and an id with no underscore is sent unchanged.
                String[] stralertIds = strListnotificationID.split("_");
                strListnotificationID = stralertIds[stralertIds.length - 1];
                localJSONObject.put("dossierAlertId", strListnotificationID);
                localJSONObject.put("userId", UserId);
                localJSONObject.put("SessionId", sessionId);
                localJSONObject.put("IMEI", strIME);

                // On failure response stays "". onPostExecute ignores the result either way, and the
                // row has already been removed locally.
                response = commonCode.makeHTTPRequest(VerifierURLverifer + "DeleteNotificationByDossierAlertId", localJSONObject.toString());

            } catch (Exception e) {
                e.printStackTrace();
            }

            // The result is the raw response text from makeHTTPRequest, or an empty string on
            // failure.
            return response;
        }

        @Override
        protected void onPostExecute(String result) {
            try {
                // Dismiss failures are swallowed. The task still finishes normally when the dialog
                // is already gone.
                dialog.dismiss();
            } catch (Exception e) {
            }
            super.onPostExecute(result);

        }

    }


}
