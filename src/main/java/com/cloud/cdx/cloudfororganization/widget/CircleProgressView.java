/*
 * Draws a grey full ring and, over it, a primary-coloured arc starting at 12 o'clock that is sized
 * by value out of 100. The rounded value with a percent sign is centred inside. setValue redraws
 * at once.
 */
package com.cloud.cdx.cloudfororganization.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;

/**
 * 环形进度（0-100），中间显示百分比
 */
public class CircleProgressView extends View {

    private float value;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(DensityUtils.dp2px(context, 3));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        float size = Math.min(getWidth(), getHeight());
        // The ring fits the square of the shorter side and is inset by the stroke width, so the
        // stroke is not clipped at the view's edges.
        RectF oval = new RectF(stroke, stroke, size - stroke, size - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(getResources().getColor(R.color.colorPrimary));
        // The sweep is capped at a full circle: value 25 sweeps 90 degrees and value 150 sweeps
        // 360.
        canvas.drawArc(oval, -90, 360 * Math.min(value, 100) / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(size / 4);
        // The text shows the uncapped value, so 150 reads 150% while the ring is full. Adding a
        // third of the text size lowers the baseline so the digits sit near the vertical centre.
        canvas.drawText(Math.round(value) + "%", size / 2, size / 2 + paint.getTextSize() / 3, paint);
    }
}
