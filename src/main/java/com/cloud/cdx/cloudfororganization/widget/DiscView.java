/*
 * Draws the items as consecutive arcs of one centred ring. Each arc is sized by its share of the
 * summed values, and the first starts at 12 o'clock. setItems redraws.
 */
package com.cloud.cdx.cloudfororganization.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 环形饼图，各项按数值占比着色
 */
public class DiscView extends View {

    private List<DataItem> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DiscView(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setItems(List<DataItem> items) {
        this.items = items;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int total = 0;
        for (DataItem item : items) {
            total += item.value;
        }
        // Nothing is drawn for an empty list or for values summing to zero, which also avoids
        // dividing by zero below.
        if (total == 0) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float ring = size / 6;
        paint.setStrokeWidth(ring);
        // The stroke is centred on the oval's edge, so insetting by half the ring width keeps it
        // inside the centred square.
        float left = (getWidth() - size) / 2 + ring / 2;
        float top = (getHeight() - size) / 2 + ring / 2;
        RectF oval = new RectF(left, top, left + size - ring, top + size - ring);
        float start = -90;
        for (DataItem item : items) {
            // Example: values 1 and 3 sweep 90 and 270 degrees.
            float sweep = 360f * item.value / total;
            paint.setColor(item.color);
            canvas.drawArc(oval, start, sweep, false, paint);
            start += sweep;
        }
    }
}
