/*
 * Displays one growth-value record whose fields arrive as Intent extras from
 * GrowthValueDetailActivity, without any network request. An "add" code of 0 shows the amount with
 * a plus sign in green, and any other value shows it with a minus sign in red. The remaining
 * string extras go straight into their text views, and the activity stays registered on YKBus
 * until onDestroy.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Activity;

import android.databinding.DataBindingUtil;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.GrowthValueParticularsActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class GrowthValueParticularsActivity extends BaseActivity {
    GrowthValueParticularsActivityBinding binding;

    @Override
    public void initTitle() {
        TitleController controller = new TitleController(this);
        controller.setTitleName(getString(R.string.growth_value_particulars));
        // initTitle relies on initView having assigned binding.
        binding.setTitleControl(controller);
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_growth_value_particulars);
        // getIntExtra falls back to 0, so a missing "add" extra is displayed as an addition.
        if ((getIntent().getIntExtra("add", 0)) == 0) {
            binding.growthAmount.setText("+" + getIntent().getStringExtra("growthValue"));
            binding.growthAmount.setTextColor(getResources().getColor(R.color.color_add_green));
        } else {
            binding.growthAmount.setText("-" + getIntent().getStringExtra("growthValue"));
            binding.growthAmount.setTextColor(getResources().getColor(R.color.color_minus_red));
        }
        binding.growthAction.setText(getIntent().getStringExtra("action"));
        // The order text shows whatever the caller put in "orderNo", which
        // GrowthValueDetailActivity fills from the record's org id.
        binding.growthOrder.setText(getIntent().getStringExtra("orderNo"));
        binding.growthOperateName.setText(getIntent().getStringExtra("operateName"));
        binding.growthOperateTime.setText(getIntent().getStringExtra("operateTime"));
        binding.growthOperateRemark.setText(getIntent().getStringExtra("remark"));
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }


}
