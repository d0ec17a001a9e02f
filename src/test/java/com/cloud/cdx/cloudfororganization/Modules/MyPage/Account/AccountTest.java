/*
 * Exercises the account-management screens: changing the password after the old one is verified,
 * binding a phone through an SMS code, refusing a phone already bound to another account, and
 * unbinding. Each test signs in, then walks forward screen by screen with follow or next, typing
 * through the type helper. Outcomes are checked both on screen and in the test backend's JSON
 * store. There, the admins array holds the admin account at index 0 and the binding account at
 * index 1, and SMS codes sit in a codes object keyed by phone number.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity.AccountManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity.BindCodeActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity.BindPhoneActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity.NewPasswordActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity.OldPasswordActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class AccountTest extends AppTestBase {

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Reads the record straight from the backend store rather than through the app, so the
     * assertions see what the server kept.
     */
    private JsonObject admin(int index) {
        return backend.store().getAsJsonArray("admins").get(index).getAsJsonObject();
    }

    /**
     * The backend records a code only once the app has requested it. This helper waits until the
     * phone shows up as a key, then returns the code for the test to type in.
     */
    private String code(String phone) {
        waitFor("the SMS code", () -> backend.store().getAsJsonObject("codes").has(phone));
        return backend.store().getAsJsonObject("codes").get(phone).getAsString();
    }

    /**
     * Used for screens that open only after a network answer: it waits until an activity start is
     * queued, then follows it. Plain follow is used where a click starts the next screen directly.
     */
    private Activity next(Activity from) {
        waitFor("the next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return follow(from);
    }

    @Test
    public void changePasswordAfterCheckingTheOldOne() throws Exception {
        signIn("admin", "admin123");
        AccountManagerActivity account = launch(AccountManagerActivity.class, (Bundle) null);
        account.findViewById(R.id.fix_password).performClick();
        OldPasswordActivity old = (OldPasswordActivity) follow(account);
        // A wrong old password (one character short) must give the toast and start nothing. The
        // same screen is then reused with the right password.
        type(old, R.id.password_edit_one, "admin12");
        old.findViewById(R.id.next_btn).performClick();
        waitFor("the refusal", () -> "原密码输入不正确".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(old).getNextStartedActivity());

        type(old, R.id.password_edit_one, "admin123");
        old.findViewById(R.id.next_btn).performClick();
        NewPasswordActivity fresh = (NewPasswordActivity) next(old);
        type(fresh, R.id.password_edit_one, "admin456");
        type(fresh, R.id.password_edit_two, "admin456");
        // Both new-password fields match. Success returns to login with the account name in the
        // "data" bundle, finishes all three account screens and clears the in-memory token.
        fresh.findViewById(R.id.next_btn).performClick();
        waitFor("the login screen", () -> shadowOf(fresh).peekNextStartedActivity() != null);

        Intent login = shadowOf(fresh).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals("admin", login.getBundleExtra("data").getString("acc"));
        assertTrue(account.isFinishing() && old.isFinishing() && fresh.isFinishing());
        assertNull(CommonData.TOKEN);
        // The change reaches the backend record, where index 0 is the admin account.
        assertEquals("admin456", admin(0).get("password").getAsString());
    }

    @Test
    public void bindAPhoneWithItsCode() throws Exception {
        signIn("zhangli", "zl123456");
        AccountManagerActivity account = launch(AccountManagerActivity.class, (Bundle) null);
        // With no phone bound, the row shows the bind prompt. Once a phone is bound, it shows the
        // number instead.
        assertEquals("去绑定", text(account, R.id.phone_number));
        account.findViewById(R.id.bind_phone).performClick();
        BindPhoneActivity bind = (BindPhoneActivity) follow(account);
        assertTrue(texts(bind.getWindow().getDecorView()).contains("绑定手机号"));
        type(bind, R.id.edit_input_phone, "13700000002");
        bind.findViewById(R.id.next_btn).performClick();
        // The phone screen moves on to the code screen without a network wait and finishes itself.
        BindCodeActivity code = (BindCodeActivity) follow(bind);
        assertTrue(bind.isFinishing());

        type(code, R.id.edit_input_code, code("13700000002"));
        code.findViewById(R.id.next_btn).performClick();
        // The code screen finishes when the bind succeeds. The account screen, still alive
        // underneath, then shows the new number.
        waitFor("the bind", code::isFinishing);
        assertEquals("13700000002", admin(1).get("bindPhone").getAsString());
        assertEquals("13700000002", text(account, R.id.phone_number));
    }

    @Test
    public void phoneOfAnotherAccountCannotBeBound() throws Exception {
        signIn("zhangli", "zl123456");
        // Opens the code screen directly with a phone and isBind false, skipping phone entry. The
        // backend's refusal shows in the hint and disables the next button.
        Bundle data = new Bundle();
        data.putString("phone", "13800000001");
        data.putBoolean("isBind", false);
        BindCodeActivity code = launch(BindCodeActivity.class, data);
        waitFor("the refusal", () -> text(code, R.id.hint).equals("该手机号已绑定其他账号"));
        assertFalse(code.findViewById(R.id.next_btn).isEnabled());
    }

    @Test
    public void unbindTheBoundPhone() throws Exception {
        signIn("admin", "admin123");
        AccountManagerActivity account = launch(AccountManagerActivity.class, (Bundle) null);
        // With a phone bound, the same bind-phone screen shows that number prefilled, and its next
        // step sends a code for unbinding.
        assertEquals("13800000001", text(account, R.id.phone_number));
        account.findViewById(R.id.bind_phone).performClick();
        BindPhoneActivity unbind = (BindPhoneActivity) follow(account);
        assertEquals("13800000001", text(unbind, R.id.edit_input_phone));
        unbind.findViewById(R.id.next_btn).performClick();
        BindCodeActivity code = (BindCodeActivity) follow(unbind);

        type(code, R.id.edit_input_code, code("13800000001"));
        code.findViewById(R.id.next_btn).performClick();
        waitFor("the unbind", code::isFinishing);
        // Unbinding leaves an empty string in the record, not a missing field, and the row goes
        // back to the bind prompt.
        assertEquals("", admin(0).get("bindPhone").getAsString());
        assertEquals("去绑定", text(account, R.id.phone_number));
    }
}
