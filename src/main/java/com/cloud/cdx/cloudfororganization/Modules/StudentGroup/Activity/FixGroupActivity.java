/*
 * Edits an existing student group. The fields are pre-filled from the "data" bundle extra (id,
 * name and remark). The title bar's "完成" button checks that the name is not empty, then calls
 * groupUpdate with this activity as the callback. On a successful result it posts events that
 * refresh both the group list and the group detail screens, then finishes. A failed result shows a
 * toast and keeps the screen open.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.FixGroupActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.EnableGroupOBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Event.UpDateGroupDetailEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Event.UpDateGroupListEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class FixGroupActivity extends BaseActivity implements BaseCallback<EnableGroupOBean> {
    FixGroupActivityBinding binding;
    /**
     * Group id from the launching bundle; sent unchanged with every update.
     */
    String id;
    /**
     * Holds the bundle value at first, then is overwritten with the edited text on each "完成" tap.
     */
    String name;
    String remark;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("");
        titleController.setRightText("完成");
        titleController.setRightTextBtnColor(R.color.blue);
        titleController.setRightTextBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current input is read on each tap, so edits made after the screen opened are
                // what get sent.
                name = binding.name.getText().toString();
                remark = binding.editText.getText().toString();
                // Only a zero-length name is refused; a name of spaces goes through.
                if (!TextUtils.isEmpty(name)) {
                    NetManager.getInstance(FixGroupActivity.this).groupUpdate(FixGroupActivity.this, id, name, remark);
                } else {
                    MyToast.showToast("输入学员组名称不能为空");
                }
            }
        });
        // initView must run before this, since it creates the binding.
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fix_group);
        Bundle bundle = getIntent().getBundleExtra("data");
        // Without the bundle, the fields stay empty and id stays null.
        if (bundle != null) {
            id = bundle.getString("id");
            name = bundle.getString("name");
            remark = bundle.getString("remark");
            binding.name.setText(name);
            binding.editText.setText(remark);
        }
    }


    @Override
    public void setListener() {

    }

    @Override
    public void onSuccess(EnableGroupOBean result) {
        if (result.isSuccess()) {
            // Both the list and detail screens are told to reload before this screen closes, so
            // the new name shows wherever the group appears.
            YKBus.getInstance().post(new UpDateGroupListEvent());
            YKBus.getInstance().post(new UpDateGroupDetailEvent());
            MyToast.showToast("信息修改成功");
            finish();
        } else {
            MyToast.showToast("信息修改失败");
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
