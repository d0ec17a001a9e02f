package com.cloud.cdx.cloudfororganization.Modules.Splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.Modules.Splash.Activity.SplashActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class StartTest extends AppTestBase {

    private Activity afterSplash() {
        SplashActivity splash = launch(SplashActivity.class, (android.os.Bundle) null);
        advance(3000);
        waitFor("the splash to move on", () -> shadowOf(splash).peekNextStartedActivity() != null);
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
        CommonData.TOKEN = "expired";
        CommonData.USER_NAME = "admin";
        CommonData.PASSWORD = "admin123";
        Activity home = afterSplash();
        assertEquals(IndexActivity.class, home.getClass());
        waitFor("the login screen", () -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, follow(home).getClass());
        assertEquals("用户信息已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
