/*
 * Checks LearnMapActivity's bar chart of learners per course, opened from the statistics menu.
 * open signs in, clicks the course entry in StudentStatisticsActivity and waits until the chart
 * holds the expected number of bars. It then lets 100 ms of simulated time pass before any bar is
 * read. Tests either use the seed's two courses or call addLearners first to get more; popup()
 * supplies both a tapped bar's breakdown and the course picker.
 */
package com.cloud.cdx.cloudfororganization.Modules.Statistical;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.ExamAreaTestBase;
import com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity.LearnMapActivity;
import com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity.StudentStatisticsActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class LearnMapActivityTest extends ExamAreaTestBase {

    /** Learners of course 3 (7: 1 finished, 6 not started) and course 4 (1), beside the seed's courses 1 (4) and 2 (2). */
    private void addLearners() {
        // Record ids run 100 to 106 and user ids 101 to 107; only i = 0 gets progress 100.
        for (int i = 0; i < 7; i++) {
            addRow("records", "{\"id\":" + (100 + i) + ",\"userId\":" + (101 + i) + ",\"courseId\":3,\"progress\":" + (i == 0 ? 100 : 0) + "}");
        }
        addRow("records", "{\"id\":200,\"userId\":101,\"courseId\":4,\"progress\":30}");
    }

    /** As WorkFragment and then the statistics menu open it: no extras. */
    private LearnMapActivity open(int bars) throws Exception {
        signIn("admin", "admin123");
        StudentStatisticsActivity menu = launch(StudentStatisticsActivity.class, (android.os.Bundle) null);
        menu.findViewById(R.id.course_layout).performClick();
        LearnMapActivity a = (LearnMapActivity) follow(menu);
        // The expected bar count is 2 with the seed alone and 3 once addLearners has run.
        waitFor("the chart", () -> bars(a).getAdapter().getItemCount() == bars);
        advance(100);
        return a;
    }

    private static RecyclerView bars(LearnMapActivity a) {
        return a.findViewById(R.id.recycler_horizontal);
    }

    private static View bar(LearnMapActivity a, int i) {
        return bars(a).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void chartShowsTheFirstThreeCoursesScaledToTheLargest() throws Exception {
        addLearners();
        LearnMapActivity a = open(3);
        assertEquals("4人\n数控车床编程与操作\n2人\nPLC控制技术入门\n7人\n工业机器人操作\n", texts(bars(a)));
        int one = bar(a, 0).findViewById(R.id.bar_view).getLayoutParams().height;
        int three = bar(a, 2).findViewById(R.id.bar_view).getLayoutParams().height;
        // Bar heights follow learner counts: course 1's 4 against course 3's 7 gives 4 / 7 ≈ 0.57.
        assertEquals(4 / 7.0, one / (double) three, 0.02);
        // the axis is scaled to 10 (7 rounded up to a multiple of 5), below its 45dp top and above its 60dp + 5dp bottom
        View axis = a.findViewById(R.id.A);
        // 110 dp is 45 + 60 + 5, turned into pixels by density; 7 learners on an axis of 10 fill
        // 0.7 of the height left.
        assertEquals(0.7, three / (axis.getHeight() - 110 * axis.getResources().getDisplayMetrics().density), 0.02);
    }

    @Test
    public void tappingABarShowsItsShares() throws Exception {
        LearnMapActivity a = open(2);
        bar(a, 0).findViewById(R.id.bar_view).performClick();
        assertTrue(popup().isShowing());
        // The seed's course 1 has 4 learners, so 25.0%, 50.0% and 25.0% mean 1 not started, 2
        // learning and 1 finished.
        assertEquals("未开始：25.0%\n学习中：50.0%\n已完成：25.0%\n", texts(popup().getContentView()));
    }

    @Test
    public void pickerTakesAtMostThreeAndAnEmptyChoiceKeepsTheChart() throws Exception {
        addLearners();
        LearnMapActivity a = open(3);
        a.findViewById(R.id.root).findViewById(R.id.search).performClick();
        ListView choices = popup().getContentView().findViewById(R.id.listView);
        // Rows are clicked from 3 down to 0, so row 0 is the fourth pick; the chart then shows
        // courses 2, 3 and 4, so that fourth pick is not taken.
        for (int row = 3; row >= 0; row--) {
            shadowOf(choices).performItemClick(row);
        }
        popup().getContentView().findViewById(R.id.confirm).performClick();
        advance(100);
        assertEquals("2人\nPLC控制技术入门\n7人\n工业机器人操作\n1人\n电工基础\n", texts(bars(a)));

        // The picker is opened and confirmed again with no row clicked, and the chart keeps the
        // three courses chosen before.
        a.findViewById(R.id.root).findViewById(R.id.search).performClick();
        popup().getContentView().findViewById(R.id.confirm).performClick();
        advance(100);
        assertEquals("2人\nPLC控制技术入门\n7人\n工业机器人操作\n1人\n电工基础\n", texts(bars(a)));
        bar(a, 2).findViewById(R.id.bar_view).performClick();
        // Course 4's one learner has progress 30, so its whole share falls under 学习中.
        assertEquals("未开始：0.0%\n学习中：100.0%\n已完成：0.0%\n", texts(popup().getContentView()));
    }

    @Test
    public void courseNameOpensTheCourse() throws Exception {
        LearnMapActivity a = open(2);
        bar(a, 1).findViewById(R.id.name).performClick();
        Intent next = shadowOf(a).peekNextStartedActivity();
        assertEquals(CourseDetailActivity.class.getName(), next.getComponent().getClassName());
        // The course id travels as the string extra id, here "2" for the second bar.
        assertEquals("2", next.getStringExtra("id"));
        CourseDetailActivity course = (CourseDetailActivity) follow(a);
        // 赵敏 appearing shows the detail screen has loaded the learners of course 2.
        waitFor("the learners of course 2", () -> texts(course.getWindow().getDecorView()).contains("赵敏"));
    }
}
