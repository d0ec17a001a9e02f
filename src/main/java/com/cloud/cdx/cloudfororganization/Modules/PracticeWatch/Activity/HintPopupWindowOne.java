/*
 * Shows a popup with the poor, pass, good and excellent shares of one simulation's results, placed
 * near a tapped bar of a bar chart. The constructor inflates the layout and sets up the window
 * once; each myShow call then fills the four rows, measures the content and shows it. The window
 * is wrap-content, so the measured size is what centres it horizontally on the tapped number and
 * sets its offset above or below it.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeachSituationOBean;
import com.cloud.cdx.cloudfororganization.HintPopupWindowOneBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewB;

import java.math.BigDecimal;

public class HintPopupWindowOne extends PopupWindow  {
    Activity activity;
    HintPopupWindowOneBinding binding;
    /**
     * Fills the texts, then places the popup. The constructor has already set up the binding, so
     * this can be called any number of times on the same instance.
     */
    public void myShow(TextView num, BarChartViewB viewB, TeachSituationOBean.SimulationListBean simulationListBean){
        // Each share is count divided by total times 100, rounded half up to one decimal; 3 of 7
        // gives 42.857 and shows 42.9. A zero total shows every share as 0.0.
        double total = Double.valueOf(simulationListBean.getTotalCount());
        BigDecimal b = new BigDecimal(total == 0 ? 0 : Double.valueOf(simulationListBean.getPoorCount())/Double.valueOf(simulationListBean.getTotalCount())*100);
        // setScale(1, ROUND_HALF_UP) turns the raw double share into one decimal place before it
        // goes into the text.
        double f1 = b.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text.setText("差    ："+f1+"%");
        // The four swatch tints are set on image through image3, the same index order as text
        // through text3.
        binding.image.setColorFilter(Color.parseColor("#3a4e81"));
        binding.image1.setColorFilter(Color.parseColor("#2c93c9"));
        binding.image2.setColorFilter(Color.parseColor("#3ec7e7"));
        binding.image3.setColorFilter(Color.parseColor("#1ce19a"));
        BigDecimal b1 = new BigDecimal(total == 0 ? 0 : Double.valueOf(simulationListBean.getAverageCount()/Double.valueOf(simulationListBean.getTotalCount())*100));
        double f2 = b1.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text1.setText("及格："+f2+"%");

        BigDecimal b2 = new BigDecimal(total == 0 ? 0 : Double.valueOf(simulationListBean.getGoodCount())/Double.valueOf(simulationListBean.getTotalCount())*100);
        double f3 = b2.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text2.setText("良好："+f3+"%");

        BigDecimal b3 = new BigDecimal(total == 0 ? 0 : Double.valueOf(simulationListBean.getExcellentCount())/Double.valueOf(simulationListBean.getTotalCount())*100);
        double f4 = b3.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        binding.text3.setText("优秀："+f4+"%");
        // measure(0, 0) passes UNSPECIFIED specs, so the root reports its natural size before the
        // window is shown; this width and height drive the placement below.
        binding.getRoot().measure(0, 0);
        int height= binding.getRoot().getMeasuredHeight();
        int width= binding.getRoot().getMeasuredWidth();
        // If the chart view is at least as tall as the popup, the popup goes just below the top of
        // num; otherwise it sits entirely above. For num at x 100, y 500, 40 wide, with a 120x90
        // popup: x = 100 + 20 - 60 = 60, and y is 530 below or 410 above.
        if(viewB.getHeight()>=height){
            XLog.d("", "myShow: " + "下方");
            int[] location = new int[2];
            num.getLocationOnScreen(location);
            // Gravity 0 is no gravity, so x and y are offsets from the top-left of the window.
            showAtLocation(num,  0, (location[0] + num.getWidth()/2)-width/2, (location[1] + height/3));
        }else{
            XLog.d("", "myShow: " + "上方");
            int[] location = new int[2];
            num.getLocationOnScreen(location);
            showAtLocation(num,  0, (location[0] + num.getWidth()/2)-width/2, (location[1] - (height)));

        }

    }
    public HintPopupWindowOne(Activity activity){
        this.activity =activity;
        binding = DataBindingUtil.inflate((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)
                ,R.layout.widget_hint_popu_one,null,false);
        setContentView(binding.getRoot());
        // Wrap-content size lets the popup take the measured size of its content.
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setFocusable(true);//此处为true的话，在弹窗状态下按返回键就会执行dismiss并return，而不会finish().
        // Touches outside the popup dismiss it.
        this.setOutsideTouchable(true);

        this.update();
        ColorDrawable dw = new ColorDrawable(0x00ffffff);//0x00这个十六进制得0就是完全透明，
        // A non-null background is needed for outside touches and the back key to dismiss the
        // window on older platform versions.
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


}
