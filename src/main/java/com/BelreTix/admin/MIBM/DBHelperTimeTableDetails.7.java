package com.BelreTix.admin.MIBM;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * SQLite helper methods that read, update and delete timetable, syllabus, institute,
 * module, resource and teacher rows, and return them as maps or lists of maps.
 */
public class DBHelperTimeTableDetails extends SQLiteOpenHelper {

    /**
     * Each query method replaces these fields with new objects before filling them, so a list or
     * map handed out by an earlier call is not changed by a later one.
     */
    ArrayList<HashMap<String, String>> arrMap;
    HashMap<String, String> map, Map;
    CommonCode commonCode = new CommonCode ();

    HashMap<String, String> hashMap;


    //get Time Slots Details from local db

    public ArrayList<HashMap<String, String>> getTimeslots(String InstituteId, String CourseClassId, String DayofWeak) {

        // Stays empty when no slot matches or the query fails; the error is written to the log
        // file and the empty list is still returned.
        arrMap = new ArrayList<> ();

        String querry = "SELECT * FROM  TimeTableTimeSlot where InstituteId=? AND CourseClassId=? AND DayOfWeek=?";
        String[] selectionArgs = new String[]{String.valueOf(InstituteId), String.valueOf(CourseClassId), String.valueOf(DayofWeak)};

        try{

            Cursor cursor = this.getWritableDatabase().rawQuery(querry,selectionArgs);
            int count=cursor.getCount();

            if (cursor !=null &&cursor.getCount()>0&&cursor.moveToFirst() ) {

                do {

                    map = new HashMap<>();

                    // Keys are read by column position from SELECT *, so the TimeTableTimeSlot
                    // column order must stay SlotId, CourseClassId, PeriodSeq, InstituteId,
                    // DayOfWeek, StartTime, EndTime.
                    map.put ("SlotId",cursor.getString(0));
                    map.put ("CourseClassId",cursor.getString(1));
                    map.put ("PeriodSeq",cursor.getString(2));
                    map.put ("InstituteId",cursor.getString(3));
                    map.put ("DayOfWeek",cursor.getString(4));
                    map.put ("StartTime",cursor.getString(5));
                    map.put ("EndTime",cursor.getString(6));

                    arrMap.add (map);

                } while (cursor.moveToNext ());

            }
            cursor.close ();

        } catch (Exception ex) {
            commonCode.writeToFile ("DBhelperTImtable", "Error while getting attandancePlanAllDates" + ex.toString ());
        }

        return arrMap;

    }


    // get StudentAssesmentPendingJob

    public ArrayList<HashMap<String, String>> getStudentAssesmentPendingJob(String EntityID,String UserId) {

        String selectQuery = "select * from StudentAssesmentPendingJob where EntityID=? and UserId=?";
        String[] selectionArgs = new String[]{String.valueOf(EntityID), String.valueOf(UserId)};

        arrMap = new ArrayList<> ();

        // This reader has no try block, so a database error reaches the caller instead of being
        // logged.
        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery,selectionArgs);
        int count=cursor.getCount();

        if (cursor.moveToFirst()) {

            do {
                map = new HashMap<String, String> ();

                // Columns 0 to 7 of StudentAssesmentPendingJob are mapped by position; reordering
                // the table columns would put values under the wrong keys.
                map.put ("AssesmentEntityID",cursor.getString(0));
                map.put ("EntityID",cursor.getString(1));
                map.put ("UserId",cursor.getString(2));
                map.put ("AsessmentDetails",cursor.getString(3));
                map.put ("ExamID",cursor.getString(4));
                map.put ("ExamShortName",cursor.getString(5));
                map.put ("ClassCourseId",cursor.getString(6));
                map.put ("CourseClassSubjectID",cursor.getString(7));

                arrMap.add (map);

            } while (cursor.moveToNext ());
        }

        return arrMap;

    }



    // UpdateStudentAssesmentPendingJob
    public void UpdateStudentAssesmentPendingJob(ContentValues cnValues) {

        try {
            // Get the Data Repository in write mode
            SQLiteDatabase db = this.getWritableDatabase();

            // Which row to update, based on the ID
            String where = "AssesmentEntityID = ? AND UserId = ? AND  EntityID = ? AND ExamID=?";

            // The row keys are taken from the same ContentValues that is written, so the four key
            // columns are rewritten with their own values and all four must be present in
            // cnValues.
            String[] whereArgs = new String[]{cnValues.getAsString ("AssesmentEntityID"),
                    cnValues.getAsString ("UserId"),
                    cnValues.getAsString ("EntityID"),
                    cnValues.getAsString ("ExamID")

            };

            // Execute the query
             db.update ("StudentAssesmentPendingJob", cnValues, where, whereArgs);

        }  catch (Exception ex) {
            ex.printStackTrace ();
        }

    }

    // UpdateStudentQuantitativeExamAssesment1
    public void UpdateStudentQuantitativeExamAssesment1(ContentValues cnValues) {

        try {
            // Get the Data Repository in write mode
            SQLiteDatabase db = this.getWritableDatabase();


            // Which row to update, based on the ID
            String where = "StudentAssesmentID = ?";

            // StudentAssesmentID both selects the row and is written back unchanged.
            String[] whereArgs = new String[]{cnValues.getAsString ("StudentAssesmentID")

            };

            // Execute the query
            db.update ("StudentQuantitativeExamAssesment", cnValues, where, whereArgs);

        }  catch (Exception ex) {
            ex.printStackTrace ();
        }

    }


    // UpdateCourseUnitSubjectTeachingPlanDetails
    public void UpdateCourseUnitSubjectTeachingPlanDetails(ContentValues cnValues) {

        try {
            // Get the Data Repository in write mode
            SQLiteDatabase db = this.getWritableDatabase();

            // Which row to update, based on the ID
            String where = "syllabusId" + " = ?";

            // The row is found by the syllabusId carried in cnValues itself, which is also written
            // back unchanged.
            String[] whereArgs = new String[]{cnValues.getAsString ("syllabusId")

            };

            // Execute the query
            db.update ("CourseUnitSubjectTeachingPlanDetails", cnValues, where, whereArgs);

        }  catch (Exception ex) {
            ex.printStackTrace ();
        }

    }





/*  ***********************************************  Syllabus Details *****************************************************  */




    // get syllabus by CourseUnitSubjectID

    public ArrayList<HashMap<String, String>> getsyllabusByCourseUnitSubjectId(String CourseUnitSubjectID,String CourseClassId) {

        arrMap =new ArrayList<HashMap<String,String>>();

        String selectQuery = "select * from CourseUnitSubjectTeachingPlanDetails where CourseUnitSubjectID=? and CourseClassId=?";
        String[] selectionArgs = new String[]{String.valueOf(CourseUnitSubjectID), String.valueOf(CourseClassId)};

        // Positions 0 to 15 must match the column layout of CourseUnitSubjectTeachingPlanDetails,
        // with ConductedSessions last.
        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, selectionArgs);

        int count=cursor.getCount();

        if (cursor.moveToFirst()) {

            do {
                map = new HashMap<String,String>();

                map.put ("syllabusId",cursor.getString (0));
                map.put ("UnitAndSequenceNo",cursor.getString (1));
                map.put ("NoOfSession",cursor.getString (2));

                map.put ("CourseUnitSubjectTeachingPlanDetailId",cursor.getString (3));
                map.put ("InstituteId",cursor.getString (4));
                map.put ("SubjectTeachingPlanId",cursor.getString (5));
                map.put ("SubjectTopicName",cursor.getString (6));

                map.put ("SubjectSubTopicName",cursor.getString (7));
                map.put ("CourseUnitSubjectID",cursor.getString (8));
                map.put ("LessonID",cursor.getString (9));
                map.put ("SequenceNo",cursor.getString (10));

                map.put ("Description",cursor.getString (11));
                map.put ("UnitNo",cursor.getString (12));
                map.put ("SyllabusCoverdID",cursor.getString (13));
                map.put ("CourseClassId",cursor.getString (14));

                map.put ("ConductedSessions",cursor.getString (15));


                arrMap.add (map);

            } while (cursor.moveToNext ());

        }

        return arrMap;

    }



    /**
     * Returns the summed conducted and planned sessions for one subject and class, narrowed to one
     * plan detail when its id is non-empty. The id must not be null, since its length is read.
     */
    public HashMap<String, String> getsyllabusTotalSyllabusCovered(String CourseUnitSubjectID,String CourseClassId,String CourseUnitSubjectTeachingPlanDetailId) {

        // An aggregate without GROUP BY always yields exactly one row, so the loop runs once; with
        // no matching rows both sums come back null. Example: rows with 2 of 3 and 4 of 4 sessions
        // give "6" and "7".
        String selectQuery = "select sum(ConductedSessions) as TotalCunductedSession,sum(NoOfSession) as plannesSession from CourseUnitSubjectTeachingPlanDetails where CourseUnitSubjectID=? and CourseClassId=?";
        String[] selectionArgs = new String[]{String.valueOf(CourseUnitSubjectID), String.valueOf(CourseClassId)};

        if (CourseUnitSubjectTeachingPlanDetailId.length()>0)
        {
            selectQuery = selectQuery+" and CourseUnitSubjectTeachingPlanDetailId=?";
            selectionArgs = new String[]{String.valueOf(CourseUnitSubjectID), String.valueOf(CourseClassId),
                    CourseUnitSubjectTeachingPlanDetailId};
        }

        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, selectionArgs);

        int count=cursor.getCount();

        if (cursor.moveToFirst()) {

            do {
                map = new HashMap<String,String>();

                // The keys reuse the per-row column names but hold the totals over all matched
                // rows.
                map.put ("ConductedSessions",cursor.getString (0));
                map.put ("NoOfSession",cursor.getString (1));

            } while (cursor.moveToNext ());

        }

        return map;

    }

    /**
     * Returns one entry per plan row of a subject and class, limited to one unit when UnitNo is
     * non-empty; UnitNo must not be null, since its length is read.
     */
    public ArrayList<HashMap<String, String>> getsyllabusSyllabusTopicCovered(String CourseUnitSubjectID,String CourseClassId,String UnitNo) {

        arrMap =new ArrayList<HashMap<String,String>>();

        // ExtraSessions is conducted minus planned and goes negative when a topic is behind: 5
        // conducted of 3 planned gives 2, 2 of 4 gives -2.
        String selectQuery = "select ConductedSessions,NoOfSession, (ConductedSessions-NoOfSession) as ExtraSessions from CourseUnitSubjectTeachingPlanDetails where CourseUnitSubjectID=? and CourseClassId=?";
        String[] selectionArgs = new String[]{String.valueOf(CourseUnitSubjectID), String.valueOf(CourseClassId)};

        if (UnitNo.length()>0)
        {
            selectQuery = selectQuery+" and UnitNo=?";
            selectionArgs = new String[]{String.valueOf(CourseUnitSubjectID), String.valueOf(CourseClassId), UnitNo};
        }

        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, selectionArgs);

        int count=cursor.getCount();

        if (cursor.moveToFirst()) {

            do {
                map = new HashMap<String,String>();

                map.put ("ConductedSessions",cursor.getString (0));
                map.put ("NoOfSession",cursor.getString (1));

                map.put ("ExtraSessions",cursor.getString (2));

                arrMap.add (map);

            } while (cursor.moveToNext ());

        }




        return arrMap;

    }




    /*       Institute and Role Details     */

    public ArrayList<HashMap<String, String>> getInstitute() {

        Map=new HashMap<String, String> ();
        arrMap=new ArrayList<HashMap<String,String>>();

        // GROUP BY InstituteId gives one row per institute; SQLite takes the other columns, such
        // as RoleName and UserID, from one row of each group, so when an institute has several
        // roles only one of them appears here.
        String selectQuery = "select * from UserInstituteDetails group By InstituteId";

        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        int count=cursor.getCount();

        if (cursor.moveToFirst()) {
            do {
                Map = new HashMap<String,String> ();

                // Column 0 is not read; positions 1 to 11 follow the UserInstituteDetails layout,
                // with 5 and 7 to 10 left out here.
                Map.put("InstituteId",cursor.getString(1));
                Map.put("institutename",cursor.getString(2));
                Map.put("instituteLogo",cursor.getString(3));
                Map.put("RoleName",cursor.getString(4));
                Map.put("ChildId", cursor.getString (6));
                Map.put("UserID",cursor.getString (11));

                arrMap.add(Map);
            } while (cursor.moveToNext());
        }
        // The whole result list is written to the log file on every call.
        commonCode.writeToFile ("DBHelperTimeTableDetails", " select * from UserInstituteDetails group By InstituteId : "+arrMap);

        return arrMap;

    }

    public ArrayList<HashMap<String, String>> getUserRollDetails(String name) {

        hashMap = new HashMap<String, String> ();
        arrMap=new ArrayList<HashMap<String,String>>();

        try {

            // One entry per role row of the institute, sorted by role name; the role is returned
            // under the key "RollName".
            String selectQuery = "select * from UserInstituteDetails where InstituteId=? ORDER BY RoleName";

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery, new String[]{String.valueOf(name)});

            int count=cursor.getCount();

            if (cursor.moveToFirst()) {

                do {
                    hashMap = new HashMap<String,String>();

                     hashMap.put ("InstituteId", cursor.getString (1));

                    hashMap.put("InstituteName",cursor.getString(2));
                    hashMap.put("RollName",cursor.getString(4));
                    hashMap.put("EmployeePhoto",cursor.getString(5));
                    hashMap.put("ChildId",cursor.getString(6));

                    hashMap.put("ChildName",cursor.getString(7));
                    hashMap.put("ChildPhoto",cursor.getString(8));

                    cursor.getString(9);

                    hashMap.put("StudentName",cursor.getString(9));

                    hashMap.put("StudentPhoto",cursor.getString(10));

                    hashMap.put("UserID",cursor.getString (11));

                    arrMap.add(hashMap);

                } while (cursor.moveToNext());
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        return arrMap;

    }


    /**
     * Returns the row for one institute and role; if several rows match, the last one read wins,
     * and an empty map comes back when none match or the query fails.
     */
    public HashMap<String,String> getUserDetailsByRoleAndInstituteId(String name,String UserRole) {

        hashMap = new HashMap<String, String> ();

        try {

            String selectQuery = "select * from UserInstituteDetails where InstituteId=? and RoleName=?";
            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery,
                    new String[]{String.valueOf(name), String.valueOf(UserRole)});

            int count=cursor.getCount();

            if (cursor.moveToFirst()) {

                do {
                    hashMap = new HashMap<String,String>();


                    hashMap.put ("InstituteId", cursor.getString (1));

                    hashMap.put("InstituteName",cursor.getString(2));
                    hashMap.put("instituteLogo",cursor.getString(3));
                    hashMap.put("RollName",cursor.getString(4));
                    hashMap.put("EmployeePhoto",cursor.getString(5));
                    hashMap.put("ChildId",cursor.getString(6));
                    hashMap.put("ChildName",cursor.getString(7));
                    hashMap.put("ChildPhoto",cursor.getString(8));
                    hashMap.put("StudentName",cursor.getString(9));
                    hashMap.put("StudentPhoto",cursor.getString(10));
                    hashMap.put("UserID",cursor.getString (11));
                    hashMap.put("AccessProductID",cursor.getString (12));
                    hashMap.put("AccessSubscriptionID",cursor.getString (13));

                    hashMap.put("AccessExpiryDate",cursor.getString (14));

                } while (cursor.moveToNext());
            }
        }
        catch(Exception e)
        {
            e.printStackTrace ();
        }


        return hashMap;

    }

    //DeleteAllRolesAndInstitute
    public void deleteAllROlesANdInstitute(String UserID) {


        // Removes every institute and role row of this user, across all institutes.
        SQLiteDatabase db = this.getWritableDatabase();
        String table = "UserInstituteDetails";
        String whereClause = "UserID = ?";
        String[] whereArgs = new String[] { UserID };
        long rownum =  db.delete(table, whereClause, whereArgs);



    }


//PendingNotificationTable

    public  HashMap<String,String> getTeacherPendingNotificationDetailsByID(String EntityID)
    {

        // An empty map comes back when no notification has this EntityID; with several matches
        // only the last one read is kept.
        hashMap = new HashMap<String, String> ();

        try {


            String selectQuery = "select * from TeacherPendingNotificationDetails where EntityID=?";
            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery, new String[]{String.valueOf(EntityID)});

            int count=cursor.getCount();

            if (cursor.moveToFirst()) {

                do {
                    hashMap = new HashMap<String,String>();


                    hashMap.put ("NotificationEntityID", cursor.getString (0));

                    hashMap.put("EntityID",cursor.getString(1));
                    hashMap.put("ClassCourseId",cursor.getString(2));
                    hashMap.put("Messege",cursor.getString(3));
                    hashMap.put("MediaNames",cursor.getString(4));
                    hashMap.put("UserId",cursor.getString(5));
                    hashMap.put("Picturnames",cursor.getString(6));
                    hashMap.put("ClassName",cursor.getString(7));

                    hashMap.put("title",cursor.getString(8));
                    hashMap.put("SelectedFiles",cursor.getString(9));
                    hashMap.put("isAcknowledgeble",cursor.getString(10));
                    hashMap.put("ScopeType",cursor.getString(11));
                    hashMap.put("ScopeValue",cursor.getString(12));



                } while (cursor.moveToNext());
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }


        return hashMap;
    }

    /**
     * Removes the pending notification rows matched on UserId and EntityID.
     */
    public void DeleteSubmittedNotification(String strEntityId,String  strUserid,String strEventStatus) {

        String table = "TeacherPendingNotificationDetails";

        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause1 = "UserId = ? AND  EntityID = ? ";
        String[] whereArgs1 = new String[] { strUserid,strEntityId};

        long rownum1 =  db.delete(table, whereClause1, whereArgs1);


    }

    public ArrayList<HashMap<String, String>> getSuggesstion(String UserId,String suggestionType) {

        arrMap = new ArrayList<HashMap<String, String>> ();

        try {

            String selectQuery = "";
            String[] selectionArgs;
            // "All" is matched exactly and case-sensitively; any other value filters on
            // SuggestionType.
            if (suggestionType.equals ("All")) {
                selectQuery = "select * from Suggestion where UserId=?";
                selectionArgs = new String[]{String.valueOf(UserId)};
            } else {

                selectQuery = "select * from Suggestion where UserId=? and SuggestionType=?";
                selectionArgs = new String[]{String.valueOf(UserId), suggestionType};
            }

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery, selectionArgs);
            int count=cursor.getCount();

            if (cursor != null && cursor.moveToFirst ()) {

                do {
                    map = new HashMap<String, String> ();

                    map.put ("UserId", cursor.getString (0));

                    map.put ("InstituteId", cursor.getString (1));
                    map.put ("SuggestionId", cursor.getString (2));
                    map.put ("SuggestionType", cursor.getString (3));
                    map.put ("Suggestion", cursor.getString (4));
                    map.put ("Response", cursor.getString (5));
                    map.put ("SuggestedBy", cursor.getString (6));
                    map.put ("SuggestedOn", cursor.getString (7));
                    map.put ("RespondedBy", cursor.getString (8));
                    map.put ("RespondedOn", cursor.getString (9));
                    map.put ("Attachments", cursor.getString (10));
                    map.put ("SuggestedByPhotoUrl", cursor.getString (11));
                    arrMap.add (map);


                } while (cursor.moveToNext ());
            }

        } catch (Exception ex) {

           commonCode.writeToFile ("DBHelperTimeTableDetails",ex.getMessage ().toString ());
        }

        return arrMap;
    }

    /**
     * Empties every table in the database except the five named below, which keep rows still to be
     * sent; the tables themselves stay, only their rows are removed.
     */
    public void DeleteOldUserData() {

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            // Table names come from sqlite_master and are concatenated into the DELETE, since
            // table names cannot be bound as query parameters.
            Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

            int count=c.getCount();

            if (c.moveToFirst()) {
                while ( !c.isAfterLast() ) {

                    // Each table is cleared in its own try block so one failing table does not
                    // stop the rest from being emptied.
                    try {
                        String tableName=c.getString( c.getColumnIndex("name"));

                        // keep the tables that still hold unsent work
                        if (!tableName.equals ("Pending_Batctjobs")&&!tableName.equals ("Teacher_Attendance_status")&&!tableName.equals ("TeacherPendingAssignmentdetails")&&!tableName.equals ("TeacherPendingNotificationDetails")&&!tableName.equals ("AttendancePlan"))
                            db.execSQL ("DELETE FROM " + tableName );

                    } catch (Exception ex) {

                        ex.printStackTrace ();
                    }
                    // Advancing sits outside the inner try so the loop still moves on after a
                    // failed delete.
                    c.moveToNext();
                }
            }



        } catch(Exception ex) {

            ex.printStackTrace ();
        }


    }

    //MyModules  ModuleId^ModuleName^InstituteId^Catagory^Role^Params1^Params2^Accessible^UserId^sequence
    public ArrayList<HashMap<String, String>> getMyModulesByUserRoleAndInstituteId(String UserId,String InstituteId,String Catagory) {

        arrMap = new ArrayList<HashMap<String, String>> ();

        try {

            // Rows come back ordered by the sequence column; the mapped keys follow the column
            // layout listed in the comment above.
            String selectQuery = "select * from MyModules where UserId=? and InstituteId=? and Catagory=? ORDER BY sequence";

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery,
                    new String[]{String.valueOf(UserId), String.valueOf(InstituteId), String.valueOf(Catagory)});
            int count=cursor.getCount();

            if (cursor != null && cursor.moveToFirst ()) {

                do {
                    map = new HashMap<String, String> ();

                    map.put ("ModuleId", cursor.getString (0));

                    map.put("ModuleName",cursor.getString(1));
                    map.put("InstituteId",cursor.getString(2));
                    map.put("Catagory",cursor.getString(3));
                    map.put("Role",cursor.getString(4));
                    map.put("Params1",cursor.getString(5));
                    map.put("Params2",cursor.getString(6));
                    map.put("Accessible",cursor.getString(7));
                    map.put("UserId",cursor.getString(8));
                    map.put ("sequence", cursor.getString (9));

                    arrMap.add (map);


                } while (cursor.moveToNext ());
            }
        } catch (Exception ex) {

            commonCode.writeToFile ("DBHelperTimeTableDetails","...MyModules..."+ex.getMessage ().toString ());
        }

        return arrMap;
    }

    //UpdateMyModules
    public void UpdateMyModules(ContentValues cv)
    {
        try {

            SQLiteDatabase db = this.getWritableDatabase();

            String table = "MyModules";
            String whereClause = "InstituteId = ? and ModuleId = ? and Catagory = ? and Role = ?";
            String[] whereArgs = new String[] { cv.getAsString("InstituteId"),
                    cv.getAsString ("ModuleId"),
                    cv.getAsString ("Catagory"),
                    cv.getAsString ("Role")
            };
            long count = db.update(table, cv, whereClause, whereArgs);


        } catch (Exception ex) {

            ex.printStackTrace ();

        }

    }

    public int getMyModulesCountByUserRoleAndInstituteId(String UserId,String InstituteId,String Catagory) {

        int Count=0;

        try {

            // Counts only modules marked Accessible='Y'; returns 0 when none match or the query
            // fails.
            String selectQuery = "select * from MyModules where UserId=? and InstituteId=? and Catagory=? and Accessible='Y'";

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery,
                    new String[]{String.valueOf(UserId), String.valueOf(InstituteId), String.valueOf(Catagory)});
            Count=cursor.getCount();

        } catch (Exception ex) {

            commonCode.writeToFile ("DBHelperTimeTableDetails","...MyModules..."+ex.getMessage ().toString ());
        }

        return Count;
    }

    //check whether the service provider module (ModuleId 113 in MyModules) is accessible: 1 if so, else 0

    public int checkServiceProviderEnableOrDesable(String UserId,String InstituteId,String Catagory) {

        int Count=0;

        try {

            // ModuleId is compared as the text '113'.
            String selectQuery = "select * from MyModules where UserId=? and InstituteId=? and Catagory=? and ModuleId='113'";

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery,
                    new String[]{String.valueOf(UserId), String.valueOf(InstituteId), String.valueOf(Catagory)});

            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();


                // Column 7 is Accessible in the MyModules layout; only the first matching row is
                // checked, and any value other than "Y" leaves the result at 0.
                if(cursor.getString(7).equals("Y"))
                    Count=1;
            }

        } catch (Exception ex) {

            commonCode.writeToFile ("DBHelperTimeTableDetails","...checkServiceProviderEnableOrDesable..."+ex.getMessage ().toString ());
        }

        return Count;
    }

            public void UpdateTeacher(ContentValues contentvalue)
        {
            try {

                SQLiteDatabase db = this.getWritableDatabase();

                String table = "Course_Resource_Data";
                String whereClause = "TeacherId = ? and CourseUnitSubjectId= ? and InstituteId= ? ";
                // The value stored under "ResourceId" is what is matched against TeacherId, so the
                // caller must put the teacher's id under that key.
                String[] whereArgs = new String[] { contentvalue.getAsString ("ResourceId"),
                        contentvalue.getAsString ("CourseUnitSubjectId"),
                        contentvalue.getAsString ("InstituteId")
                };
                long count = db.update(table, contentvalue, whereClause, whereArgs);


            } catch (Exception ex) {

                ex.printStackTrace ();

            }

        }


    public void UpdateAuthority(ContentValues contentvalue)
    {
        try {

            SQLiteDatabase db = this.getWritableDatabase();

            String table = "Authority_Resource_Data";
            String whereClause = "UserId = ? and InstituteId= ? ";
            // Every row of this user in this institute receives the same new values.
            String[] whereArgs = new String[] { contentvalue.getAsString ("UserId"),
                    contentvalue.getAsString ("InstituteId")
            };
            long count = db.update(table, contentvalue, whereClause, whereArgs);


        } catch (Exception ex) {

            ex.printStackTrace ();

        }

    }



    public ArrayList<HashMap<String, String>> GetMyCourseResourcesFromDB(String InstituteId,String UserId) {

        arrMap = new ArrayList<HashMap<String, String>> ();

        try {

            // GROUP BY TeacherId gives one row per teacher, with the subject and class columns
            // taken from one of that teacher's rows; the result is sorted by teacher name.
            String selectQuery = "select * from Course_Resource_Data where UserId=? and InstituteId=? "  +"GROUP BY  TeacherId ORDER BY TeacherName";

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery,
                    new String[]{String.valueOf(UserId), String.valueOf(InstituteId)});
            int count=cursor.getCount();

            if (cursor != null && cursor.moveToFirst ()) {

                do {
                    map = new HashMap<String, String> ();

                    map.put ("UserId", cursor.getString (0));

                    map.put("InstituteId",cursor.getString(1));
                    map.put("TeacherId",cursor.getString(2));
                    map.put("CourseUnitSubjectId",cursor.getString(3));
                    map.put("TeacherName",cursor.getString(4));
                    map.put("CourseUnitId",cursor.getString(5));
                    map.put("CourseClassId",cursor.getString(6));
                    map.put("SubjectName",cursor.getString(7));
                    map.put("TeacherPhoto",cursor.getString(8));
                    arrMap.add (map);


                } while (cursor.moveToNext ());
            }
        } catch (Exception ex) {

            commonCode.writeToFile ("DBHelperTimeTableDetails","...MyTeachers..."+ex.getMessage ().toString ());
        }

        return arrMap;
    }

    public ArrayList<HashMap<String, String>> GetMyTeacherDisplaySubjectFromDB(String TeacherId) {

        arrMap = new ArrayList<HashMap<String, String>> ();

        try {

            // Lists every subject row of the teacher regardless of user or institute, sorted by
            // subject name.
            String selectQuery = "select * from Course_Resource_Data where TeacherId=? ORDER BY SubjectName";

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery, new String[]{String.valueOf(TeacherId)});
            int count=cursor.getCount();

            if (cursor != null && cursor.moveToFirst ()) {

                do {
                    map = new HashMap<String, String> ();

                    map.put ("UserId", cursor.getString (0));

                    map.put("InstituteId",cursor.getString(1));
                    map.put("TeacherId",cursor.getString(2));
                    map.put("CourseUnitSubjectId",cursor.getString(3));
                    map.put("TeacherName",cursor.getString(4));
                    map.put("CourseUnitId",cursor.getString(5));
                    map.put("CourseClassId",cursor.getString(6));
                    map.put("SubjectName",cursor.getString(7));
                    map.put("TeacherPhoto",cursor.getString(8));
                    arrMap.add (map);


                } while (cursor.moveToNext ());
            }

        } catch (Exception ex) {

            commonCode.writeToFile ("DBHelperTimeTableDetails","...MyTeachers..."+ex.getMessage ().toString ());
        }

        return arrMap;
    }


}
