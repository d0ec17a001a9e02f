/*
 * Tests for the exam statistics tiles: the result tile opens the chart, the placeholder tile
 * starts nothing, and without exam permission a notice replaces the tiles.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity.ExamMapActivity;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity.ExamStatisticActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.ExamAreaTestBase;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class ExamStatisticActivityTest extends ExamAreaTestBase {

    @Test
    public void resultTileOpensTheChartAndThePlaceholderDoesNothing() throws Exception {
        signIn("admin", "admin123");
        ExamStatisticActivity a = launch(ExamStatisticActivity.class, (android.os.Bundle) null);
        RecyclerView tiles = a.findViewById(R.id.recycler);
        assertEquals("测评结果统计\n敬请期待\n", texts(tiles));
        tiles.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The 敬请期待 tile starts no activity.
        assertNull(shadowOf(a).peekNextStartedActivity());
        tiles.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(ExamMapActivity.class, follow(a).getClass());
    }

    @Test
    public void withoutExamPermissionShowsTheNotice() throws Exception {
        signIn("admin", "admin123");
        // The permission flag is changed on the signed-in user before launch, because the screen
        // decides between tiles and notice when it starts.
        CommonData.userOBean.setHasExamPermission(false);
        ExamStatisticActivity a = launch(ExamStatisticActivity.class, (android.os.Bundle) null);
        assertEquals(View.GONE, a.findViewById(R.id.recycler).getVisibility());
        assertEquals("您的机构没有购买在线测评云应用\n", texts(a.findViewById(R.id.empty_layout)));
    }
}
