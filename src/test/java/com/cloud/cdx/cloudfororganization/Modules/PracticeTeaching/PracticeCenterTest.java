/*
 * Checks the practice centre screen, launched with no extras, and its two tabs: the course tab
 * (fragment 0) and the class tab (fragment 1). @Before signs in and launches the screen into the
 * shared field center. tab() waits until a tab's list is loaded before returning it. A course row
 * opens the course detail. A class row opens a popup whose three choices open class information,
 * students or scores, each checked through the extras of the started activity. The last test
 * changes the backend directly and pulls the class tab to see the change.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.ClassInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeCenterActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeCourseDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeManagerActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Before;
import org.junit.Test;

/** 实训中心 as WorkFragment opens it: the course tab and the class tab with its three-choice popup. */
public class PracticeCenterTest extends PracticeScreens {
    /**
     * Set afresh by open() before each test; every helper reads fragments and windows from it.
     */
    private PracticeCenterActivity center;

    @Before
    public void open() throws Exception {
        signIn("admin", "admin123");
        center = launch(PracticeCenterActivity.class, (Bundle) null);
    }

    private RecyclerView tab(int index) {
        Fragment fragment = center.getSupportFragmentManager().getFragments().get(index);
        // Waiting for more than one row skips the state where the list has at most one item, which
        // also excludes a lone placeholder row.
        waitFor("the tab's rows", () -> list(fragment.getView()).getAdapter().getItemCount() > 1);
        return list(fragment.getView());
    }

    @Test
    public void courseRowOpensItsDetail() {
        RecyclerView courses = tab(0);
        String shown = texts(courses);
        assertTrue(shown, shown.contains("数控加工实训") && shown.contains("PLC接线实训（校本）"));

        tapRow(courses, 1);
        Activity detail = follow(center);
        assertEquals(PracticeCourseDetailActivity.class, detail.getClass());
        // Row 1 is the second course; the detail receives its id as a String and its orgId as an
        // int.
        assertEquals("2", extras(detail).getString("id"));
        assertEquals(1, extras(detail).getInt("orgId"));
    }

    @Test
    public void classTabShowsClassesWithTheirStudentCounts() {
        String shown = texts(tab(1));
        assertTrue(shown, shown.contains("数控实训1班\n数控加工实训\n3名学员"));
        assertTrue(shown, shown.contains("PLC校本实训班\nPLC接线实训（校本）\n2名学员"));
    }

    private Activity choose(int row, int tag) {
        tapRow(tab(1), row);
        // While the popup shows, the activity window is dimmed to alpha 0.5; the exact 0f delta
        // requires that value exactly.
        assertEquals(0.5f, center.getWindow().getAttributes().alpha, 0f);
        shownPopup().getContentView().findViewById(tag).performClick();
        // A choice must both dismiss the popup and restore full alpha before the chosen screen
        // starts.
        assertFalse(shownPopup().isShowing());
        assertEquals(1f, center.getWindow().getAttributes().alpha, 0f);
        return follow(center);
    }

    @Test
    public void classPopupOpensInformationStudentsAndScores() {
        // rows by begin date, newest first: 数控实训2班 (id 2), PLC校本实训班 (id 3, the org's own simulation)
        Activity info = choose(0, R.id.tag_one);
        assertEquals(ClassInformationActivity.class, info.getClass());
        assertEquals("2", extras(info).getString("id"));

        // Row 1 is the org's own class (id 3), so the student screen gets simulationOrgId 1 and
        // isScore false.
        Activity students = choose(1, R.id.tag_two);
        assertEquals(PracticeManagerActivity.class, students.getClass());
        assertEquals("3", extras(students).getString("id"));
        assertFalse(extras(students).getBoolean("isScore"));
        assertEquals(1, extras(students).getInt("simulationOrgId"));

        // Row 0 again, now the third choice: the score screen for class 2, which passes
        // simulationOrgId 0 because that class is not the org's own.
        Activity scores = choose(0, R.id.tag_three);
        assertTrue(extras(scores).getBoolean("isScore"));
        assertEquals(0, extras(scores).getInt("simulationOrgId"));
        assertTrue(texts(scores.getWindow().getDecorView()).contains("实训成绩"));
    }

    @Test
    public void pullingTheClassTabShowsStudentsAddedElsewhere() throws Exception {
        RecyclerView classes = tab(1);
        assertTrue(texts(classes).contains("数控实训2班\n数控加工实训\n0名学员"));
        // The student is added on the backend behind the screen's back, so only a reload can show
        // the new count.
        post("org/simulation/addEmps", "access_token", CommonData.TOKEN, "classId", "2", "empIds", "1");

        // A pull of 400 on the class tab's refresh view is the refresh gesture; the list must
        // refetch to go from 0 to 1 student.
        pull(center.getSupportFragmentManager().getFragments().get(1).getView().findViewById(R.id.refresh), 400);
        waitFor("the reload", () -> texts(classes).contains("数控实训2班\n数控加工实训\n1名学员"));
    }
}
