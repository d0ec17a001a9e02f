/*
 * Keeps one shared instance that tracks one activity. toggleRotate flips its requested orientation
 * between portrait and landscape. start enables a sensor listener that requests an orientation
 * from the device angle until stop is called. getInstance with an activity context replaces the
 * tracked activity.
 */
package com.dl7.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * 横竖屏切换：toggleRotate 手动切换，start/stop 开关按设备方向自动旋转
 */
public class ScreenRotateUtil {
    private static ScreenRotateUtil instance;
    private Activity activity;
    private final OrientationEventListener listener;

    private ScreenRotateUtil(Context context) {
        listener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                // Until start or getInstance supplies an activity, and after stop, sensor readings
                // are ignored.
                if (activity == null || orientation == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Near 90 degrees requests reverse landscape, near 270 landscape, and near 0
                // portrait. Angles between these bands, such as 45, leave the current request
                // unchanged, so small tilts do not flip the screen back and forth.
                if (orientation > 60 && orientation < 120) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                } else if (orientation > 240 && orientation < 300) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                } else if (orientation < 30 || orientation > 330) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        };
    }

    public static ScreenRotateUtil getInstance(Context context) {
        if (instance == null) {
            // The listener is built with the application context, so the shared instance does not
            // hold the first caller's activity through it.
            instance = new ScreenRotateUtil(context.getApplicationContext());
        }
        if (context instanceof Activity) {
            instance.activity = (Activity) context;
        }
        return instance;
    }

    public boolean isLandscape() {
        // Reports false when no activity is tracked.
        return activity != null
                && activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public void toggleRotate() {
        if (activity != null) {
            activity.setRequestedOrientation(isLandscape()
                    ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    public void start(Activity activity) {
        this.activity = activity;
        listener.enable();
    }

    public void stop() {
        listener.disable();
        // Drops the activity, so toggleRotate does nothing until an activity is supplied again.
        activity = null;
    }
}
