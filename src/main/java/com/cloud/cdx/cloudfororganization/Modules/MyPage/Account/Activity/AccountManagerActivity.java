/*
 * Shows the account-management screen with the user's bound phone number and links to the
 * phone-binding and password-change flows. initView fills the phone row from CommonData.userOBean
 * and records in isBind whether a number exists. upDate repeats the same check whenever an
 * UpDateAccountEvent arrives on YKBus; BindCodeActivity posts that event after a successful bind
 * or unbind. The activity stays registered on the bus from initView until onDestroy.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.AccountManagerActivityBinding;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Account.Event.UpDateAccountEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.squareup.otto.Subscribe;

public class AccountManagerActivity extends BaseActivity {
    AccountManagerActivityBinding binding;
    /**
     * True only when the user has a non-empty bound phone; it is forwarded to BindPhoneActivity to
     * choose between binding and unbinding.
     */
    boolean isBind = false;
    @Override
    public void initTitle() {
        TitleController controller = new TitleController(AccountManagerActivity.this);
        controller.setTitleName(getString(R.string.account_manager_activity_title));
        // binding must already have been created by initView, otherwise this call would throw.
        binding.setTitleControl(controller);
    }

    @Subscribe
    public void upDate(UpDateAccountEvent event) {
        // A null number and an empty number both count as unbound, so the row then shows a bind
        // prompt instead of a number.
        if (CommonData.userOBean.getUser().getBindPhone() != null&&!TextUtils.isEmpty(CommonData.userOBean.getUser().getBindPhone())){
            binding.phoneNumber.setText(CommonData.userOBean.getUser().getBindPhone());
            isBind = true;
        }else {
            isBind = false;
            binding.phoneNumber.setText("去绑定");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering UpDateAccountEvent
        // to a destroyed activity.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_manager);
        if (CommonData.userOBean.getUser().getBindPhone() != null&&!TextUtils.isEmpty(CommonData.userOBean.getUser().getBindPhone())){
            binding.phoneNumber.setText(CommonData.userOBean.getUser().getBindPhone());
            isBind = true;
        }else {
            isBind = false;
            binding.phoneNumber.setText("去绑定");
        }

    }

    @Override
    public void setListener() {
        binding.bindPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // BindPhoneActivity reads this flag back from its "data" bundle under the same
                // key.
                bundle.putBoolean("isBind", isBind);
                skip(BindPhoneActivity.class, bundle, false);
            }
        });
        binding.fixPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                skip(OldPasswordActivity.class, false);
            }
        });
    }
}
