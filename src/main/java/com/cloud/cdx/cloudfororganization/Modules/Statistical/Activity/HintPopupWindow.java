/*
 * A small tooltip popup shows a course's not-started, in-progress and finished shares as
 * percentages next to a tapped bar label. The constructor inflates the layout and sets up a
 * wrap-content, focusable window. myShow then fills the three texts, measures the content and
 * places it relative to the label, so it relies on the binding the constructor creates.
 */
package com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudyStatisticsOBean;
import com.cloud.cdx.cloudfororganization.HintPopupWindowBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewB;

import java.math.BigDecimal;

public class HintPopupWindow extends PopupWindow{
    HintPopupWindowBinding binding;


    public void myShow(TextView  num,BarChartViewB viewB,StudyStatisticsOBean.CourseListBean courseListBean) {

        // Each share is a fraction scaled by 100 and rounded half-up to one decimal, e.g. 0.4567
        // becomes 45.67 and then 45.7.
        BigDecimal bg3 = new BigDecimal(courseListBean.getNotPercentage() * 100.0);
        double f3 = bg3.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text.setText("未开始：" + f3 + "%");
        BigDecimal bg4 = new BigDecimal(courseListBean.getDoPercentage() * 100.0);
        double f4 = bg4.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text1.setText("学习中：" + f4 + "%");
        BigDecimal bg5 = new BigDecimal(courseListBean.getFinishedPercentage() * 100.0);
        double f5 = bg5.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text2.setText("已完成：" + f5 + "%");
        // With WRAP_CONTENT the popup has no size until shown, so the root is measured
        // unconstrained here to get the width and height used for placement.
        binding.getRoot().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        final int popupHeight = binding.getRoot().getMeasuredHeight();
        final int popupWidth = binding.getRoot().getMeasuredWidth();
        // If the chart view is at least as tall as the popup, the popup's top goes a third of its
        // height below the label's top; otherwise the popup sits fully above the label.
        if (viewB.getHeight()>=popupHeight) {
            XLog.d("", "myShow: " + "下方");
            int[] location = new int[2];
            //获取在整个屏幕内的绝对坐标
            num.getLocationOnScreen(location);

            // Centers the popup on the label horizontally, e.g. a label at x=100 that is 40 wide
            // with a 200-wide popup gives 100 + 20 - 100 = 20.
            this.showAtLocation(num, Gravity.NO_GRAVITY,location[0] + num.getWidth() / 2 - popupWidth / 2,
                    location[1]+popupHeight/3);
        }else {
            XLog.d("", "myShow: " + "上方");
            int[] location = new int[2];
            //获取在整个屏幕内的绝对坐标
            num.getLocationOnScreen(location);

            this.showAtLocation(num, Gravity.NO_GRAVITY,location[0] + num.getWidth() / 2 - popupWidth / 2,
                    location[1] - popupHeight);

        }

    }


    public HintPopupWindow(final Activity activity) {
        binding = DataBindingUtil.inflate((LayoutInflater) activity
                        .getSystemService(Activity.LAYOUT_INFLATER_SERVICE),
                R.layout.widget_hint_popu_window, null, false);
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        // Nothing is restored on dismiss, since this popup never dims the window.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
}
