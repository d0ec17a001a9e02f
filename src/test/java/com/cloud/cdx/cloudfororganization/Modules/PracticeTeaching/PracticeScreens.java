/*
 * Provides the view helpers the practice-teaching tests share on top of AppTestBase. list() walks
 * a view tree depth-first to the first visible RecyclerView. row() measures and lays that list out
 * at a fixed size, so view holders exist, and tapRow() clicks a row and lets queued work run.
 * shownPopup() and extras() read the popup Robolectric recorded last and the "data" bundle an
 * activity was started with.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.AppTestBase;

import org.robolectric.RuntimeEnvironment;

/** What the practice-teaching tests share: finding a screen's list, tapping its rows, pulling to refresh, the popup shown last. */
abstract class PracticeScreens extends AppTestBase {

    static RecyclerView list(View root) {
        // A RecyclerView that is not VISIBLE is not returned but still falls through to the
        // ViewGroup branch, so its children are searched too.
        if (root instanceof RecyclerView && root.getVisibility() == View.VISIBLE) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                // Children are searched in index order, so the first match wins when a screen
                // holds several lists; null means no visible list in that subtree.
                RecyclerView found = list(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static RecyclerView list(Activity activity) {
        return list(activity.getWindow().getDecorView());
    }

    /** The row at position, laid out as the screen would show it. */
    View row(RecyclerView list, int position) {
        // Layout at exactly 480 by 3000 px binds as many rows as fit. Without it,
        // findViewHolderForAdapterPosition returns null and the next line throws, as it also does
        // for a row beyond 3000 px.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 3000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    void tapRow(RecyclerView list, int position) {
        row(list, position).performClick();
        // idle() runs what the click posted, such as starting an activity or showing a popup,
        // before the caller checks.
        idle();
    }

    static PopupWindow shownPopup() {
        // This is the popup Robolectric recorded last for the application, whether or not it is
        // still showing, so callers check isShowing themselves.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static Bundle extras(Activity activity) {
        // Screens here are started with their arguments in a Bundle under "data", not as separate
        // extras.
        return activity.getIntent().getBundleExtra("data");
    }
}
