/*
 * Robolectric tests of the admission path: from the home tile through the campus, course type and
 * process cards to the form page. They check the URL loaded, the activity title and the lead the
 * service records. Helpers find cards in the shown fragment's selectindividualCampuse layout by
 * label, after waiting until the expected number has been built from the service reply. Further
 * tests cover the batch screen, a form with no arguments, a tap while offline, and requests sent
 * to an unreachable address, where an error alert must replace the progress dialog.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

public class AdmissionTest extends AppTest {
    /**
     * Waits for exactly count cards, because they are added only after the service reply reaches
     * the main thread.
     */
    static LinearLayout cards(MainActivity home, int count) {
        LinearLayout cards = HomeTest.shown(home).getView().findViewById(R.id.selectindividualCampuse);
        waitFor(() -> cards.getChildCount() == count);
        return cards;
    }

    static String text(View card) {
        // A card's first child is either the label itself or a layout whose first child is the
        // label; both shapes are read.
        View label = ((ViewGroup) card).getChildAt(0);
        return ((TextView) (label instanceof TextView ? label : ((ViewGroup) label).getChildAt(0))).getText().toString();
    }

    /**
     * Clicks the first card whose label matches, then drains the main looper so the next fragment
     * is in place. It fails if no card matches.
     */
    static void tap(MainActivity home, int count, String label) {
        LinearLayout cards = cards(home, count);
        for (int i = 0; i < count; i++) {
            if (text(cards.getChildAt(i)).equals(label)) {
                cards.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no card " + label);
    }

    static String loadedUrl(Fragment form) {
        return shadowOf((WebView) form.getView().findViewById(R.id.webView)).getLastLoadedUrl();
    }

    /**
     * A login session is created before MainActivity is built. The screen goes on the back stack
     * over the first screen, so Back returns there.
     */
    static MainActivity homeWith(Fragment screen, Bundle arguments) {
        new SessionManagement(app()).createLoginSession("Ravi", "U1002", "25-MH-0101-3", "Student", "Ravi", "Student", "2026", "S2", "imei", "");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        screen.setArguments(arguments);
        home.getSupportFragmentManager().beginTransaction().replace(R.id.container1, screen).addToBackStack(null).commit();
        idle();
        return home;
    }

    /** The arguments the course-type screen hands on for PG at the Pune campus. */
    static Bundle puneCampusPG() {
        Bundle campus = new Bundle();
        campus.putString("InstituteName", "MIBM Pune Campus");
        campus.putString("InstituteId", "25-MH-0101-2");
        campus.putString("CourseType", "PG");
        return campus;
    }

    /**
     * The tests treat the last entry of the service's "d" array as the lead just stored.
     */
    static JSONArray leads() throws Exception {
        return new JSONObject(new CommonCode().makeHTTPURLconnection("https://www.campus-portal.example/leads")).getJSONArray("d");
    }

    @Test
    public void applyingWalksFromTheTileToTheFormAndStoresTheLead() throws Exception {
        MainActivity home = login("U1001", "asha@123");
        HomeTest.tile(home, 1).findViewById(R.id.imageView).performClick();
        waitFor(() -> HomeTest.shown(home) instanceof SelectCampuse);
        tap(home, 2, "MIBM Pune Campus");
        assertTrue(HomeTest.shown(home) instanceof selectCoursetype);
        tap(home, 2, "PG");
        assertTrue(HomeTest.shown(home) instanceof selectLonchProcess);
        tap(home, 2, "MBA Admission 2027");
        // The earlier screens appear right after the tap, but the form appears only after the lead
        // request returns, hence waitFor here.
        waitFor(() -> HomeTest.shown(home) instanceof AdmissionFormFragment);

        assertEquals("https://www.campus-portal.example/portal/AdmissionForm.aspx?Process=AP11", loadedUrl(HomeTest.shown(home)));
        assertEquals("MBA Admission 2027", home.getTitle().toString());
        JSONObject lead = leads().getJSONObject(leads().length() - 1);
        assertEquals("AP11", lead.getString("AdmissionProcessId"));
        assertEquals("U1001", lead.getString("StudentId"));
        assertEquals("25-MH-0101-2", lead.getString("InstituteId"));

        // The form was added to the back stack, so Back returns to the process list.
        home.onBackPressed();
        assertTrue(HomeTest.shown(home) instanceof selectLonchProcess);
    }

    @Test
    public void aProcessWithoutRedirectListsItsBatchesFirst() throws Exception {
        Bundle campus = puneCampusPG();
        MainActivity home = homeWith(new selectLonchProcess(), campus);
        tap(home, 2, "PGDM Admission 2027");
        assertTrue(HomeTest.shown(home) instanceof selectSecondaryLonchProcess);

        // The first batch card has a second line for its comment; the second batch has none, so
        // its inner layout holds one child.
        LinearLayout batches = cards(home, 2);
        ViewGroup marketing = (ViewGroup) ((CardView) batches.getChildAt(0)).getChildAt(0);
        assertEquals("Comment : Interviews in May", ((TextView) marketing.getChildAt(1)).getText().toString());
        assertEquals(1, ((ViewGroup) ((CardView) batches.getChildAt(1)).getChildAt(0)).getChildCount());

        // Tapping the finance batch leaves the batch screen shown; only the marketing batch leads
        // on to a form.
        tap(home, 2, "PGDM Finance Batch");
        assertTrue(HomeTest.shown(home) instanceof selectSecondaryLonchProcess);
        tap(home, 2, "PGDM Marketing Batch");
        waitFor(() -> HomeTest.shown(home) instanceof AdmissionFormFragment);
        assertEquals("https://www.admission-portal.example/service/AdmissionForm.aspx?Process=AP121", loadedUrl(HomeTest.shown(home)));
        assertEquals("AP121", leads().getJSONObject(leads().length() - 1).getString("AdmissionProcessId"));
    }

    @Test
    public void theFormWithoutArgumentsShowsTheInstituteSite() {
        // Null arguments take the fallback branch of AdmissionFormFragment.pageUrl.
        MainActivity home = homeWith(new AdmissionFormFragment(), null);
        assertEquals(URLLinks.link1, loadedUrl(HomeTest.shown(home)));
    }

    @Test
    public void aCardTappedOfflineOnlyWarns() {
        MainActivity home = homeWith(new SelectCampuse(), null);
        LinearLayout campuses = cards(home, 2);
        // Going offline after the cards are built means only the tap finds no network.
        setOffline();
        campuses.getChildAt(0).performClick();
        idle();
        assertTrue(HomeTest.shown(home) instanceof SelectCampuse);
        assertEquals("NO internet", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    /**
     * Nothing is expected to listen on port 1 of localhost, so every request sent here fails.
     */
    static final String NOWHERE = "https://localhost:1/";

    /**
     * ProgressDialog extends AlertDialog, so the wait skips it. The message is then checked, no
     * progress dialog may still be showing, and the recorded dialogs are reset so the next check
     * in the same test starts clean.
     */
    static void theProblemIsShown() {
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        assertEquals("Sorry there's a technical problem. Please ry again later.",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof ProgressDialog && dialog.isShowing());
        }
        ShadowDialog.reset();
    }

    @Test
    public void aFailedRequestClosesItsProgressAndSaysSo() {
        SelectCampuse campuses = new SelectCampuse();
        campuses.VerifierURLverifer = NOWHERE;
        homeWith(campuses, null);
        theProblemIsShown();

        Bundle campus = puneCampusPG();
        selectLonchProcess courses = new selectLonchProcess();
        courses.VerifierURLverifer = NOWHERE;
        homeWith(courses, campus);
        theProblemIsShown();
        courses = new selectLonchProcess();
        // The address is changed only after the cards have loaded, so the list request succeeds
        // and only the tap's request fails.
        MainActivity home = homeWith(courses, campus);
        cards(home, 2);
        courses.VerifierURLverifer = NOWHERE;
        tap(home, 2, "MBA Admission 2027");
        theProblemIsShown();

        // The same bundle gains the CourseUnitId that the batch screen also reads.
        campus.putString("CourseUnitId", "CU12");
        selectSecondaryLonchProcess batches = new selectSecondaryLonchProcess();
        batches.VerifierURLverifer = NOWHERE;
        homeWith(batches, campus);
        theProblemIsShown();
        batches = new selectSecondaryLonchProcess();
        home = homeWith(batches, campus);
        cards(home, 2);
        batches.VerifierURLverifer = NOWHERE;
        tap(home, 2, "PGDM Marketing Batch");
        theProblemIsShown();
    }
}
