/*
 * Shows a web page inside the app. The url and starting title arrive as Intent extras, the page's
 * own title replaces the starting one, and tel: links become phone calls. BaseActivity calls
 * initView before initTitle, so binding exists when initTitle uses it. titleController is created
 * in initTitle, after loadUrl has been called in initView. The title callback runs later on the
 * main thread, once the page reports a title.
 */
package com.cloud.cdx.cloudfororganization.Common.webview;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Constant;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.WebViewActivityBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class WebViewUrlActivity extends BaseActivity {

    private static final String TAG = "WebViewUrlActivity";

    WebViewActivityBinding binding;

    TitleController titleController;

    private String title;
    private String url;

    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        title = getIntent().getStringExtra(Constant.WEB_VIEW_ACTIVITY_TITLE);
        titleController.setTitleName(title);
        binding.setCon(titleController);
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web_url);
        url = getIntent().getStringExtra(Constant.WEB_VIEW_ACTIVITY_URL);
        //WebView加载web资源
        //启用支持javascript
        WebSettings settings = binding.content.getSettings();
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);//设置内置的缩放机制，默认为false，支持手势
        settings.setJavaScriptEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Lets a page loaded over https also load http resources.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        //设置Web视图
        binding.content.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the app has handled the url itself; returning
                // false lets the WebView load it.
                boolean ret = true;
                /*
                 * 当加载的网页需要重定向的时候就会回调这个函数告知，
                 * 并且指定的url参数，允许应用程序获取页面内容，重新规划，
                 * 注意：
                 * 返回true的时候,WebView需要自己帮载入的url做处理；
                 * 返回false的时候,需要自己处理加载的url交给WebView处理
                 * */
                if (url.contains("tel:")) {
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_CALL, uri);
                    if (ActivityCompat.checkSelfPermission(binding.content.getContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED){
                        MyToast.showToast("请开启权限");
                        ret = false;
                    }else
                        startActivity(intent);
                } else {
                    // Other urls load in this same WebView rather than an outside browser, and
                    // true is returned because the load has already started here.
                    view.loadUrl(url);
                }
                return ret;
            }
        });
        final WebChromeClient wvcc = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Each title the page reports replaces the one taken from the Intent.
                titleController.setTitleName(title);
            }
        };
        binding.content.setWebChromeClient(wvcc);

        //设置按键监听
        binding.content.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                //监听返回键
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_BACK)) {
                        if (binding.content.canGoBack()) {
                            binding.content.goBack();
                            return true;
                        }
                    }
                    XLog.d(TAG, "onKey: ");
                }
                return false;
            }

        });
        binding.content.loadUrl(url);
    }

    @Override
    public void setListener() {

    }
}
