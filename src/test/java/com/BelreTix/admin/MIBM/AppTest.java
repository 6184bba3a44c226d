/*
 * Base class of the Robolectric tests. Before each test class it waits up to 60 s for the service
 * host to accept connections. During tests, waitFor drains the main looper every 20 ms until a
 * condition holds or 20 s pass, so work posted back from background tasks is delivered. The login
 * helpers drive the real login screen and build the activity it starts.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import java.net.Socket;
import java.util.function.BooleanSupplier;

import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared steps of the app's tests: the web-service stand-in (started by the build) must answer,
 * results delivered to the main thread are waited for, and a user logs in through the login
 * screen as a person would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @BeforeClass
    public static void waitForStandIn() throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (true) {
            // Only a successful TCP connect on port 443 matters; try-with-resources closes the
            // socket at once.
            try (Socket socket = new Socket("www.school-portal.example", 443)) {
                return;
            } catch (Exception e) {
                if (System.currentTimeMillis() > end) {
                    // Once 60 s have passed, the last connect failure is rethrown and the whole
                    // class fails.
                    throw e;
                }
                Thread.sleep(200);
            }
        }
    }

    static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs results posted to the main thread, such as onPostExecute; the sleep
            // gives the background threads time to finish.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One last idle runs whatever was posted together with the step that met the condition.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static void setOffline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** The activity that from starts next, built and shown. */
    static <T extends Activity> T waitForNext(final Activity from, Class<T> type) {
        // An array, so the lambda can keep the intent it finds.
        final Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent from the queue, so it is stored the moment it
        // appears.
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        // setup takes the activity built from that intent through its lifecycle to resumed.
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    static LoginActivity typeLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.username)).setText(user);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        // The click only starts the login request, so callers must wait for the next activity.
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in on the login screen and returns the home screen it opens. */
    static MainActivity login(String user, String password) {
        return waitForNext(typeLogin(user, password), MainActivity.class);
    }
}
