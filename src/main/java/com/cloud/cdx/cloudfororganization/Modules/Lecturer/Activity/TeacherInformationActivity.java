/*
 * Shows one lecturer's details. initView inflates the layout, reads the lecturer id from the
 * intent and asks NetManager for that record, with this activity as the callback. onSuccess then
 * binds the returned teacher to the layout.
 */
package com.cloud.cdx.cloudfororganization.Modules.Lecturer.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherInformationOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.TeacherInformationActivityBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

/**
 * @describe 教师详情
 */
public class TeacherInformationActivity extends BaseActivity implements BaseCallback<TeacherInformationOBean> {

    TeacherInformationActivityBinding binding;

    String id;
    /**
     * Uses binding, which is only assigned in initView, so initView has to run before this method.
     */
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.teacher_information_activity_title));
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teacher_infromation);
        // Without a bundle under the extra key data, no request is sent and the layout stays
        // unbound.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null){
            id = bundle.getString("id");
            NetManager.getInstance(this).teacherInformation(this,id);
        }

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onSuccess(TeacherInformationOBean result) {
        // The success flag is checked before the teacher is read. A failed response only shows a
        // toast and leaves the layout without a bean.
        if (result.isSuccess()){
            binding.setBean(result.getTeacher());
        }else {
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
