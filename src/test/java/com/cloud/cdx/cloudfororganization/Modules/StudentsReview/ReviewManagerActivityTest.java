/*
 * Robolectric tests of ReviewManagerActivity, the list of applications, signed in as admin in the
 * free edition. open launches the list with no extras and waits for rows. row finds a laid-out row
 * by its text so that buttons inside it can be clicked. applications adds pending applications by
 * copying a stored one into the backend. The tests check the three seeded applications, the status
 * filter, search, passing with or without a group, refusing, the free limit, paging and opening a
 * row.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentsReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.Modules.StudentManager.StudentsTestBase;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Activity.ReviewDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Activity.ReviewManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;

import static org.robolectric.Shadows.shadowOf;

public class ReviewManagerActivityTest extends StudentsTestBase {

    @Before
    public void login() throws Exception {
        signIn("admin", "admin123");
        // The free edition means the 50-member limit is checked when passing.
        SPUtils.put("free", true);
    }

    /** Opened from the work page (no extras), once the applications have arrived. */
    private ReviewManagerActivity open() {
        ReviewManagerActivity a = launch(ReviewManagerActivity.class, (Bundle) null);
        waitFor("the applications", () -> rowCount(a) > 0);
        settle(); // the groups for the pass popup come in their own reply
        return a;
    }

    /** The shown row of the list that holds the text. */
    private static View row(Activity a, String text) {
        ViewGroup list = a.findViewById(R.id.recycle);
        // Only children currently laid out are searched, so a row scrolled off screen is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        // The failure message carries the whole text of the list to show what was on screen.
        throw new AssertionError("no row shows " + text + " in\n" + texts(list));
    }

    /** Applications that users sent from their own app (the admin app has no call that makes one). */
    private static void applications(int n) {
        // The copies keep every field of the eighth stored emp except those set below, so they are
        // listed as that emp is.
        JsonObject applicant = backend.store().getAsJsonArray("emps").get(7).getAsJsonObject();
        for (int i = 0; i < n; i++) {
            JsonObject e = applicant.deepCopy();
            // Ids run 200, 201 and upward, one for each copy.
            e.addProperty("id", 200 + i);
            e.addProperty("name", "申请人" + i);
            // For i = 7 the format gives 13600000007.
            e.addProperty("userAccount", String.format("1360000%04d", i));
            e.addProperty("mobilephone", String.format("1360000%04d", i));
            // Each copy applied one minute before the previous one, so 申请人19 is the oldest.
            e.addProperty("applyDate", 1700000000000L - i * 60000L);
            backend.insert("emps", e);
        }
    }

    @Test
    public void listsApplicationsAndFiltersByStatus() {
        ReviewManagerActivity a = open();
        // The seed holds three applications: 吴倩 and 郑凯 pending, and 冯雪 refused.
        assertEquals(3, rowCount(a));
        assertTrue(shownList(a), texts(row(a, "13900000008 (吴倩)")).contains("拒绝\n通过"));
        assertTrue(texts(row(a, "13900000010 (冯雪)")).contains("未通过"));
        // Refused rows hide the pass and refuse buttons with GONE.
        assertEquals(View.GONE, row(a, "冯雪").findViewById(R.id.btn_layout).getVisibility());

        a.findViewById(R.id.state_layout).performClick();
        idle();
        tap(window(), "未通过");
        waitFor("the refused applications", () -> rowCount(a) == 1);
        assertTrue(shownList(a).contains("冯雪"));
    }

    @Test
    public void searchesByAccountOrName() {
        ReviewManagerActivity a = open();
        a.findViewById(R.id.search).performClick();
        idle();
        ((EditText) window().findViewById(R.id.edit)).setText("郑");
        window().findViewById(R.id.search_image).performClick();
        waitFor("the search result", () -> rowCount(a) == 1 && shownList(a).contains("13900000009 (郑凯)"));
    }

    @Test
    public void passPutsTheApplicantIntoThePickedGroup() {
        ReviewManagerActivity a = open();
        row(a, "吴倩").findViewById(R.id.pass_btn).performClick();
        idle();
        // The group popup lists 不限 before the groups.
        assertTrue(texts(window()).contains("选择学员组\n不限\n2023级数控1班\n技能竞赛集训队"));
        tap(window(), "技能竞赛集训队");
        waitFor("the reloaded list", () -> rowCount(a) == 2);
        assertFalse(shownList(a).contains("吴倩"));
        JsonObject e = stored("emps", 8);
        assertEquals(1, e.get("status").getAsInt());
        // Group 2 is 技能竞赛集训队, the one tapped, and status 1 means passed.
        assertEquals("[2]", e.get("groupIds").toString());
    }

    @Test
    public void passWithoutAGroupAndRefuse() {
        ReviewManagerActivity a = open();
        row(a, "郑凯").findViewById(R.id.pass_btn).performClick();
        idle();
        // 不限 passes the applicant with no group, so groupIds stays empty.
        tap(window(), "不限");
        waitFor("the pass", () -> stored("emps", 9).get("status").getAsInt() == 1);
        assertEquals("[]", stored("emps", 9).get("groupIds").toString());

        // The list reloads after the pass, so this wait keeps the rows from being read before they
        // are rebuilt.
        waitFor("the reloaded list", () -> rowCount(a) == 2);
        row(a, "吴倩").findViewById(R.id.refuse_btn).performClick();
        idle();
        assertTrue(texts(window()).contains("确认拒绝审核吗？"));
        tap(window(), "确定");
        waitFor("the refusal", () -> stored("emps", 8).get("status").getAsInt() == 2);
        // A refused application stays in the list, now marked 未通过.
        waitFor("the refused row", () -> texts(row(a, "吴倩")).contains("未通过"));
    }

    @Test
    public void theFreeEditionStopsPassingAtFiftyStudents() throws Exception {
        // 45 more make 52 members, past the 50 the free edition allows, so the status of 吴倩 must
        // stay 0.
        addStudents(45);
        ReviewManagerActivity a = open();
        row(a, "吴倩").findViewById(R.id.pass_btn).performClick();
        idle();
        assertTrue(texts(window()).contains("当前版本为院校免费版，最多添加50名学员。"));
        tap(window(), "确定");
        assertEquals(0, stored("emps", 8).get("status").getAsInt());
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        applications(20);
        ReviewManagerActivity a = open();
        // 3 seeded applications plus 20 copies make 23: a first page of 20, then 3 more.
        assertEquals(20, rowCount(a));
        pull(a.findViewById(R.id.refresh), -300);
        waitFor("the second page", () -> rowCount(a) == 23);
        ((RecyclerView) a.findViewById(R.id.recycle)).scrollToPosition(22);
        idle();
        // Scrolling to the last row brings 申请人19, the oldest copy, into view.
        assertTrue(shownList(a).contains("申请人19"));
    }

    @Test
    public void aRowOpensTheApplication() {
        ReviewManagerActivity a = open();
        tap(a.findViewById(R.id.recycle), "13900000009 (郑凯)");
        Activity d = follow(a);
        assertEquals(ReviewDetailActivity.class, d.getClass());
        waitFor("the application", () -> texts(d.getWindow().getDecorView()).contains("s9@jnzy.example"));
        // A row opens the application and starts nothing further.
        assertNull(shadowOf(d).getNextStartedActivity());
    }
}
