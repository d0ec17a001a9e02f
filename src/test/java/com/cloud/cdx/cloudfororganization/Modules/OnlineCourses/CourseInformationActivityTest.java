/*
 * Robolectric tests that drive CourseInformationActivity the way a user would, then check both
 * what the screen shows and what the backend stored for the course. Every test starts through
 * open, which signs in, launches the activity with a bundle and waits until a known text is on
 * screen. Text rows open EditShareName and the tag row opens EditShareTagActivity through follow.
 * Level, category and serialize rows open a sheet reached through window(). An editing round trip
 * always goes tap, follow, save, wait for the editor to finish, resume the info screen, then wait
 * for the new text.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.EditShareName;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.EditShareTagActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseInformationActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Relies on CoursesTestBase for signing in, launching, tapping, waiting and reading stored
 * records.
 */
public class CourseInformationActivityTest extends CoursesTestBase {

    /** As CourseActivity opens it for a course of the org's own that is not listed (status 1 or 4). */
    private CourseInformationActivity open(int id, boolean changeDate, String shows) throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        // The id travels as a string, so 3 becomes "3".
        data.putString("id", id + "");
        data.putBoolean("whether", false);
        data.putBoolean("changeDate", changeDate);
        CourseInformationActivity info = launch(CourseInformationActivity.class, data);
        // Callers pass a text only the loaded course shows, such as its name, so no tap happens
        // before the data is on screen.
        waitFor("the course", () -> shown(info).contains(shows));
        return info;
    }

    private static String shown(Activity a) {
        // Labels and their values come out on adjacent lines, which is why assertions look for
        // label, newline, value.
        return texts(a.getWindow().getDecorView());
    }

    /** Changes one text row in the editor it opens and comes back. */
    private void editText(CourseInformationActivity info, String row, String value) throws Exception {
        tap(info.getWindow().getDecorView(), row);
        // follow returns the activity the tap started; the cast fails loudly if a text row opens
        // anything but the name editor.
        EditShareName editor = (EditShareName) follow(info);
        ((EditText) editor.findViewById(R.id.edit_share_name)).setText(value);
        click(editor.findViewById(R.id.save));
        waitFor("the editor to close", editor::isFinishing);
        // The editor finishing does not bring info back by itself here, so it is resumed to run
        // its return path, which reloads and shows the value.
        resume(info);
        waitFor("the new " + row, () -> shown(info).contains(value));
    }

    @Test
    public void showsTheCourse() throws Exception {
        String shown = shown(open(3, true, "工业机器人操作"));
        assertTrue(shown, shown.contains("课程分类\n机械制造"));
        assertTrue(shown, shown.contains("授课讲师\n陈芳"));
        assertTrue(shown, shown.contains("有效期\n365天"));
        // A course with no tags shows the placeholder dash instead of an empty value.
        assertTrue(shown, shown.contains("课程标签\n——"));
        assertTrue(shown, shown.contains("课程描述\n示教器操作与简单轨迹编程。"));
        assertTrue(shown, shown.contains("操作人\n张丽"));
    }

    @Test
    public void eachTextRowIsSavedUnderItsOwnField() throws Exception {
        CourseInformationActivity info = open(4, true, "电工基础");
        tap(info.getWindow().getDecorView(), "适用人群");
        EditShareName editor = (EditShareName) follow(info);
        assertEquals("设置适用人群", ((android.widget.TextView) editor.findViewById(R.id.title)).getText().toString());
        // the "——" of an empty field is not taken for its text
        assertEquals("", ((EditText) editor.findViewById(R.id.edit_share_name)).getText().toString());
        // Closing the editor without saving still triggers a reload on return.
        editor.finish();
        // The reload is detected by object identity: once resumed, the result field must hold a
        // new object, not merely equal content.
        Object shown = field(info, "result");
        resume(info);
        waitFor("the reload on return", () -> field(info, "result") != shown);

        // Four rows are edited one after another, each waiting for its own value, so a row saved
        // under the wrong key would show up as a wrong or missing stored field below.
        editText(info, "课程名称", "电工基础（新版）");
        editText(info, "课程目标", "会看电路图");
        editText(info, "适用人群", "电工班学员");
        editText(info, "课程描述", "直流与交流电路。");
        assertEquals("电工基础（新版）", stored("courses", 4).get("name").getAsString());
        assertEquals("会看电路图", stored("courses", 4).get("target").getAsString());
        assertEquals("电工班学员", stored("courses", 4).get("applyCrowd").getAsString());
        assertEquals("直流与交流电路。", stored("courses", 4).get("summary").getAsString());
    }

    @Test
    public void anEmptyNameIsRefusedAndTheEditorStays() throws Exception {
        CourseInformationActivity info = open(4, true, "电工基础");
        tap(info.getWindow().getDecorView(), "课程名称");
        EditShareName editor = (EditShareName) follow(info);
        // The editor opens prefilled with the current name.
        assertEquals("电工基础", ((EditText) editor.findViewById(R.id.edit_share_name)).getText().toString());
        ((EditText) editor.findViewById(R.id.edit_share_name)).setText("  ");
        click(editor.findViewById(R.id.save));
        // The refusal toast is awaited rather than checked at once, so it may come after the click
        // has returned.
        waitFor("the refusal", () -> "课程信息更改失败!".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(editor.isFinishing());
        assertEquals("电工基础", stored("courses", 4).get("name").getAsString());
    }

    @Test
    public void tagsAreAddedAndRemoved() throws Exception {
        CourseInformationActivity info = open(4, true, "电工基础");
        tap(info.getWindow().getDecorView(), "课程标签");
        EditShareTagActivity tags = (EditShareTagActivity) follow(info);
        assertEquals("设置课程标签", ((android.widget.TextView) tags.findViewById(R.id.title)).getText().toString());
        // The flow layout lists each tag on its own line; the course starts with one tag.
        assertEquals("电工\n", texts(tags.findViewById(R.id.flowlayout)));
        ((EditText) tags.findViewById(R.id.edit_tag)).setText("安全用电");
        click(tags.findViewById(R.id.save));
        waitFor("the tags to be saved", tags::isFinishing);
        // A new tag is appended after the existing ones, and the info screen later shows them
        // joined by commas.
        assertEquals("[\"电工\",\"安全用电\"]", stored("courses", 4).get("tagNames").toString());
        resume(info);
        waitFor("the new tags", () -> shown(info).contains("电工,安全用电"));

        tap(info.getWindow().getDecorView(), "课程标签");
        EditShareTagActivity again = (EditShareTagActivity) follow(info);
        // findViewById returns the first delete button in the layout, so the first tag, not the
        // one just added, is removed.
        click(again.findViewById(R.id.flowlayout).findViewById(R.id.label_delete));
        assertEquals("安全用电\n", texts(again.findViewById(R.id.flowlayout)));
        click(again.findViewById(R.id.save));
        waitFor("the tags to be saved", again::isFinishing);
        assertEquals("[\"安全用电\"]", stored("courses", 4).get("tagNames").toString());
    }

    @Test
    public void aFourthTagIsRefused() throws Exception {
        // Signing in here supplies the token for the direct post below; open signs in again.
        signIn("admin", "admin123");
        // Three tags are stored straight through the backend so the editor starts full.
        post("org/course/edit", "access_token", CommonData.TOKEN, "courseId", "4", "name", "tag", "value", "[\"电工\",\"电路\",\"安全\"]");
        CourseInformationActivity info = open(4, true, "电工,电路,安全");
        tap(info.getWindow().getDecorView(), "课程标签");
        EditShareTagActivity tags = (EditShareTagActivity) follow(info);
        ((EditText) tags.findViewById(R.id.edit_tag)).setText("接线");
        click(tags.findViewById(R.id.save));
        // Checked without waiting, so the limit is enforced on the screen before anything is sent.
        assertEquals("最多添加三个标签", ShadowToast.getTextOfLatestToast());
        assertFalse(tags.isFinishing());
        assertEquals(3, stored("courses", 4).getAsJsonArray("tagNames").size());
    }

    @Test
    public void levelCategoryAndSerializeArePickedFromTheirSheets() throws Exception {
        CourseInformationActivity info = open(3, true, "工业机器人操作");
        tap(info.getWindow().getDecorView(), "课程等级");
        // window() is the sheet the row opened; picking the third level stores 2, as the stored
        // level shows.
        tap(window(), "高级");
        waitFor("the level", () -> shown(info).contains("课程等级\n高级"));
        assertEquals(2, stored("courses", 3).get("level").getAsInt());

        tap(info.getWindow().getDecorView(), "课程分类");
        tap(window(), "电工电子");
        waitFor("the category", () -> shown(info).contains("课程分类\n电工电子"));
        assertEquals(2, stored("courses", 3).get("categoryId").getAsInt());

        tap(info.getWindow().getDecorView(), "连载状态");
        assertTrue(texts(window()).contains("连载中"));
        tap(window(), "已完结");
        waitFor("the serialize state", () -> shown(info).contains("连载状态\n已完结"));
        // Picking the finished state stores 1 for serialize.
        assertEquals(1, stored("courses", 3).get("serialize").getAsInt());
        // a finished course is not offered to go back to being released
        tap(info.getWindow().getDecorView(), "连载状态");
        assertNull(byText(window(), "连载中"));
    }

    @Test
    public void aListedCourseCannotBeEdited() throws Exception {
        // Course 1 is opened with changeDate false; its rows show no edit arrow.
        CourseInformationActivity info = open(1, false, "数控车床编程与操作");
        assertEquals(android.view.View.GONE, info.findViewById(R.id.name_img).getVisibility());
        tap(info.getWindow().getDecorView(), "课程名称");
        tap(info.getWindow().getDecorView(), "课程标签");
        // getNextStartedActivity being null proves neither tap started an editor.
        assertNull(shadowOf(info).getNextStartedActivity());
    }
}
