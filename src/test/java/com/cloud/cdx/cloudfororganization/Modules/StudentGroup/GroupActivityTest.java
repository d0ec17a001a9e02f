/*
 * Covers GroupActivity's list of student groups, together with AddGroupActivity. It tests listing
 * with member counts and status, filtering by status through a popup, searching by name, adding a
 * group and opening a group's details. The @Before method signs in for every test. open then waits
 * until the list has rows, because the groups arrive after launch. Added or refused groups are
 * checked in the backend's stored rows as well as on screen.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity.AddGroupActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity.GroupActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity.GroupDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.StudentsTestBase;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GroupActivityTest extends StudentsTestBase {

    @Before
    public void login() throws Exception {
        signIn("admin", "admin123");
    }

    /** Opened from the work page (no extras), once the groups have arrived. */
    private GroupActivity open() {
        GroupActivity a = launch(GroupActivity.class, (Bundle) null);
        // More than zero rows only means the first load has arrived; the tests then assert exact
        // counts.
        waitFor("the groups", () -> rowCount(a) > 0);
        return a;
    }

    @Test
    public void listsEveryGroupWithItsMembersAndStatus() {
        GroupActivity a = open();
        assertEquals(3, rowCount(a));
        // Each row reads name, 成员数量：, the count and a status word: 正常 for an enabled group, 停用 for
        // a disabled one.
        assertTrue(shownList(a), shownList(a).contains("2023级数控1班\n成员数量：\n2\n正常"));
        assertTrue(shownList(a).contains("2021级毕业班\n成员数量：\n0\n停用"));
    }

    @Test
    public void filtersByStatusAndSearchesByName() {
        GroupActivity a = open();
        a.findViewById(R.id.state_layout).performClick();
        // idle lets the popup open before its window is searched for 停用.
        idle();
        tap(window(), "停用");
        waitFor("the disabled groups", () -> rowCount(a) == 1);
        assertTrue(shownList(a).contains("2021级毕业班"));

        a.findViewById(R.id.state_layout).performClick();
        idle();
        // 学员组状态 is the popup entry that drops the status filter, as the wait for more than one row
        // shows.
        tap(window(), "学员组状态");
        waitFor("every group again", () -> rowCount(a) > 1);
        a.findViewById(R.id.search).performClick();
        idle();
        ((EditText) window().findViewById(R.id.edit)).setText("集训");
        window().findViewById(R.id.search_image).performClick();
        waitFor("the search result", () -> rowCount(a) == 1 && shownList(a).contains("技能竞赛集训队"));
    }

    @Test
    public void addsAGroupThatTheListThenShows() {
        GroupActivity a = open();
        a.findViewById(R.id.add).performClick();
        AddGroupActivity add = (AddGroupActivity) follow(a);
        ((EditText) add.findViewById(R.id.name)).setText("2024级新生班");
        ((EditText) add.findViewById(R.id.remark)).setText("新生");
        add.findViewById(R.id.conform_btn).performClick();
        waitFor("the add screen to close", add::isFinishing);
        assertEquals("添加学员组成功", ShadowToast.getTextOfLatestToast());
        // The new group is stored with id 4, after the three seeded groups.
        assertEquals("新生", stored("groups", 4).get("remark").getAsString());
        waitFor("the list with the new group", () -> shownList(a).contains("2024级新生班\n成员数量：\n0\n正常"));
    }

    @Test
    public void addNeedsANewName() {
        AddGroupActivity add = launch(AddGroupActivity.class, (Bundle) null);
        add.findViewById(R.id.conform_btn).performClick();
        // An empty name is refused at once, so the toast is already there after the click.
        assertEquals("输入名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.name)).setText("技能竞赛集训队");
        add.findViewById(R.id.conform_btn).performClick();
        // A name already in use is refused only once the backend answers, hence the wait; the
        // screen stays open and the store keeps three groups.
        waitFor("the refusal", () -> "添加学员组失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(add.isFinishing());
        assertEquals(3, backend.store().getAsJsonArray("groups").size());
    }

    @Test
    public void aRowOpensThatGroupsDetails() {
        GroupActivity a = open();
        tap(a.findViewById(R.id.recycle), "技能竞赛集训队");
        Activity d = follow(a);
        assertEquals(GroupDetailActivity.class, d.getClass());
        // G002 is the code of 技能竞赛集训队; its appearance shows the details have loaded.
        waitFor("the details", () -> texts(d.getWindow().getDecorView()).contains("G002"));
        assertTrue(texts(d.getWindow().getDecorView()).contains("名称\n技能竞赛集训队\n成员数量\n2"));
    }
}
