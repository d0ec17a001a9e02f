/*
 * Robolectric tests for StudentDetailsActivity, the screen that shows one student, switches into
 * an edit mode, saves or cancels, and can remove the student. Each test signs in first, then opens
 * the screen through open, which fills the bundle from the stored student record just as the
 * student list does. Edits are made through the activity's binding, read out of its private field,
 * and through popups reached with window(); the results are checked both on screen and in the
 * stored emp record. The student's status decides which of the edit and remove actions the screen
 * offers at all.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentDetailsActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StudentDetailActivityBinding;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class StudentDetailsActivityTest extends StudentsTestBase {

    /**
     * Runs before every test so each one has a fresh token.
     */
    @Before
    public void login() throws Exception {
        signIn("admin", "admin123");
    }

    /** Opened as a row of the student list opens it. */
    private StudentDetailsActivity open(int id) {
        Bundle data = new Bundle();
        data.putString("id", String.valueOf(id));
        JsonObject e = stored("emps", id);
        // A student with no stored record, such as id 99, still gets an account value: the
        // placeholder dash.
        data.putString("userAccount", e == null ? "——" : e.get("userAccount").getAsString());
        StudentDetailsActivity d = launch(StudentDetailsActivity.class, data);
        // A missing student never shows a name line, so the wait applies only when a record
        // exists.
        if (e != null) {
            waitFor("the student", () -> texts(screen(d)).contains("姓名\n" + e.get("name").getAsString() + "\n"));
        }
        // Without settling, a group popup opened right away could still be empty.
        settle(); // the groups for the group popup come in their own reply
        return d;
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    private static StudentDetailActivityBinding views(StudentDetailsActivity d) {
        // Reads the private binding field by name, so renaming that field breaks every test that
        // uses views.
        return field(d, "binding");
    }

    private void save(StudentDetailsActivity d) {
        tap(screen(d), "保存");
    }

    @Test
    public void showsTheStudentWithTheOrganisationPath() {
        String shown = texts(screen(open(3)));
        // The organisation is shown as its full path, levels joined by slashes.
        assertTrue(shown, shown.contains("姓名\n王浩\n手机号\n13900000003\n学号\n2023003\n性别\n男\n组织\n江南职业技术学院/机电工程系/机电一体化专业\n学员组\n技能竞赛集训队\n邮箱\ns3@jnzy.example"));
        // A passed student shows the remove action below the join time.
        assertTrue(shown.contains("状态\n已通过\n加入时间\n2023.09.10\n移除学员"));
        assertTrue(shown.contains("编辑"));
    }

    @Test
    public void editSavesTheFieldsSexGroupsAndOrganisation() {
        StudentDetailsActivity d = open(3);
        tap(screen(d), "编辑");
        views(d).editName.setText("王浩然");
        views(d).editNum.setText("2023099");
        views(d).editIdCard.setText("320102199001011234");
        // idle lets the popup appear before window() is searched for its option.
        views(d).sexLauout.performClick();
        idle();
        // Picking this sex option stores gender "1", as checked further down.
        tap(window(), "女");
        views(d).groupLayout.performClick();
        idle();
        // Group options toggle: the student starts in the second group, so these two taps add the
        // first group and drop the second, leaving groupIds [1].
        tap(window(), "2023级数控1班");
        tap(window(), "技能竞赛集训队");
        tap(window(), "确定");
        views(d).orgLayout.performClick();
        idle();
        // Picking a college and then one department stores that department's id, 5, and shows a
        // two-level path.
        tap(window(), "江南职业技术学院");
        tap(window(), "信息工程系");
        tap(window(), "确定");
        save(d);
        // The edit button reappearing means the screen is back in view mode; the second wait then
        // makes sure the saved data has been reloaded.
        waitFor("view mode", () -> texts(screen(d)).contains("编辑"));
        waitFor("the saved student", () -> texts(screen(d)).contains("2023099"));

        JsonObject e = stored("emps", 3);
        assertEquals("王浩然", e.get("name").getAsString());
        assertEquals("2023099", e.get("studentNo").getAsString());
        assertEquals("320102199001011234", e.get("idCard").getAsString());
        assertEquals("1", e.get("gender").getAsString());
        assertEquals("[1]", e.get("groupIds").toString());
        assertEquals(5, e.get("archiId").getAsInt());
        assertTrue(texts(screen(d)).contains("性别\n女\n组织\n江南职业技术学院/信息工程系\n学员组\n2023级数控1班"));
    }

    @Test
    public void theOrganisationPickerCutsThePathBackWhenAnEarlierLevelIsPicked() {
        StudentDetailsActivity d = open(3);
        tap(screen(d), "编辑");
        views(d).orgLayout.performClick();
        idle();
        tap(window(), "江南职业技术学院");
        tap(window(), "机电工程系");
        tap(window(), "数控技术专业");
        // The picker keeps one page per level; going back to page 1 picks the department again.
        ViewPager pager = window().findViewById(R.id.viewPager);
        pager.setCurrentItem(1);
        idle();
        tap(pager, "信息工程系");
        tap(window(), "确定");
        // Picking at an earlier level drops the deeper levels chosen before, so the major is cut
        // off the path.
        assertEquals("江南职业技术学院/信息工程系", views(d).orgContent.getText().toString());

        views(d).orgLayout.performClick();
        idle();
        // Reopening the picker starts with nothing selected, so confirming at once clears the
        // organisation.
        tap(window(), "确定");
        assertEquals("nothing picked means no organisation", "——", views(d).orgContent.getText().toString());
        save(d);
        // A cleared organisation is saved as archiId 0.
        waitFor("the save", () -> stored("emps", 3).get("archiId").getAsInt() == 0);
    }

    @Test
    public void cancelDiscardsTheEdits() {
        StudentDetailsActivity d = open(3);
        tap(screen(d), "编辑");
        views(d).editName.setText("别人");
        tap(screen(d), "取消");
        // Cancel reloads the student, so the stored name replaces the typed one and the fields are
        // locked again.
        waitFor("the stored name again", () -> views(d).editName.getText().toString().equals("王浩"));
        assertFalse(views(d).editName.isEnabled());
        assertEquals("王浩", stored("emps", 3).get("name").getAsString());
    }

    @Test
    public void saveRefusesABadEmailAndAPhoneOfAnotherStudent() {
        StudentDetailsActivity d = open(3);
        tap(screen(d), "编辑");
        views(d).editEmail.setText("not-an-email");
        save(d);
        // The bad email is refused at once, before any request.
        assertEquals("输入的邮箱不正确", ShadowToast.getTextOfLatestToast());

        views(d).editEmail.setText("");
        // This number belongs to another student, so only the backend can refuse it, hence the
        // wait.
        views(d).editPhone.setText("13900000001");
        save(d);
        waitFor("the refusal", () -> "该手机号已是本机构学员".equals(ShadowToast.getTextOfLatestToast()));
        // Neither the refused number nor the cleared email reached storage.
        assertEquals("13900000003", stored("emps", 3).get("mobilephone").getAsString());
        assertEquals("s3@jnzy.example", stored("emps", 3).get("email").getAsString());
        assertTrue("still editing", texts(screen(d)).contains("保存"));
    }

    @Test
    public void aPickedAvatarIsUploadedOnSave() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "/isesol/Pictures");
        folder.mkdirs();
        // Puts a small .png file where the picker looks, so a pick has a file to find.
        Files.write(new File(folder, "me.png").toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        // Both permissions are granted up front so tapping the avatar goes straight to the pick.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StudentDetailsActivity d = open(3);
        tap(screen(d), "编辑");
        views(d).imageLayout.performClick();
        Object picked = field(d, "empBean");
        tap(screen(d), "取消");
        // Cancel is seen as done when empBean has been replaced by a freshly loaded object.
        waitFor("the student reloaded", () -> field(d, "empBean") != picked);
        tap(screen(d), "编辑");
        views(d).editNum.setText("2023099");
        Object edited = field(d, "empBean");
        save(d);
        waitFor("the saved number", () -> stored("emps", 3).get("studentNo").getAsString().equals("2023099"));
        // A pick dropped by cancel must not ride along with a later save.
        assertEquals("a cancelled pick is not uploaded", "", stored("emps", 3).get("avatar").getAsString());

        // Waiting for the reload after saving makes the next edit start from fresh data.
        waitFor("the student reloaded", () -> field(d, "empBean") != edited);
        tap(screen(d), "编辑");
        views(d).imageLayout.performClick();
        save(d);
        waitFor("the saved avatar", () -> stored("emps", 3).get("avatar").getAsString().endsWith(".png"));
        JsonObject user = post("org/emp/3", "access_token", CommonData.TOKEN).getAsJsonObject("emp");
        // The uploaded avatar is served from the upload path.
        assertTrue(user.get("avatarUrl").getAsString().contains("/files/upload/"));
    }

    @Test
    public void removeTakesTheStudentOffTheList() {
        // The list starts with no extras.
        StudentManagerActivity list = launch(StudentManagerActivity.class, (Bundle) null);
        waitFor("the list", () -> texts(list.findViewById(R.id.recycle)).contains("王浩"));
        // A list row shows the phone number followed by the name in brackets.
        tap(list.findViewById(R.id.recycle), "13900000003 (王浩)");
        StudentDetailsActivity d = (StudentDetailsActivity) follow(list);
        waitFor("the student", () -> texts(screen(d)).contains("移除学员"));
        tap(screen(d), "移除学员");
        assertTrue(texts(window()).contains("您确认移除学员？"));
        tap(window(), "确定");
        // Confirming the removal closes the details screen, deletes the stored record and
        // refreshes the list behind it.
        waitFor("the screen to close", d::isFinishing);
        assertNull(stored("emps", 3));
        waitFor("the list without the student", () -> !texts(list.findViewById(R.id.recycle)).contains("王浩"));
    }

    @Test
    public void onlyPassedStudentsCanBeRemovedAndOnlyPassedOrInvitedOnesEdited() {
        // Student 5 is still awaiting confirmation: it can be edited but not removed.
        StudentDetailsActivity invited = open(5);
        assertTrue(texts(screen(invited)).contains("待确认"));
        assertTrue(texts(screen(invited)).contains("编辑"));
        assertFalse(texts(screen(invited)).contains("移除学员"));

        // Student 6 refused the invitation: neither editing nor removal is offered.
        StudentDetailsActivity refused = open(6);
        assertTrue(texts(screen(refused)).contains("已拒绝"));
        assertFalse(texts(screen(refused)).contains("编辑"));
        assertFalse(texts(screen(refused)).contains("移除学员"));
    }

    @Test
    public void nothingCanBeEditedWhenTheStudentIsGone() {
        StudentDetailsActivity d = open(99);
        // Any toast counts, since only the failure to load matters here.
        waitFor("the failure", () -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(texts(screen(d)).contains("编辑"));
    }
}
