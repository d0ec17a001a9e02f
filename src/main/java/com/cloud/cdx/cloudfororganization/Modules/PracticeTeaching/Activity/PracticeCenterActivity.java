/*
 * Shows practice teaching as two tabs. initView builds the course fragment and the class fragment,
 * hands them with their titles to MineFragmentPagerAdapter, and links the tab bar to the pager.
 * initTitle uses the binding created in initView, so initView must run first.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity;

import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.MineFragmentPagerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment.PracticeClassFragment;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Fragment.PracticeCourseFragment;
import com.cloud.cdx.cloudfororganization.PracticeCenterActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 实训中心：实训课程和实训班级两个标签页
 */
public class PracticeCenterActivity extends BaseActivity {
    PracticeCenterActivityBinding binding;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("实训中心");
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_practice_center);
        // The fragment order must match the title list below: position 0 is the course tab,
        // position 1 the class tab.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new PracticeCourseFragment());
        fragments.add(new PracticeClassFragment());
        binding.viewPager.setAdapter(new MineFragmentPagerAdapter(getSupportFragmentManager(), fragments,
                new ArrayList<>(Arrays.asList("实训课程", "实训班级"))));
        // Runs after setAdapter so the tab layout can build one tab for each page the adapter
        // reports.
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }

    @Override
    public void setListener() {

    }
}
