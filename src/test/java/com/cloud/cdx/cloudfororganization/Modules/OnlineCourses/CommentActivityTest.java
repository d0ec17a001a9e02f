/*
 * Tests the course ratings list, opened by open() with the course id as a string extra, the way
 * the course list starts it. rows() counts the ListView's adapter and treats a missing adapter as
 * zero, so it can be polled before the first response arrives.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CommentActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class CommentActivityTest extends CoursesTestBase {

    /** As CourseActivity's "课程评价" opens it. */
    private CommentActivity open(int course) throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("id", course + "");
        return launch(CommentActivity.class, data);
    }

    private static int rows(CommentActivity a) {
        ListView list = a.findViewById(R.id.ykListView);
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    @Test
    public void showsTheCoursesRatingsNewestFirst() throws Exception {
        CommentActivity a = open(1);
        waitFor("the ratings", () -> rows(a) == 2);
        String shown = texts(a.findViewById(R.id.ykListView));
        // Comparing the two indexes checks order: the newer rating must come before the older one.
        assertTrue(shown, shown.indexOf("内容实用，希望多一些练习题。") < shown.indexOf("老师讲解很细致，实操视频很清楚。"));
        assertTrue(shown, shown.contains("陈晓明"));
        assertEquals("课程评价", texts(a.findViewById(R.id.title)).trim());
    }

    @Test
    public void pullingUpLoadsTheNextPageUntilTheLast() throws Exception {
        // Adds 25 copies of rating 1 to the two ratings of course 1, making 27: a first page of
        // 20, then 7.
        copies("rates", 1, 25);
        CommentActivity a = open(1);
        waitFor("the first page", () -> rows(a) == 20);
        pull(a.findViewById(R.id.abPullToRefreshView), -1000);
        waitFor("the second page", () -> rows(a) == 27);
        pull(a.findViewById(R.id.abPullToRefreshView), -1000);
        // The last pull must load nothing. The sleep and idle give any request time to land before
        // checking that the count stays at 27.
        Thread.sleep(300);
        idle();
        assertEquals(27, rows(a));
    }
}
