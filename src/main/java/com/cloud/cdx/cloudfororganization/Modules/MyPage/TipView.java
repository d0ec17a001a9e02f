/*
 * Draws a badge: a filled circle sized to the view's shorter side, with the count centred on it in
 * white. setText and setCircleColor store a value and call invalidate, so the next onDraw
 * repaints. A single Paint serves both the circle and the text.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 未读数角标：圆点中显示数字（超过99显示99+）
 */
public class TipView extends View {

    private int count;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.RED);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setText(int count) {
        this.count = count;
        invalidate();
    }

    public int getText() {
        return count;
    }

    public void setCircleColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        // The shared paint is switched to white for the text, so the circle colour is saved here
        // and restored after drawing; otherwise the next frame's circle would be white.
        int circleColor = paint.getColor();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, size / 2, paint);
        paint.setColor(Color.WHITE);
        // For example, a 40 px view gets 22 px text. Adding a third of the text size to the centre
        // lowers the baseline so the digits sit near the middle of the circle, and a count of 150
        // shows "99+".
        paint.setTextSize(size * 0.55f);
        canvas.drawText(count > 99 ? "99+" : String.valueOf(count), getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
        paint.setColor(circleColor);
    }
}
