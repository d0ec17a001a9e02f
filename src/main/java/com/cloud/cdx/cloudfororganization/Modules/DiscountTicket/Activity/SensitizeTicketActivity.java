/*
 * Builds the ticket activation screen: two fragments in a ViewPager with tabs, both given the same
 * id argument from the launching intent, plus a titled header. initView expects the intent to
 * carry a "data" bundle.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.MineFragmentPagerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Fragment.SensitizeTicketFragment;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 激活学习券：第一页为学员激活，第二页为激活记录（记录页在可见时才加载）
 */
public class SensitizeTicketActivity extends BaseActivity {

    @Override
    public void initView() {
        setContentView(R.layout.activity_sensitize_ticket);
        Bundle args = new Bundle();
        // Throws NullPointerException if the intent has no "data" bundle; a missing "id" just
        // stores null.
        args.putString("id", getIntent().getBundleExtra("data").getString("id"));
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new SensitizeTicketFragment());
        fragments.add(new SensitizeRecordFragment());
        // Both fragments receive the same Bundle instance, so they read the same id.
        for (Fragment fragment : fragments) {
            fragment.setArguments(args);
        }
        ViewPager viewPager = findViewById(R.id.view_pager);
        // Title order matches fragment order: the first tab is activation and the second is the
        // record page.
        viewPager.setAdapter(new MineFragmentPagerAdapter(getSupportFragmentManager(), fragments, new ArrayList<>(Arrays.asList("激活学员", "激活记录"))));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("激活学习券");
        // Data binding on the included title bar hands it the controller that holds the title
        // text.
        WidgetTitleBinding.bind(findViewById(R.id.title_bar)).setTitleControl(titleController);
    }

    @Override
    public void setListener() {

    }
}
