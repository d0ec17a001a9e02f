package com.cloud.cdx.cloudfororganization.Modules.LiveCourse;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

/** What the live-room tests share: the other clients of a room, the stand-in's lessons, clicks and dialogs. */
abstract class LiveTestBase extends AppTestBase {
    /**
     * Sockets opened by join, cancelled after each test so none outlives its test.
     */
    private final List<WebSocket> others = new ArrayList<>();
    /** Frames that the other clients of the room received. */
    protected final List<String> heard = new CopyOnWriteArrayList<>();

    @After
    public void leaveRooms() {
        // cancel drops each socket at once without a close handshake.
        for (WebSocket s : others) s.cancel();
    }

    /** Opens a room as LiveListAdapter does, signed in as the given user, in the paid edition. */
    protected <T extends Activity> T room(Class<T> cls, String user, String password, String liveCode) throws Exception {
        // Rooms are only reachable in the paid edition.
        backend.setPaidEdition(true);
        signIn(user, password);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        intent.putExtra("liveCode", liveCode);
        return launch(cls, intent);
    }

    /** Another client in the same room (the other role's app, or this account elsewhere), as the stand-in sees it. */
    protected WebSocket join(String user, String password, String liveCode) throws IOException {
        String token = post("org/login", "username", user, "password", password).get("access_token").getAsString();
        // The base URL's scheme is swapped, http to ws or https to wss. The base must end with a
        // slash for the path to join correctly.
        Request request = new Request.Builder().url(System.getProperty("netconfig.base").replaceFirst("^http", "ws")
                + "websocket/live/" + liveCode + "?token=" + token).build();
        WebSocket socket = new OkHttpClient().newWebSocket(request, new WebSocketListener() {
            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // OkHttp calls this on its own reader thread, hence the CopyOnWriteArrayList.
                heard.add(text);
            }
        });
        others.add(socket);
        return socket;
    }

    protected JsonObject lesson(String liveCode) {
        // Reads what the backend kept, not what the screen shows.
        for (JsonElement e : backend.store().getAsJsonArray("liveLessons")) {
            if (e.getAsJsonObject().get("liveCode").getAsString().equals(liveCode)) return e.getAsJsonObject();
        }
        // An unknown code fails the test with the code as the message.
        throw new AssertionError(liveCode);
    }

    protected void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Runs the work the click posted before the caller reads the screen.
        idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static String discussion(Activity room) {
        return texts(room.findViewById(R.id.discuss_recycler));
    }

    /** Waits for the dialog with this message and presses its confirm button. */
    protected void confirm(String message) {
        waitFor("the dialog \"" + message + "\"", () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Matching on the message means an older dialog left showing is never pressed by
            // mistake. A null or hidden dialog keeps the wait going.
            return dialog != null && dialog.isShowing() && message.equals(((TextView) dialog.findViewById(R.id.msgText)).getText().toString());
        });
        // makeSureText is the confirm button.
        ShadowDialog.getLatestDialog().findViewById(R.id.makeSureText).performClick();
        idle();
    }
}
