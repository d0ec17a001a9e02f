/*
 * Builds the home work tab: a grid of tiles that open management screens, a scrolling bulletin
 * strip, and a title showing the organisation name. Loading runs through getData, which starts two
 * network requests at once. The home response comes back to this fragment's own onSuccess and
 * onFinished, which fill the bulletin strip and end the pull-to-refresh spinner. The user-info
 * response goes to an inner callback, which sets hasLive and switches tile visibility by
 * organisation type and exam permission. An UpDateWorkEvent on the bus rewrites the title, so the
 * fragment stays registered on the bus from initView until onDestroy.
 */
package com.cloud.cdx.cloudfororganization.Modules.HomePage.Fragment;

import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseFragment;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.HomeOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.UserOBean;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity.ContentShareActivity;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity.TicketManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity.ExamStatisticActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.NoticeDetailsActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity.WidgetEmptyActivity;
import com.cloud.cdx.cloudfororganization.Modules.HomePage.Event.UpDateWorkEvent;
import com.cloud.cdx.cloudfororganization.Modules.Lecturer.Activity.TeacherListActivity;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.LiveListActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseActivity;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity.OnlineExamListActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.PracticeCenterActivity;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity.PracticeWatchActivity;
import com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity.StudentStatisticsActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity.GroupActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity.StudentManagerActivity;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Activity.ReviewManagerActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.WorkFragmentBinding;
import com.cloud.cdx.cloudfororganization.widget.LoopView;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页底部导航Fragment
 */

public class WorkFragment extends BaseFragment implements View.OnClickListener, BaseCallback<HomeOBean> {
    /**
     * Created in initView; the listener setup, click handling and both network callbacks reach
     * their views through it.
     */
    WorkFragmentBinding binding;
    TitleController titleController;
    /**
     * Set by the user-info response: true when the organisation type equals the free-edition
     * literal. The same flag is also stored in SPUtils under "free".
     */
    private boolean free;
    /**
     * Live permission from the user-info response; it stays false until that request succeeds, so
     * a tap on the live tile before then opens the empty page.
     */
    private boolean hasLive;

    /**
     * Called by the bus for each posted UpDateWorkEvent; the title changes only when
     * CommonData.userOBean is set, otherwise the old title stays.
     */
    @Subscribe
    public void upDate(UpDateWorkEvent upDateWorkEvent) {
        if (CommonData.userOBean != null) {
            titleController.setTitleName(CommonData.userOBean.getOrg().getName());
        }
    }


    @Override
    public void initTitle() {
        // The controller wraps the inflated root, so this needs binding to already hold the
        // layout.
        titleController = new TitleController(binding.getRoot());
        titleController.setLeftBtnGone();
        if (CommonData.userOBean != null)
            titleController.setTitleName(CommonData.userOBean.getOrg().getName());
        titleController.getTitleView().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        binding.setCon(titleController);
    }

    @Override
    public void setListener() {
        // The news text also gets this listener, but onClick has no case for its id, so a tap on
        // it does nothing.
        binding.news.setOnClickListener(this);
        binding.linearCourse.setOnClickListener(this);
        binding.linearSharing.setOnClickListener(this);
        binding.linearManageStudent.setOnClickListener(this);
        binding.linearManageValidation.setOnClickListener(this);
        binding.linearStudentGroup.setOnClickListener(this);
        binding.linearTeacher.setOnClickListener(this);
        binding.linearShixun.setOnClickListener(this);
        binding.studentStatistics.setOnClickListener(this);
        binding.watchPractice.setOnClickListener(this);
        binding.linearDiscount.setOnClickListener(this);
        binding.dataStatistics.setOnClickListener(this);
        binding.linearCeping.setOnClickListener(this);
        binding.liveCourse.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // this fragment and keep delivering events after it is destroyed.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        YKBus.getInstance().register(this);
        // attachToRoot is false because the returned root is attached by the caller.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_work, container, false);

        // Only pull-to-refresh is used; load-more stays off.
        binding.refresh.setEnableLoadmore(false);
        //下拉刷新
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Runs both requests again; the spinner stops in onFinished once the home request
                // completes.
                getData();
            }
        });

        // First load, when the view is created.
        getData();

        return binding.getRoot();
    }
    /**
     * Starts the home request, answered by this fragment's own callbacks, and the user-info
     * request, answered by the inner callback. The two run independently and may finish in either
     * order, and only the home one ends the refresh.
     */
    public void getData(){
        NetManager.getInstance(getActivity()).home(this);
        NetManager.getInstance(getActivity()).userInfo(new BaseCallback<UserOBean>() {
                    @Override
                    public void onSuccess(UserOBean result) {
                        hasLive = result.isHasLivePermission();
                        // Free-edition branch: the sharing and student statistics tiles disappear,
                        // and layout becomes INVISIBLE, so it still takes up its space. The whole
                        // data section appears only with exam permission.
                        if ("院校免费版".equals(result.getOrg().getType())) {
                            free = true;
                            SPUtils.put("free", true);
                            binding.linearSharing.setVisibility(View.GONE);
                            binding.studentStatistics.setVisibility(View.GONE);
                            binding.layout.setVisibility(View.INVISIBLE);
                            if (result.isHasExamPermission()) {
                                binding.tvData.setVisibility(View.VISIBLE);
                                binding.viewData.setVisibility(View.VISIBLE);
                                binding.dataLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvData.setVisibility(View.GONE);
                                binding.viewData.setVisibility(View.GONE);
                                binding.dataLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Paid branch: sharing, statistics and the data section are shown,
                            // layout is removed with GONE, and only tvData depends on exam
                            // permission. Both branches set the same six views, so a later refresh
                            // can switch between them without leftovers.
                            SPUtils.put("free", false);
                            binding.linearSharing.setVisibility(View.VISIBLE);
                            binding.studentStatistics.setVisibility(View.VISIBLE);
                            binding.dataLayout.setVisibility(View.VISIBLE);
                            binding.viewData.setVisibility(View.VISIBLE);
                            binding.layout.setVisibility(View.GONE);
                            if (result.isHasExamPermission()) {
                                binding.tvData.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvData.setVisibility(View.GONE);
                            }
                            free = false;
                        }
                    }

                    // A failed user-info request changes nothing: hasLive, free and tile
                    // visibility keep their earlier values.
                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                }

        );
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only logs; data is reloaded on view creation and on pull-to-refresh, not on resume.
        XLog.d("", "onResume: work");
    }

    @Override
    public void onClick(View v) {
        // Each tile id maps to one activity started through skip; ids without a case fall to
        // default and do nothing.
        switch (v.getId()) {
            case R.id.linear_course://课程管理
                skip(CourseActivity.class, false);
                break;
            case R.id.linear_sharing://内容共享
                skip(ContentShareActivity.class, false);
                break;
            case R.id.linear_manage_student://学生管理
                skip(StudentManagerActivity.class, false);
                break;
            case R.id.linear_manage_validation://审核管理
                skip(ReviewManagerActivity.class, false);
                break;
            case R.id.linear_student_group://学生组
                skip(GroupActivity.class, false);
                break;
            case R.id.linear_teacher://讲师
                skip(TeacherListActivity.class, false);
                break;
            case R.id.student_statistics://学习统计
                skip(StudentStatisticsActivity.class, false);
                break;
            case R.id.watch_practice://随堂练习
                skip(PracticeWatchActivity.class, false);
                break;
            case R.id.data_statistics://考试统计
                skip(ExamStatisticActivity.class, false);
                break;
            case R.id.linear_shixun://实训中心
                skip(PracticeCenterActivity.class, false);
                break;
            case R.id.linear_ceping://考试测评
                skip(OnlineExamListActivity.class, false);
                break;
            case R.id.live_course://视频直播
                // Without live permission, the empty-widget page opens with type 2 in its bundle
                // instead of the live list.
                if (!hasLive) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    skip(WidgetEmptyActivity.class, bundle, false);
                } else {
                    skip(LiveListActivity.class, false);
                }
                break;
            case R.id.linear_discount://优惠券
                skip(TicketManagerActivity.class, false);
                break;
            default:
                break;
        }
    }

    private void initLoopView(final List<HomeOBean.BulletinListBean> list) {
        // The home response can arrive after the fragment has left its activity; without this
        // check the TextView constructor and getResources would have no context.
        if (getActivity() == null) {
            return;
        }
        ArrayList<View> views = new ArrayList<>();
        // One single-line TextView per bulletin, cut with an ellipsis at the end and prefixed with
        // the announcement label; the views keep the list order.
        for (int i = 0; i < list.size(); i++) {
            TextView textView = new TextView(getActivity());
            textView.setLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.LEFT);
            textView.setTextColor(getResources().getColor(R.color.black_6));
            textView.setText("平台公告：" + list.get(i).getTitle());
            views.add(textView);
        }
        // The static news text hides while the loop shows the bulletins.
        binding.news.setVisibility(View.GONE);
        binding.loopText.setVisibility(View.VISIBLE);
        binding.loopText.setLoopView(views);
        binding.loopText.setOnLoopItemClickListener(new LoopView.OnLoopItemClickListener() {
            @Override
            public void onLoopItemClick(int position, View view) {
                Bundle bundle = new Bundle();
                // position indexes the same list the views were built from, so position 1 opens
                // the id of the second bulletin in NoticeDetailsActivity.
                bundle.putInt("id", list.get(position).getId());
                skip(NoticeDetailsActivity.class, bundle, false);
            }
        });
    }

    @Override
    public void onSuccess(HomeOBean result) {
        if (result.isSuccess()) {
            if (result.getBulletinList().isEmpty()) {
                binding.news.setVisibility(View.VISIBLE);
                binding.news.setText("暂无公告");
            } else {
                initLoopView(result.getBulletinList());
            }
        } else {
            binding.news.setVisibility(View.VISIBLE);
            binding.news.setText("暂无公告");
            MyToast.showToast("获取信息失败");
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Stops the spinner for the home request; completion of the user-info request never
        // touches it.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
