/*
 * Tests the exam list. open() signs in, launches the list with no extras and waits for the given
 * number of rows. Filters, search and row actions all go through popup windows, which pick() and
 * search() drive through the latest popup. Row texts are compared whole after allRows lays the
 * list out tall enough to hold every row. Paging scrolls to an end of the list before pulling, and
 * the last three tests follow whatever the popup of a tapped row starts.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity.OnlineExamDetailsActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity.OnlineExamListActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity.StudentManagerListActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class OnlineExamListActivityTest extends ExamAreaTestBase {
    /**
     * Expected text of each seeded exam's row: name, state, time span and number of takers. The
     * tests concatenate these in display order.
     */
    private static final String SAFETY = "安全知识测验\n未发布\n考试时间\n2035-06-01 09:00 至 2035-06-01 10:00\n参考人数\n0\n";
    private static final String PLC = "PLC技能考核\n考试中\n考试时间\n2024-05-10 09:00 至 2035-06-30 18:00\n参考人数\n3\n";
    private static final String CNC = "数控编程期中测评\n已结束\n考试时间\n2024-04-20 09:00 至 2024-04-20 11:00\n参考人数\n4\n";

    /** As WorkFragment opens it: no extras. */
    private OnlineExamListActivity open(int rows) throws Exception {
        signIn("admin", "admin123");
        OnlineExamListActivity a = launch(OnlineExamListActivity.class, (android.os.Bundle) null);
        // Calls getAdapter at once, so the adapter must already be set when launch returns.
        waitFor("the exams", () -> rows(a).getAdapter().getItemCount() == rows);
        return a;
    }

    private static RecyclerView rows(OnlineExamListActivity a) {
        return a.findViewById(R.id.recycle);
    }

    private static String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void pick(Activity a, int layout, int row) {
        a.findViewById(layout).performClick();
        // Clicks a row of the popup's list through its shadow; row 0 is the all choice.
        shadowOf((ListView) popup().getContentView().findViewById(R.id.listview)).performItemClick(row);
    }

    @Test
    public void listsExamsWithStateTimeAndTakers() throws Exception {
        OnlineExamListActivity a = open(3);
        assertEquals(SAFETY + PLC + CNC, allRows(rows(a)));
    }

    @Test
    public void statusFilterShowsOnlyExamsInThatState() throws Exception {
        OnlineExamListActivity a = open(3);
        // Row 3 of the state popup is the ended state, which leaves one exam.
        pick(a, R.id.state_layout_one, 3);
        waitFor("the ended exams", () -> rows(a).getAdapter().getItemCount() == 1);
        assertEquals(CNC, allRows(rows(a)));
        assertEquals("已结束", label(a, R.id.status_text_one));
        pick(a, R.id.state_layout_one, 0);
        waitFor("every exam", () -> rows(a).getAdapter().getItemCount() == 3);
        assertEquals("考试状态", label(a, R.id.status_text_one));
    }

    @Test
    public void typeFilterOffersTheServersTypes() throws Exception {
        OnlineExamListActivity a = open(3);
        a.findViewById(R.id.state_layout_two).performClick();
        // The type choices come from the server and start with all.
        assertEquals("全部\n期中考试\n技能考核\n", allRows(popup().getContentView().findViewById(R.id.listview)));
        // Row 1 is the first type after all; two exams have it.
        shadowOf((ListView) popup().getContentView().findViewById(R.id.listview)).performItemClick(1);
        waitFor("the midterm exams", () -> rows(a).getAdapter().getItemCount() == 2);
        assertEquals(SAFETY + CNC, allRows(rows(a)));
        assertEquals("期中考试", label(a, R.id.status_text_two));
    }

    @Test
    public void searchFindsByNameAndShowsTheSearchImageWithoutMatch() throws Exception {
        OnlineExamListActivity a = open(3);
        search(a, "PLC");
        waitFor("the match", () -> rows(a).getAdapter().getItemCount() == 1 && allRows(rows(a)).equals(PLC));
        search(a, "无此测评");
        waitFor("no match", () -> !allRows(rows(a)).contains("PLC"));
        // Without a match, the first child is a placeholder row that shows the empty-search image.
        ImageView empty = rows(a).getChildAt(0).findViewById(R.id.image);
        assertEquals(R.mipmap.common_search_empt, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    private void search(OnlineExamListActivity a, String key) {
        a.findViewById(R.id.search).performClick();
        ((EditText) popup().getContentView().findViewById(R.id.edit)).setText(key);
        popup().getContentView().findViewById(R.id.search_image).performClick();
    }

    @Test
    public void withoutExamPermissionShowsTheNoticeAndNoSearch() throws Exception {
        signIn("admin", "admin123");
        // Permission is switched off on the signed-in user's bean after sign-in and before launch,
        // so the screen sees it when created.
        CommonData.userOBean.setHasExamPermission(false);
        OnlineExamListActivity a = launch(OnlineExamListActivity.class, (android.os.Bundle) null);
        assertEquals(View.VISIBLE, a.findViewById(R.id.empty_layout).getVisibility());
        assertEquals("您的机构没有购买在线测评云应用，如有需要，请联络示例平台客服：000-000-0000", label(a, R.id.number));
        assertEquals(View.GONE, a.findViewById(R.id.search).getVisibility());
    }

    @Test
    public void pagesTwentyAtATimeUntilTheLastPage() throws Exception {
        // Twenty exams with ids 10 to 29, plus the three seeded exams, give 23: a page of 20, then
        // 3.
        for (int i = 0; i < 20; i++) {
            addRow("exams", "{\"id\":" + (10 + i) + ",\"name\":\"测评" + i + "\",\"examType\":1,\"examState\":1,\"beginTime\":" + (1800000000000L + i) + ",\"endTime\":1900000000000}");
        }
        OnlineExamListActivity a = open(20);
        View refresh = a.findViewById(R.id.refresh);
        loadMore(a, refresh);
        waitFor("the second page", () -> rows(a).getAdapter().getItemCount() == 23);
        loadMore(a, refresh);
        // A third load must bring nothing; settle lets half a second pass so a late request would
        // still show up.
        settle();
        assertEquals(23, rows(a).getAdapter().getItemCount());
        // Scrolls back to the top so the downward pull refreshes. The refresh must drop back to
        // the first page of 20.
        rows(a).scrollToPosition(0);
        advance(100);
        pull(refresh, 1000);
        waitFor("the first page again", () -> rows(a).getAdapter().getItemCount() == 20);
    }

    private void loadMore(OnlineExamListActivity a, View refresh) {
        // Scrolls to the last row and advances 100 ms, so the upward pull reaches the load-more
        // end.
        rows(a).scrollToPosition(rows(a).getAdapter().getItemCount() - 1);
        advance(100);
        pull(refresh, -1000);
    }

    @Test
    public void examDetailsShowTheTappedExam() throws Exception {
        OnlineExamListActivity a = open(3);
        // Row 1 is the PLC exam. Its popup offers details (tag_one), takers (tag_two) and cancel
        // (tag_three).
        rows(a).findViewHolderForAdapterPosition(1).itemView.performClick();
        popup().getContentView().findViewById(R.id.tag_one).performClick();
        // The popup must close as soon as an option is chosen.
        assertFalse(popup().isShowing());
        OnlineExamDetailsActivity details = (OnlineExamDetailsActivity) follow(a);
        waitFor("the details", () -> texts(details.findViewById(R.id.scroll)).contains("PLC技能考核"));
        assertEquals("考试名称\nPLC技能考核\n考试类型\n技能考核\n考试方式\n线上考试\n试卷\nPLC基础试卷\n考试日期\n2024-05-10 09:00 至 2035-06-30 18:00\n"
                + "考试时长\n90分钟\n总分\n100\n及格分\n60\n阅卷方式\n系统阅卷\n显示答案\n交卷后显示答案\n禁止入场时间\n开考30分钟后禁止入场\n"
                + "最短交卷时间\n开考10分钟后允许交卷\n监考老师\n李明\n阅卷老师\n陈芳\n创建人\n王建国\n创建时间\n2024-05-01 10:00\n考试说明\n",
                texts(details.findViewById(R.id.scroll)));
        // The exam description goes into a WebView as data, so its text is read from the shadow's
        // last loadDataWithBaseURL call.
        assertEquals("请独立完成，考试期间不得离开考试页面。", shadowOf((WebView) details.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void takersOpenForTheTappedExam() throws Exception {
        OnlineExamListActivity a = open(3);
        rows(a).findViewHolderForAdapterPosition(1).itemView.performClick();
        popup().getContentView().findViewById(R.id.tag_two).performClick();
        StudentManagerListActivity takers = (StudentManagerListActivity) follow(a);
        RecyclerView list = takers.findViewById(R.id.recycle);
        waitFor("the takers of exam 2", () -> list.getAdapter().getItemCount() == 3);
        // Takers with no submission show -- in place of a date.
        assertEquals("陈晓明\n数控技术专业\n2024-05-10\n李佳怡\n机电一体化专业\n--\n王浩\n机电一体化专业\n--\n", allRows(list));
    }

    @Test
    public void cancelClosesTheChoiceAndOpensNothing() throws Exception {
        OnlineExamListActivity a = open(3);
        rows(a).findViewHolderForAdapterPosition(0).itemView.performClick();
        popup().getContentView().findViewById(R.id.tag_three).performClick();
        assertFalse(popup().isShowing());
        // peek checks for a started activity without consuming it, so null means nothing was
        // started.
        assertNull(shadowOf(a).peekNextStartedActivity());
    }
}
