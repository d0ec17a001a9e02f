/*
 * Robolectric tests of the settings screen, run after signing in as admin. answer() presses the
 * confirm or cancel button of the latest two-button dialog. Tests then check the visible result
 * together with what was stored: CommonData statics, SPUtils values, files in the cache dir and
 * the server's view of the token. CommonData.VERSIONNAME is static and shared between tests. The
 * update tests change it only inside try/finally and restore BuildConfig.VERSION_NAME so later
 * tests see the real version.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.BuildConfig;
import com.cloud.cdx.cloudfororganization.Common.update.BaseDialog;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.webview.WebViewUrlActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Setting.Activity.AboutActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Setting.Activity.SettingActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends AppTestBase {

    private SettingActivity setting() throws Exception {
        signIn("admin", "admin123");
        return launch(SettingActivity.class, (Bundle) null);
    }

    /**
     * Asserting the dialog type first makes a wrong or missing dialog fail here, not at a button
     * lookup.
     */
    private static void answer(boolean confirm) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PublicTwoDialog);
        dialog.findViewById(confirm ? R.id.makeSureText : R.id.cancelText).performClick();
    }

    @Test
    public void logoutEndsTheSessionAndOpensLoginWithTheAccount() throws Exception {
        signIn("admin", "admin123");
        String token = CommonData.TOKEN;
        // The home screen is opened first so the test can check that logout also finishes it.
        IndexActivity home = launch(IndexActivity.class, (Bundle) null);
        SettingActivity setting = launch(SettingActivity.class, (Bundle) null);
        setting.findViewById(R.id.exit_btn).performClick();
        answer(true);
        waitFor("the login screen", setting::isFinishing);
        // Pending work is run after the settings screen finishes, so the started activity and
        // cleared state are in place before they are read.
        idle();

        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals("admin", data.getString("acc"));
        assertTrue(data.getBoolean("isExit"));
        assertTrue(home.isFinishing());
        assertTrue(setting.isFinishing());
        assertNull(CommonData.TOKEN);
        assertNull(SPUtils.get("share_token", null));
        // The server must reject the old token, so logout ended the session on the server as well
        // as locally.
        assertFalse(post("org/userInfo", "access_token", token).get("success").getAsBoolean());
    }

    @Test
    public void mobileDataPlaybackNeedsConfirming() throws Exception {
        SettingActivity setting = setting();
        SwitchCompat allow = setting.findViewById(R.id.switch_button);
        allow.performClick();
        // Cancelling the question leaves the switch off and the flag false.
        answer(false);
        assertFalse(allow.isChecked());
        assertFalse(CommonData.ALLOW_4G);

        allow.performClick();
        answer(true);
        assertTrue(allow.isChecked());
        assertTrue(CommonData.ALLOW_4G);
        // Each read uses the opposite of the expected value as its default, so the assertion
        // cannot pass on a missing key.
        assertTrue((boolean) SPUtils.get("share_allow_4g", false));

        // Turning the switch off asks nothing, so no answer() follows, and the stored value drops
        // to false at once.
        allow.performClick();
        assertFalse(CommonData.ALLOW_4G);
        assertFalse((boolean) SPUtils.get("share_allow_4g", true));
    }

    @Test
    public void clearCacheEmptiesIt() throws Exception {
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        // 300 * 1024 bytes is 300 KB, shown with two decimals as "300.00KB". After clearing it
        // reads "0KB".
        Files.write(junk.toPath(), new byte[300 * 1024]);
        SettingActivity setting = setting();
        TextView size = setting.findViewById(R.id.clear_number);
        assertEquals("300.00KB", size.getText().toString());
        setting.findViewById(R.id.clear_btn).performClick();
        answer(true);
        assertFalse(junk.exists());
        assertEquals("0KB", size.getText().toString());
    }

    @Test
    public void versionCheckSaysLatest() throws Exception {
        SettingActivity setting = setting();
        setting.findViewById(R.id.ver_update).performClick();
        waitFor("the answer", () -> "您已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        // 10.0.0 is newer than the server's 5.0.0, though it sorts before it as text
        ShadowToast.reset();
        CommonData.VERSIONNAME = "10.0.0";
        try {
            setting.findViewById(R.id.ver_update).performClick();
            waitFor("the answer", () -> "您已经是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // VERSIONNAME is restored even if the wait fails, so other tests are not run against
            // 10.0.0.
            CommonData.VERSIONNAME = BuildConfig.VERSION_NAME;
        }
        // The latest-version toast alone is not enough: no update dialog may have been opened
        // either.
        assertFalse(ShadowDialog.getLatestDialog() instanceof BaseDialog);
    }

    @Test
    public void aboutAndPrivacyPages() throws Exception {
        SettingActivity setting = setting();
        setting.findViewById(R.id.about_btn).performClick();
        // follow starts the activity that the settings screen asked for, so its views can be read.
        Activity about = follow(setting);
        assertEquals(AboutActivity.class, about.getClass());
        // The about page shows the app version, "V5.0.0" here.
        assertTrue(texts(about.getWindow().getDecorView()).contains("当前版本 V5.0.0"));
        about.findViewById(R.id.website_layout).performClick();
        Activity site = follow(about);
        assertEquals(WebViewUrlActivity.class, site.getClass());
        assertEquals("http://www.org-site.example", shadowOf((android.webkit.WebView) site.findViewById(R.id.content)).getLastLoadedUrl());

        setting.findViewById(R.id.about_secret).performClick();
        Activity privacy = follow(setting);
        assertTrue(texts(privacy.getWindow().getDecorView()).contains("隐私政策"));
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        SettingActivity setting = setting();
        // 4.9.0 is older than the server's version, so the check has to offer an update dialog.
        CommonData.VERSIONNAME = "4.9.0";
        try {
            setting.findViewById(R.id.ver_update).performClick();
            waitFor("the update prompt", () -> ShadowDialog.getLatestDialog() instanceof BaseDialog);
        } finally {
            CommonData.VERSIONNAME = BuildConfig.VERSION_NAME;
        }
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        // The dialog's cancel button closes it.
        prompt.findViewById(R.id.versionchecklib_version_dialog_cancel).performClick();
        assertFalse(prompt.isShowing());
    }

    @Test
    public void webPageCallsOnlyWithPermission() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewUrlActivity.class);
        intent.putExtra("web_view_activity_title", "隐私政策");
        intent.putExtra("web_view_activity_url", "https://www.org-site.example/tpl/static/mobile-privacy.html");
        WebViewUrlActivity page = launch(WebViewUrlActivity.class, intent);
        WebView web = page.findViewById(R.id.content);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // Without CALL_PHONE a tel: link is not handled: the client returns false, shows the
        // permission toast and starts nothing.
        assertFalse(client.shouldOverrideUrlLoading(web, "tel:4000000000"));
        assertEquals("请开启权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        // Once the permission is granted, the same link is handled and starts an ACTION_CALL
        // intent for the same URI.
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:4000000000"));
        Intent call = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:4000000000", call.getDataString());
    }
}
