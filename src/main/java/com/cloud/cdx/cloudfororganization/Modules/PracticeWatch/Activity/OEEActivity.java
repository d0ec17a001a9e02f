/*
 * Shows the equipment run rate: a gauge needle, open and total device counts, and a chart of daily
 * rates labelled by past days. initView sets the layout, parks the needle at the zero angle and
 * sends the devList request with this activity as the callback. onSuccess fills the views or shows
 * a toast. The chart field is bound by ButterKnife in onCreate, after super.onCreate.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OEEBean;
import com.cloud.cdx.cloudfororganization.OEEActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.cloud.cdx.cloudfororganization.widget.ChartView;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class OEEActivity extends BaseActivity implements BaseCallback<OEEBean> {
    private static final String TAG = "OEEActivity";
    OEEActivityBinding binding;
    TitleController titleController;
    @BindView(R.id.chart)
    ChartView chart;

    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        titleController.setTitleName("设备时间开动率");
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_oee);
        // The needle angle is 320 + 260 × rate / 100, so the gauge sweeps 260 degrees. A rate of 0
        // gives 320, 50 gives 450 and 100 gives 580.
        float point = Float.parseFloat(320 + 260 * (Double.valueOf("0") / 100) + "");
        binding.pointImage.setRotation(point);
        // The response arrives in onSuccess.
        NetManager.getInstance(this).devList(this);
    }

    @Override
    public void setListener() {

    }


    @Override
    public void onSuccess(OEEBean result) {
        if (result.isSuccess()) {
            binding.runningNum.setText(result.getOpenCount() + "/");
            binding.allNum.setText(result.getTotal() + "");
            binding.text1.setText(result.getCurrentOperateRate() + "%");
            // The pivot sits at the centre of the image, so the rotation spins the needle about
            // its middle.
            binding.pointImage.setPivotX(binding.pointImage.getWidth() / 2);
            binding.pointImage.setPivotY(binding.pointImage.getHeight() / 2);
            float point = Float.parseFloat(320 + 260 * (Double.valueOf("" + result.getCurrentOperateRate()) / 100) + "");
            binding.pointImage.setRotation(point);
            // Both arrays match the length of operateRateArr: one label and one value per day.
            String[] xLabel1 = new String[result.getOperateRateArr().size()];
            String[] data1 = new String[result.getOperateRateArr().size()];
            for (int i = 0; i < result.getOperateRateArr().size(); i++) {
                // Each rate is multiplied by 100 and passed to the chart as a string.
                data1[i] = result.getOperateRateArr().get(i)*100 + "";
                // Label i comes from entry i of the pastDay list built from yesterday's formatted
                // date, which must have at least as many entries as operateRateArr. It takes
                // characters 5–6 and 8–9, which for a yyyy-MM-dd string are the month and the day.
                xLabel1[i] = TimeUtils.pastDay(TimeUtils.getFormatTimeYMD2(System.currentTimeMillis() - 86400000)).get(i).substring(5, 7) + TimeUtils.pastDay(TimeUtils.getFormatTimeYMD2(System.currentTimeMillis() - 86400000)).get(i).substring(8, 10);
            }
            chart.setxLabel(xLabel1);
            chart.setData(data1);
            chart.fresh();
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
