/*
 * Tests the organisation's course list. open() signs in, launches the list with no extras and
 * waits for a known course name. Each test then drives the status filter, the search window,
 * paging by pulling the refresh view, a refresh after editing a course, or the option window a
 * tapped row opens. Results are read through shownList and rowCount, and screens started from an
 * option are reached with follow().
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CommentActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.OutLineActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class CourseActivityTest extends CoursesTestBase {

    private CourseActivity open() throws Exception {
        signIn("admin", "admin123");
        CourseActivity a = launch(CourseActivity.class, (android.os.Bundle) null);
        waitFor("the course list", () -> texts(a.findViewById(R.id.recycle)).contains("数控车床编程与操作"));
        return a;
    }

    @Test
    public void listShowsEveryCourseWithItsStatus() throws Exception {
        String shown = shownList(open());
        // In each row's text the course name is followed directly by its status label, so each
        // pair checks how that course's status is shown.
        assertTrue(shown, shown.contains("CAD机械制图\n审核中"));
        assertTrue(shown, shown.contains("电工基础\n已下架"));
        assertTrue(shown, shown.contains("工业机器人操作\n待上架"));
        assertTrue(shown, shown.contains("数控车床编程与操作\n已上架"));
    }

    @Test
    public void statusFilterShowsOnlyThatStatusAndAllBringsEveryCourseBack() throws Exception {
        CourseActivity a = open();
        click(a.findViewById(R.id.state_layout));
        // The status choices appear in a separate window, so tap searches window() and not the
        // activity.
        tap(window(), "待上架");
        waitFor("the filtered list", () -> !shownList(a).contains("电工基础"));
        assertTrue(shownList(a), shownList(a).contains("工业机器人操作\n待上架"));
        // Exactly one course has this status.
        assertEquals(1, rowCount(a));
        assertEquals("待上架", texts(a.findViewById(R.id.status_text)).trim());

        click(a.findViewById(R.id.state_layout));
        tap(window(), "全部状态");
        waitFor("every course", () -> shownList(a).contains("电工基础"));
        // Choosing all states also resets the label to its placeholder.
        assertEquals("课程状态", texts(a.findViewById(R.id.status_text)).trim());
    }

    @Test
    public void searchFindsCoursesByNameAndShowsTheNoResultPicture() throws Exception {
        CourseActivity a = open();
        click(a.findViewById(R.id.search));
        ((android.widget.EditText) window().findViewById(R.id.edit)).setText("电工");
        window().findViewById(R.id.search_image).performClick();
        waitFor("the search result", () -> !shownList(a).contains("CAD机械制图"));
        assertTrue(shownList(a), shownList(a).contains("电工基础"));
        assertEquals(1, rowCount(a));

        click(a.findViewById(R.id.search));
        ((android.widget.EditText) window().findViewById(R.id.edit)).setText("焊接");
        window().findViewById(R.id.search_image).performClick();
        waitFor("the empty result", () -> !shownList(a).contains("电工基础"));
        // With no match, the list shows a single placeholder row. Its image is compared by the
        // resource it was created from.
        ImageView empty = ((RecyclerView) a.findViewById(R.id.recycle)).getChildAt(0).findViewById(R.id.image);
        assertEquals(R.mipmap.common_search_empt, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilTheLast() throws Exception {
        // 25 copies of course 1 plus the five seeded courses give 30: a page of 20, then 10.
        copies("courses", 1, 25);
        CourseActivity a = open();
        assertEquals(20, rowCount(a));
        pull(a.findViewById(R.id.refresh), -1000);
        waitFor("the second page", () -> rowCount(a) == 30);
        // Nothing is left, so a third pull must keep 30.
        pull(a.findViewById(R.id.refresh), -1000);
        Thread.sleep(300);
        idle();
        assertEquals(30, rowCount(a));
    }

    @Test
    public void pullingDownShowsWhatChangedMeanwhile() throws Exception {
        CourseActivity a = open();
        // Renames course 3 through the edit request with the signed-in token, behind the open
        // list's back. Only a refresh can bring the new name in.
        post("org/course/edit", "access_token", CommonData.TOKEN, "courseId", "3", "name", "name", "value", "工业机器人编程");
        // A positive distance pulls down to refresh; the negative distance in the paging test
        // pulls up to load more.
        pull(a.findViewById(R.id.refresh), 1000);
        waitFor("the new name", () -> shownList(a).contains("工业机器人编程"));
    }

    @Test
    public void aPurchasedCourseOffersNoRatings() throws Exception {
        CourseActivity a = open();
        // Tapping a row opens its option window. For this purchased course the ratings option must
        // be missing.
        tap(a.findViewById(R.id.recycle), "PLC控制技术入门");
        assertNull(byText(window(), "课程评价"));
        tap(window(), "课程信息");
        CourseInformationActivity info = (CourseInformationActivity) follow(a);
        waitFor("the course information", () -> texts(info.getWindow().getDecorView()).contains("掌握PLC基本指令"));
        // bought from the platform: its name, teachers and tags are not shown
        assertFalse(texts(info.getWindow().getDecorView()).contains("PLC控制技术入门"));
    }

    @Test
    public void optionsOpenTheCoursesOutlineLearnersAndRatings() throws Exception {
        CourseActivity a = open();
        tap(a.findViewById(R.id.recycle), "数控车床编程与操作");
        tap(window(), "课程大纲");
        Activity outline = follow(a);
        assertEquals(OutLineActivity.class, outline.getClass());
        waitFor("the outline", () -> texts(outline.getWindow().getDecorView()).contains("G代码基础"));

        // The row is tapped again before each option, since each option starts its own screen.
        tap(a.findViewById(R.id.recycle), "数控车床编程与操作");
        tap(window(), "学习详情");
        Activity learners = follow(a);
        assertEquals(CourseDetailActivity.class, learners.getClass());
        waitFor("the learners", () -> rowCount(learners) == 4);

        tap(a.findViewById(R.id.recycle), "数控车床编程与操作");
        tap(window(), "课程评价");
        Activity ratings = follow(a);
        assertEquals(CommentActivity.class, ratings.getClass());
        waitFor("the ratings", () -> texts(ratings.getWindow().getDecorView()).contains("老师讲解很细致，实操视频很清楚。"));
    }
}
