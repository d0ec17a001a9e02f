/*
 * Robolectric tests of ReviewDetailActivity, the screen for one application, opened with the
 * extras a review-list row passes: id, userAccount and total. Each test signs in as admin in the
 * free edition, launches the screen for a seeded applicant and waits for that applicant's name. It
 * then taps 通过 or 拒绝 and checks the screen, the dialogs and the stored status. That status reads 0
 * while pending, 1 once passed and 2 once refused.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentsReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Modules.StudentManager.StudentsTestBase;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Activity.ReviewDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Activity.ReviewManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;

import org.junit.Before;
import org.junit.Test;

public class ReviewDetailActivityTest extends StudentsTestBase {

    @Before
    public void login() throws Exception {
        signIn("admin", "admin123");
        // The free edition makes the total extra decide whether passing is stopped at 50.
        SPUtils.put("free", true);
    }

    /** Opened as a row of the review list opens it, with the member count that list last had. */
    private ReviewDetailActivity open(int id, int total) {
        Bundle data = new Bundle();
        data.putString("id", String.valueOf(id));
        // The account comes from the store, so it always matches the id.
        data.putString("userAccount", stored("emps", id).get("userAccount").getAsString());
        data.putInt("total", total);
        ReviewDetailActivity d = launch(ReviewDetailActivity.class, data);
        // The application arrives in its own reply, so the wait ends once the stored name is on
        // screen.
        waitFor("the application", () -> texts(screen(d)).contains(stored("emps", id).get("name").getAsString()));
        return d;
    }

    private static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    @Test
    public void showsAPendingApplicationWithItsButtons() {
        String shown = texts(screen(open(9, 5)));
        assertTrue(shown, shown.contains("账号\n13900000009\n姓名\n郑凯\n手机号\n13900000009\n邮箱\ns9@jnzy.example\n申请时间\n2024-05-08 21:15\n审核状态\n待审核\n拒绝\n通过"));
    }

    @Test
    public void passPutsTheApplicantIntoTheGroupAndTheListDropsIt() {
        // The list is opened first so the test can see it drop the applicant once the detail
        // screen has passed them.
        ReviewManagerActivity list = launch(ReviewManagerActivity.class, (Bundle) null);
        waitFor("the list", () -> texts(list.findViewById(R.id.recycle)).contains("郑凯"));
        ReviewDetailActivity d = open(9, 5);
        tap(screen(d), "通过");
        waitFor("the groups", () -> byText(window(), "2023级数控1班") != null);
        tap(window(), "2023级数控1班");
        waitFor("the screen to close", d::isFinishing);
        // Passing sets status 1 and puts the applicant in group 1, the group that was tapped.
        assertEquals(1, stored("emps", 9).get("status").getAsInt());
        assertEquals("[1]", stored("emps", 9).get("groupIds").toString());
        waitFor("the list without the applicant", () -> !texts(list.findViewById(R.id.recycle)).contains("郑凯"));
    }

    @Test
    public void refuseKeepsTheScreenAndHidesTheButtons() {
        ReviewDetailActivity d = open(9, 5);
        tap(screen(d), "拒绝");
        tap(window(), "确定");
        waitFor("the refused application", () -> texts(screen(d)).contains("审核状态\n未通过"));
        assertEquals(2, stored("emps", 9).get("status").getAsInt());
        // The buttons become INVISIBLE here, while refused rows in the list use GONE.
        assertEquals(View.INVISIBLE, d.findViewById(R.id.btn_layout).getVisibility());
    }

    @Test
    public void aDecidedApplicationHasNoButtons() {
        ReviewDetailActivity d = open(10, 5);
        assertTrue(texts(screen(d)).contains("审核状态\n未通过"));
        assertEquals(View.INVISIBLE, d.findViewById(R.id.btn_layout).getVisibility());
    }

    @Test
    public void theFreeEditionStopsPassingAtFiftyStudents() {
        // A total of 50 reaches the free limit, so passing stops with the notice and the status
        // stays 0.
        ReviewDetailActivity d = open(9, 50);
        tap(screen(d), "通过");
        assertTrue(texts(window()).contains("当前版本为院校免费版，最多添加50名学员。"));
        tap(window(), "确定");
        assertEquals(0, stored("emps", 9).get("status").getAsInt());
    }
}
