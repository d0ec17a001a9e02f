/*
 * Follows the app from SplashActivity to the screen it hands over to. The cases are no stored
 * login, a stored login, a token the backend rejects, and an organisation whose period ends after
 * sign-in. afterSplash moves the simulated clock past the splash delay, waits for the next started
 * activity and returns it. The later tests then wait a second time, for the home screen to send
 * the user on to login.
 */
package com.cloud.cdx.cloudfororganization.Modules.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.Modules.Splash.Activity.SplashActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicOneDialog;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

    private Activity afterSplash() {
        SplashActivity splash = launch(SplashActivity.class, (android.os.Bundle) null);
        // 3000 ms of simulated time are advanced so the splash's timed hand-over can fire before
        // the wait starts.
        advance(3000);
        waitFor("the splash to move on", () -> shadowOf(splash).peekNextStartedActivity() != null);
        // The splash is expected to be finishing once it has started the next screen.
        assertTrue(splash.isFinishing());
        return follow(splash);
    }

    @Test
    public void splashOpensLoginWithoutStoredLogin() {
        assertEquals(LoginActivity.class, afterSplash().getClass());
    }

    @Test
    public void splashOpensHomeWithStoredLogin() throws Exception {
        signIn("admin", "admin123");
        assertEquals(IndexActivity.class, afterSplash().getClass());
    }

    @Test
    public void staleSessionGoesBackToLogin() {
        // The session is placed in CommonData directly, with a token the backend does not know.
        // The splash still treats it as a stored login and opens home, and home then moves to
        // login with the 用户信息已失效 toast.
        CommonData.TOKEN = "expired";
        CommonData.USER_NAME = "admin";
        CommonData.PASSWORD = "admin123";
        Activity home = afterSplash();
        assertEquals(IndexActivity.class, home.getClass());
        waitFor("the login screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, follow(home).getClass());
        assertEquals("用户信息已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anOrgThatExpiresWhileLoggedInEndsAtTheLoginScreenWhichRefusesIt() throws Exception {
        // The organisation's end date lies 1.5 s ahead, which leaves time for signIn to succeed
        // before it passes.
        long end = System.currentTimeMillis() + 1500;
        // Org 1's stored fields are the base; id 3, indateType 1 and endDate are set on top, and
        // the admin below gets id 4 in org 3 under the name expiring.
        JsonObject org = stored("orgs", 1);
        org.addProperty("id", 3);
        org.addProperty("indateType", 1);
        org.addProperty("endDate", end);
        backend.insert("orgs", org);
        JsonObject admin = stored("admins", 1);
        admin.addProperty("id", 4);
        admin.addProperty("orgId", 3);
        admin.addProperty("username", "expiring");
        backend.insert("admins", admin);
        signIn("expiring", "admin123");
        // This waits on the real clock, not the simulated one, because the end date was taken from
        // System.currentTimeMillis.
        waitFor("the org's period to end", () -> System.currentTimeMillis() > end);

        Activity home = afterSplash();
        waitFor("the login screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        // isFirstLog is set to false before follow creates the login screen.
        SPUtils.put("isFirstLog", false);
        Activity login = follow(home);
        assertEquals(LoginActivity.class, login.getClass());
        ((EditText) login.findViewById(R.id.user_edit)).setText("expiring");
        ((EditText) login.findViewById(R.id.password_edit)).setText("admin123");
        login.findViewById(R.id.login).performClick();
        // The refusal comes as a PublicOneDialog, so its text is read from the dialog's window
        // rather than from a toast.
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() instanceof PublicOneDialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("账号已到期"));
    }
}
