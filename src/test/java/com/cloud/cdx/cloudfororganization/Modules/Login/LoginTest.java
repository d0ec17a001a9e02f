/*
 * Drives the login screen under Robolectric through its user-visible flows: the first-launch
 * privacy dialog, a successful sign-in, a wrong password, an expired organisation, re-login after
 * logout, the forgot-password link and the password visibility toggle. Each test starts the
 * activity with launch. The login helper types credentials into the two edit fields and clicks the
 * button. Where a backend answer is involved, the tests wait on a condition (a started activity, a
 * toast, a dialog) before asserting. The preference "isFirstLog" decides whether the policy dialog
 * appears, so every test except the first sets it to false before launching.
 */
package com.cloud.cdx.cloudfororganization.Modules.Login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spanned;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.webview.WebViewUrlActivity;
import com.cloud.cdx.cloudfororganization.Modules.ForgetPassword.Activity.ForgetPasswordActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicOneDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestBase {

    /**
     * Sets the first-launch flag to false so the privacy dialog does not cover the form, then
     * fills user and password and clicks login. Nothing here waits, so the caller must wait for
     * whatever the click leads to.
     */
    private LoginActivity login(Bundle data, String user, String password) {
        SPUtils.put("isFirstLog", false);
        LoginActivity screen = launch(LoginActivity.class, data);
        ((EditText) screen.findViewById(R.id.user_edit)).setText(user);
        ((EditText) screen.findViewById(R.id.password_edit)).setText(password);
        screen.findViewById(R.id.login).performClick();
        return screen;
    }

    @Test
    public void firstLaunchAsksForThePolicyUntilAgreed() {
        // Launched with the flag unset, so the policy dialog has to appear on its own.
        LoginActivity screen = launch(LoginActivity.class, (Bundle) null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("《隐私政策》"));
        TextView policy = dialog.findViewById(R.id.tv_1);
        // The policy text carries two clickable spans. The second one (index 1) opens the privacy
        // page, which is checked through the web screen's title.
        ClickableSpan[] links = ((Spanned) policy.getText()).getSpans(0, policy.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[1].onClick(policy);
        Activity privacy = follow(screen);
        assertEquals(WebViewUrlActivity.class, privacy.getClass());
        assertTrue(texts(privacy.findViewById(R.id.title)).contains("隐私政策"));

        // Agreeing must both close the dialog and store false. The default of true passed to get
        // means an unwritten flag fails the assertion.
        dialog.findViewById(R.id.btn_agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse((boolean) SPUtils.get("isFirstLog", true));
        screen.finish();

        // The shadow keeps the last dialog across launches, so it is reset before relaunching. A
        // null latest dialog then proves that the stored flag suppressed it.
        ShadowAlertDialog.reset();
        launch(LoginActivity.class, (Bundle) null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void loginOpensHomeAndKeepsTheSession() throws Exception {
        LoginActivity screen = login(null, "admin", "admin123");
        // Home is started only after the login request answers. peek leaves the intent queued
        // while polling, and get then takes it.
        waitFor("home", () -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        // Login finishes itself and keeps the user name and the token in preferences. The stored
        // token must equal the one held in CommonData.
        assertTrue(screen.isFinishing());
        assertEquals("admin", SPUtils.get("share_user_name", null));
        assertEquals(CommonData.TOKEN, SPUtils.get("share_token", null));
        // the kept token is one the backend accepts
        assertTrue(post("org/userInfo", "access_token", CommonData.TOKEN).get("success").getAsBoolean());
    }

    @Test
    public void wrongPasswordIsRefused() {
        LoginActivity screen = login(null, "admin", "wrong");
        // The refusal arrives as a toast. No activity may start and no token may be stored.
        waitFor("the refusal", () -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(SPUtils.get("share_token", null));
    }

    @Test
    public void expiredOrgGetsTheNoticeAndNoSession() {
        // This account's organisation is expired on the test backend. The notice is a
        // PublicOneDialog, and confirming it closes the login screen without opening home.
        LoginActivity screen = login(null, "qihang", "qh123456");
        waitFor("the notice", () -> ShadowDialog.getLatestDialog() instanceof PublicOneDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(texts(notice.getWindow().getDecorView()).contains("账号已到期"));
        notice.findViewById(R.id.makeSureText).performClick();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void afterLogoutTheAccountIsFilledInAndHomeOpensOnMe() {
        // isExit together with acc follows the logout path: the account field comes prefilled, and
        // only the password is typed.
        Bundle data = new Bundle();
        data.putBoolean("isExit", true);
        data.putString("acc", "zhangli");
        SPUtils.put("isFirstLog", false);
        LoginActivity screen = launch(LoginActivity.class, data);
        assertEquals("zhangli", ((TextView) screen.findViewById(R.id.user_edit)).getText().toString());
        ((EditText) screen.findViewById(R.id.password_edit)).setText("zl123456");
        screen.findViewById(R.id.login).performClick();
        waitFor("home", () -> shadowOf(screen).peekNextStartedActivity() != null);
        IndexActivity home = (IndexActivity) follow(screen);
        // After this re-login, home opens on page index 1 of its ViewPager rather than page 0.
        assertEquals(1, ((android.support.v4.view.ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
    }

    @Test
    public void forgotPasswordLinkOpensRecovery() {
        SPUtils.put("isFirstLog", false);
        LoginActivity screen = launch(LoginActivity.class, (Bundle) null);
        // The link starts recovery at once, so follow needs no wait.
        screen.findViewById(R.id.forget_password).performClick();
        assertEquals(ForgetPasswordActivity.class, follow(screen).getClass());
    }

    @Test
    public void passwordCanBeShownAndHidden() {
        SPUtils.put("isFirstLog", false);
        LoginActivity screen = launch(LoginActivity.class, (Bundle) null);
        EditText password = screen.findViewById(R.id.password_edit);
        CheckBox show = screen.findViewById(R.id.checkbox);
        // The first click drops the password mask so plain text shows, and the second click
        // restores it.
        show.performClick();
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        show.performClick();
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
