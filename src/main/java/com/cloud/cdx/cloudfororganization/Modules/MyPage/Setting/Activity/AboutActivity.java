/*
 * Builds the about screen: it inflates the layout through data binding, shows the app version,
 * sets a title bar and, when the website row is tapped, opens the organization's site in an in-app
 * web view.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Setting.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.cloud.cdx.cloudfororganization.AboutActivityBinding;
import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.webview.WebViewUrlActivity;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class AboutActivity extends BaseActivity {


    /**
     * Assigned only in initView, so initTitle must run after initView or this is still null.
     */
    AboutActivityBinding binding;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.about_activity_title));
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);

        // The label is a fixed prefix, then "V" and CommonData.VERSIONNAME, so a version name of
        // 1.2 shows as V1.2.
        binding.verifyCodeText.setText("当前版本 V" + CommonData.VERSIONNAME);

        binding.websiteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), WebViewUrlActivity.class);
                // These extra keys must match the ones WebViewUrlActivity reads, and the app name
                // becomes the page title.
                intent.putExtra("web_view_activity_url", "http://www.org-site.example");
                intent.putExtra("web_view_activity_title",
                        AboutActivity.this.getResources().getString(R.string.app_name));
                startActivity(intent);
            }
        });
    }

    @Override
    public void setListener() {

    }
}
