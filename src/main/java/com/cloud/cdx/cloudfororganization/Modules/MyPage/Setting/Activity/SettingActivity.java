/*
 * Settings screen: it shows the cache size, toggles the mobile-network playback flag, opens the
 * about and privacy pages, clears the cache, checks for updates and logs out. onResume recomputes
 * the cache label and copies CommonData.ALLOW_4G onto the switch, and raises isGetSwitch during
 * that copy so the change listener can tell it apart from a user tap. The switch listener writes
 * the flag to both CommonData and SPUtils, which keeps the in-memory value and the stored value in
 * step. The activity is itself the BaseCallback for the logout request, so the server's answer
 * lands in its own onSuccess and onError.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Setting.Activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.update.BaseDialog;
import com.cloud.cdx.cloudfororganization.Common.webview.WebViewUrlActivity;
import com.cloud.cdx.cloudfororganization.Framework.Base.AppManager;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LogoutOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.VersionBean;
import com.cloud.cdx.cloudfororganization.Modules.Login.Activity.LoginActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SettingActivityBinding;
import com.cloud.cdx.cloudfororganization.Utils.CleanMessageUtil;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class SettingActivity extends BaseActivity implements BaseCallback<LogoutOBean> {
    private static final String TAG = "SettingActivity";
    SettingActivityBinding binding;
    /**
     * True only while onResume is applying the stored value, so the listener skips the
     * confirmation dialog and does not write the value back.
     */
    private boolean isGetSwitch = false;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.fragment_setting));
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        // binding is assigned only here, and initTitle, onResume and setListener all use it, so
        // they depend on this running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);

        binding.switchButton.setTrackResource(R.drawable.switch_track);
        binding.switchButton.setThumbResource(R.drawable.switch_thumb);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Recomputed each time the screen resumes, so the label follows the current cache
            // contents. Any exception from the size calculation falls back to the default
            // zero-size text.
            binding.clearNumber.setText(CleanMessageUtil.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
            binding.clearNumber.setText(R.string.def_0kb);
        }
        // Keep the change listener from reacting while the stored state is applied
        isGetSwitch = true;
        binding.switchButton.setChecked(CommonData.ALLOW_4G);
        isGetSwitch = false;
    }

    @Override
    public void setListener() {
        binding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                XLog.d(TAG, "onCheckedChanged isGetSwitchA: " + isGetSwitch);
                // User-driven change: turning on needs confirmation first, while turning off is
                // saved at once.
                if (!isGetSwitch) {
                    if (isChecked) {
                        XLog.d(TAG, "onCheckedChanged if: " + isChecked);
                        // The switch already shows as checked while this dialog is open, but the
                        // flag is stored only if the user confirms.
                        new PublicTwoDialog(SettingActivity.this, "温馨提示：" + "运营商网络播放/缓存视频可能会导致超额流量，确认开启？", new PublicTwoDialog.OnClickCallBack() {
                            @Override
                            public void conform() {
                                CommonData.ALLOW_4G = isChecked;
                                // The log line reads the key back with a default of false, so a
                                // value missing from storage reads as off.
                                SPUtils.put("share_allow_4g", CommonData.ALLOW_4G);
                                XLog.d("CommonData", "initCommonData: " + SPUtils.get("share_allow_4g", false));
                            }

                            @Override
                            public void cancel() {
                                // Unchecking the switch runs this listener again with isChecked
                                // false, which goes through the else branch and stores false, the
                                // same value that was held before the dialog opened.
                                buttonView.setChecked(false);
                            }
                        }).show();
                    } else {
                        CommonData.ALLOW_4G = isChecked;
                        SPUtils.put("share_allow_4g", CommonData.ALLOW_4G);
                        XLog.d(TAG, "onCheckedChanged else: " + isChecked);
                    }
                } else {
                    isGetSwitch = false;
                    XLog.d(TAG, "onCheckedChanged isGetSwitch: " + isGetSwitch);
                }
            }
        });

        binding.aboutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                skip(AboutActivity.class, false);
            }
        });

        binding.aboutSecret.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the privacy page in WebViewUrlActivity, passing the page title and the
                // page address as extras under these keys.
                Intent intent = new Intent(SettingActivity.this, WebViewUrlActivity.class);
                intent.putExtra("web_view_activity_title", "隐私政策");
                intent.putExtra("web_view_activity_url", "https://www.org-site.example/tpl/static/mobile-privacy.html");
                startActivity(intent);
            }
        });

        binding.clearBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                new PublicTwoDialog(SettingActivity.this, getString(R.string.dialog_clear_text), new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        // The size is measured again after clearing so the label shows the
                        // remaining total, with the same zero-size fallback as onResume.
                        CleanMessageUtil.clearAllCache(SettingActivity.this);
                        try {
                            binding.clearNumber.setText(CleanMessageUtil.getTotalCacheSize(SettingActivity.this));
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.clearNumber.setText(R.string.def_0kb);
                        }
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();

            }
        });

        binding.exitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new PublicTwoDialog(SettingActivity.this, "您确定要退出登录吗？", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        // The activity is passed as the callback, so the result comes back to this
                        // class's onSuccess and onError below.
                        NetManager.getInstance(SettingActivity.this).logout(SettingActivity.this);
                    }

                    @Override
                    public void cancel() {

                    }
                }).show();

            }
        });

        binding.verUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetManager.getInstance(SettingActivity.this).getVersion(new BaseCallback<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean result) {
                        Log.e("response", "" + result.getVersion());

                        // A response without a version object is treated as meaning no update is
                        // available.
                        if (result.getVersion() == null) {
                            MyToast.showToast("您已经是最新版本");

                        } else {
                            // A download starts only when compareVersion returns a negative value
                            // for the local version name against the server's version. Any other
                            // result shows the up-to-date toast.
                            if (StringUtils.compareVersion(CommonData.VERSIONNAME, result.getVersion().getVersion()) < 0) {
                                // The UI data carries only the download URL. The dialog comes from
                                // createCustomDialogTwo, which is given the server's force-update
                                // flag.
                                DownloadBuilder builder = AllenVersionChecker
                                        .getInstance()
                                        .downloadOnly(crateUIData(result.getVersion().getUrl()));
                                builder.setCustomVersionDialogListener(createCustomDialogTwo(result.getVersion().getForceUpdate()));
                                builder.setShowNotification(true);
                                // A forced update also shows a progress dialog while downloading.
                                // An optional update shows only the notification enabled on the
                                // line above.
                                if (result.getVersion().getForceUpdate()) {
                                    builder.setShowDownloadingDialog(true);
                                } else {
                                    builder.setShowDownloadingDialog(false);
                                }
                                builder.excuteMission(SettingActivity.this);
                            }
                            else {
                                MyToast.showToast("您已经是最新版本");

                            }
                        }
                    }

                    // A failed version request is silently ignored, so no message is shown.
                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                });
            }
        });
    }

    /**
     * Builds the update prompt. When isMust is true, it hides the cancel icon, ignores taps
     * outside the dialog and consumes the back key, so the prompt cannot be dismissed. Otherwise
     * the cancel icon is shown.
     */
    private CustomVersionDialogListener createCustomDialogTwo(final boolean isMust) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update);
            ImageView can = (ImageView) baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (isMust) {
                can.setVisibility(View.GONE);
                baseDialog.setCanceledOnTouchOutside(false);
                baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        // Returns true, meaning consumed, for back-key events whose repeat count
                        // is zero. All other keys get the dialog's default handling.
                        return i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
                    }
                });
            } else {
                can.setVisibility(View.VISIBLE);
            }
            return baseDialog;
        };
    }


    /**
     * Wraps only the download URL; no title or text is set on the UI data.
     */
    private UIData crateUIData(String url) {
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(url);
        return uiData;
    }

    @Override
    public void onSuccess(LogoutOBean result) {
        if (result.isSuccess()) {
            // The account name is read into the bundle before clearAllData runs. Reading it
            // afterwards would pass the cleared value to LoginActivity.
            AppManager.getAppManager().finishLogoutActivity(SettingActivity.class);
            Bundle bundle = new Bundle();
            bundle.putBoolean("isExit", true);
            bundle.putString("acc", CommonData.USER_NAME);
            CommonData.clearAllData();
            skip(LoginActivity.class, bundle, true);
        } else {
            // Only a server-reported failure shows this toast. Network errors are only logged in
            // onError.
            MyToast.showToast("退出失败,请稍后再试");
        }
        XLog.d(TAG, "onSuccess: " + AppManager.getAppManager().getActivityStackSize());

    }

    @Override
    public void onError(Throwable ex) {
        XLog.d(TAG, "onError: " + ex.getMessage());
    }

    @Override
    public void onFinished() {

    }
}
