package com.BelreTix.admin.MIBM;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelperTimeTableDetails extends SQLiteOpenHelper {

    /**
     * Every reader below pulls columns by position rather than by name. The column order of each
     * table must therefore match the indexes used here, or values land under the wrong keys
     * without any error.
     */
    CommonCode commonCode = new CommonCode();
    /**
     * arrMap and map are shared fields that many methods reassign. A list handed back by one call
     * stays intact, but a later call on this helper points the field at a new list.
     */
    ArrayList<HashMap<String, String>> arrMap;
    HashMap<String, String> map;

    /**
     * Builds one of three queries from the flag and the process id, then maps each row's first
     * eight columns. An exception is printed, and the rows collected up to that point are
     * returned.
     */
    public ArrayList<HashMap<String, String>> getLaunchAdmisionInstituteCourse(String InstituteId, String myadmissionflag, String LaunchAdmisionProcessId) {

        String selectQuery = "";
        String[] selectionArgs;

        // The flag must match this exact spelling and must not be null. The comparison runs
        // outside the try block, so a null flag throws to the caller instead of returning an empty
        // list.
        if (myadmissionflag.equals("My Admisions")) {
            // GROUP BY courseid collapses rows to one per course. Which row's other columns
            // survive is up to SQLite.
            selectQuery = "select * from LaunchAdmisionInstituteCourse where InstituteId=? and  Applied='Applied' GROUP BY courseid";
            selectionArgs = new String[]{String.valueOf(InstituteId)};
        } else {
            // A null or empty process id drops that filter and returns courses from every launch
            // process of the institute.
            if (LaunchAdmisionProcessId != null && LaunchAdmisionProcessId.length() > 0) {
                selectQuery = "select * from LaunchAdmisionInstituteCourse where InstituteId=? and LaunchAdmisionProcessId=? GROUP BY courseid";
                selectionArgs = new String[]{String.valueOf(InstituteId), LaunchAdmisionProcessId};
            } else {
                selectQuery = "select * from LaunchAdmisionInstituteCourse where InstituteId=? GROUP BY courseid";
                selectionArgs = new String[]{String.valueOf(InstituteId)};

            }
        }

        arrMap = new ArrayList<>();

        try {
            SQLiteDatabase dbq = getWritableDatabase();
            Cursor cursor = dbq.rawQuery(selectQuery, selectionArgs);
            int getCount = cursor.getCount();
            // Any exception inside the loop leaves arrMap holding only the rows added so far.
            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<>();
                    map.put("CourseUnitId", cursor.getString(0));
                    map.put("courseid", cursor.getString(1));
                    map.put("Name", cursor.getString(2));
                    map.put("UnitDesc", cursor.getString(3));
                    map.put("NoOfVacancies", cursor.getString(4));
                    map.put("InstituteId", cursor.getString(5));
                    map.put("IsApplied", cursor.getString(6));
                    map.put("LaunchAdmisionProcessId", cursor.getString(7));

                    arrMap.add(map);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrMap;

    }


    /**
     * COUNT(*) always yields exactly one row, so the result is 0 when the user has no institutes.
     * It is also 0 if reading fails, because the error is only logged.
     */
    public int getallinstituteCount(String userid) {
        int InstituteCount = 0;
        String querry = "SELECT COUNT (*) FROM  UserInstituteDetails" + "  WHERE UserID=?";

        SQLiteDatabase dbq = getWritableDatabase();
        Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(userid)});

        try {
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                InstituteCount = cursor.getInt(0);
            }
            cursor.close();
        } catch (Exception ex) {
            commonCode.writeToFile("DBhelperTImtable", "Error while getting InstituteCount" + ex.toString());
        }
        return InstituteCount;
    }

    /**
     * Returns column 2 of the first matching row, or an empty string when there is no match or the
     * read fails.
     */
    public String getInstituteNamebyUserIdAndInstituteID(String InstituteID, String UserID) {
        String InstituteName = "";
        String querry = "SELECT * FROM  UserInstituteDetails" + "  WHERE UserID=? and InstituteId=?";

        SQLiteDatabase dbq = getWritableDatabase();
        Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(UserID), String.valueOf(InstituteID)});

        if (cursor.moveToFirst()) {
            try {
                InstituteName = cursor.getString(2);
                cursor.close();

            } catch (Exception ex) {
                commonCode.writeToFile("DBhelperTImtable", "Error while getting InstituteName" + ex.toString());
            }
        }
        return InstituteName;
    }


    /**
     * Each row maps five positional columns, in order: DossierInstituteId, InstituteId, name,
     * RoleName and UserID.
     */
    public ArrayList<HashMap<String, String>> getallUserinstituts(String userID) {

        String querry = "SELECT * FROM  UserInstituteDetails" + "  WHERE UserID=?";
        try {
            SQLiteDatabase dbq = getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(userID)});
            arrMap = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
                int getCount = cursor.getCount();
                if (cursor.moveToFirst()) {

                    do {
                        map = new HashMap<>();
                        map.put("DossierInstituteId", cursor.getString(0));
                        map.put("InstituteId", cursor.getString(1));

                        // A row whose name equals this literal is returned with an empty
                        // institutename. Every other row keeps its stored name. A null name throws
                        // here, and the catch returns only the rows read before it.
                        if (cursor.getString(2).equals("All@Me- All About Managed Education")) {
                            map.put("institutename", "");
                        } else {
                            map.put("institutename", cursor.getString(2));
                        }

                        map.put("RoleName", cursor.getString(3));
                        map.put("UserID", cursor.getString(4));

                        arrMap.add(map);

                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception ex) {
            commonCode.writeToFile("DBhelperTImtable", "Error while getting Institute" + ex.toString());
        }
        return arrMap;
    }

    /**
     * Removes all institute rows for this user. A null UserID is not filtered out before the
     * delete.
     */
    public void clearInstituteDetails(String UserID) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete("UserInstituteDetails", "UserID=?", new String[]{UserID});
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    /**
     * Lessons are filtered by user only. GROUP BY returns one lesson row per CourseUnitSubjectId.
     */
    public ArrayList<HashMap<String, String>> getlessonsDetails(String userid, String InstituteId) {
        String querry = "SELECT * FROM  evidya_courseunitsubjectlessons" + "  WHERE UserID=? GROUP BY CourseUnitSubjectId";

        try {
            SQLiteDatabase dbq = getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(userid)});
            arrMap = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
                int getCount = cursor.getCount();
                if (cursor.moveToFirst()) {

                    do {
                        map = new HashMap<>();



                        map.put("CourseUnitSubjectLessonId", cursor.getString(0));



                        map.put("CourseUnitSubjectLessonShortName", cursor.getString(1));



                        map.put("Description", cursor.getString(2));



                        map.put("CourseUnitSubjectId", cursor.getString(3));



                        map.put("InstituteId", cursor.getString(4));



                        arrMap.add(map);

                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception ex) {
            commonCode.writeToFile("DBhelperTImtable", "Error while gettingLessonsDetails" + ex.toString());
        }
        return arrMap;
    }

    public ArrayList<HashMap<String, String>> getSubjectLessons(String InstituteId, String SubjectId) {
        // Lessons are selected by subject id alone, and every lesson row of that subject is
        // returned.
        String querry = "SELECT * FROM  evidya_courseunitsubjectlessons" + "  WHERE CourseUnitSubjectId=?";
        try {
            SQLiteDatabase dbq = getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(SubjectId)});
            arrMap = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
                int getCount = cursor.getCount();
                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<String, String>();
                        map.put("CourseUnitSubjectLessonId", cursor.getString(0));
                        map.put("CourseUnitSubjectLessonShortName", cursor.getString(1));
                        map.put("Description", cursor.getString(2));
                        map.put("CourseUnitSubjectId", cursor.getString(3));
                        map.put("InstituteId", cursor.getString(4));
                        arrMap.add(map);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception ex) {
            commonCode.writeToFile("DBhelperTImtable", "Error while gettingsubjectLessonsDetails" + ex.toString());
        }
        return arrMap;
    }

    //below query is which are helpful for update value in database specific identify data base on where condition
    public void updateProductDetails(ContentValues cnValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "ProductId = ?";

            // cnValues must carry ProductId. It selects the row to update and is also written back
            // into that column unchanged.
            int result = db.update("ProductDetails", cnValues, where, new String[]{cnValues.getAsString("ProductId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ArrayList<HashMap<String, String>> getStudentAttendanceReport(String Userid, String strMont, String mYear, String CourseUnitSubjectId, String flag) {

        ArrayList<HashMap<String, String>> ArrMap = new ArrayList<>();
        String querry = "";
        ArrayList<String> selectionArgs = new ArrayList<>();
        // This flag switches to the term-wise table and adds the Year condition. Any other flag
        // reads the monthly table filtered only by month.
        if (flag.equals("Myattendancestudentfragment")) {
            querry = "SELECT * FROM  " + "studentAttendanceReport_termwise  WHERE UserId=? and Year= ? and Month=?";
            selectionArgs.add(String.valueOf(Userid));
            selectionArgs.add(String.valueOf(mYear));
            selectionArgs.add(String.valueOf(strMont));
        } else {
            querry = "SELECT * FROM  " + "studentAttendanceReport  WHERE UserId=? and Month=?";
            selectionArgs.add(String.valueOf(Userid));
            selectionArgs.add(String.valueOf(strMont));
        }
        // The subject filter is added only for ids longer than one character. An empty or
        // single-character id returns every subject for the month. A null id throws before the try
        // block.
        if (CourseUnitSubjectId.length() > 1) {
            querry = querry + " and CourseUnitSubjectId=?";
            selectionArgs.add(CourseUnitSubjectId);
        }
        try {
            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, selectionArgs.toArray(new String[0]));
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> map = new HashMap<String, String>();
                    // Column 2 and column 5 are the only fields exposed from each report row.
                    map.put("AttData", cursor.getString(2));
                    map.put("CourseUnitSubjectId", cursor.getString(5));
                    ArrMap.add(map);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            System.out.print(e);
        }
        return ArrMap;
    }

    public ArrayList<HashMap<String, String>> getStudentAttendanceReport_TermWise(String Userid, String strMont, String mYear, String CourseUnitSubjectId, String flag) {

        ArrayList<HashMap<String, String>> ArrMap = new ArrayList<>();
        String querry = "";
        String[] selectionArgs;
        // Only this flag narrows by year and month. Any other flag returns every term-wise row for
        // the user.
        if (flag.equals("Myattendancestudentfragment")) {
            querry = "SELECT * FROM  " + "studentAttendanceReport_termwise  WHERE UserId=? and Year= ? and Month=?";
            selectionArgs = new String[]{String.valueOf(Userid), String.valueOf(mYear), String.valueOf(strMont)};
        } else {
            querry = "SELECT * FROM  " + "studentAttendanceReport_termwise  WHERE UserId=?";
            selectionArgs = new String[]{String.valueOf(Userid)};
        }
        try {
            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, selectionArgs);
            if (cursor.moveToFirst()) {
                do {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("UserId", cursor.getString(0));
                    map.put("SummaryId", cursor.getString(1));
                    map.put("sumtotaltaken", cursor.getString(2));
                    map.put("sumtotalattended", cursor.getString(3));
                    map.put("ClassAttendenceThreshold", cursor.getString(4));
                    map.put("dstring", cursor.getString(5));

                    ArrMap.add(map);

                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            System.out.print(e);
        }
        return ArrMap;
    }

    public void UpdateStudentAttendanceReport(ContentValues cnValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "reportId = ? and Month=? and Year=?";
            // The row is matched on reportId, Month and Year, all read from cnValues. Those three
            // keys must be present, and they are also written back as values.
            int result = db.update("studentAttendanceReport", cnValues, where, new String[]{cnValues.getAsString("reportId"), cnValues.getAsString("Month"), cnValues.getAsString("Year")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void UpdateStudentAttendanceReport_TermWise(ContentValues cnValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "SummaryId = ?";
            // cnValues must carry SummaryId, which both selects the row and is rewritten with the
            // same value.
            int result = db.update("studentAttendanceReport_TermWise", cnValues, where, new String[]{cnValues.getAsString("SummaryId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public ArrayList<HashMap<String, String>> getTodaysActivity(String AttendanceEntityID, String strCourseUnitSubjectId1) {
        try {

            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = null;
            arrMap = new ArrayList<>();
            // Matches on both the attendance entity and the subject. Each row is read as 12
            // positional columns, from AttendanceEntityID to CourseUnitSubjectId.
            String querry = "SELECT * FROM  " + "Teacher_Attendance_status  WHERE AttendanceEntityID=? and CourseUnitSubjectId=?";
            cursor = dbq.rawQuery(querry, new String[]{String.valueOf(AttendanceEntityID), String.valueOf(strCourseUnitSubjectId1)});
            int getCount = cursor.getCount();
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        HashMap<String, String> map = new HashMap<String, String>();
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
                        map.put("CourseUnitSubjectId", cursor.getString(11));
                        arrMap.add(map);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception ex) {
            commonCode.writeToFile("DBhelperTImtable", "Error while getting Teacher Attendance Details" + ex.toString());
        }
        return arrMap;
    }

    public void ActivityUpdate(ContentValues dbvalues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "AttendanceEntityID = ? and CourseUnitSubjectId= ?";
            // Both AttendanceEntityID and CourseUnitSubjectId must be in dbvalues. Together they
            // select the status row to update.
            int result = db.update("Teacher_Attendance_status", dbvalues, where, new String[]{dbvalues.getAsString("AttendanceEntityID"), dbvalues.getAsString("CourseUnitSubjectId"),});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns one plan row as a map. If several rows share the AttendanceId, the map keeps only
     * the last row read. When nothing matches, it returns a map whose only entry is AttendanceId
     * "-1", and callers must test for that. If an exception is thrown before either branch assigns
     * the map, null is returned.
     */
    public HashMap<String, String> getAttendancePlan(String AttendanceId) {
        HashMap<String, String> map = null;
        String querry = "SELECT * FROM  " + "AttendancePlan  WHERE AttendanceId=?";
        try {
            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(AttendanceId)});
            int size = cursor.getCount();
            if (cursor != null) {
                if (cursor.getCount() > 0) {
                    int getCount = cursor.getCount();
                    if (cursor.moveToFirst()) {
                        do {
                            map = new HashMap<String, String>();
                            map.put("AttendanceId", cursor.getString(0));
                            map.put("CourseClassId", cursor.getString(1));
                            map.put("Date", cursor.getString(2));
                            map.put("InstituteId", cursor.getString(3));
                            map.put("CourseSubjectPlanActivityId", cursor.getString(4));
                            map.put("IsMarked", cursor.getString(5));
                            map.put("StartTime", cursor.getString(6));
                            map.put("EndTime", cursor.getString(7));
                            map.put("Sync", cursor.getString(8));
                        } while (cursor.moveToNext());
                    }
                } else {
                    map = new HashMap<String, String>();
                    map.put("AttendanceId", "-1");
                }
            }
            // The cursor is closed only when no exception occurs first.
            cursor.close();
        } catch (Exception e) {
            commonCode.writeToFile("DBhelperTImtable", "Error while gettingsubjectLessonsDetails" + e.toString());
        }
        return map;
    }

    /**
     * Reads the whole AttendancePlan table with no filter, using the same nine-column layout as
     * getAttendancePlan.
     */
    public ArrayList<HashMap<String, String>> getAllDatesOfAttendancePlan() {
        arrMap = new ArrayList<>();
        String querry = "SELECT * FROM  " + "AttendancePlan ";
        try {
            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, null);
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<String, String>();
                        map.put("AttendanceId", cursor.getString(0));
                        map.put("CourseClassId", cursor.getString(1));
                        map.put("Date", cursor.getString(2));
                        map.put("InstituteId", cursor.getString(3));
                        map.put("CourseSubjectPlanActivityId", cursor.getString(4));
                        map.put("IsMarked", cursor.getString(5));
                        map.put("StartTime", cursor.getString(6));
                        map.put("EndTime", cursor.getString(7));
                        map.put("Sync", cursor.getString(8));
                        arrMap.add(map);
                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception ex) {
            commonCode.writeToFile("DBhelperTImtable", "Error while getting attandancePlanAllDates" + ex.toString());
        }
        return arrMap;
    }

    public void UpdateAttendancePlan(ContentValues cnValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "AttendanceId = ?";
            // cnValues must carry AttendanceId to pick the plan row to update.
            int result = db.update("AttendancePlan", cnValues, where, new String[]{cnValues.getAsString("AttendanceId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Removes every plan row whose Date text equals strDate exactly. There is no try block here,
     * so database errors reach the caller.
     */
    public void DeleteAttendancePlan(String strDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting row
        long rownum = db.delete("AttendancePlan", "Date = ?", new String[]{strDate});
    }

    public ArrayList<HashMap<String, String>> getRootDetails(String StudId){

        String querry = "SELECT * FROM  " + "TransportSeviceSubscription  WHERE UserId=?";
        // Stops come back in ascending stopSequence order, so callers can walk the route from the
        // first stop to the last.
        querry = querry + " ORDER BY stopSequence ASC";

        try {
            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(StudId)});
            arrMap = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<String, String>();
                        // The 23 columns are read in table order. pickupstop must stay column 0
                        // and pickupLogitude column 22.
                        map.put("pickupstop", cursor.getString(0));
                        map.put("DropOffSetInMinutes", cursor.getString(1));
                        map.put("InstituteId", cursor.getString(2));
                        map.put("droptime", cursor.getString(3));
                        map.put("pickupSequence", cursor.getString(4));
                        map.put("dropLogitude", cursor.getString(5));
                        map.put("dropStop", cursor.getString(6));
                        map.put("dropLatitutde", cursor.getString(7));
                        map.put("stopSequence", cursor.getString(8));
                        map.put("StopName", cursor.getString(9));
                        map.put("dropSequence", cursor.getString(10));
                        map.put("launchroutename", cursor.getString(11));
                        map.put("pickuptime", cursor.getString(12));
                        map.put("ProviderId", cursor.getString(13));
                        map.put("StopdropTime", cursor.getString(14));
                        map.put("pickupLatitutde", cursor.getString(15));
                        map.put("LaunchRouteStopId", cursor.getString(16));
                        map.put("Latitude", cursor.getString(17));
                        map.put("stoppickuptime", cursor.getString(18));
                        map.put("Longitude", cursor.getString(19));
                        map.put("LaunchRouteId", cursor.getString(20));
                        map.put("PickUpOffSetInMinutes", cursor.getString(21));
                        map.put("pickupLogitude", cursor.getString(22));
                        arrMap.add(map);

                    } while (cursor.moveToNext());
                }
            }
            cursor.close();
        } catch (Exception ex) {
            commonCode.writeToFile("DBhelperTImtable", "Error while gettingsubjectLessonsDetails" + ex.toString());
        }
        return arrMap;
    }

    /**
     * Returns column 1 of each leave row for the class and institute, which the detail reader
     * below maps as StudentId. A student with several leave rows appears once per row.
     */
    public ArrayList<String> getAbsentStudentDatewise(String DtAttendance,String CourseClassId,String InstituteId){
        ArrayList<String> arrMap=new ArrayList<>();
        try {
            String querry = "SELECT * FROM  " + "student_appliedleaves  WHERE CourseClassId=? and InstituteId=?";

            try {
                SQLiteDatabase dbq = getWritableDatabase();
                Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(CourseClassId), String.valueOf(InstituteId)});
                int getCount = cursor.getCount();
                if (cursor.moveToFirst()) {
                    do {
                        arrMap.add(cursor.getString(1));
                    } while (cursor.moveToNext());
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return arrMap;

    }

    /**
     * Returns every applied-leave row for the class and institute as a 15-column map. On error it
     * returns whatever rows were read before the failure.
     */
    public ArrayList<HashMap<String, String>> getAbsentStudnetInfoById(String CourseClassId, String InstituteId) {
        arrMap=new ArrayList<>();
        try {

            String querry = "SELECT * FROM  " + "student_appliedleaves  WHERE CourseClassId=? and InstituteId=?";

            try {
                SQLiteDatabase dbq = getWritableDatabase();
                Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(CourseClassId), String.valueOf(InstituteId)});
                if (cursor.moveToFirst()) {
                    do {
                        map=new HashMap<>();

                        map.put("StudentAppliedLeaveId", cursor.getString(0));
                        map.put("StudentId", cursor.getString(1));
                        map.put("InstituteId", cursor.getString(2));
                        map.put("LeaveFrom", cursor.getString(3));
                        map.put("LeaveTo", cursor.getString(4));
                        map.put("NumDays", cursor.getString(5));
                        map.put("DateApplied", cursor.getString(6));
                        map.put("LeaveType", cursor.getString(7));
                        map.put("LeaveReason", cursor.getString(8));
                        map.put("DocumentName", cursor.getString(9));
                        map.put("studentName", cursor.getString(10));
                        map.put("CourseClassId", cursor.getString(11));
                        map.put("ClassName", cursor.getString(12));
                        map.put("Division", cursor.getString(13));
                        map.put("RollNo", cursor.getString(14));

                        arrMap.add(map);
                    } while (cursor.moveToNext());
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return arrMap;
    }

    /**
     * Returns true if any AttendancePlan row matching all five keys has an IsMarked value
     * containing "Marked". The check is a case-sensitive substring test, so any longer value that
     * includes that word also counts. A key missing from mapAtt is passed through String.valueOf
     * as the text "null" and compares against that literal.
     */
    public boolean checkAttendanceMarked(HashMap<String,String> mapAtt) {
        boolean ismarked=false;
        try{
            String querry="SELECT * FROM  " + "AttendancePlan  WHERE CourseClassId=? and InstituteId=? and " +
                    "CourseSubjectPlanActivityId=? and Date=? and StartTime=?";
            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(mapAtt.get("CourseClassId")), String.valueOf(mapAtt.get("InstituteId")),
                    String.valueOf(mapAtt.get("CourseSubjectPlanActivityId")), String.valueOf(mapAtt.get("Date")), String.valueOf(mapAtt.get("StartTime"))});
            if(cursor.moveToFirst())
            {
                do {
                        if (cursor.getString(5).contains("Marked")) {
                            ismarked = true;
                        }
                    } while(cursor.moveToNext());
                }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return ismarked;
    }


    public void UpdateTimeTableSlots(ContentValues cnValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "SlotId = ?";
            // cnValues must carry SlotId to pick the time slot to update.
            int result = db.update("TimeTableTimeSlot", cnValues, where, new String[]{cnValues.getAsString("SlotId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
