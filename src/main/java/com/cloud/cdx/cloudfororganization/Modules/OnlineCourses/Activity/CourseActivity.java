/*
 * Shows a paged, searchable course list whose results can be filtered by status, and opens a popup
 * of actions for the tapped course. A query is always the current page index, a fixed page size of
 * 20, the search key and the status id; picking a search term or status resets the page to 0
 * before asking again. Each successful reply either replaces the list (page 0) or appends to it,
 * swaps in an empty-state adapter when a fresh query returns nothing, and advances the page index
 * when more pages remain. The course tapped last is kept so the detail popup's choices can route
 * to other screens with its id.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.EmptyRecyclerAdapter;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.CourseActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseOBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter.CourseAdapter;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.CourseStatuesBean;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow.CourseDetailPopupWindow;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.PopupWindow.CourseStatuesPopupWindow;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.PopWindow.SearchPopupWindow;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CourseActivity extends BaseActivity implements BaseCallback<CourseOBean> {
    private static final String TAG = "CourseActivity";
    CourseActivityBinding binding;
    private EmptyRecyclerAdapter emptyRecyclerAdapter;
    private CourseAdapter courseAdapter;
    /**
     * Backing list shared with courseAdapter, which receives it in its constructor and again in
     * setList after each reply.
     */
    private List<CourseOBean.CourseListBean.ElementsBean> list = new ArrayList<>();
    /**
     * Index of the next page to request; reset to 0 for a fresh query and only moved forward in
     * onSuccess, so load-more asks for the page after the last one received.
     */
    private int page = 0;
    /**
     * Status filter id sent with each query; an empty string is the "no status" choice, matching
     * the empty id check in the status popup callback.
     */
    private String statues = "";
    private SearchPopupWindow searchPopupWindow;
    private String key = "";
    private CourseDetailPopupWindow courseDetailPopupWindow;
    private CourseStatuesPopupWindow courseStatuesPopupWindow;

    /**
     * Course tapped last; read by the detail popup callback, so it must be set before any of that
     * popup's choices is handled.
     */
    private CourseOBean.CourseListBean.ElementsBean elementsBean;
    private boolean isSearch=false;

    @Override
    public void initTitle() {

        // binding and searchPopupWindow are both used here, so this relies on initView having
        // already created them.
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getString(R.string.course_activity_title));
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
        binding = DataBindingUtil.setContentView(this, R.layout.activity_course);
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(
                LinearLayoutManager.VERTICAL);
        binding.recycle.setLayoutManager(linearLayoutManager);
        searchPopupWindow = new SearchPopupWindow(this);
        searchPopupWindow.setHintText("课程名称");
        // Both adapters are built up front so onSuccess can swap between them without recreating
        // either.
        courseAdapter = new CourseAdapter(list);
        courseDetailPopupWindow=new CourseDetailPopupWindow(this);
        emptyRecyclerAdapter = new EmptyRecyclerAdapter();
        courseStatuesPopupWindow=new CourseStatuesPopupWindow(this);
        binding.recycle.setAdapter(courseAdapter);


        binding.recycle.setItemAnimator(new DefaultItemAnimator());
        // Pull-to-refresh restarts from the first page; the reply then clears the old items
        // instead of appending.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                getData();
            }
        });
        // Load-more keeps the current page value, which onSuccess already advanced past the last
        // page shown.
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                getData();
            }
        });
        getData();

    }

    private void getData() {
        XLog.d("NetManager1",
                "getData: " + page + "**" + key + "**" + statues);
        // Page size is fixed at 20; the reply arrives through this activity's onSuccess, onError
        // and onFinished.
        NetManager.getInstance(this).listCourse(this, page, 20, key, statues);
    }

    @Override
    public void setListener() {
        courseAdapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder holder) {
                XLog.d(TAG,
                        "onItemListener: " + list.get(position).getId());
                // A purchased course opens the popup with false, any other course with true.
                if (list.get(position).isWhetherPurchase()) {
                    courseDetailPopupWindow.myShow(binding.getRoot(),
                            false);
                } else {
                    courseDetailPopupWindow.myShow(binding.getRoot(),
                            true);

                }
                elementsBean=list.get(position);

            }
        });
        binding.stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same area toggles the status popup; the arrow rotation and blue colour set
                // here are undone in the popup's onDismiss.
                if(courseStatuesPopupWindow.isShowing()){
                    courseStatuesPopupWindow.dismiss();

                }else {

                    courseStatuesPopupWindow.myShow(v,statues);
                    binding.image.animate().setDuration(500).rotation(180).start();
                    binding.statusText.setTextColor(getResources().getColor(R.color.blue));
                    binding.image.setColorFilter(getResources().getColor(R.color.blue));

                }
            }
        });
        courseStatuesPopupWindow.setOnClickListener(new CourseStatuesPopupWindow.OnClickListener() {
            @Override
            public void onStatues(Object statue) {
                CourseStatuesBean bean= (CourseStatuesBean) statue;
                statues=bean.getId();
                // An empty id restores the default label, and statues becomes empty too, so the
                // next query carries no status filter.
                if(bean.getId().equals("")){
                    binding.statusText.setText("课程状态");
                }else {
                    binding.statusText.setText(bean.getName());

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
            public void onStatues(String st) {
                // The new search key replaces the old one and the list restarts from page 0; the
                // key is also passed to the adapter in onSuccess.
                key = st;
                page = 0;
                getData();
            }

            @Override
            public void onDismiss() {
                KeyBoardUtils.closeKeybord(binding.getRoot(), CourseActivity.this);
            }
        });
        courseDetailPopupWindow.setOnClickListener(new CourseDetailPopupWindow.OnClickListener() {
            @Override
            public void onStatues(String st) {
                // Choices "0" to "3" each open a different screen for elementsBean; any other
                // value does nothing.
                if(st.equals("0")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",elementsBean.getId()+"");
                    bundle.putBoolean("whether",elementsBean.isWhetherPurchase());

                    // Courses with status 2 or 3 are passed changeDate false; every other status
                    // gets true.
                    if(elementsBean.getStatus()==2||elementsBean.getStatus()==3){
                        bundle.putBoolean("changeDate",false);

                    }else {
                        bundle.putBoolean("changeDate",true);

                    }
                    skip(CourseInformationActivity.class, bundle,false);

                }else if(st.equals("1")){
                    Bundle bundle=new Bundle();
                    // Unlike the other choices, the id is put as an int here, so the receiving
                    // screen has to read it with the matching type.
                    bundle.putInt("id",elementsBean.getId());
                    skip(OutLineActivity.class, bundle,false);

                }else if(st.equals("2")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",elementsBean.getId()+"");
                    skip(CourseDetailActivity.class, bundle,false);

                }else if(st.equals("3")){
                    Bundle bundle=new Bundle();
                    bundle.putString("id",elementsBean.getId()+"");
                    skip(CommentActivity.class, bundle,false);

                }
            }

            @Override
            public void onDismiss() {

            }
        });

    }

    @Override
    public void onSuccess(CourseOBean result) {
        if (result.isSuccess()) {
            // Only a first-page reply replaces the list; the clear is skipped when there is
            // nothing to remove.
            if (page == 0 &&
                    !list.isEmpty()) {
                list.clear();
            }

            list.addAll(result.getCourseList().getElements());
            // The empty-state check runs only for page 0, so a later page that returns no items
            // leaves the course list in place.
            if (page == 0) {
                if (list.size() == 0) {
                    binding.recycle.setAdapter(emptyRecyclerAdapter);
                    // A non-empty search key selects the search-empty image, otherwise the plain
                    // no-content image is shown.
                    if (!TextUtils.isEmpty(key)) {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_search_empt);
                    } else {
                        emptyRecyclerAdapter.setImage(R.mipmap.common_content_empt);

                    }
                } else {
                    binding.recycle.setAdapter(courseAdapter);

                }
            }
            courseAdapter.setList(list, key);
            // more pages remain: advance and keep load-more enabled
            if (result.getCourseList().getPageNo() < result.getCourseList().getTotalPage() - 1) {
                page++;
                binding.refresh.setLoadmoreFinished(true);
            } else {
                binding.refresh.setLoadmoreFinished(false);

            }

        } else {
            // A reply with the success flag unset leaves the list, page and adapters unchanged and
            // only shows a toast.
            MyToast.showToast(getString(R.string.get_msg_fail));

        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }
}
