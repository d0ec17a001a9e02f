/*
 * Checks the student detail screen reached through the UI path practice centre, 数控实训1班, 学员管理 and
 * then 李佳怡, and removing that student from the class. openLiJiayi() walks that path and keeps
 * center and manager in fields, so that after a removal the test can check the student list and
 * the class count reload. inClassOne() reads the backend store's simEmps array to see whether an
 * employee is in class 1. Removal goes through a confirm dialog, and its two buttons decide
 * whether anything changes.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeCenterActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** 学员详情 reached from a class's students, and taking the student out of the class. */
public class PracticeStudentDetailTest extends PracticeScreens {
    private PracticeCenterActivity center;
    /**
     * Kept open behind the detail screen so tests can watch its list reload after a removal.
     */
    private Activity manager;

    private RecyclerView classes() {
        RecyclerView classes = list(center.getSupportFragmentManager().getFragments().get(1).getView());
        // Waits for all three classes, so row indexes are stable before any tap.
        waitFor("the classes", () -> classes.getAdapter().getItemCount() == 3);
        return classes;
    }

    /** 实训中心 → 数控实训1班 → 学员管理 → 李佳怡 */
    private Activity openLiJiayi() throws Exception {
        signIn("admin", "admin123");
        center = launch(PracticeCenterActivity.class, (Bundle) null);
        // Row 2 is 数控实训1班, since the class tab sorts by begin date, newest first.
        tapRow(classes(), 2);
        shownPopup().getContentView().findViewById(R.id.tag_two).performClick();
        manager = follow(center);
        waitFor("the students", () -> list(manager).getAdapter().getItemCount() == 3);
        tapRow(list(manager), 1);
        Activity detail = follow(manager);
        // "组织机构" followed by "江南" shows the student's org path has loaded; it is filled after the
        // screen opens.
        waitFor("the student", () -> texts(detail.getWindow().getDecorView()).contains("组织机构\n江南"));
        return detail;
    }

    private boolean inClassOne(int empId) {
        for (JsonElement e : backend.store().getAsJsonArray("simEmps")) {
            // A membership is a simEmps entry whose classId and empId both match; any one such
            // entry counts.
            if (e.getAsJsonObject().get("classId").getAsInt() == 1 && e.getAsJsonObject().get("empId").getAsInt() == empId) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void showsTheStudentWithTheFullOrgPath() throws Exception {
        String shown = texts(openLiJiayi().getWindow().getDecorView());
        assertTrue(shown, shown.contains("姓名\n李佳怡\n学号\n2023002\n手机号\n13900000002\n组织机构\n江南职业技术学院/机电工程系/机电一体化专业\n学员组\n2023级数控1班/技能竞赛集训队"));
    }

    @Test
    public void removeTakesTheStudentOutAndRefreshesTheLists() throws Exception {
        Activity detail = openLiJiayi();
        detail.findViewById(R.id.remove_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("您确认移除学员？"));
        // Only the confirm button in the dialog carries out the removal.
        confirm.findViewById(R.id.makeSureText).performClick();

        waitFor("the detail to close", detail::isFinishing);
        // The backend entry must be gone by the time the detail closes.
        assertFalse(inClassOne(2));
        waitFor("the students to reload", () -> list(manager).getAdapter().getItemCount() == 2);
        assertFalse(texts(list(manager)).contains("李佳怡"));
        // The class tab in the centre must reload too, taking 数控实训1班 from 3 to 2 students.
        waitFor("the class to count one less", () -> texts(classes()).contains("数控实训1班\n数控加工实训\n2名学员"));
    }

    @Test
    public void cancelKeepsTheStudent() throws Exception {
        Activity detail = openLiJiayi();
        detail.findViewById(R.id.remove_btn).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.cancelText).performClick();
        // idle() runs anything the cancel posted, so the checks after it would see a close or a
        // removal if one had been started.
        idle();
        assertFalse(detail.isFinishing());
        assertTrue(inClassOne(2));
        assertEquals(3, list(manager).getAdapter().getItemCount());
    }
}
