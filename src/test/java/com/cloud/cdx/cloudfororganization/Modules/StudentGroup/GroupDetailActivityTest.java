/*
 * Exercises GroupDetailActivity for a single group. It checks the fields shown, disabling and
 * enabling through a switch and confirm dialog, deletion, the link to the group's students and
 * editing in FixGroupActivity. open passes the id as a string extra, as a list row does, and waits
 * until the group's code is shown. Changes are checked in the backend's stored group as well as on
 * screen. One test keeps the list alive to see it refresh.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentGroup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity.FixGroupActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity.GroupActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity.GroupDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.StudentsTestBase;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class GroupDetailActivityTest extends StudentsTestBase {

    @Before
    public void login() throws Exception {
        signIn("admin", "admin123");
    }

    /** Opened as a row of the group list opens it. */
    private GroupDetailActivity open(int id) {
        Bundle data = new Bundle();
        data.putString("id", String.valueOf(id));
        GroupDetailActivity d = launch(GroupDetailActivity.class, data);
        // The code is G followed by the id padded to three digits, so id 1 waits for G001 and id 3
        // for G003.
        waitFor("the group", () -> texts(screen(d)).contains(String.format("G%03d", id)));
        return d;
    }

    private static android.view.View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * The switch is checked while a group is disabled: group 1 opens unchecked and group 3
     * checked.
     */
    private static SwitchCompat disabledSwitch(Activity a) {
        return a.findViewById(R.id.switch_button);
    }

    @Test
    public void showsTheGroup() {
        String shown = texts(screen(open(1)));
        assertTrue(shown, shown.contains("编号\nG001\n名称\n2023级数控1班\n成员数量\n2\n创建时间\n2023.09.01\n备注\n数控技术专业2023级"));
    }

    @Test
    public void disablingAfterConfirmStopsTheGroup() {
        GroupDetailActivity d = open(1);
        assertFalse(disabledSwitch(d).isChecked());
        disabledSwitch(d).performClick();
        idle();
        // Clicking the switch only asks 确认停用学员组? first; nothing is stored until 确定.
        assertTrue(texts(window()).contains("确认停用学员组?"));
        tap(window(), "确定");
        // Stored status 0 marks a disabled group, and 1 an enabled one.
        waitFor("the stored status", () -> stored("groups", 1).get("status").getAsInt() == 0);
        assertTrue(disabledSwitch(d).isChecked());
    }

    @Test
    public void cancellingPutsTheSwitchBack() {
        GroupDetailActivity d = open(1);
        disabledSwitch(d).performClick();
        idle();
        tap(window(), "取消");
        // After 取消 the switch must return to where it was, in both directions, and group 1's
        // stored status stays 1.
        assertFalse("the group is still enabled", disabledSwitch(d).isChecked());
        assertEquals(1, stored("groups", 1).get("status").getAsInt());

        GroupDetailActivity disabled = open(3);
        assertTrue(disabledSwitch(disabled).isChecked());
        disabledSwitch(disabled).performClick();
        idle();
        tap(window(), "取消");
        assertTrue("the group is still disabled", disabledSwitch(disabled).isChecked());
    }

    @Test
    public void enablingAfterConfirmRestartsTheGroupAndTheListShowsIt() {
        // The list is launched first and kept open, so its refresh after enabling group 3 can be
        // seen.
        GroupActivity list = launch(GroupActivity.class, (Bundle) null);
        waitFor("the list", () -> texts(list.findViewById(R.id.recycle)).contains("2021级毕业班"));
        GroupDetailActivity d = open(3);
        disabledSwitch(d).performClick();
        idle();
        assertTrue(texts(window()).contains("确认启用学员组?"));
        tap(window(), "确定");
        waitFor("the stored status", () -> stored("groups", 3).get("status").getAsInt() == 1);
        // Group 3's row turns to 正常 in the list without the list being reopened.
        waitFor("the list", () -> texts(list.findViewById(R.id.recycle)).contains("2021级毕业班\n成员数量：\n0\n正常"));
        assertFalse(disabledSwitch(d).isChecked());
    }

    @Test
    public void deletesAnEmptyGroupButNotOneWithMembers() {
        GroupDetailActivity full = open(1);
        tap(screen(full), "删除学员组");
        tap(window(), "确定");
        // Group 1 has members, so deletion is refused with a toast and the stored row stays.
        assertEquals("该学员组存在学员，不可删除", ShadowToast.getTextOfLatestToast());
        assertTrue(stored("groups", 1) != null);

        GroupDetailActivity empty = open(3);
        tap(screen(empty), "删除学员组");
        tap(window(), "确定");
        // Empty group 3 is deleted once confirmed; the screen closes and its row leaves the store.
        waitFor("the screen to close", empty::isFinishing);
        assertNull(stored("groups", 3));
    }

    @Test
    public void theMemberCountOpensTheGroupsStudentsWhileEnabled() {
        GroupDetailActivity disabled = open(3);
        disabled.findViewById(R.id.count_layout).performClick();
        // For a disabled group the member count starts no screen.
        assertNull(shadowOf(disabled).getNextStartedActivity());

        GroupDetailActivity d = open(1);
        d.findViewById(R.id.count_layout).performClick();
        Activity students = follow(d);
        assertEquals(StudentManagerActivity.class, students.getClass());
        // The students screen opens limited to this group: it lists 李佳怡 and shows the group's name
        // in its second filter.
        waitFor("the group's students", () -> texts(students.findViewById(R.id.recycle)).contains("李佳怡")
                && texts(students.findViewById(R.id.state_layout_two)).contains("2023级数控1班"));
    }

    @Test
    public void editRenamesTheGroupAndTheDetailsShowIt() {
        GroupDetailActivity d = open(2);
        tap(screen(d), "编辑");
        FixGroupActivity fix = (FixGroupActivity) follow(d);
        // The edit screen opens filled with group 2's current name and remark.
        assertEquals("技能竞赛集训队", ((EditText) fix.findViewById(R.id.name)).getText().toString());
        assertEquals("省赛备赛", ((EditText) fix.findViewById(R.id.edit_text)).getText().toString());
        ((EditText) fix.findViewById(R.id.name)).setText("国赛集训队");
        ((EditText) fix.findViewById(R.id.edit_text)).setText("");
        tap(screen(fix), "完成");
        waitFor("the edit screen to close", fix::isFinishing);
        assertEquals("国赛集训队", stored("groups", 2).get("name").getAsString());
        // An emptied remark is stored as an empty string, and the details then show it as ——.
        assertEquals("", stored("groups", 2).get("remark").getAsString());
        waitFor("the renamed group", () -> texts(screen(d)).contains("名称\n国赛集训队"));
        assertTrue(texts(screen(d)).contains("备注\n——"));
    }

    @Test
    public void editRefusesAnEmptyOrTakenName() {
        GroupDetailActivity d = open(2);
        tap(screen(d), "编辑");
        FixGroupActivity fix = (FixGroupActivity) follow(d);
        ((EditText) fix.findViewById(R.id.name)).setText("");
        tap(screen(fix), "完成");
        // An empty name is refused on the spot with a toast.
        assertEquals("输入学员组名称不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) fix.findViewById(R.id.name)).setText("2023级数控1班");
        tap(screen(fix), "完成");
        // A name that group 1 already has is refused after the backend answers; the edit screen
        // stays and group 2 keeps its name.
        waitFor("the refusal", () -> "信息修改失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(fix.isFinishing());
        assertEquals("技能竞赛集训队", stored("groups", 2).get("name").getAsString());
    }
}
