/*
 * Tests the home screen reached after login: the tile labels and what the first and third tiles
 * open, back navigation, the version check against the service, logout, and late replies after
 * teardown. Most tests store a session directly so MainActivity opens without the login form. The
 * shown helper, also used by InstituteOverviewTest, lets queued work run and then reads the
 * fragment in the main container.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class HomeTest extends AppTest {
    static View tile(MainActivity home, int position) {
        RecyclerView tiles = home.findViewById(R.id.recycler_view);
        // findViewHolderForAdapterPosition returns null for a position that has not been laid out,
        // so only tiles already on screen can be read this way.
        return tiles.findViewHolderForAdapterPosition(position).itemView;
    }

    static Fragment shown(MainActivity home) {
        // Pending looper work runs first, so a fragment transaction queued by a click has been
        // applied before the container is read.
        idle();
        return home.getSupportFragmentManager().findFragmentById(R.id.container1);
    }

    @Test
    public void homeShowsTheTilesAboutUsAndTheWebsite() {
        MainActivity home = login("U1001", "asha@123");
        assertEquals("MIBM", home.getTitle().toString());
        assertNotNull(shadowOf(home).getOptionsMenu().findItem(R.id.Notifications));
        String[] labels = {"About Us", "Apply For Admission", "Visit Our Website"};
        for (int i = 0; i < labels.length; i++) {
            assertEquals(labels[i], ((TextView) tile(home, i).findViewById(R.id.textview)).getText().toString());
        }

        // The first tile, About Us, opens the institute description.
        tile(home, 0).findViewById(R.id.imageView).performClick();
        AboutInstituteFragment about = waitForNext(home, AboutInstituteFragment.class);
        assertEquals("About MIBM", ((TextView) about.findViewById(R.id.aboutTitle)).getText().toString());

        // The third tile shows the website in a WebView inside the main container.
        tile(home, 2).findViewById(R.id.imageView).performClick();
        Fragment site = shown(home);
        assertTrue(site instanceof VisiteWebsite);
        assertEquals(URLLinks.link1, shadowOf((WebView) site.getView().findViewById(R.id.webView)).getLastLoadedUrl());
        // The first back pops the website and returns to the tile page; the second has nothing
        // left to pop and finishes the activity.
        home.onBackPressed();
        assertTrue(shown(home) instanceof Home_page);
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    static boolean upgradeShown() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only the latest alert dialog is checked, and it counts only if its title is the upgrade
        // title, so other dialogs give false.
        return dialog != null && "Upgrade Application".equals(shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void anUpgradeIsOfferedOnlyWhenTheServiceHasANewerVersion() throws Exception {
        new SessionManagement(app()).createLoginSession("Asha", "U1001", "25-MH-0101-2", "Student", "Asha", "Student", "2026", "S1", "imei", "");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        // The main looper is pumped for three seconds so the version check has time to reply; with
        // the real installed version, no upgrade prompt may appear.
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            idle();
            Thread.sleep(50);
        }
        assertFalse(upgradeShown());

        // Dropping the installed versionCode to 1 makes the service's version the newer one;
        // pausing and resuming makes the check run again against the lowered value.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).versionCode = 1;
        home.pause().resume();
        waitFor(HomeTest::upgradeShown);
        assertEquals("Please Upgrade your MIBM App to version 1.1",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void logoutEndsTheSessionAndShowsTheLoginForm() {
        new SessionManagement(app()).createLoginSession("Asha", "U1001", "25-MH-0101-2", "Student", "Asha", "Student", "2026", "S1", "imei", "");
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // clickMenuItem returns true only if the activity handled the item.
        assertTrue(shadowOf(home).clickMenuItem(R.id.logout));
        assertTrue(home.isFinishing());
        assertFalse(new SessionManagement(app()).isLoggedIn());
        // Logout starts the login screen with IsLogedOut set to "true".
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals("true", started.getStringExtra("IsLogedOut"));
        // Replaying that intent into a real LoginActivity shows the signed-out message; with the
        // session gone, it stays open and starts nothing.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        assertFalse(login.isFinishing());
        assertEquals("You have successfully signed out.",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void repliesArrivingAfterTheScreensAreGoneAreDropped() throws Exception {
        new SessionManagement(app()).createLoginSession("Asha", "U1001", "25-MH-0101-2", "Student", "Asha", "Student", "2026", "S1", "imei", "");
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        Home_page tiles = (Home_page) shown(home.get());
        Bundle campus = AdmissionTest.puneCampusPG();
        Fragment courses = new selectLonchProcess();
        courses.setArguments(campus);
        // Startup requests are let settle for two seconds, so only the calls below are still in
        // flight at teardown.
        for (long end = System.currentTimeMillis() + 2000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
        }
        // Starts an update check whose reply should arrive after the screens are gone.
        tiles.CheckAppUpdateAvailable_or_not();
        // commitNow attaches the course fragment at once, before the activity is torn down.
        home.get().getSupportFragmentManager().beginTransaction().replace(R.id.container1, courses).commitNow();
        home.pause().stop().destroy();
        // Three more seconds let the late replies come back after destroy.
        for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            idle();
        }
        // Both fragments are detached, so getActivity and getContext are null; getting here
        // without a crash means the late replies were dropped instead of touching the dead
        // screens.
        assertNull(tiles.getActivity());
        assertNull(courses.getContext());
    }
}
