/*
 * Shows a small tooltip with a transparent background beside a bar chart item, holding three
 * rounded percentages from one StatisticListBean. The constructor inflates the data-bound layout
 * once. Each myShow call fills the three text views and measures the content. It then places the
 * window centered on the tapped number view, below it or above it depending on whether the chart
 * is tall enough.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.ExamHintPopupWindowBinding;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamStatisticsOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewC;

import java.math.BigDecimal;

public class ExamHintPopupWindow extends PopupWindow {


    ExamHintPopupWindowBinding binding;

    /**
     * Each fraction is multiplied by 100 and rounded half-up to one decimal place, so 0.8567
     * becomes 85.67, then 85.7, and is shown as 85.7%.
     */
    public void myShow(TextView num, BarChartViewC viewC, ExamStatisticsOBean.StatisticListBean statisticListBean) {
        BigDecimal bg5;
        double f5;
        bg5 = new BigDecimal(statisticListBean.getFinishedPercentage() * 100.0);
        f5 = bg5.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text2.setText("及格："+f5+"%");
        bg5 = new BigDecimal(statisticListBean.getNotPercentage() * 100.0);
        f5 = bg5.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text.setText("不及格："+f5+"%");
        bg5 = new BigDecimal(statisticListBean.getDoPercentage() * 100.0);
        f5 = bg5.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text1.setText("未考试/缺考："+f5+"%");
        // The window is WRAP_CONTENT and not yet shown, so the content is measured here to learn
        // its size before a position is chosen.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // 弹出框的高度
        int _popupHeight = binding.getRoot().getMeasuredHeight();
        int _popupWight = binding.getRoot().getMeasuredWidth();

        // The popup goes below when the chart is at least as tall as the popup, and above
        // otherwise. Horizontally it is centered on the number view: with the view at x=300 and 40
        // wide, and the popup 200 wide, x = 300 + 20 - 100 = 220.
        if(viewC.getHeight() >= _popupHeight) {
            //下方 展示
            XLog.d("", "myShow: 下方");
            int[] location = new int[2];
            num.getLocationOnScreen(location);
            // Below placement starts a third of the popup height under the number view's top, so a
            // 90-pixel popup over a view at y=500 gets its top at y=530.
            showAtLocation(num, Gravity.NO_GRAVITY,location[0]+num.getWidth()/2-_popupWight/2,location[1]+_popupHeight/3);
        }else{
            //上方展示
            XLog.d("", "myShow: 上方");
            int[] location = new int[2];
            num.getLocationOnScreen(location);
            // Above placement puts the popup's bottom edge on the number view's top edge.
            showAtLocation(num, Gravity.NO_GRAVITY,location[0]+num.getWidth()/2-_popupWight/2,location[1]-_popupHeight);
        }
    }

    public ExamHintPopupWindow(Activity context){
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.widget_exam_hint_popu_window, null, false);
        setContentView(binding.getRoot());
        // 设置弹出窗体的宽高
        this.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // With a background drawable set and outside touches on, a tap anywhere outside closes the
        // tooltip.
        this.setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }
}
