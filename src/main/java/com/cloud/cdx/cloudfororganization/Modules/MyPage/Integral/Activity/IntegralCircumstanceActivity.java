/*
 * Displays one points record whose fields all arrive as Intent extras; nothing is fetched here.
 * initView copies the extras into the bound views, and initTitle sets the title on that binding,
 * so initView must run before it.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity;

import android.databinding.DataBindingUtil;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.databinding.ActivityIntegralCircumstanceBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

/**   积分详情
 */
public class IntegralCircumstanceActivity extends BaseActivity {

    ActivityIntegralCircumstanceBinding binding;

    @Override
    public void initView() {
        YKBus.getInstance().register(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_circumstance);
        // An "add" extra of 0, or no "add" extra at all, shows the value with a leading plus in
        // green. Any other value shows it unprefixed in red, matching the row colours in
        // IntegralValueAdapter.
        if (getIntent().getIntExtra("add", 0) == 0) {
            // String concatenation turns a missing "growthValue" extra into the text "null" rather
            // than failing.
            binding.integralAmount.setText("+" + getIntent().getStringExtra("growthValue"));
            binding.integralAmount.setTextColor(getResources().getColor(R.color.color_add_green));
        } else {
            binding.integralAmount.setText("" + getIntent().getStringExtra("growthValue"));
            binding.integralAmount.setTextColor(getResources().getColor(R.color.color_minus_red));
        }
        binding.integralAction.setText(getIntent().getStringExtra("action"));
        binding.integralOrder.setText(getIntent().getStringExtra("orderNo"));
        binding.integralOperateName.setText(getIntent().getStringExtra("operateName"));
        binding.integralOperateTime.setText(getIntent().getStringExtra("operateTime"));
        binding.integralOperateRemark.setText(getIntent().getStringExtra("remark"));
    }

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getResources().getString(R.string.integral_particulars));
        binding.setTitleControl(titleController);
    }

    @Override
    public void setListener() {

    }
}
