/*
 * Drives the signup screen under Robolectric, one fresh activity per test. Helpers type into
 * fields, pick a birth date through the date dialog and fill a whole valid form. Each test then
 * clicks register or sends the back key, and checks the result through the TextInputLayout errors,
 * the latest dialog, the next started activity, the saved session and the MyModules table. The
 * helpers idle, waitFor, waitForNext, login and app come from AppTest.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.database.Cursor;
import android.support.design.widget.TextInputLayout;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SignupActivityTest extends AppTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own activity,
     * already taken through create, start and resume by setup().
     */
    SignupActivity signup = Robolectric.buildActivity(SignupActivity.class).setup().get();

    void type(int id, String text) {
        ((TextView) signup.findViewById(id)).setText(text);
    }

    /**
     * Gives null when the layout shows no error, which lets a test assert that a field passed
     * validation.
     */
    String error(int id) {
        CharSequence error = ((TextInputLayout) signup.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    String latestMessage() {
        return shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString();
    }

    /**
     * The month is zero-based as in Calendar. Clicking the birth date field opens the picker,
     * which is then the latest dialog, and its positive button confirms the date before idle()
     * runs.
     */
    void pickBirthDate(int year, int month, int day) {
        signup.findViewById(R.id.birth_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    void fillForm(String email, String mobile) {
        type(R.id.candidate_name, "Neha");
        type(R.id.surname, "Deshmukh");
        pickBirthDate(2001, Calendar.MARCH, 5);
        ((RadioButton) signup.findViewById(R.id.female)).setChecked(true);
        type(R.id.mobno, mobile);
        type(R.id.email_id, email);
        type(R.id.enter_password, "neha@123");
        type(R.id.confirm_password, "neha@123");
    }

    @Test
    public void registrationLogsTheNewUserInAndOpensHome() {
        String unique = String.format("%09d", System.nanoTime() % 1000000000L);
        fillForm("neha" + unique + "@example.com", "7" + unique);
        // fillForm picked 5 March 2001 (month index 2), which the field shows in dd-MMM-yyyy form.
        assertEquals("05-Mar-2001", ((TextView) signup.findViewById(R.id.birth_date)).getText().toString());
        signup.findViewById(R.id.btn_register).performClick();

        waitForNext(signup, MainActivity.class);
        assertEquals("", ((TextView) signup.findViewById(R.id.candidate_name)).getText().toString());
        waitFor(signup::isFinishing);
        // getNextStartedActivity removes each intent it returns, so this checks that no further
        // start is queued.
        assertNull(shadowOf(signup).getNextStartedActivity());
        SessionManagement session = new SessionManagement(app());
        String userId = session.getUserDetails().get("USERID");
        // The web service stub numbers registered users from U5001 upwards.
        assertTrue(userId.startsWith("U5"));
        assertEquals("Neha Deshmukh", session.getUserDetails().get("DISPLAYNAME"));
        // Waits until two MyModules rows exist for the new user before logging in again with the
        // registered password.
        waitFor(() -> modules(userId) == 2);
        MainActivity home = login(userId, "neha@123");
        assertEquals(userId, new SessionManagement(home).getUserDetails().get("USERID"));
    }

    /**
     * Counts the MyModules rows stored for the user in the app's local database, closing the
     * cursor before the count is returned.
     */
    static int modules(String userId) {
        Cursor cursor = new CommonCode().getdbhelper(app()).getReadableDatabase()
                .rawQuery("select ModuleName from MyModules where UserId=?", new String[]{userId});
        int count = cursor.getCount();
        cursor.close();
        return count;
    }

    @Test
    public void eachEmptyFieldIsMarkedAndNothingIsSent() {
        signup.findViewById(R.id.btn_register).performClick();
        assertEquals("Enter First Name", error(R.id.text1));
        assertEquals("Enter Last Name", error(R.id.text3));
        assertEquals("Please select birth date", error(R.id.text4));
        assertEquals("Enter valid mobile no", error(R.id.text5));
        assertEquals("Enter valid email address", error(R.id.text6));
        assertEquals("Enter password", error(R.id.text7));
        assertEquals("Enter confirm password", error(R.id.text8));
        // An unchecked gender shows the gender text view, and no dialog means the form was
        // rejected before anything was shown.
        assertEquals(View.VISIBLE, signup.findViewById(R.id.gendertextview).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void wrongMobileEmailAndConfirmationAreMarkedAndNothingIsSent() {
        fillForm("neha.example.com", "98765");
        type(R.id.confirm_password, "other");
        // The date picker opened by fillForm is still the latest dialog, so resetting clears it
        // and the final assertNull sees only what register opens.
        ShadowDialog.reset();
        signup.findViewById(R.id.btn_register).performClick();
        assertEquals("Enter valid mobile no", error(R.id.text5));
        assertEquals("Enter valid email address", error(R.id.text6));
        assertEquals("Passwords do not match", error(R.id.text8));
        // Fields that were filled correctly carry no error, and a chosen gender hides the gender
        // text view.
        assertNull(error(R.id.text1));
        assertEquals(View.GONE, signup.findViewById(R.id.gendertextview).getVisibility());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aBirthDateOfTodayOrLaterIsRefused() {
        Calendar today = Calendar.getInstance();
        // Calendar.MONTH is zero-based like the picker, so today's values are passed unchanged.
        pickBirthDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        assertEquals("You can't select current or future birth date", latestMessage());
        assertEquals("", ((TextView) signup.findViewById(R.id.birth_date)).getText().toString());
    }

    @Test
    public void aProfileRegisteredTwiceIsRefused() {
        // This email and mobile are expected to be known to the service already, so registration
        // must be refused.
        fillForm("Asha.Patil@example.com", "9123456780");
        signup.findViewById(R.id.btn_register).performClick();
        // The date picker is also an AlertDialog, so the wait also checks for the Alert title to
        // skip past it.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && "Alert".equals(shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle()));
        assertEquals("Your profile is already registered. Please login with your credentials.", latestMessage());
        assertNull(shadowOf(signup).getNextStartedActivity());
    }

    @Test
    public void backAsksFirstThenReturnsToLogin() {
        signup.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("If you press back button registered details will be removed.", latestMessage());
        // The neutral button of the confirmation leaves the form: the activity finishes and starts
        // the login screen.
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        assertTrue(signup.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(signup).getNextStartedActivity().getComponent().getClassName());
    }
}
