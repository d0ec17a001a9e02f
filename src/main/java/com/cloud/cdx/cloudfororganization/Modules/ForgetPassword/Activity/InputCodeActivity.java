/*
 * Second step of password recovery. It sends a verification code to the phone passed from the
 * previous screen, counts down before a resend is allowed, and checks the code the user types.
 * Countdown ticks arrive as TimerEvent posts on YKBus, which is why the activity registers in
 * initView and, in onDestroy, unregisters and stops the shared MyTimer. A correct code forwards
 * both "phone" and "code" to SettingLoginPasswordActivity. If sending fails, nextBtn is disabled
 * and the hint shows the reason.
 */
package com.cloud.cdx.cloudfororganization.Modules.ForgetPassword.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.InputCodeActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Event.TimerEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.timer.MyTimer;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.squareup.otto.Subscribe;

public class InputCodeActivity extends BaseActivity {
    InputCodeActivityBinding binding;
    /**
     * Read from the "data" bundle; stays null when no bundle was passed, and is then sent as is.
     */
    String phone;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering and stopping the shared timer here keeps ticks from reaching a destroyed
        // screen.
        YKBus.getInstance().unregister(this);
        MyTimer.getMyTimer1().stop();
    }

    /**
     * Countdown length in ticks; mCount holds the number of ticks received since the timer last
     * started.
     */
    private final int mTime = 60;
    private int mCount = 0;

    @Subscribe
    public void timer(final TimerEvent timerEvent) {
        mCount++;
        if(mCount<mTime){
            binding.code.setEnabled(false);
            binding.nextBtn.setEnabled(true);
            binding.hint.setText(getString(R.string.activity_input_code_hint));
            binding.code.setText(( mTime - mCount)+"秒后可以重新发送");
        }else{
            MyTimer.getMyTimer1().stop();
            mCount=0;
            binding.code.setEnabled(true);
            binding.nextBtn.setEnabled(true);
            binding.hint.setText("如您没收到验证码,请尝试重新发送");
            binding.code.setText("重新发送");
        }
    }

    @Override
    public void initTitle() {
        TitleController titleControl = new TitleController(this);
        titleControl.setTitleName(getString(R.string.input_code_activity_title));
        binding.setTitleControl(titleControl);
    }

    @Override
    public void initView() {
        // Registered before any send can start the timer, so the first tick is already received.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_code);
        KeyBoardUtils.controlKeyboardLayout(binding.getRoot(), binding.nextBtn);

        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            phone = bundle.getString("phone");
        }
        binding.phoneNumber.setText(phone);
        // The first code is requested as soon as the screen opens, without a tap.
        send();
    }

    /**
     * 发送验证码
     */
    private void send() {
        NetManager.getInstance(this).sendForgetVerifyCode(new BaseCallback<CommonOBean>() {
            @Override
            public void onSuccess(CommonOBean result) {
                if (result.isSuccess()) {
                    // The countdown only starts once the server accepts the request.
                    MyTimer.getMyTimer1().start(new TimerEvent());
                } else {
                    binding.hint.setText(result.getErrormsg());
                    // A later successful send re-enables nextBtn through the timer ticks.
                    binding.nextBtn.setEnabled(false);
                }
            }

            @Override
            public void onError(Throwable ex) {
                binding.hint.setText("发送验证码失败");
                binding.nextBtn.setEnabled(false);
            }

            @Override
            public void onFinished() {

            }
        }, phone);
    }

    @Override
    public void setListener() {

        // binding.code also serves as the resend control; the ticks keep it disabled while the
        // countdown runs.
        binding.code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, InputCodeActivity.this);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty field is rejected locally and sends no request.
                if (TextUtils.isEmpty(binding.editInputCode.getText().toString())) {
                    MyToast.showToast("请输入验证码");
                } else {
                    // The code is checked against the phone; the arguments go code first, then
                    // phone.
                    NetManager.getInstance(InputCodeActivity.this).checkVerifyCode(new BaseCallback<CommonOBean>() {
                        @Override
                        public void onSuccess(CommonOBean result) {
                            if (result.isSuccess()) {
                                Bundle bundle = new Bundle();
                                bundle.putString("phone", phone);
                                bundle.putString("code", binding.editInputCode.getText().toString());
                                // The next screen reads phone and code back from its "data"
                                // bundle.
                                skip(SettingLoginPasswordActivity.class, bundle, false);
                            } else {
                                MyToast.showToast("验证码错误");
                            }
                        }

                        // Network errors are ignored, and the entered code stays in place for a
                        // retry.
                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    }, binding.editInputCode.getText().toString(), phone);
                }
            }
        });

    }
}
