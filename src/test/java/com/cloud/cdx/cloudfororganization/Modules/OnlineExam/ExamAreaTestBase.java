package com.cloud.cdx.cloudfororganization.Modules.OnlineExam;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.AppTestBase;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

/** What the exam and statistics screens' tests share: popups, pulling a list, and rows added to the stand-in's store. */
public abstract class ExamAreaTestBase extends AppTestBase {

    /**
     * The latest popup shown anywhere in the app. Callers read it right after the click that opens
     * it.
     */
    protected static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Lets the looper and the network run for half a second, e.g. for a request that must not come. */
    protected void settle() {
        // Uses wall-clock time, so waitFor keeps the looper running for the full 500 ms. Any
        // response in that time is applied before the caller asserts.
        long end = System.currentTimeMillis() + 500;
        waitFor("half a second", () -> System.currentTimeMillis() > end);
    }

    /** The texts of a list, laid out tall enough to hold every row. */
    protected static String allRows(View list) {
        // Exact 1080 x 20000 specs make a RecyclerView bind every row, not only those that fit a
        // screen. The list keeps this size afterwards.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return texts(list);
    }

    /** Adds a row (JSON) to a table of the stand-in's store, as if it had been seeded. */
    protected static void addRow(String table, String json) {
        backend.insert(table, new JsonParser().parse(json).getAsJsonObject());
    }
}
