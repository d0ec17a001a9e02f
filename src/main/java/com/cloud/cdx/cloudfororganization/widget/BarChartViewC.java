/*
 * Paints a single vertical stacked bar from a list of fractions. setList takes the fractions and a
 * pixel height, sets the view's layout height to that value and requests a redraw. onDraw then
 * draws the segments one after another from the top. Each segment is a rectangle filled with the
 * color at the same index, labeled with its rounded percentage when tall enough, and followed by a
 * canvas shift so the next segment starts right below it.
 */
package com.cloud.cdx.cloudfororganization.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * description：堆叠柱状图View，按比例绘制各段并标注百分比
 */

public class BarChartViewC extends View {

    private Context context;

    public BarChartViewC(Context context) {
        super(context);
        this.context = context;
        initData();// 初始化数据
    }

    public BarChartViewC(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initData();
    }

    public BarChartViewC(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;

        initData();
    }

    private int mGridColor = Color.parseColor("#b8b8b8");// 网格线颜色
    private int mGridColorContent = Color.parseColor("#d4d4d4");// 网格内容线颜色
    private int textColor = Color.parseColor("#cccccc");// 网格内容文字颜色

    private int mBackgroundColor = Color.parseColor("#00000000"); // 背景颜色
    private int mGridWidth = 0; // 宽度大小
    private int mGridHeight = 0; // 高度大小
    private int size = 0;

    private Paint mPaint;

    private int mWidth; // 宽
    /**
     * Every segment height is computed as a fraction times this value. It comes only from setList;
     * onSizeChanged does not touch it.
     */
    private float mHeight; // 高
    private int textSize = 0;
    private int textHeight = 0;
    // 自定义的数据
    private int textNum = 5;

    private String[] testText = {"aaaa", "baaabbb", "cccc", "dddd", "eeddddee", "fffff"};
    private float[] testNum = {10, 85, 60, 32, 80, 90};
    private float max = 75;
    private float current = 45;

    private float[] content = {15, 15, 15};

    private Path textPath;
    private int top;//上边距
    private int left;//左边距
    private int right;//右边距
    private int bottom;//下边距
    private int verMoreHeight;


    /**
     * Segment fractions in drawing order. The list stays empty until setList is called, so early
     * draws show only the transparent background.
     */
    private List<Double> list = new ArrayList<>();
    private List<String> colorList = new ArrayList<>();

    /**
     * Scales the segments by the given height and also makes that the view's height, so fractions
     * summing to 1 fill the bar exactly. The view's layout params must already be
     * RelativeLayout.LayoutParams for the cast. The passed list is kept as is.
     */
    public void setList(List<Double> list, float height) {
        this.mHeight = height;
        this.list = list;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.height = (int) height;
        setLayoutParams(layoutParams);
        invalidate();
    }

    /**
     * Three default colors, used by index, so each segment needs a matching color entry.
     */
    private void initData() {// 默认的三段颜色
        if (!colorList.isEmpty()) colorList.clear();
        colorList.add("#1ce19a");
        colorList.add("#3cc9e8");
        colorList.add("#368fcc");
    }

    /**
     * Swaps in new colors by reference with no invalidate call, so they only appear on the next
     * redraw. Entries must parse with Color.parseColor.
     */
    public void setColorList(List<String> colorList) {
        this.colorList = colorList;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

    }


    /**
     * 依次绘制各段矩形，段高足够时在中间写百分比
     */
    private void initBackground(Canvas canvas) {

        mPaint = new Paint();
        textPath = new Path();
        // 1.画背景
        canvas.drawColor(mBackgroundColor);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(DensityUtils.sp2px(context, 14));
        for (int i = 0; i < list.size(); i++) {
            mPaint.setColor(Color.parseColor(colorList.get(i)));
            // The rectangle is drawn from the current origin, which earlier translates have placed
            // at the previous segment's bottom. Fractions 0.6 and 0.4 with mHeight 100 give bands
            // 0–60 and 60–100 px.
            canvas.drawRect(0, 0, getWidth(), (float) (list.get(i) * mHeight), mPaint);
            mPaint.setColor(0xffffffff);
            // Segments no taller than the text size get no label, which keeps text from spilling
            // over thin bands.
            if (list.get(i) * mHeight > mPaint.getTextSize()) {
                // This rounds half up to a whole percent, so 0.6 gives 60 and the label "60%".
                double temp = new BigDecimal(list.get(i) * 100).setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
                float tempWidth = mPaint.measureText(String.valueOf((int) temp) + "%") / 2;
                XLog.d("", "initBackground: " + (int) temp);
                // The x position centers the text by taking away half its width. The baseline is
                // half a text size below the band's midpoint, so the text appears about vertically
                // centered.
                canvas.drawText(String.valueOf((int) temp) + "%", getWidth() / 2 - tempWidth, (float) (mHeight * list.get(i) / 2) + mPaint.getTextSize() / 2, mPaint);
            }
            // This shifts the origin by the band just drawn. The shifts add up over the loop and
            // stack the bands.
            canvas.translate(0, (float) (mHeight * list.get(i)));
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        initBackground(canvas);
        scrollBy(0, 0);
    }

}
