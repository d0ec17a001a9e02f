/*
 * Cycles its child views every three seconds: each new child slides up from below while the old
 * one slides out the top over half a second. setLoopView replaces the children and forwards taps
 * to the listener with the tapped child's index.
 */
package com.cloud.cdx.cloudfororganization.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ViewFlipper;

import java.util.ArrayList;

/**
 * 竖向轮播的公告栏，每3秒向上切换一条
 */
public class LoopView extends ViewFlipper {

    private OnLoopItemClickListener onLoopItemClickListener;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(3000);
        // Offsets are fractions of the view's own height: in from one height below, and out to one
        // height above.
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setLoopView(ArrayList<View> views) {
        // Flipping stops before the children are cleared and re-added, and restarts only once the
        // new set is complete.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Copied into a final local so each click listener keeps its own index.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so it can be set before or after
                    // setLoopView.
                    if (onLoopItemClickListener != null) {
                        onLoopItemClickListener.onLoopItemClick(position, v);
                    }
                }
            });
            addView(views.get(i));
        }
        // A single view stays still; flipping starts only with two or more views.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void setOnLoopItemClickListener(OnLoopItemClickListener onLoopItemClickListener) {
        this.onLoopItemClickListener = onLoopItemClickListener;
    }

    public interface OnLoopItemClickListener {
        void onLoopItemClick(int position, View view);
    }
}
