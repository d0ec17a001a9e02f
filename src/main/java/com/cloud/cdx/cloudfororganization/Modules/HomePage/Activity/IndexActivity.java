package com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Event.UpDateWorkEvent;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Fragment.MyFragment;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Fragment.WorkFragment;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Adadpter.MyAdapter;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.TipView;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

public class IndexActivity extends BaseActivity implements BaseCallback<UserOBean> {

    @BindView(R.id.work_layout)
    AutoLinearLayout workLayout;
    @BindView(R.id.me_layout)
    AutoLinearLayout meLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.tabImage1)
    ImageView tabImage1;
    @BindView(R.id.tab1Text)
    TextView tab1Text;

    @BindView(R.id.tabImage2)
    ImageView tabImage2;

    @BindView(R.id.tab1Text2)
    TextView tab1Text2;
    @BindView(R.id.tip_letter)
    TipView tipLetter;

    private int index = 0;
    private WorkFragment workFragment;
    private MyFragment myFragment;
    private ArrayList<Fragment> fragments;
    private MyAdapter myAdapter;
    boolean isExit = false;

    //设置退出间隔时间
    private long waitTime = 2000;
    //上次点击时间
    private long touchTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        ButterKnife.bind(this);
        initData();
        NetManager.getInstance(this).userInfo(this);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            isExit = bundle.getBoolean("isExit", false);
        }
        if (isExit) {
            this.viewPager.setCurrentItem(1);
            this.tab1Text.setSelected(false);
            this.tabImage1.setSelected(false);
            this.tab1Text2.setSelected(true);
            this.tabImage2.setSelected(true);
        } else {
            this.viewPager.setCurrentItem(0);
            this.tab1Text.setSelected(true);
            this.tabImage1.setSelected(true);
            this.tab1Text2.setSelected(false);
            this.tabImage2.setSelected(false);
        }
        initListener();
        /*判断app是否有新版本*/
        checkVersion();
    }

    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_policy, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();
        TextView agree = view.findViewById(R.id.btn_agree);
        TextView disagree = view.findViewById(R.id.btn_disagree);
        TextView tv = view.findViewById(R.id.tv_1);

        SpannableString spStr = new SpannableString(Html.fromHtml("为了更好的保障您的个人权益,请认真阅读  " +
                "<strong><font color=#ac9951>《服务协议》</font></strong>" +
                "<strong><font color=#ac9951>《隐私政策》 </font></strong>的全部内容,同意并接受全部条款后开始我们的产品和服务。"));
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(IndexActivity.this, WebViewUrlActivity.class);
                intent1.putExtra("web_view_activity_title", "用户协议");
                intent1.putExtra("web_view_activity_url", "https://www.policy-site.example/mobile-policy");
                IndexActivity.this.startActivity(intent1);
            }
        }, 19, 26, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spStr.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(View widget) {
                Intent intent1 = new Intent(IndexActivity.this, WebViewUrlActivity.class);
                intent1.putExtra("web_view_activity_title", "隐私政策");
                intent1.putExtra("web_view_activity_url", "https://www.policy-site.example/tpl/static/mobile-privacy.html");
                IndexActivity.this.startActivity(intent1);
            }
        }, 26, 32, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setHighlightColor(0);
        tv.setText(spStr);
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("isFirstLog", false);
                dialog.dismiss();
            }
        });
        disagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.put("isFirstLog", true);
                dialog.dismiss();
                System.exit(0);
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setLayout((ScreenUtils.getScreenWidth(this) / 10) * 9, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void checkVersion() {
        NetManager.getInstance(this).getVersion(new BaseCallback<VersionBean>() {
            @Override
            public void onSuccess(VersionBean result) {
                if (result.isSuccess()) {
                    if (result.getVersion().getVersion() != null) {
                        if (StringUtils.compareVersion(CommonData.VERSIONNAME, result.getVersion().getVersion()) < 0) {
                            DownloadBuilder builder = AllenVersionChecker
                                    .getInstance()
                                    .downloadOnly(crateUIData(result.getVersion().getUrl()));
                            builder.setCustomVersionDialogListener(createCustomDialogTwo(result.getVersion().getForceUpdate()));
                            builder.setShowNotification(true);
                            if (result.getVersion().getForceUpdate()) {
                                builder.setShowDownloadingDialog(true);
                            } else {
                                builder.setShowDownloadingDialog(false);
                            }
                            builder.excuteMission(IndexActivity.this);
                        }
                    }
                }
            }

            @Override
            public void onError(Throwable ex) {
                Log.e("IndexActivity", ex.toString());
            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void initTitle() {
    }

    @Override
    public void initView() {
    }

    @Override
    public void setListener() {
    }

    /**
     * 提示更新Dialog
     */
    private CustomVersionDialogListener createCustomDialogTwo(boolean isMust) {
        return (context, versionBundle) -> {
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.dialog_update);
            ImageView can = baseDialog.findViewById(R.id.versionchecklib_version_dialog_cancel);
            if (isMust == true) {
                can.setVisibility(View.GONE);
                baseDialog.setCanceledOnTouchOutside(false);
                //屏蔽返回键
                baseDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                        return i == KeyEvent.KEYCODE_BACK && keyEvent.getRepeatCount() == 0;
                    }
                });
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
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        //没有Fragment在回退栈中时，两次返回退出
        if (getSupportFragmentManager().getBackStackEntryCount() <= 0) {
            if ((currentTime - touchTime) >= waitTime) {
                MyToast.showToast(getString(R.string.exit_info));
                touchTime = currentTime;
            } else {
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_HOME);
                startActivity(intent);
                AppManager.getAppManager().AppExit();
            }
        } else {
            //逐个退出Fragment
            getSupportFragmentManager().popBackStack();
        }
    }

    private void playAnim(View v) {
        //Y轴放大到1.3再还原
        ObjectAnimator objectYAn = ObjectAnimator.ofFloat(v, "scaleY", 1f, 1.3f, 1f);
        //X轴放大到1.3再还原
        ObjectAnimator objectXAn = ObjectAnimator.ofFloat(v, "scaleX", 1f, 1.3f, 1f);
        AnimatorSet set = new AnimatorSet();
        //同时执行两个动画
        set.play(objectXAn).with(objectYAn);
        set.setDuration(500);
        set.start();

    }

    private void initData() {

        workFragment = new WorkFragment();
        myFragment = new MyFragment();

        fragments = new ArrayList<>();
        fragments.add(workFragment);
        fragments.add(myFragment);

        myAdapter = new MyAdapter(getSupportFragmentManager(), fragments);
        //设置切换不同的Fragment
        viewPager.setAdapter(myAdapter);

        this.viewPager.setCurrentItem(0);
        this.tab1Text.setSelected(true);
        this.tabImage1.setSelected(true);
        this.tab1Text2.setSelected(false);
        this.tabImage2.setSelected(false);
    }

    private void initListener() {
        /**
         * 设置ViewPager的滑动监听
         */
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        IndexActivity.this.tab1Text.setSelected(true);
                        IndexActivity.this.tabImage1.setSelected(true);
                        IndexActivity.this.tab1Text2.setSelected(false);
                        IndexActivity.this.tabImage2.setSelected(false);
                        onResume();
                        NetManager.getInstance(IndexActivity.this).userInfo(IndexActivity.this);
                        break;
                    case 1:
                        myFragment.getdata();
                        IndexActivity.this.tab1Text.setSelected(false);
                        IndexActivity.this.tabImage1.setSelected(false);
                        IndexActivity.this.tab1Text2.setSelected(true);
                        IndexActivity.this.tabImage2.setSelected(true);
                        NetManager.getInstance(IndexActivity.this).userInfo(IndexActivity.this);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * ButterKnife的点击事件
     */
    @OnClick({R.id.work_layout, R.id.me_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.work_layout:
                index = 0;
                playAnim(view);
                onResume();
                break;
            case R.id.me_layout:
                index = 1;
                myFragment.getdata();
                playAnim(view);
                onResume();
                break;
        }
        if (viewPager.getCurrentItem() != index) {
            //不带滑动动画切换
            viewPager.setCurrentItem(index, false);
        }
    }

    @Override
    public void onSuccess(UserOBean result) {
        if (result.isSuccess()) {
            CommonData.userOBean = result;
            Gson gson = new Gson();
            String json = gson.toJson(CommonData.userOBean);
            XLog.d(IndexActivity.class.getSimpleName(),"onSuccess: " +json);
            SPUtils.put("share_user", json);

            SPUtils.put("level", result.getOrg().getLevel());
            SPUtils.put("unread", result.getUnreadCount());
            /*更新切待办中的UnReadCount*/
            YKBus.getInstance().post(new UpDateWorkEvent());

            tipLetter.setVisibility(View.VISIBLE);
            tipLetter.setText(result.getUnreadCount());
            tipLetter.setCircleColor(getResources().getColor(R.color.color_minus_red));
            if (tipLetter.getText() == 0) {
                tipLetter.setCircleColor(getResources().getColor(R.color.white));
                tipLetter.setVisibility(View.GONE);
            }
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

    @Override
    protected void onResume() {
        super.onResume();
        NetManager.getInstance(this).userInfo(this);
    }
}
