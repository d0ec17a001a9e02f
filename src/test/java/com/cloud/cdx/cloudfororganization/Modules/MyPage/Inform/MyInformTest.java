/*
 * Tests the messages screen: the notice list, the mail tab with its unread dots, opening a mail
 * and deleting one by long press. open drives the activity through its own ActivityController so
 * that a test can stop and restart it, and the After method takes it down. open sets the screen
 * and list fields. openMails switches tabs and waits for the mails to load into the same
 * RecyclerView.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Activity.LetterDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Activity.MyInformActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** 我的消息 (MyFragment my_inform): notices, mails, opening and deleting a mail. */
public class MyInformTest extends AppTestBase {
    /**
     * Kept so that the After hook can pause, stop and destroy the screen. It stays null when a
     * test never reaches open.
     */
    private ActivityController<MyInformActivity> controller;
    private MyInformActivity screen;
    private RecyclerView list;

    /** Opens the screen with its own controller, so that a test can take it to the back and bring it again. */
    private void open() throws Exception {
        signIn("admin", "admin123");
        controller = Robolectric.buildActivity(MyInformActivity.class).setup();
        screen = controller.get();
        list = screen.findViewById(R.id.recycle);
        waitFor("the notices", () -> list.getAdapter().getItemCount() > 0);
    }

    @After
    public void closeInform() {
        // Guards tests that fail before open has built the controller.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    private void openMails() {
        screen.findViewById(R.id.tab_letter).performClick();
        waitFor("the mails", () -> texts(list).contains("平台维护公告"));
    }

    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void listsNotices() throws Exception {
        open();
        assertEquals("新学员申请\n2024.05.06\n吴倩申请加入本机构，请及时审核。\n课程审核中\n2024.04.10\n课程《CAD机械制图》已提交审核。\n", texts(list));
    }

    @Test
    public void listsMailsWithUnreadMarked() throws Exception {
        open();
        openMails();

        assertEquals("平台维护公告\n2024.05.10\n关于开展2024年实训基地评估的通知\n2024.05.02\n课程共享协议确认\n2024.03.01\n", texts(list));
        // The dot marks unread mails: the first two are unread and the third is not.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.dot).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.dot).getVisibility());
        assertEquals(View.GONE, row(2).findViewById(R.id.dot).getVisibility());
    }

    @Test
    public void mailOpensItsDetailAndIsThenShownRead() throws Exception {
        open();
        openMails();
        row(0).performClick();

        Activity letter = follow(screen);
        assertEquals(LetterDetailActivity.class, letter.getClass());
        waitFor("the mail", () -> texts(letter.getWindow().getDecorView()).contains("平台将于5月18日凌晨进行维护。"));
        assertTrue(texts(letter.getWindow().getDecorView()).contains("平台维护公告"));

        letter.finish();
        // Stopping and restarting brings the screen back as a return from the detail would. The
        // test relies on that return refreshing the row so its dot disappears.
        controller.pause().stop().restart().resume();
        waitFor("the mail shown read", () -> row(0).findViewById(R.id.dot).getVisibility() == View.GONE);
    }

    @Test
    public void longPressDeletesMail() throws Exception {
        open();
        openMails();
        row(0).performLongClick();
        idle();
        // The long press opens a confirmation dialog. Confirming removes the mail from the list
        // and from the backend store.
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();

        waitFor("the mail gone", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("关于开展2024年实训基地评估的通知\n2024.05.02\n课程共享协议确认\n2024.03.01\n", texts(list));
        assertEquals(2, backend.store().getAsJsonArray("mails").size());
    }
}
