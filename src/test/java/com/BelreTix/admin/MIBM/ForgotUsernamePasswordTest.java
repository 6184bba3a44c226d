/*
 * Drives the forgot-id screen from the login page. The ask helper clicks the forgot link, enters
 * an id, submits and waits for a toast. Tests then check the toast for a known and an unknown id,
 * and that success closes the screen.
 */
package com.BelreTix.admin.MIBM;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class ForgotUsernamePasswordTest extends AppTest {
    ForgotUsernamePassword ask(String userId) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.fogot).performClick();
        ForgotUsernamePassword forgot = waitForNext(login, ForgotUsernamePassword.class);
        ((TextView) forgot.findViewById(R.id.forgotUserId)).setText(userId);
        forgot.findViewById(R.id.btn_forgot).performClick();
        // The reply is asynchronous, so polling continues until some toast exists; only then is
        // its text worth reading.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return forgot;
    }

    @Test
    public void aKnownUserIsToldWhereTheDetailsWentAndReturnsToLogin() {
        ForgotUsernamePassword forgot = ask("U1001");
        assertEquals("Your login details have been sent to a*********@example.com", ShadowToast.getTextOfLatestToast());
        assertTrue(forgot.isFinishing());
    }

    @Test
    public void anUnknownIdGetsTheRefusal() {
        ask("X999");
        assertEquals("No user found with id X999", ShadowToast.getTextOfLatestToast());
    }
}
