/*
 * A splash screen that counts bus events, asks the server for the version and then routes the user
 * onward. Each SplashBean event received on YKBus increments mCount. When the count matches mTime,
 * the version request is sent once, and every outcome of that request, success or failure, ends in
 * initStart. initStart opens IndexActivity when the user name, password and token in CommonData
 * are all non-empty; otherwise it goes to LoginActivity and clears CommonData. The bus
 * subscription and MyTimer1 start in onStart and stop in onPause only when the activity is
 * finishing.
 */
package com.cloud.cdx.cloudfororganization.Modules.Splash.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.widget.ImageView;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.update.BaseDialog;
import com.cloud.cdx.cloudfororganization.Common.update.StartEvent;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LoginOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.VersionBean;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.Modules.Splash.Model.SplashBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SplashActivityBinding;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.Utils.timer.MyTimer1;
import com.squareup.otto.Subscribe;

/**
 * 欢迎页，延时后根据登录状态进入主页或登录页
 */

public class SplashActivity extends BaseActivity implements BaseCallback<LoginOBean> {
    private static final String TAG = "SplashActivity";
    public static final int PER_REQUEST_CODE = 0x1000;
    /**
     * Each SplashBean event counts as 1000 toward this value, so 3000 is reached on the third
     * event.
     */
    private final int mTime = 3000;
    SplashActivityBinding binding;
    private int mCount = 0;
    /**
     * Limits the version request to one send; close clears the flag just before sending.
     */
    private boolean isValid = true;

    @Subscribe
    public void close(SplashBean splashBean) {
        mCount++;
        XLog.d(TAG, "close: " + mCount);
        // Example: the third event gives 3 * 1000 = 3000, which matches mTime. Later events push
        // mCount past 3, so this equality does not hold again.
        if (mTime == (mCount * 1000)) {
            if (isValid) {
                isValid = false;
                XLog.d(TAG, "close: " + CommonData.USER_NAME);
                // Every branch of this callback, including onError, calls initStart, so the user
                // is routed onward whatever the server returns.
                NetManager.getInstance(this).getVersion(new BaseCallback<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean result) {
                        if (result.isSuccess()) {
                            if (result.getVersion() == null) {
                                initStart();
                            } else {
                                if (CommonData.VERSIONNAME.compareTo(result.getVersion().getVersion()) < 0) {
                                    initStart();
                                } else {
                                    initStart();
                                }
                            }
                        } else {
                            initStart();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        initStart();
                    }

                    @Override
                    public void onFinished() {

                    }
                });
            } else {
                mCount = 0;
            }
        }
    }

    private CustomVersionDialogListener createCustomDialogTwo(boolean isMust) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update);
            ImageView can = (ImageView) baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (isMust) {
                can.setVisibility(View.GONE);
                baseDialog.setCanceledOnTouchOutside(false);
            } else {
                can.setVisibility(View.VISIBLE);
            }
            return baseDialog;
        };
    }

    private UIData crateUIData(String url) {
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(url);
        return uiData;
    }

    @Override
    public void initTitle() {

    }

    /**
     * Lets other code trigger routing by posting a StartEvent on YKBus while this activity is
     * registered.
     */
    @Subscribe
    public void initStart(StartEvent startEvent) {
        initStart();
    }

    public void initStart() {
        // Credentials count as present only when the user name, password and token are all
        // non-null and non-empty. A single blank value sends the user to login.
        if (!(CommonData.USER_NAME == null || CommonData.PASSWORD == null || CommonData.TOKEN == null
                || CommonData.USER_NAME.equals("") || CommonData.PASSWORD.equals("") || CommonData.TOKEN.equals(""))) {
            Intent intent = new Intent(this, IndexActivity.class);
            startActivity(intent);
            finish();
        } else {
            XLog.d(TAG, "close: ");
            skip(LoginActivity.class, true);
            CommonData.clearAllData();
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // The bus and MyTimer1 are released in onPause only when the activity is finishing, so
        // events keep arriving while the splash is merely paused.
        YKBus.getInstance().register(this);
        MyTimer1.getMyTimer1().start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {
            MyTimer1.getMyTimer1().stop();
            YKBus.getInstance().unregister(this);
        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onSuccess(LoginOBean result) {
        if (result.isSuccess()) {
            // On a successful login response, the new token and the current user name and password
            // are saved through SPUtils under share_* keys before IndexActivity opens.
            CommonData.TOKEN = result.getAccess_token();
            SPUtils.put("share_token", CommonData.TOKEN);
            SPUtils.put("share_user_name", CommonData.USER_NAME);
            SPUtils.put("share_pass_word", CommonData.PASSWORD);
            XLog.d(TAG, "onSuccess: if");
            Intent intent = new Intent(this, IndexActivity.class);
            startActivity(intent);
            finish();
        } else {
            XLog.d(TAG, "onSuccess: else");
            skip(LoginActivity.class, true);
            CommonData.clearAllData();
        }
    }

    @Override
    public void onError(Throwable ex) {
        // A failed login request is handled the same way as a rejected one: go to login and clear
        // CommonData.
        XLog.d(TAG, "onError: ");
        skip(LoginActivity.class, true);
        CommonData.clearAllData();
    }

    @Override
    public void onFinished() {

    }
}
