package com.BelreTix.admin.MIBM;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Database helper methods: updates and queries for assessments, providers, services, courses,
 * coupons, wish lists, attendance and student timetable details.
 */
public class DBHelperTimeTableDetails extends SQLiteOpenHelper  {
	

	/**
	 * Each query method assigns a fresh list to arrMap and a fresh map per row, then returns that
	 * list. A later call replaces the field but not a list already returned.
	 */
	ArrayList<HashMap<String, String>> arrMap ;
	HashMap<String, String> map ;
	CommonCode commonCode = new CommonCode();


    //Manage Assisment
    public void UpdateAssismentDetail(ContentValues contentvalue) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // The key columns are read from the same ContentValues, so they are also written back
            // with their current values. If a key is missing, getAsString returns null and the
            // toString call throws. The exception is printed and no row changes.
            db.update("Assisment_Details_Data", contentvalue, "CourseClassId = ? and ExamID=? and CourseClassSubjectId=?", new String[]{contentvalue.getAsString("CourseClassId").toString(), contentvalue.getAsString("ExamID").toString(), contentvalue.getAsString("CourseClassSubjectId").toString()});

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public ArrayList<HashMap<String, String>> GetMyCourseAssismentFromDB(String courseClassId, String strCourseUnitSubjectId) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from Assisment_Details_Data where CourseClassId=?  and CourseUnitSubjectId=?";
            int i = 0;
            // String.valueOf on a null String gives the text "null", so a null id is bound as that
            // word and matches only rows that store it. No match gives an empty list.
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(courseClassId), String.valueOf(strCourseUnitSubjectId)});
            cursor.getCount();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("StudentId", cursor.getString(i));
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
        } catch (Exception ex) {
            // On a failure partway through, the rows gathered so far are still returned.
            this.commonCode.writeToFile("DBHelperTimeTableDetails", "...MySubject..." + ex.getMessage().toString());
        }
        return this.arrMap;
    }

    public ArrayList<HashMap<String, String>> GetMyCourseAuthority(String strSupervsiorID, String strUserId) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from Authority_Resource_Data where SupervsiorID=?";
            int i = 0;
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(strSupervsiorID)});
            cursor.getCount();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("EmployeeName", cursor.getString(i));
                    this.map.put("UserId", cursor.getString(1));
                    this.map.put("EmployeeDisplayName", cursor.getString(2));
                    this.map.put("Photo", cursor.getString(3));
                    this.map.put("BloodGroup", cursor.getString(4));
                    this.map.put("EmployeeId", cursor.getString(5));
                    this.map.put("designation", cursor.getString(6));
                    this.map.put("MobileNo", cursor.getString(7));
                    this.map.put("Email", cursor.getString(8));
                    this.map.put("SupervsiorID", cursor.getString(9));
                    // Status is not read from Authority_Resource_Data; every row starts as "NO".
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
            // A key missing from contentvalue becomes a null bind argument, which update rejects
            // with an exception. It is printed and nothing is written.
            db.update("ServiceProviderDetails", contentvalue, "ProviderId = ? and TargetObjectId= ? and Date= ?", new String[]{contentvalue.getAsString("ProviderId"), contentvalue.getAsString("TargetObjectId"), contentvalue.getAsString("Date")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Returns rows matching both UserId and Date; an empty table or no match gives an empty list.
     */
    public ArrayList<HashMap<String, String>> getProviderNotification(String UserId, String strDate) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from ServiceProviderDetails where UserId=? and Date=? ";

            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(UserId), String.valueOf(strDate)});
            int count= cursor.getCount();
            int i = 0;
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    // Values are read by column index, so the keys depend on the table's column
                    // order. Adding or reordering columns in ServiceProviderDetails shifts every
                    // value after the change.
                    this.map.put("ProviderId", cursor.getString(i));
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

                    // Column 18 holds a second provider id. It is kept under ProviderId1 so it
                    // does not overwrite the value from column 0.
                    this.map.put("ProviderId1", cursor.getString(18));
                    this.map.put("TargetObject", cursor.getString(19));
                    this.map.put("TargetObjectId", cursor.getString(20));
                    this.map.put("ArtifactType", cursor.getString(21));
                    this.map.put("ArtifactName",cursor.getString(22));
                    this.map.put("ArtifcactURL",cursor.getString(23));
                    // AlertModule_Type is a constant, not a column, and marks every row as an
                    // artifact alert.
                    this.map.put("AlertModule_Type","Artifact");

                    // Date is the last column read, index 24, after the artifact fields.
                    this.map.put("Date", cursor.getString(24));
                    this.arrMap.add(this.map);
                } while (cursor.moveToNext());
            }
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
    /**
     * Picks one of three filters. With flag false, a non-null serviceid selects by ServiceId and
     * providerId is ignored. With flag false and no serviceid, rows are selected by ProviderId.
     * With flag true, rows are selected by ProviderId and collapsed to one per ServiceName. flag
     * must be non-null because it is unboxed before the try block.
     */
    public ArrayList<HashMap<String, String>> GetMyProviderServicesOffers(String providerId, String serviceid,Boolean flag) {
        this.arrMap = new ArrayList();
        String selectQuery;
        String selectionArg;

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
             // SQLite takes the non-grouped columns from one row of each ServiceName group.
             // Per-offering fields such as OfferingId, Price and the dates therefore come from
             // whichever row it picks.
             selectQuery = "select * from ProviderServicesOfferingDetails where ProviderId=? Group By ServiceName";
             selectionArg = String.valueOf(providerId);
         }

        try {

            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{selectionArg});
            int count= cursor.getCount();
            int i = 0;
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ProviderId", cursor.getString(i));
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
            // Every ServiceSubCategory row with this ServiceId is updated.
            db.update("ServiceSubCategory", dbValues, "ServiceId = ?", new String[]{dbValues.getAsString("ServiceId")});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns every subcategory row whose ServiceCategory equals categories.
     */
    public ArrayList<HashMap<String, String>> getServiceCategoryWiseData(String categories) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from ServiceSubCategory where ServiceCategory=?";
            int i = 0;
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(categories)});
            int cnt= cursor.getCount();
            if (cnt > 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ServiceId", cursor.getString(i));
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
            int i = 0;
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(strUserid)});
            // moveToFirst returns false on an empty cursor, so no rows give an empty list.
            if (cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("CourseId", cursor.getString(i));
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
            int i = 0;
            // An empty type lists every row with no bind arguments. Any other value filters on the
            // type column.
            if (type.equals("")) {
                selectQuery = "select * from Board_University";
            } else {
                selectQuery = "select * from Board_University where type=?";
                selectionArgs = new String[]{type};
            }
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, selectionArgs);
            cursor.getCount();
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("id", cursor.getString(i));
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
            // Matches on OfferingId only, so every wish list holding that offering is updated,
            // whatever its Student_DossierId.
            db.update("MyAllWishList", dbValue, "OfferingId = ?", new String[]{dbValue.getAsString("OfferingId")});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns only the wish list entries for one Student_DossierId.
     */
    public ArrayList<HashMap<String, String>> GetMyWishListData(String dossearId) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from MyAllWishList where Student_DossierId=?";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(dossearId)});
            int count= cursor.getCount();
            int i = 0;
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("Student_DossierId", cursor.getString(i));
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
            // Matches on boardId, which must be present in dbValue for the update to run.
            db.update("Board_University",dbValue, "boardId = ?" , new String[]{dbValue.getAsString("boardId")});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void UpdateInstituteCourse(ContentValues dbvalues) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Matches on CourseId alone, so the course is updated for every user who has it.
            db.update("InstituteCourse", dbvalues, "CourseId = ?",  new String[]{dbvalues.getAsString("CourseId")});

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void updateTodaysStudentDetails(ContentValues dbvalue) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Every row with this Date is updated, whichever user or institute it belongs to.
            db.update("TodaysStudentDetails", dbvalue, "Date =?", new String[]{dbvalue.getAsString("Date")});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Returns all rows stored for one Date, across users and institutes.
     */
    public ArrayList<HashMap<String, String>> getTodaysStudentDetails(String selectedDate) {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from TodaysStudentDetails WHERE Date=?";
            int i = 0;
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(selectedDate)});
            int count= cursor.getCount();
            if (count > 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("TodaysData", cursor.getString(i));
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
            // Every row with this AssignmentID is updated. A missing AssignmentID makes update
            // throw, and the exception is printed.
            db.update("studentAssignmentDetails", dbvalues, "AssignmentID =?", new String[]{dbvalues.getAsString("AssignmentID")});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void GenrateservicesUpdate(ContentValues dbvalues) {

        // Opening the database is outside the try, so only the update's own errors are caught and
        // printed.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // A coupon row is updated only when ProviderId, CouponId and TemplateId all match.
            db.update("GenrateCouponsPorovider",dbvalues, "ProviderId =? and CouponId=? and TemplateId=?",new String[]{dbvalues.getAsString("ProviderId"), dbvalues.getAsString("CouponId"), dbvalues.getAsString("TemplateId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Reads the whole table with no filter; the rows come back in the order SQLite returns them.
     */
    public ArrayList<HashMap<String, String>> GetMyCouponsForProvider() {
        this.arrMap = new ArrayList();
        try {
            String selectQuery = "select * from GenrateCouponsPorovider";
            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, null);
            int count= cursor.getCount();
            int i = 0;
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ProviderName", cursor.getString(i));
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
        // Opening the database is outside the try, so only the update's own errors are caught and
        // printed.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // All rows sharing this ProviderId and TemplateId are updated together.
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
            int i = 0;
            if (count> 0 && cursor.moveToFirst()) {
                do {
                    this.map = new HashMap();
                    this.map.put("ProviderName", cursor.getString(i));
                    this.map.put("ProviderId", cursor.getString(1));
                    this.map.put("TemplateName", cursor.getString(2));
                    this.map.put("TemplateId", cursor.getString(3));
                    this.map.put("CouponIdPattern", cursor.getString(4));
                    this.map.put("Discount", cursor.getString(5));
                    this.map.put("MinPurchase", cursor.getString(6));
                    this.map.put("CouponMessage", cursor.getString(7));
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

    public String deleteCouponFragment(String userId, String couponId, String redem) {
        String flag ="";
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // Only the exact string "Redem" deletes. The result is "true" after a delete and
            // "false" otherwise. It stays "" if the database call throws first.
            if (redem.equals("Redem")) {
                db.execSQL("delete from GenrateCouponsPorovider where CouponId=?", new Object[]{String.valueOf(couponId)});
                flag = "true";
            }
            else
                flag="false";
            // Closes the database held by this helper. The next getWritableDatabase call opens it
            // again.
            db.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return flag;
    }
    public void UpdatePendingJobAttendacne(ContentValues dbvalues1) {
        // getWritableDatabase sits outside the try, so a failure to open the database reaches the
        // caller. Only errors from the update itself are caught.
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            db.update("Pending_Batctjobs",dbvalues1, "EntityID =?",new String[]{dbvalues1.getAsString("EntityID")});
        } catch (Exception ex) {
            this.commonCode.writeToFile("UpdatePendingAttendance", "Does not update Pending attendance........." + ex.getMessage());
        }
    }
    /**
     * There is no try block, so a failed delete, or a null userId passed as a bind argument,
     * throws to the caller. Every report row for this user is removed.
     */
    public void deleteStudentAttendanceReport(String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("studentAttendanceReport","UserId = ? ",new String[]{userId});
    }

    /**
     * Same as the plain report delete, for the term-wise table. Errors reach the caller.
     */
    public void deleteStudentAttendanceReport_TermWise(String userId) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete("studentAttendanceReport_TermWise","UserId = ? ",new String[]{userId});

    }

    public ArrayList<HashMap<String, String>> getteacherAttendancedata(String strCourseClassID, String strInstituteId, String courseClassBatchId) {
        String selectQuery ;
        if(courseClassBatchId!=null)
            selectQuery = "select * from OfflineAttendance where InstituteId=? and CourseClassID=?";
        else
            selectQuery = "select * from OfflineAttendance where InstituteId=? and CourseClassID=?";

        this.arrMap = new ArrayList();
        try {

            Cursor cursor = this.getWritableDatabase().rawQuery(selectQuery, new String[]{String.valueOf(strInstituteId), String.valueOf(strCourseClassID)});
            // Column 0 is not read; the fields start at index 1.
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
    public void UpdateStudentDetails(ContentValues db1) {
        try {
            SQLiteDatabase db = this.getWritableDatabase();
            // All seven columns must be present in db1 to match the row. A missing one becomes a
            // null bind argument and update throws.
            db.update("StudentDetails", db1, "StudentID =? and InstituteId = ? and CourseClassID=? and StartTime=? and Date=? and ActivityType=? and CourseSubjectPlanActivityId=?", new String[]{db1.getAsString("StudentID"), db1.getAsString("InstituteId"), db1.getAsString("CourseClassID"), db1.getAsString("StartTime"), db1.getAsString("Date"), db1.getAsString("ActivityType"), db1.getAsString("CourseSubjectPlanActivityId")});
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void Deletestudentattendance(String instituteId, String courseClassID) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every timetable row for the institute and class pair. The deleted row count is
        // not returned.
        long rownum = db.delete("StudentDetailsTimeTable", "InstituteId = ? AND  CourseClassID = ? ", new String[]{instituteId,courseClassID});

    }
}
