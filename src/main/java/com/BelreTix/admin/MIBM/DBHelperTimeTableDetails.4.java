package com.BelreTix.admin.MIBM;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Reads and updates locally stored pending batch jobs, attendance, assignments and notifications.
 * Each row comes back as a HashMap keyed by column name. The maps are filled by position from
 * "select *", so every index must match the table's column order. Reordering or inserting a column
 * shifts every later key.
 */
public class DBHelperTimeTableDetails extends SQLiteOpenHelper {

    /**
     * Each list-returning method assigns a fresh list here before filling it. A list returned by
     * an earlier call is therefore not emptied by a later one, though this field only ever points
     * at the latest result.
     */
    ArrayList<HashMap<String, String>> arrMap;
    HashMap<String, String> map;
    /**
     * Row count of the last notification query that ran without ids in todayarr. No other branch
     * changes it, and it keeps its old value when that query throws.
     */
    int noticount = 0;


    /**
     * Returns every Pending_Batctjobs row with the given EventStatus, whatever its user. The list
     * is empty when nothing matches. Columns 0 to 9 map in table order.
     */
    public ArrayList<HashMap<String, String>> getPendingBAchJobs(String strUserid, String strEventStatus) {
        // Select All Query
        String selectQuery = "select * from Pending_Batctjobs where EventStatus=? ";

        arrMap = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{strEventStatus});
        int ms = cursor.getCount();
        // looping through all rows and adding to list

        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<>();

                map.put("EntityID", cursor.getString(0));
                map.put("EntityType", cursor.getString(1));
                map.put("ClassCourseId", cursor.getString(2));
                map.put("InstituteId", cursor.getString(3));
                map.put("Date", cursor.getString(4));
                map.put("UserId", cursor.getString(5));
                map.put("CourseSubjectPlanActivityId", cursor.getString(6));
                map.put("EventStatus", cursor.getString(7));
                map.put("className", cursor.getString(8));
                map.put("subjectName", cursor.getString(9));

                // Adding row to list
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;

    }

    /**
     * Returns true only if the last row visited has EventStatus "Submitted". Each row overwrites
     * the result of the one before, so earlier rows do not count. With no matching row the result
     * is false. Column 7 is the same EventStatus position read in getPendingBAchJobs.
     */
    public boolean checkpendingJobSubmitted(String strUserid, String EntityID) {
        // Select All Query
        boolean isSubmitted = false;
        String selectQuery = "select * from Pending_Batctjobs where EntityID=? and UserId=?";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{EntityID, strUserid});
        if (cursor.moveToFirst()) {
            do {
                if (cursor.getString(7).equals("Submitted")) {
                    isSubmitted = true;
                } else {
                    isSubmitted = false;
                }
            } while (cursor.moveToNext());
        }
        int ms = cursor.getCount();
        return isSubmitted;
    }

    /**
     * Returns every Teacher_Attendance_status row for EntityID, whatever its UserId. Columns 0 to
     * 10 map in table order.
     */
    public ArrayList<HashMap<String, String>> getPendingAttendance_Details(String strUserid, String EntityID) {
        // Select All Query
        String selectQuery = "select * from Teacher_Attendance_status where EntityID=? ";

        arrMap = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{EntityID});
        // looping through all rows and adding to list

        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<>();

                map.put("AttendanceEntityID", cursor.getString(0));
                map.put("EntityID", cursor.getString(1));
                map.put("UserId", cursor.getString(2));
                map.put("Attendance", cursor.getString(3));
                map.put("ActualActivity", cursor.getString(4));
                map.put("filename", cursor.getString(5));
                map.put("ClassCourseId", cursor.getString(6));
                map.put("Date", cursor.getString(7));
                map.put("STARTTIME", cursor.getString(8));
                map.put("ENDTIME", cursor.getString(9));
                map.put("SyllabusCovered", cursor.getString(10));

                // Adding row to list
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;

    }

    /**
     * Sets the status on every Pending_Batctjobs row with this EntityID, whatever its UserId.
     */
    public void updatePendingAttendance(String strEntityId, String strUserid, String strEventStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("EventStatus", strEventStatus);
        long rownum = db.update("Pending_Batctjobs", values, "EntityID = ?", new String[]{strEntityId});
    }

    /**
     * Matches on AssignmentID alone, so every row carrying that id gets the new status.
     */
    public void updatePendingAssignment(String strAssignmentID, String strEventStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("EventStatus", strEventStatus);
        long rownum = db.update("TeacherPendingAssignmentUpdatedetails", values, "AssignmentID = ?", new String[]{strAssignmentID});
    }

    /**
     * The arguments are given user first to match the order of the placeholders. Only rows
     * matching both user and entity are removed.
     */
    public void DeleteAttendanceSubmitted(String strEntityId, String strUserid, String strEventStatus) {

        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.delete("Teacher_Attendance_status", "UserId = ? AND  EntityID = ? ",
                new String[]{strUserid, strEntityId});
    }

    public void DeleteAssignmentSubmitted(String strEntityId, String strUserid, String strEventStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.delete("TeacherPendingAssignmentdetails", "UserId = ? AND  EntityID = ? ",
                new String[]{strUserid, strEntityId});
    }

    public void DeleteStudentExamAssesmentSubmitted(String strEntityId, String strUserid) {
        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.delete("StudentAssesmentPendingJob", "UserId = ? AND  EntityID = ? ",
                new String[]{strUserid, strEntityId});
    }

    /**
     * Two modes. With todayarr empty, one query returns all matching rows newest first and sets
     * noticount. With ids in todayarr, one query runs per id, and each id's rows are appended in
     * todayarr order. Every group is sorted newest first, but the combined list has no overall
     * order. Any exception is printed, and the rows gathered up to that point are returned.
     */
    public ArrayList<HashMap<String, String>> getNotification(String strUserid,
                                                              String AlertModule_Type, String circularIDfortoday,
                                                              ArrayList<String> todayarr, String circulartodaycheck) {

        arrMap = new ArrayList<>();

        String selectQuery = "select * from Notification ";
        ArrayList<String> selectArgs = new ArrayList<>();
        if (!strUserid.equals("")) {
            // The user filter opens the WHERE clause, and the module-type and id filters below
            // extend it with "and".
            selectQuery = selectQuery + "where  UserId=? ";
            selectArgs.add(strUserid);
        }
        SQLiteDatabase db = this.getWritableDatabase();
        try {

            Cursor cursor = null;
            if (todayarr.size() <= 0) {
                if (!AlertModule_Type.equals("")) {
                    selectQuery = selectQuery + " and AlertModule_Type=?";
                    selectArgs.add(AlertModule_Type);
                }
                // Ordering is appended last because it must follow every filter clause.
                selectQuery = selectQuery + "ORDER BY DatePosted  DESC";
                cursor = db.rawQuery(selectQuery, selectArgs.toArray(new String[0]));
                int count = cursor.getCount();
                noticount = count;
                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<>();

                        // Column 0 is not copied; the keys start at column 1.
                        map.put("ListNotificationId", cursor.getString(1));
                        map.put("CurrentYear", cursor.getString(2));
                        map.put("PublisherDossierId", cursor.getString(3));
                        map.put("UserId", cursor.getString(4));
                        map.put("NotificationEvent", cursor.getString(5));
                        map.put("InstituteId", cursor.getString(6));
                        map.put("DatePosted", cursor.getString(7));
                        map.put("TimeToLive", cursor.getString(8));
                        map.put("EventStartDate", cursor.getString(9));
                        map.put("EventEndDate", cursor.getString(10));
                        map.put("Saved_Date", cursor.getString(11));
                        map.put("IsImportant", cursor.getString(12));
                        map.put("AlertModule_Type", cursor.getString(13));
                        map.put("Importance", cursor.getString(14));
                        map.put("LinkUrl", cursor.getString(15));
                        map.put("LinkUrlPostParameters", cursor.getString(16));
                        map.put("NotificationTextShortDesc", cursor.getString(17));
                        map.put("NotificationTextLongDesc", cursor.getString(18));
                        map.put("Status", cursor.getString(19));
                        map.put("NotificationScope", cursor.getString(20));
                        map.put("ApproveId", cursor.getString(21));
                        map.put("ApprovedDate", cursor.getString(22));
                        map.put("Param1", cursor.getString(23));
                        map.put("Param2", cursor.getString(24));
                        map.put("Param3", cursor.getString(25));
                        map.put("Param4", cursor.getString(26));
                        map.put("Param5", cursor.getString(27));
                        map.put("Param6", cursor.getString(28));
                        map.put("Likes", cursor.getString(29));
                        map.put("Dislikes", cursor.getString(30));
                        map.put("Processed", cursor.getString(31));
                        map.put("Offensive", cursor.getString(32));
                        map.put("NotificationScopeDetails", cursor.getString(33));
                        map.put("Param7", cursor.getString(34));
                        map.put("ApprovePostScope", cursor.getString(35));
                        map.put("ApproveScopeDesc", cursor.getString(36));
                        map.put("SubstitutionParams", cursor.getString(37));
                        map.put("PublisherNameNew", cursor.getString(38));
                        map.put("TotalRecords", cursor.getString(39));
                        map.put("LastPollTime", cursor.getString(40));
                        map.put("IsAcknowledgeble", cursor.getString(41));
                        map.put("TargetUserId", cursor.getString(42));

                        // Adding row to list
                        arrMap.add(map);
                    } while (cursor.moveToNext());
                }
            } else {
                for (int amap = 0; amap < todayarr.size(); amap++) {
                    String circularid = todayarr.get(amap);
                    String selectquery2 = "";
                    // Copied fresh for each id so only the user argument carries over. Reusing one
                    // list would pile up earlier ids' arguments and misalign them with the
                    // placeholders.
                    ArrayList<String> selectArgs2 = new ArrayList<>(selectArgs);
                    // "Todaycircular" matches the id exactly as given and needs a non-empty module
                    // type. Any other value matches "Notification_" plus the id and needs an empty
                    // module type; for example, id "42" is looked up as "Notification_42".
                    if (circulartodaycheck.equals("Todaycircular")) {
                        if (!AlertModule_Type.equals("")) {
                            selectquery2 = selectQuery + " and AlertModule_Type=? and ListNotificationId=?";
                            selectArgs2.add(AlertModule_Type);
                            selectArgs2.add(circularid);
                        }
                    } else {
                        if (AlertModule_Type.equals("")) {
                            String circu = "Notification_" + circularid;
                            selectquery2 = selectQuery + " and ListNotificationId=?";
                            selectArgs2.add(circu);
                        }
                    }

                    selectquery2 = selectquery2 + " ORDER BY DatePosted  DESC";
                    // Each id gets its own cursor, replacing the one from the previous pass.
                    cursor = db.rawQuery(selectquery2, selectArgs2.toArray(new String[0]));
                    if (cursor.moveToFirst()) {
                        do {
                            map = new HashMap<>();

                            map.put("ListNotificationId", cursor.getString(1));
                            map.put("CurrentYear", cursor.getString(2));
                            map.put("PublisherDossierId", cursor.getString(3));
                            map.put("UserId", cursor.getString(4));
                            map.put("NotificationEvent", cursor.getString(5));
                            map.put("InstituteId", cursor.getString(6));
                            map.put("DatePosted", cursor.getString(7));
                            map.put("TimeToLive", cursor.getString(8));
                            map.put("EventStartDate", cursor.getString(9));
                            map.put("EventEndDate", cursor.getString(10));
                            map.put("Saved_Date", cursor.getString(11));
                            map.put("IsImportant", cursor.getString(12));
                            map.put("AlertModule_Type", cursor.getString(13));
                            map.put("Importance", cursor.getString(14));
                            map.put("LinkUrl", cursor.getString(15));
                            map.put("LinkUrlPostParameters", cursor.getString(16));
                            map.put("NotificationTextShortDesc", cursor.getString(17));
                            map.put("NotificationTextLongDesc", cursor.getString(18));
                            map.put("Status", cursor.getString(19));
                            map.put("NotificationScope", cursor.getString(20));
                            map.put("ApproveId", cursor.getString(21));
                            map.put("ApprovedDate", cursor.getString(22));
                            map.put("Param1", cursor.getString(23));
                            map.put("Param2", cursor.getString(24));
                            map.put("Param3", cursor.getString(25));
                            map.put("Param4", cursor.getString(26));
                            map.put("Param5", cursor.getString(27));
                            map.put("Param6", cursor.getString(28));
                            map.put("Likes", cursor.getString(29));
                            map.put("Dislikes", cursor.getString(30));
                            map.put("Processed", cursor.getString(31));
                            map.put("Offensive", cursor.getString(32));
                            map.put("NotificationScopeDetails", cursor.getString(33));
                            map.put("Param7", cursor.getString(34));
                            map.put("ApprovePostScope", cursor.getString(35));
                            map.put("ApproveScopeDesc", cursor.getString(36));
                            map.put("SubstitutionParams", cursor.getString(37));
                            map.put("PublisherNameNew", cursor.getString(38));
                            map.put("TotalRecords", cursor.getString(39));
                            map.put("LastPollTime", cursor.getString(40));
                            map.put("IsAcknowledgeble", cursor.getString(41));
                            map.put("TargetUserId", cursor.getString(42));

                            // Adding row to list
                            arrMap.add(map);
                        } while (cursor.moveToNext());
                    }

                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        return arrMap;

    }

    /**
     * Same filtering and branching as getNotification, but on NotificationMassa. Each map holds
     * only ListNotificationId with its prefix removed. noticount is set only when todayarr is
     * empty.
     */
    public ArrayList<HashMap<String, String>> get_Only_NotificationID__Massa(String strUserid,
                                                                             String AlertModule_Type,
                                                                             String circularIDfortoday, ArrayList<String> todayarr, String circulartodaycheck) {

        arrMap = new ArrayList<>();

        // Select All Query
        String selectQuery = "select * from NotificationMassa ";
        ArrayList<String> selectArgs = new ArrayList<>();
        if (!strUserid.equals("")) {
            selectQuery = selectQuery + "where  UserId=? ";
            selectArgs.add(strUserid);
        }
        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = null;

            if (todayarr.size() <= 0) {
                if (!AlertModule_Type.equals("")) {
                    selectQuery = selectQuery + " and AlertModule_Type=?";
                    selectArgs.add(AlertModule_Type);

                }
                selectQuery = selectQuery + "ORDER BY DatePosted  DESC";

                cursor = db.rawQuery(selectQuery, selectArgs.toArray(new String[0]));
                int count = cursor.getCount();
                noticount = count;
                if (cursor.moveToFirst()) {

                    do {

                        map = new HashMap<>();
                        // stored ids look like "Notification_<id>"; keep the part after the underscore
                        String abc = cursor.getString(1);
                        // Worked values: "Notification_42" yields "42", and "Notification_4_2"
                        // yields only "4". A value with no underscore, or one ending in it, leaves
                        // no ab[1]. That throws, is caught below, and the list stops at the rows
                        // already added.
                        String[] ab = abc.split("_");
                        map.put("ListNotificationId", ab[1]);

                        arrMap.add(map);

                    }

                    while (cursor.moveToNext());
                }
            } else {

                // Results are appended id by id in todayarr order, each id's rows newest first.
                for (int amap = 0; amap < todayarr.size(); amap++) {
                    String circularid = todayarr.get(amap);
                    String selectquery2 = "";
                    // A new copy per id keeps the placeholder count equal to the argument count
                    // for that one query.
                    ArrayList<String> selectArgs2 = new ArrayList<>(selectArgs);
                    if (circulartodaycheck.equals("Todaycircular")) {
                        if (!AlertModule_Type.equals("")) {
                            selectquery2 = selectQuery + " and AlertModule_Type=? and ListNotificationId=?";
                            selectArgs2.add(AlertModule_Type);
                            selectArgs2.add(circularid);
                        }
                    } else {
                        if (AlertModule_Type.equals("")) {

                            String circu = "Notification_" + circularid;
                            selectquery2 = selectQuery + " and ListNotificationId=?";
                            selectArgs2.add(circu);

                        }
                    }
                    selectquery2 = selectquery2 + " ORDER BY DatePosted  DESC";

                    cursor = db.rawQuery(selectquery2, selectArgs2.toArray(new String[0]));
                    if (cursor.moveToFirst()) {
                        do {

                            map = new HashMap<>();
                            String abc = cursor.getString(1);
                            String[] ab = abc.split("_");
                            map.put("ListNotificationId", ab[1]);

                            arrMap.add(map);
                        } while (cursor.moveToNext());

                    }


                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return arrMap;
    }

    /**
     * Same as getNotification but reads NotificationMassa, returning the full set of keys from
     * column 1 to 42. It is also the one Massa reader that sets noticount in the single-query
     * branch.
     */
    public ArrayList<HashMap<String, String>> getNotification_Massa(String strUserid,
                                                                    String AlertModule_Type,
                                                                    String circularIDfortoday, ArrayList<String> todayarr, String circulartodaycheck) {

        arrMap = new ArrayList<>();

        // Select All Query
        String selectQuery = "select * from NotificationMassa ";
        ArrayList<String> selectArgs = new ArrayList<>();
        if (!strUserid.equals("")) {
            selectQuery = selectQuery + "where  UserId=? ";
            selectArgs.add(strUserid);
        }

        SQLiteDatabase db = this.getWritableDatabase();

        try {
            Cursor cursor = null;
            if (todayarr.size() <= 0) {
                if (!AlertModule_Type.equals("")) {
                    selectQuery = selectQuery + " and AlertModule_Type=?";
                    selectArgs.add(AlertModule_Type);

                }
                selectQuery = selectQuery + "ORDER BY DatePosted  DESC";

                cursor = db.rawQuery(selectQuery, selectArgs.toArray(new String[0]));
                int count = cursor.getCount();
                noticount = count;

                // looping through all rows and adding to list

                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<>();

                        // Column 0 is skipped here as well; the positions match getNotification's
                        // mapping.
                        map.put("ListNotificationId", cursor.getString(1));
                        map.put("CurrentYear", cursor.getString(2));
                        map.put("PublisherDossierId", cursor.getString(3));
                        map.put("UserId", cursor.getString(4));
                        map.put("NotificationEvent", cursor.getString(5));
                        map.put("InstituteId", cursor.getString(6));
                        map.put("DatePosted", cursor.getString(7));
                        map.put("TimeToLive", cursor.getString(8));
                        map.put("EventStartDate", cursor.getString(9));
                        map.put("EventEndDate", cursor.getString(10));
                        map.put("Saved_Date", cursor.getString(11));
                        map.put("IsImportant", cursor.getString(12));
                        map.put("AlertModule_Type", cursor.getString(13));
                        map.put("Importance", cursor.getString(14));
                        map.put("LinkUrl", cursor.getString(15));
                        map.put("LinkUrlPostParameters", cursor.getString(16));
                        map.put("NotificationTextShortDesc", cursor.getString(17));
                        map.put("NotificationTextLongDesc", cursor.getString(18));
                        map.put("Status", cursor.getString(19));
                        map.put("NotificationScope", cursor.getString(20));
                        map.put("ApproveId", cursor.getString(21));
                        map.put("ApprovedDate", cursor.getString(22));
                        map.put("Param1", cursor.getString(23));
                        map.put("Param2", cursor.getString(24));
                        map.put("Param3", cursor.getString(25));
                        map.put("Param4", cursor.getString(26));
                        map.put("Param5", cursor.getString(27));
                        map.put("Param6", cursor.getString(28));
                        map.put("Likes", cursor.getString(29));
                        map.put("Dislikes", cursor.getString(30));
                        map.put("Processed", cursor.getString(31));
                        map.put("Offensive", cursor.getString(32));
                        map.put("NotificationScopeDetails", cursor.getString(33));
                        map.put("Param7", cursor.getString(34));
                        map.put("ApprovePostScope", cursor.getString(35));
                        map.put("ApproveScopeDesc", cursor.getString(36));
                        map.put("SubstitutionParams", cursor.getString(37));
                        map.put("PublisherNameNew", cursor.getString(38));
                        map.put("TotalRecords", cursor.getString(39));
                        map.put("LastPollTime", cursor.getString(40));
                        map.put("IsAcknowledgeble", cursor.getString(41));
                        map.put("TargetUserId", cursor.getString(42));

                        arrMap.add(map);

                    }

                    while (cursor.moveToNext());

                }


            } else {

                // One query per id; the combined list keeps todayarr order with no overall sort.
                for (int amap = 0; amap < todayarr.size(); amap++) {
                    String circularid = todayarr.get(amap);
                    String selectquery2 = "";
                    ArrayList<String> selectArgs2 = new ArrayList<>(selectArgs);
                    if (circulartodaycheck.equals("Todaycircular")) {
                        if (!AlertModule_Type.equals("")) {
                            selectquery2 = selectQuery + " and AlertModule_Type=? and ListNotificationId=?";
                            selectArgs2.add(AlertModule_Type);
                            selectArgs2.add(circularid);
                        }
                    } else {
                        if (AlertModule_Type.equals("")) {
                            String circu = "Notification_" + circularid;
                            selectquery2 = selectQuery + " and ListNotificationId=?";
                            selectArgs2.add(circu);

                        }
                    }
                    selectquery2 = selectquery2 + " ORDER BY DatePosted  DESC";
                    cursor = db.rawQuery(selectquery2, selectArgs2.toArray(new String[0]));
                    if (cursor.moveToFirst()) {
                        do {
                            map = new HashMap<>();

                            map.put("ListNotificationId", cursor.getString(1));
                            map.put("CurrentYear", cursor.getString(2));
                            map.put("PublisherDossierId", cursor.getString(3));
                            map.put("UserId", cursor.getString(4));
                            map.put("NotificationEvent", cursor.getString(5));
                            map.put("InstituteId", cursor.getString(6));
                            map.put("DatePosted", cursor.getString(7));
                            map.put("TimeToLive", cursor.getString(8));
                            map.put("EventStartDate", cursor.getString(9));
                            map.put("EventEndDate", cursor.getString(10));
                            map.put("Saved_Date", cursor.getString(11));
                            map.put("IsImportant", cursor.getString(12));
                            map.put("AlertModule_Type", cursor.getString(13));
                            map.put("Importance", cursor.getString(14));
                            map.put("LinkUrl", cursor.getString(15));
                            map.put("LinkUrlPostParameters", cursor.getString(16));
                            map.put("NotificationTextShortDesc", cursor.getString(17));
                            map.put("NotificationTextLongDesc", cursor.getString(18));
                            map.put("Status", cursor.getString(19));
                            map.put("NotificationScope", cursor.getString(20));
                            map.put("ApproveId", cursor.getString(21));
                            map.put("ApprovedDate", cursor.getString(22));
                            map.put("Param1", cursor.getString(23));
                            map.put("Param2", cursor.getString(24));
                            map.put("Param3", cursor.getString(25));
                            map.put("Param4", cursor.getString(26));
                            map.put("Param5", cursor.getString(27));
                            map.put("Param6", cursor.getString(28));
                            map.put("Likes", cursor.getString(29));
                            map.put("Dislikes", cursor.getString(30));
                            map.put("Processed", cursor.getString(31));
                            map.put("Offensive", cursor.getString(32));
                            map.put("NotificationScopeDetails", cursor.getString(33));
                            map.put("Param7", cursor.getString(34));
                            map.put("ApprovePostScope", cursor.getString(35));
                            map.put("ApproveScopeDesc", cursor.getString(36));
                            map.put("SubstitutionParams", cursor.getString(37));
                            map.put("PublisherNameNew", cursor.getString(38));
                            map.put("TotalRecords", cursor.getString(39));
                            map.put("LastPollTime", cursor.getString(40));
                            map.put("IsAcknowledgeble", cursor.getString(41));
                            map.put("TargetUserId", cursor.getString(42));


                            // Adding row to list
                            arrMap.add(map);
                        } while (cursor.moveToNext());
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }


        return arrMap;

    }

    /**
     * cn must carry both UserId and ListNotificationId. They select the row, and since they are
     * part of cn they are written back with the same values. If either is absent, cn.get returns
     * null and toString throws before any update runs.
     */
    public void updateNoytificatiuonByNotificationId(ContentValues cn) {
        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.update("Notification", cn, "UserId = ? and ListNotificationId=?", new String[]{cn.get("UserId").toString(), cn.get("ListNotificationId").toString()});

    }

    /**
     * Applies the same key rule to the Notification table as updateNoytificatiuonByNotificationId.
     * cn needs UserId and ListNotificationId, and every other entry in cn is written to the
     * matching rows.
     */
    public void updateCircularByNotificationId(ContentValues cn) {
        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.update("Notification", cn, "UserId = ? and ListNotificationId=?", new String[]{cn.get("UserId").toString(), cn.get("ListNotificationId").toString()});

    }

    /**
     * Removes only rows matching both the user and the notification id; other users' copies of the
     * same id stay.
     */
    public void DeleteOldNotification(String Struserid, String ListNotificationId) {

        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.delete("Notification", "UserId = ? AND ListNotificationId=? ",
                new String[]{Struserid, ListNotificationId});

    }

    /**
     * Counts Notification rows for the user, or all rows when strUserid is empty. If the query
     * throws, the count from the previous successful run is returned.
     */
    public int getNotificationCount(String strUserid) {
        // An empty list forces the single-query branch, the only one that sets noticount.
        ArrayList<String> todayarr = new ArrayList<>();
        // getNotification sets noticount as a side effect
        getNotification(strUserid, "", "", todayarr, "");
        return noticount;
    }


}
