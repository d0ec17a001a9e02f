/*
 * Checks the live schedule opened from the work page's live tile: the free edition's refusal on
 * screen and on the server, the paid edition's three rows, which room a row opens for each role,
 * the permission prompts, and the refreshes. schedule() switches to the paid edition, signs in,
 * opens the list through fromWorkTile() and waits for three rows. It then settles the extra
 * reload. In the backend data the rows are not started, live and ended, which is the order that
 * child indices 0, 1 and 2 rely on.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Constant;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.WidgetEmptyActivity;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.AssistantLiveActivity;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.LiveActivity;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.LiveListActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The live schedule, opened from WorkFragment's live tile. Rows: L8H2K9Q (not started), R5T6Y7U (live), P3M7X1Z (ended). */
public class LiveListTest extends LiveTestBase {

    /** Taps WorkFragment's live tile once the user info (and with it the live permission) has come back. */
    private Activity fromWorkTile() {
        // The tile's target depends on the edition in the user info. Its arrival is detected when
        // the "free" key appears in the preferences file.
        IndexActivity index = launch(IndexActivity.class, (android.os.Bundle) null);
        waitFor("the user info", () -> RuntimeEnvironment.getApplication()
                .getSharedPreferences(Constant.SPUTILS_FILE_NAME, Context.MODE_PRIVATE).contains("free"));
        index.findViewById(R.id.live_course).performClick();
        return follow(index);
    }

    private RecyclerView schedule(String user, String password) throws Exception {
        backend.setPaidEdition(true);
        signIn(user, password);
        Activity list = fromWorkTile();
        assertEquals(LiveListActivity.class, list.getClass());
        RecyclerView rows = list.findViewById(R.id.recycle);
        // The adapter stays null until the first load; three lessons make three rows.
        waitFor("the lessons", () -> rows.getAdapter() != null && rows.getChildCount() == 3);
        settle(); // the list asks for page 1 again from onResume
        return rows;
    }

    /**
     * With both permissions granted up front, a row click goes straight to a room instead of a
     * permission request.
     */
    private static void grantCameraAndMicrophone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    @Test
    public void freeEditionTileOpensTheEmptyPageAndTheServerRefuses() throws Exception {
        signIn("admin", "admin123");
        Activity next = fromWorkTile();
        assertEquals(WidgetEmptyActivity.class, next.getClass());
        assertTrue(texts(next.getWindow().getDecorView()).contains("您的机构没有购买直播云课堂"));
        // The refusal is also enforced on the server: a direct list request with the current token
        // returns this errorcode.
        JsonObject refused = post("org/live/lessonList", "access_token", CommonData.TOKEN, "pageNo", "1", "pageSize", "20");
        assertEquals("noLivePermission", refused.get("errorcode").getAsString());
    }

    @Test
    public void paidEditionTileShowsTheSchedule() throws Exception {
        RecyclerView rows = schedule("admin", "admin123");
        // Row 0 is the lesson not yet started, and its text opens with its date.
        assertTrue(texts(rows.getChildAt(0)).startsWith("2035年"));
        assertTrue(texts(rows.getChildAt(0)).contains("未开始\n数控加工工艺直播课"));
        assertTrue(texts(rows.getChildAt(1)).contains("直播中\n机器人示教器操作"));
        assertTrue(texts(rows.getChildAt(2)).contains("已结束\nPLC编程答疑"));
    }

    @Test
    public void assistantRowOpensTheAssistantRoom() throws Exception {
        grantCameraAndMicrophone();
        RecyclerView rows = schedule("admin", "admin123");
        // For the admin account the live row opens the assistant room, and the lesson's code is
        // passed as the "liveCode" extra.
        rows.getChildAt(1).performClick();
        Intent next = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
        assertEquals(AssistantLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R5T6Y7U", next.getStringExtra("liveCode"));
    }

    @Test
    public void lecturerRowOpensTheLecturerRoom() throws Exception {
        grantCameraAndMicrophone();
        RecyclerView rows = schedule("zhangli", "zl123456");
        // For the lecturer account the not-started row opens the lecturer room with that lesson's
        // code.
        rows.getChildAt(0).performClick();
        Intent next = shadowOf((Activity) rows.getContext()).getNextStartedActivity();
        assertEquals(LiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("L8H2K9Q", next.getStringExtra("liveCode"));
    }

    @Test
    public void endedRowOnlySaysSo() throws Exception {
        grantCameraAndMicrophone();
        RecyclerView rows = schedule("admin", "admin123");
        rows.getChildAt(2).performClick();
        // The ended row shows a toast and starts nothing, even with both permissions granted.
        assertEquals("直播已结束", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf((Activity) rows.getContext()).getNextStartedActivity());
    }

    @Test
    public void rowAsksForCameraThenMicrophone() throws Exception {
        RecyclerView rows = schedule("admin", "admin123");
        ShadowActivity list = shadowOf((Activity) rows.getContext());
        // With no permissions, the first click asks for the camera only. Once the camera is
        // granted, the second click asks for the microphone only. Robolectric records each request
        // as a started activity with this action, so the loop drains them and shows no room was
        // started.
        rows.getChildAt(1).performClick();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, list.getLastRequestedPermission().requestedPermissions);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        rows.getChildAt(1).performClick();
        assertArrayEquals(new String[]{Manifest.permission.RECORD_AUDIO}, list.getLastRequestedPermission().requestedPermissions);
        for (Intent next; (next = list.getNextStartedActivity()) != null; ) {
            assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", next.getAction());
        }
    }

    @Test
    public void pullToRefreshShowsTheNewState() throws Exception {
        RecyclerView rows = schedule("admin", "admin123");
        // The lecturer starts the not-started lesson through the API directly, so only a refresh
        // of the list can show the change.
        String lecturer = post("org/login", "username", "zhangli", "password", "zl123456").get("access_token").getAsString();
        assertTrue(post("org/live/start", "access_token", lecturer, "liveCode", "L8H2K9Q").get("success").getAsBoolean());
        View refresh = ((Activity) rows.getContext()).findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        // A synthetic drag: down at y 20, moves in 40-pixel steps from 60 to 420, up at 420, a
        // 400-pixel pull meant to trigger the refresh. All events share the timestamp t.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 20, 0));
        for (int y = 60; y <= 420; y += 40) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 420, 0));
        waitFor("the started lesson", () -> texts(rows.getChildAt(0)).contains("直播中\n数控加工工艺直播课"));
    }

    @Test
    public void leavingAStoppedRoomRefreshesTheSchedule() throws Exception {
        grantCameraAndMicrophone();
        RecyclerView rows = schedule("admin", "admin123");
        rows.getChildAt(1).performClick();
        // The admin enters the live lesson's room from row 1 as assistant, and its join notice
        // shows the room is connected.
        Activity room = follow((Activity) rows.getContext());
        waitFor("the room", () -> discussion(room).contains("王建国  进入了直播间"));
        String lecturer = post("org/login", "username", "zhangli", "password", "zl123456").get("access_token").getAsString();
        // The lecturer stops the lesson from outside the room. The room shows the end dialog,
        // confirming it leaves the room, and the list shows row 1 as ended.
        assertTrue(post("org/live/stop", "access_token", lecturer, "liveCode", "R5T6Y7U").get("success").getAsBoolean());
        confirm("直播结束");
        waitFor("the ended lesson", () -> texts(rows.getChildAt(1)).contains("已结束\n机器人示教器操作"));
    }
}
