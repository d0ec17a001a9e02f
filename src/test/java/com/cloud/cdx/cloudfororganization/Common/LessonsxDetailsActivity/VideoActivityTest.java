/*
 * Robolectric tests that drive VideoActivity's player for one lesson of course 1. Each test signs
 * in, fetches that course's outline from the server and launches the activity. It then waits until
 * playback starts and works the player's widgets: the seek bar, the play and back buttons, and the
 * side lesson list. CommonData.ALLOW_4G is a static flag, so it carries over between tests and
 * each test sets it before launching.
 */
package com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.SeekBar;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LessInformationOBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.CoursesTestBase;
import com.dl7.player.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class VideoActivityTest extends CoursesTestBase {

    /** As OutLineActivity opens it for lesson 11 of course 1. */
    private VideoActivity openLesson() throws Exception {
        signIn("admin", "admin123");
        Bundle data = new Bundle();
        data.putBoolean("isContent", false);
        data.putInt("id", 11);
        data.putString("title", "认识数控车床");
        // The outline comes from the server under the token that signIn leaves in
        // CommonData.TOKEN, and the activity receives its JSON as a plain string under "list".
        data.putString("list", post("org/course/outline", "access_token", CommonData.TOKEN, "courseId", "1").get("outline").toString());
        return launch(VideoActivity.class, data);
    }

    @Test
    public void theEndTimeIsTheFilesLengthAndASeekMovesTheClock() throws Exception {
        // With the flag true, the activity skips the carrier-network question that the off-wifi
        // test waits for.
        CommonData.ALLOW_4G = true;
        VideoActivity video = openLesson();
        waitFor("the lesson", () -> playing(video));
        advance(1000);
        // lathe-intro.mp4's header gives 95 s
        assertEquals("01:35", ((TextView) player(video).findViewById(R.id.tv_end_time)).getText().toString());
        SeekBar bar = player(video).findViewById(R.id.player_seek);
        bar.setProgress(60000);
        // A programmatic setProgress does not act like a finger release, so the listener's
        // onStopTrackingTouch is called directly to make the player seek to 60000 ms.
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        advance(1000);
        String now = ((TextView) player(video).findViewById(R.id.tv_cur_time)).getText().toString();
        // Another 1000 ms passes after the seek to 60000 ms, so the clock may read 01:00 or 01:01
        // depending on when it last refreshed.
        assertTrue(now, now.equals("01:00") || now.equals("01:01"));
    }

    @Test
    public void anotherLessonIsChosenFromTheSideList() throws Exception {
        CommonData.ALLOW_4G = true;
        VideoActivity video = openLesson();
        waitFor("the first lesson", () -> playing(video));
        assertTrue(source(video).endsWith("/lathe-intro.mp4"));
        // Opens the side list first, because its entries are only tapped once it is shown.
        tap(player(video), "目录");
        tap(player(video).findViewById(R.id.recycle), "1G代码基础");
        // The source lookup throws a checked exception, which this lambda cannot pass on, so it is
        // rethrown as an AssertionError to fail the test.
        waitFor("the chosen lesson", () -> {
            try {
                return source(video).endsWith("/gcode.mp4") && playing(video);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // The list entry carries a leading "1", while the activity's title shows only the lesson
        // name.
        assertEquals("G代码基础", title(video));
        // The chosen entry is drawn in #1ebee3 and the previously playing one returns to white.
        assertEquals(Color.parseColor("#1ebee3"), ((TextView) byText(player(video).findViewById(R.id.recycle), "1G代码基础")).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) byText(player(video).findViewById(R.id.recycle), "1认识数控车床")).getCurrentTextColor());
    }

    @Test
    public void offWifiThePlayerAsksFirstAndCancelCloses() throws Exception {
        CommonData.ALLOW_4G = false;
        VideoActivity video = openLesson();
        waitFor("the question", () -> texts(window()).contains("当前为运营商网络，确认播放？"));
        tap(window(), "确定");
        waitFor("the lesson", () -> playing(video));

        // A second launch in the same test checks the cancel path after the accept path has
        // worked.
        VideoActivity again = openLesson();
        waitFor("the question", () -> texts(window()).contains("当前为运营商网络，确认播放？"));
        tap(window(), "取消");
        assertTrue(again.isFinishing());
        // a lesson's reply that lands after the user left asks nothing more
        Dialog asked = ShadowDialog.getLatestDialog();
        // Delivers a lesson reply straight to onSuccess after the activity is already finishing;
        // the latest dialog must stay the same instance, so no second question appears.
        again.onSuccess(new Gson().fromJson(post("org/course/lesson", "access_token", CommonData.TOKEN, "lessonId", "11"), LessInformationOBean.class));
        idle();
        assertSame(asked, ShadowDialog.getLatestDialog());
    }

    @Test
    public void playResumesWithOneTapAfterTheScreenWasPaused() throws Exception {
        CommonData.ALLOW_4G = true;
        VideoActivity video = openLesson();
        waitFor("the lesson", () -> playing(video));
        resume(video);
        // Playback should not restart by itself after resume, but one tap on iv_play must restart
        // it.
        assertFalse(playing(video));
        click(player(video).findViewById(R.id.iv_play));
        assertTrue(playing(video));
    }

    @Test
    public void playAfterTheEndStartsTheLessonAgain() throws Exception {
        CommonData.ALLOW_4G = true;
        VideoActivity video = openLesson();
        waitFor("the lesson", () -> playing(video));
        SeekBar bar = player(video).findViewById(R.id.player_seek);
        // Seeking to 93000 ms of the 95 s file and then advancing 3000 ms runs past the end, so
        // the clock still reads 01:3x; pressing play then restarts the lesson from 00:0x.
        bar.setProgress(93000);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        advance(3000);
        TextView clock = player(video).findViewById(R.id.tv_cur_time);
        assertTrue(clock.getText().toString(), clock.getText().toString().startsWith("01:3"));
        click(player(video).findViewById(R.id.iv_play));
        advance(1000);
        assertTrue(clock.getText().toString(), clock.getText().toString().startsWith("00:0"));
    }

    @Test
    public void theBackButtonLeavesThePlayer() throws Exception {
        CommonData.ALLOW_4G = true;
        VideoActivity video = openLesson();
        waitFor("the lesson", () -> playing(video));
        // The back icon must close the activity by itself, without a system back press.
        click(player(video).findViewById(R.id.iv_back));
        assertTrue(video.isFinishing());
    }
}
