/*
 * Checks the lecturer list against the backend's teacher data: the full list with each teacher's
 * status, the status filter, the name search and opening a row. open() signs in and waits for four
 * rows, so each test starts from a loaded list. The filter and the search are driven through popup
 * windows reached with window(). Each step waits for the row count the data should produce before
 * reading the rows.
 */
package com.cloud.cdx.cloudfororganization.Modules.Lecturer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.Modules.Lecturer.Activity.TeacherInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.Lecturer.Activity.TeacherListActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.CoursesTestBase;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class TeacherListActivityTest extends CoursesTestBase {

    private TeacherListActivity open() throws Exception {
        signIn("admin", "admin123");
        TeacherListActivity a = launch(TeacherListActivity.class, (android.os.Bundle) null);
        // Four teachers exist in the backend data, and anything fewer means the list has not
        // finished loading.
        waitFor("the teachers", () -> rowCount(a) == 4);
        return a;
    }

    @Test
    public void listsEveryTeacherWithTheirStatus() throws Exception {
        String shown = shownList(open());
        // Each name must be directly followed on the next line by its status text.
        assertTrue(shown, shown.contains("李明\n现任"));
        assertTrue(shown, shown.contains("何静\n离任"));
    }

    @Test
    public void statusFilterAndSearchNarrowTheList() throws Exception {
        TeacherListActivity a = open();
        click(a.findViewById(R.id.state_layout));
        // The former-only filter yields one row and the current-only filter yields three, which
        // together make the four listed.
        tap(window(), "离任讲师");
        waitFor("the former teachers", () -> rowCount(a) == 1);
        assertTrue(shownList(a).contains("何静"));
        assertEquals("离任讲师", texts(a.findViewById(R.id.status_text)).trim());

        click(a.findViewById(R.id.state_layout));
        tap(window(), "现任讲师");
        waitFor("the current teachers", () -> rowCount(a) == 3);

        // The search opens a popup with its own edit field. The query is typed there and submitted
        // with the popup's search image.
        click(a.findViewById(R.id.search));
        ((EditText) window().findViewById(R.id.edit)).setText("陈");
        click(window().findViewById(R.id.search_image));
        waitFor("the search result", () -> rowCount(a) == 1);
        assertTrue(shownList(a).contains("陈芳"));
    }

    @Test
    public void aRowOpensTheTeachersDetails() throws Exception {
        TeacherListActivity a = open();
        tap(a.findViewById(R.id.recycle), "黄伟");
        Activity info = follow(a);
        assertEquals(TeacherInformationActivity.class, info.getClass());
        // The details load after the screen opens, so the description is awaited before the
        // labelled fields are read.
        waitFor("the details", () -> texts(info.getWindow().getDecorView()).contains("PLC与工业控制方向讲师"));
        String shown = texts(info.getWindow().getDecorView());
        assertTrue(shown, shown.contains("讲师姓名\n黄伟"));
        assertTrue(shown, shown.contains("讲师状态\n现任"));
    }
}
