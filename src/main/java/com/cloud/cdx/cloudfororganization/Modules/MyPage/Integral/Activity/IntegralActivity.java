/*
 * Shows the club page in a WebView. initView inflates the data-bound layout, configures the
 * WebView and loads the address from NetConfig. initTitle then attaches a title controller to that
 * same binding, so initView must run before it.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity;

import android.databinding.DataBindingUtil;
import android.webkit.WebSettings;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.databinding.ActivityIntegralBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

/**
 * 聚匠俱乐部
 */
public class IntegralActivity extends BaseActivity {

    ActivityIntegralBinding binding;

    public void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral);

        WebSettings webSettings = binding.web.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode fits the page to the screen width at first load. Pinch
        // zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 支持放大缩小
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        // The page is loaded after the settings above, so its first load already uses them.
        binding.web.loadUrl(NetConfig.INTEGRALACTIVITY);
    }

    @Override
    public void setListener() {}

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("聚匠俱乐部");
        binding.setTitleControl(titleController);
    }
}
