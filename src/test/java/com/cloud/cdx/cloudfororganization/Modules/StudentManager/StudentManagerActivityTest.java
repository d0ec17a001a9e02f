/*
 * Robolectric tests of the student list that StudentManagerActivity shows against the test
 * backend, each run after signing in as admin. A test opens the screen either directly through
 * open, with null or a Bundle of extras, or from IndexActivity through fromTheWorkPage, and waits
 * for the adapter to hold rows before acting. It then drives the status and group filters, search,
 * pull paging, a row tap or the add button. It checks the adapter count, the shown text, or which
 * activity was started next. The counts rest on the seeded store holding 7 members, a number that
 * addStudents raises.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.IdentifyPhoneActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentDetailsActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class StudentManagerActivityTest extends StudentsTestBase {

    @Before
    public void login() throws Exception {
        // Every test starts signed in; thePaidEditionKeepsAdding signs in again after switching
        // the backend's edition.
        signIn("admin", "admin123");
    }

    /** Opened from the work page (no extras), once the first page has arrived. */
    private StudentManagerActivity open(Bundle data) {
        // data is null here, as the work page passes no extras; a Bundle with "id" opens one
        // group's students instead.
        StudentManagerActivity a = launch(StudentManagerActivity.class, data);
        waitFor("the student list", () -> rows(a) > 0);
        settle(); // the groups for the group filter come in their own reply
        return a;
    }

    private static int rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.recycle);
        // Counts every adapter item, laid out or not, so the paging checks scroll to a row before
        // reading its text through shownList.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void listsMembersAndFiltersByAccountStatus() {
        StudentManagerActivity a = open(null);
        // The seed holds 7 members; applicants such as 吴倩 are not listed.
        assertEquals(7, rows(a));
        assertTrue(shownList(a).contains("13900000007 (周杰)\n——\n已退出"));
        assertFalse("applicants are not members", shownList(a).contains("吴倩"));

        a.findViewById(R.id.state_layout_one).performClick();
        // idle lets the filter popup appear before window() is searched for the choice.
        idle();
        tap(window(), "待确认");
        waitFor("the filtered list", () -> rows(a) == 1);
        assertTrue(shownList(a).contains("13900000005 (刘洋)\n2023级数控1班\n待确认"));
        // The chosen status then becomes the text of the filter header.
        assertTrue(texts(a.findViewById(R.id.state_layout_one)).contains("待确认"));
    }

    @Test
    public void filtersByGroup() {
        StudentManagerActivity a = open(null);
        a.findViewById(R.id.state_layout_two).performClick();
        idle();
        tap(window(), "技能竞赛集训队");
        waitFor("the group's students", () -> rows(a) == 2);
        assertTrue(shownList(a).contains("王浩") && shownList(a).contains("李佳怡"));
    }

    @Test
    public void searchesByAccountOrName() {
        StudentManagerActivity a = open(null);
        a.findViewById(R.id.search).performClick();
        idle();
        ((EditText) window().findViewById(R.id.edit)).setText("王");
        window().findViewById(R.id.search_image).performClick();
        waitFor("the search result", () -> rows(a) == 1);
        assertTrue(shownList(a).contains("13900000003 (王浩)"));
    }

    @Test
    public void pullingUpLoadsTheNextPageAndPullingDownReloads() throws Exception {
        // 16 more make 23 members: a first page of 20 and a second page of 3.
        addStudents(16);
        StudentManagerActivity a = open(null);
        assertEquals(20, rows(a));
        // A negative distance pulls up and loads the next page; a positive one pulls down and
        // reloads.
        pull(a.findViewById(R.id.refresh), -300);
        waitFor("the second page", () -> rows(a) == 23);
        ((RecyclerView) a.findViewById(R.id.recycle)).scrollToPosition(22);
        idle();
        assertTrue(shownList(a).contains("13900000001 (陈晓明)"));

        // Removing member 1 straight at the backend leaves 22, so the reload should show 20 rows
        // and then 2 more.
        post("org/emp/remove", "access_token", CommonData.TOKEN, "empId", "1");
        ((RecyclerView) a.findViewById(R.id.recycle)).scrollToPosition(0);
        idle();
        pull(a.findViewById(R.id.refresh), 300);
        // Dropping back to 20 shows that the reload replaces the two pages instead of adding to
        // them.
        waitFor("the reloaded first page", () -> rows(a) == 20);
        pull(a.findViewById(R.id.refresh), -300);
        waitFor("the second page again", () -> rows(a) == 22);
        ((RecyclerView) a.findViewById(R.id.recycle)).scrollToPosition(21);
        idle();
        assertTrue(shownList(a).contains("13900000002 (李佳怡)"));
        assertFalse(shownList(a).contains("陈晓明"));
    }

    @Test
    public void openedFromAGroupShowsItsPassedStudents() {
        Bundle data = new Bundle();
        // With a group id, the screen shows that group's name and only its students in the passed
        // status.
        data.putString("id", "1");
        StudentManagerActivity a = open(data);
        waitFor("the group's name", () -> texts(a.findViewById(R.id.state_layout_two)).contains("2023级数控1班"));
        assertEquals(2, rows(a));
        assertTrue(shownList(a).contains("陈晓明") && shownList(a).contains("李佳怡"));
        assertTrue(texts(a.findViewById(R.id.state_layout_one)).contains("已通过"));
    }

    @Test
    public void aRowOpensThatStudentsDetails() {
        StudentManagerActivity a = open(null);
        tap(a.findViewById(R.id.recycle), "13900000003 (王浩)");
        Activity d = follow(a);
        assertEquals(StudentDetailsActivity.class, d.getClass());
        waitFor("the details", () -> texts(d.getWindow().getDecorView()).contains("江南职业技术学院/机电工程系/机电一体化专业"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("王浩"));
    }

    @Test
    public void addStartsThePhoneCheck() {
        StudentManagerActivity a = open(null);
        a.findViewById(R.id.add_student).performClick();
        // With 7 members no limit applies, so the phone check starts at once.
        assertEquals(IdentifyPhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    /** The student list as the work page opens it, after the work page has read the edition. */
    private StudentManagerActivity fromTheWorkPage(boolean free) {
        IndexActivity index = launch(IndexActivity.class, (Bundle) null);
        // The default is the opposite of the expected value, so the wait only ends once the work
        // page has stored the edition.
        waitFor("the work page to read the edition", () -> SPUtils.get("free", !free).equals(free));
        index.findViewById(R.id.linear_manage_student).performClick();
        StudentManagerActivity a = (StudentManagerActivity) follow(index);
        waitFor("the student list", () -> rows(a) > 0);
        settle(); // the groups for the group filter come in their own reply
        return a;
    }

    @Test
    public void theFreeEditionStopsAddingAtFiftyStudents() throws Exception {
        // 45 more make 52 members, past the 50 that the free edition allows.
        addStudents(45);
        StudentManagerActivity a = fromTheWorkPage(true);
        a.findViewById(R.id.add_student).performClick();
        idle();
        assertTrue(texts(window()).contains("当前版本为院校免费版，最多添加50名学员。"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The limit dialog takes the place of the phone check, and no activity starts.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void thePaidEditionKeepsAdding() throws Exception {
        // The edition is switched before signing in again, and fromTheWorkPage(false) waits until
        // the work page has stored it.
        backend.setPaidEdition(true);
        signIn("admin", "admin123");
        addStudents(46);
        StudentManagerActivity a = fromTheWorkPage(false);
        a.findViewById(R.id.add_student).performClick();
        assertEquals(IdentifyPhoneActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
