/*
 * Asks for the current password, checks it with the server, and only then opens
 * NewPasswordActivity with it. The next button rejects an empty field locally, then calls
 * NetManager.checkPwd. On success the typed password goes under "pwd" in the bundle, and
 * NewPasswordActivity later sends it as the old password in its changePwd call. A checkbox toggles
 * the field between hidden and visible text.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.OldPasswordActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class OldPasswordActivity extends BaseActivity {
    OldPasswordActivityBinding binding;
    @Override
    public void initTitle() {
        TitleController controller = new TitleController(OldPasswordActivity.this);
        controller.setTitleName("修改密码");
        binding.setTitleControl(controller);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_old_password);
        KeyBoardUtils.controlKeyboardLayout(binding.getRoot(), binding.nextBtn);
    }

    @Override
    public void setListener() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, OldPasswordActivity.this);
            }
        });
        binding.checkboxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same toggle as in NewPasswordActivity: the visible-password variation when
                    // checked, and the text class with the password variation when unchecked.
                    binding.passwordEditOne.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.passwordEditOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field stops here with a toast, and no request is sent.
                if (TextUtils.isEmpty(binding.passwordEditOne.getText().toString())){
                    MyToast.showToast("原密码不能为空");
                    return;
                }

        // The server check must succeed before the next screen opens, so an unchecked password
        // never reaches changePwd.
        NetManager.getInstance(OldPasswordActivity.this).checkPwd(new BaseCallback<CommonOBean>() {
            @Override
            public void onSuccess(CommonOBean result) {
                if (result.isSuccess()){
                    Bundle bundle = new Bundle();
                    // The field is read again when the response arrives, so the value forwarded is
                    // whatever the field holds at that moment.
                    bundle.putString("pwd",binding.passwordEditOne.getText().toString());
                    skip(NewPasswordActivity.class,bundle,false);
                }else {
                    // A rejected password keeps the user on this screen, and nothing is forwarded.
                    MyToast.showToast("原密码输入不正确");
                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        },binding.passwordEditOne.getText().toString());
            }
        });
    }
}
