/*
 * Builds and serves the app's local SQLite store "DB_TimeTable". CREATE statements held in string
 * fields are run by onCreate, and onUpgrade adds, alters or rebuilds tables according to the
 * stored old version. Readers bind their filters into raw select queries and copy each row into a
 * map of column name to string. Updaters take a ContentValues and reuse its own key columns as the
 * where arguments, so a caller must put those keys in it. Deleters clear rows by ids or dates.
 * Pending-job rows move through the states held in EventStatus, and getNotificationCount depends
 * on getNotification setting the shared noticount field first.
 */
package com.BelreTix.admin.MIBM;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every getter assigns a new list to arrMap, so a list returned earlier is not changed by later
 * calls. The map field, however, is reused between calls.
 *
 * Reads and updates locally stored pending batch jobs, attendance, assignments and notifications.
 * Each row comes back as a HashMap keyed by column name. The maps are filled by position from
 * "select *", so every index must match the table's column order. Reordering or inserting a column
 * shifts every later key.
 *
 * Every reader maps columns by position from "select *", so each index depends on the column order
 * of its table. Adding or reordering a column shifts the value under every key. arrMap and map are
 * fields shared by all calls on one instance, and each call replaces them.
 *
 * SQLite helper methods that read, update and delete timetable, syllabus, institute,
 * module, resource and teacher rows, and return them as maps or lists of maps.
 *
 * Database helper methods: updates and queries for assessments, providers, services, courses,
 * coupons, wish lists, attendance and student timetable details.
 */
public class DBHelperTimeTableDetails extends SQLiteOpenHelper {
    /**
     * Row map field reused by many readers. The single-row readers getpendingJobsByEntityId,
     * getLaunchAdmisionProcessdetailsByInstituteID and getsyllabusTotalSyllabusCovered return this
     * very object, so it holds the last row they built.
     */
    HashMap<String, String> map;
    /**
     * Used only by getInstitute, which puts a new map here for each row. After a call it points at
     * the last institute row read, or at an empty map when there were none.
     */
    HashMap<String, String> instituteMap;
    /**
     * Row map for getUserRollDetails, getUserDetailsByRoleAndInstituteId and
     * getTeacherPendingNotificationDetailsByID. The latter two return it, so when several rows
     * match they return the values of the last one, and an empty map when none match.
     */
    HashMap<String, String> hashMap;

    /**
     * Each list-returning method assigns a fresh list here before filling it. A list returned by
     * an earlier call is therefore not emptied by a later one, though this field only ever points
     * at the latest result.
     *
     * arrMap and map are shared fields that many methods reassign. A list handed back by one call
     * stays intact, but a later call on this helper points the field at a new list.
     *
     * Each query method replaces these fields with new objects before filling them, so a list or
     * map handed out by an earlier call is not changed by a later one.
     *
     * Each query method assigns a fresh list to arrMap and a fresh map per row, then returns that
     * list. A later call replaces the field but not a list already returned.
     */
    ArrayList<HashMap<String, String>> arrMap;
    /**
     * The column order fixes the indexes that getDbTimeTableByUserId reads: id 0 to end 3,
     * description1 to description5 at 6 to 10, className at 11 and UserId at 15. The literal tabs
     * between names are only whitespace to SQLite. id alone is the key, so the same event id
     * cannot be stored twice, even for two users.
     */
    String Crete_Table = "CREATE TABLE TimeTableDetails (`id`\tTEXT,\t`title`\tTEXT,\t`start`\tTEXT,\t`end`\tTEXT, \t`AttendanceStatus`\tTEXT,\t`url`\tTEXT,`description1`\tTEXT,`description2`\tTEXT DEFAULT 'null',`description3`\tTEXT DEFAULT 'null',`description4`\tTEXT DEFAULT 'null',`description5`\tTEXT DEFAULT 'null',`className`\tTEXT,\t`color`\tTEXT,\t`fontColor`\tTEXT,\t`width`\tTEXT,`UserId` TEXT,PRIMARY KEY(id))";
    /**
     * Row count from the latest non-id query of getNotification, get_Only_NotificationID__Massa or
     * getNotification_Massa, whichever ran last. It starts at 0. The id-list branch of those
     * methods leaves it at its previous value, and so does a first query that throws.
     */
    int noticount = 0;
    /**
     * SQLite matches table names without regard to case, so this alters the same table that
     * Create_Table_student_AssignmentDetails creates as studentAssignmentDetails. That CREATE
     * already declares TeacherName, so running this ALTER after it fails with a duplicate column
     * error. It may run only on a table that lacks the column. SQLite accepts ADD without the
     * COLUMN keyword.
     *
     * DEFAULT 'null' is the four-letter text, not SQL NULL. Existing rows get that string, and IS
     * NULL checks will not match it.
     */
    String StudentAssignmentTableAlter = "Alter Table StudentAssignmentDetails Add `TeacherName` TEXT DEFAULT 'null' ";

    /**
     * Run one at a time by onUpgrade when going from version 5 to 6, each inside its own try. The
     * current StudentAttendanceDetails CREATE already has all three columns. On a table built by
     * it, each ALTER is refused as a duplicate and only logged. A table that lacks them gains them
     * as NULL-filled columns.
     */
    String[] StudentAttendenceDetailsAlter = {"Alter Table StudentAttendanceDetails ADD COLUMN `allEmployeeDisplayName` TEXT",
            "Alter Table StudentAttendanceDetails ADD COLUMN `MarkedByname` TEXT", "Alter Table StudentAttendanceDetails ADD COLUMN `ActualActivity` TEXT "};
    /**
     * The column order fixes the indexes that getDbPreviousDateTimeTableByUserId reads:
     * AttendanceStatus 4, description1 to description5 at 6 to 10, CURRENTDATE 11, STARTTIME 12
     * and className 13. onUpgrade drops and recreates this table when going from 5 to 6. Its
     * common tail also tries to create the table for every old version.
     */
    String Create_Table_PreviousDateTimeTableDetails = "CREATE TABLE PreviousDateTimeTableDetails(`id` TEXT," +
            "`title` TEXT," +
            "`start` TEXT," +
            "`end` TEXT, " +
            "`AttendanceStatus` TEXT, " +
            "`url` TEXT," +
            "`description1` TEXT," +
            "`description2` TEXT DEFAULT 'null'," +
            "`description3` TEXT DEFAULT 'null'," +
            "`description4` TEXT DEFAULT 'null'," +
            "`description5` TEXT DEFAULT 'null'," +
            "`CURRENTDATE` TEXT," +
            "`STARTTIME` TEXT," +
            "`className` TEXT, " +
            "`color` TEXT, " +
            "`fontColor` TEXT," +
            "`width` TEXT," +
            "`UserId` TEXT," +
            "PRIMARY KEY(id))";


    /**
     * Used only in the version 1 upgrade, between two creates of Assisment_Details_Data. The first
     * create may succeed or fail because the table already exists. Either way, this drop and the
     * create after it leave the table empty, with the current columns and key.
     */
    String droptableAssessmentOld = "DROP TABLE Assisment_Details_Data;";

    /**
     * Queue of jobs waiting to be sent, one row per EntityID. Readers map EntityID to subjectName
     * from columns 0 to 9, with EventStatus at 7 as checkpendingJobSubmitted expects.
     * SelectedClassCourseId at 10 is never read here. EntityType is NOT NULL, so every insert must
     * give it. DeleteOldUserData keeps this table's rows.
     */
    String Create_table_pending_bactjobs = "CREATE TABLE Pending_Batctjobs " +
            "(`EntityID`\tTEXT," +
            "`EntityType`\tTEXT NOT NULL," +
            "`ClassCourseId`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`Date`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`CourseSubjectPlanActivityId`\tTEXT," +
            "`EventStatus`\tTEXT DEFAULT 'null'," +
            "`className`\tTEXT DEFAULT 'null'," +
            "`subjectName`\tTEXT DEFAULT 'null'," +
            "`SelectedClassCourseId`TEXT DEFAULT 'null'," +
            "PRIMARY KEY(EntityID))";


    /**
     * One row per pair of AttendanceEntityID and CourseUnitSubjectId, which getTodaysActivity and
     * ActivityUpdate use to find a single row. Most columns are NOT NULL, so an insert must supply
     * them all. ActualActivity defaults to a real NULL, not the quoted 'null' text used in other
     * tables. onUpgrade from 5 to 6 drops and recreates this table, discarding its rows.
     */
    String Create_attedance_status = "CREATE TABLE Teacher_Attendance_status " +
            "(`AttendanceEntityID`\tTEXT," +
            "`EntityID`\tTEXT NOT NULL," +
            "`UserId` TEXT NOT NULL," +
            "`Attendance`\tTEXT NOT NULL," +
            "`ActualActivity`\tTEXT default null," +
            "`filename`\tTEXT NOT NULL," +
            "`ClassCourseId`\tTEXT NOT NULL," +
            "`Date`\tTEXT NOT NULL," +
            "`STARTTIME`\tTEXT NOT NULL," +
            "`ENDTIME`\tTEXT NOT NULL," +
            "`SyllabusCovered`\tTEXT DEFAULT NULL," +
            "`CourseUnitSubjectId` Text , " +
            "" + "PRIMARY KEY(AttendanceEntityID,CourseUnitSubjectId))";

    /**
     * Forty-three columns. Every reader copies columns 1 to 42 under their own names and skips
     * MYListNotificationId at 0, the key. getLastPolTimeNotification reads LastPollTime at 40, and
     * the Massa id reader splits ListNotificationId at 1. A column inserted anywhere before
     * TargetUserId therefore shifts values under many keys.
     */
    String Create_Table_Notification = "CREATE TABLE Notification(`MYListNotificationId`\tTEXT," +
            "`ListNotificationId`\tTEXT," +
            "`CurrentYear` TEXT DEFAULT 'null'," +
            "`PublisherDossierId` TEXT DEFAULT 'null'," +
            "`UserId` TEXT DEFAULT 'null'," +
            "`NotificationEvent` TEXT DEFAULT 'null'," +
            "`InstituteId` TEXT DEFAULT 'null'," +
            "`DatePosted` datetime DEFAULT 'null'," +
            "`TimeToLive` TEXT DEFAULT 'null'," +
            "`EventStartDate` TEXT DEFAULT 'null'," +
            "`EventEndDate` TEXT DEFAULT 'null'," +
            "`Saved_Date` TEXT DEFAULT 'null'," +
            "`IsImportant` TEXT DEFAULT 'null'," +
            "`AlertModule_Type` TEXT DEFAULT 'null'," +
            "`Importance` TEXT DEFAULT 'null'," +
            "`LinkUrl` TEXT DEFAULT 'null'," +
            "`LinkUrlPostParameters` TEXT DEFAULT 'null'," +
            "`NotificationTextShortDesc` TEXT DEFAULT 'null'," +
            "`NotificationTextLongDesc` TEXT DEFAULT 'null'," +
            "`Status` TEXT DEFAULT 'null'," +
            "`NotificationScope` TEXT DEFAULT 'null'," +
            "`ApproveId` TEXT DEFAULT 'null'," +
            "`ApprovedDate` TEXT DEFAULT 'null'," +
            "`Param1` TEXT DEFAULT 'null'," +
            "`Param2` TEXT DEFAULT 'null'," +
            "`Param3` TEXT DEFAULT 'null'," +
            "`Param4` TEXT DEFAULT 'null'," +
            "`Param5` TEXT DEFAULT 'null'," +
            "`Param6` TEXT DEFAULT 'null'," +
            "`Likes` TEXT DEFAULT 'null'," +
            "`Dislikes` TEXT DEFAULT 'null'," +
            "`Processed` TEXT DEFAULT 'null'," +
            "`Offensive` TEXT DEFAULT 'null'," +
            "`NotificationScopeDetails` TEXT DEFAULT 'null'," +
            "`Param7` TEXT DEFAULT 'null'," +
            "`ApprovePostScope` TEXT DEFAULT 'null'," +
            "`ApproveScopeDesc` TEXT DEFAULT 'null'," +
            "`SubstitutionParams` TEXT DEFAULT 'null'," +
            "`PublisherNameNew` TEXT DEFAULT 'null'," +
            "`TotalRecords` TEXT DEFAULT 'null'," +
            "`LastPollTime` TEXT DEFAULT 'null'," +
            "`IsAcknowledgeble` TEXT DEFAULT 'null'," +
            "`TargetUserId` TEXT DEFAULT 'null'," +
            "PRIMARY KEY(MYListNotificationId))";

    /**
     * Same columns and key as Notification, in a separate table. getNotification_Massa and
     * get_Only_NotificationID__Massa read it. The update, delete and poll-time methods for
     * notifications touch only Notification.
     */
    String Create_Table_Notification_For_MASSA = "CREATE TABLE NotificationMassa(`MYListNotificationId`\tTEXT," +
            "`ListNotificationId`\tTEXT," +
            "`CurrentYear` TEXT DEFAULT 'null'," +
            "`PublisherDossierId` TEXT DEFAULT 'null'," +
            "`UserId` TEXT DEFAULT 'null'," +
            "`NotificationEvent` TEXT DEFAULT 'null'," +
            "`InstituteId` TEXT DEFAULT 'null'," +
            "`DatePosted` datetime DEFAULT 'null'," +
            "`TimeToLive` TEXT DEFAULT 'null'," +
            "`EventStartDate` TEXT DEFAULT 'null'," +
            "`EventEndDate` TEXT DEFAULT 'null'," +
            "`Saved_Date` TEXT DEFAULT 'null'," +
            "`IsImportant` TEXT DEFAULT 'null'," +
            "`AlertModule_Type` TEXT DEFAULT 'null'," +
            "`Importance` TEXT DEFAULT 'null'," +
            "`LinkUrl` TEXT DEFAULT 'null'," +
            "`LinkUrlPostParameters` TEXT DEFAULT 'null'," +
            "`NotificationTextShortDesc` TEXT DEFAULT 'null'," +
            "`NotificationTextLongDesc` TEXT DEFAULT 'null'," +
            "`Status` TEXT DEFAULT 'null'," +
            "`NotificationScope` TEXT DEFAULT 'null'," +
            "`ApproveId` TEXT DEFAULT 'null'," +
            "`ApprovedDate` TEXT DEFAULT 'null'," +
            "`Param1` TEXT DEFAULT 'null'," +
            "`Param2` TEXT DEFAULT 'null'," +
            "`Param3` TEXT DEFAULT 'null'," +
            "`Param4` TEXT DEFAULT 'null'," +
            "`Param5` TEXT DEFAULT 'null'," +
            "`Param6` TEXT DEFAULT 'null'," +
            "`Likes` TEXT DEFAULT 'null'," +
            "`Dislikes` TEXT DEFAULT 'null'," +
            "`Processed` TEXT DEFAULT 'null'," +
            "`Offensive` TEXT DEFAULT 'null'," +
            "`NotificationScopeDetails` TEXT DEFAULT 'null'," +
            "`Param7` TEXT DEFAULT 'null'," +
            "`ApprovePostScope` TEXT DEFAULT 'null'," +
            "`ApproveScopeDesc` TEXT DEFAULT 'null'," +
            "`SubstitutionParams` TEXT DEFAULT 'null'," +
            "`PublisherNameNew` TEXT DEFAULT 'null'," +
            "`TotalRecords` TEXT DEFAULT 'null'," +
            "`LastPollTime` TEXT DEFAULT 'null'," +
            "`IsAcknowledgeble` TEXT DEFAULT 'null'," +
            "`TargetUserId` TEXT DEFAULT 'null'," +
            "PRIMARY KEY(MYListNotificationId))";


    /**
     * The key is StudentID with CourseSubjectPlanActivityId, StartTime and Date, so a student has
     * one row per activity, start time and date. Readers copy only columns 0 to 4. StartTime is
     * NOT NULL; the other columns default to the text 'null'.
     */
    String Create_Table_StudDetails = "CREATE TABLE StudentDetails (`StudentID` TEXT," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`CourseClassID`\tTEXT DEFAULT 'null'," +
            "`CourseClassBatchId`\tTEXT DEFAULT 'null'," +
            "`StudentInfo`\tTEXT DEFAULT 'null'," +
            "`StartTime` TEXT NOT NULL," +
            "`Date` TEXT DEFAULT 'null'," +
            "`ActivityType` TEXT DEFAULT 'null'," +
            "`AttendanceType` TEXT DEFAULT 'null'," +
            "`CourseSubjectPlanActivityId` TEXT DEFAULT 'null'," +
            "PRIMARY KEY(StudentID,CourseSubjectPlanActivityId,StartTime,Date))";

    /**
     * StudentID alone is the key, so each student has one row holding a single institute, class
     * and batch. getDbStudentforAttendanceFromStudentDetailsTimeTable reads it, joined to
     * StudentOptionalSubjects for optional subjects. Deletestudentattendance clears it per
     * institute and class.
     */
    String Create_Table_StuddnetDetailsTimetable = "CREATE TABLE StudentDetailsTimeTable (`StudentID` TEXT," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`CourseClassID`\tTEXT DEFAULT 'null'," +
            "`CourseClassBatchId`\tTEXT DEFAULT 'null'," +
            "`StudentInfo`\tTEXT DEFAULT 'null'," +
            "" + "PRIMARY KEY(StudentID))";


    /**
     * One row per student and optional subject within an institute and class. The four-column key
     * lets a student hold several optional subjects. It is joined to StudentDetailsTimeTable on
     * InstituteId, CourseClassId and StudentID.
     */
    String Create_Table_StudentOptionalSubjects = "CREATE TABLE StudentOptionalSubjects (`InstituteId`\tTEXT ," +
            "`StudentID`\tTEXT," +
            "`CourseClassId`\tTEXT," +
            "`OptionalCourseClassSubjectId`\tTEXT," +
            "`CourseClassBatchId`\tTEXT," +
            "PRIMARY KEY(InstituteId,StudentID,CourseClassId,OptionalCourseClassSubjectId))";


    /**
     * Assignments waiting to be sent, keyed by AssignmentEntityID and grouped under the pending
     * job's EntityID. getPendingAssignment_Details copies columns 0 to 8; SelectedClassCourseId at
     * 9 stays in the table. DeleteAssignmentSubmitted removes a job's rows by UserId and EntityID,
     * and DeleteOldUserData keeps them.
     */
    String Create_Table_TeacherPendingAssignmentdetails = "CREATE TABLE TeacherPendingAssignmentdetails (`AssignmentEntityID` TEXT," +
            "`EntityID`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`AssignmentDetails`\tTEXT DEFAULT 'null'," +
            "`filename`\tTEXT DEFAULT 'null'," +
            "`ClassCourseId`\tTEXT DEFAULT 'null'," +
            "`Date`\tTEXT DEFAULT 'null'," +
            "`CourseUnitSubjectId`\tTEXT DEFAULT 'null'," +
            "`SelectedFiles`\tTEXT DEFAULT 'null'," +
            "`SelectedClassCourseId` TEXT DEFAULT 'null',"
            + "PRIMARY KEY(AssignmentEntityID))";


    /**
     * Assignment edits waiting to be sent. The key is AssignmentEntityID, but
     * updatePendingAssignment selects rows by AssignmentID, so it changes every row sharing that
     * AssignmentID. getPendingAssignmentUpdate_Details copies all fourteen columns in order.
     * EntityType must be given on insert.
     */
    String Create_Table_TeacherPendingAssignmentUpdatedetails = "CREATE TABLE TeacherPendingAssignmentUpdatedetails (`AssignmentID` TEXT," +
            "`AssignmentEntityID` TEXT," +
            "`EntityID`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`AssignmentDetails`\tTEXT DEFAULT 'null'," +
            "`filename`\tTEXT DEFAULT 'null'," +
            "`CourseClassIdforUpdate` TEXT DEFAULT 'null'," +
            "`Date`\tTEXT DEFAULT 'null'," +
            "`CourseUnitSubjectId`\tTEXT DEFAULT 'null'," +
            "`SelectedFiles`\tTEXT DEFAULT 'null'," +
            "`EventStatus` TEXT DEFAULT 'null'," +
            "`EntityType` TEXT NOT NULL," +
            "`className` TEXT DEFAULT 'null'," +
            "`subjectName` TEXT DEFAULT 'null'," +
            "PRIMARY KEY(AssignmentEntityID))";

    /**
     * Notices waiting to be sent, one per NotificationEntityID, which must not be NULL.
     * getTeacherPendingNotificationDetailsByID copies all thirteen columns by position.
     * DeleteOldUserData keeps these rows when it clears the other tables.
     */
    String Create_table_TeacherPendingNotificationDetails = "CREATE TABLE TeacherPendingNotificationDetails (`NotificationEntityID`\tTEXT NOT NULL," +
            "`EntityID`\tTEXT DEFAULT 'null'," +
            "`ClassCourseId`\tTEXT DEFAULT 'null'," +
            "`Messege`\tTEXT DEFAULT 'null'," +
            "`MediaNames`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`Picturnames`\tTEXT," +
            "`ClassName`\tTEXT DEFAULT 'null'," +
            "`title`\tTEXT DEFAULT 'null'," +
            "`SelectedFiles`\tTEXT DEFAULT 'null'," +
            "`isAcknowledgeble`\tTEXT DEFAULT 'null'," +
            "`ScopeType`\tTEXT DEFAULT 'null'," +
            "`ScopeValue`\tTEXT DEFAULT 'null',"
            + "PRIMARY KEY(NotificationEntityID))";


    /**
     * Sixteen columns that match the indexes getStudentMyAssignments reads, with TeacherName last
     * at 15. SQLite accepts names in single quotes as column names in this position. highestMarks
     * defaults to a real NULL; the other columns default to the text 'null'. onUpgrade from
     * version 5 drops and recreates this table, and its common tail tries to create it again.
     */
    String Create_Table_student_AssignmentDetails = "CREATE TABLE studentAssignmentDetails (`AssignmentID` TEXT," +
            "`AssignmentshortName`\tTEXT DEFAULT 'null'," +
            "`DueDate`\tdatetime," +
            "`AssignmentFile`\tTEXT DEFAULT 'null'," +
            "`status`\tTEXT DEFAULT 'null'," +
            "`AssignmentDescription` TEXT DEFAULT 'null'," +
            "`dateDiffrence`\tTEXT DEFAULT 'null'," +
            "`strCourseClassSubjectsId`\tTEXT DEFAULT 'null'," +
            "`strSubjectsName`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`AssignmentText1`\tTEXT DEFAULT 'null',"
            + "'CourseUnitSubjectId' TEXT DEFAULT 'null',"
            + "'highestMarks' TEXT DEFAULT NULL,"
            + "'AssignmentDate' datetime,"
            + "`TeacherName`" + "TEXT DEFAULT 'null',"
            + "PRIMARY KEY(AssignmentID))";


    /**
     * Keyed by DossierInstituteId, so the same institute and user can appear in several rows, for
     * example under different roles. Readers take InstituteId 1, institutename 2, instituteLogo 3,
     * RoleName 4, UserID 11 and the access columns 12 to 14. SQLite ignores case in column names,
     * so UserID and UserId both work in queries.
     */
    String Create_Table_User_Istitute_Details = "CREATE TABLE UserInstituteDetails(`DossierInstituteId` TEXT," +
            "`InstituteId` TEXT DEFAULT 'null'," +
            "`institutename`\tTEXT DEFAULT 'null'," +
            "`instituteLogo`\tTEXT DEFAULT 'null'," +
            "`RoleName`\tTEXT DEFAULT 'null'," +
            "`EmployeePhoto`\tTEXT DEFAULT 'null'," +
            "`ChildId`\tTEXT DEFAULT 'null'," +
            "`ChildName`\tTEXT DEFAULT 'null'," +
            "`ChildPhoto`\tTEXT DEFAULT 'null'," +
            "`StudentName`\tTEXT DEFAULT 'null'," +
            "`StudentPhoto`\tTEXT DEFAULT 'null',"
            + "`UserID`" + "\tTEXT DEFAULT 'null'," +
            "`AccessProductID` TEXT DEFAULT 'null'," +
            "`AccessSubscriptionID` TEXT DEFAULT 'null'," +
            "`AccessExpiryDate` TEXT DEFAULT 'null'," +
            "" + "PRIMARY KEY(DossierInstituteId))";


    /**
     * Classes a teacher is assigned, keyed by TempCLassID. getTecherClassesAssignment groups by
     * COURSECLASSID and copies columns 0 to 4; SUBJECTTYPE at 5 is not read. deleteOldTimeTable
     * clears a user's rows.
     */
    String Create_Table_TeacherClassesAssignment_Details = "CREATE TABLE TeacherClassesAssignment (`TempCLassID` TEXT," +
            "`COURSECLASSID`\tTEXT DEFAULT 'null'," +
            "`CLASS`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`SUBJECTTYPE`\tTEXT DEFAULT 'null',"
            + "PRIMARY KEY(TempCLassID))";


    /**
     * Per-slot teaching assignments. Readers depend on this order: COURSECLASSSUBJECTID 2,
     * SUBJECTFULLNAME 3, CourseSubjectPlanActivityId 4, STARTTIME 5, ENDTIME 6, DAYOFWEEK 7,
     * classteacherflag 8, CLASS 9, ACTIVITYTYPE 10, BATCH 11, InstituteId 13, UserId 14,
     * CourseUnitSubjectId 15, CourseUnitId 16 and SUBJECTTYPE 17. COURSEPLANACTIVITYID at 12 is
     * never copied.
     */
    String Create_Table_TeacherSubjectAssignment_Details = "CREATE TABLE TeacherSubjectAssignment (`TempSubjectID` TEXT," +
            "`COURSECLASSID`\tTEXT DEFAULT 'null'," +
            "`COURSECLASSSUBJECTID`\tTEXT DEFAULT 'null'," +
            "`SUBJECTFULLNAME`\tTEXT DEFAULT 'null'," +
            "`CourseSubjectPlanActivityId`\tTEXT DEFAULT 'null'," +
            "`STARTTIME`\tTEXT DEFAULT 'null'," +
            "`ENDTIME`\tTEXT DEFAULT 'null'," +
            "`DAYOFWEEK`\tTEXT DEFAULT 'null'," +
            "`classteacherflag`\tTEXT DEFAULT 'null'," +
            "`CLASS`\tTEXT DEFAULT 'null'," +
            "  `ACTIVITYTYPE`\tTEXT DEFAULT 'null', " +
            "`BATCH`\tTEXT DEFAULT 'null', " +
            "`COURSEPLANACTIVITYID`\tTEXT DEFAULT 'null',"
            + "`InstituteId`\tTEXT DEFAULT 'null',"
            + "`UserId`\tTEXT DEFAULT 'null',"
            + "`CourseUnitSubjectId` TEXT DEFAULT 'null',"
            + "`CourseUnitId` TEXT DEFAULT 'null',"
            + "`SUBJECTTYPE`" + "\tTEXT DEFAULT 'null'," +
            "" + "PRIMARY KEY(TempSubjectID))";


    /**
     * DEFAULT 'null' stores the four-letter text "null", not SQL NULL. A column left out of an
     * insert reads back as that string, so readers must compare with "null" as well as checking
     * for a real NULL.
     *
     * TemplateID is the primary key, so a second row with the same TemplateID is rejected unless
     * the insert resolves conflicts.
     */
    String Create_Table_Template_Details = "CREATE TABLE TemplateDetails (`TemplateID` TEXT," +
            "`TEMPLATE`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "" + "PRIMARY KEY(TemplateID))";
    /**
     * One row per InstituteId, so a second launched admission process for the same institute
     * collides with the first. getLaunchAdmisionProcessInstitute copies columns 0 to 11 and
     * returns Applied at 10 under the key IsApplied. The version 1 upgrade adds NewInstituteDecId
     * to older tables.
     */
    String CreateTable_LaunchAdmisionProcessInstitute = "CREATE TABLE LaunchAdmisionProcessInstitute (`InstituteId` TEXT," +
            "`InstituteName`\tTEXT DEFAULT 'null'," +
            "`Logo`\tTEXT DEFAULT 'null'," +
            "`UnitDesc`\tTEXT DEFAULT 'null'," +
            "`Name`\tTEXT DEFAULT 'null'," +
            "`AdmissionProcessName`\tTEXT DEFAULT 'null'," +
            "`LaunchYear`\tTEXT DEFAULT 'null'," +
            "`LaunchedAdmissionProcessId`\tTEXT DEFAULT 'null'," +
            "`AdmissionProcessId`\tTEXT DEFAULT 'null'," +
            "`Description`\tTEXT DEFAULT 'null'," +
            "" + "`Applied`" + "\tTEXT DEFAULT 'null'," +
            "" + "`NewInstituteDecId`" + "\tTEXT DEFAULT 'null'," +
            "" + "PRIMARY KEY(InstituteId))";


    /**
     * Keyed by CourseUnitId. getLaunchAdmisionInstituteCourse reads columns 0 to 7, returning
     * Applied at 6 as IsApplied and LaunchAdmisionProcessId at 7. The version 1 upgrade adds
     * LaunchAdmisionProcessId to older tables.
     */
    String CreateTable_LaunchAdmisionInstituteCourse = "CREATE TABLE LaunchAdmisionInstituteCourse (`CourseUnitId` TEXT," +
            "`courseid`\tTEXT DEFAULT 'null'," +
            "`Name`\tTEXT DEFAULT 'null'," +
            "`UnitDesc`\tTEXT DEFAULT 'null'," +
            "`NoOfVacancies`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`Applied`\tTEXT DEFAULT 'null',"
            + "`LaunchAdmisionProcessId`" + "\tTEXT DEFAULT 'null'," +
            "" + "PRIMARY KEY(CourseUnitId))";


    /**
     * One row per ProductId. updateProductDetails finds the row by the ProductId inside the values
     * it writes.
     */
    String Create_Table_ProductDetails = "CREATE TABLE ProductDetails (`ProductId` TEXT," +
            "`DateSubscribed`\tTEXT DEFAULT 'null'," +
            "`ValidTill`\tTEXT DEFAULT 'null'," +
            "`Price`\tTEXT DEFAULT 'null'," +
            "`ProductName`\tTEXT DEFAULT 'null'," +
            "`Description`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`Status`\tTEXT DEFAULT 'null',"
            + "`PaymentId`" + "\tTEXT DEFAULT 'null',"
            + "`EntityType`" + "\tTEXT DEFAULT 'null',"
            + "`NextExamGenerationDate`\tTEXT DEFAULT 'null',"
            + "`PeriodicityOfNextExam`\tTEXT DEFAULT 'null',"
            + "`VeriferProductSubscriptionscol`" + "\tTEXT DEFAULT 'null',"
            + "" + "PRIMARY KEY(ProductId))";


    /**
     * Lesson list keyed by CourseUnitSubjectLessonId. getlessonsDetails filters on UserID, which
     * matches the UserId column because SQLite ignores case in column names. Both lesson readers
     * copy columns 0 to 4.
     */
    String Create_table_DistanceLearningLessons = "CREATE TABLE evidya_courseunitsubjectlessons (`CourseUnitSubjectLessonId` TEXT," +
            "`CourseUnitSubjectLessonShortName`\tTEXT DEFAULT 'null'," +
            "`Description`\tTEXT DEFAULT 'null'," +
            "`CourseUnitSubjectId`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null',"
            + "PRIMARY KEY(CourseUnitSubjectLessonId))";


    /**
     * Monthly report rows per user, keyed by reportId. getStudentAttendanceReport returns Report
     * at 2 as AttData and CourseUnitSubjectId at 5. UpdateStudentAttendanceReport needs reportId,
     * Month and Year to match a row.
     */
    String Create_Table_StudentAttendaanceReport = "CREATE TABLE studentAttendanceReport (`reportId` TEXT," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`Report`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`Month`\tTEXT DEFAULT 'null'," +
            "`CourseUnitSubjectId`\tTEXT DEFAULT 'null'," +
            "`Year` TEXT DEFAULT 'null',"
            + "PRIMARY KEY(reportId))";

    /**
     * One row per AttendanceId. checkAttendanceMarked tests IsMarked at 5 for the word Marked.
     * getAttendancePlan and getAllDatesOfAttendancePlan copy columns 0 to 8. DeleteOldUserData
     * keeps these rows.
     */
    String Create_Table_AttendancePlan = "CREATE TABLE AttendancePlan (`AttendanceId` TEXT," +
            "`CourseClassId`\tTEXT DEFAULT 'null'," +
            "`Date`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`CourseSubjectPlanActivityId`\tTEXT DEFAULT 'null'," +
            "`IsMarked`\tTEXT DEFAULT 'null'," +
            "`StartTime`\tTEXT DEFAULT 'null'," +
            "`EndTime`\tTEXT DEFAULT 'null',"
            + "`Sync`\tTEXT DEFAULT 'null'," +
            "PRIMARY KEY(AttendanceId))";


    /**
     * Route stops per user, keyed by LaunchRouteStopId alone, so the same stop can be stored once
     * in total, not once per user. getRootDetails copies columns 0 to 22 in this order; UserId at
     * 23 is used only for filtering.
     */
    String Create_Table_TransportSeviceSubscription = "CREATE TABLE  TransportSeviceSubscription('pickupstop' TEXT,'DropOffSetInMinutes' TEXT,'InstituteId' TEXT," +
            "'droptime' TEXT,'pickupSequence' TEXT,'dropLogitude' TEXT,'dropStop' TEXT,'dropLatitutde' TEXT,'stopSequence' TEXT,'StopName' TEXT,'dropSequence' TEXT,'launchroutename' TEXT,'pickuptime' TEXT,'ProviderId' TEXT,'StopdropTime' TEXT,'pickupLatitutde' TEXT,'LaunchRouteStopId' TEXT," +
            "'Latitude' TEXT,'stoppickuptime' TEXT,'Longitude' TEXT,'LaunchRouteId' TEXT,'PickUpOffSetInMinutes' TEXT,'pickupLogitude' TEXT,'UserId' TEXT,PRIMARY KEY(LaunchRouteStopId)) ";


    /**
     * Applied leaves, keyed by StudentAppliedLeaveId. SQLite ignores the varchar and int sizes and
     * takes only an affinity from the type names. getAbsentStudentDatewise reads StudentId at 1
     * and compares LeaveFrom and LeaveTo through date(). getAbsentStudnetInfoById copies columns 0
     * to 14.
     */
    String Create_Table_student_appliedleaves = "CREATE TABLE `student_appliedleaves`(`StudentAppliedLeaveId` varchar(50) NOT NULL," +
            "`StudentId` varchar(50) DEFAULT NULL ," +
            "`InstituteId` varchar(50) DEFAULT NULL," +
            "`LeaveFrom` datetime DEFAULT NULL ," +
            "`LeaveTo` datetime DEFAULT NULL ," +
            "`NumDays` int(11) DEFAULT NULL ," +
            "`DateApplied` datetime DEFAULT NULL ," +
            "`LeaveType` varchar(45) DEFAULT NULL," +
            "`LeaveReason` Text DEFAULT NULL ," +
            "`DocumentName` varchar(500) DEFAULT NULL," +
            "`studentName` varchar(150) DEFAULT NULL ," +
            "`CourseClassId` varchar(100) DEFAULT NULL," +
            "`ClassName` varchar(100) DEFAULT NULL," +
            "`Division` varchar(45) DEFAULT NULL," +
            "`RollNo` varchar(45) DEFAULT NULL," +


            "" +
            "" +
            "" +
            "PRIMARY KEY(StudentAppliedLeaveId))";

    /**
     * Term summaries keyed by SummaryId, with UserId first at 0. The update and delete methods
     * spell this table studentAttendanceReport_TermWise. SQLite matches table names without regard
     * to case, so they reach this table.
     */
    String Create_Table_StudentAttendanceReportTermwiseDetails="CREATE TABLE studentAttendanceReport_termwise (" +
            "`UserId` TEXT, " +
            "`SummaryId` TEXT, " +
            "`sumtotaltaken` TEXT," +
            "`sumtotalattended` TEXT," +
            "`ClassAttendenceThreshold` TEXT," +
            "`dstring` TEXT," +
            "`Year` TEXT DEFAULT 'null'," +
            "`Month` TEXT DEFAULT 'null'," +
            "PRIMARY KEY(SummaryId))";
    /**
     * Time slots keyed by SlotId. The datetime and int types give NUMERIC and INTEGER affinity:
     * text that looks like a number is stored as a number, and other text, such as a weekday name,
     * stays text. getTimeslots copies columns 0 to 6; UserId at 7 is not returned.
     */
    String Create_Table_TimeTableTimeSlot="CREATE TABLE `TimeTableTimeSlot` (" +
            "`SlotId` varchar(50) NOT NULL," +
            "`CourseClassId` varchar(50) DEFAULT NULL ," +
            "`PeriodSeq` varchar(50) DEFAULT NULL ," +
            "`InstituteId` varchar(50) DEFAULT NULL," +
            "`DayOfWeek` datetime DEFAULT NULL ," +
            "`StartTime` datetime DEFAULT NULL ," +
            "`EndTime` int(11) DEFAULT NULL," +
            "`UserId` int(11) DEFAULT NULL," +
            "PRIMARY KEY(SlotId))";
    /**
     * Attendance marks keyed by ReprtId. getStudentAttendanceReportDetails filters on userId,
     * InstituteId, Attend_date and StartTime and returns Attandance at 3. The three columns after
     * Attend_date are the ones the 5 to 6 upgrade adds to older tables.
     */
    String Create_Table_StudentAttendanceReportDetails="CREATE TABLE StudentAttendanceDetails (" +
            "`ReprtId` TEXT NOT NULL," +
            "`userId`	TEXT," +
            "`InstituteId`	TEXT ," +
            "`Attandance`	TEXT," +
            "`Attend_date` TEXT," +
            "`allEmployeeDisplayName` TEXT," +
            "`MarkedByname` TEXT," +
            "`ActualActivity` TEXT," +
            "`StartTime`	TEXT," +
            "`CourseUnitSubjectTeachingPlanDetailId`	TEXT," +
            "`CourseSubjectPlanActivityId`	TEXT," +
            "`CourseClassId`	TEXT," +
            "PRIMARY KEY(ReprtId))";


    /**
     * Thirty-seven columns. getAssesmentReportDetails depends on ExamID 0, ExamShortName 5,
     * ScheduleDate 11, SubjectName 34 and ClassName 35, and it filters on CourseClassId at 36. A
     * column inserted before the end moves those indexes.
     */
    String Create_Table_AssesmentAddMarkExam="CREATE TABLE AssesmentAddMarkExam (" +
            "`ExamID` TEXT NOT NULL," +
            "`InstituteId`	TEXT," +
            "`CourseClassSubjectId`	TEXT ," +
            "`CourseUnitAssesmentUnitId`	TEXT," +
            "`CourseUnitAssesmentSubUnitsId`	TEXT," +
            "'ExamShortName'  TEXT," +
            "'ExamLongName'  TEXT," +
            "'ExamDesc'  TEXT," +
            "'QualitativeOrQuantitative'  TEXT," +
            "'QuantitativeHighestLevel'  TEXT," +
            "'QuantitativePassLevel'  TEXT," +
            "'ScheduleDate'  TEXT," +
            "'CriteriaGroupId'  TEXT," +
            "'GradeCriteriaId'  TEXT," +
            "'ExamTemplateId'  TEXT," +
            "'ExamCode'  TEXT," +
            "'ExamType'  TEXT," +
            "'MaxAllowedAttempts'  TEXT," +
            "'PreviousExamId' TEXT," +
            "'ReExamStatus'  TEXT," +
            "'CourseUnitId'  TEXT," +
            "'Supervisor1' TEXT," +
            "'Supervisor1_LockDate'  TEXT," +
            "'Supervisor2'  TEXT," +
            "'Supervisor2_LockDate'  TEXT," +
            "'UserId'  TEXT," +
            "'CreatedOn'  TEXT," +
            "'Updatedon'  TEXT," +
            "'StartTime'  TEXT," +
            "'EndTime'  TEXT," +
            "'MandatoryPassing'  TEXT," +
            "'ReportSequence'  TEXT," +
            "'EnrolledExamId'  TEXT," +
            "'IgnoreExam'  TEXT," +
            "'SubjectName'  TEXT," +
            "'ClassName'  TEXT," +
            "'CourseClassId'  TEXT," +
                    "PRIMARY KEY(ExamID))";
    /**
     * Per-student exam scores keyed by StudentAssesmentID. getQuantitativeExamDetails copies
     * columns 1 to 24 and filters on CourseClassId, which matches CourseClassID because column
     * names ignore case. Two updaters use this table: one matches StudentAssesmentID and UserId,
     * the other StudentAssesmentID alone.
     */
    String Create_Table_Student_QuantitativeExamAssesment="CREATE TABLE StudentQuantitativeExamAssesment(" +
            "`StudentAssesmentID` TEXT NOT NULL," +
            "`StudClassSubtQuantitativeExamAssId`  TEXT," +
            "`ExamID`	TEXT ," +
            "`StudentId`	TEXT," +
            "'InstituteId'  TEXT," +
            "'QualitativeOrQuantitative'  TEXT," +
            "	'QuantitativeScore'  TEXT," +
            "'QuantitativePercentage'  TEXT," +
            "'QuantitativeGrade'  TEXT," +
            "'AssesmentCriteria'  TEXT," +
            "'WeightedMarks'  TEXT," +
            "'GraceMarks'  TEXT," +
            "'TotalMarks' TEXT," +
            "'Description'  TEXT," +
            "'PassStatus'  TEXT," +
            "'CourseClassSubjectId'  TEXT," +
            "'CourseUnitAssesmentUnitId'  TEXT," +
            "'QuantitativeHighestLevel' TEXT," +
            "'QuantitativePassLevel'  TEXT," +
            "'CriteriaGroupId'  TEXT," +
            "'GradeCriteriaId' TEXT," +
            "'UserId'  TEXT," +
            "'RollNo'  TEXT," +
            "'StudentName'  TEXT," +
           "'CourseClassID'  TEXT," +
            "PRIMARY KEY(StudentAssesmentID))";
    /**
     * Assessment results waiting to be sent, keyed by AssesmentEntityID.
     * getStudentAssesmentPendingJob copies all eight columns. DeleteStudentExamAssesmentSubmitted
     * removes a job's rows by UserId and EntityID.
     */
    String createTable_StudentAssesmentPendingJob="CREATE TABLE StudentAssesmentPendingJob (" +
            "`AssesmentEntityID` TEXT," +
            "`EntityID`	TEXT DEFAULT 'null',"+
            "`UserId`	TEXT DEFAULT 'null',"+
            "`AsessmentDetails`	TEXT DEFAULT 'null',"+
            "`ExamID`	TEXT DEFAULT 'null',"+
            "`ExamShortName`	TEXT DEFAULT 'null',"+
            "`ClassCourseId`	TEXT DEFAULT 'null',"+
            "`CourseClassSubjectID`	TEXT DEFAULT 'null',"+
            "PRIMARY KEY(AssesmentEntityID))";


    /**
     * Syllabus topics keyed by syllabusId. NoOfSession and ConductedSessions are text, so the sum
     * and difference queries convert them to numbers. Text that is not a number, such as the
     * default 'null', counts as 0. deleteOldTimeTable clears rows per InstituteId.
     */
    String Create_table_CourseUnitSubjectTeachingPlanDetails="CREATE TABLE CourseUnitSubjectTeachingPlanDetails (" +
            "`syllabusId`	TEXT," +
            "`UnitAndSequenceNo`	TEXT NOT NULL," +
            "`NoOfSession`	TEXT DEFAULT 'null'," +
            "`CourseUnitSubjectTeachingPlanDetailId`	TEXT DEFAULT 'null'," +
            "`InstituteId`	TEXT DEFAULT 'null'," +
            "`SubjectTeachingPlanId`	TEXT DEFAULT 'null'," +
            "`SubjectTopicName`	TEXT," +
            "`SubjectSubTopicName`	TEXT DEFAULT 'null'," +
            "`CourseUnitSubjectID`	TEXT DEFAULT 'null'," +
            "`LessonID`	TEXT DEFAULT 'null'," +
            "`SequenceNo`	TEXT DEFAULT 'null'," +
            "`Description`	TEXT DEFAULT 'null'," +
            "`UnitNo`	TEXT DEFAULT 'null'," +
            "`SyllabusCoverdID`	TEXT DEFAULT 'null', " +
            "`CourseClassId`	TEXT DEFAULT 'null'," +
            "`ConductedSessions`	TEXT DEFAULT 'null',  "+
            "PRIMARY KEY(syllabusId))";

    /**
     * Keyed by SuggestionId, which is NOT NULL. UserId is column 0, and getSuggesstion copies all
     * twelve columns in order.
     */
    String Create_Table_Suggestion="CREATE TABLE Suggestion (`UserId` TEXT DEFAULT 'null'," +
            "`InstituteId` TEXT DEFAULT 'null',"+
            "`SuggestionId`	TEXT NOT NULL,"+
            "`SuggestionType`	TEXT DEFAULT 'null',"+
            "`Suggestion`	TEXT DEFAULT 'null',"+
            "`Response`	TEXT DEFAULT 'null',"+
            "`SuggestedBy`	TEXT DEFAULT 'null',"+
            "`SuggestedOn`	TEXT DEFAULT 'null',"+
            "`RespondedBy`	TEXT DEFAULT 'null',"+
            "`RespondedOn`	TEXT DEFAULT 'null',"+
            "`Attachments`	TEXT DEFAULT 'null',"+
            "`SuggestedByPhotoUrl`	TEXT DEFAULT 'null',"+
            "PRIMARY KEY(SuggestionId))";
    /**
     * The key is ModuleId, Catagory and InstituteId, so a module appears once per category and
     * institute whatever its UserId. Catagory and Role get NUMERIC affinity from datetime, and
     * sequence gets INTEGER affinity, so sorting by sequence is numeric when the stored values are
     * numbers. Accessible at 7 is compared with 'Y'.
     */
    String Create_MyModules="CREATE TABLE `MyModules` ("+
            "`ModuleId` varchar(50) NOT NULL," +
            "`ModuleName` varchar(50) DEFAULT NULL ," +
            "`InstituteId` varchar(50) DEFAULT NULL," +
            "`Catagory` datetime DEFAULT NULL ," +
            "`Role` datetime DEFAULT NULL ," +
            "`Params1` varchar(50) DEFAULT NULL ," +
            "`Params2` varchar(50) DEFAULT NULL ," +
            "`Accessible` int(11) DEFAULT NULL," +
            "`UserId` int(50) DEFAULT NULL," +
            "`sequence` int(4) DEFAULT NULL," +
            "PRIMARY KEY(ModuleId,Catagory,InstituteId))";
    /**
     * Teacher and subject pairs, keyed by TeacherId and CourseUnitSubjectId. UpdateTeacher fills
     * its TeacherId condition from a ResourceId entry in its values. Both readers copy all nine
     * columns in order.
     */
    String Create_Table_Course_Teacher="Create Table 'Course_Resource_Data'("+
            "`UserId` int(50) DEFAULT NULL,"+
            "`InstituteId` varchar(50) DEFAULT NULL,"+
            "'TeacherId' int(50) NOT NULL,"+
            "'CourseUnitSubjectId' int(50) NOT NULL,"+
            "'TeacherName' varchar(50) DEFAULT NULL,"+
            "'CourseUnitId' varchar(50) DEFAULT NULL,"+
            "'CourseClassId' varchar(50) DEFAULT NULL,"+
            "'SubjectName' varchar(50) DEFAULT NULL,"+
            "'TeacherPhoto' varchar(50) DEFAULT NULL,"+
            "PRIMARY KEY(TeacherId,CourseUnitSubjectId))";

    /**
     * The key is CourseClassId, ExamID and CourseClassSubjectId. StudentId is not part of it, so
     * only one row per class, exam and class subject can be stored. The version 1 upgrade drops
     * and recreates this table.
     */
    String Create_Table_Assisment_detail="CREATE TABLE 'Assisment_Details_Data'("+
            "`StudentId` varchar(50) DEFAULT NULL,"+
            "`ExamShortName` varchar(50) DEFAULT NULL,"+
            "`QuantitativeScore` varchar(50) DEFAULT NULL,"+
            "`ExamDate` datetime DEFAULT NULL,"+
            "`CourseUnitSubjectId` varchar(150) DEFAULT NULL,"+
            "`ExamID` text(50) NOT NULL,"+
            "`CourseClassSubjectId` text(100) NOT NULL,"+
            "`QuantitativeHighestLevel` varchar(50) DEFAULT NULL,"+
            "`QuantitativePassLevel` varchar(50) DEFAULT NULL,"+
            "`CourseClassId` text(50) NOT NULL,"+
            "PRIMARY KEY(CourseClassId,ExamID,CourseClassSubjectId))";
    /**
     * One row per UserId. GetMyCourseAuthority filters on SupervsiorID at 9 and copies columns 0
     * to 9.
     */
    String Create_Table_Teacher_Authority="Create Table 'Authority_Resource_Data'("+
            "`EmployeeName` varchar(50) DEFAULT NULL,"+
            "`UserId` int(50) NOT NULL,"+
            "`EmployeeDisplayName` varchar(50) DEFAULT NULL,"+
            "`Photo` varchar(50) DEFAULT NULL,"+
            "`BloodGroup` varchar(50) DEFAULT NULL,"+
            "`EmployeeId` varchar(50) DEFAULT NULL,"+
            "`designation` varchar(50) DEFAULT NULL,"+
            "`MobileNo` varchar(50) DEFAULT NULL,"+
            "`Email` varchar(50) DEFAULT NULL,"+
            "`SupervsiorID` varchar(50) DEFAULT NULL,"+
            "PRIMARY KEY(UserId))";

    /**
     * One row per CourseId. Course names may repeat.
     *
     * CourseId is the primary key. The same course id cannot be stored twice, even under different
     * InstituteId or UserId values.
     */
    String Create_Table_InstituteCourse="Create Table 'InstituteCourse'("+
            "`CourseId` varchar(100) DEFAULT NULL,"+
            "`CourseName` varchar(100) DEFAULT NULL,"+
            "`InstituteId` varchar(100) DEFAULT NULL,"+
            "`UserId` varchar(100) DEFAULT NULL,"+
            "PRIMARY KEY(CourseId))";


    /**
     * Keyed by ProviderId, TargetObjectId and Date, so the same provider and target can have one
     * row per date. getProviderNotification selects by UserId and Date and copies all twenty-five
     * columns.
     */
    String Create_Service_Provder="CREATE TABLE `ServiceProviderDetails`("+
            "`ProviderId` text(50) NOT NULL,"+
            "`UserId` varchar(50) DEFAULT  NULL ,"+
            "`ProviderType` varchar(50) DEFAULT NULL,"+
            "`Name` varchar(50) DEFAULT NULL ," +
            "`Address` varchar(50) DEFAULT NULL ," +
            "`CityId` int(50) DEFAULT NULL ,"+
            "`AdminId` varchar(50) DEFAULT NULL ,"+
            "`PinCode` int(45) DEFAULT NULL," +
            "`StateId` varchar(50) DEFAULT NULL ," +
            "`EmailAddress` varchar(100) DEFAULT NULL,"+
            "`PhoneNumber` int(50) DEFAULT NULL ," +
            "`EmailPassword` varchar(100) DEFAULT NULL,"+
            "`SMTPHost` varchar(100) DEFAULT NULL,"+
            "`SMTPPort` varchar(45) DEFAULT NULL,"+
            "`Latitude` varchar(42) DEFAULT NULL,"+
            "`Longitude` varchar(42) DEFAULT NULL,"+
            "`ProviderIdDec` varchar(45) DEFAULT NULL,"+
            "`ProviderSerialNumber` varchar(45) DEFAULT NULL,"+
            "`ProviderId1` varchar(45) DEFAULT NULL,"+
            "`TargetObject` varchar(45) DEFAULT NULL,"+
            "`TargetObjectId` text(45) NOT NULL,"+
            "`ArtifactType` varchar(45) DEFAULT NULL,"+
            "`ArtifactName` varchar(45) DEFAULT NULL,"+
            "`ArtifcactURL` varchar(45) DEFAULT NULL,"+
            "`Date` text(20) NOT NULL,"+
            "PRIMARY KEY(ProviderId,TargetObjectId,Date))";

    /**
     * Date is the whole key, so only one row per Date value is kept regardless of UserId or
     * InstituteId. Writing the same date for another user collides with the existing row.
     *
     * Date alone is the primary key, so the table holds one row per Date across all users and
     * institutes.
     */
    String Todays_Student_Details="CREATE TABLE `TodaysStudentDetails`("+
            "`TodaysData` text DEFAULT  NULL,"+
            "`Date` varchar(45) DEFAULT  NULL,"+
            "`UserId` varchar(45) DEFAULT  NULL,"+
            "`InstituteId` varchar(45) DEFAULT  NULL," +
            "PRIMARY KEY(Date))";

    /**
     * One row per ProviderId and OfferingId. GetMyProviderServicesOffers copies columns 0 to 20 in
     * this order, and servicesUpdate finds a row by both key columns.
     */
    String Create_Provider_Services_Offering="CREATE TABLE `ProviderServicesOfferingDetails`("+
            "`ProviderId` text(50) NOT NULL,"+
            "`OfferingId` text(50)  NOT NULL,"+
            "`Capacity` int(50) DEFAULT NULL,"+
            "`DaysOffered` varchar(50) DEFAULT NULL ," +
            "`EndDate` datetime DEFAULT NULL ," +
            "`StartDate`  datetime DEFAULT NULL ,"+
            "`EndTime` datetime DEFAULT NULL ," +
            "`StartTime` datetime DEFAULT NULL,"+
            "`OfferDescription` varchar(150) DEFAULT NULL ," +
            "`Price` int(60) DEFAULT NULL,"+
            "`ServiceId` text(50) DEFAULT NULL ," +
            "`Subscriptions` varchar(100) DEFAULT NULL,"+
            "`ProviderName` varchar(100) DEFAULT NULL,"+
            "`Address` varchar(150) DEFAULT NULL,"+
            "`EmailAddress` varchar(150) DEFAULT NULL,"+
            "'PhoneNumber' int(100),"+
            "'ServiceName'  varchar(100),"+
            "'ServiceCategory' varchar(100),"+
            "'ArtifcactURL' varchar(50)  DEFAULT NULL,"+
            "'State' varchar(100)  DEFAULT NULL,"+
            "'LocationName' varchar(50),"+
            "PRIMARY KEY(ProviderId,OfferingId))";

    /**
     * One row per ServiceId. getServiceCategoryWiseData filters on ServiceCategory and copies all
     * six columns. getUpdateService finds rows by ServiceId.
     */
    String Create_All_ServiceSub_Categories="CREATE TABLE 'ServiceSubCategory'("+
            "'ServiceId' text(50) NOT NULL,"+
            "'ServiceCategory' varchar(50) DEFAULT NULL,"+
            "'ServiceSubcategory' varchar(50) DEFAULT NULL,"+
            "'ServiceName' varchar(50) DEFAULT NULL," +
            "'BannerUrl' varchar(50) DEFAULT NULL," +
            "'CourseId' varchar(50) DEFAULT NULL ,"+
            "PRIMARY KEY(ServiceId))";


    /**
     * boardId has no NOT NULL either, so rows with a NULL boardId are not blocked by the key.
     *
     * boardId is the primary key, giving one row per board.
     */
    String Crete_Table_Board_University="CREATE TABLE Board_University (`boardId`	TEXT,	`boardName`	TEXT,	`type`	TEXT ,PRIMARY KEY(boardId))";
    /**
     * OfferingId alone is the key, so an offering can be stored once in total, not once per
     * Student_DossierId. GetMyWishListData filters by dossier and copies all ten columns.
     */
    String Create_All_MyWishList="CREATE TABLE 'MyAllWishList'("+
            "'Student_DossierId' varchar(80) DEFAULT NULL,"+
            "'Name' varchar(150) DEFAULT NULL,"+
            "'PhoneNumber' varchar(50) DEFAULT NULL,"+
            "'OfferingId' text(100) NOT NULL,"+
            "'ServiceId'  varchar(50) DEFAULT NULL,"+
            "'OfferDescription' varchar(50) DEFAULT NULL,"+
            "'DaysOffered' varchar(50) DEFAULT NULL,"+
            "'StartDate' datetime DEFAULT NULL,"+
            "'StartTime' datetime DEFAULT NULL,"+
            "'Price' int(50) DEFAULT NULL,"+
            "PRIMARY KEY(OfferingId))";



    /**
     * Generated coupons keyed by ProviderId, CouponId and TemplateId. GenrateservicesUpdate needs
     * all three in its values. deleteCouponFragment deletes by CouponId alone, so it clears that
     * coupon under every provider and template.
     */
    String Genrate_MY_Coupon="CREATE TABLE 'GenrateCouponsPorovider'("+
            "'ProviderName' VARCHAR(150) DEFAULT NULL,"+
            "'ProviderId' text NOT NULL,"+
            "'TemplateName' VARCHAR(168)  DEFAULT NULL,"+
            "'TemplateId' text NOT NULL,"+
            "'BatchName' VARCHAR(120) DEFAULT NULL,"+
            "'BatchId' VARCHAR(32)  DEFAULT NULL,"+
            "'CouponId' text NOT NULL,"+
            "'CouponMessage' VARCHAR(150) DEFAULT NULL,"+
            "'GeneratedDate' text DEFAULT NULL,"+
            "'ExpireOn' text DEFAULT NULL,"+
            "Primary Key(ProviderId,CouponId,TemplateId))" ;


    /**
     * Auto-generation settings, one row per ProviderId and TemplateId.
     * GetMyCouponsForProviderDeals copies columns 0 to 13 and takes CouponMessage from column 5.
     */
    String Auto_Genrate_Coupon="CREATE TABLE 'AutoGenrateCoupon'("+
            "'ProviderName' VARCHAR(150) DEFAULT NULL,"+
            "'ProviderId' TEXT NOT NULL,"+
            "'TemplateName' VARCHAR(168)  DEFAULT NULL,"+
            "'TemplateId' text NOT NULL,"+
            "'CouponIdPattern' VARCHAR(80) DEFAULT NULL,"+
            "'CouponMessage'  VARCHAR(150) DEFAULT NULL,"+
            "'Discount' text DEFAULT NULL,"+
            "'MinPurchase' varchar(80) DEFAULT NULL,"+
            "'NumCouponsGenerated' text DEFAULT NULL,"+
            "'CouponsUsed' TEXT DEFAULT NULL,"+
            "'ChargePerCoupon' text (60) DEFAULT NULL,"+
            "'DaysValid' TEXT DEFAULT NULL,"+
            "'LastSerNum' TEXT DEFAULT NULL,"+
            "'AllowAutoGenrate' VARCHAR(80) DEFAULT NULL,"+
            "Primary key (ProviderId,TemplateId))" ;

    /**
     * This field initialiser runs when the helper is constructed. It therefore runs before
     * onUpgrade or any other method.
     *
     * Every reader below pulls columns by position rather than by name. The column order of each
     * table must therefore match the indexes used here, or values land under the wrong keys
     * without any error.
     */
    CommonCode commonCode = new CommonCode();
    /**
     * Result of the last isPendingTask call. When a query in that method throws, it returns this
     * field unchanged from before.
     */
    boolean status=false;
    /**
     * Opens "DB_TimeTable" at version 6. A new file gets onCreate only. A file stored at a lower
     * version gets onUpgrade with that old version. Both happen on the first getWritableDatabase
     * call, not in this constructor.
     */
    public DBHelperTimeTableDetails(Context context) {
        super(context, "DB_TimeTable", null, 6);
    }
    /**
     * Lets the caller choose the file name, cursor factory and version. The version passed decides
     * which branch of onUpgrade an existing file goes through.
     */
    public DBHelperTimeTableDetails(Context cntext, String DBName, SQLiteDatabase.CursorFactory factory, int Version){
        super(cntext,DBName,factory,Version);
    }

    /**
     * Runs only when the database file has no version yet. A table or column added here must also
     * be added in onUpgrade to reach installs that already have the file.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each statement runs in turn, and the first one that throws skips all later ones. The
        // exception is logged and rethrown, so the helper rolls the creation back and runs onCreate
        // again on the next open.
        try {
            commonCode.writeToFile("DBHelperTimeTableDetails", "Creating Tables in database");
            db.execSQL(Crete_Table_Board_University);
            db.execSQL(Crete_Table);
            db.execSQL(Create_Table_PreviousDateTimeTableDetails);
            db.execSQL(Create_Table_StudentAttendanceReportTermwiseDetails);
            db.execSQL(Create_table_pending_bactjobs);
            db.execSQL(Create_attedance_status);
            db.execSQL(Create_Table_Notification);
            db.execSQL(Create_Table_Notification_For_MASSA);
            db.execSQL(Create_Table_StudDetails);
            db.execSQL(Create_Table_TeacherPendingAssignmentdetails);
            db.execSQL(Create_Table_TeacherPendingAssignmentUpdatedetails);
            // No table here refers to another, so the order of these statements only decides which
            // later CREATEs are skipped when an earlier one throws.
            db.execSQL(Create_Table_student_AssignmentDetails);
            db.execSQL(Create_Table_User_Istitute_Details);
            db.execSQL(Create_Table_TeacherClassesAssignment_Details);
            db.execSQL(Create_Table_TeacherSubjectAssignment_Details);
            db.execSQL(Create_Table_Template_Details);
            db.execSQL(CreateTable_LaunchAdmisionProcessInstitute);
            db.execSQL(CreateTable_LaunchAdmisionInstituteCourse);
            db.execSQL(Create_Table_ProductDetails);
            db.execSQL(Create_table_DistanceLearningLessons);
            db.execSQL(Create_Table_StudentAttendaanceReport);
            db.execSQL(Create_Table_AttendancePlan);
            db.execSQL(Create_Table_TransportSeviceSubscription);
            db.execSQL(Create_Table_student_appliedleaves);
            db.execSQL(Create_Table_TimeTableTimeSlot);
            db.execSQL(Create_Table_StudentAttendanceReportDetails);
            db.execSQL(Create_Table_AssesmentAddMarkExam);
            db.execSQL(Create_Table_Student_QuantitativeExamAssesment);
            db.execSQL(createTable_StudentAssesmentPendingJob);
            db.execSQL(Create_table_CourseUnitSubjectTeachingPlanDetails);
            db.execSQL(Create_Table_StuddnetDetailsTimetable);
            db.execSQL(Create_Table_StudentOptionalSubjects);
            db.execSQL(Create_table_TeacherPendingNotificationDetails);

            db.execSQL(Create_Table_Suggestion);
            db.execSQL(Create_MyModules);
            db.execSQL(Create_Table_Course_Teacher);
            db.execSQL(Create_Table_InstituteCourse);
            db.execSQL(Create_Table_Assisment_detail);
            db.execSQL(Create_Table_Teacher_Authority);
            db.execSQL(Create_Service_Provder);
            db.execSQL(Create_Provider_Services_Offering);
            db.execSQL(Create_All_ServiceSub_Categories);
            db.execSQL(Create_All_MyWishList);
            db.execSQL(Genrate_MY_Coupon);
            db.execSQL(Auto_Genrate_Coupon);
            // The last table created. onUpgrade's common tail also creates this table and the
            // coupon, wish list, assignment and previous-timetable tables, so existing files get
            // them too.
            db.execSQL(Todays_Student_Details);
        }catch (Exception ex){
            commonCode.writeToFile("DBHelperTimeTableDetails",ex.getMessage().toString());
            throw ex;
        }

        // Reached only when every CREATE ran, since the catch above rethrows.
        commonCode.writeToFile("DBHelperTimeTableDetails"," Tables created");
    }

    /**
     * Empties tables with DELETE and keeps their definitions. PreviousDateTimeTableDetails,
     * TeacherPendingAssignmentUpdatedetails, GenrateCouponsPorovider, AutoGenrateCoupon and
     * TodaysStudentDetails are not in the list, so their rows stay. No try or transaction
     * surrounds the calls, so an error stops the run and leaves the earlier tables already
     * emptied.
     */
    public  void DeleteTables() {
        SQLiteDatabase db = this.getWritableDatabase();
        // A null where clause deletes every row of the table.
        db.delete("Board_University", null, null);
        db.delete("TimeTableDetails", null, null);
        db.delete("TimeTableDetails", null, null);
        db.delete("Pending_Batctjobs", null, null);
        db.delete("Teacher_Attendance_status", null, null);
        db.delete("Notification", null, null);
        db.delete("NotificationMassa", null, null);
        db.delete("StudentDetails", null, null);
        db.delete("TeacherPendingAssignmentdetails", null, null);
        db.delete("studentAssignmentDetails", null, null);
        db.delete("UserInstituteDetails", null, null);
        db.delete("TeacherClassesAssignment", null, null);
        db.delete("TeacherSubjectAssignment", null, null);
        db.delete("TemplateDetails", null, null);

        db.delete("LaunchAdmisionProcessInstitute", null, null);
        db.delete("LaunchAdmisionInstituteCourse", null, null);

        db.delete("ProductDetails", null, null);
        db.delete("evidya_courseunitsubjectlessons", null, null);
        db.delete("studentAttendanceReport", null, null);
        db.delete("AttendancePlan", null, null);
        db.delete("TransportSeviceSubscription", null, null);
        db.delete("student_appliedleaves", null, null);
        db.delete("TimeTableTimeSlot", null, null);
        db.delete("StudentAttendanceDetails", null, null);
        db.delete("studentAttendanceReport_termwise", null, null);


        db.delete("AssesmentAddMarkExam", null, null);
        db.delete("StudentQuantitativeExamAssesment", null, null);
        db.delete("StudentAssesmentPendingJob", null, null);

        db.delete("CourseUnitSubjectTeachingPlanDetails", null, null);

        db.delete("StudentDetailsTimeTable", null, null);
        db.delete("StudentOptionalSubjects", null, null);

        db.delete("TeacherPendingNotificationDetails", null, null);
        db.delete("Suggestion", null, null);

        db.delete("MyModules", null, null);

        db.delete("Course_Resource_Data", null, null);
        db.delete("InstituteCourse", null, null);
        db.delete("Assisment_Details_Data", null, null);
        db.delete("Authority_Resource_Data", null, null);

        db.delete("ServiceProviderDetails", null, null);
        db.delete("ProviderServicesOfferingDetails", null, null);
        db.delete("ServiceSubCategory", null, null);
        db.delete("MyAllWishList", null, null);

        db.delete("Assisment_Details_Data", null, null);


        // Closes the helper's shared connection. The next getWritableDatabase call from any method
        // opens it again.
        db.close();


    }


    /**
     * Each step sits in its own try, so a failing CREATE, DROP or ALTER is logged and the other
     * steps still run. Old version 1 creates the later tables and alters the admission tables. Old
     * version 5 going to 6 adds columns and rebuilds two tables. Old version 5 to any new version
     * rebuilds studentAssignmentDetails. Every old version then runs the common tail of creates,
     * where an existing table only produces a logged error.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        try {
            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() upgrading new All@Me version oldVersion : " + oldVersion + " newVersion : " + newVersion);


            // Files made at version 1 get the tables introduced since then. An "already exists"
            // error on one statement is logged, and the next statement still runs.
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

                try {
                    db.execSQL(droptableAssessmentOld);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At droptableAssessmentOld :" + ex.getMessage());
                }
                try {
                    // Recreates the table just dropped, with the current columns and key.
                    db.execSQL(Create_Table_Assisment_detail);
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Create_Table_Assisment_detail :" + ex.getMessage());
                }
                try {
                    // DEFAULT null here is a real NULL. Rows that existed before the ALTER hold
                    // NULL, while rows in a freshly created table default to the text 'null'.
                    // Readers therefore see null or "null" depending on how the install reached
                    // this version.
                    db.execSQL("ALTER TABLE LaunchAdmisionProcessInstitute ADD COLUMN NewInstituteDecId text DEFAULT null");
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table LaunchAdmisionProcessInstitute :" + ex.getMessage());
                }
                try {
                    // Same effect for LaunchAdmisionProcessId: existing course rows get a real
                    // NULL in the new column.
                    db.execSQL("ALTER TABLE LaunchAdmisionInstituteCourse ADD COLUMN LaunchAdmisionProcessId text DEFAULT null");
                } catch (Exception ex) {
                    commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade() Error At Alter table LaunchAdmisionInstituteCourse :" + ex.getMessage());
                }
                try {
                    // The coupon tables and the today's-details table are created here and again
                    // in the common tail below. On this path the second attempt meets an existing
                    // table and is only logged.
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
                // Any old version other than 1 and 5 skips both branches and only runs the common
                // tail below.
                if (oldVersion == 5) {
                    // Only a move from 5 straight to 6 runs these steps. From 5 to any other
                    // version they are skipped, but studentAssignmentDetails is still rebuilt
                    // below.
                    if (newVersion == 6) {

                        for (String alter : StudentAttendenceDetailsAlter) {
                            try {
                                db.execSQL(alter);
                            } catch (Exception ex) {
                                commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter StudentAttendanceDetails :" + ex.getMessage());
                            }
                        }

                        try {
                            db.execSQL(StudentAssignmentTableAlter);
                        } catch (Exception ex) {
                            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter PreviousDateTimeTableDetails :" + ex.getMessage());
                        }
                        try {
                            // The drop and the create share one try. If the drop fails because the
                            // table is missing, the create is skipped, and the common tail's
                            // create of PreviousDateTimeTableDetails then builds it. Rows in the
                            // old table are discarded.
                            db.execSQL("DROP TABLE PreviousDateTimeTableDetails");
                            db.execSQL(Create_Table_PreviousDateTimeTableDetails);
                        } catch (Exception ex) {
                            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter PreviousDateTimeTableDetails :" + ex.getMessage());
                        }
                        try {
                            // Rebuilding this table discards any attendance still waiting to be
                            // sent, since those rows are kept here.
                            db.execSQL("DROP TABLE Teacher_Attendance_status");
                            db.execSQL(Create_attedance_status);
                        } catch (Exception ex) {
                            commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter alterTeacherAttendanceStatus :" + ex.getMessage());
                        }

                    }
                    try {
                        // Drops studentAssignmentDetails with all its rows and recreates it with
                        // the current sixteen columns. The tail's create of the same table then
                        // fails because the table exists, and that failure is only logged.
                        db.execSQL("DROP TABLE studentAssignmentDetails");
                        db.execSQL(Create_Table_student_AssignmentDetails);
                    } catch (Exception ex) {
                        commonCode.writeToFile("DBHelperTimeTableDetails", "onUpgrade()Error At Alter alterTeacherAttendanceStatus :" + ex.getMessage());
                    }
                }

            }

            try {
                // Common tail for every old version. Each CREATE is tried, and an existing table
                // only produces a logged error.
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
                // Errors here go to printStackTrace instead of the log file.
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
            // Catches anything that escaped the inner tries, so onUpgrade returns normally and the
            // helper still records the new version.
            ex.printStackTrace();
        }
    }


    /**
     * Returns every score row for one exam, class subject and class, one map per row with every
     * column except StudentAssesmentID.
     */
    public ArrayList<HashMap<String, String>> getQuantitativeExamDetails(String strExamID, String strCourseclassID, String strCourseClassSubjectId) {

        arrMap = new ArrayList<HashMap<String, String>>();

        try {

            String selectQuery = "select * from StudentQuantitativeExamAssesment where ExamID=? " +
                    "and CourseClassSubjectId=? and " +
                    "CourseClassId=?";
            // Every method here uses getWritableDatabase, even for reads. The first such call on
            // an instance opens the file and may run onCreate or onUpgrade.
            SQLiteDatabase database = this.getWritableDatabase();
            // The arguments follow the placeholder order ExamID, CourseClassSubjectId,
            // CourseClassId, which differs from the parameter order. Binding them in parameter
            // order would match no rows and raise no error.
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(strExamID),
                    String.valueOf(strCourseClassSubjectId), String.valueOf(strCourseclassID)});

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<String, String>();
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
            // On an error the rows already added are returned, so the result is never null.
            commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }

        return arrMap;
    }

    /**
     * Both StudentAssesmentID and UserId must be in cnValues. They form the where arguments and
     * are also written back, unchanged, as values. If one is missing it becomes a null bind
     * argument, the update throws, and the catch prints the error and goes on.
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
     * Lists the exams of one class, class subject and institute, copying only ExamID,
     * ExamShortName, ScheduleDate, SubjectName and ClassName.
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

            // from must not be null. "GetLectureActivitiesOfDay" groups by date and start time,
            // giving one row per lecture whose Attandance comes from any one row of that group.
            // Any other value filters to the single StartTime given.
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
     * Columns 4 and 5 are not copied, so description1 comes from column 6.
     */
    public ArrayList<HashMap<String, String>> getDbTimeTableByUserId(String strUserid) {

        arrMap = new ArrayList<HashMap<String, String>>();

        try {

            // There is no ORDER BY, so rows come in SQLite's storage order. The previous-date
            // reader below sorts by start instead.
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
                    map.put("description1", cursor.getString(6));
                    map.put("description2", cursor.getString(7));
                    map.put("description3", cursor.getString(8));
                    map.put("description4", cursor.getString(9));
                    map.put("description5", cursor.getString(10));
                    map.put("className", cursor.getString(11));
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

            // start is a text column, so rows sort by string comparison of the stored start
            // values.
            String selectQuery = "select * from PreviousDateTimeTableDetails where UserId=?"+" ORDER BY start Asc";
            SQLiteDatabase database = this.getWritableDatabase();
            Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(strUserid)});

            if (cursor.moveToFirst()) {
                do {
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
                    // A fixed Status entry, not read from the table, marks every row as coming
                    // from PreviousDateTimeTableDetails.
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
     * Clears one user's rows from the timetable, previous-date timetable and teacher class and
     * subject tables. It also clears the syllabus plan rows of the whole institute, since that
     * table has no UserId column. Each delete runs alone without a transaction, and errors reach
     * the caller.
     */
    public void deleteOldTimeTable(String UserId, String InstituteID) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("TimeTableDetails", "UserId = ? ", new String[]{UserId});
        db.delete("PreviousDateTimeTableDetails", "UserId = ? ", new String[]{UserId});
        db.delete("TeacherClassesAssignment", "UserId = ? ", new String[]{UserId});
        db.delete("TeacherSubjectAssignment", "UserId = ? ", new String[]{UserId});
        db.delete("CourseUnitSubjectTeachingPlanDetails", "InstituteId = ? ", new String[]{InstituteID});

    }

    /**
     * arrMap is reset here but never filled. When several rows match, each one replaces map, so
     * the values of the last row are returned. When none match, the map is empty.
     */
    public HashMap<String, String> getpendingJobsByEntityId(String strUserid, String EntityId) {

        String selectQuery = "select * from Pending_Batctjobs where EntityID=? and UserId=?";
        arrMap = new ArrayList<HashMap<String, String>>();
        map = new HashMap<String, String>();
        SQLiteDatabase database = this.getWritableDatabase();
        // EntityId is bound before the user id, matching the placeholder order. EntityID is the
        // table's key, so at most one row can match.
        Cursor cursor = database.rawQuery(selectQuery, new String[]{String.valueOf(EntityId), String.valueOf(strUserid)});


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
     * Returns whether any pending job, for any user, has exactly this EventStatus. The ORDER BY
     * does not change the count.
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

    /**
     * Returns every job whose EventStatus equals strEventStatus, for all users. The cursor is
     * closed at the end, and errors reach the caller.
     */
    public ArrayList<HashMap<String, String>> getPendingBAchJobs(String strUserid, String strEventStatus) {
        // Select All Query
        String selectQuery = "select * from Pending_Batctjobs where EventStatus=? ";

        arrMap = new ArrayList<>();

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{strEventStatus});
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
        cursor.close();
        return arrMap;

    }

    /**
     * True when the job's EventStatus is exactly "Submitted". EntityID is the key, so at most one
     * row is examined, and with no row the result is false.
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
        cursor.close();
        return isSubmitted;
    }

    /**
     * Returns all attendance rows of one pending job, one per AttendanceEntityID and subject,
     * filtered on EntityID only. CourseUnitSubjectId at 11 is not copied.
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
        cursor.close();
        return arrMap;

    }

    /**
     * Moves one job to a new EventStatus, which isPendingTask, getPendingBAchJobs and
     * checkpendingJobSubmitted then read. The row is found by EntityID alone.
     */
    public void updatePendingAttendance(String strEntityId, String strUserid, String strEventStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("EventStatus", strEventStatus);
        long rownum = db.update("Pending_Batctjobs", values, "EntityID = ?", new String[]{strEntityId});
    }

    /**
     * Sets EventStatus on every edit row that has this AssignmentID.
     */
    public void updatePendingAssignment(String strAssignmentID, String strEventStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("EventStatus", strEventStatus);
        long rownum = db.update("TeacherPendingAssignmentUpdatedetails", values, "AssignmentID = ?", new String[]{strAssignmentID});
    }

    /**
     * Removes every attendance row of the job for that user. The job row in Pending_Batctjobs is
     * not touched.
     */
    public void DeleteAttendanceSubmitted(String strEntityId, String strUserid, String strEventStatus) {

        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.delete("Teacher_Attendance_status", "UserId = ? AND  EntityID = ? ",
                new String[]{strUserid, strEntityId});
    }

    /**
     * Removes the user's pending assignment rows for the job.
     * TeacherPendingAssignmentUpdatedetails is not touched.
     */
    public void DeleteAssignmentSubmitted(String strEntityId, String strUserid, String strEventStatus) {
        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.delete("TeacherPendingAssignmentdetails", "UserId = ? AND  EntityID = ? ",
                new String[]{strUserid, strEntityId});
    }

    /**
     * Removes the user's pending assessment rows for the job.
     */
    public void DeleteStudentExamAssesmentSubmitted(String strEntityId, String strUserid) {
        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.delete("StudentAssesmentPendingJob", "UserId = ? AND  EntityID = ? ",
                new String[]{strUserid, strEntityId});
    }

    /**
     * With an empty todayarr it runs one query: for the user, or for all users when strUserid is
     * empty, optionally narrowed to AlertModule_Type, sorted newest DatePosted first, and it
     * records the row count in noticount. With ids in todayarr it runs one query per id and
     * appends the results in list order, so a repeated id returns its rows twice. strUserid,
     * AlertModule_Type, circulartodaycheck and todayarr must not be null.
     */
    public ArrayList<HashMap<String, String>> getNotification(String strUserid,
                                                              String AlertModule_Type, String circularIDfortoday,
                                                              ArrayList<String> todayarr, String circulartodaycheck) {

        arrMap = new ArrayList<>();

        String selectQuery = "select * from Notification ";
        ArrayList<String> selectArgs = new ArrayList<>();
        if (!strUserid.equals("")) {
            // The user filter, or 1=1 when no user is given, opens the WHERE clause, and the
            // module-type and id filters below extend it with "and".
            selectQuery = selectQuery + "where  UserId=? ";
            selectArgs.add(strUserid);
        } else {
            selectQuery = selectQuery + "where 1=1 ";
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
                noticount = cursor.getCount();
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
                cursor.close();
            } else {
                // In "Todaycircular" mode the id is matched as given, together with the module
                // type. In the other mode, used when no module type is given, the id gets the
                // prefix "Notification_" first. For example, id 42 in that mode matches a stored
                // ListNotificationId of "Notification_42".
                for (int i = 0; i < todayarr.size(); i++) {
                    String circularid = todayarr.get(i);
                    String selectquery2 = "";
                    // Each id starts from a copy of the base arguments, so arguments added for one
                    // id do not carry into the next query.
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

                    // Rows for each id are sorted newest first, but the list as a whole follows
                    // the order of todayarr.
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
                    cursor.close();

                }
            }
        } catch (Exception ex) {
            // An error stops the loop and returns the rows collected so far.
            ex.printStackTrace();
        }


        return arrMap;

    }

    /**
     * Same query modes as getNotification, run on NotificationMassa. Each map holds only the
     * second underscore-separated part of ListNotificationId.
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
        } else {
            selectQuery = selectQuery + "where 1=1 ";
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
                // This also overwrites the shared noticount. getNotificationCount still reports
                // the Notification table, because it reruns getNotification before reading the
                // field.
                noticount = cursor.getCount();
                if (cursor.moveToFirst()) {

                    do {

                        map = new HashMap<>();
                        // stored ids look like "Notification_<id>"; keep the part after the underscore
                        String storedId = cursor.getString(1);
                        // Worked values: "Notification_42" yields "42", and "Notification_4_2"
                        // yields only "4". A value with no underscore, or one ending in it, leaves
                        // no idParts[1]. That throws, is caught below, and the list stops at the rows
                        // already added.
                        String[] idParts = storedId.split("_");
                        map.put("ListNotificationId", idParts[1]);

                        arrMap.add(map);

                    }

                    while (cursor.moveToNext());
                }
                cursor.close();
            } else {

                for (int i = 0; i < todayarr.size(); i++) {
                    String circularid = todayarr.get(i);
                    String selectquery2 = "";
                    // Per-id queries use a fresh copy of the base arguments, as in
                    // getNotification.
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
                            String storedId = cursor.getString(1);
                            String[] idParts = storedId.split("_");
                            map.put("ListNotificationId", idParts[1]);

                            arrMap.add(map);
                        } while (cursor.moveToNext());

                    }
                    cursor.close();


                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }

        return arrMap;
    }

    /**
     * Same as getNotification but reads NotificationMassa, returning the full set of keys from
     * column 1 to 42.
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
        } else {
            selectQuery = selectQuery + "where 1=1 ";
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
                noticount = cursor.getCount();

                // looping through all rows and adding to list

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

                        arrMap.add(map);

                    }

                    while (cursor.moveToNext());

                }
                cursor.close();


            } else {

                for (int i = 0; i < todayarr.size(); i++) {
                    String circularid = todayarr.get(i);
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
                    cursor.close();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();

        }


        return arrMap;

    }

    /**
     * cn must hold UserId and ListNotificationId. They select the row and, being in cn, are
     * written back unchanged. If one is missing, cn.get returns null and the toString call throws
     * an exception that reaches the caller.
     */
    public void updateNoytificatiuonByNotificationId(ContentValues cn) {
        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.update("Notification", cn, "UserId = ? and ListNotificationId=?", new String[]{cn.get("UserId").toString(), cn.get("ListNotificationId").toString()});

    }

    /**
     * Runs the same update, on the same Notification table, as
     * updateNoytificatiuonByNotificationId.
     */
    public void updateCircularByNotificationId(ContentValues cn) {
        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.update("Notification", cn, "UserId = ? and ListNotificationId=?", new String[]{cn.get("UserId").toString(), cn.get("ListNotificationId").toString()});

    }

    /**
     * Deletes matching rows from Notification only; NotificationMassa is not touched.
     */
    public void DeleteOldNotification(String Struserid, String ListNotificationId) {

        SQLiteDatabase db = this.getWritableDatabase();
        long rownum = db.delete("Notification", "UserId = ? AND ListNotificationId=? ",
                new String[]{Struserid, ListNotificationId});

    }

    /**
     * Counts through a full getNotification call with no module type and no ids, so the whole row
     * list is built just to set noticount. An empty strUserid counts every user's notifications.
     * The call also replaces the arrMap field.
     */
    public int getNotificationCount(String strUserid) {
        ArrayList<String> todayarr = new ArrayList<>();
        // getNotification sets noticount as a side effect
        getNotification(strUserid, "", "", todayarr, "");
        return noticount;
    }

    /**
     * Turns each value into a bind argument with String.valueOf, so a null becomes the four-letter
     * text "null". A null id therefore matches rows whose column holds the default text 'null'
     * instead of raising an error.
     */
    private static String[] bindArgs(String... values) {
        String[] args = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            args[i] = String.valueOf(values[i]);
        }
        return args;
    }

    /**
     * A null batch id drops the batch filter. An empty string still filters, matching only rows
     * whose CourseClassBatchId is empty. A student appears once per activity, time and date row
     * stored for the class.
     */
    public ArrayList<HashMap<String, String>> getDbStudentforAttendance(String strInstituteId, String strCourseClassID, String strcourseClassBatchId) {
        String selectQuery="";
        String[] selectArgs;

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
            cursor.close();

        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            commonCode.writeToFile("DBHelperTimeTableDetails",ex.getMessage().toString());
        }
        return arrMap;


    }

    /**
     * With a batch id it narrows to one slot by batch, StartTime, Date, ActivityType and
     * CourseSubjectPlanActivityId. With a null batch id it filters on institute and class only and
     * ignores the slot arguments, so a student can come back once per stored slot.
     */
    public ArrayList<HashMap<String, String>> getDbStudentforAttendance1(String strInstituteId, String strCourseClassID, String strcourseClassBatchId,String startTime,String activityType,String strdate,String courseSubjectPlanActivityId) {
        String selectQuery="";
        String[] selectArgs;

        if(strcourseClassBatchId!=null){
            selectQuery = "select * from StudentDetails where InstituteId=? and CourseClassID=?"
                    +" and CourseClassBatchId=? and StartTime=? and Date=? and ActivityType=? and CourseSubjectPlanActivityId=?";
            // Values are listed in placeholder order, with the date before the activity type,
            // which differs from the parameter order.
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
            ex.printStackTrace();
            commonCode.writeToFile("DBHelperTimeTableDetails",ex.getMessage().toString());
        }
        return arrMap;


    }

    /**
     * With strselectedSubjectType "Optional", an inner join returns only the students enrolled in
     * optional subject strCourseUnitSubjectId. Any other value returns every student of the class.
     * strselectedSubjectType must not be null.
     */
    public ArrayList<HashMap<String, String>> getDbStudentforAttendanceFromStudentDetailsTimeTable(String strInstituteId, String strCourseClassID, String strcourseClassBatchId,String strselectedSubjectType,String strCourseUnitSubjectId) {
        String selectQuery="";
        ArrayList<String> selectArgs = new ArrayList<String>();

        if(strselectedSubjectType.equals("Optional"))
        {
            selectQuery = "select * from StudentDetailsTimeTable sdtt inner join StudentOptionalSubjects sos on " +
                    "(sdtt.InstituteId=sos.InstituteId and sdtt.CourseClassID=sos.CourseClassId and sdtt.StudentID=sos.StudentID)" +
                    " where sdtt.InstituteId=? and sdtt.CourseClassID=?"
                    +" and sos.OptionalCourseClassSubjectId=?";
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
        // Here a null and an empty batch id both leave the batch filter off. In
        // getDbStudentforAttendance only null does.
        if (strcourseClassBatchId != null&&strcourseClassBatchId.length()>0) {
            selectQuery = selectQuery+" and sdtt.CourseClassBatchId=?";
            selectArgs.add(strcourseClassBatchId);
        }

        arrMap = new ArrayList<HashMap<String, String>>();

        try {
            SQLiteDatabase DB = this.getWritableDatabase();
            Cursor cursor = DB.rawQuery(selectQuery, bindArgs(selectArgs.toArray(new String[0])));
            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<String, String>();

                    // In the join, StudentDetailsTimeTable's five columns come first, so indexes 0
                    // to 4 still read that table.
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
            ex.printStackTrace();
            commonCode.writeToFile("DBHelperTimeTableDetails",ex.getMessage().toString());
        }
        return arrMap;


    }

    /**
     * Clears StudentDetails for one institute and class, across all activities, dates and batches.
     */
    public void deleteOldStudentforAttendance(String strInstituteId, String strCourseClassID)
    {
        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause = "InstituteId = ?" + " AND " + " CourseClassID = ?";
        String [] whereArgs={strInstituteId,strCourseClassID};
        long rownum = db.delete("StudentDetails", whereClause, whereArgs);

    }


    /**
     * Returns all pending assignment rows of one job, matched on EntityID only. Errors reach the
     * caller.
     */
    public ArrayList<HashMap<String, String>> getPendingAssignment_Details(String strUserid,String EntityID) {
        String selectQuery = "select * from TeacherPendingAssignmentdetails where EntityID=?";
        arrMap = new ArrayList<HashMap<String, String>>();

        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(EntityID));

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


    /**
     * Returns all pending edit rows of one job, matched on EntityID only, with every column copied
     * by position.
     */
    public ArrayList<HashMap<String, String>> getPendingAssignmentUpdate_Details(String strUserid,String EntityID) {
        String selectQuery = "select * from TeacherPendingAssignmentUpdatedetails where EntityID=?";
        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(EntityID));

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
        // The ShowSelectedAssignmentKey mode selects one assignment by selectedid and has no ORDER
        // BY. Otherwise it returns every assignment of the user in the institute, newest
        // AssignmentDate first.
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
        // discards the choice made above. The third appends to the query already built, moving its
        // ORDER BY to the end, and adds one argument. None of the three may be null.
        if(!subjectId.equals(""))
        {
            selectQuery = "select * from studentAssignmentDetails where InstituteId=? and UserId=?";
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

            // The default query ends "UserId=? ORDER BY AssignmentDate DESC". This step turns it
            // into "UserId=? and CourseUnitSubjectId=? ORDER BY AssignmentDate DESC". In the
            // selected-assignment mode there is no ORDER BY to remove, so the filter goes after
            // AssignmentID=?. The value is compared with the CourseUnitSubjectId column.
            selectQuery =  selectQuery.replace(" ORDER BY AssignmentDate DESC", "") +" and CourseUnitSubjectId=? ORDER BY AssignmentDate DESC";
            selectArgs.add(strCourseClassSubjectsId);
        }

        arrMap = new ArrayList<HashMap<String, String>>();
        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(selectArgs.toArray(new String[0])));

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





    /**
     * GROUP BY COURSECLASSID keeps one row per class and takes TempCLassID and CLASS from one of
     * that class's rows.
     */
    public ArrayList<HashMap<String, String>> getTecherClassesAssignment(String strUserid,String InstituteId) {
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

    /**
     * Rows sharing a COURSECLASSSUBJECTID collapse into one per subject of the class, so no time
     * columns are returned.
     */
    public ArrayList<HashMap<String, String>> getTeacherSubjectAssignment(String strUserid,String InstituteId,String COURSECLASSID) {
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
     * Sets the same LastPollTime on every Notification row of the user. getLastPolTimeNotification
     * then reads it back from any one of those rows.
     */
    public void updateLastPolTimeNotification(String UserId,String pollTime) {


        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues editValues = new ContentValues();
        editValues.put("LastPollTime", pollTime);
        String whereClause = "UserId = ? ";
        String [] whereArgs={UserId};
        long rownum = db.update("Notification", editValues, whereClause, whereArgs);


    }


    /**
     * GROUP BY UserId collapses the user's rows to one, so the loop runs at most once. Returns ""
     * when the user has no notifications, and may return the text 'null' when LastPollTime was
     * never set.
     */
    public String getLastPolTimeNotification(String UserId) {
        String LastPolTime="";
        SQLiteDatabase db = this.getWritableDatabase();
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
        // "override" drops the day and class-teacher filters. Otherwise classteacherflag !='0'
        // also excludes rows whose flag is a real NULL, since a comparison with NULL is never
        // true, while the default text 'null' passes. Both forms keep one row per class.
        if(attendanceType.equals("override"))
        {

            selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=?"+" GROUP BY COURSECLASSID ";
            selectArgs = bindArgs(InstituteId, strUserid);

        }
        else
        {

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
        // override lists one row per activity of the class, on any day. "Optional" binds that word
        // against SUBJECTTYPE and ignores day and class. Any other value filters by day, class and
        // a classteacherflag that is not '0', with no grouping. All three sort by STARTTIME,
        // descending.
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
        // Returns one row per distinct STARTTIME on that day. ENDTIME comes from one of the rows
        // that share that start time.
        selectQuery = "select * from TeacherSubjectAssignment where InstituteId=? and UserId=? "+" and DAYOFWEEK=? GROUP BY STARTTIME";


        SQLiteDatabase DB = this.getWritableDatabase();
        Cursor cursor = DB.rawQuery(selectQuery, bindArgs(InstituteId, strUserid, DAYOFWEEK));
        if (cursor.moveToFirst()) {
            do {
                map = new HashMap<String, String>();
                map.put("STARTTIME", cursor.getString(5));
                map.put("ENDTIME", cursor.getString(6));
                map.put("InstituteId", cursor.getString(13));
                map.put("UserId", cursor.getString(14));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;
    }


    public ArrayList<HashMap<String, String>> getStudentViewMyassignmentSubjects(String strUserid,String InstituteId) {
        // One row per subject the user has assignments for, with only the subject id and name
        // copied.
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


        // "My Admisions" returns only rows whose Applied holds the text Applied. Any other value
        // returns all rows. The query has no arguments.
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
        Cursor cursor = DB.rawQuery(selectQuery, null);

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
                // The Applied column is returned under the key IsApplied.
                map.put("IsApplied", cursor.getString(10));
                map.put("NewInstituteDecId", cursor.getString(11));

                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        return arrMap;
    }


    /**
     * InstituteId is the key, so at most one row matches. Applied and NewInstituteDecId are not
     * included in the map.
     */
    public HashMap<String, String> getLaunchAdmisionProcessdetailsByInstituteID(String InstituteId) {

        String selectQuery = "select * from LaunchAdmisionProcessInstitute where InstituteId=?";
        map = new HashMap<String, String>();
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
        // When several rows match, the last one wins. When none match, the map is empty.
        return map;


    }

    public ArrayList<HashMap<String, String>> getLaunchAdmisionInstituteCourse(String InstituteId, String myadmissionflag, String LaunchAdmisionProcessId) {

        String selectQuery = "";
        String[] selectionArgs;

        // "My Admisions" lists applied courses. Otherwise a non-empty LaunchAdmisionProcessId
        // narrows to that process. Each branch keeps one row per courseid.
        if (myadmissionflag.equals("My Admisions")) {
            selectQuery = "select * from LaunchAdmisionInstituteCourse where InstituteId=? and  Applied='Applied' GROUP BY courseid";
            selectionArgs = new String[]{String.valueOf(InstituteId)};
        } else {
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
            cursor.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return arrMap;

    }


    /**
     * COUNT(*) always returns one row, so the result is that count, and 0 when the user has no
     * rows. The query runs outside the try, so its errors reach the caller.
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
     * Takes institutename from the first matching row, or returns "" when no row matches. The
     * query runs outside the try.
     */
    public String getInstituteNamebyUserIdAndInstituteID(String InstituteID, String UserID) {
        String InstituteName = "";
        String querry = "SELECT * FROM  UserInstituteDetails" + "  WHERE UserID=? and InstituteId=?";

        SQLiteDatabase dbq = getWritableDatabase();
        Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(UserID), String.valueOf(InstituteID)});

        if (cursor.moveToFirst()) {
            try {
                InstituteName = cursor.getString(2);

            } catch (Exception ex) {
                commonCode.writeToFile("DBhelperTImtable", "Error while getting InstituteName" + ex.toString());
            }
        }
        cursor.close();
        return InstituteName;
    }


    public ArrayList<HashMap<String, String>> getallUserinstituts(String userID) {

        String querry = "SELECT * FROM  UserInstituteDetails" + "  WHERE UserID=?";
        try {
            SQLiteDatabase dbq = getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(userID)});
            arrMap = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {

                    do {
                        map = new HashMap<>();
                        map.put("DossierInstituteId", cursor.getString(0));
                        map.put("InstituteId", cursor.getString(1));

                        // A row whose institutename equals this fixed display string is returned
                        // with an empty name, and its ids and role are kept.
                        if (cursor.getString(2).equals("All@Me- All About Managed Education")) {
                            map.put("institutename", "");
                        } else {
                            map.put("institutename", cursor.getString(2));
                        }

                        // Only the ids, name, role and UserID are copied. Logo and photo columns
                        // are left out.
                        map.put("RoleName", cursor.getString(4));
                        map.put("UserID", cursor.getString(11));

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

    public void clearInstituteDetails(String UserID) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.delete("UserInstituteDetails", "UserID=?", new String[]{UserID});
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }


    public ArrayList<HashMap<String, String>> getlessonsDetails(String userid, String InstituteId) {
        // GROUP BY CourseUnitSubjectId returns one lesson per subject, whichever lesson SQLite
        // keeps for the group. UserID matches the UserId column regardless of case.
        String querry = "SELECT * FROM  evidya_courseunitsubjectlessons" + "  WHERE UserID=? GROUP BY CourseUnitSubjectId";

        try {
            SQLiteDatabase dbq = getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(userid)});
            arrMap = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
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
        // Returns every lesson of one subject, for any user.
        String querry = "SELECT * FROM  evidya_courseunitsubjectlessons" + "  WHERE CourseUnitSubjectId=?";
        try {
            SQLiteDatabase dbq = getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(SubjectId)});
            arrMap = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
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

            // cnValues must carry ProductId, which selects the row. If it is missing, the null
            // argument makes the update throw into the catch.
            int result = db.update("ProductDetails", cnValues, where, new String[]{cnValues.getAsString("ProductId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Builds its own list instead of using the arrMap field, so results held elsewhere are
     * untouched. Without the "Myattendancestudentfragment" flag it reads the user's monthly
     * studentAttendanceReport rows. A CourseUnitSubjectId of length 0 or 1 adds no subject filter,
     * so "" and "5" both leave it off, while "12" adds it.
     */
    public ArrayList<HashMap<String, String>> getStudentAttendanceReport(String Userid, String strMont, String mYear, String CourseUnitSubjectId, String flag) {

        ArrayList<HashMap<String, String>> ArrMap = new ArrayList<>();
        String querry = "";
        ArrayList<String> selectionArgs = new ArrayList<>();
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
                    map.put("AttData", cursor.getString(2));
                    map.put("CourseUnitSubjectId", cursor.getString(5));
                    ArrMap.add(map);

                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception e) {
            System.out.print(e);
        }
        return ArrMap;
    }

    /**
     * Uses a local list. The flag "Myattendancestudentfragment" narrows to one Year and Month. Any
     * other value returns every term summary of the user.
     */
    public ArrayList<HashMap<String, String>> getStudentAttendanceReport_TermWise(String Userid, String strMont, String mYear, String CourseUnitSubjectId, String flag) {

        ArrayList<HashMap<String, String>> ArrMap = new ArrayList<>();
        String querry = "";
        String[] selectionArgs;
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
            cursor.close();
        } catch (Exception e) {
            System.out.print(e);
        }
        return ArrMap;
    }

    /**
     * cnValues must include reportId, Month and Year, since all three are where arguments.
     */
    public void UpdateStudentAttendanceReport(ContentValues cnValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "reportId = ? and Month=? and Year=?";
            int result = db.update("studentAttendanceReport", cnValues, where, new String[]{cnValues.getAsString("reportId"), cnValues.getAsString("Month"), cnValues.getAsString("Year")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    public void UpdateStudentAttendanceReport_TermWise(ContentValues cnValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            String where = "SummaryId = ?";
            // This table name differs from the CREATE only in case, which SQLite ignores.
            int result = db.update("studentAttendanceReport_TermWise", cnValues, where, new String[]{cnValues.getAsString("SummaryId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * AttendanceEntityID and CourseUnitSubjectId form the key, so the list holds at most one row.
     */
    public ArrayList<HashMap<String, String>> getTodaysActivity(String AttendanceEntityID, String strCourseUnitSubjectId) {
        try {

            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = null;
            arrMap = new ArrayList<>();
            String querry = "SELECT * FROM  " + "Teacher_Attendance_status  WHERE AttendanceEntityID=? and CourseUnitSubjectId=?";
            cursor = dbq.rawQuery(querry, new String[]{String.valueOf(AttendanceEntityID), String.valueOf(strCourseUnitSubjectId)});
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
            // The trailing comma in the array is allowed and adds no element, so there are two
            // arguments.
            int result = db.update("Teacher_Attendance_status", dbvalues, where, new String[]{dbvalues.getAsString("AttendanceEntityID"), dbvalues.getAsString("CourseUnitSubjectId"),});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The local map hides the field of the same name. The method returns the row, or a map whose
     * AttendanceId is "-1" when no row exists, or null when the query throws. A caller has to
     * handle both null and "-1".
     */
    public HashMap<String, String> getAttendancePlan(String AttendanceId) {
        HashMap<String, String> map = null;
        String querry = "SELECT * FROM  " + "AttendancePlan  WHERE AttendanceId=?";
        try {
            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(AttendanceId)});
            if (cursor != null) {
                if (cursor.getCount() > 0) {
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
            cursor.close();
        } catch (Exception e) {
            commonCode.writeToFile("DBhelperTImtable", "Error while gettingsubjectLessonsDetails" + e.toString());
        }
        return map;
    }

    /**
     * Returns every plan row, one map each, with no grouping by Date.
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
            int result = db.update("AttendancePlan", cnValues, where, new String[]{cnValues.getAsString("AttendanceId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Removes every plan row of that date, for all classes and institutes.
     */
    public void DeleteAttendancePlan(String strDate) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Deleting row
        long rownum = db.delete("AttendancePlan", "Date = ?", new String[]{strDate});
    }

    /**
     * StudId is compared with the UserId column, and stops come sorted by stopSequence.
     */
    public ArrayList<HashMap<String, String>> getRootDetails(String StudId){

        String querry = "SELECT * FROM  " + "TransportSeviceSubscription  WHERE UserId=?";
        querry = querry + " ORDER BY stopSequence ASC";

        try {
            SQLiteDatabase dbq = this.getWritableDatabase();
            Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(StudId)});
            arrMap = new ArrayList<>();
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    do {
                        map = new HashMap<String, String>();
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
     * Returns column 1 of each leave row for the class and institute whose LeaveFrom to LeaveTo
     * span covers DtAttendance, which the detail reader below maps as StudentId. A student with
     * several such leave rows appears once per row.
     */
    public ArrayList<String> getAbsentStudentDatewise(String DtAttendance,String CourseClassId,String InstituteId){
        ArrayList<String> studentIds=new ArrayList<>();
        try {
            // date() parses each value. A value it cannot parse gives NULL, which makes the
            // BETWEEN false, so that leave is skipped.
            String querry = "SELECT * FROM  " + "student_appliedleaves  WHERE CourseClassId=? and InstituteId=? and date(?) between date(LeaveFrom) and date(LeaveTo)";

            try {
                SQLiteDatabase dbq = getWritableDatabase();
                Cursor cursor = dbq.rawQuery(querry, new String[]{String.valueOf(CourseClassId), String.valueOf(InstituteId), String.valueOf(DtAttendance)});
                if (cursor.moveToFirst()) {
                    do {
                        studentIds.add(cursor.getString(1));
                    } while (cursor.moveToNext());
                }

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }catch (Exception ex){
            ex.printStackTrace();
        }
        return studentIds;

    }

    /**
     * Returns every leave row of the class in the institute, whatever its dates.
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
     * mapAtt must carry CourseClassId, InstituteId, CourseSubjectPlanActivityId, Date and
     * StartTime. A missing key is bound as the text "null" through String.valueOf. The result is
     * true if IsMarked in any matching row contains the word Marked.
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
            // The SlotId inside cnValues selects the row.
            int result = db.update("TimeTableTimeSlot", cnValues, where, new String[]{cnValues.getAsString("SlotId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //get Time Slots Details from local db

    public ArrayList<HashMap<String, String>> getTimeslots(String InstituteId, String CourseClassId, String DayofWeak) {

        arrMap = new ArrayList<> ();

        String querry = "SELECT * FROM  TimeTableTimeSlot where InstituteId=? AND CourseClassId=? AND DayOfWeek=?";
        String[] selectionArgs = new String[]{String.valueOf(InstituteId), String.valueOf(CourseClassId), String.valueOf(DayofWeak)};

        try{

            Cursor cursor = this.getWritableDatabase().rawQuery(querry,selectionArgs);
            int count=cursor.getCount();

            if (cursor !=null &&cursor.getCount()>0&&cursor.moveToFirst() ) {

                do {

                    map = new HashMap<>();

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

        // Returns one user's pending assessment rows for a job, with all eight columns.
        String selectQuery = "select * from StudentAssesmentPendingJob where EntityID=? and UserId=?";
        String[] selectionArgs = new String[]{String.valueOf(EntityID), String.valueOf(UserId)};

        arrMap = new ArrayList<> ();

        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery,selectionArgs);
        int count=cursor.getCount();

        if (cursor.moveToFirst()) {

            do {
                map = new HashMap<String, String> ();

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
        cursor.close();

        return arrMap;

    }



    // UpdateStudentAssesmentPendingJob
    public void UpdateStudentAssesmentPendingJob(ContentValues cnValues) {

        try {
            // Get the Data Repository in write mode
            SQLiteDatabase db = this.getWritableDatabase();

            // Which row to update, based on the ID
            String where = "AssesmentEntityID = ? AND UserId = ? AND  EntityID = ? AND ExamID=?";

            // All four of AssesmentEntityID, UserId, EntityID and ExamID must be in cnValues. A
            // missing one becomes a null argument, and the update fails into the catch.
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

            // Matches on StudentAssesmentID alone. updateStudentQuantitativeExamAssesment also
            // requires UserId.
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

            // syllabusId must be present in cnValues; it is the table's key.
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

        // There is no ORDER BY, so topics come in storage order.
        arrMap =new ArrayList<HashMap<String,String>>();

        String selectQuery = "select * from CourseUnitSubjectTeachingPlanDetails where CourseUnitSubjectID=? and CourseClassId=?";
        String[] selectionArgs = new String[]{String.valueOf(CourseUnitSubjectID), String.valueOf(CourseClassId)};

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
        cursor.close();

        return arrMap;

    }



    public HashMap<String, String> getsyllabusTotalSyllabusCovered(String CourseUnitSubjectID,String CourseClassId,String CourseUnitSubjectTeachingPlanDetailId) {

        // Always returns one aggregate row. Values are summed over the matching rows, with
        // non-numeric text adding nothing, and stored under the keys ConductedSessions and
        // NoOfSession rather than the aliases. When no row matches, both sums are NULL. A
        // non-empty CourseUnitSubjectTeachingPlanDetailId narrows the sums to that plan detail;
        // the argument must not be null.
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

                map.put ("ConductedSessions",cursor.getString (0));
                map.put ("NoOfSession",cursor.getString (1));

            } while (cursor.moveToNext ());

        }
        cursor.close();

        return map;

    }

    public ArrayList<HashMap<String, String>> getsyllabusSyllabusTopicCovered(String CourseUnitSubjectID,String CourseClassId,String UnitNo) {

        arrMap =new ArrayList<HashMap<String,String>>();

        // ExtraSessions is computed per row. For example, ConductedSessions "7" and NoOfSession
        // "5" give 2, and since a stored 'null' counts as 0, 'null' and "5" give -5. An empty
        // UnitNo drops the unit filter; null is not allowed.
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
        cursor.close();




        return arrMap;

    }




    /*       Institute and Role Details     */

    public ArrayList<HashMap<String, String>> getInstitute() {

        // GROUP BY InstituteId gives one row per institute across all users, with the role and
        // user taken from one of its rows. The whole result list is written to the log file.
        instituteMap=new HashMap<String, String> ();
        arrMap=new ArrayList<HashMap<String,String>>();

        String selectQuery = "select * from UserInstituteDetails group By InstituteId";

        Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
        int count=cursor.getCount();

        if (cursor.moveToFirst()) {
            do {
                instituteMap = new HashMap<String,String> ();

                instituteMap.put("InstituteId",cursor.getString(1));
                instituteMap.put("institutename",cursor.getString(2));
                instituteMap.put("instituteLogo",cursor.getString(3));
                instituteMap.put("RoleName",cursor.getString(4));
                instituteMap.put("ChildId", cursor.getString (6));
                instituteMap.put("UserID",cursor.getString (11));

                arrMap.add(instituteMap);
            } while (cursor.moveToNext());
        }
        commonCode.writeToFile ("DBHelperTimeTableDetails", " select * from UserInstituteDetails group By InstituteId : "+arrMap);

        return arrMap;

    }

    /**
     * Lists every role row of the institute, for any user, sorted by RoleName. The role is
     * returned under the key RollName.
     */
    public ArrayList<HashMap<String, String>> getUserRollDetails(String InstituteId) {

        hashMap = new HashMap<String, String> ();
        arrMap=new ArrayList<HashMap<String,String>>();

        try {

            String selectQuery = "select * from UserInstituteDetails where InstituteId=? ORDER BY RoleName";

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery, new String[]{String.valueOf(InstituteId)});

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
     * When several rows share the institute and role, the last one read is returned. An empty map
     * comes back when none match.
     */
    public HashMap<String,String> getUserDetailsByRoleAndInstituteId(String InstituteId,String UserRole) {

        hashMap = new HashMap<String, String> ();

        try {

            String selectQuery = "select * from UserInstituteDetails where InstituteId=? and RoleName=?";
            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery,
                    new String[]{String.valueOf(InstituteId), String.valueOf(UserRole)});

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
                    // The three access columns are copied only by this reader.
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


        // Removes every institute and role row of the user.
        SQLiteDatabase db = this.getWritableDatabase();
        String table = "UserInstituteDetails";
        String whereClause = "UserID = ?";
        String[] whereArgs = new String[] { UserID };
        long rownum =  db.delete(table, whereClause, whereArgs);



    }


//PendingNotificationTable

    public  HashMap<String,String> getTeacherPendingNotificationDetailsByID(String EntityID)
    {

        // EntityID is not the key here, so several notices can share it. The last one read is
        // returned, or an empty map when none match.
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

    public void DeleteSubmittedNotification(String strEntityId,String  strUserid,String strEventStatus) {

        String table = "TeacherPendingNotificationDetails";

        SQLiteDatabase db = this.getWritableDatabase();
        String whereClause1 = "UserId = ? AND  EntityID = ? ";
        String[] whereArgs1 = new String[] { strUserid,strEntityId};

        // Removes the user's pending notices for the job.
        long rownum1 =  db.delete(table, whereClause1, whereArgs1);


    }

    public ArrayList<HashMap<String, String>> getSuggesstion(String UserId,String suggestionType) {

        arrMap = new ArrayList<HashMap<String, String>> ();

        try {

            String selectQuery = "";
            String[] selectionArgs;
            // The type "All" drops the SuggestionType filter.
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

    public void DeleteOldUserData() {

        SQLiteDatabase db = this.getWritableDatabase();

        try {

            // sqlite_master lists every table in the file, including any created outside this
            // class. Every table not among the five kept names is emptied.
            Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

            int count=c.getCount();

            if (c.moveToFirst()) {
                // Each DELETE has its own try, so one failing table does not stop the rest.
                // moveToNext sits outside that try, so the loop always advances.
                while ( !c.isAfterLast() ) {

                    try {
                        // getColumnIndex finds "name" by label. This is the only lookup by column
                        // name rather than by position in this class.
                        String tableName=c.getString( c.getColumnIndex("name"));

                        // keep the tables that still hold unsent work
                        if (!tableName.equals ("Pending_Batctjobs")&&!tableName.equals ("Teacher_Attendance_status")&&!tableName.equals ("TeacherPendingAssignmentdetails")&&!tableName.equals ("TeacherPendingNotificationDetails")&&!tableName.equals ("AttendancePlan"))
                            db.execSQL ("DELETE FROM " + tableName );

                    } catch (Exception ex) {

                        ex.printStackTrace ();
                    }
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

            // sequence has INTEGER affinity, so numeric values sort as numbers, with 2 before 10.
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
            // The match leaves out UserId, and so does the table's key, so the update changes the
            // module's row whatever UserId it holds.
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

            // Counts only modules whose Accessible is exactly 'Y'. Other values, such as 'y' or
            // NULL, are not counted.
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

            String selectQuery = "select * from MyModules where UserId=? and InstituteId=? and Catagory=? and ModuleId='113'";

            Cursor cursor = this.getWritableDatabase ().rawQuery (selectQuery,
                    new String[]{String.valueOf(UserId), String.valueOf(InstituteId), String.valueOf(Catagory)});

            // Only the first matching row is checked, and its Accessible column at 7 must equal
            // "Y" exactly.
            if(cursor.getCount()>0)
            {
                cursor.moveToFirst();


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
                // The TeacherId condition takes its value from the ResourceId entry of
                // contentvalue. The caller must supply ResourceId along with CourseUnitSubjectId
                // and InstituteId.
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
            // contentvalue must carry UserId and InstituteId, since they are the where arguments.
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

            // GROUP BY TeacherId gives one row per teacher, with the subject fields taken from one
            // of that teacher's rows. Rows are sorted by TeacherName.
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

            // Lists every subject row of the teacher, for all users and institutes, sorted by
            // SubjectName.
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

    //Manage Assisment
    public void UpdateAssismentDetail(ContentValues contentvalue) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // All three key columns must be in contentvalue. A missing one makes getAsString
            // return null, and the toString call then throws into the catch.
            db.update("Assisment_Details_Data", contentvalue, "CourseClassId = ? and ExamID=? and CourseClassSubjectId=?", new String[]{contentvalue.getAsString("CourseClassId").toString(), contentvalue.getAsString("ExamID").toString(), contentvalue.getAsString("CourseClassSubjectId").toString()});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public ArrayList<HashMap<String, String>> GetMyCourseAssismentFromDB(String courseClassId, String strCourseUnitSubjectId) {
        this.arrMap = new ArrayList();
        try {
            // Returns every row of the class and subject, at most one per exam and class subject
            // because of the key.
            String selectQuery = "select * from Assisment_Details_Data where CourseClassId=?  and CourseUnitSubjectId=?";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(courseClassId), String.valueOf(strCourseUnitSubjectId)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("StudentId", cursor.getString(0));
                    this.map.put("ExamShortName", cursor.getString(1));
                    this.map.put("QuantitativeScore", cursor.getString(2));
                    this.map.put("ExamDate", cursor.getString(3));
                    this.map.put("CourseUnitSubjectId", cursor.getString(4));
                    this.map.put("ExamID", cursor.getString(5));
                    this.map.put("CourseClassSubjectId", cursor.getString(6));
                    this.map.put("QuantitativeHighestLevel", cursor.getString(7));
                    this.map.put("QuantitativePassLevel", cursor.getString(8));
                    this.map.put("CourseClassId", cursor.getString(9));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            this.commonCode.writeToFile("DBHelperTimeTableDetails", "...MySubject..." + ex.getMessage().toString());
        }
        return this.arrMap;
    }

    public ArrayList<HashMap<String, String>> GetMyCourseAuthority(String strSupervsiorID, String strUserId) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from Authority_Resource_Data where SupervsiorID=?";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(strSupervsiorID)});
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("EmployeeName", cursor.getString(0));
                    this.map.put("UserId", cursor.getString(1));
                    this.map.put("EmployeeDisplayName", cursor.getString(2));
                    this.map.put("Photo", cursor.getString(3));
                    this.map.put("BloodGroup", cursor.getString(4));
                    this.map.put("EmployeeId", cursor.getString(5));
                    this.map.put("designation", cursor.getString(6));
                    this.map.put("MobileNo", cursor.getString(7));
                    this.map.put("Email", cursor.getString(8));
                    this.map.put("SupervsiorID", cursor.getString(9));
                    // Every map gets Status "NO"; this value is not stored in the table.
                    this.map.put("Status", "NO");
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            this.commonCode.writeToFile("DBHelperTimeTableDetails", "...MyAuthority..." + ex.getMessage().toString());
        }
        return this.arrMap;
    }

    public void UpdateProvider(ContentValues contentvalue) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // ProviderId, TargetObjectId and Date in contentvalue select the row.
            db.update("ServiceProviderDetails", contentvalue, "ProviderId = ? and TargetObjectId= ? and Date= ?", new String[]{contentvalue.getAsString("ProviderId"), contentvalue.getAsString("TargetObjectId"), contentvalue.getAsString("Date")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public ArrayList<HashMap<String, String>> getProviderNotification(String UserId, String strDate) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from ServiceProviderDetails where UserId=? and Date=? ";

            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(UserId), String.valueOf(strDate)});
            int count= cursor.getCount();
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ProviderId", cursor.getString(0));
                    this.map.put("UserId", cursor.getString(1));
                    this.map.put("ProviderType", cursor.getString(2));
                    this.map.put("Name", cursor.getString(3));
                    this.map.put("Address", cursor.getString(4));
                    this.map.put("CityId", cursor.getString(5));
                    this.map.put("AdminId", cursor.getString(6));
                    this.map.put("PinCode", cursor.getString(7));
                    this.map.put("StateId", cursor.getString(8));
                    this.map.put("EmailAddress", cursor.getString(9));
                    this.map.put("PhoneNumber", cursor.getString(10));
                    this.map.put("EmailPassword", cursor.getString(11));
                    this.map.put("SMTPHost", cursor.getString(12));
                    this.map.put("SMTPPort", cursor.getString(13));
                    this.map.put("Latitude", cursor.getString(14));
                    this.map.put("Longitude", cursor.getString(15));
                    this.map.put("ProviderIdDec", cursor.getString(16));
                    this.map.put("ProviderSerialNumber", cursor.getString(17));

                    this.map.put("ProviderId1", cursor.getString(18));
                    this.map.put("TargetObject", cursor.getString(19));
                    this.map.put("TargetObjectId", cursor.getString(20));
                    this.map.put("ArtifactType", cursor.getString(21));
                    this.map.put("ArtifactName",cursor.getString(22));
                    this.map.put("ArtifcactURL",cursor.getString(23));
                    // AlertModule_Type "Artifact" is added to each map; it is not a column of this
                    // table.
                    this.map.put("AlertModule_Type","Artifact");

                    this.map.put("Date", cursor.getString(24));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
            cursor.close();
        } catch (Exception ex) {
            this.commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }
        return this.arrMap;
    }



    public void servicesUpdate(ContentValues dbvalues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.update("ProviderServicesOfferingDetails", dbvalues, "ProviderId = ? and OfferingId = ?", new String[]{dbvalues.getAsString("ProviderId"), dbvalues.getAsString("OfferingId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public ArrayList<HashMap<String, String>> GetMyProviderServicesOffers(String providerId, String serviceid,Boolean flag) {
        this.arrMap = new ArrayList();
        String selectQuery;
        String selectionArg;

         // flag must not be null, because comparing it with false unboxes it outside the try.
         // false with a serviceid lists that service's offerings from all providers. false with a
         // null serviceid lists one provider's offerings. true gives one row per ServiceName for
         // the provider.
         if(flag==false) {
             if(serviceid!=null) {
                 selectQuery = "select * from ProviderServicesOfferingDetails where ServiceId=? ";
                 selectionArg = serviceid;
             } else {
               selectQuery = "select * from ProviderServicesOfferingDetails where ProviderId=?";
               selectionArg = String.valueOf(providerId);
             }
         }
         else {
             selectQuery = "select * from ProviderServicesOfferingDetails where ProviderId=? Group By ServiceName";
             selectionArg = String.valueOf(providerId);
         }

        try {

            // One bound argument serves all three query forms.
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{selectionArg});
            int count= cursor.getCount();
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ProviderId", cursor.getString(0));
                    this.map.put("OfferingId", cursor.getString(1));
                    this.map.put("Capacity", cursor.getString(2));
                    this.map.put("DaysOffered", cursor.getString(3));
                    this.map.put("EndDate", cursor.getString(4));
                    this.map.put("StartDate", cursor.getString(5));
                    this.map.put("EndTime", cursor.getString(6));
                    this.map.put("StartTime", cursor.getString(7));
                    this.map.put("OfferDescription", cursor.getString(8));
                    this.map.put("Price", cursor.getString(9));
                    this.map.put("ServiceId", cursor.getString(10));
                    this.map.put("Subscriptions", cursor.getString(11));
                    this.map.put("ProviderName", cursor.getString(12));
                    this.map.put("Address", cursor.getString(13));
                    this.map.put("EmailAddress", cursor.getString(14));
                    this.map.put("PhoneNumber", cursor.getString(15));

                    this.map.put("ServiceName", cursor.getString(16));
                    this.map.put("ServiceCategory", cursor.getString(17));
                    this.map.put("ArtifcactURL", cursor.getString(18));
                    this.map.put("State", cursor.getString(19));
                    this.map.put("LocationName", cursor.getString(20));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this.arrMap;
    }
    public void getUpdateService(ContentValues dbValues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.update("ServiceSubCategory", dbValues, "ServiceId = ?", new String[]{dbValues.getAsString("ServiceId")});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ArrayList<HashMap<String, String>> getServiceCategoryWiseData(String categories) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from ServiceSubCategory where ServiceCategory=?";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(categories)});
            int cnt= cursor.getCount();
            if (cnt > 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ServiceId", cursor.getString(0));
                    this.map.put("ServiceCategory", cursor.getString(1));
                    this.map.put("ServiceSubcategory", cursor.getString(2));
                    this.map.put("ServiceName", cursor.getString(3));
                    this.map.put("BannerUrl", cursor.getString(4));
                    this.map.put("CourseId", cursor.getString(5));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this.arrMap;
    }
    public ArrayList<HashMap<String, String>> getAllCourse(String strUserid) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from InstituteCourse where UserId=?";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(strUserid)});
            if (cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("CourseId", cursor.getString(0));
                    this.map.put("CourseName", cursor.getString(1));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            this.commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }
        return this.arrMap;
    }

    public ArrayList<HashMap<String, String>> getBoardUniversity(String type) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery;
            String[] selectionArgs = null;
            // An empty type lists all rows. The map keys are id, name and type, not the column
            // names.
            if (type.equals("")) {
                selectQuery = "select * from Board_University";
            } else {
                selectQuery = "select * from Board_University where type=?";
                selectionArgs = new String[]{type};
            }
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, selectionArgs);
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("id", cursor.getString(0));
                    this.map.put("name", cursor.getString(1));
                    this.map.put("type", cursor.getString(2));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            this.commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }
        return this.arrMap;
    }

    public void UpdateWishList(ContentValues dbValue) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The OfferingId inside dbValue selects the row. It is the key, so at most one row
            // changes.
            db.update("MyAllWishList", dbValue, "OfferingId = ?", new String[]{dbValue.getAsString("OfferingId")});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ArrayList<HashMap<String, String>> GetMyWishListData(String dossearId) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from MyAllWishList where Student_DossierId=?";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(dossearId)});
            int count= cursor.getCount();
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("Student_DossierId", cursor.getString(0));
                    this.map.put("Name", cursor.getString(1));
                    this.map.put("PhoneNumber", cursor.getString(2));
                    this.map.put("OfferingId", cursor.getString(3));
                    this.map.put("ServiceId", cursor.getString(4));
                    this.map.put("OfferDescription", cursor.getString(5));
                    this.map.put("DaysOffered", cursor.getString(6));
                    this.map.put("StartDate", cursor.getString(7));
                    this.map.put("StartTime", cursor.getString(8));
                    this.map.put("Price", cursor.getString(9));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this.arrMap;
    }
    public void UpdateBoardUniversity(ContentValues dbValue) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.update("Board_University",dbValue, "boardId = ?" , new String[]{dbValue.getAsString("boardId")});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void UpdateInstituteCourse(ContentValues dbvalues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.update("InstituteCourse", dbvalues, "CourseId = ?",  new String[]{dbvalues.getAsString("CourseId")});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updateTodaysStudentDetails(ContentValues dbvalue) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Date alone selects the row, whatever its UserId or InstituteId.
            db.update("TodaysStudentDetails", dbvalue, "Date =?", new String[]{dbvalue.getAsString("Date")});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public ArrayList<HashMap<String, String>> getTodaysStudentDetails(String selectedDate) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from TodaysStudentDetails WHERE Date=?";
            // Date is the key, so at most one row is returned.
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(selectedDate)});
            int count= cursor.getCount();
            if (count > 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("TodaysData", cursor.getString(0));
                    this.map.put("Date", cursor.getString(1));
                    this.map.put("UserId", cursor.getString(2));
                    this.map.put("InstituteId", cursor.getString(3));

                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this.arrMap;
    }

    public void UpdateAssignmentDetails(ContentValues dbvalues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            db.update("studentAssignmentDetails", dbvalues, "AssignmentID =?", new String[]{dbvalues.getAsString("AssignmentID")});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void GenrateservicesUpdate(ContentValues dbvalues) {

        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // dbvalues must carry ProviderId, CouponId and TemplateId.
            db.update("GenrateCouponsPorovider",dbvalues, "ProviderId =? and CouponId=? and TemplateId=?",new String[]{dbvalues.getAsString("ProviderId"), dbvalues.getAsString("CouponId"), dbvalues.getAsString("TemplateId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public ArrayList<HashMap<String, String>> GetMyCouponsForProvider() {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from GenrateCouponsPorovider";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
            int count= cursor.getCount();
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ProviderName", cursor.getString(0));
                    this.map.put("ProviderId", cursor.getString(1));
                    this.map.put("TemplateName", cursor.getString(2));
                    this.map.put("TemplateId", cursor.getString(3));
                    this.map.put("BatchName", cursor.getString(4));
                    this.map.put("BatchId", cursor.getString(5));
                    this.map.put("CouponId", cursor.getString(6));
                    this.map.put("CouponMessage", cursor.getString(7));
                    this.map.put("GeneratedDate", cursor.getString(8));
                    this.map.put("ExpireOn", cursor.getString(9));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this.arrMap;
    }

    public void AutoGenrateservicesUpdate(ContentValues dbvalues) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // ProviderId and TemplateId from dbvalues select the settings row.
            db.update("AutoGenrateCoupon",dbvalues, "ProviderId =? and  TemplateId=?",new String[]{dbvalues.getAsString("ProviderId"), dbvalues.getAsString("TemplateId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public ArrayList<HashMap<String, String>> GetMyCouponsForProviderDeals() {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from AutoGenrateCoupon";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
            int count= cursor.getCount();
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ProviderName", cursor.getString(0));
                    this.map.put("ProviderId", cursor.getString(1));
                    this.map.put("TemplateName", cursor.getString(2));
                    this.map.put("TemplateId", cursor.getString(3));
                    this.map.put("CouponIdPattern", cursor.getString(4));
                    this.map.put("Discount", cursor.getString(6));
                    this.map.put("MinPurchase", cursor.getString(7));
                    this.map.put("CouponMessage", cursor.getString(5));
                    this.map.put("NumCouponsGenerated", cursor.getString(8));
                    this.map.put("CouponsUsed", cursor.getString(9));
                    this.map.put("ChargePerCoupon", cursor.getString(10));
                    this.map.put("DaysValid", cursor.getString(11));
                    this.map.put("LastSerNum", cursor.getString(12));
                    this.map.put("AllowAutoGenrate",cursor.getString(13));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return this.arrMap;
    }

    /**
     * Returns "true" only when redem is "Redem" and the delete ran, and "false" for any other
     * value. It returns "" when an exception came first, including a null redem. The shared
     * connection is closed before returning.
     */
    public String deleteCouponFragment(String userId, String couponId, String redem) {
        String flag ="";
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            if (redem.equals("Redem")) {
                db.execSQL("delete from GenrateCouponsPorovider where CouponId=?", new Object[]{String.valueOf(couponId)});
                flag = "true";
            }
            else
                flag="false";
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return flag;
    }
    public void UpdatePendingJobAttendacne(ContentValues dbvalues) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // The EntityID inside dbvalues selects the job. Failures are written to the log file,
            // not thrown.
            db.update("Pending_Batctjobs",dbvalues, "EntityID =?",new String[]{dbvalues.getAsString("EntityID")});
        } catch (Exception ex) {
            this.commonCode.writeToFile("UpdatePendingAttendance", "Does not update Pending attendance........." + ex.getMessage());
        }
    }
    public void deleteStudentAttendanceReport(String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes all monthly report rows of the user.
        db.delete("studentAttendanceReport","UserId = ? ",new String[]{userId});
    }

    public void deleteStudentAttendanceReport_TermWise(String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        // The table name differs from the CREATE only in case, which SQLite ignores.
        db.delete("studentAttendanceReport_TermWise","UserId = ? ",new String[]{userId});

    }

    public ArrayList<HashMap<String, String>> getteacherAttendancedata(String strCourseClassID, String strInstituteId, String courseClassBatchId) {
        String selectQuery ;
        // A null batch id drops the batch filter. Column 0 is not copied into the maps.
        if(courseClassBatchId!=null)
            selectQuery = "select * from OfflineAttendance where InstituteId=? and CourseClassID=? and CourseClassBatchId=?";
        else
            selectQuery = "select * from OfflineAttendance where InstituteId=? and CourseClassID=?";

        this.arrMap = new ArrayList();
        try {

            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, courseClassBatchId != null
                    ? bindArgs(strInstituteId, strCourseClassID, courseClassBatchId) : bindArgs(strInstituteId, strCourseClassID));
            if (cursor.moveToFirst()) {
                do {
                    map = new HashMap<String, String>();
                    this.map.put("InstituteId", cursor.getString(1));
                    this.map.put("CourseClassID", cursor.getString(2));
                    this.map.put("CourseClassBatchId", cursor.getString(3));
                    this.map.put("StudentInfo", cursor.getString(4));

                    arrMap.add(map);
                } while (cursor.moveToNext());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            commonCode.writeToFile("DBHelperTimeTableDetails", ex.getMessage().toString());
        }
        return this.arrMap;
    }
    public void UpdateStudentDetails(ContentValues dbvalues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // All seven columns must be present in dbvalues to match the row. A missing one becomes a
            // null bind argument and update throws.
            db.update("StudentDetails", dbvalues, "StudentID =? and InstituteId = ? and CourseClassID=? and StartTime=? and Date=? and ActivityType=? and CourseSubjectPlanActivityId=?", new String[]{dbvalues.getAsString("StudentID"), dbvalues.getAsString("InstituteId"), dbvalues.getAsString("CourseClassID"), dbvalues.getAsString("StartTime"), dbvalues.getAsString("Date"), dbvalues.getAsString("ActivityType"), dbvalues.getAsString("CourseSubjectPlanActivityId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void Deletestudentattendance(String instituteId, String courseClassID) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Clears StudentDetailsTimeTable for one institute and class. StudentDetails is cleared by
        // deleteOldStudentforAttendance instead.
        long rownum = db.delete("StudentDetailsTimeTable", "InstituteId = ? AND  CourseClassID = ? ", new String[]{instituteId,courseClassID});

    }

}
