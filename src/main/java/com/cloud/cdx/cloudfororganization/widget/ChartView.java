/*
 * Draws a line chart inside a 20dp margin: a grey baseline, one dot per point spaced evenly across
 * the width, primary-coloured segments joining the dots, and each x label centred under its dot.
 * Points beyond the shorter of the two arrays are ignored. The vertical scale tops out at 100
 * unless a value is larger. setxLabel and setData only store the arrays, so fresh must be called
 * to redraw.
 */
package com.cloud.cdx.cloudfororganization.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;

/**
 * 折线图：横轴为 xLabel，纵轴按百分比（数据超过100时按最大值）
 */
public class ChartView extends View {

    private String[] xLabel = new String[0];
    private String[] data = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DensityUtils.sp2px(context, 10));
        paint.setStrokeWidth(DensityUtils.dp2px(context, 1.5f));
    }

    public void setxLabel(String[] xLabel) {
        this.xLabel = xLabel;
    }

    public void setData(String[] data) {
        this.data = data;
    }

    public void fresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each data entry up to n must parse as a float, because both loops below parse it.
        int n = Math.min(xLabel.length, data.length);
        float pad = DensityUtils.dp2px(getContext(), 20);
        float width = getWidth() - 2 * pad;
        float height = getHeight() - 2 * pad;
        // Scale ceiling: data 40 and 80 keep max at 100, while data 40 and 150 raise it to 150, so
        // the largest point reaches the top.
        float max = 100;
        for (int i = 0; i < n; i++) {
            max = Math.max(max, Float.parseFloat(data[i]));
        }
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(pad, pad + height, pad + width, pad + height, paint);
        // With one point, step is 0 and the point sits on the left margin. With no points, only
        // the baseline is drawn.
        float step = n > 1 ? width / (n - 1) : 0;
        float lastX = 0;
        float lastY = 0;
        for (int i = 0; i < n; i++) {
            float x = pad + i * step;
            // Example: with height 200, value 50 and max 100, the dot sits 100px above the
            // baseline.
            float y = pad + height - height * Float.parseFloat(data[i]) / max;
            paint.setColor(getResources().getColor(R.color.colorPrimary));
            if (i > 0) {
                canvas.drawLine(lastX, lastY, x, y, paint);
            }
            canvas.drawCircle(x, y, paint.getStrokeWidth() * 2, paint);
            paint.setColor(Color.GRAY);
            // The label baseline sits one and a half text sizes below the chart's baseline.
            canvas.drawText(xLabel[i], x - paint.measureText(xLabel[i]) / 2, pad + height + paint.getTextSize() * 1.5f, paint);
            lastX = x;
            lastY = y;
        }
    }
}
