/*
 * Lists student groups with a status filter and a name search, and supports pull-to-refresh and
 * load-more. Every load goes through getData, which asks NetManager for groups matching the
 * current statues and key and reports back through this activity's BaseCallback methods. page
 * marks whether the next result replaces the list: each refresh, filter change, search or
 * UpDateGroupListEvent resets it to 0 first. The activity registers on YKBus in initView and
 * unregisters in onDestroy, so while it exists, the add and edit screens can make it reload. When
 * a fresh load returns nothing, the RecyclerView swaps to an empty-state adapter.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.GroupActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Adadpter.GroupAdapter;
import com.cloud.cdx.cloudfororganization.Modules.StudentGroup.Event.UpDateGroupListEvent;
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
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class GroupActivity extends BaseActivity implements BaseCallback<GroupOBean> {
    GroupActivityBinding binding;
    /**
     * Shares the same list instance as this activity, so mutating list and calling setList keeps
     * both in step.
     */
    private GroupAdapter groupAdapter;
    private List<GroupOBean.GroupListBean> list = new ArrayList<>();
    /**
     * 0 means the next successful result replaces the list and chooses between the group adapter
     * and the empty adapter.
     */
    private int page = 0;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    private StatuesPopWindow statuesPopWindow;
    private SearchPopupWindow searchPopupWindow;
    /**
     * Starts at "-1", the id of the first filter entry, whose label is the filter title itself.
     */
    private String statues = "-1";
    /**
     * Search text; empty means no search, which also picks the content-empty image over the
     * search-empty one.
     */
    private String key = "";
    private static final String TAG = "GroupActivity";

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("学员组管理");
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search popup opens with the current key so the previous search can be
                // edited.
                searchPopupWindow.myShow(view, key);
            }
        });
        titleController.setAddBtn(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                skip(AddGroupActivity.class, false);
            }
        });
        binding.setTitleControl(titleController);
    }

    /**
     * Otto subscriber, run when AddGroupActivity or FixGroupActivity posts UpDateGroupListEvent;
     * page is reset so the reload replaces the list.
     */
    @Subscribe
    public void upDate(UpDateGroupListEvent event) {
        page = 0;
        getData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView; without it the bus would keep delivering events
        // to a destroyed activity.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void initView() {
        // Registered before the first load, so an update posted by another screen is not missed.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group);
        //初始化recycleView
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        groupAdapter = new GroupAdapter(list);
        searchPopupWindow.setHintText("学员组名称");
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        List<StatuesBean> beans = new ArrayList<>();
        // Filter options as label and id pairs: "-1" for no filter, "1" for normal and "0" for
        // disabled.
        beans.add(new StatuesBean("学员组状态", "-1"));
        beans.add(new StatuesBean("正常", "1"));
        beans.add(new StatuesBean("停用", "0"));
        statuesPopWindow = new StatuesPopWindow(this, beans);
        binding.recycle.setAdapter(groupAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-to-refresh starts a fresh load that replaces the list.
                page = 0;
                getData();

            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        // First load with the defaults: statues "-1" and an empty key.
        getData();
    }

    private void getData() {
        XLog.d("NetManager1", "getData: " + page + "**" + key + "**" + statues);
        // Results return to onSuccess and onFinished on this activity; page is only logged, never
        // sent.
        NetManager.getInstance(this).studentGroup(this, statues, key);
    }

    @Override
    public void setListener() {
        groupAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int pos, RecyclerView.ViewHolder holder) {
                // pos indexes list directly, which holds because the adapter was built on this
                // same list.
                XLog.d(TAG, "onItemListener: " + list.get(pos).getId());
                Bundle bundle = new Bundle();
                // Group id passed to GroupDetailActivity as a string.
                bundle.putString("id", "" + list.get(pos).getId());
                skip(GroupDetailActivity.class, bundle, false);

            }
        });
        binding.stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    // Opens the filter popup at the current status id, rotates the arrow 180
                    // degrees and tints the header blue; onDismiss below reverses all three.
                    statuesPopWindow.myShow(view, statues);
                    binding.image.animate().setDuration(500).rotation(180).start();
                    binding.statusText.setTextColor(getResources().getColor(R.color.blue));
                    binding.image.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });
        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean bean) {
                statues = bean.getId();
                // An empty id shows the default header text; any other choice shows the option's
                // own label.
                if (bean.getId().equals("")) {
                    binding.statusText.setText("学员组状态");
                } else {
                    binding.statusText.setText(bean.getName());
                }
                // A new filter restarts from page 0 so the old results are replaced.
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {
                // Returns the arrow and colours to their closed state, whether or not a choice was
                // made.
                binding.image.animate().setDuration(500).rotation(0).start();
                binding.statusText.setTextColor(getResources().getColor(R.color.black_3));
                binding.image.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String str) {
                // The new search text replaces the list from page 0, and the list adapter then
                // receives it through setList.
                key = str;
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    @Override
    public void onSuccess(GroupOBean result) {
        if (result.isSuccess()) {
            // On a fresh load the old rows go first: 5 shown rows and a result of 3 leave exactly
            // 3.
            if (page == 0 && !list.isEmpty()) {
                list.clear();
            }
            list.addAll(result.getGroupList());
            // Adapter switching happens only on a fresh load: an empty list shows the
            // EmptyRecyclerAdapter, and a non-empty one restores groupAdapter in case an earlier
            // empty result had replaced it.
            if (page == 0) {
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    // A non-empty key means the search found nothing, so the search-empty image is
                    // used; otherwise the content-empty image.
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    } else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);

                    }
                } else {
                    binding.recycle.setAdapter(groupAdapter);
                }
            }
            groupAdapter.setList(list, key);
            // Re-enables load-more after each successful response.
            binding.refresh.setLoadmoreFinished(false);
        } else {
            // A failed response leaves the current rows as they were.
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Either pull-to-refresh or load-more may have started this request, so both indicators
        // are stopped.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
