/*
 * Lists student applications page by page with a status filter and a keyword search, and lets the
 * reviewer approve or reject each row or open it in ReviewDetailActivity. Every list request goes
 * through getData, which sends the shared page, key and statues fields. This class's onSuccess
 * appends the result, advances page when more pages remain, and swaps in an empty-state adapter
 * when the first page has no rows. Refresh, filter changes, searches, successful approvals and
 * refusals, and UpDateReviewEvent posts all reset page to 0 before calling getData. Approval is
 * two-step: the row's id is stored in the id field, then the group popup's selection sends pass.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Activity;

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
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ApplyListOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ReviewOBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Adadpter.ReviewAdapter;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.Event.UpDateReviewEvent;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.PopupWindow.GroupBean;
import com.cloud.cdx.cloudfororganization.Modules.StudentsReview.PopupWindow.GroupPopupWindow;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.ReviewManagerActivityBinding;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesBean;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.StatuesPopWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicOneDialog;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class ReviewManagerActivity extends BaseActivity implements BaseCallback<ApplyListOBean> {
    private static final String TAG = "ReviewManagerActivity";
    ReviewManagerActivityBinding binding;
    /**
     * Id of the row whose approve button was tapped last; it is held between the tap and the group
     * choice, since the popup callback has no row position.
     */
    int id;
    GroupPopupWindow groupPopupWindow;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    private ReviewAdapter reviewAdapter;
    /**
     * Backing rows shared with reviewAdapter; onSuccess clears it on a first-page reply and
     * appends otherwise, and positions from adapter callbacks index into it.
     */
    private List<ApplyListOBean.ApplyListBean.ElementsBean> list = new ArrayList<>();
    /**
     * Next page to request, zero-based; only onSuccess advances it, and each reset path sets it
     * back to 0.
     */
    private int page = 0;
    private SearchPopupWindow searchPopupWindow;
    private StatuesPopWindow statuesPopWindow;
    /**
     * Status filter code sent with each request; the empty string means no filter.
     */
    private String statues = "";
    /**
     * Search keyword from the search popup; it is also passed to the adapter and used to choose
     * the empty-state image.
     */
    private String key = "";
    private List<GroupBean> list2 = new ArrayList<>();
    private boolean free;
    /**
     * Latest getEmpTotalCount value; it stays 0 until the first successful reply, so the limit
     * check cannot trigger before then.
     */
    private int total;

    /**
     * Otto delivers this once initView has registered the activity, for example after the detail
     * screen approves or refuses, and the list reloads from the first page.
     */
    @Subscribe
    public void upDate(UpDateReviewEvent upDataEvent) {
        page = 0;
        getData();
    }

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.review_magager_activity_title));
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchPopupWindow.myShow(v, key);
            }
        });
        binding.setTitleControl(titleController);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so the bus stops delivering events to a
        // destroyed activity.
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_manager);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("手机账号/姓名");
        reviewAdapter = new ReviewAdapter(list);
        groupPopupWindow = new GroupPopupWindow(this);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        List<StatuesBean> statuesBeanList = new ArrayList<>();
        // Each entry pairs a label with the code sent as statues; the first entry, with an empty
        // code, clears the filter.
        statuesBeanList.add(new StatuesBean("全部状态", ""));
        statuesBeanList.add(new StatuesBean("待审核", "0"));
        statuesBeanList.add(new StatuesBean("未通过", "2"));
        statuesPopWindow = new StatuesPopWindow(this, statuesBeanList);
        binding.recycle.setAdapter(reviewAdapter);
        binding.recycle.setItemAnimator(new DefaultItemAnimator());
        free = (boolean) SPUtils.get("free", false);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Load-more leaves page as onSuccess set it, so this requests the next page.
                getData();
            }
        });
        getData();
        initGroup();
    }

    /**
     * Same rebuild as in the detail screen: an entry with id "0" first, then each server group
     * with its id as a string. Clearing first avoids duplicates on repeated loads.
     */
    private void initGroup() {
        NetManager.getInstance(this).studentGroup(new BaseCallback<GroupOBean>() {
            @Override
            public void onSuccess(GroupOBean result) {
                if (result.isSuccess()) {
                    if (!list2.isEmpty()) {
                        list2.clear();
                    }
                    list2.add(new GroupBean("不限", "0"));
                    for (int i = 0; i < result.getGroupList().size(); i++) {
                        String name = result.getGroupList().get(i).getName();
                        String id = result.getGroupList().get(i).getId() + "";
                        list2.add(new GroupBean(name, id));
                    }
                    groupPopupWindow.setGroupBeanList(list2);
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

    private void getData() {
        XLog.d("NetManager1", "getData: " + page + "**" + key + "**" + statues);
        // Requests 20 rows per page; the reply comes back to this activity's onSuccess and
        // onFinished.
        NetManager.getInstance(this).ApplyList(this, page, 20, key, statues);
    }

    @Override
    public void setListener() {
        groupPopupWindow.setOnClickListener(new GroupPopupWindow.OnClickListener() {
            @Override
            public void onSelector(GroupBean groupBean) {
                NetManager.getInstance(ReviewManagerActivity.this).pass(new BaseCallback<ReviewOBean>() {
                    @Override
                    public void onSuccess(ReviewOBean result) {
                        if (result.isSuccess()) {
                            MyToast.showToast("审核完成，请在学员管理页面查看学员");
                            page = 0;
                            getData();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                }, id, Integer.parseInt(groupBean.getId()));
            }
        });
        reviewAdapter.setOnItemBtnClicker(new ReviewAdapter.OnItemBtnClicker() {
            @Override
            public void pass(int pos) {
                // Example: after a reply reporting 50 students with free true, the notice shows
                // and id is left unchanged; with 49, the row's id is stored and the group popup
                // opens over the root view.
                if (total >= 50 && free) {
                    PublicOneDialog publicOneDialog = new PublicOneDialog(ReviewManagerActivity.this, "当前版本为院校免费版，最多添加50名学员。", "确定", new PublicOneDialog.MakeSureInterface() {
                        @Override
                        public void makeSure() {

                        }
                    });
                    publicOneDialog.show();
                } else {
                    id = list.get(pos).getId();
                    groupPopupWindow.myShow(binding.getRoot());
                }
            }

            @Override
            public void refuse(int pos) {
                XLog.d(TAG, "refuse: " + list.get(pos).getId());
                PublicTwoDialog publicTwoDialog = new PublicTwoDialog(ReviewManagerActivity.this, "确认拒绝审核吗？", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        // A successful refusal reloads from page 0 so the row's new status shows;
                        // unlike the detail screen, no event is posted.
                        NetManager.getInstance(ReviewManagerActivity.this).refuse(new BaseCallback<ReviewOBean>() {
                            @Override
                            public void onSuccess(ReviewOBean result) {
                                if (result.isSuccess()) {
                                    page = 0;
                                    getData();
                                }
                            }

                            @Override
                            public void onError(Throwable ex) {

                            }

                            @Override
                            public void onFinished() {

                            }
                        }, list.get(pos).getId());
                    }

                    @Override
                    public void cancel() {

                    }
                });
                publicTwoDialog.show();
            }
        });
        reviewAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                XLog.d(TAG, "onItemListener: " + list.get(position).getId());
                Bundle bundle = new Bundle();
                // The id travels as a string to match the detail screen's getString, and total
                // lets that screen apply the same 50-student check.
                bundle.putString("id", list.get(position).getId() + "");
                bundle.putString("userAccount", list.get(position).getUserAccount());
                bundle.putInt("total", total);
                ReviewManagerActivity.this.skip(ReviewDetailActivity.class, bundle, false);
            }
        });
        binding.stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the status bar while the popup is open only dismisses it; onDismiss then
                // resets the arrow and colours.
                if (statuesPopWindow.isShowing()) {
                    statuesPopWindow.dismiss();
                } else {
                    statuesPopWindow.myShow(v, statues);
                    binding.image.animate().setDuration(500).rotation(180).start();
                    binding.statusText.setTextColor(getResources().getColor(R.color.blue));
                    binding.image.setColorFilter(getResources().getColor(R.color.blue));
                }

            }
        });
        statuesPopWindow.setOnClickListener(new StatuesPopWindow.OnClickListener() {
            @Override
            public void onStatues(StatuesBean statue) {
                statues = statue.getId();
                // An empty code always shows the all-status label; any other code shows the chosen
                // name.
                if (statue.getId().equals("")) {
                    binding.statusText.setText("全部状态");
                } else {
                    binding.statusText.setText(statue.getName());
                }
                page = 0;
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
                // A new keyword restarts from page 0 and keeps the current status filter.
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
    public void onSuccess(ApplyListOBean result) {
        if (result.isSuccess()) {
            total = result.getEmpTotalCount();
            // page is still 0 only for a reply to a first-page request, because it is incremented
            // further down.
            if (page == 0 && !list.isEmpty()) {
                list.clear();
            }
            list.addAll(result.getApplyList().getElements());
            // A search that finds nothing gets the search-empty image; an empty list with no
            // keyword gets the content-empty image.
            if (page == 0) {
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    } else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);
                    }
                } else {
                    binding.recycle.setAdapter(reviewAdapter);
                }
            }
            // Runs even while the empty adapter is shown, so reviewAdapter stays in step with
            // list.
            reviewAdapter.setList(list, key);
            // more pages remain: keep load-more enabled; otherwise mark loading as finished
            // (AbPullToRefreshView inverts the flag: true means more pages remain)
            if (result.getApplyList().getPageNo() < result.getApplyList().getTotalPage() - 1) {
                // Example: pageNo 0 with totalPage 3 gives 0 < 2, so page becomes 1 for the next
                // load; pageNo 2 gives 2 < 2, which is false, so page stays at 2.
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
        // Both indicators are stopped after every list request, whichever gesture started it.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }


}
