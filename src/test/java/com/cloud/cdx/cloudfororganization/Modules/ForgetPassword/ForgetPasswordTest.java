/*
 * Runs the password-reset flow end to end against the backend: the phone screen, then the SMS code
 * screen, then the new-password screen, each started by the one before. Each step types into
 * views, clicks the next button, polls with waitFor until the next started activity appears and
 * then follows it to get the next screen. The SMS code is read back from the backend store's
 * "codes" object, keyed by phone. The remaining tests launch a later screen directly with the
 * extras it expects, and check how it rejects bad input.
 */
package com.cloud.cdx.cloudfororganization.Modules.ForgetPassword;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Modules.ForgetPassword.Activity.ForgetPasswordActivity;
import com.cloud.cdx.cloudfororganization.Modules.ForgetPassword.Activity.InputCodeActivity;
import com.cloud.cdx.cloudfororganization.Modules.ForgetPassword.Activity.SettingLoginPasswordActivity;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ForgetPasswordTest extends AppTestBase {
    /**
     * The backend must know this number, because the full-flow test passes the phone lookup with
     * it and ends by changing the first admin's password.
     */
    private static final String PHONE = "13800000001";

    /**
     * The cast means the id must name a TextView or a subclass such as EditText; any other view
     * throws ClassCastException.
     */
    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * The code screen's request may complete only after the screen is up, so this polls until the
     * store holds a code for the phone. Reading the key earlier would return null and fail on
     * getAsString.
     */
    private String code(String phone) {
        waitFor("the SMS code", () -> backend.store().getAsJsonObject("codes").has(phone));
        return backend.store().getAsJsonObject("codes").get(phone).getAsString();
    }

    /**
     * Skips the phone step. Opening this screen is what triggers the first code send, which is why
     * callers follow it with code().
     */
    private InputCodeActivity inputCode() {
        Bundle data = new Bundle();
        data.putString("phone", PHONE);
        return launch(InputCodeActivity.class, data);
    }

    @Test
    public void newPasswordThroughTheSmsCode() throws Exception {
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class, (Bundle) null);
        type(forget, R.id.edit_input_phone, PHONE);
        forget.findViewById(R.id.next_btn).performClick();
        // The click only starts the lookup, and the next screen is started once the reply is
        // handled. peekNextStartedActivity leaves the intent in place so that follow can still use
        // it.
        waitFor("the code step", () -> shadowOf(forget).peekNextStartedActivity() != null);

        InputCodeActivity input = (InputCodeActivity) follow(forget);
        assertEquals(PHONE, text(input, R.id.phone_number));
        type(input, R.id.edit_input_code, code(PHONE));
        input.findViewById(R.id.next_btn).performClick();
        waitFor("the password step", () -> shadowOf(input).peekNextStartedActivity() != null);

        SettingLoginPasswordActivity set = (SettingLoginPasswordActivity) follow(input);
        type(set, R.id.password_edit_one, "fresh2024");
        type(set, R.id.password_edit_two, "fresh2024");
        set.findViewById(R.id.next_btn).performClick();
        waitFor("the login screen", () -> shadowOf(set).peekNextStartedActivity() != null);

        // getNextStartedActivity consumes the intent that the waitFor above only peeked at.
        assertEquals(LoginActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        // Both earlier screens must be finishing, so pressing back on the login screen cannot land
        // inside the reset flow.
        assertTrue(input.isFinishing());
        assertTrue(forget.isFinishing());
        // The new password is checked twice: in the store, and by a real login call.
        assertEquals("fresh2024", backend.store().getAsJsonArray("admins").get(0).getAsJsonObject().get("password").getAsString());
        assertTrue(post("org/login", "username", "admin", "password", "fresh2024").get("success").getAsBoolean());
    }

    @Test
    public void unknownPhoneStaysWithTheHint() {
        ForgetPasswordActivity forget = launch(ForgetPasswordActivity.class, (Bundle) null);
        type(forget, R.id.edit_input_phone, "13912345678");
        forget.findViewById(R.id.next_btn).performClick();
        waitFor("the hint", () -> text(forget, R.id.hint).contains("没有查到您的手机号"));
        // The not-found hint is shown in place, and no next screen is started.
        assertNull(shadowOf(forget).getNextStartedActivity());

        // A seven-digit number fails the local format check. The toast is therefore asserted at
        // once, with no wait for the backend.
        type(forget, R.id.edit_input_phone, "1380000");
        forget.findViewById(R.id.next_btn).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resendWaitsSixtySeconds() {
        InputCodeActivity input = inputCode();
        // The clock is advanced only after the first code exists, so the countdown has begun. One
        // second later the button is disabled and shows 59; after 59 more, 60 in all, it is
        // enabled with the resend label.
        code(PHONE);
        advance(1000);
        assertFalse(input.findViewById(R.id.code).isEnabled());
        assertEquals("59秒后可以重新发送", text(input, R.id.code));
        advance(59000);
        assertTrue(input.findViewById(R.id.code).isEnabled());
        assertEquals("重新发送", text(input, R.id.code));

        input.findViewById(R.id.code).performClick();
        // The new countdown starts only when the resend is handled. Each poll therefore moves the
        // clock one second until the label carries the countdown suffix again.
        waitFor("the countdown again", () -> {
            advance(1000);
            return text(input, R.id.code).endsWith("秒后可以重新发送");
        });
    }

    @Test
    public void wrongCodeIsRefused() {
        InputCodeActivity input = inputCode();
        String good = code(PHONE);
        // Picks a six-digit code that must differ from the real one: ones if the real code is all
        // zeros, zeros otherwise.
        type(input, R.id.edit_input_code, good.equals("000000") ? "111111" : "000000");
        input.findViewById(R.id.next_btn).performClick();
        waitFor("the refusal", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(input).getNextStartedActivity());
    }

    @Test
    public void differentPasswordsAreNotSent() {
        Bundle data = new Bundle();
        data.putString("phone", PHONE);
        // Any code value works here, because the password mismatch is caught before anything is
        // sent.
        data.putString("code", "123456");
        SettingLoginPasswordActivity set = launch(SettingLoginPasswordActivity.class, data);
        type(set, R.id.password_edit_one, "fresh2024");
        type(set, R.id.password_edit_two, "fresh2025");
        set.findViewById(R.id.next_btn).performClick();
        assertEquals("两次输入密码不同", ShadowToast.getTextOfLatestToast());
    }
}
