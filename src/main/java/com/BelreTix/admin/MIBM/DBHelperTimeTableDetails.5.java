package com.BelreTix.admin.MIBM;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every reader maps columns by position from "select *", so each index depends on the column order
 * of its table. Adding or reordering a column shifts the value under every key. arrMap and map are
 * fields shared by all calls on one instance, and each call replaces them.
 */
public class DBHelperTimeTableDetails extends SQLiteOpenHelper {

    ArrayList<HashMap<String, String>> arrMap;
    HashMap<String, String> map;
    CommonCode commonCode=new CommonCode();

    /**
     * Each value goes through String.valueOf, so a null id is bound as the text "null" and not as
     * SQL NULL. rawQuery never receives a null argument, and such a filter matches only rows that
     * hold that text.
     */
    private static String[] bindArgs(String... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    public ArrayList<HashMap<String, String>> getDbStudentforAttendance(String strInstituteId, String strCourseClassID, String strcourseClassBatchId) {
        String selectQuery="";
        String[] selectArgs;

        // A null batch id drops the batch filter and returns every batch of the class. An empty
        // string still filters, on CourseClassBatchId = ''.
        if(strcourseClassBatchId!=null){
            selectQuery = "select * from StudentDetails where InstituteId=? and CourseClassID=?"
                    +" and CourseClassBatchId=?";
            selectArgs = bindArgs(strInstituteId, strCourseClassID, strcourseClassBatchId);
        }
        else {
            selectQuery = "select * from StudentDetails where InstituteId=? and CourseClassID=?";
            selectArgs = bindArgs(strInstituteId, strCourseClassID);
        }
        arrMap = new ArrayList<HashMap<String, String>>();

        try {
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery(selectQuery, selectArgs);
            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<String, String>();

                    map.put("StudentID",cursor.getString(0));
                    map.put("InstituteId",cursor.getString(1));
                    map.put("CourseClassID",cursor.getString(2));
                    map.put("CourseClassBatchId", cursor.getString(3));
                    map.put("StudentInfo", cursor.getString(4));
                    arrMap.add(map);
                } while (cursor.moveToNext());
            }

        }
        catch (Exception ex)
        {
            // A database error is logged and the rows read before it are returned, so an empty
            // list can mean either no students or a failure.
            ex.printStackTrace();
            commonCode.writeToFile("DBHelperTimeTableDetails",ex.getMessage().toString());
        }
        return arrMap;


    }

    public ArrayList<HashMap<String, String>> getDbStudentforAttendance1(String strInstituteId, String strCourseClassID, String strcourseClassBatchId,String startTime,String activityType,String strdate,String courseSubjectPlanActivityId) {
        String selectQuery="";
        String[] selectArgs;

        // With a batch id, all seven filters apply. Without one, start time, date, activity type
        // and activity id are ignored and the whole class is returned.
        if(strcourseClassBatchId!=null){
            selectQuery = "select * from StudentDetails where InstituteId=? and CourseClassID=?"
                    +" and CourseClassBatchId=? and StartTime=? and Date=? and ActivityType=? and CourseSubjectPlanActivityId=?";
            // Arguments follow the placeholder order, so date comes before activity type even
            // though the parameters list them the other way round.
            selectArgs = bindArgs(strInstituteId, strCourseClassID, strcourseClassBatchId, startTime, strdate, activityType, courseSubjectPlanActivityId);
        }
        else {
            selectQuery = "select * from StudentDetails where InstituteId=? and CourseClassID=?";
            selectArgs = bindArgs(strInstituteId, strCourseClassID);
        }
        arrMap = new ArrayList<HashMap<String, String>>();

        try {
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery(selectQuery, selectArgs);
            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<String, String>();

                    map.put("StudentID",cursor.getString(0));
                    map.put("InstituteId",cursor.getString(1));
                    map.put("CourseClassID",cursor.getString(2));
                    map.put("CourseClassBatchId", cursor.getString(3));
                    map.put("StudentInfo", cursor.getString(4));
                    arrMap.add(map);
                } while (cursor.moveToNext());
            }

        }
        catch (Exception ex)
        {
            // As above, a failure yields the rows read so far.
            ex.printStackTrace();
            commonCode.writeToFile("DBHelperTimeTableDetails",ex.getMessage().toString());
        }
        return arrMap;


    }

    public ArrayList<HashMap<String, String>> getDbStudentforAttendanceFromStudentDetailsTimeTable(String strInstituteId, String strCourseClassID, String strcourseClassBatchId,String strselectedSubjectType,String strCourseUnitSubjectId) {
        String selectQuery="";
        ArrayList<String> selectArgs = new ArrayList<String>();

        // strselectedSubjectType must not be null. Only the exact text "Optional" restricts the
        // rows to students with a matching OptionalCourseClassSubjectId.
        if(strselectedSubjectType.equals("Optional"))
        {
            // In a join, "select *" lists sdtt's columns first, so indexes 0 to 4 below still come
            // from StudentDetailsTimeTable. Both branches use the sdtt alias because the batch
            // filter below is appended to either query.
            selectQuery = "select * from StudentDetailsTimeTable sdtt inner join StudentOptionalSubjects sos on " +
                    "(sdtt.InstituteId=sos.InstituteId and sdtt.CourseClassID=sos.CourseClassId and sdtt.StudentID=sos.StudentID)" +
                    " where sdtt.InstituteId=? and sdtt.CourseClassID=?"
                    +" and sdtt.OptionalCourseClassSubjectId=?";
            selectArgs.add(strInstituteId);
            selectArgs.add(strCourseClassID);
            selectArgs.add(strCourseUnitSubjectId);
        }
        else
        {

            selectQuery = "select * from StudentDetailsTimeTable sdtt where sdtt.InstituteId=? and sdtt.CourseClassID=?";
            selectArgs.add(strInstituteId);
            selectArgs.add(strCourseClassID);

        }
        // The batch filter applies only to a non-empty id, so here an empty string means all
        // batches. The two readers above treat an empty batch id as a filter on CourseClassBatchId
        // = ''.
        if (strcourseClassBatchId != null&&strcourseClassBatchId.length()>0) {
            selectQuery = selectQuery+" and sdtt.CourseClassBatchId=?";
            selectArgs.add(strcourseClassBatchId);
        }

        arrMap = new ArrayList<HashMap<String, String>>();

        try {
            SQLiteDatabase DB = this.getWritableDatabase();
            // The list grows with each optional placeholder, so it is converted only after the
            // last add; this keeps the argument count equal to the number of "?".
            Cursor cursor = DB.rawQuery(selectQuery, bindArgs(selectArgs.toArray(new String[0])));
            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<String, String>();

                    map.put("StudentID",cursor.getString(0));
                    map.put("InstituteId",cursor.getString(1));
                    map.put("CourseClassID",cursor.getString(2));
                    map.put("CourseClassBatchId", cursor.getString(3));
                    map.put("StudentInfo", cursor.getString(4));
                    arrMap.add(map);
                } while (cursor.moveToNext());
            }

        }
        catch (Exception ex)
        {
            // As above, a failure yields the rows read so far.
            ex.printStackTrace();
            commonCode.writeToFile("DBHelperTimeTableDetails",ex.getMessage().toString());
        }
        return arrMap;


    }

    /**
     * No batch id is filtered, so this removes the class's rows in every batch.
     */
    public void deleteOldStudentforAttendance(String strInstituteId, String strCourseClassID)
    {
        SQLiteDatabase db1 = this.getWritableDatabase();
        String whereClause1 = "InstituteId = ?" + " AND " + " CourseClassID = ?";
        String [] whereArgs1={strInstituteId,strCourseClassID};
        long rownum1 = db1.delete("StudentDetails", whereClause1, whereArgs1);

    }


    public ArrayList<HashMap<String, String>> getPendingAssignment_Details(String strUserid,String EntityID) {
        String selectQuery = "select * from TeacherPendingAssignmentdetails where EntityID=?";
        arrMap = new ArrayList<HashMap<String, String>>();

        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(EntityID));
        int recount = cursor.getCount();

        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("AssignmentEntityID",cursor.getString(0));
                map.put("EntityID",cursor.getString(1));
                map.put("UserId",cursor.getString(2));
                map.put("AssignmentDetails",cursor.getString(3));
                map.put("filename",cursor.getString(4));
                map.put("ClassCourseId",cursor.getString(5));
                map.put("Date",cursor.getString(6));
                map.put("CourseUnitSubjectId",cursor.getString(7));
                map.put("SelectedFiles",cursor.getString(8));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;


    }


    public ArrayList<HashMap<String, String>> getPendingAssignmentUpdate_Details(String strUserid,String EntityID) {
        String selectQuery = "select * from TeacherPendingAssignmentUpdatedetails where EntityID=?";
        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(EntityID));
        int recount = cursor.getCount();

        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("AssignmentID",cursor.getString(0));
                map.put("AssignmentEntityID",cursor.getString(1));
                map.put("EntityID",cursor.getString(2));
                map.put("UserId",cursor.getString(3));
                map.put("AssignmentDetails",cursor.getString(4));
                map.put("filename",cursor.getString(5));
                map.put("CourseClassIdforUpdate",cursor.getString(6));
                map.put("Date",cursor.getString(7));
                map.put("CourseUnitSubjectId",cursor.getString(8));
                map.put("SelectedFiles",cursor.getString(9));
                map.put("EventStatus",cursor.getString(10));
                map.put("EntityType",cursor.getString(11));
                map.put("className",cursor.getString(12));
                map.put("subjectName",cursor.getString(13));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;


    }

    public ArrayList<HashMap<String, String>> getStudentMyAssignments(String strUserid,String InstituteId,String subjectId,String strCourseClassSubjectsId,String selectedAssignmentId,String showSelectedAssignmentKey,String selectedid) {
        String selectQuery="";


        ArrayList<String> selectArgs = new ArrayList<String>();
        // The null check comes first, so a null key falls through to the full list. Only the exact
        // text "ShowSelectedAssignmentKey" narrows the result to selectedid.
        if (showSelectedAssignmentKey != null && showSelectedAssignmentKey.equals("ShowSelectedAssignmentKey")) {
            selectQuery = "select * from studentAssignmentDetails where InstituteId=? and UserId=?";
            selectQuery = selectQuery + " and AssignmentID=?";
            selectArgs.add(InstituteId);
            selectArgs.add(strUserid);
            selectArgs.add(selectedid);
        } else {

            selectQuery = "select * from studentAssignmentDetails where InstituteId=? and UserId=? ORDER BY AssignmentDate DESC";
            selectArgs.add(InstituteId);
            selectArgs.add(strUserid);
        }

        // Precedence is a non-empty subjectId first, then selectedAssignmentId, then
        // strCourseClassSubjectsId. The first two rebuild the query and clear the arguments, which
        // discards the choice made above. The third appends to the query already built and adds
        // one argument. None of the three may be null.
        if(!subjectId.equals(""))
        {
            selectQuery = "select * from studentAssignmentDetails where InstituteId=? and UserId=?";
            // subjectId is matched against the strCourseClassSubjectsId column, whereas the third
            // branch matches CourseUnitSubjectId.
            selectQuery =  selectQuery +" and strCourseClassSubjectsId=? ORDER BY AssignmentDate DESC ";
            selectArgs.clear();
            selectArgs.add(InstituteId);
            selectArgs.add(strUserid);
            selectArgs.add(subjectId);
        }
        else if(!selectedAssignmentId.equals(""))
        {
            selectQuery = "select * from studentAssignmentDetails where InstituteId=? and UserId=?";
            selectQuery =  selectQuery +" and AssignmentID=?";
            selectArgs.clear();
            selectArgs.add(InstituteId);
            selectArgs.add(strUserid);
            selectArgs.add(selectedAssignmentId);
        }
        else if(!strCourseClassSubjectsId.equals(""))
        {

            selectQuery =  selectQuery +" and CourseUnitSubjectId=? ORDER BY AssignmentDate DESC";
            selectArgs.add(strCourseClassSubjectsId);
        }

        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(selectArgs.toArray(new String[0])));
        int recount = cursor.getCount();

        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("AssignmentID",cursor.getString(0));
                map.put("AssignmentshortName",cursor.getString(1));
                map.put("DueDate",cursor.getString(2));
                map.put("AssignmentFile",cursor.getString(3));
                map.put("status",cursor.getString(4));
                map.put("AssignmentDescription",cursor.getString(5));
                map.put("dateDiffrence",cursor.getString(6));
                map.put("strCourseClassSubjectsId",cursor.getString(7));
                map.put("strSubjectsName",cursor.getString(8));
                map.put("InstituteId",cursor.getString(9));
                map.put("UserId",cursor.getString(10));
                map.put("AssignmentText1",cursor.getString(11));
                map.put("CourseUnitSubjectId",cursor.getString(12));
                map.put("highestMarks",cursor.getString(13));
                map.put("AssignmentDate",cursor.getString(14));
                map.put("TeacherName",cursor.getString(15));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;


    }





    public ArrayList<HashMap<String, String>> getTecherClassesAssignment(String strUserid,String InstituteId) {
        // With "select *" and GROUP BY, SQLite returns one row per COURSECLASSID, and the other
        // columns come from an arbitrary row of that group.
        String selectQuery = "select  * from TeacherClassesAssignment where InstituteId=? and UserId=? GROUP BY COURSECLASSID";
        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(InstituteId, strUserid));
        int recount = cursor.getCount();

        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("TempCLassID", cursor.getString(0));
                map.put("COURSECLASSID", cursor.getString(1));
                map.put("CLASS", cursor.getString(2));
                map.put("InstituteId", cursor.getString(3));
                map.put("UserId", cursor.getString(4));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;


    }

    public ArrayList<HashMap<String, String>> getTeacherSubjectAssignment(String strUserid,String InstituteId,String COURSECLASSID) {
        // Returns one row per COURSECLASSSUBJECTID. The non-grouped columns come from an arbitrary
        // row of each group.
        String        selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=?  and COURSECLASSID=?  GROUP BY COURSECLASSSUBJECTID";

        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(InstituteId, strUserid, COURSECLASSID));
        int recount = cursor.getCount();

        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("TempSubjectID", cursor.getString(0));
                map.put("COURSECLASSID", cursor.getString(1));
                map.put("COURSECLASSSUBJECTID", cursor.getString(2));
                map.put("SUBJECTFULLNAME", cursor.getString(3));
                map.put("CLASS", cursor.getString(9));
                map.put("CourseSubjectPlanActivityId", cursor.getString(4));
                map.put("InstituteId", cursor.getString(13));
                map.put("UserId", cursor.getString(14));
                map.put("CourseUnitSubjectId", cursor.getString(15));
                map.put("CourseUnitId", cursor.getString(16));

                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;
    }



    /**
     * This only updates existing rows. A user with no Notification row gets none created, so the
     * next read returns "".
     */
    public void updateLastPolTimeNotification(String UserId,String pollTime) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues editValues = new ContentValues();
        editValues.put("LastPollTime", pollTime);
        String whereClause = "UserId = ? ";
        String [] whereArgs={UserId};
        long rownum = db.update("Notification", editValues, whereClause, whereArgs);


    }


    public String getLastPolTimeNotification(String UserId) {
        String LastPolTime="";
        SQLiteDatabase db = this.getWritableDatabase();
        // GROUP BY UserId gives at most one row, and "" is returned when the user has none. Column
        // 40 is read by position, so the Notification table needs at least 41 columns for this
        // read to succeed.
        String selectQuery = "select * from Notification where  UserId=? GROUP BY UserId";
        Cursor cursor = db.rawQuery(selectQuery, bindArgs(UserId));
        if (cursor.moveToFirst()) {
            do {
                LastPolTime = cursor.getString(40);
            }
            while (cursor.moveToNext());
        }
        return LastPolTime;
    }


    public ArrayList<HashMap<String, String>> getClassesOfTecherDayOfWeakWise(String strUserid,String InstituteId,String DAYOFWEEK,String attendanceType) {

        String selectQuery="";
        String[] selectArgs;
        // attendanceType must not be null. "override" lists every class the teacher has on any
        // day. Any other value lists only classes on DAYOFWEEK whose classteacherflag is not '0'.
        if(attendanceType.equals("override"))
        {

            selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=?"+" GROUP BY COURSECLASSID ";
            selectArgs = bindArgs(InstituteId, strUserid);

        }
        else
        {

            // The test != '0' also excludes rows whose classteacherflag is NULL, because a
            // comparison with NULL is never true in SQL.
            selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=?"
                    +" and DAYOFWEEK=?"+" and classteacherflag !='0' "+" GROUP BY COURSECLASSID ";
            selectArgs = bindArgs(InstituteId, strUserid, DAYOFWEEK);

        }

        arrMap = new ArrayList<HashMap<String, String>>();

        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, selectArgs);
        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("TempSubjectID", cursor.getString(0));
                map.put("COURSECLASSID", cursor.getString(1));
                map.put("COURSECLASSSUBJECTID", cursor.getString(2));
                map.put("SUBJECTFULLNAME", cursor.getString(3));
                map.put("CourseSubjectPlanActivityId", cursor.getString(4));
                map.put("STARTTIME", cursor.getString(5));
                map.put("ENDTIME", cursor.getString(6));
                map.put("CLASS", cursor.getString(9));
                map.put("InstituteId", cursor.getString(13));
                map.put("UserId", cursor.getString(14));

                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;


    }

    public ArrayList<HashMap<String, String>> getSubjectOf_Techer_DayOfWeak_ClassId_Wise(String strUserid, String InstituteId, String DAYOFWEEK, String COURSECLASSID,String attendanceTyp) {


        String selectQuery="";
        String[] selectArgs;
        // "override" returns all activities of the class on any day, one per
        // CourseSubjectPlanActivityId. "Optional" binds attendanceTyp itself, so it matches
        // SUBJECTTYPE = 'Optional' across all classes and days. Any other value returns the class
        // on DAYOFWEEK with the flag not '0', with no grouping, so there is one row per timetable
        // entry. attendanceTyp must not be null.
        if(attendanceTyp.equals("override"))
        {
            selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=?"+" and COURSECLASSID=?"
            +" GROUP BY CourseSubjectPlanActivityId ORDER BY STARTTIME DESC  ";
            selectArgs = bindArgs(InstituteId, strUserid, COURSECLASSID);
        }
        else  if(attendanceTyp.equals("Optional"))
        {
            selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=?"+" and SUBJECTTYPE=?"
                    +" GROUP BY CourseSubjectPlanActivityId ORDER BY STARTTIME DESC";
            selectArgs = bindArgs(InstituteId, strUserid, attendanceTyp);
        }
        else
        {
            selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=?"
                    +" and DAYOFWEEK=?"+" and classteacherflag !='0'"+" and COURSECLASSID=? ORDER BY STARTTIME DESC";
            selectArgs = bindArgs(InstituteId, strUserid, DAYOFWEEK, COURSECLASSID);
        }

        arrMap = new ArrayList<HashMap<String, String>>();

        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, selectArgs);
        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("TempSubjectID", cursor.getString(0));
                map.put("COURSECLASSID", cursor.getString(1));
                map.put("COURSECLASSSUBJECTID", cursor.getString(2));
                map.put("SUBJECTFULLNAME", cursor.getString(3));
                map.put("CourseSubjectPlanActivityId", cursor.getString(4));
                map.put("STARTTIME", cursor.getString(5));
                map.put("ENDTIME", cursor.getString(6));
                map.put("classteacherflag", cursor.getString(8));
                map.put("CLASS", cursor.getString(9));
                map.put("ACTIVITYTYPE", cursor.getString(10));
                map.put("BATCH", cursor.getString(11));
                map.put("InstituteId", cursor.getString(13));
                map.put("UserId", cursor.getString(14));
                map.put("CourseUnitSubjectId", cursor.getString(15));
                map.put("CourseUnitId", cursor.getString(16));
                map.put("SUBJECTTYPE", cursor.getString(17));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;
    }



    public ArrayList<HashMap<String, String>> getAll_Start_End_Time_By_DayodWeak(String strUserid,String InstituteId,String DAYOFWEEK) {


        arrMap = new ArrayList<HashMap<String, String>>();

        String selectQuery="";
        // Returns one row per distinct STARTTIME on that day, which gives the teacher's time
        // slots. The other columns come from an arbitrary row of each slot.
        selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=? "+" and DAYOFWEEK=? GROUP BY STARTTIME";


        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(InstituteId, strUserid, DAYOFWEEK));
        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();
                map.put("STARTTIME", cursor.getString(5));
                map.put("ENDTIME", cursor.getString(6));
                map.put("InstituteId", cursor.getString(14));
                map.put("UserId", cursor.getString(15));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;
    }


    public ArrayList<HashMap<String, String>> getStudentViewMyassignmentSubjects(String strUserid,String InstituteId) {
        // Returns one row per strCourseClassSubjectsId, so each subject with assignments appears
        // once.
        String selectQuery = "select * from studentAssignmentDetails where InstituteId=? and UserId=? GROUP BY strCourseClassSubjectsId";
        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(InstituteId, strUserid));
        int recount = cursor.getCount();

        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("strCourseClassSubjectsId",cursor.getString(7));
                map.put("strSubjectsName",cursor.getString(8));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;


    }


    public ArrayList<HashMap<String, String>> getLaunchAdmisionProcessInstitute(String myadmissionflag) {
        String selectQuery="";


        // The exact text "My Admisions", including its spelling, selects only rows whose Applied
        // column is 'Applied'. Any other value lists every row. myadmissionflag must not be null.
        if(myadmissionflag.equals("My Admisions"))
        {
            selectQuery = "select * from LaunchAdmisionProcessInstitute where Applied='Applied'";
        }
        else
        {
            selectQuery = "select * from LaunchAdmisionProcessInstitute ";
        }
        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase DB = this.getWritableDatabase();
        // The query has no placeholders, so no arguments are passed.
        Cursor cursor = DB.rawQuery(selectQuery, null);

        int reCount=cursor.getCount();
        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("InstituteId", cursor.getString(0));
                map.put("InstituteName", cursor.getString(1));
                map.put("Logo", cursor.getString(2));
                map.put("UnitDesc", cursor.getString(3));
                map.put("Name", cursor.getString(4));
                map.put("AdmissionProcessName", cursor.getString(5));
                map.put("LaunchYear", cursor.getString(6));
                map.put("LaunchedAdmissionProcessId", cursor.getString(7));
                map.put("AdmissionProcessId", cursor.getString(8));
                map.put("Description", cursor.getString(9));
                map.put("IsApplied", cursor.getString(10));
                map.put("NewInstituteDecId", cursor.getString(11));

                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;
    }


    /**
     * Only the first ten columns are copied. IsApplied and NewInstituteDecId are left out, unlike
     * in the list reader above.
     */
    public HashMap<String, String> getLaunchAdmisionProcessdetailsByInstituteID(String InstituteId) {

        String selectQuery = "select * from LaunchAdmisionProcessInstitute where InstituteId=?";
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(InstituteId));
        int recount = cursor.getCount();
        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();

                map.put("InstituteId",cursor.getString(0));
                map.put("InstituteName",cursor.getString(1));
                map.put("Logo",cursor.getString(2));
                map.put("UnitDesc",cursor.getString(3));
                map.put("Name",cursor.getString(4));
                map.put("AdmissionProcessName",cursor.getString(5));
                map.put("LaunchYear",cursor.getString(6));
                map.put("LaunchedAdmissionProcessId",cursor.getString(7));
                map.put("AdmissionProcessId",cursor.getString(8));
                map.put("Description",cursor.getString(9));
            } while (cursor.moveToNext());
        }
        // Returns the shared map field. When several rows match, the last one wins. When none
        // match, this is whatever an earlier call on this instance left in the field, or null if
        // no call has set it yet.
        return map;


    }

}
