/*
 * Tests for the content-share details screen. open() signs in, launches the screen for one content
 * row and waits until the expected text appears. Each test then taps a labelled row and uses
 * follow() to take the screen that tap starts, either an editor or a player or viewer. Edits are
 * saved and checked twice: in the backend store through stored("contents", id), and on the details
 * screen once it is resumed.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.PdfViewActivity;
import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.VideoActivity;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.ContentShareInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.EditShareName;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.EditShareTagActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.CoursesTestBase;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;

public class ContentShareInformationActivityTest extends CoursesTestBase {

    /** As ContentShareActivity opens it for a row. */
    private ContentShareInformationActivity open(int id, String shows) throws Exception {
        // The screen is launched only after signing in, so the fetch it makes on start runs as the
        // admin.
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        // The row id travels as a String in the "id" key of the Bundle, so 1 is passed as "1".
        data.putString("id", id + "");
        ContentShareInformationActivity info = launch(ContentShareInformationActivity.class, data);
        // The details load asynchronously, so the helper returns only once the wanted text is on
        // screen; checking earlier would see the empty layout.
        waitFor("the details", () -> shown(info).contains(shows));
        return info;
    }

    private static String shown(Activity a) {
        // Reads the whole window's text, so each label and its value come out as "label\nvalue",
        // which is the form the assertions look for.
        return texts(a.getWindow().getDecorView());
    }

    @Test
    public void showsTheContent() throws Exception {
        // Content 1 is a video row with every field filled, so each label can be checked against
        // its value.
        String shown = shown(open(1, "数控车床操作演示"));
        assertTrue(shown, shown.contains("内容简介\n实训车间录制的完整操作流程。"));
        assertTrue(shown, shown.contains("内容标签\n实操,演示"));
        assertTrue(shown, shown.contains("内容文件\n数控车床操作演示.mp4"));
        assertTrue(shown, shown.contains("操作人\n王建国"));
    }

    @Test
    public void nameAndSummaryAreEdited() throws Exception {
        ContentShareInformationActivity info = open(2, "安全生产讲座录音");
        tap(info.getWindow().getDecorView(), "内容名称");
        // follow() returns the activity started from the details screen; the cast fails if the tap
        // opened anything other than the name editor.
        EditShareName name = (EditShareName) follow(info);
        assertEquals("设置内容名称", texts(name.findViewById(R.id.title)).trim());
        ((EditText) name.findViewById(R.id.edit_share_name)).setText("安全生产讲座（上）");
        click(name.findViewById(R.id.save));
        // Saving finishes the editor, so isFinishing is the sign that the save has gone through.
        waitFor("the name to be saved", name::isFinishing);
        // The details screen must be resumed to reload and show the new name; it keeps showing the
        // old one until then.
        resume(info);
        waitFor("the new name", () -> shown(info).contains("安全生产讲座（上）"));

        // The same EditShareName screen edits the summary; its title and field are reused for the
        // other label.
        tap(info.getWindow().getDecorView(), "内容简介");
        EditShareName summary = (EditShareName) follow(info);
        // the "——" of an empty summary is not taken for its text
        assertEquals("", ((EditText) summary.findViewById(R.id.edit_share_name)).getText().toString());
        ((EditText) summary.findViewById(R.id.edit_share_name)).setText("车间安全常识");
        click(summary.findViewById(R.id.save));
        waitFor("the summary to be saved", summary::isFinishing);
        // The name saved in the first edit is checked in the store too, so both edits stay on the
        // same row 2.
        assertEquals("安全生产讲座（上）", stored("contents", 2).get("name").getAsString());
        assertEquals("车间安全常识", stored("contents", 2).get("summary").getAsString());
    }

    @Test
    public void tagsAreEdited() throws Exception {
        ContentShareInformationActivity info = open(2, "安全生产讲座录音");
        tap(info.getWindow().getDecorView(), "内容标签");
        EditShareTagActivity tags = (EditShareTagActivity) follow(info);
        assertEquals("设置内容标签", texts(tags.findViewById(R.id.title)).trim());
        // Content 2 starts with no tags, so the flow layout of existing tags has no text.
        assertEquals("", texts(tags.findViewById(R.id.flowlayout)));
        ((EditText) tags.findViewById(R.id.edit_tag)).setText("安全");
        click(tags.findViewById(R.id.save));
        waitFor("the tags to be saved", tags::isFinishing);
        // The store keeps tags as a JSON array, so a single tag serialises as ["安全"].
        assertEquals("[\"安全\"]", stored("contents", 2).get("tagNames").toString());
        resume(info);
        waitFor("the new tag", () -> shown(info).contains("内容标签\n安全"));
    }

    @Test
    public void aVideoOrAudioFilePlays() throws Exception {
        // ALLOW_4G is static state on CommonData and stays true for whatever runs later in the
        // same process.
        CommonData.ALLOW_4G = true;
        ContentShareInformationActivity info = open(1, "数控车床操作演示.mp4");
        tap(info.getWindow().getDecorView(), "内容文件");
        VideoActivity video = (VideoActivity) follow(info);
        waitFor("the video", () -> playing(video));
        assertTrue(source(video).endsWith("/cnc-demo.mp4"));
        assertEquals("数控车床操作演示", title(video));

        // A second details screen opens the audio row in the same test; the .mp3 also plays in
        // VideoActivity.
        ContentShareInformationActivity audio = open(2, "安全生产讲座.mp3");
        tap(audio.getWindow().getDecorView(), "内容文件");
        VideoActivity player = (VideoActivity) follow(audio);
        waitFor("the audio", () -> playing(player));
        assertTrue(source(player).endsWith("/safety-talk.mp3"));
    }

    @Test
    public void aDocumentIsFetchedForTheViewer() throws Exception {
        ContentShareInformationActivity info = open(3, "机械制图国家标准.pdf");
        tap(info.getWindow().getDecorView(), "内容文件");
        PdfViewActivity pdf = (PdfViewActivity) follow(info);
        assertEquals("机械制图国家标准", texts(pdf.findViewById(R.id.title)).trim());
        RecyclerView pages = pdf.findViewById(R.id.recycle);
        // The viewer sets its adapter only after fetching the file, so a non-null adapter marks
        // the document as loaded.
        waitFor("the document", () -> pages.getAdapter() != null);
        // drawing-std.pdf has two pages
        assertEquals(2, pages.getAdapter().getItemCount());
    }
}
