package com.BelreTix.admin.MIBM;

import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelperTimeTableDetails extends SQLiteOpenHelper {
    /**
     * map and Map are separate fields, because Java names are case-sensitive.
     */
    HashMap<String, String> map;
    HashMap<String, String> Map;
    HashMap<String, String> hashMap;

    ArrayList<HashMap<String, String>> arrMap;
    /**
     * Every DEFAULT 'null' in this class stores the text null, not SQL NULL. A row that omits such
     * a column fails an IS NULL test and reads back as the string "null". The \t escapes are tabs,
     * which SQLite treats as whitespace. id is the only key, so inserting an existing id fails
     * unless the insert states a conflict policy.
     */
    String Crete_Table = "CREATE TABLE TimeTableDetails (`id`\tTEXT,\t`title`\tTEXT,\t`start`\tTEXT,\t`end`\tTEXT, \t`AttendanceStatus`\tTEXT,\t`url`\tTEXT,`description1`\tTEXT,`description2`\tTEXT DEFAULT 'null',`description3`\tTEXT DEFAULT 'null',`description4`\tTEXT DEFAULT 'null',`description5`\tTEXT DEFAULT 'null',`className`\tTEXT,\t`color`\tTEXT,\t`fontColor`\tTEXT,\t`width`\tTEXT,`UserId` TEXT,PRIMARY KEY(id))";
    int noticount = 0;
    /**
     * SQLite matches table names without regard to case, so this alters the same table that
     * Create_Table_student_AssignmentDetails creates as studentAssignmentDetails. That CREATE
     * already declares TeacherName, so running this ALTER after it fails with a duplicate column
     * error. It may run only on a table that lacks the column. SQLite accepts ADD without the
     * COLUMN keyword.
     */
    String StudentAssignmentTableAlter = "Alter Table StudentAssignmentDetails Add `TeacherName` TEXT DEFAULT 'null' ";

    String StudentAttendenceDetailsAlter = "Alter Table StudentAttendanceDetails ADD COLUMN `allEmployeeDisplayName` TEXT, ADD COLUMN `MarkedByname` TEXT, ADD COLUMN `ActualActivity` TEXT ";
    /**
     * The columns match TimeTableDetails plus CURRENTDATE and STARTTIME. The key is still id
     * alone, so one id can appear only once across all dates. A second row with the same id but
     * another CURRENTDATE conflicts.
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
     * Without IF EXISTS this statement raises an error when Assisment_Details_Data is absent. It
     * can run only where that table still exists.
     */
    String droptableAssessmentOld = "DROP TABLE Assisment_Details_Data;";

    /**
     * EntityType is NOT NULL, so an insert that omits it fails. EntityID is the key, allowing one
     * pending job per entity.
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
     * The key is the pair (AttendanceEntityID, CourseUnitSubjectId), so one attendance entity may
     * hold one row per subject. Every NOT NULL column must be supplied or the insert fails.
     * ActualActivity and SyllabusCovered default to real SQL NULL, unlike the 'null' text defaults
     * elsewhere.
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
     * DatePosted is declared datetime, which gives it NUMERIC affinity. Text that looks like a
     * number is converted, so '42' is stored as 42, while other text stays text.
     * MYListNotificationId alone is the key.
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
     * The column list is identical to Notification, in the same order. A column added to one table
     * is absent from the other until it is added there too.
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
     * A row is unique per student, activity id, StartTime and Date together.
     * CourseSubjectPlanActivityId and Date fall back to the text 'null' when omitted. Two rows for
     * the same student and StartTime that both omit them therefore collide on the key.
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
     * This table keys on StudentID alone, keeping one row per student. StudentDetails instead
     * allows one row per student per session.
     */
    String Create_Table_StuddnetDetailsTimetable = "CREATE TABLE StudentDetailsTimeTable (`StudentID` TEXT," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`CourseClassID`\tTEXT DEFAULT 'null'," +
            "`CourseClassBatchId`\tTEXT DEFAULT 'null'," +
            "`StudentInfo`\tTEXT DEFAULT 'null'," +
            "" + "PRIMARY KEY(StudentID))";


    /**
     * CourseClassBatchId is outside the key. A second row differing only in batch conflicts.
     */
    String Create_Table_StudentOptionalSubjects = "CREATE TABLE StudentOptionalSubjects (`InstituteId`\tTEXT ," +
            "`StudentID`\tTEXT," +
            "`CourseClassId`\tTEXT," +
            "`OptionalCourseClassSubjectId`\tTEXT," +
            "`CourseClassBatchId`\tTEXT," +
            "PRIMARY KEY(InstituteId,StudentID,CourseClassId,OptionalCourseClassSubjectId))";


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
     * AssignmentEntityID, not AssignmentID, is the key, so two rows may share an AssignmentID.
     * EntityType must be supplied.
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
     * Picturnames has no default, so it is SQL NULL when omitted, unlike the 'null' text in its
     * neighbours. NotificationEntityID must be given.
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
     * This creates the table that StudentAssignmentTableAlter alters, since SQLite ignores case in
     * table names. The single-quoted names such as 'CourseUnitSubjectId' are taken by SQLite as
     * plain column names, without the quotes. "`TeacherName`" + "TEXT" joins with no space, which
     * still parses because the backtick ends the name. highestMarks and DueDate default to SQL
     * NULL. The other columns default to the four-letter text 'null'.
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


    String Create_Table_TeacherClassesAssignment_Details = "CREATE TABLE TeacherClassesAssignment (`TempCLassID` TEXT," +
            "`COURSECLASSID`\tTEXT DEFAULT 'null'," +
            "`CLASS`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`SUBJECTTYPE`\tTEXT DEFAULT 'null',"
            + "PRIMARY KEY(TempCLassID))";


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


    String Create_Table_Template_Details = "CREATE TABLE TemplateDetails (`TemplateID` TEXT," +
            "`TEMPLATE`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "" + "PRIMARY KEY(TemplateID))";
    /**
     * InstituteId is the key, so only one admission process row can exist per institute.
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
     * CourseUnitId alone identifies a row, across all launches and institutes.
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
     * ProductId alone is the key, so the same product cannot be stored twice for different users
     * or institutes.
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


    String Create_table_DistanceLearningLessons = "CREATE TABLE evidya_courseunitsubjectlessons (`CourseUnitSubjectLessonId` TEXT," +
            "`CourseUnitSubjectLessonShortName`\tTEXT DEFAULT 'null'," +
            "`Description`\tTEXT DEFAULT 'null'," +
            "`CourseUnitSubjectId`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`UserId`\tTEXT DEFAULT 'null',"
            + "PRIMARY KEY(CourseUnitSubjectLessonId))";


    String Create_Table_StudentAttendaanceReport = "CREATE TABLE studentAttendanceReport (`reportId` TEXT," +
            "`UserId`\tTEXT DEFAULT 'null'," +
            "`Report`\tTEXT DEFAULT 'null'," +
            "`InstituteId`\tTEXT DEFAULT 'null'," +
            "`Month`\tTEXT DEFAULT 'null'," +
            "`CourseUnitSubjectId`\tTEXT DEFAULT 'null'," +
            "`Year` TEXT DEFAULT 'null',"
            + "PRIMARY KEY(reportId))";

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
     * The single-quoted names are read as column names, which is why PRIMARY
     * KEY(LaunchRouteStopId) resolves. No column has a default, so omitted values are SQL NULL.
     * There is one row per LaunchRouteStopId.
     */
    String Create_Table_TransportSeviceSubscription = "CREATE TABLE  TransportSeviceSubscription('pickupstop' TEXT,'DropOffSetInMinutes' TEXT,'InstituteId' TEXT," +
            "'droptime' TEXT,'pickupSequence' TEXT,'dropLogitude' TEXT,'dropStop' TEXT,'dropLatitutde' TEXT,'stopSequence' TEXT,'StopName' TEXT,'dropSequence' TEXT,'launchroutename' TEXT,'pickuptime' TEXT,'ProviderId' TEXT,'StopdropTime' TEXT,'pickupLatitutde' TEXT,'LaunchRouteStopId' TEXT," +
            "'Latitude' TEXT,'stoppickuptime' TEXT,'Longitude' TEXT,'LaunchRouteId' TEXT,'PickUpOffSetInMinutes' TEXT,'pickupLogitude' TEXT,'UserId' TEXT,PRIMARY KEY(LaunchRouteStopId)) ";


    /**
     * SQLite ignores lengths such as varchar(50) and int(11). Longer text is stored whole. NumDays
     * gets integer affinity, so the text '3' is stored as the integer 3. Only
     * StudentAppliedLeaveId is NOT NULL, and the other columns default to SQL NULL.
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


}
