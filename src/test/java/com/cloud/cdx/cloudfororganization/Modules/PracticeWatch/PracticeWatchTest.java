/*
 * Drives the 实训看板 screen through Robolectric. Each test signs in, launches PracticeWatchActivity
 * and clicks one of its tiles. It then checks the screen that tile starts, once that screen's data
 * has arrived. The tile helper lays out the tile list so view holders exist to be clicked, then
 * returns the started screen or null. Text checks compare the newline-joined texts of a whole
 * window, so the order of labels on screen is part of each assertion.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity.EquipmentActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity.EquipmentStatusActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity.OEEActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity.PracticeWatchActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

/** 实训看板 as WorkFragment's 随堂练习 opens it, and the five board screens its tiles open. */
public class PracticeWatchTest extends AppTestBase {

    /**
     * Signing in comes before launch here; the permission test repeats these two steps by hand so
     * it can change the user in between.
     */
    private PracticeWatchActivity board() throws Exception {
        signIn("admin", "admin123");
        return launch(PracticeWatchActivity.class, (Bundle) null);
    }

    private Activity tile(PracticeWatchActivity board, int position) {
        RecyclerView tiles = board.findViewById(R.id.recycler);
        // The list gets no layout pass on its own here, so it is measured and laid out at 480 by
        // 800 pixels; without this no view holder exists for the position.
        tiles.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tiles.layout(0, 0, 480, 800);
        tiles.findViewHolderForAdapterPosition(position).itemView.performClick();
        // idle runs the click's posted work before the shadow is asked for a started activity.
        idle();
        // A tile that starts nothing gives null, as position 5 (敬请期待) does; otherwise the started
        // screen comes back through follow.
        return shadowOf(board).peekNextStartedActivity() == null ? null : follow(board);
    }

    private static String shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    @Test
    public void tilesOpenTheBoardScreens() throws Exception {
        PracticeWatchActivity board = board();
        // The labels run in tile order, so positions 0 to 5 are 设备时间开动率 through 敬请期待; every tile
        // call below relies on this order.
        assertEquals("实训看板\n设备时间开动率\n设备运行记录\n设备实时状态\n实训教学进度\n教学概况\n敬请期待\n", shown(board));
        assertEquals(OEEActivity.class, tile(board, 0).getClass());
        assertEquals(EquipmentActivity.class, tile(board, 1).getClass());
        assertEquals(EquipmentStatusActivity.class, tile(board, 2).getClass());
        assertNull(tile(board, 5));
    }

    @Test
    public void teachingTilesShowProgressAndOverview() throws Exception {
        PracticeWatchActivity board = board();
        Activity progress = tile(board, 3);
        ListView classes = progress.findViewById(R.id.list_view);
        // The adapter holds four items but only positions 1 to 3 are compared, each giving three
        // texts: class, course and progress.
        waitFor("the classes", () -> classes.getAdapter().getCount() == 4);
        StringBuilder rows = new StringBuilder();
        for (int i = 1; i < 4; i++) {
            rows.append(texts(classes.getAdapter().getView(i, null, classes)));
        }
        assertEquals("数控实训1班\n数控加工实训\n41%\n数控实训2班\n数控加工实训\n0%\nPLC校本实训班\nPLC接线实训（校本）\n50%\n", rows.toString());

        Activity overview = tile(board, 4);
        // Waiting for 人 holds off until counts such as 3人 have been drawn.
        waitFor("the overview", () -> shown(overview).contains("人"));
        assertEquals("教学概况\n2\n实训课程\n48\n总课时\n3\n班级数\n4\n学员数\n3人\n数控加工实训\n2人\nPLC接线实训（校本）\n", shown(overview));
    }

    @Test
    public void withoutSimulationPermissionTheBoardIsClosed() throws Exception {
        signIn("admin", "admin123");
        // The flag is cleared between signIn and launch, so the board starts already without the
        // permission.
        CommonData.userOBean.setHasSimulationPermission(false);
        PracticeWatchActivity board = launch(PracticeWatchActivity.class, (Bundle) null);
        assertEquals(View.GONE, board.findViewById(R.id.recycler).getVisibility());
        assertTrue(shown(board).contains("暂未开通实训看板"));
    }

    @Test
    public void runRateShowsOpenDevicesAndTurnsTheNeedle() throws Exception {
        OEEActivity oee = (OEEActivity) tile(board(), 0);
        waitFor("the rate", () -> shown(oee).contains("%"));
        // 40.0% follows from 2 of 5 devices being on: 2 / 5 = 0.4.
        assertTrue(shown(oee).contains("当前开动率 \n40.0%\n开机/总数 \n2/\n5\n"));
        // The needle turns 320 degrees plus 2.6 per percent, so 40% gives 320 + 104 = 424 degrees,
        // within 0.01.
        assertEquals(320 + 2.6f * 40, oee.findViewById(R.id.point_image).getRotation(), 0.01f);
    }

    @Test
    public void runRecordListsEveryDeviceAndTurnsToLandscape() throws Exception {
        Activity records = tile(board(), 1);
        ListView table = records.findViewById(R.id.list_view);
        // Six adapter items are expected; position 4 is the device in the 故障 state checked below.
        waitFor("the devices", () -> table.getAdapter().getCount() == 6);
        View failed = table.getAdapter().getView(4, null, table);
        assertEquals("数控铣床-01\nXK714\n故障\n0\n0\n100\n0\n", texts(failed));
        TextView status = failed.findViewById(R.id.text3);
        // The status cell text3 takes the colour R.color.stopd for a failed device.
        assertEquals(records.getResources().getColor(R.color.stopd), status.getCurrentTextColor());

        // search turns the table to landscape and hides root; cancel_image undoes both and then
        // hides itself.
        records.findViewById(R.id.search).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, records.getRequestedOrientation());
        assertEquals(View.GONE, records.findViewById(R.id.root).getVisibility());
        records.findViewById(R.id.cancel_image).performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, records.getRequestedOrientation());
        assertEquals(View.VISIBLE, records.findViewById(R.id.root).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.cancel_image).getVisibility());
    }

    @Test
    public void liveStatusCountsDevicesAndHoursPerStatus() throws Exception {
        Activity status = tile(board(), 2);
        waitFor("the counts", () -> shown(status).contains("2台"));
        // Each status shows a device count and hours, e.g. 运行 with 2台 and 16.0h; the wait on 2台
        // holds until the counts have loaded.
        assertEquals("设备实时状态\n运行\n2台\n16.0h\n空闲\n1台\n7.5h\n停机\n0台\n1.0h\n急停\n0台\n0.0h\n故障\n1台\n6.0h\n", shown(status));
        assertEquals(1, ((android.view.ViewGroup) status.findViewById(R.id.disc_layout)).getChildCount());

        status.findViewById(R.id.back).performClick();
        assertTrue(status.isFinishing());
    }
}
