/*
 * Walks the organisation tree screen, reached from the title button of the information screen:
 * drilling into nodes, hitting a leaf and going back through the breadcrumbs. open keeps the
 * breadcrumb row and the node list in fields and waits for the first level to load. tap clicks a
 * row and idles so that the lists are rebound before the next read. The expected strings list the
 * visible rows in order, one per line.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity.OrgInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity.OrgListActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** 组织机构: the org tree, opened by the title button of 机构信息. */
public class OrgListTest extends AppTestBase {
    private RecyclerView crumbs, nodes;

    private void open() throws Exception {
        signIn("admin", "admin123");
        OrgInformationActivity info = launch(OrgInformationActivity.class, (Bundle) null);
        info.findViewById(R.id.search).performClick();
        OrgListActivity screen = (OrgListActivity) follow(info);
        crumbs = screen.findViewById(R.id.recycler_horizontal);
        nodes = screen.findViewById(R.id.recycler_ver);
        waitFor("the org tree", () -> nodes.getAdapter().getItemCount() > 0);
        // Lets pending layout run, so that view holders exist when tap looks them up by position.
        idle();
    }

    private void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    @Test
    public void drillsDownTheTree() throws Exception {
        open();
        assertEquals("江南职业技术学院\n", texts(nodes));

        // Each tap on a node replaces the list with that node's children and appends the node to
        // the breadcrumbs, after the root entry.
        tap(nodes, 0);
        assertEquals("机电工程系\n信息工程系\n", texts(nodes));
        tap(nodes, 0);
        assertEquals("数控技术专业\n机电一体化专业\n", texts(nodes));
        assertEquals("全部组织机构\n江南职业技术学院\n机电工程系\n", texts(crumbs));
    }

    @Test
    public void leafHasNothingMore() throws Exception {
        open();
        tap(nodes, 0);
        // The second department has no children. The screen only toasts, and both the list and the
        // breadcrumbs stay as they were.
        tap(nodes, 1);

        assertEquals("没有内容啦！", ShadowToast.getTextOfLatestToast());
        assertEquals("机电工程系\n信息工程系\n", texts(nodes));
        assertEquals("全部组织机构\n江南职业技术学院\n", texts(crumbs));
    }

    @Test
    public void breadcrumbGoesBack() throws Exception {
        open();
        tap(nodes, 0);
        tap(nodes, 0);

        // Tapping a breadcrumb drops every crumb after it and shows that level's children.
        // Position 0 is the root entry.
        tap(crumbs, 1);
        assertEquals("全部组织机构\n江南职业技术学院\n", texts(crumbs));
        assertEquals("机电工程系\n信息工程系\n", texts(nodes));
        tap(crumbs, 0);
        assertEquals("全部组织机构\n", texts(crumbs));
        assertEquals("江南职业技术学院\n", texts(nodes));
    }
}
