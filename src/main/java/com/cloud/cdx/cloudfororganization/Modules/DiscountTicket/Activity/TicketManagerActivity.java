/*
 * Lists the organisation's study coupons in pages and filters them by search key, course type and
 * status. Each filter change, a pull-to-refresh and onResume reset page to 1 and call getData,
 * which asks NetManager for 20 items and gets this activity back as the callback. onSuccess clears
 * the shared list on page 1, appends the new items and chooses the empty or the coupon adapter,
 * then moves page forward when more pages remain. Tapping a coupon opens the activation page while
 * it is unexpired with uses left, and the record page in every other case.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity;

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
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.DiscountTicketAdapter;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.DiscountClassTypeBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.DiscountTicketBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.View.StatusPopWindow;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.SensitizeRecordActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.TicketManagerActivityBinding;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class TicketManagerActivity extends BaseActivity implements BaseCallback<DiscountTicketBean> {

    private static final String TAG = "TicketManagerActivity";


    TicketManagerActivityBinding binding;

    private SearchPopupWindow searchPopupWindow;
    private StatusPopWindow statusPopWindow;
    /**
     * Holds the status filter; statusPopWindow holds the course-type filter.
     */
    private StatusPopWindow statusPopWindow_one;
    private DiscountTicketAdapter discountTicketAdapter;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;

    //搜索关键字
    private String key = "";
    //课程类型
    private String type = "";
    //学习券状态
    private String status = "";
    /**
     * One-based number of the next page to request; onSuccess raises it after a page arrives and
     * every new query sets it back to 1.
     */
    private int page = 1;

    /**
     * Shared with discountTicketAdapter and used by the click handler to find the tapped coupon,
     * so it must match what is shown.
     */
    private List<DiscountTicketBean.CouponListBean.ElementsBean> list = new ArrayList<>();


    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("学习券管理");
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the search box filled with the current key so the user can edit the last
                // search.
                searchPopupWindow.myShow(v, key);
            }
        });
        binding.setTitleControl(titleController);
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        // initTitle uses binding, so it only works when called after this assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_manager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("学习券名称");
        discountTicketAdapter = new DiscountTicketAdapter(list);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        List<DiscountClassTypeBean> typeList = new ArrayList<>();

        // An empty id means no filter; the id of the chosen entry is what getData sends as the
        // type parameter.
        typeList.add(new DiscountClassTypeBean("课程类型", ""));
        typeList.add(new DiscountClassTypeBean("网络课程", "mooc"));
        typeList.add(new DiscountClassTypeBean("实训课程", "practice"));
        typeList.add(new DiscountClassTypeBean("交互实验", "interaction"));
        statusPopWindow = new StatusPopWindow(this, typeList);

        List<DiscountClassTypeBean> statusList = new ArrayList<>();
        // The ids "0" and "1" are sent as the status parameter, and the empty id asks for all
        // statuses.
        statusList.add(new DiscountClassTypeBean("全部状态", ""));
        statusList.add(new DiscountClassTypeBean("可用", "0"));
        statusList.add(new DiscountClassTypeBean("不可用", "1"));
        statusPopWindow_one = new StatusPopWindow(this, statusList);

        binding.recycle.setAdapter(discountTicketAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Starting from page 1 makes onSuccess clear the old list instead of adding to it.
                page = 1;
                getData();

            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Asks for whatever page the last successful response left in page.
                getData();
            }
        });
    }

    @Override
    public void setListener() {
        discountTicketAdapter.setOnClick(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                //未过期且未用完时进入激活页面，否则查看激活记录
                if (list.get(position).getIsExpiration() == 0) {
                    // Uses remain while the amount differs from the used count; for example,
                    // amount 10 and usedNum 10 opens the record page instead.
                    if (list.get(position).getAmount() != list.get(position).getUsedNum()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(position).getId() + "");
                        skip(SensitizeTicketActivity.class, bundle, false);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", list.get(position).getId() + "");
                        skip(SensitizeRecordActivity.class, bundle, false);
                    }
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", list.get(position).getId() + "");
                    skip(SensitizeRecordActivity.class, bundle, false);
                }

            }
        });
        binding.stateLayoutTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same button opens and closes the popup; the arrow and colour set on opening
                // are undone in onDismiss.
                if (statusPopWindow_one.isShowing()) {
                    statusPopWindow_one.dismiss();
                } else {
                    statusPopWindow_one.myShow(v, status);
                    binding.imageTwo.animate().setDuration(500).rotation(180).start();
                    binding.statusTextTwo.setTextColor(getResources().getColor(R.color.blue));
                    binding.imageTwo.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });

        statusPopWindow_one.setOnClickListener(new StatusPopWindow.OnClickListener() {
            @Override
            public void onStatues(DiscountClassTypeBean statue) {
                // Choosing the empty-id entry shows the generic label rather than the entry's own
                // name.
                if (statue.getId().equals("")) {
                    binding.statusTextTwo.setText("状态");
                } else {
                    binding.statusTextTwo.setText(statue.getName());
                }
                // The new filter applies to a fresh first page, so the list is rebuilt, not
                // extended.
                status = statue.getId();
                page = 1;
                getData();
            }

            @Override
            public void onDismiss() {
                binding.imageTwo.animate().setDuration(500).rotation(0).start();
                binding.statusTextTwo.setTextColor(getResources().getColor(R.color.black_3));
                binding.imageTwo.setColorFilter(getResources().getColor(R.color.text_one));
            }
        });

        binding.stateLayoutOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Works like the status button, with its own arrow and label.
                if (statusPopWindow.isShowing()) {
                    statusPopWindow.dismiss();
                } else {
                    statusPopWindow.myShow(v, type);
                    binding.imageOne.animate().setDuration(500).rotation(180).start();
                    binding.statusTextOne.setTextColor(getResources().getColor(R.color.blue));
                    binding.imageOne.setColorFilter(getResources().getColor(R.color.blue));
                }
            }
        });

        statusPopWindow.setOnClickListener(new StatusPopWindow.OnClickListener() {
            @Override
            public void onStatues(DiscountClassTypeBean statue) {
                if (statue.getId().equals("")) {
                    binding.statusTextOne.setText("课程类型");
                } else {
                    binding.statusTextOne.setText(statue.getName());
                }
                // Stored as the type filter and reloaded from page 1.
                type = statue.getId();
                page = 1;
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
                // The key also drives highlighting in the adapter and which empty image is shown.
                key = statue;
                page = 1;
                getData();
            }

            @Override
            public void onDismiss() {

            }
        });
    }

    private void getData() {
        Log.e(TAG, "name:" + key + "type:" + type + "status:" + status);
        // Page size is fixed at 20; the three current filters go with every request, so a
        // load-more keeps the active filters.
        NetManager.getInstance(this).discountTicketManager(this, page + "", "20", key, type, status);
    }

    @Override
    protected void onResume() {
        // Loads the first page on start and again each time the screen comes back, so the list picks up
        // changes made on the activation page.
        page = 1;
        getData();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onSuccess(DiscountTicketBean result) {
        // When the response reports failure, only a toast is shown and list and page stay as they
        // were.
        if (result.isSuccess()) {
            if (page == 1) {
                // Only the first page replaces the list; later pages are appended below.
                if (!list.isEmpty()) {
                    list.clear();
                }
            }
            list.addAll(result.getCouponList().getElements());
            if (page == 1) {
                // An empty first page swaps in the empty adapter, showing the search image when a
                // key is set and the generic one otherwise.
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    } else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
                    }
                } else {
                    // Brings back the coupon adapter after an earlier empty result had replaced
                    // it.
                    binding.recycle.setAdapter(discountTicketAdapter);
                }
            }

            // Passes the whole accumulated list with the key, even when the empty adapter is
            // showing.
            discountTicketAdapter.setList(list, key);

            // With totalPage 3, a reply with pageNo 1 gives 1 < 2, so page goes up and true is
            // passed; a reply with pageNo 2 gives 2 < 2, false, so page stays and false is passed.
            if (result.getCouponList().getPageNo() < result.getCouponList().getTotalPage() - 1) {
                page++;
                binding.refresh.setLoadmoreFinished(true);

            } else {
                binding.refresh.setLoadmoreFinished(false);
            }
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both are stopped because the same callback ends refresh and load-more requests alike.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
