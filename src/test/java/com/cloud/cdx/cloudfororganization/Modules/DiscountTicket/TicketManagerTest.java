/*
 * Tests for the coupon management list: its order, paging, the course-type and status filters,
 * search, and which screen a tapped coupon opens. open() waits for the three seed coupons;
 * choose() and search() drive the popups the screen opens. Display checks compare texts(list) with
 * whole rows built from the PLC and CAD constants, and the h1200dp config gives a tall screen so
 * those rows are all laid out.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity.SensitizeTicketActivity;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity.TicketManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.SensitizeRecordActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** 学习券管理 (WorkFragment linear_discount): the coupon list, its filters and where a coupon leads. */
@Config(qualifiers = "h1200dp")
public class TicketManagerTest extends AppTestBase {
    /**
     * Row text of the usable network-course coupon: type, course, total and activated counts, and
     * its validity range.
     */
    private static final String PLC = "网络课程\nPLC控制技术入门\n总数10张  已激活1张\n2024.03.01至2035.12.31有效\n";
    /**
     * Row text of the expired coupon, which is valid only up to 2024.02.29.
     */
    private static final String CAD = "交互实验\nCAD机械制图\n总数5张  已激活2张\n2023.03.01至2024.02.29有效\n";
    private TicketManagerActivity screen;
    private RecyclerView list;

    private void open() throws Exception {
        signIn("admin", "admin123");
        screen = launch(TicketManagerActivity.class, (Bundle) null);
        list = screen.findViewById(R.id.recycle);
        waitFor("the coupons", () -> list.getAdapter().getItemCount() == 3);
    }

    /**
     * Opens the filter popup under the given layout and picks a row, passing the position as both
     * position and id.
     */
    private void choose(int layout, int position) {
        screen.findViewById(layout).performClick();
        ((ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.listview))
                .performItemClick(null, position, position);
    }

    private void search(String key) {
        screen.findViewById(R.id.search).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) popup.getContentView().findViewById(R.id.edit)).setText(key);
        popup.getContentView().findViewById(R.id.search_image).performClick();
    }

    private void shows(String rows) {
        waitFor("the list to show " + rows, () -> texts(list).equals(rows));
    }

    @Test
    public void listsCouponsNewestFirst() throws Exception {
        open();
        // The first 22 characters are the newest row's three lines (4 + 1, 9 + 1 and 6 + 1
        // characters); a training course shows a site line under its name.
        assertEquals("实训课程\n数控车床编程与操作\n江南实训基地\n", texts(list).substring(0, 22));
        // That newest coupon ends with 不限总数, showing no total, and the older PLC and CAD rows
        // follow in turn.
        assertTrue(texts(list), texts(list).endsWith("不限总数  已激活0张\n2024.04.01至2035.06.30有效\n" + PLC + CAD));
    }

    @Test
    public void aLongListShowsItsFirstPageOnceAndThePullUpTheRest() throws Exception {
        for (int i = 0; i < 21; i++) {
            // Each copy of coupon 1 gets its own id, 10 to 30, and an orderTime just under
            // 1600000000000 ms (2020-09-13), so the copies sort after the seed coupons, with 课程20
            // last.
            JsonObject coupon = stored("coupons", 1);
            coupon.addProperty("id", 10 + i);
            coupon.addProperty("courseName", "课程" + i);
            coupon.addProperty("orderTime", 1600000000000L - i);
            backend.insert("coupons", coupon);
        }
        signIn("admin", "admin123");
        screen = launch(TicketManagerActivity.class, (Bundle) null);
        list = screen.findViewById(R.id.recycle);
        waitFor("the first page", () -> list.getAdapter().getItemCount() > 0);
        settle();
        // settle() lets any second load finish, so a count of exactly 20 shows the first page
        // arrived once, with no duplicates.
        assertEquals(20, list.getAdapter().getItemCount());

        // Pulling up by 1000 loads the remaining 4 of the 24 coupons.
        pull(screen.findViewById(R.id.refresh), -1000);
        waitFor("every coupon", () -> list.getAdapter().getItemCount() == 24);
        list.scrollToPosition(23);
        idle();
        // The last row is 课程20, whose start date comes from its 2020 orderTime.
        assertTrue(texts(list), texts(list).endsWith("课程20\n总数10张  已激活1张\n2020.09.13至2035.12.31有效\n"));
    }

    @Test
    public void filtersByCourseType() throws Exception {
        open();
        // Type row 1 is 网络课程, which leaves only PLC; the status filter keeps its 状态 label.
        choose(R.id.state_layout_one, 1);
        shows(PLC);
        assertTrue(texts(screen.getWindow().getDecorView()).contains("网络课程\n状态\n"));
    }

    @Test
    public void filtersByStatus() throws Exception {
        open();
        // Status row 2 leaves only the expired CAD coupon; row 0 brings all three back.
        choose(R.id.state_layout_two, 2);
        shows(CAD);
        choose(R.id.state_layout_two, 0);
        waitFor("all coupons again", () -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void searchesByCourseName() throws Exception {
        open();
        search("PLC");
        waitFor("one coupon", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(PLC, texts(list));
    }

    @Test
    public void searchWithoutMatchShowsTheEmptyPicture() throws Exception {
        open();
        search("焊接");
        // With no match the screen swaps in an EmptyRecyclerAdapter rather than emptying the
        // list's adapter.
        waitFor("no coupon", () -> list.getAdapter() instanceof EmptyRecyclerAdapter);
    }

    @Test
    public void usableCouponOpensActivation() throws Exception {
        open();
        search("PLC");
        waitFor("one coupon", () -> list.getAdapter().getItemCount() == 1);
        // idle() lays out the single row so findViewHolderForAdapterPosition can return it.
        idle();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        Activity next = follow(screen);
        assertEquals(SensitizeTicketActivity.class, next.getClass());
        // The coupon id travels as the String "id" inside the Bundle extra "data".
        assertEquals("1", next.getIntent().getBundleExtra("data").getString("id"));
    }

    @Test
    public void expiredCouponOpensItsRecords() throws Exception {
        open();
        // Position 2 is the expired CAD coupon, which opens its activation records instead of the
        // activation screen.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();

        Activity records = follow(screen);
        assertEquals(SensitizeRecordActivity.class, records.getClass());
        ListView rows = records.findViewById(R.id.record_list);
        waitFor("the records", () -> rows.getAdapter() != null);
        idle();
        // Records are listed newest first, so employee 3's activation comes ahead of employee 2's.
        assertTrue(texts(rows), texts(rows).startsWith("13900000003（王浩）\n激活时间："));
        assertTrue(texts(rows), texts(rows).contains("13900000002（李佳怡）\n激活时间："));
    }
}
