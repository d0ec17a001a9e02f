/*
 * Base for Robolectric tests that drive the app's screens against a local Backend. The first test
 * starts it with start(0) and publishes the returned base URL as netconfig.base, and every test
 * then resets it. Tests sign in through the backend, launch screens through ActivityControllers
 * kept in a list, act by tapping shown text or dragging, and pump the main looper with idle,
 * waitFor, settle or advance while OkHttp replies come from other threads. After each test the
 * recorded screens are torn down and the looper is drained until quiet.
 */
package com.cloud.cdx.cloudfororganization;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.UserOBean;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.backend.Backend;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.squareup.picasso.PicassoProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Runs the app under Robolectric against the backend stand-in: one server for the whole run (NetConfig reads
 * "netconfig.base" once), set back to its seed before each test; screens are launched as their callers start them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Static so that the one server, and the URL published for it, last across all tests of the
     * run.
     */
    protected static Backend backend;
    /**
     * Screens launched in the current test, kept for teardown and for resume.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startBackend() throws IOException {
        // Started only once, because the base URL is read once; reset runs before every test.
        if (backend == null) {
            backend = new Backend();
            System.setProperty("netconfig.base", backend.start(0));
        }
        backend.reset();
        // Robolectric doesn't create the manifest's providers; Picasso.get() needs this one.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @After
    public void closeScreens() {
        // runs what the test left posted, e.g. ButterKnife's re-enabling of clicks after a click
        idle();
        // Each screen is paused, stopped and destroyed in order; errors from screens the app
        // already finished are ignored.
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished or destroyed by the app itself
            }
        }
        // Replies still on their way post to the main looper: let them land in this test rather than in the set-up
        // of the next one, until the looper has been quiet for a moment.
        long end = System.currentTimeMillis() + 3000;
        // The loop ends once the looper has been idle for 150 ms or 3 s have passed in total; each
        // burst of work moves the quiet deadline back, e.g. a reply landing at 100 ms keeps the
        // loop going until at least 250 ms.
        long quiet = System.currentTimeMillis() + 150;
        while (System.currentTimeMillis() < Math.min(end, quiet)) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                try {
                    idle();
                } catch (RuntimeException ignored) {
                    // a late reply to a screen that is gone
                }
                quiet = System.currentTimeMillis() + 150;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the backend as LoginActivity and IndexActivity do, and keeps what they keep. */
    protected UserOBean signIn(String user, String password) throws IOException {
        // Stores the token, user name and password in CommonData and SPUtils under the app's keys,
        // then fetches userInfo with that token and stores it both ways too.
        JsonObject login = post("org/login", "username", user, "password", password);
        CommonData.TOKEN = login.get("access_token").getAsString();
        CommonData.USER_NAME = user;
        CommonData.PASSWORD = password;
        SPUtils.put("share_token", CommonData.TOKEN);
        SPUtils.put("share_user_name", user);
        SPUtils.put("share_pass_word", password);
        CommonData.userOBean = new Gson().fromJson(post("org/userInfo", "access_token", CommonData.TOKEN), UserOBean.class);
        SPUtils.put("share_user", new Gson().toJson(CommonData.userOBean));
        return CommonData.userOBean;
    }

    /**
     * The form arguments alternate name and value, e.g. post("org/login", "username", u,
     * "password", p). The call is synchronous on the test thread, and the reply is parsed as one
     * JSON object.
     */
    protected JsonObject post(String path, String... form) throws IOException {
        FormBody.Builder body = new FormBody.Builder();
        for (int i = 0; i < form.length; i += 2) {
            body.add(form[i], form[i + 1]);
        }
        Request request = new Request.Builder().url(System.getProperty("netconfig.base") + path).post(body.build()).build();
        return new Gson().fromJson(new OkHttpClient().newCall(request).execute().body().string(), JsonObject.class);
    }

    /** Starts a screen with the "data" bundle its callers give (null for none) and brings it to the front. */
    protected <T extends Activity> T launch(Class<T> cls, Bundle data) {
        // The bundle travels under the "data" extra, the same as callers of these screens pass it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        if (data != null) {
            intent.putExtra("data", data);
        }
        return launch(cls, intent);
    }

    /** Brings a screen back to the front after the one it opened has closed (its onPause and onResume run). */
    protected void resume(Activity activity) {
        // Runs onPause and then onResume on the matching controller, then drains the looper so
        // resume-time requests are sent.
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().resume();
            }
        }
        idle();
    }

    protected <T extends Activity> T launch(Class<T> cls, Intent intent) {
        // Recorded before setup so closeScreens can tear it down. setup takes the screen to
        // resumed and visible, and idle then runs the work it posted.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        controllers.add(controller);
        controller.setup();
        idle();
        return controller.get();
    }

    /** A field of the screen (its binding, a popup...), as the screen holds it. */
    @SuppressWarnings("unchecked")
    protected static <T> T field(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Follows the screen that the given one started last, as the system would, and returns it. */
    protected Activity follow(Activity from) {
        // Takes the next started intent off the shadow's queue, resolves its class by name and
        // launches that class with the very same intent.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs every main-looper task that is due now, without moving the clock.
     */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper and the network threads run until the condition holds (20 s at most). */
    protected void waitFor(String what, BooleanSupplier condition) {
        // Checks after each drain and sleeps 20 ms between checks so network threads can post
        // their replies; the test fails after 20 s.
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Keeps running the main looper for half a second, so that replies still on their way land, e.g. the second one
     * of a screen that asks for its first page twice on start.
     */
    protected void settle() {
        // Unlike waitFor it has no condition, so it always takes the full half second.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Advances the main looper's clock, e.g. for the app's timers. */
    protected void advance(long millis) {
        // Moves the looper clock forward and runs what falls due, e.g. advance(3000) runs a task
        // posted with a 3000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** A finger dragging a pull-to-refresh view by dy px: down (dy > 0) refreshes, up (dy < 0) loads more. */
    protected void pull(View refresh, float dy) {
        // The scrolling content is taken to be the last child. For an upward drag it is first
        // scrolled to its last item, so the drag lands at the end of the list.
        View content = ((ViewGroup) refresh).getChildAt(((ViewGroup) refresh).getChildCount() - 1);
        if (dy < 0 && content instanceof RecyclerView) {
            ((RecyclerView) content).scrollToPosition(((RecyclerView) content).getAdapter().getItemCount() - 1);
        } else if (dy < 0 && content instanceof AbsListView) {
            ((AbsListView) content).setSelection(((AbsListView) content).getCount() - 1);
        }
        idle();
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f, y = refresh.getHeight() / 2f;
        // One gesture: down in the middle, ten moves of dy/10 each, 10 ms apart, and up at 120 ms;
        // e.g. dy = 300 moves by 30, 60 and so on up to 300.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
        idle();
    }

    /** The window shown last (a popup or a dialog over the screen). */
    protected static View window() {
        // The last entry of the window list, which is the window added most recently.
        List<View> views = WindowManagerGlobal.getInstance().getWindowViews();
        return views.get(views.size() - 1);
    }

    /** The first shown view that shows the text, or null. */
    protected static View byText(View root, String text) {
        // Depth-first, skipping hidden subtrees; only a TextView whose whole text equals the given
        // text matches.
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byText(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Taps the view that shows the text: its nearest clickable ancestor, or the list row it is in. */
    protected void tap(View root, String text) {
        View v = byText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in\n" + texts(root));
        }
        // Climbs to the nearest ancestor with a click listener, but stops at a list row so the row
        // goes through performItemClick and the list's item listener runs.
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        if (v.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int position = list.getPositionForView(v);
            list.performItemClick(v, position, list.getItemIdAtPosition(position));
        } else {
            v.performClick();
        }
        // Drains the looper so work posted by the click has run before the test checks anything.
        idle();
    }

    /** What the screen's list (R.id.recycle) shows. */
    protected static String shownList(Activity a) {
        // Every shown text inside the screen's R.id.recycle list, one per line.
        return texts(a.findViewById(R.id.recycle));
    }

    protected static int rowCount(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recycle)).getAdapter().getItemCount();
    }

    /** The stand-in's stored row of that kind (emps, groups, courses...) with that id, or null. */
    protected static JsonObject stored(String kind, int id) {
        // Scans the backend's stored array of that kind for the first row whose id matches.
        for (JsonElement e : backend.store().getAsJsonArray(kind)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Every text the screen shows, in order, to check against what the stand-in holds. */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Hidden views and everything under them are skipped; texts are gathered parent-first in
        // child order, one per line.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
