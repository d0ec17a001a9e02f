/*
 * Lets the user create a student group from a name and an optional remark. Confirm sends both to
 * NetManager.addGroup, but only when the name is not empty. On a successful result it posts
 * UpDateGroupListEvent on YKBus so that a subscribed list screen reloads, then closes. Tapping the
 * background hides the keyboard.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity;

import android.databinding.DataBindingUtil;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.AddGroupActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.AddGroupOBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Event.UpDateGroupListEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class AddGroupActivity extends BaseActivity {
    /**
     * Assigned only in initView, so initTitle needs initView to have run first.
     */
    AddGroupActivityBinding binding;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("添加学员组");
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_group);

    }

    @Override
    public void setListener() {
        // A tap on the root layout, outside the inputs, closes the soft keyboard.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyBoardUtils.closeKeybord(view, AddGroupActivity.this);
            }
        });
        binding.conformBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty rejects only a zero-length name, so a name made only of spaces
                // is still sent.
                if (TextUtils.isEmpty(binding.name.getText().toString())) {
                    MyToast.showToast("输入名称不能为空");
                } else {
                    // The callback comes first; the name and remark follow as the last two
                    // arguments.
                    NetManager.getInstance(AddGroupActivity.this).addGroup(new BaseCallback<AddGroupOBean>() {
                        @Override
                        public void onSuccess(AddGroupOBean result) {
                            if (result.isSuccess()) {
                                MyToast.showToast("添加学员组成功");
                                // The group list screen subscribes to this event and reloads from
                                // page 0.
                                YKBus.getInstance().post(new UpDateGroupListEvent());
                                finish();
                            } else {
                                // A response that reports failure leaves the form open with its
                                // input so the user can retry.
                                MyToast.showToast("添加学员组失败");
                            }
                        }

                        // Network errors produce no message on this screen.
                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    }, binding.name.getText().toString(), binding.remark.getText().toString());

                }
            }
        });


    }
}
