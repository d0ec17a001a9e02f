/*
 * Shows a practice course in three tabs and shares one detail reply with them over YKBus. initView
 * registers this activity on the bus, sets up the pager, and requests the detail by the bundle's
 * "id". onSuccess stores the reply, binds the simulation to the header, and posts the reply.
 * Fragments that register afterwards receive the stored reply from produceSimulation. onDestroy
 * takes the activity off the bus.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.MineFragmentPagerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment.ClassFragment;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment.SimulationFragment;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment.StepFragment;
import com.cloud.cdx.cloudfororganization.PracticeCourseDetailActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.squareup.otto.Produce;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 实训课程详情：简介、步骤、班级三个标签页，数据通过总线交给各页
 */
public class PracticeCourseDetailActivity extends BaseActivity implements BaseCallback<SimulationOBean> {
    PracticeCourseDetailActivityBinding binding;
    /**
     * Last successful reply. It stays null until onSuccess stores one, so before then the producer
     * returns null. A failed reply leaves the earlier value in place.
     */
    SimulationOBean result;

    @Override
    public void initTitle() {

    }

    @Override
    public void initView() {
        // Registering exposes produceSimulation to subscribers; the matching unregister is in
        // onDestroy.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_course_detail);
        // The order matches the three titles below: introduction, steps, classes.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SimulationFragment());
        fragments.add(new StepFragment());
        fragments.add(new ClassFragment());
        // 三页都保留，各页只在创建视图时注册总线
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(new MineFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                new ArrayList<>(Arrays.asList("课程简介", "实训步骤", "开课班级"))));
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        Bundle bundle = getIntent().getBundleExtra("data");
        // With no bundle no request is sent and result stays null.
        if (bundle != null) {
            NetManager.getInstance(this).simulationDetail(this, bundle.getString("id"));
        }
    }

    @Override
    public void setListener() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 晚于数据注册的页面也能拿到详情
     */
    @Produce
    public SimulationOBean produceSimulation() {
        return result;
    }

    @Override
    public void onSuccess(SimulationOBean result) {
        if (result.isSuccess()) {
            // The reply is stored before it is posted, so a fragment that registers after this
            // post still gets the same object from the producer.
            this.result = result;
            binding.setBean(result.getSimulation());
            YKBus.getInstance().post(result);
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
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, or requesting a producer from,
        // this finished activity.
        YKBus.getInstance().unregister(this);
    }
}
