/*
 * Tests the course outline, opened with the course id as an int extra. open() waits for the first
 * chapter heading, and each test then taps a lesson. A video lesson must start VideoActivity
 * playing, which is checked through the player helpers of the courses base. The other lesson must
 * only show a toast and start nothing.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.VideoActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.OutLineActivity;
import com.cloud.cdx.cloudfororganization.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class OutLineActivityTest extends CoursesTestBase {

    /** As CourseActivity's "课程大纲" opens it: the course id as an int. */
    private OutLineActivity open(int course) throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putInt("id", course);
        OutLineActivity outline = launch(OutLineActivity.class, data);
        waitFor("the outline", () -> texts(outline.findViewById(R.id.recycle)).contains("第1章"));
        return outline;
    }

    @Test
    public void showsTheChaptersWithTheirLessons() throws Exception {
        String shown = texts(open(1).findViewById(R.id.recycle));
        // Chapters and their numbered lessons are flattened, in order, into one text.
        assertEquals("第1章 数控车床基础\n1-1 认识数控车床\n1-2 安全操作规程\n第2章 编程指令\n2-1 G代码基础\n2-2 课后测验\n", shown);
    }

    @Test
    public void aVideoLessonOpensThePlayerOnThatLesson() throws Exception {
        CommonData.ALLOW_4G = true;
        OutLineActivity outline = open(1);
        tap(outline.findViewById(R.id.recycle), "2-1 G代码基础");
        VideoActivity video = (VideoActivity) follow(outline);
        // Playing is read from the play button's drawable, so this waits until the player has
        // started.
        waitFor("the lesson to play", () -> playing(video));
        assertTrue(source(video).endsWith("/gcode.mp4"));
        assertEquals("G代码基础", title(video));
        tap(player(video), "目录");
        // In the player's catalogue the lesson name follows a number directly, unlike the
        // outline's 2-1 label.
        assertTrue(texts(player(video).findViewById(com.dl7.player.R.id.recycle)).contains("第2章 编程指令\n1G代码基础"));
    }

    @Test
    public void otherLessonsAreNotPlayed() throws Exception {
        OutLineActivity outline = open(1);
        tap(outline.findViewById(R.id.recycle), "2-2 课后测验");
        assertEquals("仅支持播放视频课时", ShadowToast.getTextOfLatestToast());
        // Null means the tap started no activity.
        assertNull(shadowOf(outline).getNextStartedActivity());
    }
}
