/*
 * Checks a practice course's detail screen and its three fragment tabs, in order 简介, 步骤 and 班级,
 * opened with a course id and orgId as a course row opens it. open() signs in, launches, and waits
 * until the first tab shows the lesson hours. tab() returns a fragment's root view by index, and
 * the tests read its text, check the attachment section's visibility, and tap an attachment or a
 * class row. The attachment test launches the document viewer itself from the intent the tap
 * started and counts its pages.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.PdfViewActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.MapActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeCourseDetailActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

import java.util.List;

/** A course's detail with its 简介 / 步骤 / 班级 tabs, opened as the course tab's rows open it. */
public class PracticeCourseDetailTest extends PracticeScreens {

    private PracticeCourseDetailActivity open(String id, int orgId) throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("id", id);
        data.putInt("orgId", orgId);
        PracticeCourseDetailActivity detail = launch(PracticeCourseDetailActivity.class, data);
        // (?s) lets . cross newlines, so the match succeeds when a "课时" line followed by a line of
        // digits appears anywhere in the tab's text.
        waitFor("the detail", () -> texts(tab(detail, 0)).matches("(?s).*课时\n\\d+\n.*"));
        return detail;
    }

    /**
     * The index follows the fragment manager's list order, so 0, 1 and 2 are the introduction,
     * steps and class tabs.
     */
    private static View tab(Activity detail, int index) {
        List<Fragment> tabs = ((PracticeCourseDetailActivity) detail).getSupportFragmentManager().getFragments();
        return tabs.get(index).getView();
    }

    @Test
    public void everyTabShowsTheCourse() throws Exception {
        PracticeCourseDetailActivity detail = open("1", 0);
        assertTrue(texts(tab(detail, 0)).contains("数控加工实训\n实训目标\n掌握数控车床从装夹到加工的完整流程\n适用对象\n数控技术专业学生\n课时\n32\n附件\n数控加工实训指导书.pdf"));
        assertEquals("工件装夹\n对刀操作\n程序输入与校验\n自动加工\n", texts(tab(detail, 1)));
        String classes = texts(tab(detail, 2));
        // The class tab lists only this course's classes with their teachers joined by "、"; the
        // other course's class must be absent.
        assertTrue(classes, classes.contains("数控实训1班") && classes.contains("李明、陈芳") && !classes.contains("PLC校本实训班"));
    }

    @Test
    public void courseWithoutAttachmentsHidesThatSection() throws Exception {
        PracticeCourseDetailActivity detail = open("2", 1);
        // Course 2 has no attachments, so the 附件 section is GONE, not just empty.
        assertEquals(View.GONE, tab(detail, 0).findViewById(R.id.fujian).getVisibility());
        assertTrue(texts(tab(detail, 0)).contains("完成电机正反转控制接线与调试"));
    }

    @Test
    public void attachmentOpensTheDocumentViewer() throws Exception {
        PracticeCourseDetailActivity detail = open("1", 0);
        ListView annexes = tab(detail, 0).findViewById(R.id.annex_list);
        // The row view comes from the adapter itself, since the ListView is not laid out, and is
        // passed to performItemClick to fire the item listener for position 0.
        annexes.performItemClick(annexes.getAdapter().getView(0, null, annexes), 0, 0);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(PdfViewActivity.class.getName(), next.getComponent().getClassName());
        Bundle data = next.getBundleExtra("data");
        assertEquals("数控加工实训指导书.pdf", data.getString("name"));
        assertTrue(data.getString("url").endsWith("/files/cnc-guide.pdf"));
        // The started intent is not run on its own, so the test launches PdfViewActivity with that
        // very intent to check that its bundle is enough to render the file.
        RecyclerView pages = launch(PdfViewActivity.class, next).findViewById(R.id.recycle);
        // The adapter is set only after the document is fetched and rendered, so it stays null
        // until then.
        waitFor("the document", () -> pages.getAdapter() != null);
        // cnc-guide.pdf has three pages
        assertEquals(3, pages.getAdapter().getItemCount());
    }

    @Test
    public void classRowOpensItsBaseOnTheMap() throws Exception {
        PracticeCourseDetailActivity detail = open("1", 0);
        // row() lays the class list out first, since an unlaid list has no view holders to find.
        row(list(tab(detail, 2)), 0).findViewById(R.id.web_layout).performClick();
        Activity map = follow(detail);
        assertEquals(MapActivity.class, map.getClass());
        assertEquals("120.2436,31.6102", extras(map).getString("lat"));
        assertTrue(texts(map.getWindow().getDecorView()).contains("江南实训基地\n地址\n江苏省无锡市惠山区钱桥街道实训路8号\n电话\n0510-88886666"));
    }

    @Test
    public void backClosesTheDetail() throws Exception {
        PracticeCourseDetailActivity detail = open("1", 0);
        detail.findViewById(R.id.back).performClick();
        assertTrue(detail.isFinishing());
    }
}
