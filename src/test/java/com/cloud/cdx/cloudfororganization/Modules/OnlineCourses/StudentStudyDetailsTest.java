/*
 * Tests a learner's study records. The screen is opened with an Intent carrying the name, user id
 * and phone as strings, the way the learners screen starts it. The tests read the ListView's
 * texts, page by pulling up, and check the placeholder for a learner with no records.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.StudentStudyDetails;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StudentStudyDetailsTest extends CoursesTestBase {

    /** As CourseDetailActivity opens it for a learner. */
    private StudentStudyDetails open(String name, int userId, String tel) throws Exception {
        signIn("admin", "admin123");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentStudyDetails.class);
        intent.putExtra("studentName", name);
        intent.putExtra("studentId", userId + "");
        intent.putExtra("studentTel", tel);
        return launch(StudentStudyDetails.class, intent);
    }

    private static int rows(StudentStudyDetails a) {
        // Requires the adapter to be set; callers test for null first or within the same
        // condition.
        return ((ListView) a.findViewById(R.id.listView)).getAdapter().getCount();
    }

    @Test
    public void showsEachCourseWithProgressJoinDateAndKind() throws Exception {
        StudentStudyDetails a = open("陈晓明", 101, "13900000001");
        waitFor("the records", () -> ((ListView) a.findViewById(R.id.listView)).getAdapter() != null);
        String shown = texts(a.findViewById(R.id.listView));
        // Each record shows the course name, the join date and whether the course is self-built or
        // purchased.
        assertTrue(shown, shown.contains("数控车床编程与操作\n2023.09.06加入学习\n自建课"));
        assertTrue(shown, shown.contains("PLC控制技术入门\n2024.03.02加入学习\n采购课"));
    }

    @Test
    public void pullingUpLoadsTheNextTen() throws Exception {
        // 12 copies of record 1 plus this learner's two records give 14: ten per page, then four.
        copies("records", 1, 12);
        StudentStudyDetails a = open("陈晓明", 101, "13900000001");
        // The null test comes before rows(), which would fail on a missing adapter.
        waitFor("the first page", () -> ((ListView) a.findViewById(R.id.listView)).getAdapter() != null && rows(a) == 10);
        pull(a.findViewById(R.id.refresh), -1000);
        waitFor("the second page", () -> rows(a) == 14);
    }

    @Test
    public void aLearnerWithoutCoursesSeesThePlaceholder() throws Exception {
        StudentStudyDetails a = open("孙悦", 106, "13900000006");
        // A learner with no records must end up showing the placeholder text.
        waitFor("the answer", () -> texts(a.getWindow().getDecorView()).contains("暂无内容"));
    }
}
