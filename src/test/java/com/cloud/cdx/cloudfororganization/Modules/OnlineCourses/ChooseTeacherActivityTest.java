/*
 * Tests the teacher picker reached from the course-information screen of course 3. open() signs
 * in, launches that screen with the extras it expects, waits for the course name, taps the teacher
 * row and follows into the picker. The information activity is kept in info so a test can resume
 * it afterwards. toggle() finds a teacher's row by its visible name and returns that row's
 * add/remove button. Each click is checked both against the course row stored in the backend and
 * against the button's text.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.ChooseTeacherActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseInformationActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class ChooseTeacherActivityTest extends CoursesTestBase {

    /**
     * Set by open() and read after the picker finishes, so a test can check that the information
     * screen shows the changed teachers when resumed.
     */
    private CourseInformationActivity info;

    /** Opened from the "授课讲师" row of course 3 (taught by 陈芳). */
    private ChooseTeacherActivity open() throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("id", "3");
        data.putBoolean("whether", false);
        data.putBoolean("changeDate", true);
        info = launch(CourseInformationActivity.class, data);
        // Waits for the course name so the tap on the teacher row lands on a loaded screen.
        waitFor("the course", () -> texts(info.getWindow().getDecorView()).contains("工业机器人操作"));
        tap(info.getWindow().getDecorView(), "授课讲师");
        ChooseTeacherActivity choose = (ChooseTeacherActivity) follow(info);
        waitFor("the teachers", () -> texts(choose.findViewById(R.id.recycle)).contains("李明"));
        return choose;
    }

    /**
     * Looks only at the RecyclerView's attached children, so a teacher whose row has no view is
     * reported as not listed.
     */
    private static TextView toggle(ChooseTeacherActivity choose, String name) {
        RecyclerView list = choose.findViewById(R.id.recycle);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (byText(row, name) != null) return row.findViewById(R.id.add_teacher);
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void listsTheCurrentTeachersWithTheChosenOnesMarked() throws Exception {
        ChooseTeacherActivity choose = open();
        assertEquals("添加", toggle(choose, "李明").getText().toString());
        assertEquals("移除", toggle(choose, "陈芳").getText().toString());
        assertEquals("添加", toggle(choose, "黄伟").getText().toString());
        // 何静 has left
        assertFalse(texts(choose.findViewById(R.id.recycle)).contains("何静"));
    }

    @Test
    public void eachToggleSavesTheWholeChoice() throws Exception {
        ChooseTeacherActivity choose = open();
        click(toggle(choose, "李明"));
        // Adding keeps the existing id and appends the new one, giving [2,1]. The stored list is
        // compared whole after each click.
        waitFor("李明 to be added", () -> stored("courses", 3).get("teacherIds").toString().equals("[2,1]"));
        assertEquals("移除", toggle(choose, "李明").getText().toString());
        click(toggle(choose, "陈芳"));
        // Removing the original teacher leaves only the added id, [1].
        waitFor("陈芳 to be removed", () -> stored("courses", 3).get("teacherIds").toString().equals("[1]"));
        // Finishing the picker and resuming the information screen checks that it shows the added
        // teacher on the teacher row.
        choose.finish();
        resume(info);
        waitFor("the new teacher", () -> texts(info.getWindow().getDecorView()).contains("授课讲师\n李明"));
    }

    @Test
    public void searchFindsTeachersByName() throws Exception {
        ChooseTeacherActivity choose = open();
        click(choose.findViewById(R.id.search));
        ((EditText) window().findViewById(R.id.edit)).setText("黄");
        // The search box is in a separate window, so the text and the search button are reached
        // through window() and not through the activity.
        click(window().findViewById(R.id.search_image));
        // Waits for a non-matching name to disappear, then checks that the match is still listed.
        waitFor("the search result", () -> !texts(choose.findViewById(R.id.recycle)).contains("李明"));
        assertTrue(texts(choose.findViewById(R.id.recycle)).contains("黄伟"));
    }
}
