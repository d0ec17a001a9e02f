package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.VideoActivity;
import com.dl7.player.PlayerView;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;

/** Finds, taps and pulls what the course, content and lecturer screens show, as a finger would. */
public abstract class CoursesTestBase extends AppTestBase {

    protected void click(View v) {
        v.performClick();
        // Running queued work after the click lets the next check see its effect.
        idle();
    }

    protected static PlayerView player(VideoActivity video) {
        return video.findViewById(com.dl7.player.R.id.player);
    }

    /** The play button shows "pause" while the player plays. */
    protected static boolean playing(VideoActivity video) {
        ImageView play = player(video).findViewById(com.dl7.player.R.id.iv_play);
        // The drawable is compared by the resource it was created from.
        return shadowOf(play.getDrawable()).getCreatedFromResId() == com.dl7.player.R.mipmap.ic_video_pause;
    }

    /** The address the player was given to play. */
    protected static String source(VideoActivity video) throws Exception {
        // This reads the player's private field by name, so a rename of that field in the player
        // library breaks this helper.
        Field f = PlayerView.class.getDeclaredField("mLocalSource");
        f.setAccessible(true);
        return ((AliyunLocalSource) f.get(player(video))).getSource();
    }

    protected static String title(VideoActivity video) {
        return ((TextView) player(video).findViewById(com.dl7.player.R.id.tv_title)).getText().toString();
    }

    /** Puts a row straight into the stand-in's store, for data the seed doesn't have. */
    protected static void insert(String k, JsonObject row) {
        backend.insert(k, row);
    }

    /** Adds n copies of a stored row (new ids from 100 on), for paging. */
    protected static void copies(String k, int id, int n) {
        // The row with this id must already be stored. Copies get ids 100 to 100+n-1, and a name
        // gets the same number appended, as in 电工基础100, so each copy's name is distinct.
        JsonObject row = stored(k, id);
        for (int i = 0; i < n; i++) {
            JsonObject copy = row.deepCopy();
            copy.addProperty("id", 100 + i);
            if (row.has("name")) copy.addProperty("name", row.get("name").getAsString() + (100 + i));
            insert(k, copy);
        }
    }
}
