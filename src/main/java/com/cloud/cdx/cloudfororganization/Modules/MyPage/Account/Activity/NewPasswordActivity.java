/*
 * Takes the new password twice, submits it together with the already-checked old password, and on
 * success logs the user out to the login screen. The old password arrives as "pwd" in the "data"
 * bundle from OldPasswordActivity and is held in oldPwd for the changePwd request. The next button
 * validates both fields before any network call. Two checkboxes switch each field between hidden
 * and visible text.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity;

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
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class NewPasswordActivity extends BaseActivity {
    SettingLoginPasswordBinding binding;
    /**
     * Old password passed on by OldPasswordActivity; it stays null if this activity is started
     * without a bundle.
     */
    String oldPwd;
    @Override
    public void initTitle() {
        TitleController controller = new TitleController(NewPasswordActivity.this);
        controller.setTitleName("修改密码");
        binding.setTitleControl(controller);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting_login_password);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle!=null){
            oldPwd = bundle.getString("pwd");
        }

        KeyBoardUtils.controlKeyboardLayout(binding.getRoot(), binding.nextBtn);
    }

    @Override
    public void setListener() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, NewPasswordActivity.this);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String a = binding.passwordEditOne.getText().toString();
                String b = binding.passwordEditTwo.getText().toString();
                // The checks run in order and stop at the first failure. For example, a = "abc"
                // with b = "" gives the confirm prompt, and a = "abc" with b = "abd" gives the
                // mismatch prompt. Only equal, non-empty values reach changePwd.
                if(TextUtils.isEmpty(a)){
                    MyToast.showToast("请输入新密码");
                    return;
                }else if (TextUtils.isEmpty(b)){
                    MyToast.showToast("请输入确认密码");
                    return;
                }else if (!a.equals(b)){
                    MyToast.showToast("两次输入密码不同");
                    return;
                }

                // Arguments after the callback are the old password, then the new one.
                NetManager.getInstance(NewPasswordActivity.this).changePwd(new BaseCallback<CommonOBean>() {
                    @Override
                    public void onSuccess(CommonOBean result) {
                        if (result.isSuccess()){
                            MyToast.showToast("密码修改成功");
                            Bundle bundle = new Bundle();
                            bundle.putBoolean("isExit",true);
                            // The user name is read before CommonData.clearAllData() runs below,
                            // and it reaches the login screen in "acc" alongside the isExit flag.
                            bundle.putString("acc", CommonData.USER_NAME);
                            AppManager.getAppManager().finishLogoutActivity(NewPasswordActivity.class);
                            // Session data is cleared only after a successful change; a failed
                            // change leaves the user logged in on this screen with a toast.
                            CommonData.clearAllData();
                            skip(LoginActivity.class,bundle,true);
                        }else {
                            MyToast.showToast("密码修改失败");
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                },oldPwd,a);

            }
        });
        binding.checkboxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Checked shows the text by setting the visible-password variation on its own.
                    // Unchecked restores the text class combined with the password variation,
                    // which hides it again.
                    binding.passwordEditOne.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.passwordEditOne.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
        binding.checkboxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // Same toggle as the first field, applied to the confirmation field.
                    binding.passwordEditTwo.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                } else {
                    binding.passwordEditTwo.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                }
            }
        });
    }
}
