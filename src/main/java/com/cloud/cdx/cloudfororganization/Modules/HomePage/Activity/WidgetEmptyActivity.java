/*
 * Shows a placeholder page for a cloud app the organization has not bought. The "type" value from
 * the "data" bundle chooses the title and the message: 1 means online assessment, and any other
 * value, including the default 0, means the live classroom.
 */
package com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.WidgetEmptyActivityBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class WidgetEmptyActivity extends BaseActivity {
    WidgetEmptyActivityBinding binding;
    String title;
    int type;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        // Reads binding and type, which are assigned in initView, so this only works if initView
        // has already run.
        if (type == 1) {
            titleController.setTitleName("在线测评");
            binding.number.setText("您的机构没有购买在线测评云应用，如有需要，请联络示例云客服：400-000-0000");
        } else {
            titleController.setTitleName("直播云课堂");
            binding.number.setText("您的机构没有购买直播云课堂，如有需要，请联络示例云客服：400-000-0000");
        }

        binding.setCon(titleController);

    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_widget_empty);

        Bundle bundle = getIntent().getBundleExtra("data");
        if (null != bundle) {
            // When the key is missing, getInt returns 0, which falls into the live-classroom
            // branch in initTitle.
            type = bundle.getInt("type");
        }


    }

    @Override
    public void setListener() {

    }
}
