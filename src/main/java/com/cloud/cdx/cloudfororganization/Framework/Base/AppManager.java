/*
 * Keeps one process-wide list of live Activities and ends them one at a time, all except one class
 * on logout, or all before killing the process. The list is copy-on-write, and both bulk methods
 * loop over a snapshot while finishActivity removes entries.
 */
package com.cloud.cdx.cloudfororganization.Framework.Base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Activity 栈管理
 */
public class AppManager {

    private static final AppManager instance = new AppManager();
    /**
     * Entries appear only through addActivity and leave only through finishActivity, so an
     * Activity that is never passed to finishActivity stays in the list.
     */
    private final List<Activity> activityStack = new CopyOnWriteArrayList<>();

    public static AppManager getAppManager() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 移出栈；未结束、未销毁的在主线程结束
     */
    public void finishActivity(final Activity activity) {
        activityStack.remove(activity);
        // finish is posted to the UI thread only for an Activity that is not already finishing or
        // destroyed. It is still removed from the list either way.
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.finish();
                }
            });
        }
    }

    /**
     * 退出登录：结束除 keep 类之外的所有 Activity
     */
    public void finishLogoutActivity(Class<?> keep) {
        for (Activity activity : new ArrayList<>(activityStack)) {
            // Keeps any Activity that is an instance of keep, subclasses included. Every other
            // entry is finished and removed.
            if (!keep.isInstance(activity)) {
                finishActivity(activity);
            }
        }
    }

    public void AppExit() {
        for (Activity activity : new ArrayList<>(activityStack)) {
            finishActivity(activity);
        }
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public int getActivityStackSize() {
        return activityStack.size();
    }
}
