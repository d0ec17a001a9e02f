/*
 * Hosts the home screen, a two-page ViewPager with work and personal fragments behind a TabLayout
 * with custom icon-and-label tabs. initView builds the layout and pages, requests the user profile
 * with this activity as the callback, and on first launch shows a policy dialog that blocks the
 * screen until the user agrees or quits. It also checks the server version and may show an update
 * dialog. The profile result is cached in CommonData and SPUtils, and an UpDateWorkEvent is posted
 * on the bus. Back presses first pop the fragment back stack and otherwise need a second press
 * within two seconds to exit.
 */
package com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.update.BaseDialog;
import com.cloud.cdx.cloudfororganization.Common.webview.WebViewUrlActivity;
import com.cloud.cdx.cloudfororganization.Framework.Base.AppManager;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.UserOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.VersionBean;
import com.cloud.cdx.cloudfororganization.MainActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Event.UpDateWorkEvent;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Fragment.MyFragment;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Fragment.WorkFragment;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity implements BaseCallback<UserOBean> {
    private static final String TAG = "MainActivity";
    /**
     * Assigned by setContentView in initView; every other method that touches the views relies on
     * initView having run first.
     */
    MainActivityBinding mainActivityBinding;
    TitleController titleController;

    // 强制退出
    private long waitTime = 2000;

    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * is always far outside the waitTime window.
     */
    private long touchTime = 0;

    /**
     * Parallel to image and to the order of fragmentList: index i gives tab i its label, its icon
     * and its page.
     */
    private String tabName[] = {"工作区", "我的"};
    private int image[] = {R.drawable.selector_home_tab_work_img, R.drawable.selector_home_tab_my_img};
    /**
     * Shared by reference with MyPagerAdapter, so it must be filled before the adapter is set.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    int i = 0;
    /**
     * Read from the "data" bundle in initView. When it is true the screen opens on page 1 instead
     * of page 0.
     */
    boolean isExit = false;


    private View.OnClickListener mTabOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The tag is the Integer tab position set in initView's second loop; a view without
            // that tag would fail this cast.
            int pos = (int) v.getTag();
            TabLayout.Tab tab = mainActivityBinding.tabLayout1.getTabAt(pos);
            playAnim(tab.getCustomView());
        }
    };

    @Override
    public void initTitle() {


    }

    /**
     * Builds a modal dialog whose text holds two clickable spans that open web pages. The agree
     * and disagree buttons record the choice under "isFirstLog".
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_policy, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView agree = view.findViewById(R.id.btn_agree);
        TextView disagree = view.findViewById(R.id.btn_disagree);
        TextView tv = view.findViewById(R.id.tv_1);
        SpannableString spStr = new SpannableString(Html.fromHtml("为了更好的保障您的个人权益,请认真阅读  <strong><font color=#ac9951>《服务协议》</font></strong><strong><font color=#ac9951>《隐私政策》 </font></strong>的全部内容,同意并接受全部条款后开始我们的产品和服务。"));

        // The start and end values passed to setSpan are character offsets into the text after
        // Html.fromHtml has rendered it. Any change to the sentence means both spans need new
        // offsets.
        spStr.setSpan(new ClickableSpan() {
            @Override//更新绘制状态
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));//设置文字颜色
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, WebViewUrlActivity.class);
                intent.putExtra("web_view_activity_title", "用户协议");
                intent.putExtra("web_view_activity_url", "https://www.app-provider.example/mobile-policy");
                startActivity(intent);
            }
        }, 19, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//需要处理的文本，开始截点，结束
        spStr.setSpan(new ClickableSpan() {
            @Override//更新绘制状态
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));//设置文字颜色
                ds.setUnderlineText(false);//去掉下划线
            }

            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(MainActivity.this, WebViewUrlActivity.class);
                intent.putExtra("web_view_activity_title", "隐私政策");
                intent.putExtra("web_view_activity_url", "https://www.app-provider.example/tpl/static/mobile-privacy.html");
                startActivity(intent);
            }
        }, 26, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//需要处理的文本，开始截点，结束
        // A transparent highlight stops the span area from flashing a colour when it is tapped.
        tv.setHighlightColor(0x00000000);
        tv.setText(spStr);
        // Without LinkMovementMethod the ClickableSpans get no touch events and their onClick
        // never runs.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        agree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Storing false means initView will not show this dialog on later launches.
                SPUtils.put("isFirstLog", false);
                dialog.dismiss();
            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Leaving the flag true means the dialog appears again on the next launch, and
                // then the process ends.
                SPUtils.put("isFirstLog", true);
                dialog.dismiss();
                System.exit(0);
            }
        });

        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        // The dialog cannot be dismissed by touching outside or by pressing back, so the user must
        // press one of the two buttons.
        dialog.setCancelable(false);

        // Sets the width to 90% of the screen using integer division, for example 1080 / 10 * 9 =
        // 972 px. It is applied after show() so the window already exists.
        dialog.getWindow().setLayout(ScreenUtils.getScreenWidth(this) / 10 * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void initView() {
        mainActivityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Sends the profile request with this activity as the BaseCallback, so the result comes
        // back in onSuccess below.
        NetManager.getInstance(this).userInfo(this);
        XLog.d(TAG, "initView: ");
        //数据仓库存储第一次登录状态
        Log.e(TAG, SPUtils.get("isFirstLog", true) + "");
        // The default true means a fresh install, where the key has never been written, shows the
        // policy dialog.
        if ((boolean) SPUtils.get("isFirstLog", true)) {
            Log.e(TAG, SPUtils.get("isFirstLog", true) + "1");
            showDialog();
        }
        Bundle bundle = getIntent().getBundleExtra("data");
        if (null != bundle) {
            isExit = bundle.getBoolean("isExit", false);
        }


        fragmentList.add(new WorkFragment());
        fragmentList.add(new MyFragment());
        mainActivityBinding.viewPager1.setAdapter(new MyPagerAdapter(getSupportFragmentManager(), fragmentList));


        // setupWithViewPager creates one tab for each adapter page, which is why getTabAt(i) below
        // finds a tab for every index under the fragment count.
        mainActivityBinding.tabLayout1.setupWithViewPager(mainActivityBinding.viewPager1);

        // The loop bound is tabName.length, so tabName must not have more entries than
        // fragmentList, or getTabAt returns null and setCustomView fails.
        for (int i = 0; i < tabName.length; i++) {
            TabLayout.Tab tab = mainActivityBinding.tabLayout1.getTabAt(i);
            View view = LayoutInflater.from(this).inflate(R.layout.widget_tab, null);
            TextView tv = (TextView) view.findViewById(R.id.tab_text);
            tv.setText(tabName[i]);
            ImageView imageView = (ImageView) view.findViewById(R.id.tab_image);
            imageView.setImageResource(image[i]);
            tab.setCustomView(view);
        }

        for (int i = 0; i < mainActivityBinding.tabLayout1.getTabCount(); i++) {
            TabLayout.Tab tab = mainActivityBinding.tabLayout1.getTabAt(i);
            if (tab != null && tab.getCustomView() != null) {
                // The parent of the custom view is the tab's own clickable view. It gets the
                // position as its tag and the shared listener that plays the bounce animation.
                View tabView = (View) tab.getCustomView().getParent();
                tabView.setTag(i);
                tabView.setOnClickListener(mTabOnClickListener);
            }
        }

        if (isExit) {
            mainActivityBinding.viewPager1.setCurrentItem(1);
        } else {
            mainActivityBinding.viewPager1.setCurrentItem(0);
        }

        checkVersion();
    }

    /**
     * Shows an update dialog only when the server reports success and the local version is lower
     * than the server's, comparing dot-separated components numerically.
     */
    public void checkVersion() {
        NetManager.getInstance(this).getVersion(new BaseCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean result) {

                if (result.isSuccess()) {
                    //本地   VERSIONNAME<服务端版本

                    if (StringUtils.compareVersion(CommonData.VERSIONNAME, result.getVersion().getVersion()) < 0) {

                        DownloadBuilder builder = AllenVersionChecker
                                .getInstance()
                                .downloadOnly(crateUIData(result.getVersion().getUrl()));
                        // A forced update hides the cancel button in the custom dialog and also
                        // turns on the downloading dialog just below, so the download progress
                        // stays in front of the user.
                        builder.setCustomVersionDialogListener(createCustomDialogTwo(result.getVersion().getForceUpdate()));
                        // 显示下载通知
                        builder.setShowNotification(true);

                        if (result.getVersion().getForceUpdate()) {
                            builder.setShowDownloadingDialog(true);
                        } else {
                            builder.setShowDownloadingDialog(false);
                        }

                        // Starts the check-and-download flow with this activity as the context.
                        builder.excuteMission(MainActivity.this);


                    }
                }

            }

            @Override
            public void onError(Throwable ex) {
                Log.e(TAG, ex.toString());

                ex.printStackTrace();
            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * Builds the dialog factory used by the download builder. isMust hides the cancel image and
     * blocks dismissal by an outside touch, while a non-forced update keeps the cancel image
     * visible.
     */
    private CustomVersionDialogListener createCustomDialogTwo(boolean isMust) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update);
            ImageView can = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (isMust) {
                can.setVisibility(View.GONE);
                baseDialog.setCanceledOnTouchOutside(false);
            } else {
                can.setVisibility(View.VISIBLE);
            }
            return baseDialog;
        };
    }

    /**
     * Only the download URL is set on the UIData; the custom dialog listener supplies the layout.
     */
    private UIData crateUIData(String url) {
        UIData uiData = UIData.create();
        uiData.setDownloadUrl(url);
        return uiData;
    }

    /**
     * Hands out the pre-built fragment instances from the shared list, so the page count and page
     * order follow fragmentList exactly.
     */
    public class MyPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> mFragmentList;

        public MyPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragmentList) {
            super(fragmentManager);
            mFragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = mFragmentList.get(position);
            return fragment;
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }


    }


    /**
     * Plays a bounce by scaling both axes together from 1 up to 1.3 and back to 1 over 500 ms.
     */
    private void playAnim(View v) {
        ObjectAnimator objectYAn = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.3f, 1f);
        ObjectAnimator objectXAn = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.3f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.play(objectXAn).with(objectYAn);
        set.setDuration(500);
        set.start();
    }

    @Override
    public void setListener() {
        XLog.d(TAG, "setListener: ");

        // These callbacks only log; page switching itself comes from the ViewPager binding made in
        // initView.
        mainActivityBinding.tabLayout1.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                XLog.d(TAG, "onTabSelected");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                XLog.d(TAG, "onTabUnselected: ");
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                XLog.d(TAG, "onTabReselected: ");
            }
        });

    }


    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();


        // An open fragment back stack is popped first, and the exit logic applies only when it is
        // empty.
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {

            // Example: touchTime 0, press at 10000 ms, the gap 10000 ≥ 2000 shows the toast and
            // stores 10000. A press at 11500 ms gives a gap of 1500 < 2000, so the app exits.
            if ((currentTime - touchTime) >= waitTime) {
                MyToast.showToast(getString(R.string.exit_info));
                touchTime = currentTime;
            } else {
                // Brings the home screen to the front before AppManager ends the app.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                AppManager.getAppManager().AppExit();

            }
        } else {

            getSupportFragmentManager().popBackStack();
        }

    }

    @Override
    public void onSuccess(UserOBean result) {

        if (result.isSuccess()) {
            // Caches the profile globally and saves it as JSON under "share_user".
            CommonData.userOBean = result;

            String s = new Gson().toJson(CommonData.userOBean);
            XLog.d(TAG, "onSuccess: " + s);

            SPUtils.put("share_user", s);
            // UpDateWorkEvent is posted on both success and failure, so its subscribers get a
            // signal to refresh either way. The level and unread values are written only on
            // success.
            YKBus.getInstance().post(new UpDateWorkEvent());
            SPUtils.put("level", result.getOrg().getLevel());
            SPUtils.put("unread", result.getUnreadCount());
        } else {
            YKBus.getInstance().post(new UpDateWorkEvent());
            MyToast.showToast(getString(R.string.get_msg_fail));
        }


    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
