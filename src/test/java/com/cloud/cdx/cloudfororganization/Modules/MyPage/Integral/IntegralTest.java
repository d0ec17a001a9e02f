/*
 * Robolectric tests for the points screens. Each test signs in as the admin user, launches one
 * activity with no extras and checks what the seeded data makes it show. The club page is checked
 * through the address its WebView last loaded and through the window's texts. The records screen
 * is checked through its list, which records() waits to fill. The single-record screen is reached
 * by clicking the first row and following the activity that click starts.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity.IntegralActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity.IntegralCircumstanceActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity.IntegralDetailActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import org.junit.Test;

/** 积分: the club page (MyFragment level_img), the points records (integral_layout) and one record. */
public class IntegralTest extends AppTestBase {

    /**
     * Returns the records list once its adapter exists and holds at least one row. The null test
     * comes first so getCount is never called on a missing adapter. idle() then lets pending work
     * run, so the rows have views for texts() to read.
     */
    private ListView records(Activity screen) {
        ListView list = screen.findViewById(R.id.listView);
        waitFor("the points records", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        idle();
        return list;
    }

    @Test
    public void clubPageOpensTheClubSite() throws Exception {
        signIn("admin", "admin123");
        IntegralActivity screen = launch(IntegralActivity.class, (Bundle) null);

        // The WebView's shadow keeps the last URL handed to it, so the address is checked without
        // any page loading.
        assertEquals(NetConfig.INTEGRALACTIVITY, shadowOf((WebView) screen.findViewById(R.id.web)).getLastLoadedUrl());
        assertTrue(texts(screen.getWindow().getDecorView()).contains("聚匠俱乐部"));
    }

    @Test
    public void recordsAreListedNewestFirstWithTheirSign() throws Exception {
        signIn("admin", "admin123");
        IntegralDetailActivity screen = launch(IntegralDetailActivity.class, (Bundle) null);
        ListView list = records(screen);

        // Three records are expected, newest first. Spent points carry a minus sign and earned
        // points a plus, and the startsWith check pins the order of all three rows.
        assertEquals(3, list.getAdapter().getCount());
        String shown = texts(list);
        assertTrue(shown, shown.startsWith("积分兑换\n2024.03.08\n-40\n学员学习\n2024.01.31\n+300\n机构认证\n2023.09.01\n+1000\n"));
    }

    @Test
    public void recordOpensItsDetail() throws Exception {
        signIn("admin", "admin123");
        IntegralDetailActivity screen = launch(IntegralDetailActivity.class, (Bundle) null);
        ListView list = records(screen);
        // Row 0 is the newest record, so the detail screen should show the -40 exchange.
        list.performItemClick(list.getChildAt(0), 0, 0);

        Activity detail = follow(screen);
        assertEquals(IntegralCircumstanceActivity.class, detail.getClass());
        // The time is formatted with the app's own TimeUtils rather than written out, so the
        // expectation follows whatever format that method produces.
        assertEquals("积分详情\n-40\n积分来源\n积分兑换\n机构编号\n1\n操作人\n王建国\n操作时间\n" + TimeUtils.getFormatTime(1709863200000L) + "\n备注\n兑换实训耗材\n",
                texts(detail.getWindow().getDecorView()));
    }
}
