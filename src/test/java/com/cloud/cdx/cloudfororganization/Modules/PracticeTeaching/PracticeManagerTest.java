/*
 * Checks a class's student list and score list, which are the same screen switched by the isScore
 * flag, as the class tab's popup opens them. open() signs in, launches with data{"isScore", "id",
 * "simulationOrgId"} and waits for the expected rows. The tests then tap rows to reach a student's
 * detail or score screen, tap the "+" to reach the candidates, or search through the popup. Two
 * kinds of score screen are covered: steps of a course for class 1, and lessons for the org's own
 * class 3.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeStudentDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.ScoreActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.SelectEmpActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;

/** A class's students (学员管理) and their scores (实训成绩), as the class tab's popup opens them. */
public class PracticeManagerTest extends PracticeScreens {

    private PracticeManagerActivity open(String classId, int simulationOrgId, boolean isScore, int students) throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putBoolean("isScore", isScore);
        data.putString("id", classId);
        data.putInt("simulationOrgId", simulationOrgId);
        PracticeManagerActivity manager = launch(PracticeManagerActivity.class, data);
        // The "139" check is needed besides the count because an empty search result still leaves
        // one row, a placeholder with no phone numbers. For example, a search for "张" has count 1
        // but no "139".
        waitFor("the students", () -> list(manager).getAdapter().getItemCount() == students && texts(list(manager)).contains("139"));
        return manager;
    }

    private void search(Activity screen, String key) {
        screen.findViewById(R.id.search).performClick();
        // The popup is captured once, so the text entry and the search tap go to the same
        // instance.
        PopupWindow search = shownPopup();
        ((EditText) search.getContentView().findViewById(R.id.edit)).setText(key);
        search.getContentView().findViewById(R.id.search_image).performClick();
    }

    @Test
    public void studentsShowWithJoinDatesAndOpenTheirDetail() throws Exception {
        PracticeManagerActivity manager = open("1", 0, false, 3);
        assertTrue(texts(manager.getWindow().getDecorView()).contains("已添加学员"));
        // The expected date is formatted with the JVM's default time zone from the same epoch
        // millis, so it matches the screen's yyyy.MM.dd output wherever the test runs.
        String joined = new SimpleDateFormat("yyyy.MM.dd").format(new Date(1709251200000L));
        assertTrue(texts(list(manager)).contains("13900000002 (李佳怡)\n机电一体化专业\n" + joined));

        tapRow(list(manager), 1);
        Activity detail = follow(manager);
        assertEquals(PracticeStudentDetailActivity.class, detail.getClass());
        assertEquals("2", extras(detail).getString("id"));
        // For this row, removeId and id are both "2", and userAccount is the phone shown in the
        // row.
        assertEquals("2", extras(detail).getString("removeId"));
        assertEquals("13900000002", extras(detail).getString("userAccount"));
    }

    @Test
    public void addButtonOpensTheCandidatesForThisClass() throws Exception {
        PracticeManagerActivity manager = open("1", 0, false, 3);
        // In student mode, R.id.search is the "+" button and starts the candidate screen for this
        // class, not a search popup.
        manager.findViewById(R.id.search).performClick();
        Activity select = follow(manager);
        assertEquals(SelectEmpActivity.class, select.getClass());
        assertEquals("1", extras(select).getString("id"));
    }

    @Test
    public void scoreRowShowsEveryStepAndTheTotal() throws Exception {
        PracticeManagerActivity manager = open("1", 0, true, 3);
        assertTrue(texts(list(manager)).contains("13900000001 (陈晓明)\n数控技术专业\n87分"));

        tapRow(list(manager), 0);
        Activity score = follow(manager);
        assertEquals(ScoreActivity.class, score.getClass());
        // Each step shows a two-digit index, its name and its score, with "——" for a step that has
        // no score. The total line follows after an empty line.
        assertEquals("陈晓明的实训成绩\n01\n工件装夹\n90\n02\n对刀操作\n85\n03\n程序输入与校验\n88\n04\n自动加工\n——\n总成绩\n\n87分\n",
                texts(score.getWindow().getDecorView()));
    }

    @Test
    public void searchFiltersByNameOrAccount() throws Exception {
        PracticeManagerActivity manager = open("1", 0, true, 3);
        // A fragment of the account, "0003", is enough to match 13900000003.
        search(manager, "0003");
        waitFor("the filtered list", () -> list(manager).getAdapter().getItemCount() == 1);
        assertTrue(texts(list(manager)).contains("13900000003 (王浩)"));

        search(manager, "张");
        waitFor("no match", () -> !texts(list(manager)).contains("139"));
        // After a search with no match, the one remaining item is the placeholder row.
        assertEquals(1, list(manager).getAdapter().getItemCount());
    }

    @Test
    public void ownClassScoresAreOfTheStudentFoundBySearch() throws Exception {
        // Class 3 is the org's own class (simulationOrgId 1) with 2 students.
        PracticeManagerActivity manager = open("3", 1, true, 2);
        search(manager, "赵敏");
        waitFor("the filtered list", () -> list(manager).getAdapter().getItemCount() == 1);

        tapRow(list(manager), 0);
        Activity score = follow(manager);
        // Own-class scores are listed per lesson, which arrive after the screen opens, so the test
        // waits for "第1节课".
        waitFor("the lessons", () -> texts(score.getWindow().getDecorView()).contains("第1节课"));
        String shown = texts(score.getWindow().getDecorView());
        assertTrue(shown, shown.startsWith("赵敏的实训成绩\n第1节课\n78\n"));
        // Lessons without a score show "——" on both of their lines, and the total is 78, the one
        // scored lesson's value.
        assertTrue(shown, shown.endsWith("第2节课\n——\n——\n第3节课\n——\n——\n总成绩\n78分\n"));
    }
}
