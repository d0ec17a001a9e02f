/*
 * Drives the lecturer's live room: starting and stopping the push, chat, sending a picture as
 * courseware, muting the whole room, and the camera, microphone, quality and layout settings.
 * Every test enters through room(), which waits for the lecturer's own join notice in the
 * discussion list, the sign that the room connection is up. Effects are checked on screen and in
 * the backend's lesson record via lesson(). Where another client is needed, join() opens a second
 * websocket whose received frames collect in heard.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.LiveActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonObject;
import com.laifeng.sopcastsdk.ui.CameraLivingView;

import org.junit.Test;

/** The lecturer's live room (zhangli lectures L8H2K9Q and R5T6Y7U), opened as LiveListAdapter opens it. */
public class LecturerLiveTest extends LiveTestBase {

    /**
     * Opens the room with the fixed lecturer account. Waiting for the lecturer's own join notice
     * means later chat and control frames have a live connection.
     */
    private LiveActivity room(String liveCode) throws Exception {
        LiveActivity room = room(LiveActivity.class, "zhangli", "zl123456", liveCode);
        waitFor("the lecturer's own join notice", () -> discussion(room).contains("张丽  进入了直播间"));
        return room;
    }

    @Test
    public void startAndStopThePush() throws Exception {
        LiveActivity room = room("L8H2K9Q");
        assertEquals("数控加工工艺直播课", text(room, R.id.live_title));
        assertEquals(View.VISIBLE, room.findViewById(R.id.distance_time).getVisibility());
        // A second client joins before the start, so the frame announcing the start can show up in
        // heard.
        join("admin", "admin123", "L8H2K9Q");
        CameraLivingView camera = room.findViewById(R.id.live_camera_right);
        room.findViewById(R.id.start_class).performClick();
        // In this test liveStatus goes from 1 after starting to 2 after stopping, and the button
        // label toggles with it.
        waitFor("the push started", () -> lesson("L8H2K9Q").get("liveStatus").getAsInt() == 1 && "结束直播".equals(text(room, R.id.start_class)));
        assertTrue(camera.isPushing());
        assertEquals(View.GONE, room.findViewById(R.id.distance_time).getVisibility());
        waitFor("the assistant told", () -> heard.toString().contains("\"type\":\"startLive\""));
        room.findViewById(R.id.start_class).performClick();
        // Stopping asks for confirmation first. After the stop, a second dialog reports the end,
        // and confirming it finishes the room.
        confirm("确定要结束直播吗？");
        waitFor("the push stopped", () -> lesson("L8H2K9Q").get("liveStatus").getAsInt() == 2 && "开始直播".equals(text(room, R.id.start_class)));
        assertFalse(camera.isPushing());
        confirm("直播结束");
        assertTrue(room.isFinishing());
    }

    @Test
    public void chatIsSentWithTheTeacherLabel() throws Exception {
        LiveActivity room = room("R5T6Y7U");
        ((EditText) room.findViewById(R.id.input_edit)).setText("请看第二页");
        click(room, R.id.send);
        waitFor("the chat back from the room", () -> discussion(room).contains("老师\n张丽"));
        // The backend stores the lecturer's message as the lesson's first chat entry with identity
        // 0, and the room renders that with the teacher label.
        JsonObject line = lesson("R5T6Y7U").getAsJsonArray("chat").get(0).getAsJsonObject();
        assertEquals("请看第二页", line.get("value").getAsString());
        assertEquals(0, line.get("identity").getAsInt());
        assertTrue(discussion(room).contains("请看第二页"));
    }

    @Test
    public void chosenPictureIsSentToTheRoom() throws Exception {
        LiveActivity room = room("L8H2K9Q");
        join("admin", "admin123", "L8H2K9Q");
        click(room, R.id.live_folder);
        // The courseware picker is a DialogFragment tagged "LiveActivity" whose root view is the
        // RecyclerView; row 1 picks the picture.
        RecyclerView rows = (RecyclerView) ((DialogFragment) room.getSupportFragmentManager().findFragmentByTag("LiveActivity")).getView();
        rows.getChildAt(1).performClick();
        idle();
        ViewPager pages = room.findViewById(R.id.view_pager_pdf);
        // A single picture gives a one-page pager, so the page total reads "/1".
        assertEquals(1, pages.getAdapter().getCount());
        assertEquals("/1", text(room, R.id.all_page));
        waitFor("the picture at the assistant", () -> heard.toString().contains("part-drawing.png"));
        assertTrue(lesson("L8H2K9Q").get("courseware").getAsString().endsWith("part-drawing.png"));
    }

    @Test
    public void banAllAndLiftItAgain() throws Exception {
        LiveActivity room = room("R5T6Y7U");
        CheckBox banAll = room.findViewById(R.id.ban_all);
        // Each click toggles the mute: isAllBanned becomes 1 and then 0, and each change posts its
        // notice in the discussion.
        banAll.performClick();
        waitFor("the room muted", () -> lesson("R5T6Y7U").get("isAllBanned").getAsInt() == 1 && discussion(room).contains("直播间全体禁言"));
        banAll.performClick();
        waitFor("the room unmuted", () -> lesson("R5T6Y7U").get("isAllBanned").getAsInt() == 0 && discussion(room).contains("解除直播间全体禁言"));
    }

    @Test
    public void pushSettings() throws Exception {
        LiveActivity room = room("R5T6Y7U");
        click(room, R.id.live_camera_btn);
        click(room, R.id.live_micro_btn);
        // After one click each, both toggles show the off thumb.
        assertEquals(R.drawable.switch_thumb_off, shadowOf(((ImageView) room.findViewById(R.id.live_camera_btn)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.switch_thumb_off, shadowOf(((ImageView) room.findViewById(R.id.live_micro_btn)).getDrawable()).getCreatedFromResId());
        click(room, R.id.live_setting);
        click(room, R.id.camera_back);
        // Selected options are drawn in white, so the unselected front camera option must not be
        // white.
        click(room, R.id.quality_right);
        int white = room.getResources().getColor(R.color.white);
        assertEquals(white, ((TextView) room.findViewById(R.id.camera_back)).getCurrentTextColor());
        assertNotEquals(white, ((TextView) room.findViewById(R.id.camera_front)).getCurrentTextColor());
        assertEquals(white, ((TextView) room.findViewById(R.id.quality_right)).getCurrentTextColor());
        // Switching the screen layout swaps the camera preview and the courseware pager between
        // the two containers.
        click(room, R.id.screen_right);
        assertEquals(room.findViewById(R.id.folder), room.findViewById(R.id.live_camera_right).getParent());
        assertEquals(room.findViewById(R.id.camera_layout), room.findViewById(R.id.view_pager_pdf).getParent());
    }
}
