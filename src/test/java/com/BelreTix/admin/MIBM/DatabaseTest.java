/*
 * Exercises the SQLite helper directly. Each test seeds rows through the shared insert helper,
 * then calls one reader or maintenance method of DBHelperTimeTableDetails and checks what comes
 * back. All but the last test share one helper obtained from CommonCode for the AppTest
 * application context. The last test builds an older-version database by hand and reopens it
 * through the helper at a higher version to reach the upgrade path.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

import org.junit.Test;

public class DatabaseTest extends AppTest {
    /**
     * JUnit creates a new test instance for each test method, so this helper is built again for
     * every test; tests write through its writable database and read back through its query
     * methods.
     */
    DBHelperTimeTableDetails helper = new CommonCode().getdbhelper(app());

    /** Inserts one row built from column, value pairs. */
    static void insert(SQLiteDatabase db, String table, String... pairs) {
        // pairs must have an even length, with each even index a column name and the next index
        // its value, so ("id","T1","url","x") stores id=T1 and url=x; an odd count throws
        // ArrayIndexOutOfBoundsException on the last name, and every value is stored as a string.
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        // SQLiteDatabase.insert returns -1 instead of throwing when the row is rejected, for
        // example because of an unknown column, so a wrong column name fails the test here rather
        // than leaving the table quietly empty.
        assertNotEquals(-1, db.insert(table, null, values));
    }

    @Test
    public void assignmentsNarrowToOneSubject() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Two assignments for the same user and institute differ in subject, so a filter on
        // subject must drop one of them.
        insert(db, "studentAssignmentDetails", "AssignmentID", "A1", "InstituteId", "I1", "UserId", "U1",
                "CourseUnitSubjectId", "S1", "AssignmentDate", "2024-07-01");
        insert(db, "studentAssignmentDetails", "AssignmentID", "A2", "InstituteId", "I1", "UserId", "U1",
                "CourseUnitSubjectId", "S2", "AssignmentDate", "2024-07-02");
        // Only user, institute and the fourth argument S1 carry values, and the rest are empty or
        // null; the expected single row shows that the S2 assignment is excluded.
        ArrayList<HashMap<String, String>> rows = helper.getStudentMyAssignments("U1", "I1", "", "S1", "", null, "");
        assertEquals(1, rows.size());
        assertEquals("A1", rows.get(0).get("AssignmentID"));
    }

    @Test
    public void teacherTimeSlotsCarryInstituteAndUser() {
        // The slot row carries start and end times, a weekday and the owner keys; the lookup below
        // must hand the owner keys back as well as the times.
        insert(helper.getWritableDatabase(), "TeacherSubjectAssignment", "TempSubjectID", "1", "STARTTIME", "09:00",
                "ENDTIME", "09:45", "DAYOFWEEK", "Monday", "InstituteId", "I1", "UserId", "U1", "CourseUnitSubjectId", "S9");
        // The first row for U1, I1 and Monday is the only one seeded, so get(0) is that slot.
        HashMap<String, String> slot = helper.getAll_Start_End_Time_By_DayodWeak("U1", "I1", "Monday").get(0);
        assertEquals("I1", slot.get("InstituteId"));
        assertEquals("U1", slot.get("UserId"));
    }

    @Test
    public void readersTakeEachValueFromItsOwnColumn() {
        SQLiteDatabase db = helper.getWritableDatabase();
        insert(db, "TimeTableDetails", "id", "T1", "url", "https://school.example/t1", "description1", "Algebra",
                "description5", "Room 4", "className", "7A", "UserId", "U1");
        HashMap<String, String> lecture = helper.getDbTimeTableByUserId("U1").get(0);
        assertEquals("Algebra", lecture.get("description1"));
        assertEquals("Room 4", lecture.get("description5"));
        assertEquals("7A", lecture.get("className"));
        insert(db, "UserInstituteDetails", "DossierInstituteId", "D1", "InstituteId", "I1", "institutename", "Sunrise School",
                "instituteLogo", "logo.png", "RoleName", "Teacher", "UserID", "U1");
        // The institute reader is keyed by user only, so the one row for U1 is returned first.
        HashMap<String, String> institute = helper.getallUserinstituts("U1").get(0);
        assertEquals("Teacher", institute.get("RoleName"));
        assertEquals("U1", institute.get("UserID"));
        insert(db, "AutoGenrateCoupon", "ProviderId", "P1", "TemplateId", "TP1", "CouponMessage", "Ten percent off",
                "Discount", "10", "MinPurchase", "500");
        // The coupon reader takes no arguments, so the single seeded AutoGenrateCoupon row is the
        // one returned.
        HashMap<String, String> coupon = helper.GetMyCouponsForProviderDeals().get(0);
        assertEquals("Ten percent off", coupon.get("CouponMessage"));
        assertEquals("10", coupon.get("Discount"));
        assertEquals("500", coupon.get("MinPurchase"));
    }

    @Test
    public void studentsOfAnOptionalSubject() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Both students share class C1 and batch B1, so class and batch alone cannot separate
        // them.
        for (String student : new String[]{"ST1", "ST2"}) {
            insert(db, "StudentDetailsTimeTable", "StudentID", student, "InstituteId", "I1", "CourseClassID", "C1",
                    "CourseClassBatchId", "B1", "StudentInfo", "{}");
        }
        // Only ST2 is enrolled in optional subject OS1.
        insert(db, "StudentOptionalSubjects", "InstituteId", "I1", "StudentID", "ST2", "CourseClassId", "C1",
                "OptionalCourseClassSubjectId", "OS1", "CourseClassBatchId", "B1");
        // Passing "Optional" with OS1 must narrow the class list to the enrolled student, so one
        // row, ST2, is expected.
        ArrayList<HashMap<String, String>> rows = helper.getDbStudentforAttendanceFromStudentDetailsTimeTable("I1", "C1", "", "Optional", "OS1");
        assertEquals(1, rows.size());
        assertEquals("ST2", rows.get(0).get("StudentID"));
    }

    @Test
    public void lookupsWithoutMatchReturnNothingAfterAHit() {
        SQLiteDatabase db = helper.getWritableDatabase();
        insert(db, "Pending_Batctjobs", "EntityID", "E1", "EntityType", "Attendance", "UserId", "U1");
        assertEquals("E1", helper.getpendingJobsByEntityId("U1", "E1").get("EntityID"));
        assertTrue(helper.getpendingJobsByEntityId("U1", "E2").isEmpty());
        insert(db, "LaunchAdmisionProcessInstitute", "InstituteId", "I1", "InstituteName", "Sunrise School");
        assertEquals("Sunrise School", helper.getLaunchAdmisionProcessdetailsByInstituteID("I1").get("InstituteName"));
        assertTrue(helper.getLaunchAdmisionProcessdetailsByInstituteID("I2").isEmpty());
    }

    @Test
    public void notificationsOfAModuleForAllUsers() {
        // The same row goes into both notification tables, so each reader below has exactly one
        // match; the user argument is left empty and only the module type Fees is given.
        SQLiteDatabase db = helper.getWritableDatabase();
        for (String table : new String[]{"Notification", "NotificationMassa"}) {
            insert(db, table, "MYListNotificationId", "1", "ListNotificationId", "Notification_7", "UserId", "U1",
                    "AlertModule_Type", "Fees", "DatePosted", "2024-07-01 10:00:00");
        }
        ArrayList<String> none = new ArrayList<>();
        assertEquals(1, helper.getNotification("", "Fees", "", none, "").size());
        // Listing Notification_7 together with "Todaycircular" still yields that one row.
        assertEquals(1, helper.getNotification("", "Fees", "", new ArrayList<>(Collections.singletonList("Notification_7")), "Todaycircular").size());
        assertEquals(1, helper.getNotification_Massa("", "Fees", "", none, "").size());
        // This reader returns the id with its prefix removed, so the stored "Notification_7" comes
        // back as "7".
        assertEquals("7", helper.get_Only_NotificationID__Massa("", "Fees", "", none, "").get(0).get("ListNotificationId"));
    }

    @Test
    public void absentStudentsAreThoseOnLeaveThatDay() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // ST1's leave range ends on the day queried below, which makes the end bound inclusive.
        insert(db, "student_appliedleaves", "StudentAppliedLeaveId", "L1", "StudentId", "ST1", "InstituteId", "I1",
                "CourseClassId", "C1", "LeaveFrom", "2024-07-10", "LeaveTo", "2024-07-11");
        // ST2's one-day leave falls on a different day, so ST2 must not be listed.
        insert(db, "student_appliedleaves", "StudentAppliedLeaveId", "L2", "StudentId", "ST2", "InstituteId", "I1",
                "CourseClassId", "C1", "LeaveFrom", "2024-07-20", "LeaveTo", "2024-07-20");
        assertEquals(Arrays.asList("ST1"), helper.getAbsentStudentDatewise("2024-07-11", "C1", "I1"));
    }

    @Test
    public void deleteTablesEmptiesTheTables() {
        SQLiteDatabase db = helper.getWritableDatabase();
        // Rows go into two unrelated tables to show that DeleteTables clears more than one.
        insert(db, "Board_University", "boardId", "B1", "boardName", "State Board", "type", "Board");
        insert(db, "MyModules", "ModuleId", "M1", "Catagory", "Admin", "InstituteId", "I1", "UserId", "U1");
        helper.DeleteTables();
        // The counts go through a fresh handle, so they do not depend on the earlier one still
        // being usable after DeleteTables.
        db = helper.getWritableDatabase();
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "Board_University"));
        assertEquals(0, DatabaseUtils.queryNumEntries(db, "MyModules"));
    }

    @Test
    public void upgradeFromVersion5AddsTheAttendanceColumns() {
        // Mode 0 is MODE_PRIVATE; the file gets only the older set of StudentAttendanceDetails
        // columns.
        SQLiteDatabase old = app().openOrCreateDatabase("DB_TimeTable_v5", 0, null);
        old.execSQL("CREATE TABLE StudentAttendanceDetails (`ReprtId` TEXT NOT NULL,`userId` TEXT,`InstituteId` TEXT,"
                + "`Attandance` TEXT,`Attend_date` TEXT,`StartTime` TEXT,`CourseUnitSubjectTeachingPlanDetailId` TEXT,"
                + "`CourseSubjectPlanActivityId` TEXT,`CourseClassId` TEXT,PRIMARY KEY(ReprtId))");
        // SQLiteOpenHelper compares this stored version with its own; left at 0, it would run
        // onCreate instead of onUpgrade.
        old.setVersion(5);
        old.close();
        // Opening at version 6 over a file marked 5 makes the helper run its upgrade from 5 to 6
        // before handing back the database.
        SQLiteDatabase db = new DBHelperTimeTableDetails(app(), "DB_TimeTable_v5", null, 6).getWritableDatabase();
        // The insert names columns the hand-built table lacked, so it returns something other than
        // -1 only if the upgrade added them.
        insert(db, "StudentAttendanceDetails", "ReprtId", "R1", "userId", "U1", "allEmployeeDisplayName", "Asha Rao",
                "MarkedByname", "Asha Rao", "ActualActivity", "Lecture");
        db.close();
    }
}
