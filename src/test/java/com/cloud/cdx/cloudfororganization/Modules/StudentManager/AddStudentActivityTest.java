/*
 * Walks the path for adding a student. IdentifyPhoneActivity checks a phone number and, if it is
 * accepted, starts AddStudentActivity with the number as the phone extra. The form collects name,
 * number, email, gender, groups, organisation and an optional avatar and posts them to the
 * backend. checkPhone and form open each screen on its own, while the first test goes the whole
 * way from StudentManagerActivity. Results are checked in the backend's emps rows, found through
 * storedByPhone, and in refusal toasts.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.AddStudentActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.IdentifyPhoneActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

public class AddStudentActivityTest extends StudentsTestBase {

    @Before
    public void login() throws Exception {
        signIn("admin", "admin123");
    }

    private static JsonObject storedByPhone(String phone) {
        // A linear scan of emps by mobilephone; null means no stored row has that phone.
        for (JsonElement e : backend.store().getAsJsonArray("emps")) {
            if (e.getAsJsonObject().get("mobilephone").getAsString().equals(phone)) return e.getAsJsonObject();
        }
        return null;
    }

    private IdentifyPhoneActivity checkPhone(String phone) {
        IdentifyPhoneActivity check = launch(IdentifyPhoneActivity.class, (Bundle) null);
        ((EditText) check.findViewById(R.id.add_phone)).setText(phone);
        // idle runs the check click's posted work before the caller looks at the screen.
        check.findViewById(R.id.next_step).performClick();
        idle();
        return check;
    }

    /** Opened as the phone check opens it. */
    private AddStudentActivity form(String phone) {
        AddStudentActivity add = launch(AddStudentActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddStudentActivity.class).putExtra("phone", phone));
        // Waiting for orgTreePopupWindow to be set keeps tests from opening the organisation
        // picker before it exists.
        waitFor("the organisation tree", () -> field(add, "orgTreePopupWindow") != null);
        return add;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void addsAStudentFromTheList() {
        StudentManagerActivity list = launch(StudentManagerActivity.class, (Bundle) null);
        waitFor("the list", () -> texts(list.findViewById(R.id.recycle)).contains("王浩"));
        list.findViewById(R.id.add_student).performClick();
        IdentifyPhoneActivity check = (IdentifyPhoneActivity) follow(list);
        ((EditText) check.findViewById(R.id.add_phone)).setText("13912345678");
        check.findViewById(R.id.next_step).performClick();
        idle();
        // The phone check closes itself once it accepts the number and starts the form.
        waitFor("the form", check::isFinishing);
        // A number new to the platform brings a toast starting 学员首次登录; a platform user's number
        // brings none, as a later test shows.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("学员首次登录"));
        AddStudentActivity add = (AddStudentActivity) follow(check);
        waitFor("the organisation tree", () -> field(add, "orgTreePopupWindow") != null);
        // The form shows the checked phone taken from its phone extra.
        assertEquals("13912345678", text(add, R.id.edit_phone));

        ((EditText) add.findViewById(R.id.edit_name)).setText("新同学");
        ((EditText) add.findViewById(R.id.edit_num)).setText("2024001");
        ((EditText) add.findViewById(R.id.edit_email)).setText("new@jnzy.example");
        add.findViewById(R.id.sex_lauout).performClick();
        idle();
        // 保密 is stored as gender "3", as asserted below.
        tap(window(), "保密");
        add.findViewById(R.id.group_layout).performClick();
        idle();
        tap(window(), "技能竞赛集训队");
        tap(window(), "确定");
        add.findViewById(R.id.org_layout).performClick();
        idle();
        tap(window(), "江南职业技术学院");
        tap(window(), "机电工程系");
        tap(window(), "数控技术专业");
        // The organisation is picked level by level, and the shown path joins the chosen names
        // with /.
        tap(window(), "确定");
        assertEquals("江南职业技术学院/机电工程系/数控技术专业", text(add, R.id.student_org));
        add.findViewById(R.id.add_btn).performClick();
        idle();
        waitFor("the form to close", add::isFinishing);

        JsonObject e = storedByPhone("13912345678");
        assertEquals("新同学", e.get("name").getAsString());
        assertEquals("2024001", e.get("studentNo").getAsString());
        assertEquals("new@jnzy.example", e.get("email").getAsString());
        assertEquals("3", e.get("gender").getAsString());
        // groupIds comes back as the array [2], the id of 技能竞赛集训队.
        assertEquals("[2]", e.get("groupIds").toString());
        // Picking 数控技术专业 stores archiId 3.
        assertEquals(3, e.get("archiId").getAsInt());
        assertEquals(3, e.get("status").getAsInt());
        // The list left open behind the form refreshes and shows the new row as the phone followed
        // by the name in brackets.
        waitFor("the list with the new student", () -> texts(list.findViewById(R.id.recycle)).contains("13912345678 (新同学)"));
    }

    @Test
    public void thePhoneCheckRefusesAMalformedNumberAndAMembersPhone() {
        IdentifyPhoneActivity check = checkPhone("1391234");
        // 1391234 has only seven digits and is refused locally.
        assertEquals("请输入合法手机号!", ShadowToast.getTextOfLatestToast());

        ((EditText) check.findViewById(R.id.add_phone)).setText("13900000001");
        check.findViewById(R.id.next_step).performClick();
        idle();
        // 13900000001 already belongs to a student of this organisation, so the backend refuses it
        // and no screen is started.
        waitFor("the refusal", () -> "该手机号已是本机构学员".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(check.isFinishing());
        assertNull(shadowOf(check).getNextStartedActivity());
    }

    @Test
    public void aPlatformUserIsAddedWithoutTheFirstLoginHint() {
        IdentifyPhoneActivity check = checkPhone("13900000011");
        waitFor("the form", check::isFinishing);
        // A platform user's number brings no toast at all, unlike the first-login hint.
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals("13900000011", shadowOf(check).getNextStartedActivity().getStringExtra("phone"));
    }

    @Test
    public void addNeedsANameAndAValidEmail() {
        AddStudentActivity add = form("13912345678");
        add.findViewById(R.id.add_btn).performClick();
        idle();
        assertEquals("输入姓名不允许为空", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.edit_name)).setText("新同学");
        ((EditText) add.findViewById(R.id.edit_email)).setText("new@");
        add.findViewById(R.id.add_btn).performClick();
        idle();
        // new@ has no part after the @ and is refused; the name check passes first because a name
        // is now set.
        assertEquals("输入的邮箱不正确", ShadowToast.getTextOfLatestToast());
        idle();
        // Neither refusal reaches the store: no emps row has the phone and the form stays open.
        assertNull(storedByPhone("13912345678"));
        assertFalse(add.isFinishing());
    }

    @Test
    public void anOrganisationPickedAwayShowsNoneAndAddsAtTheRoot() {
        AddStudentActivity add = form("13912345678");
        ((EditText) add.findViewById(R.id.edit_name)).setText("新同学");
        add.findViewById(R.id.org_layout).performClick();
        idle();
        tap(window(), "江南职业技术学院");
        tap(window(), "信息工程系");
        tap(window(), "确定");
        add.findViewById(R.id.org_layout).performClick();
        idle();
        // Confirming the reopened picker without a tap leaves the organisation shown as ——, and
        // the student is then stored with archiId 0.
        tap(window(), "确定");
        assertEquals("——", text(add, R.id.student_org));
        add.findViewById(R.id.add_btn).performClick();
        idle();
        waitFor("the form to close", add::isFinishing);
        assertEquals(0, storedByPhone("13912345678").get("archiId").getAsInt());
    }

    @Test
    public void aPickedAvatarIsUploadedWithTheNewStudent() throws Exception {
        // The picture file and folder are written, and the camera and storage permissions granted,
        // before the form opens. The upload is judged only by the stored avatar name ending in
        // .jpg.
        File folder = new File(Environment.getExternalStorageDirectory(), "/isesol/Pictures");
        folder.mkdirs();
        Files.write(new File(folder, "new.jpg").toPath(), new byte[]{(byte) 0xff, (byte) 0xd8, 1, 2, 3});
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AddStudentActivity add = form("13912345678");
        ((EditText) add.findViewById(R.id.edit_name)).setText("新同学");
        add.findViewById(R.id.image_layout).performClick();
        add.findViewById(R.id.add_btn).performClick();
        idle();
        waitFor("the form to close", add::isFinishing);
        assertTrue(storedByPhone("13912345678").get("avatar").getAsString().endsWith(".jpg"));
    }

    @Test
    public void theServerRefusesAddingBeyondTheFreeEditionsFiftyStudents() throws Exception {
        AddStudentActivity add = form("13912345678");
        // The 45 extra students are added after the form has opened, so the limit is met at submit
        // time and the backend's refusal is what stops the add.
        addStudents(45);
        ((EditText) add.findViewById(R.id.edit_name)).setText("新同学");
        add.findViewById(R.id.add_btn).performClick();
        idle();
        waitFor("the refusal", () -> "当前版本为院校免费版，最多添加50名学员。".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(storedByPhone("13912345678"));
        assertFalse(add.isFinishing());
    }
}
