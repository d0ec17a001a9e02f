/*
 * Checks the home screen after sign-in: the work page's tiles in the free and paid editions, the
 * scrolling bulletin, the me page and the double-back exit. home() signs in, launches
 * IndexActivity and waits until both the bulletin and the growth value have loaded, so each test
 * starts with both pages filled. opens() clicks a view and compares the class of the activity it
 * started. The edition is switched on the backend before launch, and the app records it in shared
 * preferences under "free".
 */
package com.cloud.cdx.cloudfororganization.Modules.HomePage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.ContentShareActivity;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity.TicketManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity.ExamStatisticActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.NoticeDetailsActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.WidgetEmptyActivity;
import com.cloud.cdx.cloudfororganization.Modules.Lecturer.Activity.TeacherListActivity;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.LiveListActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity.AccountManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity.OrgInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Activity.FeedbackActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Activity.GrowthValueDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Activity.MyInformActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity.IntegralActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity.IntegralDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Setting.Activity.SettingActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.TipView;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity.OnlineExamListActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeCenterActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity.PracticeWatchActivity;
import com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity.StudentStatisticsActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity.GroupActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Activity.ReviewManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

public class HomeTest extends AppTestBase {

    /**
     * The bulletin list and the me page's growth value come from separate loads, so both are
     * awaited. Tests that read either one need no further wait.
     */
    private IndexActivity home() throws Exception {
        signIn("admin", "admin123");
        IndexActivity home = launch(IndexActivity.class, (Bundle) null);
        waitFor("the bulletins", () -> texts(home.findViewById(R.id.loop_text)).contains("平台公告：关于五一劳动节放假安排的通知"));
        waitFor("the me page", () -> "860".equals(texts(home.findViewById(R.id.growth_value)).trim()));
        return home;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls on one activity each
     * see only what their own click started. A click that starts nothing yields null, and the
     * assertion reports the expected class name.
     */
    private void opens(Activity from, int tile, Class<?> screen) {
        from.findViewById(tile).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next == null ? null : next.getComponent().getClassName());
    }

    @Test
    public void workPageOfTheFreeEdition() throws Exception {
        IndexActivity home = home();
        assertTrue(texts(home.findViewById(R.id.title)).contains("江南职业技术学院"));
        // In the free edition a layout inside the refresh view becomes INVISIBLE. Waiting for that
        // shows the edition-dependent tiles have been set up before their visibility is checked.
        waitFor("the free edition's tiles", () -> home.findViewById(R.id.refresh).findViewById(R.id.layout).getVisibility() == View.INVISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.linear_sharing).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.student_statistics).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.data_statistics).getVisibility());

        // LinkedHashMap keeps insertion order, so tiles are clicked in the order listed and a
        // failure points at a fixed tile.
        Map<Integer, Class<?>> tiles = new LinkedHashMap<>();
        tiles.put(R.id.linear_course, CourseActivity.class);
        tiles.put(R.id.linear_manage_student, StudentManagerActivity.class);
        tiles.put(R.id.linear_manage_validation, ReviewManagerActivity.class);
        tiles.put(R.id.linear_student_group, GroupActivity.class);
        tiles.put(R.id.linear_teacher, TeacherListActivity.class);
        tiles.put(R.id.linear_shixun, PracticeCenterActivity.class);
        tiles.put(R.id.linear_ceping, OnlineExamListActivity.class);
        tiles.put(R.id.linear_discount, TicketManagerActivity.class);
        tiles.put(R.id.watch_practice, PracticeWatchActivity.class);
        tiles.put(R.id.data_statistics, ExamStatisticActivity.class);
        for (Map.Entry<Integer, Class<?>> tile : tiles.entrySet()) {
            opens(home, tile.getKey(), tile.getValue());
        }

        // In the free edition the live tile opens a placeholder screen saying the organisation has
        // not bought the live product, not the live list.
        home.findViewById(R.id.live_course).performClick();
        Activity empty = follow(home);
        assertEquals(WidgetEmptyActivity.class, empty.getClass());
        assertTrue(texts(empty.getWindow().getDecorView()).contains("您的机构没有购买直播云课堂"));
    }

    @Test
    public void workPageOfThePaidEdition() throws Exception {
        // This must be set before home(), because the user info that carries the edition is
        // fetched during launch.
        backend.setPaidEdition(true);
        IndexActivity home = home();
        // The default of true keeps the wait going while the key is absent. The paid edition has
        // arrived only once the key reads false.
        waitFor("the paid edition's user info", () -> Boolean.FALSE.equals(SPUtils.get("free", true)));
        assertEquals(View.VISIBLE, home.findViewById(R.id.linear_sharing).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.student_statistics).getVisibility());
        opens(home, R.id.linear_sharing, ContentShareActivity.class);
        opens(home, R.id.student_statistics, StudentStatisticsActivity.class);
        // In the paid edition the live tile leads to the live list instead of the placeholder
        // screen.
        opens(home, R.id.live_course, LiveListActivity.class);
    }

    @Test
    public void bulletinOpensItsNotice() throws Exception {
        IndexActivity home = home();
        ViewGroup loop = home.findViewById(R.id.loop_text);
        // The first child of the loop view is the bulletin that the home() wait found.
        loop.getChildAt(0).performClick();
        Activity notice = follow(home);
        assertEquals(NoticeDetailsActivity.class, notice.getClass());
        // The notice body loads after the screen opens, so it is awaited. The title is checked
        // only after that.
        waitFor("the notice", () -> texts(notice.getWindow().getDecorView()).contains("5月1日至5日放假，期间直播课暂停。"));
        assertTrue(texts(notice.getWindow().getDecorView()).contains("关于五一劳动节放假安排的通知"));
    }

    @Test
    public void mePageShowsTheOrgAndOpensItsEntries() throws Exception {
        IndexActivity home = home();
        home.findViewById(R.id.me_layout).performClick();
        // idle runs queued main-looper tasks so the page switch takes effect; index 1 is the me
        // page.
        idle();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.view_pager)).getCurrentItem());
        // The four views' texts are joined into one string so a failing assertion prints
        // everything shown.
        String me = texts(home.findViewById(R.id.org_layout)) + texts(home.findViewById(R.id.account)) + texts(home.findViewById(R.id.time))
                + texts(home.findViewById(R.id.integral_value));
        assertTrue(me, me.contains("江南职业技术学院") && me.contains("院校免费版") && me.contains("admin")
                && me.contains("到期时间:永久") && me.contains("1260"));
        // Drawables cannot be compared by content, so the resource id the level image was created
        // from is compared instead.
        assertEquals(R.mipmap.mingjiang_v2, shadowOf(((ImageView) home.findViewById(R.id.level_img)).getDrawable()).getCreatedFromResId());
        // Both badge counters must show 2 from the backend data.
        assertEquals(2, ((TipView) home.findViewById(R.id.tip)).getText());
        assertEquals(2, ((TipView) home.findViewById(R.id.tip_letter)).getText());

        opens(home, R.id.setting, SettingActivity.class);
        opens(home, R.id.level_img, IntegralActivity.class);
        opens(home, R.id.feedback, FeedbackActivity.class);
        opens(home, R.id.growth_layout, GrowthValueDetailActivity.class);
        opens(home, R.id.integral_layout, IntegralDetailActivity.class);
        opens(home, R.id.org_information, OrgInformationActivity.class);
        opens(home, R.id.my_inform, MyInformActivity.class);
        opens(home, R.id.account_safe, AccountManagerActivity.class);
    }

    @Test
    public void secondBackLeavesTheApp() throws Exception {
        IndexActivity home = home();
        // The first back press only shows the exit toast and keeps the activity. The second starts
        // the home-category intent, finishes the activity and kills the process.
        home.onBackPressed();
        assertEquals(home.getString(R.string.exit_info), ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(shadowOf(home).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(home.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }
}
