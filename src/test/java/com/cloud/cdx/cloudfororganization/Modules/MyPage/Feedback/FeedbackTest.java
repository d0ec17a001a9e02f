/*
 * Tests the feedback screen: text and contact are typed, images come from the picker's folder, and
 * submitting uploads the images and then sends the feedback. open signs in, writes two small files
 * into the folder the picker reads, launches the screen and grants storage permission. It sets the
 * shared screen field that the helpers use. Results are read from the backend's feedbacks array
 * and from the final toast.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Activity.FeedbackActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/** 意见反馈 (MyFragment feedback): text, contact and images from the picker, uploaded then sent. */
public class FeedbackTest extends AppTestBase {
    private FeedbackActivity screen;

    /** Two pictures in the folder the picker offers; the storage permission granted. */
    private void open() throws Exception {
        signIn("admin", "admin123");
        // The picker offers files from this folder under external storage. The bytes are
        // arbitrary, because only the number of images is checked.
        File dir = new File(Environment.getExternalStorageDirectory(), "/isesol/Pictures");
        dir.mkdirs();
        Files.write(new File(dir, "a.png").toPath(), new byte[]{1, 2, 3});
        Files.write(new File(dir, "b.jpg").toPath(), new byte[]{4, 5});
        screen = launch(FeedbackActivity.class, (Bundle) null);
        // Granted after launch but before any click on the add button.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void write(String content, String contact) {
        ((EditText) screen.findViewById(R.id.content)).setText(content);
        ((EditText) screen.findViewById(R.id.contact)).setText(contact);
    }

    private JsonArray feedbacks() {
        return backend.store().getAsJsonArray("feedbacks");
    }

    @Test
    public void sendsTextContactAndPickedImages() throws Exception {
        open();
        // With the two files present, one click on add fills the list with two items.
        screen.findViewById(R.id.add_image).performClick();
        idle();
        assertEquals(2, ((RecyclerView) screen.findViewById(R.id.recycler)).getAdapter().getItemCount());
        write("希望增加批量导入", "13800000001");
        screen.findViewById(R.id.submit).performClick();

        // The screen finishes only once the send has succeeded, so waiting on isFinishing covers
        // both the upload and the send.
        waitFor("the feedback sent", () -> screen.isFinishing());
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast());
        JsonObject sent = feedbacks().get(0).getAsJsonObject();
        assertEquals("希望增加批量导入", sent.get("content").getAsString());
        assertEquals("13800000001", sent.get("contact").getAsString());
        assertEquals(2, sent.getAsJsonArray("images").size());
    }

    @Test
    public void removedImageIsNotSent() throws Exception {
        open();
        screen.findViewById(R.id.add_image).performClick();
        idle();
        RecyclerView images = screen.findViewById(R.id.recycler);
        // Deleting the first item removes it from the adapter, so only the remaining image is
        // uploaded.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        idle();
        assertEquals(1, images.getAdapter().getItemCount());
        // An empty contact is accepted.
        write("列表加载慢", "");
        screen.findViewById(R.id.submit).performClick();

        waitFor("the feedback sent", () -> screen.isFinishing());
        assertEquals(1, feedbacks().get(0).getAsJsonObject().getAsJsonArray("images").size());
    }

    @Test
    public void emptyContentIsRefused() throws Exception {
        open();
        // Whitespace-only content counts as empty. The refusal comes before any request, so idle
        // is enough: a toast appears, the screen stays open and nothing reaches the backend.
        write("  ", "13800000001");
        screen.findViewById(R.id.submit).performClick();
        idle();

        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertTrue(!screen.isFinishing() && feedbacks().size() == 0);
    }
}
