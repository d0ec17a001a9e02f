/*
 * Tests the learners screen of a course. open() passes course 1's id as a Bundle string and waits
 * for its four learners. One test builds an Intent with the id as a plain extra instead. The other
 * tests drive the learner-type and group filters, the search window, paging, and the tap that
 * opens a learner's records. One test inserts a guest user and a guest record into the backend
 * before launching.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.StudentStudyDetails;
import com.cloud.cdx.cloudfororganization.R;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class CourseDetailActivityTest extends CoursesTestBase {

    /** As CourseActivity's "学习详情" opens it for course 1. */
    private CourseDetailActivity open() throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("id", "1");
        CourseDetailActivity a = launch(CourseDetailActivity.class, data);
        waitFor("the learners", () -> rowCount(a) == 4);
        return a;
    }

    @Test
    public void listsTheLearnersWithGroupAndMaskedPlatformPhones() throws Exception {
        String shown = shownList(open());
        // An internal learner's row shows the full phone with the name, the groups joined by 、 and
        // the join date.
        assertTrue(shown, shown.contains("13900000002 (李佳怡)\n2023级数控1班、技能竞赛集训队\n2023.09.06 加入学习"));
        // A platform learner's phone keeps the first three and last four digits, with the middle
        // four masked.
        assertTrue(shown, shown.contains("139****0011 (钱多多)"));
    }

    @Test
    public void theStatisticsScreenOpensItWithAPlainId() throws Exception {
        signIn("admin", "admin123");
        // Built as an Intent with a plain string extra, the form the statistics screen uses.
        // Course 2 has two learners.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity.class);
        intent.putExtra("id", "2");
        CourseDetailActivity a = launch(CourseDetailActivity.class, intent);
        waitFor("the learners", () -> rowCount(a) == 2);
        assertTrue(shownList(a), shownList(a).contains("13900000004 (赵敏)"));
    }

    @Test
    public void typeAndGroupFiltersNarrowTheList() throws Exception {
        CourseDetailActivity a = open();
        click(a.findViewById(R.id.state_layout_one));
        tap(window(), "平台学员");
        // The platform filter leaves one of the four learners. Choosing internal brings back the
        // other three, and the group filter then narrows those to two.
        waitFor("the platform learners", () -> rowCount(a) == 1);
        assertTrue(shownList(a).contains("钱多多"));
        assertEquals("平台学员", ((TextView) a.findViewById(R.id.status_text_one)).getText().toString());

        click(a.findViewById(R.id.state_layout_one));
        tap(window(), "内部学员");
        waitFor("the org's learners", () -> rowCount(a) == 3);
        click(a.findViewById(R.id.state_layout_two));
        tap(window(), "技能竞赛集训队");
        waitFor("the group", () -> rowCount(a) == 2);
        assertTrue(shownList(a).contains("李佳怡") && shownList(a).contains("王浩"));
        assertEquals("技能竞赛集训队", ((TextView) a.findViewById(R.id.status_text_two)).getText().toString());

        click(a.findViewById(R.id.state_layout_two));
        // Choosing all groups brings back the three internal learners, since the type filter stays
        // on internal. It also resets the group label to its placeholder.
        tap(window(), "全部");
        waitFor("every group", () -> rowCount(a) == 3);
        assertEquals("学员组", ((TextView) a.findViewById(R.id.status_text_two)).getText().toString());
    }

    @Test
    public void searchFindsLearnersByNameOrAccount() throws Exception {
        CourseDetailActivity a = open();
        click(a.findViewById(R.id.search));
        ((EditText) window().findViewById(R.id.edit)).setText("13900000003");
        click(window().findViewById(R.id.search_image));
        // A full account number finds one learner. The search below shows that part of a name also
        // matches.
        waitFor("the account", () -> rowCount(a) == 1);
        assertTrue(shownList(a).contains("王浩"));

        click(a.findViewById(R.id.search));
        ((EditText) window().findViewById(R.id.edit)).setText("佳怡");
        click(window().findViewById(R.id.search_image));
        waitFor("the name", () -> shownList(a).contains("李佳怡") && rowCount(a) == 1);
    }

    @Test
    public void aGuestIsShownAsGuestAlsoInASearch() throws Exception {
        // A user with registerType 9 and a record on course 1 raise the list to five rows. The
        // test expects such a user to appear as 游客.
        insert("users", new Gson().fromJson("{id:120,nickName:'访客120',mobilephone:'13900000120',registerType:9}", JsonObject.class));
        insert("records", new Gson().fromJson("{id:120,userId:120,courseId:1,progress:10,registerTime:1714561200000}", JsonObject.class));
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("id", "1");
        CourseDetailActivity a = launch(CourseDetailActivity.class, data);
        waitFor("the learners", () -> rowCount(a) == 5);
        assertTrue(shownList(a), shownList(a).contains("游客\n"));
        click(a.findViewById(R.id.search));
        ((EditText) window().findViewById(R.id.edit)).setText("0000012");
        click(window().findViewById(R.id.search_image));
        // The search text is part of the guest's phone, yet the single row must still show the
        // guest label.
        waitFor("the search", () -> rowCount(a) == 1);
        assertTrue(shownList(a), shownList(a).startsWith("游客\n"));
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // 20 copies of record 1 plus the four records of course 1 give 24: a page of 20, then 4.
        copies("records", 1, 20);
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("id", "1");
        CourseDetailActivity a = launch(CourseDetailActivity.class, data);
        waitFor("the first page", () -> rowCount(a) == 20);
        pull(a.findViewById(R.id.refresh), -1000);
        waitFor("the second page", () -> rowCount(a) == 24);
    }

    @Test
    public void aLearnerOpensTheirRecordsWithThePhoneMasked() throws Exception {
        CourseDetailActivity a = open();
        // Taps the row by its masked label. The records screen must receive the phone still
        // masked.
        tap(a.findViewById(R.id.recycle), "139****0011 (钱多多)");
        StudentStudyDetails records = (StudentStudyDetails) follow(a);
        assertEquals("钱多多", ((TextView) records.findViewById(R.id.student_name)).getText().toString());
        assertEquals("139****0011", ((TextView) records.findViewById(R.id.student_tel)).getText().toString());
        waitFor("the records", () -> texts(records.findViewById(R.id.listView)).contains("数控车床编程与操作"));
    }
}
