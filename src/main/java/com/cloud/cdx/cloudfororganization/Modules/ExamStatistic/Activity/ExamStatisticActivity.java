/*
 * Shows a two-column grid of exam statistic entries, and only the entry at position 0 opens
 * another screen, ExamMapActivity. When CommonData holds user data without exam permission, the
 * grid is hidden and an empty layout is shown instead. With permission, the empty layout is hidden
 * and the grid is shown. When that user data is null, neither view's visibility is changed here.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.ExamStatisticActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Adadpter.ExamStatisticAdapter;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Model.ExamStatisticBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

import java.util.ArrayList;
import java.util.List;

public class ExamStatisticActivity extends BaseActivity {
    ExamStatisticActivityBinding binding;
    ExamStatisticAdapter adapter;
    List<ExamStatisticBean> list = new ArrayList<>();

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("测评统计");
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activtity_exam_statistic);
        adapter = new ExamStatisticAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(adapter);
        // The entries are fixed, and their positions must match the switch in setListener, where
        // position 0 is the result statistics entry.
        list.add(new ExamStatisticBean("测评结果统计", R.mipmap.statistics_exam_icon));
        list.add(new ExamStatisticBean("敬请期待", R.mipmap.statistics_space));
        adapter.setList(list);
        if (CommonData.userOBean != null) {
            if (!CommonData.userOBean.isHasExamPermission()) {
                binding.recycler.setVisibility(View.GONE);
                binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public void setListener() {

        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                // Taps at any position other than 0, including the placeholder entry at 1, do
                // nothing.
                switch (position) {
                    case 0:
                        skip(ExamMapActivity.class, false);
                        break;
                    default:
                        break;
                }
            }
        });
    }
}
