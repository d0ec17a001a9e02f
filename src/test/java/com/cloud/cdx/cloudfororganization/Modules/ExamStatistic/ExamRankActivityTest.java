/*
 * Tests for the exam ranking screen. rankOf() builds the intent the way the chart opens it, and
 * open() waits for the list. The list's count always includes one header row, so n takers show as
 * n + 1. The tests check the score order, the status filter, search, the landscape toggle kept
 * across a configuration change, and paging of 20 rows at a time with pull-up and pull-down.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity.ExamRankActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.ExamAreaTestBase;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

public class ExamRankActivityTest extends ExamAreaTestBase {

    /** As ExamMapAdapter opens it: the exam id as the plain extra "id". */
    private Intent rankOf(String examId) {
        // Unlike the other screens, which take a Bundle, the exam id here is a plain String extra
        // on the intent.
        return new Intent(RuntimeEnvironment.getApplication(), ExamRankActivity.class).putExtra("id", examId);
    }

    private ExamRankActivity open(String examId, int rows) throws Exception {
        signIn("admin", "admin123");
        ExamRankActivity a = launch(ExamRankActivity.class, rankOf(examId));
        // rows + 1 counts the header row the adapter holds above the takers.
        waitFor("the ranking", () -> list(a).getAdapter().getCount() == rows + 1);
        return a;
    }

    private static ListView list(ExamRankActivity a) {
        return a.findViewById(R.id.list_view);
    }

    private static String shown(ExamRankActivity a) {
        return allRows(list(a));
    }

    @Test
    public void ranksTakersByScoreWithAbsentOnesLast() throws Exception {
        ExamRankActivity a = open("1", 4);
        // Takers are sorted by score from high to low; the absent taker has no rank, score or
        // submit time (--) and comes last.
        assertEquals("排名\n手机账号\n姓名\n考试状态\n成绩\n交卷时间\n"
                + "1\n13900000004\n赵敏\n已考试\n95\n2024-04-20 10:01\n"
                + "2\n13900000001\n陈晓明\n已考试\n88\n2024-04-20 10:02\n"
                + "3\n13900000002\n李佳怡\n已考试\n52\n2024-04-20 10:05\n"
                + "--\n13900000003\n王浩\n缺考\n--\n--\n", shown(a));
    }

    @Test
    public void statusFilterShowsOnlyThatState() throws Exception {
        ExamRankActivity a = open("1", 4);
        a.findViewById(R.id.state_layout).performClick();
        ListView choices = popup().getContentView().findViewById(R.id.listview);
        // Status choice 3 is 缺考; the count of 2 is the header plus 王浩.
        shadowOf(choices).performItemClick(3);
        waitFor("the absent takers", () -> list(a).getAdapter().getCount() == 2);
        assertTrue(shown(a).endsWith("--\n13900000003\n王浩\n缺考\n--\n--\n"));
        assertEquals("缺考", ((TextView) a.findViewById(R.id.status_text)).getText().toString());
    }

    @Test
    public void searchFindsByNameAndShowsTheEmptyImageWithoutMatch() throws Exception {
        ExamRankActivity a = open("1", 4);
        // A partial name matches: 李佳 finds 李佳怡, and the full phone number finds 赵敏.
        search(a, "李佳");
        waitFor("the match", () -> list(a).getAdapter().getCount() == 2);
        assertTrue(shown(a).contains("李佳怡"));
        search(a, "13900000004");
        waitFor("the match by phone", () -> shown(a).contains("赵敏"));
        search(a, "无此人");
        // With no match only the header is left, and the empty image replaces the list.
        waitFor("no match", () -> list(a).getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.common_search_empt).getVisibility());
        assertEquals(View.GONE, list(a).getVisibility());
    }

    private void search(ExamRankActivity a, String key) {
        // Scoped to selectLayout, because the root bar also has a view with the search id, and
        // that one is the landscape toggle.
        a.findViewById(R.id.selectLayout).findViewById(R.id.search).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.edit)).setText(key);
        popup().getContentView().findViewById(R.id.search_image).performClick();
    }

    @Test
    public void landscapeToggleHidesTheBarsAndKeepsThemHiddenAfterTheTurn() throws Exception {
        signIn("admin", "admin123");
        // Built by hand so the test holds the controller, which it needs to send configuration
        // changes; the finally block tears the activity down.
        ActivityController<ExamRankActivity> screen = Robolectric.buildActivity(ExamRankActivity.class, rankOf("1")).setup();
        try {
            // 5 is the header plus exam 1's 4 takers.
            waitFor("the ranking", () -> list(screen.get()).getAdapter().getCount() == 5);
            screen.get().findViewById(R.id.root).findViewById(R.id.search).performClick();
            // The toggle only requests landscape; Robolectric does not rotate, so the test sends
            // the change itself.
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, screen.get().getRequestedOrientation());
            screen.configurationChange(turned(screen.get(), Configuration.ORIENTATION_LANDSCAPE));
            ExamRankActivity a = screen.get();
            assertEquals(View.GONE, a.findViewById(R.id.root).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.selectLayout).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.cancel_image).getVisibility());
            // The rows are kept after the landscape change.
            assertEquals(5, list(a).getAdapter().getCount());

            a.findViewById(R.id.cancel_image).performClick();
            assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, a.getRequestedOrientation());
            // Cancel requests portrait, and after the change the bars are shown again and the
            // cancel image hidden.
            screen.configurationChange(turned(a, Configuration.ORIENTATION_PORTRAIT));
            assertEquals(View.VISIBLE, screen.get().findViewById(R.id.root).getVisibility());
            assertEquals(View.VISIBLE, screen.get().findViewById(R.id.selectLayout).getVisibility());
            assertEquals(View.GONE, screen.get().findViewById(R.id.cancel_image).getVisibility());
        } finally {
            screen.pause().stop().destroy();
        }
    }

    private static Configuration turned(ExamRankActivity a, int orientation) {
        // Copies the current configuration and swaps width and height dp along with the
        // orientation, as a real rotation would.
        Configuration now = a.getResources().getConfiguration(), next = new Configuration(now);
        next.orientation = orientation;
        next.screenWidthDp = now.screenHeightDp;
        next.screenHeightDp = now.screenWidthDp;
        return next;
    }

    @Test
    public void pagesTwentyAtATimeUntilTheLastPage() throws Exception {
        for (int i = 0; i < 20; i++) {
            addRow("emps", "{\"id\":" + (200 + i) + ",\"name\":\"考生" + i + "\",\"mobilephone\":\"1380000" + (1000 + i) + "\",\"status\":1,\"groupIds\":[]}");
            // 20 extra takers of exam 1 scoring 60 to 79 make 24 in all, more than one page of 20.
            addRow("examUsers", "{\"id\":" + (200 + i) + ",\"examId\":1,\"empId\":" + (200 + i) + ",\"examState\":2,\"examScore\":" + (60 + i) + ",\"startExamTime\":1713574920000,\"subTime\":1713578520000}");
        }
        // The first page holds 20 takers, so the count is 21.
        ExamRankActivity a = open("1", 20);
        View refresh = a.findViewById(R.id.refresh);
        loadMore(a, refresh);
        // The second page adds the last 4, giving 25 = 24 + header.
        waitFor("the second page", () -> list(a).getAdapter().getCount() == 25);
        loadMore(a, refresh);
        // A third pull finds nothing more; settle() ensures any load has finished before checking
        // the count is still 25.
        settle();
        assertEquals(25, list(a).getAdapter().getCount());
        assertTrue(shown(a).endsWith("--\n13900000003\n王浩\n缺考\n--\n--\n"));
        // Scrolls back to the top first, so the pull down refreshes the list rather than scrolling
        // it.
        list(a).setSelection(0);
        advance(100);
        pull(refresh, 1000);
        // The refresh replaces both pages with the first page, back to 21.
        waitFor("the first page again", () -> list(a).getAdapter().getCount() == 21);
    }

    private void loadMore(ExamRankActivity a, View refresh) {
        // Selecting the last row puts the list at its bottom, which lets a pull up load the next
        // page.
        list(a).setSelection(list(a).getAdapter().getCount() - 1);
        advance(100);
        pull(refresh, -1000);
    }
}
