/*
 * Last step of password recovery. It takes the phone and verification code forwarded by
 * InputCodeActivity, lets the user enter a new password twice, and submits all three with
 * changeForgotPwd. Input is checked locally first, in order: new password present, confirmation
 * present, both equal. The first failure shows a toast and nothing is sent. On success the
 * activity calls AppManager.finishLogoutActivity, clears CommonData and opens LoginActivity; on a
 * refusal, the server's error message is shown. Two checkboxes toggle whether each password field
 * shows its text.
 */
package com.cloud.cdx.cloudfororganization.Modules.ForgetPassword.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Base.AppManager;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SettingLoginPasswordBinding;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

/**
 * 设置登录密码
 */
public class SettingLoginPasswordActivity extends BaseActivity {

    SettingLoginPasswordBinding binding;

    /**
     * Both are read from the "data" bundle in initView and stay null when no bundle was passed.
     */
    String phone;
    String code;

    @Override
    public void initTitle() {
        TitleController titleControl = new TitleController(this);
        titleControl.setTitleName(getString(R.string.setting_login_password_title));
        binding.setTitleControl(titleControl);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_login_password);
        // Keeps nextBtn visible above the soft keyboard.
        KeyBoardUtils.controlKeyboardLayout(binding.getRoot(), binding.nextBtn);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            phone = bundle.getString("phone");
            code = bundle.getString("code");
        }
    }

    @Override
    public void setListener() {

        // Tapping outside the fields hides the keyboard.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, SettingLoginPasswordActivity.this);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String password_one = binding.passwordEditOne.getText().toString();
                String password_two = binding.passwordEditTwo.getText().toString();
                // The checks run in this order, so an empty new password is reported even when the
                // confirmation is also empty.
                if (TextUtils.isEmpty(password_one)) {
                    MyToast.showToast("请输入新密码");
                } else if (TextUtils.isEmpty(password_two)) {
                    MyToast.showToast("请输入确认密码");
                } else if (!password_one.equals(password_two)) {
                    MyToast.showToast("两次输入密码不同");
                } else {
                    // Only the phone is logged here, not the passwords.
                    XLog.d("","onClick: "+phone);
                    NetManager.getInstance(SettingLoginPasswordActivity.this).changeForgotPwd(new BaseCallback<CommonOBean>() {
                        @Override
                        public void onSuccess(CommonOBean result) {
                            if (result.isSuccess()) {
                                MyToast.showToast("密码找回成功");
                                // Other screens are finished and CommonData is cleared before
                                // LoginActivity opens, so the user has to sign in again with the
                                // new password.
                                AppManager.getAppManager().finishLogoutActivity(SettingLoginPasswordActivity.class);
                                CommonData.clearAllData();
                                skip(LoginActivity.class,true);
                            }else{
                                // When the server refuses the change, its own message is shown as
                                // is.
                                MyToast.showToast(result.getErrormsg());
                            }
                        }

                        // Network errors are ignored; the fields keep their text for a retry.
                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    }, phone, code, password_one);
                }
            }
        });
        // Checked shows the new password as plain text; unchecked masks it again.
        binding.checkboxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    binding.passwordEditOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                else
                    binding.passwordEditOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });

        // The same toggle, applied to the confirmation field.
        binding.checkboxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    binding.passwordEditTwo.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                else
                    binding.passwordEditTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
        });
    }
}
