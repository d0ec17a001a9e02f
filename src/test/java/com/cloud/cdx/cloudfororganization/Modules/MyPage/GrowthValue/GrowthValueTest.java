/*
 * Checks the growth-value record list and the detail screen that one record opens. records waits
 * until the list has an adapter with rows, then idles so that child views are laid out before
 * texts or getChildAt read them. Both tests sign in as admin and rely on the backend's four
 * records.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Activity.GrowthValueDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Activity.GrowthValueParticularsActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import org.junit.Test;

/** 成长值: the records (MyFragment growth_layout) and one record. */
public class GrowthValueTest extends AppTestBase {

    private ListView records(Activity screen) {
        ListView list = screen.findViewById(R.id.recycle);
        waitFor("the growth records", () -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        idle();
        return list;
    }

    @Test
    public void recordsAreListedNewestFirstWithTheirSign() throws Exception {
        signIn("admin", "admin123");
        ListView list = records(launch(GrowthValueDetailActivity.class, (Bundle) null));

        assertEquals(4, list.getAdapter().getCount());
        String shown = texts(list);
        // Records are newest first, with a minus sign on deductions and a plus sign on gains. Only
        // the first three rows are pinned here.
        assertTrue(shown, shown.startsWith("违规扣除\n2024.02.01\n-40\n课程上架\n2023.11.01\n+200\n课程上架\n2023.09.05\n+200\n"));
    }

    @Test
    public void recordOpensItsDetail() throws Exception {
        signIn("admin", "admin123");
        GrowthValueDetailActivity screen = launch(GrowthValueDetailActivity.class, (Bundle) null);
        ListView list = records(screen);
        // Row 0, the newest record (the deduction), opens its detail.
        list.performItemClick(list.getChildAt(0), 0, 0);

        Activity detail = follow(screen);
        assertEquals(GrowthValueParticularsActivity.class, detail.getClass());
        String shown = texts(detail.getWindow().getDecorView());
        // The expected time goes through the app's own TimeUtils, so the check follows whatever
        // format that method produces.
        assertTrue(shown, shown.contains("\n-40\n") && shown.contains("\n违规扣除\n") && shown.contains("\n系统\n")
                && shown.contains(TimeUtils.getFormatTime(1706752800000L)) && shown.contains("\n课程资料缺失\n"));
    }
}
