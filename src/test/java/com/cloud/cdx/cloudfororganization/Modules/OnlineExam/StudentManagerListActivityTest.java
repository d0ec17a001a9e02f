/*
 * Checks the exam takers screen, opened for exam "1" as the exam list opens it, against the seeded
 * backend. Each test signs in and launches through open(), which waits until the list holds the
 * expected row count. The tests then read the rows as newline-joined text, search through the
 * popup the search button opens, open a taker's record, or drag the list past its end to load
 * more. The paging test adds 20 takers to the four seeded ones before it opens the screen.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity.StudentExamDetailsActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity.StudentManagerListActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class StudentManagerListActivityTest extends ExamAreaTestBase {

    /** As the exam list's choice "参考学员" opens it: data{"examId"}. */
    private StudentManagerListActivity open(String examId, int rows) throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putString("examId", examId);
        StudentManagerListActivity a = launch(StudentManagerListActivity.class, data);
        // The adapter is filled asynchronously, so the wait on an exact count is what makes the
        // later text checks see loaded rows and not an empty or partial list.
        waitFor("the takers", () -> rows(a).getAdapter().getItemCount() == rows);
        return a;
    }

    private static RecyclerView rows(StudentManagerListActivity a) {
        return a.findViewById(R.id.recycle);
    }

    @Test
    public void listsTheTakersWithOrganisationAndJoinDate() throws Exception {
        StudentManagerListActivity a = open("1", 4);
        // Each taker shows three lines (name, organisation, join date). 王浩 shows "--" in place of
        // a date, which is the screen's form for a taker with no join date.
        assertEquals("陈晓明\n数控技术专业\n2024-04-20\n李佳怡\n机电一体化专业\n2024-04-20\n王浩\n机电一体化专业\n--\n赵敏\n信息工程系\n2024-04-20\n",
                allRows(rows(a)));
    }

    @Test
    public void searchFindsByNameOrPhoneAndShowsTheSearchImageWithoutMatch() throws Exception {
        StudentManagerListActivity a = open("1", 4);
        search(a, "王浩");
        // Searching by name and by phone both narrow the same list, so each wait compares the
        // whole list text and not just a row count.
        waitFor("the match by name", () -> allRows(rows(a)).equals("王浩\n机电一体化专业\n--\n"));
        search(a, "13900000004");
        waitFor("the match by phone", () -> allRows(rows(a)).equals("赵敏\n信息工程系\n2024-04-20\n"));
        search(a, "无此人");
        waitFor("no match", () -> allRows(rows(a)).isEmpty());
        // With no match, allRows reads empty, yet the list still has a child at 0 carrying the
        // empty-search image.
        ImageView empty = rows(a).getChildAt(0).findViewById(R.id.image);
        assertEquals(R.mipmap.common_search_empt, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    private void search(StudentManagerListActivity a, String key) {
        a.findViewById(R.id.search).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.edit)).setText(key);
        popup().getContentView().findViewById(R.id.search_image).performClick();
    }

    @Test
    public void tappedTakerShowsTheirExamRecord() throws Exception {
        StudentManagerListActivity a = open("1", 4);
        rows(a).findViewHolderForAdapterPosition(0).itemView.performClick();
        StudentExamDetailsActivity details = (StudentExamDetailsActivity) follow(a);
        assertEquals("手机账号\n13900000001\n姓名\n陈晓明\n组织\n江南职业技术学院/数控技术专业\n考试状态\n已考试\n成绩\n88\n"
                + "开始考试时间\n2024-04-20 09:02\n加入时间\n2024-04-20 09:02\n", texts(details.findViewById(R.id.scroll)));
    }

    @Test
    public void pagesTwentyAtATimeUntilTheLastPage() throws Exception {
        for (int i = 0; i < 20; i++) {
            // The 20 added takers, ids 200 to 219, all have examState 0. Together with the four
            // seeded takers they make 24, one full page of 20 and a second page of 4.
            addRow("emps", "{\"id\":" + (200 + i) + ",\"name\":\"考生" + i + "\",\"mobilephone\":\"1380000" + (1000 + i) + "\",\"status\":1,\"groupIds\":[]}");
            addRow("examUsers", "{\"id\":" + (200 + i) + ",\"examId\":1,\"empId\":" + (200 + i) + ",\"examState\":0}");
        }
        StudentManagerListActivity a = open("1", 20);
        View refresh = a.findViewById(R.id.refresh);
        loadMore(a, refresh);
        // The second page adds the last 4 rows, so 20 becomes 24.
        waitFor("the second page", () -> rows(a).getAdapter().getItemCount() == 24);
        loadMore(a, refresh);
        settle();
        // A further load past the last page must leave the count at 24, with no duplicates
        // appended.
        assertEquals(24, rows(a).getAdapter().getItemCount());
        // split(..., -1) keeps trailing empty pieces, so the number of pieces minus one counts the
        // date's occurrences. For example, three dates give four pieces, which gives 3.
        assertEquals("only the seed's three takers have joined", 3, allRows(rows(a)).split("2024-04-20", -1).length - 1);
    }

    private void loadMore(StudentManagerListActivity a, View refresh) {
        // Scrolling to the last row, letting 100 ms pass and then dragging the refresh view by
        // -1000 is the gesture these tests use to ask for the next page.
        rows(a).scrollToPosition(rows(a).getAdapter().getItemCount() - 1);
        advance(100);
        pull(refresh, -1000);
    }
}
