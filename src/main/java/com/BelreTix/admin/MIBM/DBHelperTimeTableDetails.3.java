package com.BelreTix.admin.MIBM;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every getter assigns a new list to arrMap, so a list returned earlier is not changed by later
 * calls. The map field, however, is reused between calls.
 */
public class DBHelperTimeTableDetails extends SQLiteOpenHelper {

    HashMap<String, String> map;

    ArrayList<HashMap<String, String>> arrMap;

    /**
     * DEFAULT 'null' is the four-letter text, not SQL NULL. Existing rows get that string, and IS
     * NULL checks will not match it.
     */
    String StudentAssignmentTableAlter = "Alter Table StudentAssignmentDetails Add `TeacherName` TEXT DEFAULT 'null' ";
    String StudentAttendenceDetailsAlter = "Alter Table StudentAttendanceDetails ADD COLUMN `allEmployeeDisplayName` TEXT, ADD COLUMN `MarkedByname` TEXT, ADD COLUMN `ActualActivity` TEXT ";
    String droptableAssessmentOld = "DROP TABLE Assisment_Details_Data;";
    /**
     * TemplateID is the primary key, so a second row with the same TemplateID is rejected unless
     * the insert resolves conflicts.
     */
    String Create_Table_Template_Details = "CREATE TABLE TemplateDetails (`TemplateID` TEXT,`TEMPLATE`\tTEXT DEFAULT 'null',`UserId`\tTEXT DEFAULT 'null',PRIMARY KEY(TemplateID))";

    /**
     * CourseId is the primary key. The same course id cannot be stored twice, even under different
     * InstituteId or UserId values.
     */
    String Create_Table_InstituteCourse = "Create Table 'InstituteCourse'(`CourseId` varchar(100) DEFAULT NULL," +
            "`CourseName` varchar(100) DEFAULT NULL,`InstituteId` varchar(100) DEFAULT NULL,`UserId` varchar(100) " +
            "DEFAULT NULL,PRIMARY KEY(CourseId))";

    /**
     * Date alone is the primary key, so the table holds one row per Date across all users and
     * institutes.
     */
    String Todays_Student_Details = "CREATE TABLE `TodaysStudentDetails`("+
    "`TodaysData` text DEFAULT  NULL,"+
    "`Date` varchar(45) DEFAULT  NULL,"+
    "`UserId` varchar(45) DEFAULT  NULL,"+
    "`InstituteId` varchar(45) DEFAULT  NULLNULL,"+
    "PRIMARY KEY(Date))";

    /**
     * boardId is the primary key, giving one row per board.
     */
    String Crete_Table_Board_University = "CREATE TABLE Board_University (`boardId`\tTEXT,\t`boardName`\tTEXT,\t`type`\tTEXT ,PRIMARY KEY(boardId))";


    /**
     * The database is closed at the end. The next getWritableDatabase call on this helper reopens
     * it.
     */
    public  void DeleteTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(Crete_Table_Board_University, null, null);
        db.delete(Crete_Table, null, null);
        db.delete(Crete_Table, null, null);
        db.delete(Create_table_pending_bactjobs, null, null);
        db.delete(Create_attedance_status, null, null);
        db.delete(Create_Table_Notification, null, null);
        db.delete(Create_Table_Notification_For_MASSA, null, null);
        db.delete(Create_Table_StudDetails, null, null);
        db.delete(Create_Table_TeacherPendingAssignmentdetails, null, null);
        db.delete(Create_Table_student_AssignmentDetails, null, null);
        db.delete(Create_Table_User_Istitute_Details, null, null);
        db.delete(Create_Table_TeacherClassesAssignment_Details, null, null);
        db.delete(Create_Table_TeacherSubjectAssignment_Details, null, null);
        db.delete(Create_Table_Template_Details, null, null);

        db.delete(CreateTable_LaunchAdmisionProcessInstitute, null, null);
        db.delete(CreateTable_LaunchAdmisionInstituteCourse, null, null);

        db.delete(Create_Table_ProductDetails, null, null);
        db.delete(Create_table_DistanceLearningLessons, null, null);
        db.delete(Create_Table_StudentAttendaanceReport, null, null);
        db.delete(Create_Table_AttendancePlan, null, null);
        db.delete(Create_Table_TransportSeviceSubscription, null, null);
        db.delete(Create_Table_student_appliedleaves, null, null);
        db.delete(Create_Table_TimeTableTimeSlot, null, null);
        db.delete(Create_Table_StudentAttendanceReportDetails, null, null);
        db.delete(Create_Table_StudentAttendanceReportTermwiseDetails, null, null);


        db.delete(Create_Table_AssesmentAddMarkExam, null, null);
        db.delete(Create_Table_Student_QuantitativeExamAssesment, null, null);
        db.delete(createTable_StudentAssesmentPendingJob, null, null);

        db.delete(Create_table_CourseUnitSubjectTeachingPlanDetails, null, null);

        db.delete(Create_Table_StuddnetDetailsTimetable, null, null);
        db.delete(Create_Table_StudentOptionalSubjects, null, null);

        db.delete(Create_table_TeacherPendingNotificationDetails, null, null);
        db.delete(Create_Table_Suggestion, null, null);

        db.delete(Create_MyModules, null, null);

        db.delete(Create_Table_Course_Teacher, null, null);
        db.delete(Create_Table_InstituteCourse, null, null);
        db.delete(Create_Table_Assisment_detail, null, null);
        db.delete(Create_Table_Teacher_Authority, null, null);

        db.delete(Create_Service_Provder, null, null);
        db.delete(Create_Provider_Services_Offering, null, null);
        db.delete(Create_All_ServiceSub_Categories, null, null);
        db.delete(Create_All_MyWishList, null, null);

        db.delete(droptableAssessmentOld, null, null);


        db.close();


    }


    /**
     * Each statement sits in its own try/catch, so a step that fails (for example a CREATE that
     * meets an existing table, or an ADD COLUMN that meets an existing column) is only logged and
     * the remaining steps still run. Because nothing is rethrown, SQLiteOpenHelper records
     * newVersion as reached even when steps failed, and those steps are not attempted again on a
     * later open.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        try {
            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() upgrading new All@Me version oldVersion : " + oldVersion + " newVersion : " + newVersion);


            if (oldVersion == 1) {

                commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() table is created Table_InstituteCourse");
                try {
                    db.execSQL(Create_MyModules);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_MyModules" + ex.getMessage());
                }
                try {
                    db.execSQL(Create_Table_Course_Teacher);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_Table_Course_Teacher" + ex.getMessage());
                }
                try {
                    db.execSQL(Create_Table_InstituteCourse);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_Table_InstituteCourse :" + ex.getMessage());
                }
                try {
                    db.execSQL(Create_Table_Assisment_detail);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_Table_Assisment_detail :" + ex.getMessage());
                }
                try {
                    db.execSQL(Create_Table_Teacher_Authority);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_Table_Teacher_Authority :" + ex.getMessage());
                }
                try {
                    db.execSQL(Create_Service_Provder);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_Service_Provder :" + ex.getMessage());
                }
                try {
                    db.execSQL(Create_Provider_Services_Offering);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_Provider_Services_Offering :" + ex.getMessage());
                }
                try {
                    db.execSQL(Create_All_ServiceSub_Categories);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_All_ServiceSub_Categories :" + ex.getMessage());
                }

                // The second CREATE of Create_Table_Assisment_detail comes after this DROP.
                // Whichever of the two attempts meets an existing table fails and is only logged.
                try {
                    db.execSQL(droptableAssessmentOld);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At droptableAssessmentOld :" + ex.getMessage());
                }
                try {
                    db.execSQL(Create_Table_Assisment_detail);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_Table_Assisment_detail :" + ex.getMessage());
                }
                try {
                    db.execSQL("ALTER TABLE LaunchAdmisionProcessInstitute ADD COLUMN NewInstituteDecId text DEFAULT null");
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table LaunchAdmisionProcessInstitute :" + ex.getMessage());
                }
                try {
                    db.execSQL("ALTER TABLE LaunchAdmisionInstituteCourse ADD COLUMN LaunchAdmisionProcessId text DEFAULT null");
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table LaunchAdmisionInstituteCourse :" + ex.getMessage());
                }
                try {
                    db.execSQL(Genrate_MY_Coupon);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table Genrate_MY_Coupon :" + ex.getMessage());
                }
                try {
                    db.execSQL(Auto_Genrate_Coupon);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table Auto_Genrate_Coupon :" + ex.getMessage());
                }

                try {
                    db.execSQL(Todays_Student_Details);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table Todays_Student_Details :" + ex.getMessage());
                }

            } else {
                // The version-5 branch only alters and rebuilds tables when newVersion is 6. The
                // studentAssignmentDetails rebuild below runs for any newVersion.
                if (oldVersion == 5) {
                    if (newVersion == 6) {

                        try {
                            db.execSQL(StudentAttendenceDetailsAlter);
                        } catch (Exception ex) {
                            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter StudentAttendanceDetails :" + ex.getMessage());
                        }

                        try {
                            db.execSQL(StudentAssignmentTableAlter);
                        } catch (Exception ex) {
                            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter PreviousDateTimeTableDetails :" + ex.getMessage());
                        }
                        // The DROP and CREATE share one try. If the DROP throws because the table
                        // is absent, the CREATE here is skipped. The common CREATE of
                        // PreviousDateTimeTableDetails further down runs either way.
                        try {
                            db.execSQL("DROP TABLE PreviousDateTimeTableDetails");
                            db.execSQL(Create_Table_PreviousDateTimeTableDetails);
                        } catch (Exception ex) {
                            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter PreviousDateTimeTableDetails :" + ex.getMessage());
                        }
                        // If this DROP throws, Teacher_Attendance_status is not recreated, because
                        // the later common steps do not create it.
                        try {
                            db.execSQL("DROP TABLE Teacher_Attendance_status");
                            db.execSQL(Create_attedance_status);
                        } catch (Exception ex) {
                            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter alterTeacherAttendanceStatus :" + ex.getMessage());
                        }

                    }
                    // If the DROP fails, the common CREATE of
                    // Create_Table_student_AssignmentDetails below still runs.
                    try {
                        db.execSQL("DROP TABLE studentAssignmentDetails");
                        db.execSQL(Create_Table_student_AssignmentDetails);
                    } catch (Exception ex) {
                        commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter alterTeacherAttendanceStatus :" + ex.getMessage());
                    }
                }

            }

            // Everything from here runs for every upgrade, whatever the old and new versions. On
            // the version-1 path, the coupon and TodaysStudentDetails creates therefore run a
            // second time. A second run that meets an existing table throws and is logged.
            try {
                db.execSQL(Create_All_MyWishList);
            } catch (Exception ex) {
                commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table Create_All_MyWishList :" + ex.getMessage());
            }

            try {
                db.execSQL(Create_Table_student_AssignmentDetails);
            } catch (Exception ex) {
                commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table Create_Table_student_AssignmentDetails :" + ex.getMessage());
            }
            try {
                db.execSQL(Genrate_MY_Coupon);
            } catch (Exception ex) {
                commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table Genrate_MY_Coupon :" + ex.getMessage());
            }
            try {
                db.execSQL(Auto_Genrate_Coupon);
            } catch (Exception ex) {
                commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table Auto_Genrate_Coupon :" + ex.getMessage());
            }

            try {
                db.execSQL(Create_Table_PreviousDateTimeTableDetails);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            try {
                db.execSQL(Todays_Student_Details);
            } catch (Exception ex) {
                commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table Todays_Student_Details :" + ex.getMessage());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * This field initialiser runs when the helper is constructed. It therefore runs before
     * onUpgrade or any other method, even though it is declared below them.
     */
    CommonCode commonCode = new CommonCode();

    /**
     * The placeholders are ordered ExamID, CourseClassSubjectId, CourseClassId, which differs from
     * the parameter order, so the argument array swaps the last two. String.valueOf on a null id
     * yields the text "null", which matches rows whose column holds the literal 'null'. The result
     * is an empty list when no row matches or the query fails.
     */
    public ArrayList<HashMap<String, String>> getQuantitativeExamDetails(String strExamID, String strCourseclassID, String strCourseClassSubjectId) {

        arrMap = new ArrayList<HashMap<String, String>>();

        try {

            String selectQuery = "select * from StudentQuantitativeExamAssesment where ExamID=? " +
                    "and CourseClassSubjectId=? and " +
                    "CourseClassId=?";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(strExamID),
                    String.valueOf(strCourseClassSubjectId), String.valueOf(strCourseclassID)});

            // The return value is unused. The call makes the cursor run the query before the rows
            // are read.
            cursor.getCount();
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<String, String>();
                        // Values are read by position from select *, starting at column 1, so
                        // column 0 is not copied. Adding or reordering table columns shifts every
                        // index below.
                        map.put("StudClassSubtQuantitativeExamAssId", cursor.getString(1));
                        map.put("ExamID", cursor.getString(2));
                        map.put("StudentId", cursor.getString(3));
                        map.put("InstituteId", cursor.getString(4));
                        map.put("QualitativeOrQuantitative", cursor.getString(5));
                        map.put("QuantitativeScore", cursor.getString(6));
                        map.put("QuantitativePercentage", cursor.getString(7));
                        map.put("QuantitativeGrade", cursor.getString(8));
                        map.put("AssesmentCriteria", cursor.getString(9));
                        map.put("WeightedMarks", cursor.getString(10));
                        map.put("GraceMarks", cursor.getString(11));
                        map.put("TotalMarks", cursor.getString(12));
                        map.put("Description", cursor.getString(13));
                        map.put("PassStatus", cursor.getString(14));
                        map.put("CourseClassSubjectId", cursor.getString(15));
                        map.put("CourseUnitAssesmentUnitId", cursor.getString(16));
                        map.put("QuantitativeHighestLevel", cursor.getString(17));
                        map.put("QuantitativePassLevel", cursor.getString(18));
                        map.put("CriteriaGroupId", cursor.getString(19));
                        map.put("GradeCriteriaId", cursor.getString(20));
                        map.put("UserId", cursor.getString(21));
                        map.put("RollNo", cursor.getString(22));
                        map.put("StudentName", cursor.getString(23));
                        map.put("CourseClassID", cursor.getString(24));

                        arrMap.add(map);

                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception ex) {
            commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }

        return arrMap;
    }

    /**
     * The row is matched on StudentAssesmentID and UserId taken from cnValues itself. Both keys
     * must be present, and they are also written back unchanged.
     */
    public void updateStudentQuantitativeExamAssesment(ContentValues cnValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.update("StudentQuantitativeExamAssesment", cnValues, "StudentAssesmentID = ? AND UserId = ?",
                    new String[]{cnValues.getAsString("StudentAssesmentID"), cnValues.getAsString("UserId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Columns are read by position from select *: 0, 5, 11, 34 and 35. The table must have at
     * least 36 columns for these reads to succeed.
     */
    public ArrayList<HashMap<String, String>> getAssesmentReportDetails(String strCourseClassID, String strCourseClassSubjectId,
                                                                        String strInstituteId) {

        arrMap = new ArrayList<HashMap<String, String>>();

        try {

            String selectQuery = "select * from AssesmentAddMarkExam where CourseClassId=?" +
                    " and CourseClassSubjectId=? and InstituteId=?";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(strCourseClassID),
                    String.valueOf(strCourseClassSubjectId), String.valueOf(strInstituteId)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<String, String>();
                        map.put("ExamShortName", cursor.getString(5));
                        map.put("ScheduleDate", cursor.getString(11));
                        map.put("SubjectName", cursor.getString(34));
                        map.put("ClassName", cursor.getString(35));
                        map.put("ExamID", cursor.getString(0));
                        arrMap.add(map);
                    } while (cursor.moveToNext());
                }
            }
        } catch (Exception ex) {
            commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }

        return arrMap;
    }

    public ArrayList<HashMap<String, String>> getStudentAttendanceReportDetails(String strUserid, String strInstitudeId,
                                                                                String strDate, String from, String StartTime) {

        arrMap = new ArrayList<HashMap<String, String>>();

        try {

            String selectQuery = "select * from StudentAttendanceDetails where userId=? and InstituteId=? and Attend_date=?";
            String[] selectionArgs;

            // For "GetLectureActivitiesOfDay", StartTime is ignored and rows are grouped by date
            // and start time, giving one row per lecture slot. For any other value, only rows with
            // that exact StartTime are returned. A null from throws here and yields an empty list.
            if (from.equals("GetLectureActivitiesOfDay")) {
                selectQuery = selectQuery + " Group By Attend_date,StartTime";
                selectionArgs = new String[]{String.valueOf(strUserid), String.valueOf(strInstitudeId),
                        String.valueOf(strDate)};
            } else {
                selectQuery = selectQuery + "  and StartTime=?";
                selectionArgs = new String[]{String.valueOf(strUserid), String.valueOf(strInstitudeId),
                        String.valueOf(strDate), String.valueOf(StartTime)};
            }

            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, selectionArgs);

            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<String, String>();
                    map.put("Attandance", cursor.getString(3));
                    arrMap.add(map);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }

        return arrMap;
    }


    /**
     * Column 4 is not copied, so description1 comes from column 5.
     */
    public ArrayList<HashMap<String, String>> getDbTimeTableByUserId(String strUserid) {

        arrMap = new ArrayList<HashMap<String, String>>();

        try {

            String selectQuery = "select * from TimeTableDetails where UserId=?";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(strUserid)});

            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<String, String>();
                    map.put("id", cursor.getString(0));
                    map.put("title", cursor.getString(1));
                    map.put("start", cursor.getString(2));
                    map.put("end", cursor.getString(3));
                    map.put("description1", cursor.getString(5));
                    map.put("description2", cursor.getString(6));
                    map.put("description3", cursor.getString(7));
                    map.put("description4", cursor.getString(8));
                    map.put("description5", cursor.getString(9));
                    map.put("className", cursor.getString(10));
                    arrMap.add(map);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }

        return arrMap;
    }

    public ArrayList<HashMap<String, String>> getDbPreviousDateTimeTableByUserId(String strUserid) {

        arrMap = new ArrayList<HashMap<String, String>>();

        try {

            // start is compared as stored. For text values, ascending order is character order,
            // not time order, unless the stored format sorts that way.
            String selectQuery = "select * from PreviousDateTimeTableDetails where UserId=?"+" ORDER BY start Asc";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(strUserid)});

            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<String, String>();
                    map = new HashMap<String, String>();
                    map.put("id", cursor.getString(0));
                    map.put("title", cursor.getString(1));
                    map.put("start", cursor.getString(2));
                    map.put("end", cursor.getString(3));
                    map.put("AttendanceStatus", cursor.getString(4));
                    map.put("description1", cursor.getString(6));
                    map.put("description2", cursor.getString(7));
                    map.put("description3", cursor.getString(8));
                    map.put("description4", cursor.getString(9));
                    map.put("description5", cursor.getString(10));
                    map.put("CURRENTDATE", cursor.getString(11));
                    map.put("STARTTIME", cursor.getString(12));
                    map.put("className", cursor.getString(13));
                    // Every row gets the constant "Privous". Callers that test Status must use
                    // this exact spelling.
                    map.put("Status", "Privous");
                    arrMap.add(map);

                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }

        return arrMap;
    }



    /**
     * The timetable, class and subject tables are cleared for one user only. The teaching plan is
     * cleared for the whole institute, which also removes it for other users of that institute.
     * Each delete commits on its own because no transaction wraps them.
     */
    public void deleteOldTimeTable(String UserId, String InstituteID) {
        SQLiteDatabase db = this.getWritableDatabase();
        new ContentValues();
        db.delete("TimeTableDetails", "UserId = ? ", new String[]{UserId});
        db.delete("PreviousDateTimeTableDetails", "UserId = ? ", new String[]{UserId});
        db.delete("TeacherClassesAssignment", "UserId = ? ", new String[]{UserId});
        db.delete("TeacherSubjectAssignment", "UserId = ? ", new String[]{UserId});
        db.delete("CourseUnitSubjectTeachingPlanDetails", "InstituteId = ? ", new String[]{InstituteID});

    }

    boolean status = false;


    /**
     * arrMap is reset here but never filled. When several rows match, each one replaces map, so
     * the values of the last row are returned.
     */
    public HashMap<String, String> getpendingJobsByEntityId(String strUserid, String EntityId) {

        String selectQuery = "select * from Pending_Batctjobs where EntityID=? and UserId=?";
        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase database = this.getWritableDatabase();
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(EntityId), String.valueOf(strUserid)});

        cursor.getCount();


        if (cursor.moveToFirst()) {
            do {

                map = new HashMap<String, String>();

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

            } while (cursor.moveToNext());
        }
        return map;
    }


    /**
     * Returns true when at least one row has this EventStatus. The ORDER BY does not affect the
     * count.
     */
    public boolean isPendingTask(String status1) {
        try {
            String selectQuery = "select * from Pending_Batctjobs where EventStatus=? ORDER BY " +
                    "date(Date) DESC";

            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(status1)});

            if (cursor.getCount() > 0) {
                status = true;
            } else {
                status = false;
            }

        } catch (Exception ex) {
            commonCode.writeToFile("PendingTaskSynchronisation  getPendingJob", ex.getMessage());
        }
        return status;
    }

}
