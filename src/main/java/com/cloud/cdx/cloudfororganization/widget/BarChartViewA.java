package com.cloud.cdx.cloudfororganization.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;

/**
 * description：柱状图背景网格与Y轴
 */

public class BarChartViewA extends View {

    private Context context;

    public BarChartViewA(Context context) {
        super(context);
        this.context = context;
        initData(context);// 初始化数据
    }

    public BarChartViewA(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initData(context);
    }

    public BarChartViewA(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initData(context);
    }

    private int mGridColor = Color.parseColor("#b8b8b8");// 网格线颜色
    private int mGridColorContent = Color.parseColor("#d4d4d4");// 网格内容线颜色
    private int textColor = Color.parseColor("#cccccc");// 网格内容文字颜色

    private int mBackgroundColor = 0xFFFFFFFF; // 背景颜色
    private int mGridWidth = 0; // 宽度大小
    private int mGridHeight = 0; // 高度大小
    private int size = 0;

    private Paint mPaint;

    private int mWidth; // 宽
    private int mHeight; // 高
    private int textSize = 0;// 纵坐标文字字体
    private int textHeight = 0;
    // 自定义的数据
    private int textNum = 5;
    private int num=5;
    private String name="人数";
    private Path textPath;

    private int top;//上边距
    private int left;//左边距
    private int right;//右边距
    private int bottom;//下边距
    private int verMoreHeight;


    private int maxNum;

    /**
     * The maximum is rounded up to a multiple of 5, so maxNum 23 gives a step of 5 and labels
     * 0 to 25. getChildHeight divides by the same rounded maxNum.
     */
    public void setMaxNum(int maxNum) {
        num=(maxNum+4)/5;
        this.maxNum = num*5;
        invalidate();
    }

    private void initData(Context context) {
        top= DensityUtils.dp2px(context,45);
        left= DensityUtils.dp2px(context,35);
        bottom=DensityUtils.dp2px(context,60);
        right=DensityUtils.dp2px(context,10);
        verMoreHeight=DensityUtils.dp2px(context,5);


    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // These sizes are kept for onDraw, which needs them for the line ends and the grid height;
        // the grid height is set here too, as the bars are sized (getChildHeight) before the first draw.
        mWidth = getWidth();
        mHeight = getHeight();
        mGridHeight = (mHeight - bottom - top - verMoreHeight) / 5;


    }


    /**
     * 绘制背景、Y轴、横向网格线和纵坐标文字
     */
    private void initBackground(Canvas canvas) {

        mPaint = new Paint();
        textPath = new Path();
        // 1.画背景
        canvas.drawColor(mBackgroundColor);
        int horizontalLine=6;
        // 2.绘制默认网格，横向线条
        mPaint.setColor(mGridColor);// 网格线颜色
        mPaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
        mPaint.setAntiAlias(true);
        //Y
        canvas.drawLine(left, top, left, mHeight-bottom, mPaint);

        // Six lines leave five gaps. For example, a 400 px view with 110 px of margins gives (400
        // - 110) / 5 = 58 px per row, and the remainder is dropped.
        mGridHeight = (mHeight -bottom-top-verMoreHeight) / (horizontalLine-1);
        for (int i=0;i<horizontalLine;i++){
            // Index 5 is the bottom baseline, drawn solid. The path effect is cleared because
            // earlier passes left a dash on the shared paint.
            if (i==5){
                mPaint.setStrokeWidth(DensityUtils.dp2px(context, 1));
                mPaint.setColor(mGridColor);// 网格线颜色
                mPaint.setPathEffect(null);
                canvas.drawLine(left, top + verMoreHeight + mGridHeight *i, mWidth-right, top + verMoreHeight + mGridHeight *i, mPaint);

            }else {
                mPaint.setStrokeWidth(DensityUtils.dp2px(context, 0.5f));
                // The dash pattern is 4dp drawn, then 2dp gap.
                mPaint.setPathEffect(new DashPathEffect(new float[]{DensityUtils.dp2px(context, 4), DensityUtils.dp2px(context, 2)}, 0));
                mPaint.setColor(mGridColorContent);// 网格内容线颜色
                mPaint.setStyle(Paint.Style.STROKE);// 设置空心
                // The path is reset so that each dashed line is drawn alone and not added to the
                // previous ones.
                textPath.reset();
                textPath.moveTo(left, top + verMoreHeight + mGridHeight *i);
                textPath.lineTo(mWidth-right, top + verMoreHeight + mGridHeight *i);
                canvas.drawPath(textPath, mPaint);

            }
        }
        drawYCoordinateNumber(canvas);

    }

    public void setName(String name) {
        this.name = name;
        invalidate();
    }

    public void setNum(int num) {
        this.textNum = num;
        invalidate();
    }

    /**
     * 画Y坐标轴数字
     *
     * @param canvas 画布
     */
    private void drawYCoordinateNumber(Canvas canvas) {
        // The reset clears the dash effect and stroke style left behind by the grid loop.
        mPaint.reset();
        mPaint.setColor(textColor);
        mPaint.setTextSize(DensityUtils.sp2px(context, 14));
        float nowTextSize=mPaint.measureText(name)/2;
        // The axis name is centred within the left margin, with its baseline at half the top
        // margin.
        canvas.drawText(name,(left+nowTextSize)/2-nowTextSize,top/2, mPaint);

        textSize = DensityUtils.sp2px(context, 12);
        // The first label baseline sits half a text size below the top grid line, so the label
        // appears centred on it.
        textHeight = top + verMoreHeight + textSize / 2;
        mPaint.setTextSize(textSize);
        int i1=0;
        for (int i = 0; i <=textNum; i++) {//纵坐标上的文字
            nowTextSize=mPaint.measureText(i1+"")/2;
            // Label i is drawn on row textNum - i, so 0 sits at the bottom. The rows match the
            // grid lines only while textNum is 5.
            canvas.drawText(i1+"", left / 2 - nowTextSize, (textNum - i) * mGridHeight + textHeight, mPaint); // 纵坐标上的文字
            i1+=num;
        }

    }

    /**
     * This is the fraction of maxNum spread over five grid rows. For example, 30 of 60 with a 58
     * px row gives 0.5 * 58 * 5 = 145 px. mGridHeight comes from the last size change or draw.
     */
    public float getChildHeight(int number){//number占最大值的百分比 *height
        float chilHeight=(float) number/(float) maxNum;
        XLog.d("","getChildHeight: "+chilHeight);
        float chilHeight2=mGridHeight*chilHeight*5;
        XLog.d("","getChildHeight: "+"number"+number+"**"+"maxNum"+maxNum+chilHeight2+"*"+mHeight);
        return chilHeight2;
    }

    @Override
    public void onDraw(Canvas canvas) {
        initBackground(canvas);
        scrollBy(0, 0);
    }
}
