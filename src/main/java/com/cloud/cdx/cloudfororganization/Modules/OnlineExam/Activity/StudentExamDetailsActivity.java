/*
 * Shows one student's exam details, parsed from a JSON string under bean in the launching data
 * bundle and bound to the layout, and hides the soft keyboard when the root view is tapped.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamUserOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StudentExamDetailsActivityBinding;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.google.gson.Gson;

public class StudentExamDetailsActivity extends BaseActivity {
    StudentExamDetailsActivityBinding binding;
    TitleController titleController;
    ExamUserOBean.ExamUserListBean.ElementsBean elementsBean;

    @Override
    public void initView() {
        // Registered with the bus here and unregistered in onDestroy, so the pair stays balanced
        // over the activity's life.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_exam_details);

        // Without the data bundle no bean is bound and the layout keeps its unbound values; JSON
        // fields that Gson cannot match to ElementsBean are left at their defaults.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            elementsBean = new Gson().fromJson(bundle.getString("bean"), ExamUserOBean.ExamUserListBean.ElementsBean.class);
            binding.setBean(elementsBean);
        }
    }

    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.student_exam_detail));
        binding.setTitleControl(titleController);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void setListener() {
        // Tapping anywhere on the root view closes the keyboard.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, StudentExamDetailsActivity.this);
            }
        });
    }
}
