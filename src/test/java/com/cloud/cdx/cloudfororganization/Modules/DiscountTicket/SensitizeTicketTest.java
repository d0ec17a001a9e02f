/*
 * Tests for the coupon activation screen. They check which students are still listed, activation
 * of one student, batch activation, refusals, filtering by group, search, and the records page.
 * open() fills the screen and list fields that every helper reads, so it must run first in each
 * test. Results are checked on screen and in the backend store, through couponRecords for each
 * employee and through the coupon's usedNum. Coupon 1 starts with a record for employee 1, so only
 * employees 2 and 3 are listed.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity.SensitizeTicketActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** 激活学习券 (TicketManager, a usable coupon): give the coupon to students, one or many; its records. */
public class SensitizeTicketTest extends AppTestBase {
    /**
     * Row text for employee 2: phone and name, then that student's groups joined by "/".
     */
    private static final String LI = "13900000002（李佳怡）\n2023级数控1班/技能竞赛集训队\n";
    /**
     * Row text for employee 3, who is in one group only.
     */
    private static final String WANG = "13900000003（王浩）\n技能竞赛集训队\n";
    /**
     * Set by open() and used by records() to switch pages.
     */
    private SensitizeTicketActivity screen;
    private ListView list;

    /** Opens the coupon as TicketManagerActivity does ({id}). */
    private void open(String couponId) throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("id", couponId);
        screen = launch(SensitizeTicketActivity.class, data);
        list = screen.findViewById(R.id.listView);
        // The adapter is set once the students arrive; idle() then lays the rows out so
        // getChildCount and getChildAt see them.
        waitFor("the students", () -> list.getAdapter() != null);
        idle();
    }

    /** The students' rows as shown, without the per-row button. */
    private String students() {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View name = list.getChildAt(i).findViewById(R.id.student_name);
            // Uses the parent of the name view so the row's activate button text is left out; a
            // row without student_name, such as a message row, is read whole.
            out.append(texts(name == null ? list.getChildAt(i) : (View) name.getParent()));
        }
        return out.toString();
    }

    /** Clicks a view of the page (the title bar has a search button of its own). */
    private void click(int id) {
        ((View) list.getParent()).findViewById(id).performClick();
        idle();
    }

    /**
     * Returns the empIds of every couponRecord for the coupon, in store order; for coupon 1 at the
     * start this is [1].
     */
    private List<Integer> activated(int couponId) {
        List<Integer> emps = new ArrayList<>();
        for (JsonElement r : backend.store().getAsJsonArray("couponRecords")) {
            if (r.getAsJsonObject().get("couponId").getAsInt() == couponId) {
                emps.add(r.getAsJsonObject().get("empId").getAsInt());
            }
        }
        return emps;
    }

    private int usedNum(int couponId) {
        // Takes the coupon at index couponId - 1, which relies on the coupons array holding ids 1,
        // 2, … in order.
        return backend.store().getAsJsonArray("coupons").get(couponId - 1).getAsJsonObject().get("usedNum").getAsInt();
    }

    private void toast(String text) {
        // Waits for the exact text of the latest toast, then idles so any reload started with it
        // can finish.
        waitFor("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
        idle();
    }

    @Test
    public void listsOnlyStudentsWhoMayStillActivate() throws Exception {
        open("1");
        // Employee 1 already holds coupon 1, so only the two remaining students are listed.
        assertEquals(LI + WANG, students());
    }

    @Test
    public void activatesOneStudent() throws Exception {
        open("1");
        // Row 1 is employee 3 (WANG); afterwards the records read [1, 3], usedNum goes to 2 and
        // only LI is still listed.
        list.getChildAt(1).findViewById(R.id.sensitize_ticket).performClick();

        toast("学习券已激活，快通知学员来学习吧");
        assertEquals(LI, students());
        assertEquals(Arrays.asList(1, 3), activated(1));
        assertEquals(2, usedNum(1));
    }

    @Test
    public void batchActivatesEveryoneChosen() throws Exception {
        open("1");
        // The first click only switches the page into batch mode; the second click, after
        // choosing, submits the batch.
        click(R.id.sensitize_batch);
        click(R.id.choose_all);
        click(R.id.sensitize_batch);

        toast("学习券已激活，快通知学员来学习吧");
        assertEquals(Arrays.asList(1, 2, 3), activated(1));
        // Employees 2 and 3 are added, so usedNum goes from 1 to 3.
        assertEquals(3, usedNum(1));
    }

    @Test
    public void batchActivatesTheTickedStudent() throws Exception {
        open("1");
        click(R.id.sensitize_batch);
        // Ticks row 0, employee 2, so only that student is sent and WANG stays listed after the
        // reload.
        list.performItemClick(list.getChildAt(0), 0, 0);
        click(R.id.sensitize_batch);

        toast("学习券已激活，快通知学员来学习吧");
        assertEquals(Arrays.asList(1, 2), activated(1));
        waitFor("the list reloaded", () -> students().equals(WANG));
    }

    @Test
    public void batchWithNobodyChosenIsRefused() throws Exception {
        open("1");
        click(R.id.sensitize_batch);
        // Two clicks with no one ticked: the refusal toast is already shown after click()'s idle,
        // and the store keeps only [1].
        click(R.id.sensitize_batch);

        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(1), activated(1));
    }

    @Test
    public void studentAlreadyLearningIsRefused() throws Exception {
        open("1");
        // Activates employee 2 straight through the backend, so the screen still lists her;
        // tapping her then gets the server's refusal, and usedNum stays at the 2 set by that post.
        post("coupon/activate", "access_token", CommonData.TOKEN, "couponId", "1", "empIds", "2");
        list.getChildAt(0).findViewById(R.id.sensitize_ticket).performClick();

        toast("员工：李佳怡已经在学习此课程，不能激活");
        assertEquals(Arrays.asList(1, 2), activated(1));
        assertEquals(2, usedNum(1));
    }

    @Test
    public void filtersByGroup() throws Exception {
        open("1");
        click(R.id.state_layout);
        ListView groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview);
        waitFor("the groups", () -> groups.getAdapter().getCount() > 1);
        // Picks popup position 1, which the label check below shows is the group 2023级数控1班; only
        // LI is in that group.
        groups.performItemClick(null, 1, 1);

        waitFor("the group's students", () -> students().equals(LI));
        // The filter bar takes the chosen group's name as its label.
        assertEquals("2023级数控1班\n", texts(((View) list.getParent()).findViewById(R.id.state_layout)));
    }

    @Test
    public void searchesByName() throws Exception {
        open("1");
        search("王");
        waitFor("the match", () -> students().equals(WANG));
    }

    @Test
    public void searchWithoutMatchSaysSo() throws Exception {
        open("1");
        search("周");
        // With no match the list holds only a message row, so the whole list text is compared.
        waitFor("no match", () -> texts(list).equals("暂无搜索结果\n"));
    }

    private void search(String key) {
        // Uses the page-scoped click(), not the title bar's search button.
        click(R.id.search);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit)).setText(key);
        popup.getContentView().findViewById(R.id.search_image).performClick();
    }

    private ListView records() {
        ((ViewPager) screen.findViewById(R.id.view_pager)).setCurrentItem(1);
        ListView records = screen.findViewById(R.id.record_list);
        waitFor("the records", () -> records.getAdapter() != null);
        idle();
        return records;
    }

    @Test
    public void recordsPageListsActivations() throws Exception {
        open("1");
        list.getChildAt(0).findViewById(R.id.sensitize_ticket).performClick();
        toast("学习券已激活，快通知学员来学习吧");

        String shown = texts(records());
        // The record just made for LI comes first, ahead of the earlier record for employee 1
        // dated 2024-03-02.
        assertTrue(shown, shown.startsWith("13900000002（李佳怡）\n激活时间："));
        assertTrue(shown, shown.contains("13900000001（陈晓明）\n激活时间：2024-03-02"));
    }

    @Test
    public void recordsPageWithoutRecordsSaysSo() throws Exception {
        open("2");
        // Coupon 2 has no records, so the page shows only the 暂无内容 row.
        assertEquals("暂无内容\n", texts(records()));
    }
}
