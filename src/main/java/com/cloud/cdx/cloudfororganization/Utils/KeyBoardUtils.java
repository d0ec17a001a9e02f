/*
 * Shows and hides the soft keyboard, and scrolls a root view so that a given view stays above it.
 */
package com.cloud.cdx.cloudfororganization.Utils;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 软键盘打开、关闭与避让
 */
public class KeyBoardUtils {

    public static void openKeybord(EditText editText, Context context) {
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput switches the keyboard state, so calling this while the keyboard is
        // already shown can hide it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    public static void closeKeybord(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Any view in the target window works, since only its window token is used.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 软键盘弹出时上移 root，使 scrollToView 露在键盘之上；收起时复原
     */
    public static void controlKeyboardLayout(final View root, final View scrollToView) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                root.getWindowVisibleDisplayFrame(rect);
                int hidden = root.getRootView().getHeight() - rect.bottom;
                // A covered strip taller than a quarter of the root's height is treated as an open
                // keyboard. For example, a height of 1920 with a visible bottom of 1100 hides 820,
                // which is over 480.
                if (hidden > root.getRootView().getHeight() / 4) {
                    int[] location = new int[2];
                    scrollToView.getLocationInWindow(location);
                    // Measures how far the view's bottom sits below the visible area. A view
                    // bottom of 1200 against 1100 scrolls the root a further 100 pixels.
                    int scroll = location[1] + scrollToView.getHeight() - rect.bottom;
                    if (scroll > 0) {
                        root.scrollTo(0, root.getScrollY() + scroll);
                    }
                } else if (root.getScrollY() != 0) {
                    root.scrollTo(0, 0);
                }
            }
        });
    }
}
