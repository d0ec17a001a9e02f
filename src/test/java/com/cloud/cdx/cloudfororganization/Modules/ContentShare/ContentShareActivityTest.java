/*
 * Drives ContentShareActivity through its content list after signing in. The tests check the shown
 * rows with their type icon and status text, the status filter popup, keyword search with its
 * empty result, loading a second page by pulling up, and opening a row's details. Each step waits
 * for the list to reach the expected state rather than assuming the data is already there.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.ContentShareActivity;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.ContentShareInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.CoursesTestBase;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class ContentShareActivityTest extends CoursesTestBase {

    /**
     * Shared setup: signs in and waits until a known content title appears, so each test starts
     * from a loaded list.
     */
    private ContentShareActivity open() throws Exception {
        signIn("admin", "admin123");
        ContentShareActivity a = launch(ContentShareActivity.class, (android.os.Bundle) null);
        waitFor("the contents", () -> shownList(a).contains("数控车床操作演示"));
        return a;
    }

    @Test
    public void listShowsEachContentWithItsKindAndStatus() throws Exception {
        ContentShareActivity a = open();
        // Each row's name and its status are expected on consecutive lines of the shown text; the
        // message argument prints the whole list when the check fails.
        assertTrue(shownList(a), shownList(a).contains("安全生产讲座录音\n待上架"));
        assertTrue(shownList(a), shownList(a).contains("机械制图国家标准\n已下架"));
        // The first row holds the document entry, whose icon must be the txt mipmap.
        View row = ((RecyclerView) a.findViewById(R.id.recycle)).getChildAt(0);
        assertEquals("机械制图国家标准", ((TextView) row.findViewById(R.id.name)).getText().toString());
        assertEquals(R.mipmap.txt, shadowOf(((ImageView) row.findViewById(R.id.image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void statusFilterAndSearchNarrowTheList() throws Exception {
        ContentShareActivity a = open();
        // Opens the status popup and picks one status. Only one content should remain, and the
        // header shows the chosen status name.
        click(a.findViewById(R.id.state_layout));
        tap(window(), "已上架");
        waitFor("the listed contents", () -> rowCount(a) == 1);
        assertTrue(shownList(a).contains("数控车床操作演示"));
        assertEquals("已上架", ((TextView) a.findViewById(R.id.status_text)).getText().toString());

        click(a.findViewById(R.id.state_layout));
        tap(window(), "全部状态");
        // Choosing the all-statuses entry restores all three rows and the header's default
        // caption.
        waitFor("every content", () -> rowCount(a) == 3);
        assertEquals("内容状态", ((TextView) a.findViewById(R.id.status_text)).getText().toString());

        click(a.findViewById(R.id.search));
        ((EditText) window().findViewById(R.id.edit)).setText("讲座");
        click(window().findViewById(R.id.search_image));
        waitFor("the search result", () -> rowCount(a) == 1 && shownList(a).contains("安全生产讲座录音"));

        click(a.findViewById(R.id.search));
        ((EditText) window().findViewById(R.id.edit)).setText("焊接");
        click(window().findViewById(R.id.search_image));
        // A keyword with no match leaves a single placeholder row whose image is the empty-search
        // picture.
        waitFor("the empty result", () -> !shownList(a).contains("安全生产讲座录音"));
        ImageView empty = ((RecyclerView) a.findViewById(R.id.recycle)).getChildAt(0).findViewById(R.id.image);
        assertEquals(R.mipmap.common_search_empt, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void pullingUpLoadsTheNextPage() throws Exception {
        // After the copies are added, the first page fills at 20 rows and pulling up brings the
        // total to 23.
        copies("contents", 1, 20);
        signIn("admin", "admin123");
        ContentShareActivity a = launch(ContentShareActivity.class, (android.os.Bundle) null);
        waitFor("the first page", () -> rowCount(a) == 20);
        // The negative distance pulls upward, which triggers loading more.
        pull(a.findViewById(R.id.refresh), -1000);
        waitFor("the second page", () -> rowCount(a) == 23);
    }

    @Test
    public void aRowOpensItsDetails() throws Exception {
        ContentShareActivity a = open();
        // Tapping a row must start ContentShareInformationActivity, and its details must show the
        // content's file name.
        tap(a.findViewById(R.id.recycle), "安全生产讲座录音");
        Activity info = follow(a);
        assertEquals(ContentShareInformationActivity.class, info.getClass());
        waitFor("the details", () -> texts(info.getWindow().getDecorView()).contains("安全生产讲座.mp3"));
    }
}
