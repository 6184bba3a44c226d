/*
 * Tests the login screen as opened from the launcher icon. It covers field validation, a good
 * login that stores the session and the user's institutes and downloads images, and a wrong
 * password. It also covers the version gate, offline use, a stored session that skips the form,
 * the login after registration, and the links on the signed-out form. Server replies are
 * asynchronous, so tests wait on visible effects such as field errors, dialogs, started intents or
 * files.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Environment;
import android.support.design.widget.TextInputLayout;
import android.widget.Button;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class LoginActivityTest extends AppTest {
    static String latestDialogMessage() {
        // The last dialog must be an AlertDialog, or the cast fails.
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    @Test
    public void launcherShowsTheLoginFormAndEmptyFieldsAreRefusedWithoutARequest() {
        // Resolving the launcher intent for this package confirms that LoginActivity is the entry
        // point the launcher opens.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().queryIntentActivities(main, 0).get(0);
        assertEquals(LoginActivity.class.getName(), launcher.activityInfo.name);

        LoginActivity login = typeLogin("", "");
        assertTrue(login.findViewById(R.id.username).isShown());
        assertTrue(login.findViewById(R.id.password).isShown());
        assertEquals("Login", ((Button) login.findViewById(R.id.btn_login)).getText().toString());
        assertEquals("Enter UserId", ((TextInputLayout) login.findViewById(R.id.text1)).getError().toString());
        assertEquals("Enter Password", ((TextInputLayout) login.findViewById(R.id.text2)).getError().toString());
        // With no dialog of any kind, the empty fields were refused on the spot, before anything
        // that would show one.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void goodLoginStoresTheSessionAndInstitutesAndOpensHome() {
        MainActivity home = login("U1001", "asha@123");
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.container1) instanceof Home_page);
        SessionManagement session = new SessionManagement(app());
        assertTrue(session.isLoggedIn());
        assertEquals("U1001", session.getUserDetails().get("USERID"));
        assertEquals("25-MH-0101-2", session.getUserDetails().get("INSTITUTE"));
        // The session id is checked only for its length of 16 characters, since its content
        // differs between runs.
        assertEquals(16, session.getUserDetails().get("SESSIONID").length());

        // Ordering by DossierInstituteId gives the three stored institutes a fixed order, so each
        // key can be compared by position, trailing underscore included.
        Cursor rows = new CommonCode().getdbhelper(app()).getReadableDatabase().rawQuery(
                "select DossierInstituteId, institutename, instituteLogo from UserInstituteDetails order by DossierInstituteId", null);
        assertEquals(3, rows.getCount());
        rows.moveToFirst();
        assertEquals("U1001_21-MH-0000-7_Student", rows.getString(0));
        rows.moveToNext();
        assertEquals("U1001_25-MH-0101-2_Student_", rows.getString(0));
        assertEquals("/Logos/pune campus.png", rows.getString(2));
        rows.moveToNext();
        assertEquals("U1001_P301_4", rows.getString(0));
        assertEquals("City Library", rows.getString(1));
        rows.close();

        // The logo name is the stored logo path with its space turned into an underscore, and the
        // photo is named after the user id; both are written asynchronously, so the wait is for
        // non-empty files.
        File logo = new File(Environment.getExternalStorageDirectory(), "AllAboutMe/Other/Photo/pune_campus.png");
        File photo = new File(Environment.getExternalStorageDirectory(), "AllAboutMe/Other/Photo/U1001.png");
        waitFor(() -> logo.length() > 0 && photo.length() > 0);
    }

    @Test
    public void wrongPasswordClearsTheFormWithoutASession() {
        LoginActivity login = typeLogin("U1001", "wrong");
        TextView password = login.findViewById(R.id.password);
        // The error is set when the reply arrives, so it is polled for before being read.
        waitFor(() -> password.getError() != null);
        assertEquals("Invalid Username or Password", password.getError().toString());
        // Both fields are emptied along with the error, and no session is created.
        assertEquals("", ((TextView) login.findViewById(R.id.username)).getText().toString());
        assertEquals("", password.getText().toString());
        assertFalse(new SessionManagement(app()).isLoggedIn());
    }

    @Test
    public void anOldVersionGetsTheUpgradeDialog() throws Exception {
        PackageInfo info = shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName());
        // versionCode 1 makes the installed build older than the one the service asks for, so
        // login stops at the Version Problem dialog without a session.
        info.versionCode = 1;
        typeLogin("U1001", "asha@123");
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString().equals("Version Problem"));
        assertEquals("Please Upgrade your All@ME App to version 1.1", latestDialogMessage());
        assertFalse(new SessionManagement(app()).isLoggedIn());
    }

    @Test
    public void withoutNetworkNothingIsSent() {
        // Offline, the connection warning appears, and no activity or session follows.
        setOffline();
        LoginActivity login = typeLogin("U1001", "asha@123");
        assertEquals("Please check your internet connection", latestDialogMessage());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(new SessionManagement(app()).isLoggedIn());
    }

    @Test
    public void anExistingSessionGoesStraightHomeUntilItIsCleared() {
        SessionManagement session = new SessionManagement(app());
        session.createLoginSession("Asha", "U1001", "25-MH-0101-2", "Student", "Asha", "Student", "2026", "S1", "imei", "");
        // With a session stored, LoginActivity finishes at once and starts MainActivity, so the
        // form is never used.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // Once the preferences are cleared, a new LoginActivity stays open and shows the form.
        session.CLearSharePreferenc();
        assertFalse(session.isLoggedIn());
        assertFalse(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
    }

    @Test
    public void aNewUserLoggedInAfterRegistrationGetsHomeOnce() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The fields are set directly because CallingNewUserLogin reads them instead of the text
        // boxes.
        login.username = "U1001";
        login.password = "asha@123";
        login.CallingNewUserLogin("New User");
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so the array keeps the one the
        // lambda consumed for the check below.
        waitFor(() -> (started[0] = shadowOf(login).getNextStartedActivity()) != null);
        assertEquals("NewUser", started[0].getStringExtra("NewUser"));
        waitFor(login::isFinishing);
        // After finishing, no further intent is queued, so home is started just once.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void signedOutMessageAndTheTwoLinks() {
        // The IsLogedOut extra alone is enough to show the signed-out message.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent().putExtra("IsLogedOut", "true")).setup().get();
        assertEquals("You have successfully signed out.", latestDialogMessage());

        login.findViewById(R.id.fogot).performClick();
        assertEquals(ForgotUsernamePassword.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.RagisterNew_user_alreadyMember_button1).performClick();
        assertEquals(SignupActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }
}
