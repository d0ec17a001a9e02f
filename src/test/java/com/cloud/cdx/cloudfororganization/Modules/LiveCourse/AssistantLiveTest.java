/*
 * Tests of the assistant's live room against the test backend and its WebSocket. room() opens a
 * room as the assistant and returns only after the assistant's own join notice has come back, so
 * the connection is live. Other people are simulated with extra sockets from join(). lesson(code)
 * reads the server's record of the room, such as chat lines, current courseware page, ban flags
 * and banned ids. That record shows what the activity actually sent, not just what it displayed.
 * The two rooms differ: L8H2K9Q has not started and shows a countdown, and R5T6Y7U is running.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.AssistantLiveActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.WebSocket;

/** The assistant's live room (admin is the assistant of L8H2K9Q and R5T6Y7U), opened as LiveListAdapter opens it. */
public class AssistantLiveTest extends LiveTestBase {

    private AssistantLiveActivity room(String liveCode) throws Exception {
        AssistantLiveActivity room = room(AssistantLiveActivity.class, "admin", "admin123", liveCode);
        // Later steps wait on this notice. Messages then go out only after the room has seen the
        // assistant join.
        waitFor("the assistant's own join notice", () -> discussion(room).contains("王建国  进入了直播间"));
        return room;
    }

    private void say(AssistantLiveActivity room, String words) {
        ((EditText) room.findViewById(R.id.input_edit)).setText(words);
        click(room, R.id.send);
        // The test waits for the line to come back from the room, not for a local echo, so a pass
        // means the message made the round trip.
        waitFor("\"" + words + "\" back from the room", () -> discussion(room).contains(words));
    }

    @Test
    public void notStartedRoomShowsDetailAndCountdown() throws Exception {
        AssistantLiveActivity room = room("L8H2K9Q");
        assertEquals("数控加工工艺直播课", text(room, R.id.live_title));
        assertEquals("张丽[老师]", text(room, R.id.teacher_name));
        assertEquals(View.VISIBLE, room.findViewById(R.id.distance_time).getVisibility());
        advance(1000);
        // The expected day count is the server's begin time minus now, in whole days of 86400000
        // ms. For example, a start 2.5 days away gives 2. One day of slack covers a boundary
        // crossed between the activity's count and this one.
        long days = (lesson("L8H2K9Q").get("liveBeginTime").getAsLong() - System.currentTimeMillis()) / 86400000;
        assertTrue(Math.abs(Long.parseLong(text(room, R.id.day)) - days) <= 1);
    }

    @Test
    public void chatIsSentToTheRoomAndShown() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        // A room already running hides the countdown.
        assertEquals(View.GONE, room.findViewById(R.id.distance_time).getVisibility());
        say(room, "大家好");
        JsonObject line = lesson("R5T6Y7U").getAsJsonArray("chat").get(0).getAsJsonObject();
        assertEquals("大家好", line.get("value").getAsString());
        assertEquals("王建国", line.get("name").getAsString());
        // The input is cleared once the line is sent.
        assertEquals("", text(room, R.id.input_edit));
    }

    @Test
    public void emojiIsSentAsItsCodeAndShownAsPicture() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        GridView grid = room.findViewById(R.id.emoji_grid);
        room.findViewById(R.id.emoji).performClick();
        assertEquals(View.VISIBLE, grid.getVisibility());
        // Grid position 18 is the emoji whose code is ":zan:". Choosing it puts that code as text
        // into the input, not a picture.
        grid.performItemClick(null, 18, 18);
        assertEquals(":zan:", text(room, R.id.input_edit));
        // Tapping the input closes the emoji grid again.
        room.findViewById(R.id.input_edit).performClick();
        assertEquals(View.GONE, grid.getVisibility());
        click(room, R.id.send);
        waitFor("the emoji back from the room", () -> discussion(room).contains(":zan:"));
        assertEquals(":zan:", lesson("R5T6Y7U").getAsJsonArray("chat").get(0).getAsJsonObject().get("value").getAsString());
        RecyclerView lines = room.findViewById(R.id.discuss_recycler);
        TextView shown = lines.getChildAt(lines.getChildCount() - 1).findViewById(R.id.discuss_text);
        // Characters 0 to 5 span exactly the five characters of ":zan:". One ImageSpan there means
        // the code is drawn as a picture in the discussion.
        assertEquals(1, ((Spanned) shown.getText()).getSpans(0, 5, ImageSpan.class).length);
    }

    @Test
    public void chosenCoursewareAndPageTurnsAreSentToTheRoom() throws Exception {
        AssistantLiveActivity room = room("L8H2K9Q");
        click(room, R.id.live_folder);
        idle();
        // The folder picker is a DialogFragment added under the tag "LiveActivity", and its root
        // view is the list of files.
        DialogFragment folders = (DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveActivity");
        RecyclerView rows = (RecyclerView) folders.getView();
        assertTrue(texts(rows).contains("数控加工工艺.pptx"));
        rows.getChildAt(0).performClick();
        idle();
        ViewPager pages = room.findViewById(R.id.view_pager_pdf);
        // The chosen file has three pages, and the indicator starts at page 1 of 3.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("1", text(room, R.id.now_page));
        assertEquals("/3", text(room, R.id.all_page));
        // Choosing the file also sends its first page image to the room, which the server records
        // as the current courseware.
        waitFor("the first page in the room", () -> lesson("L8H2K9Q").has("courseware") && lesson("L8H2K9Q").get("courseware").getAsString().endsWith("ppt-1-1.png"));
        // ViewPager items are zero-based, so item 2 is the third page shown as "3", and turning to
        // it sends that page's image too.
        pages.setCurrentItem(2);
        assertEquals("3", text(room, R.id.now_page));
        waitFor("the third page in the room", () -> lesson("L8H2K9Q").get("courseware").getAsString().endsWith("ppt-1-3.png"));
    }

    @Test
    public void pageFromTheLecturerIsShownAndNotSentBack() throws Exception {
        AssistantLiveActivity room = room("L8H2K9Q");
        WebSocket lecturer = join("zhangli", "zl123456", "L8H2K9Q");
        waitFor("the lecturer's join", () -> discussion(room).contains("张丽  进入了直播间"));
        // The page URL is built from the netconfig.base system property, so it matches the image
        // names the room uses.
        String page2 = System.getProperty("netconfig.base") + "files/ppt-1-2.png";
        lecturer.send("{\"type\":\"courseware\",\"value\":\"" + page2 + "\"}");
        ViewPager pages = room.findViewById(R.id.view_pager_pdf);
        // The lecturer's second page arrives as item 1 (zero-based), so the indicator reads "2" of
        // 3.
        waitFor("the lecturer's page", () -> pages.getAdapter() != null && pages.getCurrentItem() == 1);
        assertEquals("2", text(room, R.id.now_page));
        assertEquals("/3", text(room, R.id.all_page));
        say(room, "收到");
        waitFor("the chat at the lecturer", () -> heard.toString().contains("收到"));
        // heard collects what the lecturer's socket received. Chat from the assistant reaches it,
        // but the received page is not sent back as a courseware message.
        assertFalse(heard.toString().contains("\"courseware\""));
    }

    @Test
    public void banAllAndLiftItAgain() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        CheckBox banAll = room.findViewById(R.id.ban_all);
        banAll.performClick();
        // Muting is checked on both sides: the server flag becomes 1 and the room's notice appears
        // in the discussion.
        waitFor("the room muted", () -> lesson("R5T6Y7U").get("isAllBanned").getAsInt() == 1 && discussion(room).contains("直播间全体禁言"));
        assertTrue(banAll.isChecked());
        banAll.performClick();
        waitFor("the room unmuted", () -> lesson("R5T6Y7U").get("isAllBanned").getAsInt() == 0 && discussion(room).contains("解除直播间全体禁言"));
        assertFalse(banAll.isChecked());
    }

    @Test
    public void enteringAMutedRoomShowsItWithoutMutingAgain() throws Exception {
        backend.setPaidEdition(true);
        // The lecturer mutes the room before the assistant enters, so the activity has to learn
        // the state on entry.
        join("zhangli", "zl123456", "R5T6Y7U").send("{\"type\":\"allBanned\",\"value\":\"\"}");
        waitFor("the room muted", () -> lesson("R5T6Y7U").get("isAllBanned").getAsInt() == 1);
        AssistantLiveActivity room = room("R5T6Y7U");
        CheckBox banAll = room.findViewById(R.id.ban_all);
        assertTrue(banAll.isChecked());
        say(room, "开始上课");
        // Entering a muted room ticks the box without sending a second mute notice.
        assertFalse(discussion(room).contains("全体禁言"));
        banAll.performClick();
        waitFor("the room unmuted", () -> lesson("R5T6Y7U").get("isAllBanned").getAsInt() == 0);
    }

    @Test
    public void banOneLearnerFromTheUsersTab() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        TabLayout tabs = room.findViewById(R.id.tab_layout);
        RecyclerView users = room.findViewById(R.id.user_recycler);
        // The users tab title carries the count, and it must agree with three rows in the list
        // before rows are read.
        waitFor("the users tab", () -> "用户(3)".equals(String.valueOf(tabs.getTabAt(1).getText())) && users.getChildCount() == 3);
        // Each row shows a name and a role on two lines.
        assertTrue(texts(users).contains("王建国\n助教"));
        View learner = users.getChildAt(1);
        assertEquals("陈晓明", ((TextView) learner.findViewById(R.id.user_name)).getText().toString());
        learner.findViewById(R.id.user_ban).performClick();
        // Banning the learner in row 1 puts id 101 into the server's bannedIds and posts a notice.
        waitFor("the learner muted", () -> lesson("R5T6Y7U").getAsJsonArray("bannedIds").toString().equals("[101]")
                && discussion(room).contains("陈晓明  被禁言"));
        // The row is looked up again each time, since the list may have rebound it after the ban.
        // Its button then reads as unban.
        waitFor("the unban button", () -> "解禁".equals(((TextView) users.getChildAt(1).findViewById(R.id.user_ban)).getText().toString()));
        users.getChildAt(1).findViewById(R.id.user_ban).performClick();
        waitFor("the learner unmuted", () -> lesson("R5T6Y7U").getAsJsonArray("bannedIds").size() == 0
                && discussion(room).contains("陈晓明  被解除禁言"));
    }

    @Test
    public void usersTabFollowsJoinAndLeave() throws Exception {
        AssistantLiveActivity room = room("L8H2K9Q");
        TabLayout tabs = room.findViewById(R.id.tab_layout);
        waitFor("the assistant alone", () -> "用户(1)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        WebSocket lecturer = join("zhangli", "zl123456", "L8H2K9Q");
        waitFor("the lecturer in", () -> discussion(room).contains("张丽  进入了直播间") && "用户(2)".equals(String.valueOf(tabs.getTabAt(1).getText())));
        assertTrue(texts(room.findViewById(R.id.user_recycler)).contains("张丽\n老师"));
        // Code 1000 is a normal WebSocket close. The room should then post a leave notice and drop
        // the count back to 1.
        lecturer.close(1000, null);
        waitFor("the lecturer out", () -> discussion(room).contains("张丽  离开了直播间") && "用户(1)".equals(String.valueOf(tabs.getTabAt(1).getText())));
    }

    @Test
    public void lecturerStoppingThePushClosesTheRoom() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        // Stopping the push with the lecturer's own HTTP token, not through the room, must still
        // close the assistant's room once the end notice is confirmed.
        String token = post("org/login", "username", "zhangli", "password", "zl123456").get("access_token").getAsString();
        assertTrue(post("org/live/stop", "access_token", token, "liveCode", "R5T6Y7U").get("success").getAsBoolean());
        confirm("直播结束");
        assertTrue(room.isFinishing());
    }

    @Test
    public void sameAccountElsewhereClosesTheRoom() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        // A second join on the assistant's own account pushes this room out with a notice.
        join("admin", "admin123", "R5T6Y7U");
        confirm("账户已在其他设备登录,将自动退出");
        assertTrue(room.isFinishing());
    }

    @Test
    public void leavingAsksFirst() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        click(room, R.id.live_close);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancelling the leave question keeps the room open.
        dialog.findViewById(R.id.cancelText).performClick();
        assertFalse(room.isFinishing());
        // The back key asks the same question as the close button, and confirming finishes the
        // activity.
        room.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        confirm("确定要退出直播间吗？");
        assertTrue(room.isFinishing());
    }

    @Test
    public void settingsSwapCoursewareAndVideo() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        click(room, R.id.live_setting);
        assertEquals(View.VISIBLE, room.findViewById(R.id.setting_layout).getVisibility());
        // The right layout moves the courseware pager into the camera frame and the camera view
        // into the folder frame, and it hides the teacher name.
        click(room, R.id.screen_right);
        assertEquals(room.findViewById(R.id.camera_layout), room.findViewById(R.id.view_pager_pdf).getParent());
        assertEquals(room.findViewById(R.id.folder), room.findViewById(R.id.live_camera_right).getParent());
        assertEquals(View.GONE, room.findViewById(R.id.teacher_name).getVisibility());
        click(room, R.id.screen_left);
        // The left layout puts the courseware back into the folder frame.
        assertEquals(room.findViewById(R.id.folder), room.findViewById(R.id.view_pager_pdf).getParent());
        click(room, R.id.other_view);
        assertEquals(View.GONE, room.findViewById(R.id.setting_layout).getVisibility());
    }

    @Test
    public void barsHideAfterThreeSecondsAndComeBackOnTouch() throws Exception {
        AssistantLiveActivity room = room("R5T6Y7U");
        View title = room.findViewById(R.id.live_title_layout);
        // The title and bottom bars hide on their own after a delay. This waits for that rather
        // than advancing a fixed time.
        waitFor("the bars hidden", () -> title.getVisibility() == View.GONE);
        assertEquals(View.GONE, room.findViewById(R.id.live_bottom_layout).getVisibility());
        // A plain down event at (10, 10) anywhere in the room brings the bars back at once.
        room.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.VISIBLE, title.getVisibility());
    }
}
