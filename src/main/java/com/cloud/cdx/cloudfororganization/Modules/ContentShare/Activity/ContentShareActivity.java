/*
 * Shows a paged, searchable list of shared content items that the server returns, filtered by a
 * status picked in a popup. Pull-to-refresh, a new status or a new search key sets page back to 0
 * and calls getData. Load-more calls getData without touching page and relies on onSuccess having
 * already moved it forward. This activity is its own network callback, so each reply comes back
 * through onSuccess. On page 0, onSuccess replaces the list, and when the list is empty it
 * switches the RecyclerView to an empty-state adapter. Tapping a row opens the detail screen for
 * that item's id.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.ContentShareActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ContentListOBean;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Adadpter.ContentAdapter;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.Model.ContentStatuesBean;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.PopupWindow.ContentStatuesPopupWindow;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ContentShareActivity extends BaseActivity implements BaseCallback<ContentListOBean> {

    private static final String TAG = "ContentShareActivity";
    /**
     * Assigned in initView; initTitle and setListener both use it, so they need initView to have
     * run first.
     */
    ContentShareActivityBinding binding;
    private ContentAdapter contentAdapter;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    private ContentStatuesPopupWindow contentStatuesPopupWindow;
    /**
     * The same list object is handed to ContentAdapter's constructor and then refilled in place by
     * onSuccess, so the adapter and the activity share one backing list.
     */
    private List<ContentListOBean.CourseListBean.ElementsBean> list = new ArrayList<>();

    private SearchPopupWindow searchPopupWindow;
    /**
     * Index of the next page to request, starting at 0. onSuccess moves it forward only while the
     * server reports more pages.
     */
    private int page = 0;
    /**
     * Status filter id sent with each request. An empty string goes with the default "content
     * status" label that onStatues sets.
     */
    private String statues = "";
    /**
     * Search key sent with each request. It is also passed back to the search popup to prefill it
     * and to the adapter through setList.
     */
    private String key = "";
    private ContentListOBean.CourseListBean.ElementsBean elementsBean;

    @Override
    public void initTitle() {

        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.content_share_activity_title));
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopupWindow.myShow(v, key);
            }
        });
        binding.setTitleControl(titleController);

    }

    @Override
    public void initView() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_content_share);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("内容名称");
        // Rows come from the shared list field, so anything onSuccess adds to that list appears
        // here.
        contentAdapter = new ContentAdapter(list);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        contentStatuesPopupWindow = new ContentStatuesPopupWindow(this);

        binding.recycle.setAdapter(contentAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always starts again from the first page, which makes onSuccess clear
                // the old rows.
                page = 0;
                getData();
            }
        });

        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // page is not reset here; it was already moved forward by the previous onSuccess
                // when more pages remained.
                getData();
            }
        });
        getData();
    }

    private void getData() {

        XLog.d("NetManager1", "getData: "+page+"**"+key+"**"+statues);
        // Asks for 20 items per page with the current page, key and status. The reply goes to
        // onSuccess or onError, and then to onFinished.
        NetManager.getInstance(this).listContent(this, page, 20, key, statues);
    }

    @Override
    public void setListener() {
        contentAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                XLog.d(TAG, "onItemListener: "+new Gson().toJson(list.get(position)));
                elementsBean =list.get(position);
                Bundle bundle = new Bundle();
                // The detail screen reads this id from the bundle, which skip passes on under the
                // "data" extra.
                bundle.putString("id", list.get(position).getId() + "");
                skip(ContentShareInformationActivity.class,bundle,false);
            }
        });
        binding.stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same header works as a toggle. Closing the popup goes through onDismiss
                // below, which resets the arrow and the colours.
                if (contentStatuesPopupWindow.isShowing()) {
                    contentStatuesPopupWindow.dismiss();
                }else {
                    contentStatuesPopupWindow.myShow(v,statues);
                    binding.image.animate().setDuration(500).rotation(180).start();
                    binding.statusText.setTextColor(getResources().getColor(R.color.blue));
                    binding.image.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });
        contentStatuesPopupWindow.setOnClickListener(new ContentStatuesPopupWindow.OnClickListener() {
            @Override
            public void onStatues(Object statue) {
                ContentStatuesBean bean= (ContentStatuesBean) statue;
                // A new status restarts paging from page 0 with the current search key kept.
                statues =bean.getId();
                if (bean.getId().equals("")) {
                    binding.statusText.setText("内容状态");
                }else {
                    binding.statusText.setText(bean.getName());
                }
                page =0;
                getData();
            }

            @Override
            public void onDismiss() {
                binding.image.animate().setDuration(500).rotation(0).start();
                binding.statusText.setTextColor(getResources().getColor(R.color.black_3));
                binding.image.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });
        searchPopupWindow.setOnClickListener(new SearchPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String statue) {
                key =statue;
                // A search keeps the chosen status and restarts from the first page.
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });

    }


    @Override
    public void onSuccess(ContentListOBean result) {
        if (result.isSuccess()) {
            // Only a first-page reply replaces the rows; any later page is appended.
            if (page ==0 && !list.isEmpty()) {
                list.clear();
            }
            list.addAll(result.getCourseList().getElements());
            if (page == 0) {
                // The empty check is made only for the first page, because an empty later page
                // leaves the rows already shown in place.
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    // A non-empty key means the list is empty because of a search, so the
                    // search-empty image is shown rather than the no-content one.
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    }else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
                    }
                }else {
                    binding.recycle.setAdapter(contentAdapter);
                }
            }
           contentAdapter.setList(list,key);
            // pageNo is zero-based. For example, with totalPage 3 and pageNo 1, 1 < 2 holds, so
            // page becomes 2. With pageNo 2 the test fails and page stays the same.
            if (result.getCourseList().getPageNo() < result.getCourseList().getTotalPage() - 1) {
                page ++;
                binding.refresh.setLoadmoreFinished(true);
            }else {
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
        // Both are called because this one callback serves both the refresh and the load-more
        // gestures.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
