package com.BelreTix.admin.MIBM;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHelperTimeTableDetails extends SQLiteOpenHelper {
    /**
     * SummaryId is a TEXT primary key without NOT NULL. SQLite lets such keys be NULL, and NULLs
     * never clash, so several rows with no SummaryId can coexist.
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
     * DEFAULT 'null' stores the four-letter text "null", not SQL NULL. A column left out of an
     * insert reads back as that string, so readers must compare with "null" as well as checking
     * for a real NULL.
     */
    String Create_Table_Template_Details="CREATE TABLE TemplateDetails (`TemplateID` TEXT," +
            "`TEMPLATE`	TEXT DEFAULT 'null',"+
            "`UserId`	TEXT DEFAULT 'null',"+
            "PRIMARY KEY(TemplateID))";
    /**
     * SQLite does not enforce lengths such as varchar(50) or int(11). Only type affinity applies:
     * varchar gives TEXT, int gives INTEGER, and datetime gives NUMERIC. With INTEGER affinity,
     * the string "0123" put into UserId is stored as the integer 123, so the leading zero is lost.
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
     * Column names in single quotes are accepted by SQLite as identifiers in this position and
     * create the same columns as the backquoted ones.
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
     * StudentAssesmentID is the key. Other ids such as ExamID and StudentId may repeat across
     * rows.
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
     * AssesmentEntityID is the key, and every other column defaults to the text "null".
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
     * syllabusId is the key, while UnitAndSequenceNo is the only column declared NOT NULL.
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
     * ModuleId alone is not unique. The same module may be listed once per Catagory and
     * InstituteId pair. Catagory and Role have NUMERIC affinity, so text such as "12" is stored as
     * a number.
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
     * Both key columns have INTEGER affinity. Numeric-looking text ids are stored as integers, and
     * the pair must be unique.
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
     * A score row is identified by class, exam and class-subject. StudentId is not in the key, so
     * a second student's row for the same three values collides.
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
     * UserId is the only key, so each user has at most one authority row.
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
     */
    String Create_Table_InstituteCourse="Create Table 'InstituteCourse'("+
            "`CourseId` varchar(100) DEFAULT NULL,"+
            "`CourseName` varchar(100) DEFAULT NULL,"+
            "`InstituteId` varchar(100) DEFAULT NULL,"+
            "`UserId` varchar(100) DEFAULT NULL,"+
            "PRIMARY KEY(CourseId))";


    /**
     * One row per provider, target object and date. The same provider can appear many times if
     * TargetObjectId or Date differs.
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
     */
    String Todays_Student_Details="CREATE TABLE `TodaysStudentDetails`("+
            "`TodaysData` text DEFAULT  NULL,"+
            "`Date` varchar(45) DEFAULT  NULL,"+
            "`UserId` varchar(45) DEFAULT  NULL,"+
            "`InstituteId` varchar(45) DEFAULT  NULLNULL," +
            "PRIMARY KEY(Date))";

    /**
     * One row per provider and offering. An OfferingId may recur under different providers.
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
     * Each ServiceId appears once. Category and subcategory are plain text columns.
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
     */
    String Crete_Table_Board_University="CREATE TABLE Board_University (`boardId`	TEXT,	`boardName`	TEXT,	`type`	TEXT ,PRIMARY KEY(boardId))";
    /**
     * OfferingId alone is the key, so the same offering can be wish-listed only once in this
     * table, whatever the Student_DossierId.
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
     * A coupon row is unique per provider, coupon and template together.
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
     * Keyed by provider and template, so each provider holds one auto-generation setting per
     * template.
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

    CommonCode commonCode = new CommonCode();
    boolean status=false;
    public DBHelperTimeTableDetails(Context context) {
        // onCreate runs only when the "DB_TimeTable" file does not yet exist. On a device that
        // already has version 6, changing a statement here has no effect until the file is
        // recreated or the version number is raised.
        super(context, "DB_TimeTable", null, 6);
    }
    /**
     * The caller chooses the file name, factory and version. A different DBName gives a separate
     * file with its own copy of these tables.
     */
    public DBHelperTimeTableDetails(Context cntext, String DBName, SQLiteDatabase.CursorFactory factory, int Version){
        super(cntext,DBName,factory,Version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Each statement runs in turn, and the first one that throws skips all later ones. The
        // exception is only logged, so onCreate still returns normally, and the helper then treats
        // the file as created at the current version. Tables after the failing one stay absent.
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
            db.execSQL(Todays_Student_Details);
        }catch (Exception ex){
            commonCode.writeToFile("DBHelperTimeTableDetails",ex.getMessage().toString());
        }

        // This line is written whether or not every statement above succeeded.
        commonCode.writeToFile("DBHelperTimeTableDetails"," Tables created");
    }

}
