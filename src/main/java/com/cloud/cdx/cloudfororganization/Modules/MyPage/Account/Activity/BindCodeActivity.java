/*
 * Sends a phone verification code, then binds or unbinds that phone once the user enters the code.
 * initView reads the phone number and isBind from the "data" bundle and calls send() right away.
 * With isBind true, send() asks NetManager for an unbind code; otherwise it asks for a bind code
 * sent to the given phone. A successful send starts MyTimer with a TimerEvent, and timer() handles
 * those events from YKBus to run a 60-step resend countdown on the code button. Pressing next
 * submits the entered code. On success the shared user bean's bound phone is updated, an
 * UpDateAccountEvent is posted and the activity finishes.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.InputCodeActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Event.TimerEvent;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Event.UpDateAccountEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.timer.MyTimer;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.squareup.otto.Subscribe;

public class BindCodeActivity extends BaseActivity {
    InputCodeActivityBinding binding;
    String phone;
    /**
     * When true, every request here goes to the unbind calls; when false, to the bind calls with
     * phone.
     */
    boolean isBind = false;

    @Override
    public void initTitle() {
        TitleController controller = new TitleController(BindCodeActivity.this);
        controller.setTitleName(getString(R.string.input_code_activity_title));
        binding.setTitleControl(controller);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
        // Stops the shared timer so countdown ticks do not keep arriving after the screen is gone.
        MyTimer.getMyTimer1().stop();
    }

    /**
     * Number of ticks in one countdown.
     */
    private final int mTime = 60;
    /**
     * Ticks counted in the current countdown; it is reset to 0 when the countdown ends, so a
     * resend starts a full new count.
     */
    private int mCount = 0;

    @Subscribe
    public void timer(TimerEvent event) {
        // Worked example: the first tick makes mCount 1 and the button reads 59 seconds. The 59th
        // tick shows 1. The 60th tick reaches mTime and takes the else branch.
        mCount += 1;
        if (mCount < mTime) {
            // The code button stays disabled during the countdown, so its click listener cannot
            // call send() again until the count ends.
            binding.code.setEnabled(false);
            binding.nextBtn.setEnabled(true);
            binding.hint.setText(getString(R.string.activity_input_code_hint));
            binding.hint.setTextColor(getResources().getColor(R.color.text_one));
            binding.code.setText((mTime - mCount) + "秒后可以重新发送");
        } else {
            // Ending the countdown stops the timer, re-enables the button and resets the counter,
            // so the next send() starts a fresh 60-tick run.
            MyTimer.getMyTimer1().stop();
            binding.code.setEnabled(true);
            binding.nextBtn.setEnabled(true);
            mCount = 0;
            binding.hint.setText("如您没收到验证码,请尝试重新发送");
            binding.hint.setTextColor(getResources().getColor(R.color.text_one));
            binding.code.setText("重新发送");
        }
    }

    @Override
    public void initView() {

        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_input_code);
        KeyBoardUtils.controlKeyboardLayout(binding.getRoot(), binding.nextBtn);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            phone = bundle.getString("phone");
            isBind = bundle.getBoolean("isBind");
        }
        binding.phoneNumber.setText(phone);
        // The first code is requested as soon as the screen opens, without a tap.
        send();

    }

    private void send() {
        if (isBind) {
            // The unbind request takes no phone argument, unlike sendVerifyCode below, which is
            // given phone.
            NetManager.getInstance(BindCodeActivity.this).sendUnBindVerifyCode(new BaseCallback<CommonOBean>() {
                @Override
                public void onSuccess(CommonOBean result) {
                    if (result.isSuccess()) {
                        MyTimer.getMyTimer1().start(new TimerEvent());
                    } else {
                        // A refusal from the server shows its error message in red and disables
                        // next, and no countdown starts.
                        binding.hint.setText(result.getErrormsg());
                        binding.hint.setTextColor(getResources().getColor(R.color.alivc_red));
                        binding.nextBtn.setEnabled(false);
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    // A failed request shows a generic message in the normal text colour and
                    // disables next; the timer is not started.
                    binding.hint.setText("发送验证码失败");
                    binding.hint.setTextColor(getResources().getColor(R.color.text_one));
                    binding.nextBtn.setEnabled(false);
                }

                @Override
                public void onFinished() {

                }
            });
        } else {
            NetManager.getInstance(BindCodeActivity.this).sendVerifyCode(new BaseCallback<CommonOBean>() {
                @Override
                public void onSuccess(CommonOBean result) {
                    if (result.isSuccess()) {
                        MyTimer.getMyTimer1().start(new TimerEvent());
                    } else {
                        binding.nextBtn.setEnabled(false);
                        binding.hint.setText(result.getErrormsg());
                        binding.hint.setTextColor(getResources().getColor(R.color.alivc_red));
                    }
                }

                @Override
                public void onError(Throwable ex) {
                    binding.hint.setText("发送验证码失败");
                    binding.hint.setTextColor(getResources().getColor(R.color.text_one));
                    binding.nextBtn.setEnabled(false);
                }

                @Override
                public void onFinished() {

                }
            }, phone);
        }
    }

    @Override
    public void setListener() {
        binding.code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(v, BindCodeActivity.this);
            }
        });
        binding.nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; the code's content is left for the server to
                // judge.
                if (TextUtils.isEmpty(binding.editInputCode.getText().toString())) {
                    MyToast.showToast("请输入验证码");
                    return;
                }
                if (isBind) {
                    NetManager.getInstance(BindCodeActivity.this).unBindPhone(new BaseCallback<CommonOBean>() {
                        @Override
                        public void onSuccess(CommonOBean result) {
                            if (result.isSuccess()) {
                                MyToast.showToast("解绑手机号成功");
                                // The local bean is set to an empty string, which
                                // AccountManagerActivity treats as unbound.
                                CommonData.userOBean.getUser().setBindPhone("");
                                // Posting before finish lets the still-registered
                                // AccountManagerActivity redraw its phone row.
                                YKBus.getInstance().post(new UpDateAccountEvent());
                                finish();
                            } else {
                                MyToast.showToast(result.getErrormsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    }, binding.editInputCode.getText().toString());
                } else {
                    NetManager.getInstance(BindCodeActivity.this).bindPhone(new BaseCallback<CommonOBean>() {
                        @Override
                        public void onSuccess(CommonOBean result) {
                            if (result.isSuccess()) {
                                MyToast.showToast("绑定手机号成功");
                                // Stores the number the code was sent to, so the account screen
                                // shows it once it handles the UpDateAccountEvent.
                                CommonData.userOBean.getUser().setBindPhone(phone);
                                YKBus.getInstance().post(new UpDateAccountEvent());
                                finish();
                            } else {
                                MyToast.showToast(result.getErrormsg());
                            }
                        }

                        @Override
                        public void onError(Throwable ex) {

                        }

                        @Override
                        public void onFinished() {

                        }
                    }, phone, binding.editInputCode.getText().toString());

                }



            }
        });
    }
}
