/*
 * Tests the mail detail screen's read-receipt answers and their effect on the unread badges. open
 * signs in, stores the isAdmin flag from the sign-in result, starts the screen with the mail id in
 * the Id extra, and waits until the given text appears. mail reads records from the backend by id,
 * with id 1 at index 0. The returnReceipt values seen here are 0 for unanswered, 1 for agreed and
 * 2 for disagreed. Only the super admin may answer.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Activity.LetterDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.TipView;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 站内信详情: opened by 我的消息 with the mail id as the plain extra "Id"; the read-receipt answers. */
public class LetterDetailTest extends AppTestBase {

    /** Signs in as MyFragment keeps it (SP "isAdmin") and opens the mail as the mail list does. */
    private LetterDetailActivity open(String user, String password, String id, String shows) throws Exception {
        // Written before launch so that the screen can see the signed-in user's role.
        SPUtils.put("isAdmin", signIn(user, password).getUser().getIsAdmin());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LetterDetailActivity.class);
        intent.putExtra("Id", id);
        LetterDetailActivity screen = launch(LetterDetailActivity.class, intent);
        waitFor("the mail", () -> texts(screen.getWindow().getDecorView()).contains(shows));
        return screen;
    }

    private String shown(LetterDetailActivity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private JsonObject mail(int id) {
        return backend.store().getAsJsonArray("mails").get(id - 1).getAsJsonObject();
    }

    @Test
    public void agreeAnswersTheReceipt() throws Exception {
        LetterDetailActivity screen = open("admin", "admin123", "1", "请于6月30日前完成实训基地自评");
        // An unanswered receipt mail ends with the two answer buttons.
        assertTrue(shown(screen).endsWith("同意\n不同意\n"));

        screen.findViewById(R.id.letter_agree).performClick();
        // After agreeing, the pair of buttons gives way to a single agreed label.
        waitFor("the answer", () -> shown(screen).endsWith("已同意\n"));
        assertEquals(1, mail(1).get("returnReceipt").getAsInt());
    }

    @Test
    public void disagreeAnswersTheReceipt() throws Exception {
        LetterDetailActivity screen = open("admin", "admin123", "1", "请于6月30日前完成实训基地自评");

        screen.findViewById(R.id.letter_disagree).performClick();
        // The last line is the refusal label, and the absent pair shows that the buttons are gone.
        // The contains check tells the label apart from the disagree button, which shares its
        // text.
        waitFor("the answer", () -> shown(screen).endsWith("\n不同意\n") && !shown(screen).contains("同意\n不同意"));
        assertEquals(2, mail(1).get("returnReceipt").getAsInt());
    }

    @Test
    public void answeredMailShowsItsAnswerOnly() throws Exception {
        LetterDetailActivity screen = open("admin", "admin123", "3", "请确认课程共享协议。");

        // An answered mail shows only its answer, and the agree button no longer takes clicks.
        assertTrue(shown(screen), shown(screen).endsWith("请确认课程共享协议。\n\n\n已同意\n"));
        assertFalse(screen.findViewById(R.id.letter_agree).isClickable());
    }

    @Test
    public void readingTheLastUnreadMailTakesBothBadgesToZero() throws Exception {
        // Opening mail 1 leaves exactly one unread mail, so home shows 1 on both badges.
        open("admin", "admin123", "1", "请于6月30日前完成实训基地自评");
        IndexActivity home = launch(IndexActivity.class, (Bundle) null);
        TipView tip = home.findViewById(R.id.tip), letter = home.findViewById(R.id.tip_letter);
        waitFor("one unread mail", () -> tip.getText() == 1 && letter.getText() == 1);

        open("admin", "admin123", "2", "平台将于5月18日凌晨进行维护。");
        // Reading mail 2 reads the last unread one, and resuming home refreshes both badges down
        // to 0.
        resume(home);
        waitFor("both badges at 0", () -> tip.getText() == 0 && letter.getText() == 0);
    }

    @Test
    public void mailWithoutReceiptHasNoButtons() throws Exception {
        LetterDetailActivity screen = open("admin", "admin123", "2", "平台将于5月18日凌晨进行维护。");

        // A mail without a receipt shows no answer text at all.
        assertFalse(shown(screen).contains("同意"));
    }

    @Test
    public void subAdminMayNotAnswer() throws Exception {
        LetterDetailActivity screen = open("zhangli", "zl123456", "1", "请于6月30日前完成实训基地自评");

        // The second account is not a super admin, so the click only toasts. The buttons stay, and
        // the record keeps 0.
        screen.findViewById(R.id.letter_agree).performClick();
        idle();
        assertEquals("仅限超级管理员点击", ShadowToast.getTextOfLatestToast());
        assertTrue(shown(screen).endsWith("同意\n不同意\n"));
        assertEquals(0, mail(1).get("returnReceipt").getAsInt());
    }
}
