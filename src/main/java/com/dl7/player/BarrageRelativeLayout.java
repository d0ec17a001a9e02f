/*
 * Keeps a pool of added strings and, while running, launches one at random every three seconds as
 * a half-transparent white label at a random height in the top half, starting off the right edge.
 * Each label is moved left by its own posted runnable until it has fully left, then removed. start
 * and stop control only the launch loop, so labels already on screen keep moving after stop.
 */
package com.dl7.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 弹幕层：把加入的文字从右向左飘过画面，start/stop 控制是否继续发出
 */
public class BarrageRelativeLayout extends RelativeLayout {
    public static final int RANDOM_SHOW = 0;
    private static final int INTERVAL = 3000;
    private final List<String> texts = new ArrayList<>();
    private final Random random = new Random();
    private boolean running;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // Rescheduling happens only inside this check, so stop or an empty pool ends the loop.
            if (running && !texts.isEmpty()) {
                launch(texts.get(random.nextInt(texts.size())));
                postDelayed(this, INTERVAL);
            }
        }
    };

    public BarrageRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBarrageText(String text) {
        texts.add(text);
    }

    /**
     * 按给定方式开始显示（RANDOM_SHOW：随机高度）
     */
    public void show(int mode) {
        // The mode is not read; every mode behaves like start.
        start();
    }

    public void start() {
        // The running flag keeps repeated start calls from posting a second loop.
        if (!running) {
            running = true;
            post(next);
        }
    }

    public void stop() {
        running = false;
        // Removes only the pending launch, not the runnables moving labels already shown.
        removeCallbacks(next);
    }

    /**
     * 每 40ms 左移一步，移出左边后删除（用 Handler 而不是属性动画逐帧推进）
     */
    private void launch(String text) {
        final TextView textView = new TextView(getContext());
        textView.setText(text);
        textView.setTextColor(Color.argb(128, 255, 255, 255));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Taking the max with 1 keeps nextInt's bound positive before layout and on views under
        // 2px tall.
        lp.topMargin = random.nextInt(Math.max(1, getHeight() / 2));
        addView(textView, lp);
        // Starts just beyond the right edge.
        textView.setTranslationX(getWidth());
        postDelayed(new Runnable() {
            @Override
            public void run() {
                textView.setTranslationX(textView.getTranslationX() - 4);
                // Example: a 100px-wide label moves 4px every 40ms, about 100px per second, and is
                // removed once its translation passes -100.
                if (textView.getTranslationX() < -textView.getWidth()) {
                    removeView(textView);
                } else {
                    postDelayed(this, 40);
                }
            }
        }, 40);
    }
}
