/*
 * Requests one exam's details and shows them. initView sets the layout and, when a bundle is
 * present, starts the exam-info request with this activity as callback. onSuccess binds the exam
 * to the layout and renders its HTML description in the WebView. If the reply is not a success, it
 * shows a failure toast instead.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamInfoOBean;
import com.cloud.cdx.cloudfororganization.OnlineExamDetailsActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

/**
 * 测评详情: the exam whose id comes in the "data" bundle under "examId".
 */
public class OnlineExamDetailsActivity extends BaseActivity implements BaseCallback<ExamInfoOBean> {
    OnlineExamDetailsActivityBinding binding;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.online_exam_detail));
        // binding is created in initView, so initView must have run before this, or the call fails
        // on null.
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_online_exam_details);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without the bundle no request is sent, and the layout stays unbound.
        if (bundle != null) {
            NetManager.getInstance(this).examInfo(this, bundle.getString("examId"));
        }
    }

    @Override
    public void setListener() {
        // A tap anywhere on the root view closes the soft keyboard.
        binding.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, OnlineExamDetailsActivity.this);
            }
        });
    }

    @Override
    public void onSuccess(ExamInfoOBean result) {
        if (result.isSuccess()) {
            binding.setBean(result.getExam());
            // 考试说明 is rich text
            binding.web.loadDataWithBaseURL(null, result.getExam().getExamContent(), "text/html", "utf-8", null);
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
}
