/*
 * Collects a phone number for binding, or shows the current number for unbinding, and passes it to
 * BindCodeActivity for verification. initView creates the binding and reads isBind from the "data"
 * bundle. initTitle then picks the title, the prefilled number and the warning hint from that
 * flag. The next button checks the number with StringUtils.checkMobileNumber and forwards both the
 * number and the flag.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.ForgetPasswordActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class BindPhoneActivity extends BaseActivity {
    ForgetPasswordActivityBinding binding;
    boolean isBind = false;

    @Override
    public void initTitle() {
        TitleController controller = new TitleController(BindPhoneActivity.this);
        // This depends on initView having already set binding and isBind; with isBind true, the
        // field is filled with the stored bound number.
        if (isBind) {
            controller.setTitleName("解绑手机号");
            binding.editInputPhone.setText(CommonData.userOBean.getUser().getBindPhone());
            binding.hint.setText("解除绑定后，将无法通过手机号找回密码");
        } else {
            controller.setTitleName("绑定手机号");
            binding.hint.setText("");
        }
        binding.setTitleControl(controller);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            isBind = bundle.getBoolean("isBind");
        }
        KeyBoardUtils.controlKeyboardLayout(binding.getRoot(), binding.nextBtn);
        Log.d("", "initView: "+isBind);
    }

    @Override
    public void setListener() {
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, BindPhoneActivity.this);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isBind) {

                }

                // The check applies in both modes, so in unbind mode the prefilled number must
                // also pass it.
                if (!StringUtils.checkMobileNumber(binding.editInputPhone.getText().toString())) {
                    MyToast.showToast("请输入正确的手机号");
                    return;
                }
                Bundle bundle = new Bundle();
                // BindCodeActivity reads "phone" and "isBind" from its "data" bundle under exactly
                // these keys.
                bundle.putString("phone", binding.editInputPhone.getText().toString());
                bundle.putBoolean("isBind", isBind);
                skip(BindCodeActivity.class, bundle, true);
            }
        });
    }
}
