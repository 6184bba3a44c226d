/*
 * Covers notifications end to end. The poll after login stores them in NotificationMassa and keeps
 * an unread count under NotiCount in the MyPref preferences. The list screen shows, expands, opens
 * and deletes them, and a fresh screen reloads them from the database. The last two tests call the
 * attachment downloader directly: an existing file is not fetched again, and a cut-off transfer
 * leaves no file.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.database.DatabaseUtils;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class NotificationTest extends AppTest {
    static long stored(String userId) {
        // Counts stored rows for one user only, so rows from other tests' users do not affect the
        // number.
        return DatabaseUtils.queryNumEntries(new CommonCode().getdbhelper(app()).getReadableDatabase(),
                "NotificationMassa", "UserId=?", new String[]{userId});
    }

    static int badge() {
        // Gives 0 when the count was never written.
        return app().getSharedPreferences("MyPref", Context.MODE_PRIVATE).getInt("NotiCount", 0);
    }

    static ListView list(NotificationFragment notifications) {
        ListView list = notifications.findViewById(R.id.notificationList);
        // populateItems makes the ListView build its child rows, so getChildAt works without a
        // layout pass.
        shadowOf(list).populateItems();
        return list;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void newNotificationsAreCountedListedOpenedAndDeleted() {
        MainActivity home = login("U1001", "asha@123");
        // Login starts the poll, and the wait lasts until both notifications are stored and
        // counted.
        waitFor(() -> stored("U1001") == 2 && badge() == 2);
        File photo = new File(Environment.getExternalStorageDirectory(), "AllAboutMe/Notification/Notification_41/Photo/notice_1.jpg");
        waitFor(photo::exists);

        shadowOf(home).clickMenuItem(R.id.Notifications);
        // Opening the list resets the unread count to zero.
        assertEquals(0, badge());
        NotificationFragment notifications = waitForNext(home, NotificationFragment.class);
        ListView list = list(notifications);
        assertEquals(2, list.getAdapter().getCount());
        View first = list.getChildAt(0);
        assertEquals("Admissions are open", text(first, R.id.notificationTitle));
        assertEquals("Posted By: Meera Joshi, On: Today 09:30", text(first, R.id.notificationDatePostedValueTextview));
        // One preview child means the downloaded attachment is shown under the first notification.
        assertEquals(1, ((LinearLayout) first.findViewById(R.id.Notification_Linear_Layout_Image_file_preview)).getChildCount());
        Calendar twoDaysAgo = Calendar.getInstance();
        twoDaysAgo.add(Calendar.DAY_OF_MONTH, -2);
        // The older notice was posted two days before now, so it shows a full date instead of
        // "Today"; the expected text is built from the current clock with the same pattern.
        assertEquals("Posted By: Meera Joshi, On: " + new SimpleDateFormat("dd-MMM-yyyy", Locale.US).format(twoDaysAgo.getTime()) + " 11:15",
                text(list.getChildAt(1), R.id.notificationDatePostedValueTextview));

        Button more = first.findViewById(R.id.notificationMoreImageButton);
        more.performClick();
        // After two clicks, the button reads "-" and the long description is visible.
        more.performClick();
        assertEquals("-", more.getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.notificationLongDescription).getVisibility());
        assertEquals("Admissions for 2027 are open. Bring your documents to the office.", text(first, R.id.notificationLongDescription));

        // Clicking the row opens its link, with a query string added, in container2 and hides the
        // list; back shows the list again.
        first.findViewById(R.id.notification_NotificationMainLAyout).performClick();
        idle();
        Fragment page = notifications.getSupportFragmentManager().findFragmentById(R.id.container2);
        assertEquals(URLLinks.link1 + "?Process=AP11&Year=2027", AdmissionTest.loadedUrl(page));
        assertEquals(View.GONE, list.getVisibility());
        notifications.onBackPressed();
        idle();
        assertEquals(View.VISIBLE, list.getVisibility());

        // Confirming the remove dialog removes the row from both the adapter and the database.
        list.getChildAt(1).findViewById(R.id.notificationRemoveImageView).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(1, list.getAdapter().getCount());
        assertEquals(1, stored("U1001"));

        // A fresh screen reads from the database, so only the remaining notification appears.
        NotificationFragment reopened = Robolectric.buildActivity(NotificationFragment.class).setup().get();
        assertEquals(1, list(reopened).getAdapter().getCount());
        assertEquals("Admissions are open", text(list(reopened).getChildAt(0), R.id.notificationTitle));
        // Logging in again runs another poll; the deleted notification is not stored again and the
        // count stays at zero.
        login("U1001", "asha@123");
        waitFor(() -> badge() == 0 && stored("U1001") == 1);
    }

    @Test
    public void aSecondPollBringsNothingAlreadyStored() throws Exception {
        login("U1002", "ravi@123");
        // The first poll stores and counts one notification for this user.
        waitFor(() -> stored("U1002") == 1 && badge() == 1);
        // A second MainActivity polls again during the three-second pump, and the count and stored
        // rows must stay at one, so nothing already stored is added or counted twice.
        Robolectric.buildActivity(MainActivity.class).setup();
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        assertEquals(1, badge());
        assertEquals(1, stored("U1002"));
    }

    @Test
    public void attachmentsLandWhereTheListLooksAndAreNotFetchedTwice() throws Exception {
        // Starts the download of one attachment for Notification_77; it lands in that
        // notification's Photo folder, with the space in the name turned into an underscore.
        new CommonCode().getpathandfilnamesofNotification("~/Notifications#notice 1.jpg", "Notification_77", app());
        File photo = new File(Environment.getExternalStorageDirectory(), "AllAboutMe/Notification/Notification_77/Photo/notice_1.jpg");
        waitFor(() -> photo.length() > 0);
        HashMap<String, String> row = new HashMap<String, String>();
        row.put("ListNotificationId", "Notification_77");
        // The list looks for attachments at the path getfilepath returns, so it must be the folder
        // the downloader writes to.
        assertEquals("AllAboutMe/Notification/Notification_77/Photo/",
                new Notification_Custom_Adapter(app(), null, null, null, null).getfilepath(row, "notice_1.jpg"));

        // Overwriting the file with marker bytes shows whether a second download replaces it.
        try (FileOutputStream kept = new FileOutputStream(photo)) {
            kept.write("kept".getBytes());
        }
        // get() blocks until the AsyncTask has finished, so the file can be read straight after.
        new downloadMediaFile("notification", "Notification_77", app()).execute("/Notifications/notice 1.jpg").get();
        assertEquals("kept", new String(Files.readAllBytes(photo.toPath())));
    }

    @Test
    public void aDownloadCutOffMidwayLeavesNoFileBehind() throws Exception {
        // A local server on a free port answers with a chunked response that stops partway, as the
        // comment below describes.
        try (ServerSocket server = new ServerSocket(0)) {
            Thread serving = new Thread(() -> {
                while (true) {
                    try (Socket client = server.accept()) {
                        BufferedReader request = new BufferedReader(new InputStreamReader(client.getInputStream()));
                        // Reads request lines up to the blank line that ends the headers before
                        // replying.
                        while (!request.readLine().isEmpty()) {
                        }
                        // One chunk of 1024 bytes is announced, seven arrive, then the connection ends.
                        client.getOutputStream().write("HTTP/1.1 200 OK\r\nTransfer-Encoding: chunked\r\n\r\n400\r\npartial".getBytes());
                    } catch (Exception e) {
                        // accept throws once the server socket is closed at the end of the try
                        // block, which ends the thread.
                        return;
                    }
                }
            });
            // As a daemon, the thread can never keep the JVM alive.
            serving.setDaemon(true);
            serving.start();
            downloadMediaFile download = new downloadMediaFile("notification", "Notification_78", app());
            // Points the downloader at the local server, so the attachment request hits the
            // cut-off response.
            download.VerifierURLverifer = "http://localhost:" + server.getLocalPort() + "/";
            download.execute("/Notifications/notice 2.jpg").get();
        }
        // After the broken transfer, the target file must not exist, so no partial attachment is
        // left behind.
        assertFalse(new File(Environment.getExternalStorageDirectory(), "AllAboutMe/Notification/Notification_78/Photo/notice_2.jpg").exists());
    }
}
