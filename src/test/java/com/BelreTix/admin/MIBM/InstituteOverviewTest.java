/*
 * Walks the card screen of MIT_university. Each card is clicked through open, which returns the
 * fragment shown afterwards, and back pops one level and lets the pop finish. The second test goes
 * offline and checks that the admission card only warns and leaves the card screen in place.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

public class InstituteOverviewTest extends AppTest {
    /**
     * Both open and back read this, so each test assigns it before calling them.
     */
    MIT_university overview;

    /**
     * When a click starts an activity or only raises a dialog, the result is the same fragment
     * that was clicked.
     */
    Fragment open(int viewId) {
        View view = HomeTest.shown(overview).getView().findViewById(viewId);
        view.performClick();
        return HomeTest.shown(overview);
    }

    void back() {
        overview.onBackPressed();
        idle();
    }

    @Test
    public void theCardsLeadToTheirScreens() {
        new SessionManagement(app()).createLoginSession("Asha", "U1001", "25-MH-0101-2", "Student", "Asha", "Student", "2026", "S1", "imei", "");
        overview = Robolectric.buildActivity(MIT_university.class).setup().get();
        assertTrue(HomeTest.shown(overview) instanceof homePageCardLayout);
        assertEquals("MIBM", overview.getTitle().toString());

        assertEquals(URLLinks.link1, AdmissionTest.loadedUrl(open(R.id.card_view1)));
        back();
        open(R.id.card_view2);
        // The second card starts an activity instead of replacing the fragment, so it is checked
        // through the started intent and needs no back.
        assertEquals(AboutInstituteFragment.class.getName(), shadowOf(overview).getNextStartedActivity().getComponent().getClassName());

        // The courses card sets its own title, and its admission button opens a further page, so
        // two backs are needed to reach the cards again.
        assertTrue(open(R.id.card_view3) instanceof CourceOfferedFragment);
        assertEquals("Courses Offered", overview.getTitle().toString());
        assertEquals(URLLinks.link1, AdmissionTest.loadedUrl(open(R.id.gotoadmission1)));
        back();
        back();

        // The FAQ card's link opens a page on top of it, which again needs two backs.
        assertTrue(open(R.id.card_view4) instanceof InstructionFAQsFragment);
        assertEquals("http://www.institute-portal.example/misc/eligibility2.html", AdmissionTest.loadedUrl(open(R.id.text_hyper_link2)));
        back();
        back();

        assertTrue(open(R.id.card_view5) instanceof VisiteWebsite);
        back();
        assertTrue(HomeTest.shown(overview) instanceof homePageCardLayout);
    }

    @Test
    public void admissionProcessOfflineOnlyWarns() {
        overview = Robolectric.buildActivity(MIT_university.class).setup().get();
        // Going offline after setup leaves the card screen showing, so the admission card's click
        // can be checked for leaving it in place.
        setOffline();
        assertTrue(open(R.id.card_view1) instanceof homePageCardLayout);
        assertEquals("Please check your internet connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
