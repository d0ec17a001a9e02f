/*
 * Shows the app-update prompt as a dialog with a cancel icon and an update button, and starts
 * DownloadService with the given url when the user taps update. When isMust is set, neither button
 * closes the dialog. When isSplash is set, closing it also opens IndexActivity and posts a
 * StartEvent on YKBus. The views are looked up in onCreate, so initListener only works after the
 * dialog has been created.
 */
package com.cloud.cdx.cloudfororganization.Common.update;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.IndexActivity;
import com.cloud.cdx.cloudfororganization.R;

public class DialogUpdate extends Dialog implements
        View.OnClickListener {

    //取消按钮控件
    @BindView(R.id.versionchecklib_version_dialog_cancel)
    ImageView finish;
    //立即更新按钮控件
    @BindView(R.id.versionchecklib_version_dialog_commit)
    TextView updateTv;
    /**
     * When true, neither button dismisses the dialog; cancel then does nothing and update only
     * starts the download and shows the wait text.
     */
    private Boolean isMust;
    private TextView wait;
    private String url;

    /**
     * Set when the dialog is shown from the launch screen; closing it then also starts
     * IndexActivity and posts a StartEvent.
     */
    boolean isSplash = false;

    private Context context;

    public DialogUpdate(@NonNull Context context, boolean isMust, String url, boolean isSplash) {
        super(context, 0);
        this.isMust = isMust;
        this.context = context;
        this.url = url;
        this.isSplash = isSplash;
    }

    //初始化控件
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_update);
        finish = findViewById(R.id.versionchecklib_version_dialog_cancel);
        updateTv = findViewById(R.id.versionchecklib_version_dialog_commit);
        wait = findViewById(R.id.wait_tv);
        // A ColorDrawable of color 0 is fully transparent, so the window draws no default dialog
        // frame behind the layout.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        initListener();
    }

    //控件绑定事件监听
    public void initListener() {
        finish.setOnClickListener(this);
        updateTv.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //取消
            case R.id.versionchecklib_version_dialog_cancel:
                if (!isMust) {
                    if (isSplash) {
                        Intent intent = new Intent(getContext(), IndexActivity.class);
                        context.startActivity(intent);
                        YKBus.getInstance().post(new StartEvent());
                    }
                    dismiss();
                }
                break;
            //立即更新按钮
            case R.id.versionchecklib_version_dialog_commit:
                // The download starts and the wait text appears before the isMust check. A forced
                // update therefore keeps the dialog open with that text visible, while an optional
                // one closes it right away.
                goToDownload();
                wait.setVisibility(View.VISIBLE);
                if (!isMust) {
                    if (isSplash) {
                        Intent intent = new Intent(getContext(), IndexActivity.class);
                        context.startActivity(intent);
                        YKBus.getInstance().post(new StartEvent());
                    }
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 开启服务更新
     */
    private void goToDownload() {
        // Builds the intent with the application context and puts the download address in the
        // "url" extra before starting the service.
        Intent intent = new Intent(context.getApplicationContext(), DownloadService.class);
        intent.putExtra("url", this.url);
        Log.e("downLoadUrl",this.url);
        context.startService(intent);
    }

}
