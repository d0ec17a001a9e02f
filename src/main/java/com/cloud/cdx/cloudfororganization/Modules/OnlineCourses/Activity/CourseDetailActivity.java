/*
 * Shows the learning records of one course as a paged list that can be filtered by student type,
 * student group and a name/account keyword, and opens a student's details when a row is tapped.
 * initView builds the binding, popups and adapters, reads the course id from the intent and sends
 * the first request. The group filter's options load separately through initGroup. Every filter
 * change or pull-to-refresh resets page to 0 and calls getData. The activity is its own network
 * callback, so onSuccess merges each response into the shared list.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.CourseDetailActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseDetailOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.CourseDetailAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailActivity extends BaseActivity implements BaseCallback<CourseDetailOBean> {

    CourseDetailActivityBinding binding;
    private String id;
    /**
     * Rows gathered across every loaded page; adapter positions index straight into this list, so
     * the click handler reads rows from it.
     */
    private List<CourseDetailOBean.LearningRecordListBean.ElementsBean> list = new ArrayList<>();
    private CourseDetailAdapter courseDetailAdapter;
    /**
     * Zero-based page index sent with each request. It is reset to 0 for a new query and only
     * onSuccess advances it.
     */
    private int page = 0;
    private SearchPopupWindow searchPopupWindow; // 搜索栏
    private StatuesPopWindow statuesPopWindow; // 学员类型
    private StatuesPopWindow statuesPopWindow_one; // 分组
    private String statues = ""; // 学员类型id
    private String key = ""; //模糊查询 关键字
    private String groupId = ""; //组id
    private EmptyRecyclerAdapter emptyRecyclerAdapter; // 空数据适配器
    private static final String TAG = "CourseDetailActivity";
    /**
     * Group options shared with statuesPopWindow_one. It starts with only the "全部" entry until
     * initGroup replaces its contents.
     */
    private List<StatuesBean> list2 = new ArrayList<>();

    @Override
    public void initTitle() {
        // binding is first assigned in initView, so this method relies on initView having already
        // run; searchPopupWindow is also created there.
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("学习详情");
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopupWindow.myShow(v, key); //点击搜索按钮提示搜索框
            }
        });
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(CourseDetailActivity.this, R.layout.activity_course_detail);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        // The adapter holds the same list instance that onSuccess fills.
        courseDetailAdapter = new CourseDetailAdapter(list);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        searchPopupWindow.setHintText("姓名/账号");

        // Student-type options: the first entry's empty id is sent as the type filter until
        // another option is chosen.
        List<StatuesBean> list1 = new ArrayList<>();
        list1.add(new StatuesBean("学员类型", ""));
        list1.add(new StatuesBean("内部学员", "org"));
        list1.add(new StatuesBean("平台学员", "platform"));
        list2.add(new StatuesBean("全部", ""));
        statuesPopWindow_one = new StatuesPopWindow(this, list2);
        statuesPopWindow = new StatuesPopWindow(this, list1);

        binding.recycle.setAdapter(courseDetailAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts from the first page, so onSuccess clears the old rows before
                // adding new ones.
                page = 0;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more leaves page as onSuccess last set it, so the next page is requested.
                getData();
            }
        });


        // The course id may come from a "data" bundle or a plain "id" string extra; when both are
        // present, the string extra's id wins and a second request is sent.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            id = bundle.getString("id");
            Log.e(TAG, id);
            getData();
        }

        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
            Log.e(TAG, id);
            getData();
        }

        initGroup(); //获取组别数据


    }

    private void initGroup() {
        NetManager.getInstance(this).studentGroup(new BaseCallback<GroupOBean>() {
            @Override
            public void onSuccess(GroupOBean result) {
                if (result.isSuccess()) {
                    // Clearing before re-adding keeps the "全部" entry from being duplicated when
                    // the groups load.
                    if (!list2.isEmpty()) {
                        list2.clear();
                    }

                    list2.add(new StatuesBean("全部", ""));

                    for (int i = 0; i < result.getGroupList().size(); i++) {
                        String name = result.getGroupList().get(i).getName();
                        // Group ids are turned into strings so they fit StatuesBean and can be
                        // sent as groupId.
                        String id = result.getGroupList().get(i).getId() + "";
                        list2.add(new StatuesBean(name, id));
                    }

                    // 初始化分组筛选框
                    statuesPopWindow_one.setList(list2);

                }
            }

            @Override
            public void onError(Throwable ex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 获取数据
     */
    private void getData() {
        XLog.d("NetManager1", "getData: " + page + "**" + key + "**" + statues + "**" + groupId);
        // Sends the current page, a fixed page size of 20 and all three filters; the response
        // arrives in this activity's onSuccess, onError and onFinished.
        NetManager.getInstance(this).courseDetail(this, id, page, 20, key, statues, groupId);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void setListener() {
        courseDetailAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                Intent intent = new Intent(CourseDetailActivity.this, StudentStudyDetails.class);//点击里面的item进入学员详情
                // Guest rows pass a fixed name and a dash instead of a real name and phone number.
                if (list.get(position).getUserRegisterType() == 9) { //如果是游客
                    intent.putExtra("studentName", "游客");
                    intent.putExtra("studentId", list.get(position).getUserId() + "");
                    intent.putExtra("studentTel", "——");
                } else {
                    intent.putExtra("studentName", list.get(position).getName());
                    intent.putExtra("studentId", list.get(position).getUserId() + "");
                    // Only 11-character numbers of platform users are masked: substring(0,3) keeps
                    // characters 0–2 and substring(7,11) keeps 7–10, so the middle four become
                    // "****". Other numbers pass through unchanged.
                    if (list.get(position).getMobilephone().length() == 11 && "platform".equals(list.get(position).getUserType())) {
                        intent.putExtra("studentTel", list.get(position).getMobilephone().substring(0, 3) + "****"
                                + list.get(position).getMobilephone().substring(7, 11));
                    } else {
                        intent.putExtra("studentTel", list.get(position).getMobilephone());
                    }
                }

                startActivity(intent);
            }
        });
        //分组筛选
        binding.stateLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap toggles the popup. Opening it turns the arrow 180° and tints it and the
                // label blue, and onDismiss undoes this.
                if (statuesPopWindow_one.isShowing()) {
                    statuesPopWindow_one.dismiss();
                } else {
                    // groupId is passed so the popup can mark the current choice.
                    statuesPopWindow_one.myShow(v, groupId);
                    binding.imageTwo.animate().setDuration(500).rotation(180).start();
                    binding.statusTextTwo.setTextColor(getResources().getColor(R.color.blue));
                    binding.imageTwo.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });

        statuesPopWindow_one.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                //如果id为空就是全部
                if (statue.getId().equals("")) {
                    binding.statusTextTwo.setText("学员组");
                } else
                    binding.statusTextTwo.setText(statue.getName());

                // A new group filter starts a fresh query from page 0.
                groupId = statue.getId();
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {
                // Runs however the popup closes, including a tap on the header while it is open.
                binding.imageTwo.animate().setDuration(500).rotation(0).start();
                binding.statusTextTwo.setTextColor(getResources().getColor(R.color.black_3));
                binding.imageTwo.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });

        //学员类型筛选
        binding.stateLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    // statues is passed so the popup can mark the current type.
                    statuesPopWindow.myShow(v, statues);
                    binding.imageOne.animate().setDuration(500).rotation(180).start();
                    binding.statusTextOne.setTextColor(getResources().getColor(R.color.blue));
                    binding.imageOne.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });

        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                //如果是id为0就是全部
                if (statue.getId().equals("0")) {
                    binding.statusTextOne.setText("学员类型");
                } else
                    binding.statusTextOne.setText(statue.getName());

                // The chosen id becomes the type filter, and the list reloads from page 0.
                statues = statue.getId();
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {
                binding.imageOne.animate().setDuration(500).rotation(0).start();
                binding.statusTextOne.setTextColor(getResources().getColor(R.color.black_3));
                binding.imageOne.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });


        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                // The typed text replaces the keyword filter, and results restart from page 0;
                // onSuccess also uses key to pick the empty-state image.
                key = statue;
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onSuccess(CourseDetailOBean result) {
        if (result.isSuccess()) {

            // The first page replaces the old rows, and later pages are added after them.
            if (page == 0) {
                if (!list.isEmpty()) {
                    list.clear();
                }
            }


            list.addAll(result.getLearningRecordList().getElements());

            // Only a first-page result can show that nothing matches, so the RecyclerView switches
            // between the empty adapter and the row adapter only here. The search image shows when
            // a keyword is set.
            if (page == 0)
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    } else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
                    }
                } else {
                    binding.recycle.setAdapter(courseDetailAdapter);
                }

            // Hands the whole accumulated list and the current keyword to the adapter after every
            // successful page.
            courseDetailAdapter.setList(list, key);

            // pageNo is compared with the last zero-based index, totalPage − 1. For example, with
            // totalPage 3, pageNo 0 gives 0 < 2, so page becomes 1. pageNo 2 fails the test, so
            // page is not advanced.
            if (result.getLearningRecordList().getPageNo() < result.getLearningRecordList().getTotalPage() - 1) {
                page++;
                binding.refresh.setLoadmoreFinished(true);
            } else {
                binding.refresh.setLoadmoreFinished(false);
            }

        } else {
            // The request reached the server but reported failure, so the list is left as it was.
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {
        MyToast.showToast(getString(R.string.get_msg_fail));
    }

    @Override
    public void onFinished() {
        // Both are called because the request may have come from either a pull-to-refresh or a
        // load-more gesture.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
