/*
 * A statistics entry screen shows a titled layout whose course section opens the chart screen,
 * LearnMapActivity. initTitle reads binding, which initView assigns, so it depends on initView
 * having run first.
 */
package com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StudentStatisticsActivityBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class StudentStatisticsActivity  extends BaseActivity{
    StudentStatisticsActivityBinding  binding;
    @Override
    public void initTitle() {
        TitleController titleController=new TitleController(this);
        titleController.setTitleName("学习统计");
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
          binding= DataBindingUtil.setContentView(this,R.layout.activity_student_statistics);

    }

    @Override
    public void setListener() {
        binding.courseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(LearnMapActivity.class,false);
            }
        });
    }
}
