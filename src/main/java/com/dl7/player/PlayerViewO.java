/*
 * Declares a FrameLayout subclass with no behavior of its own. Its four constructors pass their
 * arguments straight to the matching FrameLayout constructors, so it can be created in code or
 * inflated from XML, with or without default style attributes.
 */
package com.dl7.player;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PlayerViewO extends FrameLayout {

    public PlayerViewO(@NonNull Context context) {
        super(context);
    }

    public PlayerViewO(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public PlayerViewO(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Relies on the FrameLayout constructor added in API level 21, so it can only be called on
     * that level or later.
     */
    public PlayerViewO(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
