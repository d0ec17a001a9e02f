// Stand-in for the MPAndroidChart library (not served): a view that holds line data and draws each data set as a plain polyline.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData mData;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        mData = data;
        invalidate();
    }

    public Legend getLegend() {
        return mLegend;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    // Frame, grid, touch and zoom settings: the stand-in draws neither and is not interactive.
    public void setDrawBorders(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setGridBackgroundColor(int color) {
    }

    public void setTouchEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
    }

    /** x index spreads over the width, values between 0 (or the lowest below it) and the highest over the height. */
    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null || mData.getXVals().isEmpty()) {
            return;
        }
        float min = 0;
        float max = 0;
        for (LineDataSet set : mData.getDataSets()) {
            for (Entry entry : set.getEntries()) {
                min = Math.min(min, entry.getVal());
                max = Math.max(max, entry.getVal());
            }
        }
        float stepX = getWidth() / (float) Math.max(1, mData.getXVals().size() - 1);
        float scaleY = max > min ? getHeight() / (max - min) : 0;
        for (LineDataSet set : mData.getDataSets()) {
            float lastX = 0;
            float lastY = 0;
            for (int i = 0; i < set.getEntries().size(); i++) {
                Entry entry = set.getEntries().get(i);
                float x = entry.getXIndex() * stepX;
                float y = getHeight() - (entry.getVal() - min) * scaleY;
                mPaint.setStrokeWidth(set.getLineWidth());
                mPaint.setColor(set.getColor());
                if (i > 0) {
                    canvas.drawLine(lastX, lastY, x, y, mPaint);
                }
                mPaint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, set.getCircleSize(), mPaint);
                lastX = x;
                lastY = y;
            }
        }
    }
}
