/*
 * First step of password recovery. It checks the typed phone number locally, asks the server
 * whether the number is registered, and only then moves on. A number that fails
 * StringUtils.checkMobileNumber shows a toast and sends no request. On a successful reply, a known
 * number is passed under "phone" to InputCodeActivity, while an unknown one keeps the user here
 * with a message in the hint. Errors and unsuccessful replies leave the screen unchanged.
 */
package com.cloud.cdx.cloudfororganization.Modules.ForgetPassword.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.cloud.cdx.cloudfororganization.ForgetPasswordActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity {


    /**
     * Created in initView; initTitle reads it, so initView has to run first.
     */
    ForgetPasswordActivityBinding binding;

    @Override
    public void initTitle() {
        TitleController titleControl = new TitleController(this);
        titleControl.setTitleName(getString(R.string.forget_password_activity_title));
        binding.setTitleControl(titleControl);
    }


    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        // Keeps nextBtn in view when the soft keyboard opens.
        KeyBoardUtils.controlKeyboardLayout(binding.getRoot(), binding.nextBtn);
    }

    @Override
    public void setListener() {
        // Tapping anywhere outside the inputs hides the keyboard.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, ForgetPasswordActivity.this);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!StringUtils.checkMobileNumber(binding.editInputPhone.getText().toString())) {
                    MyToast.showToast("请输入正确的手机号");
                } else {
                    NetManager.getInstance(ForgetPasswordActivity.this).checkPhone(new BaseCallback<CommonOBean>() {
                        @Override
                        public void onSuccess(CommonOBean result) {
                            // isSuccess reports the outcome of the request, and isExist, which
                            // says whether the number is registered, is only read when the request
                            // succeeded.
                            if (result.isSuccess()) {
                                if (result.isExist()) {
                                    binding.hint.setText("请输入注册时使用的手机号");
                                    Bundle bundle = new Bundle();
                                    bundle.putString("phone", binding.editInputPhone.getText().toString());
                                    // The next screen reads this bundle back from its "data"
                                    // extra.
                                    skip(InputCodeActivity.class, bundle, false);
                                } else {
                                    binding.hint.setText("抱歉，没有查到您的手机号，无法找回密码，请联系客服 400-000-0000");
                                }
                            }

                        }

                        // Network errors are ignored, so the user can simply tap again.
                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    }, binding.editInputPhone.getText().toString());
                }
            }
        });
    }
}
