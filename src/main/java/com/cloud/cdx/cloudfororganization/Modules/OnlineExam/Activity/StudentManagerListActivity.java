/*
 * Shows a paged, searchable list of the people taking one exam, fetched 20 at a time through
 * NetManager with this activity as the callback. Pull-to-refresh, load-more, the search popup and
 * the bus event all lead to getData. The shared state is page and key: any path that starts over
 * sets page to 1 first, and onSuccess moves page forward. The list object is shared with
 * StudentManagerListAdapter, so onSuccess edits it in place and then asks the adapter to redraw.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Activity;

import android.annotation.SuppressLint;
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
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamUserOBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Adadpter.StudentManagerListAdapter;
import com.cloud.cdx.cloudfororganization.Modules.StudentManager.Event.UpDataEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StudentManagerListBinding;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class StudentManagerListActivity extends BaseActivity implements BaseCallback<ExamUserOBean> {

    private static final String TAG = "StudentManagerListActivity";

    StudentManagerListBinding binding;

    /**
     * Same instance the adapter holds, so clearing or adding here changes what the adapter shows.
     */
    private List<ExamUserOBean.ExamUserListBean.ElementsBean> list = new ArrayList<>();
    private StudentManagerListAdapter studentManagerListAdapter;
    /**
     * 空数据适配器
     */
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    /**
     * Page number sent with the next request; 1 means start over, and onSuccess then replaces the
     * list instead of appending.
     */
    private int page = 1;
    private SearchPopupWindow searchPopupWindow;
    /**
     * Current search text; empty means no filter, and also picks which empty-state image is shown.
     */
    private String key = "";
    /**
     * Stays empty when the intent carries no "data" bundle.
     */
    private String examId = "";

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.student_add));
        // searchPopupWindow is only read when the button is tapped, by which time initView has
        // created it.
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopupWindow.myShow(v, key);
            }
        });
        titleController.setViewGone();
        binding.setTitleControl(titleController);
    }

    @Subscribe
    public void upDate(UpDataEvent dataEvent) {
        // Reload from the first page so the list is rebuilt rather than appended to.
        page=1;
        getData();
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy so the bus stops calling into a destroyed
        // activity.
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_student_manager_list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
        studentManagerListAdapter = new StudentManagerListAdapter(list);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        binding.recycle.setAdapter(studentManagerListAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is not reset here; it already points at the next page because onSuccess
                // advanced it.
                getData();
            }
        });
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            // Bundle.getString returns null when the bundle has no "examId" entry.
            examId = bundle.getString("examId");
        }
        getData();

    }

    private void getData() {
        XLog.d("NetManager1", "getData: " + page + "**" + key);
        NetManager.getInstance(this).examUser(this,page,20,examId,key);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }
    @Override
    public void setListener() {
        // Uses the adapter and popup created in initView, so initView must run before this method.
        studentManagerListAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                Bundle bundle = new Bundle();
                // The clicked element is passed to the details screen as JSON under "bean".
                bundle.putString("bean",new Gson().toJson(list.get(position)));
                skip(StudentExamDetailsActivity.class,bundle,false);
            }
        });
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                // A new search starts again from page 1 with the new key.
                key = statue;
                page=1;
                getData();
            }
            @Override
            public void onDismiss() {

            }
        });
    }

    @SuppressLint("LongLogTag")
    @Override
    public void onSuccess(ExamUserOBean result) {
        Log.e(TAG,new Gson().toJson(result));
        if (result.isSuccess()) {
            // Only a first-page result clears old rows; later pages are added after the rows
            // already shown.
            if (page == 1) {
                if (!list.isEmpty()) {
                    list.clear();
                }
            }
            list.addAll(result.getExamUserList().getElements());
            if (page == 1) {
                // With no rows at all, the empty-state adapter takes over the view: the
                // search-empty image when a key is set, the content-empty image otherwise.
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    } else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
                    }
                } else {
                    // Switches back to the list adapter in case an earlier empty result had
                    // replaced it.
                    binding.recycle.setAdapter(studentManagerListAdapter);
                }
            }
            studentManagerListAdapter.setList(list,key);
            // Example: pageNo 1 and totalPage 3 gives 1 < 2, so page advances; pageNo 2 gives 2 <
            // 2, false, so page stays and false is passed.
            if (result.getExamUserList().getPageNo() < result.getExamUserList().getTotalPage() - 1) {
                page++;
                binding.refresh.setLoadmoreFinished(true);
            } else {
                binding.refresh.setLoadmoreFinished(false);
            }
        }else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }

    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are ended, since this runs after either a refresh or a load-more
        // request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
