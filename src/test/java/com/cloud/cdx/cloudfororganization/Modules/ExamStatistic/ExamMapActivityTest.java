/*
 * Tests for the exam statistics bar chart. addExams() puts more exams and takers into the backend;
 * open() waits until the given number of bars is shown. The tests check bar heights against the
 * axis scale, the share popup of a bar, the exam picker's limit of three, and the ranking that
 * opens from an exam name. Without addExams() the chart holds only the seed's two exams.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity.ExamMapActivity;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity.ExamRankActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.ExamAreaTestBase;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class ExamMapActivityTest extends ExamAreaTestBase {

    /** Exam 4 with 7 takers (2 passed) and exam 5 with 1, beside the seed's exams 1 (4 takers) and 2 (3). */
    private void addExams() {
        addRow("exams", "{\"id\":4,\"name\":\"电工考核\",\"examType\":2,\"examState\":2,\"beginTime\":1713574800000,\"endTime\":1713582000000,\"passScore\":60}");
        addRow("exams", "{\"id\":5,\"name\":\"机器人测验\",\"examType\":2,\"examState\":2,\"beginTime\":1713574800000,\"endTime\":1713582000000,\"passScore\":60}");
        for (int emp = 1; emp <= 7; emp++) {
            // Employees 1 and 2 score 80 and the other five score 40 against a pass mark of 60, so
            // exam 4 has 2 passes and 5 fails.
            addRow("examUsers", "{\"id\":" + (100 + emp) + ",\"examId\":4,\"empId\":" + emp + ",\"examState\":2,\"examScore\":" + (emp <= 2 ? 80 : 40) + "}");
        }
        // The only taker of exam 5 has examState 0 and no score, so the exam counts as fully
        // absent.
        addRow("examUsers", "{\"id\":200,\"examId\":5,\"empId\":1,\"examState\":0}");
    }

    private ExamMapActivity open(int bars) throws Exception {
        signIn("admin", "admin123");
        ExamMapActivity a = launch(ExamMapActivity.class, (android.os.Bundle) null);
        waitFor("the chart", () -> bars(a).getAdapter().getItemCount() == bars);
        // Advancing 100 ms lets the bars finish laying out before their heights are read.
        advance(100);
        return a;
    }

    private static RecyclerView bars(ExamMapActivity a) {
        return a.findViewById(R.id.recycler_horizontal);
    }

    private static View bar(ExamMapActivity a, int i) {
        return bars(a).findViewHolderForAdapterPosition(i).itemView;
    }

    @Test
    public void chartShowsTheFirstThreeExamsScaledToTheLargest() throws Exception {
        addExams();
        ExamMapActivity a = open(3);
        // By default the chart shows the first three exams, 1, 2 and 4, each with its taker count.
        assertEquals("4人\n数控编程期中测评\n3人\nPLC技能考核\n7人\n电工考核\n", texts(bars(a)));
        int one = bar(a, 0).findViewById(R.id.bar_view).getLayoutParams().height;
        int four = bar(a, 2).findViewById(R.id.bar_view).getLayoutParams().height;
        // Heights scale with taker counts, so exam 1's bar is 4/7 ≈ 0.571 of exam 4's.
        assertEquals(4 / 7.0, one / (double) four, 0.02);
        // the axis is scaled to 10 (7 rounded up to a multiple of 5), below its 45dp top and above its 60dp + 5dp bottom
        View axis = a.findViewById(R.id.A);
        // 7 rounds up to an axis top of 10, so exam 4's bar fills 0.7 of the axis height minus
        // 110dp (45dp top + 60dp + 5dp bottom).
        assertEquals(0.7, four / (axis.getHeight() - 110 * axis.getResources().getDisplayMetrics().density), 0.02);
    }

    @Test
    public void tappingABarShowsItsShares() throws Exception {
        ExamMapActivity a = open(2);
        bar(a, 0).findViewById(R.id.bar_view).performClick();
        assertTrue(popup().isShowing());
        // Exam 1 has 4 takers: 1 failed, 1 absent and 2 passed, giving 25%, 25% and 50%.
        assertEquals("不及格：25.0%\n未考试/缺考：25.0%\n及格：50.0%\n", texts(popup().getContentView()));
    }

    @Test
    public void pickerTakesAtMostThreeAndAnEmptyChoiceKeepsTheChart() throws Exception {
        addExams();
        ExamMapActivity a = open(3);
        a.findViewById(R.id.root).findViewById(R.id.search).performClick();
        ListView choices = popup().getContentView().findViewById(R.id.listView);
        // Four rows are tapped, yet only three end up ticked, which is the picker's limit.
        for (int row = 3; row >= 0; row--) {
            shadowOf(choices).performItemClick(row);
        }
        advance(100);
        int ticked = 0;
        for (int row = 0; row < choices.getChildCount(); row++) {
            ticked += choices.getChildAt(row).findViewById(R.id.image).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        assertEquals(3, ticked);
        popup().getContentView().findViewById(R.id.confirm).performClick();
        advance(100);
        // After confirming, the chart shows exams 2, 4 and 5.
        assertEquals("3人\nPLC技能考核\n7人\n电工考核\n1人\n机器人测验\n", texts(bars(a)));

        a.findViewById(R.id.root).findViewById(R.id.search).performClick();
        // Confirming again without tapping anything leaves the same three bars.
        popup().getContentView().findViewById(R.id.confirm).performClick();
        advance(100);
        assertEquals("3人\nPLC技能考核\n7人\n电工考核\n1人\n机器人测验\n", texts(bars(a)));
        bar(a, 2).findViewById(R.id.bar_view).performClick();
        // Exam 5's single taker never sat it, so the whole share is absent.
        assertEquals("不及格：0.0%\n未考试/缺考：100.0%\n及格：0.0%\n", texts(popup().getContentView()));
    }

    @Test
    public void examNameOpensItsRanking() throws Exception {
        ExamMapActivity a = open(2);
        ((TextView) bar(a, 1).findViewById(R.id.name)).performClick();
        Intent next = shadowOf(a).peekNextStartedActivity();
        assertEquals(ExamRankActivity.class.getName(), next.getComponent().getClassName());
        // The name of bar 1 carries exam 2's id as the plain String extra "id".
        assertEquals("2", next.getStringExtra("id"));
        ExamRankActivity rank = (ExamRankActivity) follow(a);
        ListView list = rank.findViewById(R.id.list_view);
        // Exam 2 has 3 takers, so the list holds 4 rows including the header.
        waitFor("the ranking of exam 2", () -> list.getAdapter().getCount() == 4);
    }
}
