/*
 * Shows a single notice. The "id" is read from the "data" bundle in initView, the bulletin is
 * requested with the activity as callback, and onSuccess fills in the title, content and formatted
 * release time on the UI thread. initTitle uses the binding, so it depends on initView having
 * created it first.
 */
package com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.BulletinOBean;
import com.cloud.cdx.cloudfororganization.NoticeDetailsActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

public class NoticeDetailsActivity extends BaseActivity implements BaseCallback<BulletinOBean> {
    NoticeDetailsActivityBinding binding;
    private int id;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.notice_details_activity_title));
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notice_details);
        Bundle bundle = getIntent().getBundleExtra("data");
        if (null != bundle) {
            // Bundle.getInt returns 0 when "id" is missing. If there is no bundle at all, no
            // request is sent and the page stays empty.
            id = bundle.getInt("id");
            NetManager.getInstance(this).bulletin(this, id);
        }

    }

    @Override
    public void setListener() {

    }

    @Override
    public void onSuccess(BulletinOBean result) {
        // The result is applied through runOnUiThread so the views are changed only on the main
        // thread, whatever thread delivers the callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (result.isSuccess()) {

                    binding.title.setText(result.getBulletin().getTitle());
                    binding.content.setText(result.getBulletin().getContent());
                    // The release date goes through TimeUtils.getFormatTime before the "发布时间："
                    // label is added in front of it.
                    binding.time.setText("发布时间：" + TimeUtils.getFormatTime(result.getBulletin().getReleaseDate()));
                } else {
                    MyToast.showToast(getString(R.string.get_msg_fail));
                }
            }
        });

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }
}
