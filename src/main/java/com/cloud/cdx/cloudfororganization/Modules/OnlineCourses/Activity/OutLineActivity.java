/*
 * Shows a course outline made of chapters and their lessons. initView registers on YKBus, sets up
 * the list, and requests the outline for the "id" int from the "data" bundle. onSuccess stores the
 * chapters and hands them to OutLineAdapter. Lesson taps arrive as bus events in onLesson, which
 * opens the player only for video lessons and passes the whole outline along. onDestroy drops the
 * bus registration.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity.VideoActivity;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OutlineOBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.OutLineAdapter;
import com.cloud.cdx.cloudfororganization.OutLineActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程大纲：章节及其课时，点击视频课时进入播放页
 */
public class OutLineActivity extends BaseActivity implements BaseCallback<OutlineOBean> {
    OutLineActivityBinding binding;
    private OutLineAdapter outLineAdapter;
    /**
     * Starts empty so onLesson can serialize it before the outline arrives; the response list then
     * replaces it.
     */
    private List<OutlineOBean.OutlineBean> list = new ArrayList<>();

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("课程大纲");
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_out_line);
        // Paired with the unregister in onDestroy so the bus keeps no reference to a destroyed
        // activity.
        YKBus.getInstance().register(this);
        binding.recycle.setLayoutManager(new LinearLayoutManager(this));
        outLineAdapter = new OutLineAdapter(this);
        binding.recycle.setAdapter(outLineAdapter);
        NetManager.getInstance(this).courseOutLine(this, getIntent().getBundleExtra("data").getInt("id"));
    }

    @Override
    public void setListener() {

    }

    /**
     * LessonAdapter 点击课时后发出
     */
    @Subscribe
    public void onLesson(OutlineOBean.OutlineBean.LessonListBean lesson) {
        // Any content type other than "video" only shows a toast.
        if ("video".equals(lesson.getContentType())) {
            Bundle bundle = new Bundle();
            // isContent is always false from this screen.
            bundle.putBoolean("isContent", false);
            bundle.putInt("id", lesson.getId());
            bundle.putString("title", lesson.getTitle());
            // The full outline is sent along as JSON; before the response arrives this is "[]".
            bundle.putString("list", new Gson().toJson(list));
            skip(VideoActivity.class, bundle, false);
        } else {
            MyToast.showToast("仅支持播放视频课时");
        }
    }

    @Override
    public void onSuccess(OutlineOBean result) {
        // A null outline counts as a failure even when success is true.
        if (result.isSuccess() && result.getOutline() != null) {
            list = result.getOutline();
            // The same list object is kept in the field, so later onLesson calls send the latest
            // outline.
            outLineAdapter.setList(list);
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }
}
