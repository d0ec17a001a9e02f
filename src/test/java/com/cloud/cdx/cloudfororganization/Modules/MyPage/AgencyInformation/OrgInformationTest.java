/*
 * Checks the organisation information screen for a college-type organisation, and the image viewer
 * that its letter row opens. open signs in, launches the screen and waits until the college's name
 * appears, since the details come from the backend. Each test then reads the whole window as text
 * through texts. imageBeside finds a row by its label and returns the image in the same parent, so
 * tests can click images that carry no text of their own.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity.BigImageActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity.OrgInformationActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

import java.util.ArrayList;

/** 机构信息 (MyFragment org_information) and its big-image viewer. */
public class OrgInformationTest extends AppTestBase {

    private OrgInformationActivity open() throws Exception {
        signIn("admin", "admin123");
        OrgInformationActivity screen = launch(OrgInformationActivity.class, (Bundle) null);
        waitFor("the org info", () -> texts(screen.getWindow().getDecorView()).contains("江南职业技术学院"));
        return screen;
    }

    /** The image in the row with this label. */
    private static View imageBeside(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        ViewGroup row = (ViewGroup) found.get(0).getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof ImageView) {
                return row.getChildAt(i);
            }
        }
        throw new AssertionError("no image beside " + label);
    }

    @Test
    public void showsTheCollegesInformation() throws Exception {
        String shown = texts(open().getWindow().getDecorView());

        // Each label is followed by its value on the next line, so these strings also fix the
        // order of the rows.
        assertTrue(shown, shown.contains("机构名称\n江南职业技术学院\n机构类型\n院校\n院校名称\n江南职业技术学院\n关键词\n数控,机电,职业教育\n"));
        assertTrue(shown, shown.contains("公函\n入驻时间\n长期有效\n联系人\n王建国\n联系电话\n13800000001\n联系邮箱\nwangjg@jnzy.example\n"));
        // a college (type 2) shows no company, licence or ID-card rows
        assertFalse(shown, shown.contains("公司名称") || shown.contains("营业执照") || shown.contains("身份证扫描件"));
    }

    @Test
    public void letterImageOpensEveryLetter() throws Exception {
        OrgInformationActivity screen = open();
        // The letter row opens the big-image viewer. Its pager has one page per letter image,
        // which is two for this organisation.
        imageBeside(screen, "公函").performClick();

        Activity big = follow(screen);
        assertEquals(BigImageActivity.class, big.getClass());
        ViewPager pager = big.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        assertTrue(texts(big.getWindow().getDecorView()).contains("查看图片"));
    }
}
