/*
 * Keeps a local SQLite file, DBCommunity, holding discussion threads in CommunityTable and their
 * messages in CommunityMessageTable, with every row tagged by UserId. onCreate builds both tables.
 * The read methods turn each cursor row into a HashMap keyed by column name, and the update
 * methods write read state, timestamps and poll times back, matched by user plus a thread or
 * message id. The poll-time getters and setters let callers store and recall when threads or a
 * thread's messages were last fetched. Each read method builds a fresh list into the shared arrMap
 * and map fields, so those fields hold only the latest result.
 */
package com.BelreTix.admin.MIBM;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class DBHelperCommunityDetails extends SQLiteOpenHelper {
    ArrayList<HashMap<String, String>> arrMap;
    HashMap<String, String> map;

    /**
     * The primary key is DiscussionThreadId alone, not combined with UserId. LastPollTime defaults
     * to the quoted text 'null', not SQL NULL. The column order here fixes the indexes 0 to 10
     * that getOldCommunities and getcommunityThreadLasPollTime read.
     */
    String Crete_Table = "CREATE TABLE CommunityTable (`DiscussionThreadId`\tTEXT,\t`CreatorDossiereId`\tTEXT,\t`LastUpdated`\tTEXT,\t`EntityType`\tTEXT,\t`EntityId`\tTEXT,\t`Comment`\tTEXT,\t`InstituteId`\tTEXT,\t`displayUserDisplayName`\tTEXT,\t`ReadUnread`\tTEXT,`UserId` TEXT,`LastPollTime` TEXT DEFAULT 'null',PRIMARY KEY(DiscussionThreadId))";
    /**
     * The column order fixes the indexes 0 to 10 read in getAllMessageByThreadId.
     * DiscussionMessageId is the primary key, and LastPollTime again defaults to the text 'null'.
     */
    String Crete_Table_Community_Message = "CREATE TABLE CommunityMessageTable (`DiscussionMessageId`\tTEXT,`DiscussionThreadId`\tTEXT,\t`CreatorDossiereId`\tTEXT,\t`LastUpdated`\tTEXT,\t`Comment`\tTEXT,\t`InstituteId`\tTEXT,\t`displayUserDisplayName`\tTEXT,\t`ReadUnread`\tTEXT,`MessageSequence`\tTEXT,`UserId` TEXT,`LastPollTime` TEXT DEFAULT 'null',PRIMARY KEY(DiscussionMessageId))";

    CommonCode commonCode = new CommonCode();
    public DBHelperCommunityDetails(Context context) {
        // Opens the file DBCommunity at schema version 1 with the default cursor factory.
        super(context, "DBCommunity", null, 1);
    }

    public DBHelperCommunityDetails(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            // A failure is written to the DBhelperCommunityDetails error file through CommonCode
            // instead of being thrown. If the first statement fails, the second one is not run.
            db.execSQL(Crete_Table);
            db.execSQL(Crete_Table_Community_Message);
        } catch (Exception E) {
            String strErrFile = "DBhelperCommunityDetails";
            commonCode.writeToFile(strErrFile,E.getMessage().toString());

        }


    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldversion, int newversion) {


    }


    //thsi method for get Old Community Thread thread
    public ArrayList<HashMap<String ,String>> getOldCommunities(String strUserid ) {

        arrMap = new ArrayList<>();
        // LastUpdated is TEXT, so ORDER BY sorts it as a string, in ascending order.
        String selectQuery = "select * from CommunityTable where  UserId=? ORDER BY LastUpdated";
        SQLiteDatabase db = this.getWritableDatabase();

        // String.valueOf on a null id yields the text "null", so a null id matches only rows whose
        // UserId is literally that text.
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(strUserid)});
        // With no matching rows, the loop is skipped and an empty list is returned, not null.
        if (cursor.moveToFirst()) {
            do {
                map=new HashMap<String, String>();
                // Columns are read by position under select *, so these indexes depend on the
                // column order in Crete_Table.
                map.put("DiscussionThreadId", cursor.getString(0));
                map.put("CreatorDossiereId", cursor.getString(1));
                map.put("LastUpdated", cursor.getString(2));
                map.put("EntityType", cursor.getString(3));
                map.put("EntityId", cursor.getString(4));
                map.put("Comment", cursor.getString(5));
                map.put("InstituteId", cursor.getString(6));
                map.put("displayUserDisplayName", cursor.getString(7));
                map.put("ReadUnread", cursor.getString(8));
                map.put("UserId", cursor.getString(9));
                map.put("LastPollTime", cursor.getString(10));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return arrMap;
    }

    //this method for update read and unread in community thread
    public void updateOldCommunity(String DiscussionThreadId, String LastUpdated, String ReadUnread, String UserId, String InstituteId, String Comment,String lastPollTime)
    {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("ReadUnread", ReadUnread);
        values.put("LastUpdated", LastUpdated);
        values.put("LastPollTime", lastPollTime);
        values.put("Comment",Comment);
        // Matches this user's row for the thread. If no row matches, nothing is inserted and the
        // method returns without notice.
        long rownum = db.update("CommunityTable", values, "UserId = ? AND  DiscussionThreadId = ? ", new String[]{UserId, DiscussionThreadId});
    }

    //thsi method for get the most recent LastUpdated time of the messages in a community thread
    public String getCommunityMessageLastPollTime(String DiscussionThreadId, String userId) {
        String lastPollTime = "";
        SQLiteDatabase db = this.getWritableDatabase();

        // max() with GROUP BY on the thread gives at most one row: the largest LastUpdated string
        // among this user's messages in that thread. With no messages, the method returns the
        // empty string.
        String selectQuery = "select DiscussionMessageId, max(LastUpdated) from CommunityMessageTable where  UserId=? AND DiscussionThreadId=? GROUP BY DiscussionThreadId";
        Cursor C = db.rawQuery(selectQuery, new String[]{String.valueOf(userId), String.valueOf(DiscussionThreadId)});
        if (C.moveToFirst()) {
            do {

                // Column 1 is the max value; the DiscussionMessageId in column 0 is not read.
                lastPollTime=C.getString(1);

            } while (C.moveToNext());
        }
        C.close();
        return lastPollTime;
    }

    //This method for get All message in particular Community message thread
    public ArrayList<HashMap<String,String>> getAllMessageByThreadId(String DiscussionThreadId, String userId)
    {
        arrMap = new ArrayList<>();
        // Messages come back sorted by the LastUpdated text in ascending order, and an empty
        // thread gives an empty list.
        String selectQuery ="select * from CommunityMessageTable where  UserId=? and DiscussionThreadId=? ORDER BY LastUpdated";
        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(selectQuery, new String[]{String.valueOf(userId), String.valueOf(DiscussionThreadId)});
        if (cursor.moveToFirst()) {
            do {
                map=new HashMap<String, String>();
                map.put("DiscussionMessageId", cursor.getString(0));
                map.put("DiscussionThreadId", cursor.getString(1));
                map.put("CreatorDossiereId", cursor.getString(2));
                map.put("LastUpdated", cursor.getString(3));
                map.put("Comment", cursor.getString(4));
                map.put("InstituteId", cursor.getString(5));
                map.put("displayUserDisplayName", cursor.getString(6));
                map.put("ReadUnread", cursor.getString(7));
                map.put("MessageSequence", cursor.getString(8));
                map.put("UserId", cursor.getString(9));
                map.put("LastPollTime", cursor.getString(10));
                arrMap.add(map);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return arrMap;
    }

//thsi method for get last poll time for Community thread by login Id
    public String getcommunityThreadLasPollTime(String UserId)
    {
        String lastPollTime="";
        SQLiteDatabase db = this.getWritableDatabase();
        // GROUP BY UserId folds all of the user's threads into one row. SQLite takes the bare
        // LastPollTime from one row of that group, which is a single consistent value when
        // updateCommunityThreadLastPollTIme has stamped every row alike.
        String selectQuery = "select * from CommunityTable where  UserId=? GROUP BY UserId";
        Cursor C = db.rawQuery(selectQuery, new String[]{String.valueOf(UserId)});
        if (C.moveToFirst()) {
            do {
                // Index 10 is LastPollTime. It can hold the text 'null' from the column default if
                // no poll time was ever written.
                lastPollTime=C.getString(10);


            } while (C.moveToNext());
        }
        C.close();

        return lastPollTime;

    }


    /**
     * Writes the poll time to every message row of the given user and thread, not to a single
     * message.
     */
    public void updatCommunityMessageLastPolltime(String UserId,String DiscussionThreadId,String pollTime) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("LastPollTime", pollTime);
        long rownum = db.update("CommunityMessageTable", values, "UserId = ? and DiscussionThreadId=?", new String[]{UserId, DiscussionThreadId});

    }
//thsi method for last poll time for community
    public void updateCommunityThreadLastPollTIme(String UserId,String pollTime)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("LastPollTime", pollTime);
        // Stamps every thread row of this user with the same poll time, which is the value
        // getcommunityThreadLasPollTime reads back.
        long rownum = db.update("CommunityTable", values, "UserId = ? ", new String[]{UserId});



    }
    //This method for update a message by messgaeId
    public void  updateMessageByMessageId(String UserId,String DiscussionMessageId,String ReadUnRead,String LastUpadated)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        values.put("LastUpdated", LastUpadated);
        values.put("ReadUnread", ReadUnRead);
        // Keyed by user and message id, and the message id is the primary key, so at most one row
        // changes.
        long rownum = db.update("CommunityMessageTable", values, "UserId = ? and DiscussionMessageId=?", new String[]{UserId, DiscussionMessageId});


    }
    public void updateReadUnreadByThreadId(String UserId,String DiscussionThreadId)
    {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();

        // Sets ReadUnread to the string "0" for this user's thread; the column is TEXT, so the
        // value is stored as text.
        values.put("ReadUnread", "0");
        long rownum = db.update("CommunityTable", values, "UserId = ? AND  DiscussionThreadId = ?  ", new String[]{UserId, DiscussionThreadId});


    }

    /**
     * Empties every table listed in sqlite_master, not just the two community tables, so Android's
     * android_metadata table is cleared too. The tables and their schemas remain.
     */
    public void DeleteOldUserData() {

        SQLiteDatabase db = this.getWritableDatabase();


        try {


            Cursor c=db.rawQuery("SELECT name FROM sqlite_master WHERE type='table'", null);

            if(c.moveToFirst()){
                while ( !c.isAfterLast() ) {


                    // Each DELETE has its own try block, so a table that cannot be cleared is
                    // skipped silently and the loop continues.
                    try
                    {
                            String tableName=c.getString( c.getColumnIndex("name"));
                            db.execSQL("DELETE FROM "+ tableName);

                    }
                    catch (Exception ex)
                    {

                    }

                    // This call sits outside the inner try, so the cursor still advances after a
                    // failed DELETE and the while loop reaches its end.
                    c.moveToNext();
                }
            }
            c.close();

        }
        catch (Exception ex)
        {

        }
    }
}
