package com.cloud.cdx.cloudfororganization.Modules.HomePage.Fragment;

import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseFragment;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.UserOBean;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Event.UpDateWorkEvent;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity.AccountManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity.OrgInformationActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Activity.FeedbackActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Activity.GrowthValueDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Activity.MyInformActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity.IntegralActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity.IntegralDetailActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Setting.Activity.SettingActivity;
import com.cloud.cdx.cloudfororganization.MyFragmentBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.squareup.otto.Subscribe;

/**
 * 首页底部导航Fragment
 */

public class MyFragment extends BaseFragment implements View.OnClickListener, BaseCallback<UserOBean> {
    /**
     * Assigned in initView; every handler below dereferences it, so none may run before the view
     * is inflated.
     */
    MyFragmentBinding binding;
    /**
     * Level thresholds checked from the top down, so each branch covers [threshold, next
     * threshold); e.g. level 35 shows mingjiang_v3 and 9 falls through to qiaojiang.
     */
    public static final int JUJIANG = 40;
    public static final int MINGJIANG_1 = 10;
    public static final int MINGJIANG_2 = 20;
    public static final int MINGJIANG_3 = 30;
    /**
     * Holds the org level, not the point total; it is read from the "level" key or from
     * getOrg().getLevel().
     */
    int integral;
    /**
     * Unread message count shown on the tip badge; persisted under "unread" so the next cached
     * redraw can show it before the network reply arrives.
     */
    int unread;
    @Override
    public void initTitle() {

    }

    /**
     * Redraws from the cached CommonData.userOBean only; it makes no network call, so the values
     * are only as fresh as that cache.
     */
    @Subscribe
    public void upDate(UpDateWorkEvent upDateWorkEvent) {
        if (CommonData.userOBean != null) {
            // Both keys default to 1 when nothing has been stored, so a first run shows one unread
            // message and the lowest level icon.
            integral = (int) SPUtils.get("level", 1);
            unread = (int) SPUtils.get("unread", 1);
            Log.e("result", "integra2=" + integral);
            binding.account.setText(CommonData.userOBean.getUser().getUsername());
            binding.orgName.setText(CommonData.userOBean.getOrg().getName());
            binding.growthValue.setText(CommonData.userOBean.getOrg().getGrowthValue() + "");
            binding.integralValue.setText(CommonData.userOBean.getOrg().getPoint() + "");

            binding.orgTyp.setText(CommonData.userOBean.getOrg().getType() + " • ");
            if (integral >= JUJIANG) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.jujiang));
            } else if (integral >= MINGJIANG_3) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v3));
            } else if (integral >= MINGJIANG_2) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v2));
            } else if (integral >= MINGJIANG_1) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v1));
            } else {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.qiaojiang));

            }

            // The badge is red when it holds a count; a zero count turns the circle white so it
            // blends into the background.
            binding.tip.setText(unread);
            binding.tip.setCircleColor(getResources().getColor(R.color.color_minus_red));
            if (binding.tip.getText() == 0) {
                binding.tip.setCircleColor(getResources().getColor(R.color.white));
            }
            Log.e("unreadupDate", "unread=" + unread);
            // IndateType 0 means no expiry, so EndDate is not formatted in that case.
            if (CommonData.userOBean.getOrg().getIndateType()==0){
                //永久
                binding.time.setText("到期时间:"+"永久");
            }else {
                binding.time.setText("到期时间:" + TimeUtils.getTime3(CommonData.userOBean.getOrg().getEndDate()));
            }

        }
    }

    @Override
    public void setListener() {
        binding.accountSafe.setOnClickListener(this);
        binding.orgInformation.setOnClickListener(this);
        binding.feedback.setOnClickListener(this);
        binding.setting.setOnClickListener(this);
        binding.myInform.setOnClickListener(this);
        binding.growthLayout.setOnClickListener(this);
        binding.integralLayout.setOnClickListener(this);
        binding.levelImg.setOnClickListener(this);

    }

    /**
     * Unregisters in onDestroy although it registers in initView, so events can still reach this
     * fragment while its view is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    /**
     * Registers on the bus before inflating, and starts a userInfo request; the cached values
     * below fill the screen until onSuccess replaces them.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my, container, false);
        // The reply is delivered to onSuccess on this same fragment.
        NetManager.getInstance(getActivity()).userInfo(this);
        Log.e("MyFragment", CommonData.userOBean == null ? "true" : "false");

        if (CommonData.userOBean != null) {

            unread = (int) SPUtils.get("unread", 1);
            integral = (int) SPUtils.get("level", 1);
            Log.e("result", "integral=" + integral);
            // Stores the admin flag here as well as in onSuccess, so the stored value follows
            // whichever user data arrived last.
            SPUtils.put("isAdmin", CommonData.userOBean.getUser().getIsAdmin());
            Log.e("isAdmin1", CommonData.userOBean.getUser().getIsAdmin()+"");
            binding.account.setText(CommonData.userOBean.getUser().getUsername());
            binding.orgName.setText(CommonData.userOBean.getOrg().getName());
            binding.growthValue.setText(CommonData.userOBean.getOrg().getGrowthValue() + "");
            binding.integralValue.setText(CommonData.userOBean.getOrg().getPoint() + "");
            binding.orgTyp.setText(CommonData.userOBean.getOrg().getType() + " • ");
            if (integral >= JUJIANG) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.jujiang));
            } else if (integral >= MINGJIANG_3) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v3));
            } else if (integral >= MINGJIANG_2) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v2));
            } else if (integral >= MINGJIANG_1) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v1));
            } else {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.qiaojiang));
            }

            binding.tip.setText(unread);
            binding.tip.setCircleColor(getResources().getColor(R.color.color_minus_red));
            if (binding.tip.getText() == 0) {
                binding.tip.setCircleColor(getResources().getColor(R.color.white));
            }
            Log.e("unreadinitView", "unread=" + unread);
            if (CommonData.userOBean.getOrg().getIndateType()==0){
                //永久
                binding.time.setText("到期时间:"+"永久");
            }else {
                binding.time.setText("到期时间:" + TimeUtils.getTime3(CommonData.userOBean.getOrg().getEndDate()));
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Every destination opens with skip(..., false); level_img opens the integral page, not
        // the level detail.
        switch (v.getId()) {
            case R.id.setting://设置
                skip(SettingActivity.class, false);
                break;
            case R.id.level_img:
                skip(IntegralActivity.class, false);
                break;
            case R.id.feedback://意见反馈
                skip(FeedbackActivity.class, false);
                break;
            case R.id.growth_layout://成长值明细
                skip(GrowthValueDetailActivity.class, false);
                break;
            case R.id.integral_layout://积分明细
                skip(IntegralDetailActivity.class, false);
                break;
            case R.id.org_information://机构信息
                skip(OrgInformationActivity.class, false);
                break;
            case R.id.my_inform://我的消息
                skip(MyInformActivity.class, false);
                break;
            case R.id.account_safe://账号安全
                skip(AccountManagerActivity.class, false);
                break;
            default:

                break;
        }
    }

    @Override
    public void onSuccess(UserOBean result) {
        if (result.isSuccess()) {
            integral = result.getOrg().getLevel();
            unread = result.getUnreadCount();
            Log.e("result", "integral1=" + integral);
            binding.account.setText(result.getUser().getUsername());
            binding.orgName.setText(result.getOrg().getName());
            binding.growthValue.setText(result.getOrg().getGrowthValue() + "");
            binding.integralValue.setText(result.getOrg().getPoint() + "");
            binding.orgTyp.setText(result.getOrg().getType() + " • ");
            if (integral >= JUJIANG) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.jujiang));
            } else if (integral >= MINGJIANG_3) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v3));
            } else if (integral >= MINGJIANG_2) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v2));
            } else if (integral >= MINGJIANG_1) {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.mingjiang_v1));
            } else {
                binding.levelImg.setImageDrawable(getResources().getDrawable(R.mipmap.qiaojiang));
            }
            binding.tip.setText(result.getUnreadCount());
            binding.tip.setCircleColor(getResources().getColor(R.color.color_minus_red));
            if (binding.tip.getText() == 0) {
                binding.tip.setCircleColor(getResources().getColor(R.color.white));
            }

            // Persists the count so upDate and the next initView show it without waiting for the
            // network; the level is not written back here.
            SPUtils.put("unread", result.getUnreadCount());
            SPUtils.put("isAdmin", result.getUser().getIsAdmin());
            Log.e("isAdmin",result.getUser().getIsAdmin()+"");

            if (result.getOrg().getIndateType()==0){
                //永久
                binding.time.setText("到期时间:"+"永久");
            }else {
                binding.time.setText("到期时间:" + TimeUtils.getTime3(result.getOrg().getEndDate()));
            }
        } else {
            // A reply whose isSuccess() is false only shows a toast and leaves the previous values
            // on screen.
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    /**
     * Network failures are ignored; the screen keeps whatever the cache showed.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * Public hook for outside callers to force a refresh; it is the same request that onResume
     * sends.
     */
    public void getdata() {
        Log.e("MyFragment", "getdata");
        NetManager.getInstance(getActivity()).userInfo(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        NetManager.getInstance(getActivity()).userInfo(this);
    }
}
