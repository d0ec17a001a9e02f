/*
 * Shows a paged list of live lessons, fetched by a POST that carries the stored token, a page
 * number and a fixed page size of 20. The page counter is shared by pull-to-refresh (which resets
 * it to 1), load-more (which advances it) and the response callback, which either replaces the
 * list on page 1 or appends to it on later pages. The list is also reloaded from page 1 on every
 * resume and whenever a FreshEvent arrives on the event bus.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.LiveListActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter.LiveListAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.LiveListBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.FreshEvent;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class LiveListActivity extends BaseActivity {
  private static final String TAG = "LiveListActivity";
  LiveListActivityBinding binding;
  private List<LiveListBean.LessonListBean.ElementsBean> list;
  /**
   * One-based page number; the response callback reads it when the reply arrives rather than when
   * the request was sent.
   */
  private int page = 1;
  private LiveListAdapter adapter;
  @Override
  public void initTitle() {
    // initTitle dereferences binding, so it works only after initView has assigned it.
    TitleController title = new TitleController(this);
    title.setTitleName("直播日程");
    binding.setTitleControl(title);
  }

  @Override
  public void initView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_live_list);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    binding.recycle.setLayoutManager(linearLayoutManager);
    getData();
    // Registration here is matched by unregister in onDestroy, so FreshEvent delivery stops once
    // the activity is destroyed.
    YKBus.getInstance().register(this);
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
        // The page is advanced before the request is made; onError rolls it back if the request
        // fails.
        page++;
        getData();
      }
    });
  }

  private void getData() {
    // page is converted to text when the request is built; pageSize is fixed at "20".
    OkHttpUtils.post().url(NetConfig.LIVELIST).addParams("access_token", CommonData.TOKEN).addParams("pageNo", page + "").addParams("pageSize", "20").build().execute(new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefresh();
        // Only pages after the first are rolled back, so a failed refresh leaves page at 1 and
        // never reaches 0.
        if (page > 1) {
          page--;
        }
      }

      @Override
      public void onResponse(String response, int id) {
        binding.refresh.finishLoadmore();
        binding.refresh.finishRefresh();
        LiveListBean liveListBean = new Gson().fromJson(response, LiveListBean.class);
        if (liveListBean.isSuccess()) {
          // The first page replaces the list and adapter, later pages are appended
          if (page == 1) {
            adapter = null;
            list = new ArrayList<>();
            // The adapter is given this exact list object, so the addAll on later pages mutates
            // the data the adapter already holds and notifyDataSetChanged is enough to show the
            // appended rows.
            list = liveListBean.getLessonList().getElements();
            adapter = new LiveListAdapter(LiveListActivity.this, list);
            binding.recycle.setAdapter(adapter);
          } else {
            list.addAll(liveListBean.getLessonList().getElements());
            adapter.notifyDataSetChanged();
          }
          // For example, with totalPage 3, loading page 3 disables load-more, while pages 1 and 2
          // leave it enabled.
          if (page == liveListBean.getLessonList().getTotalPage()) {
            binding.refresh.setEnableLoadmore(false);
          } else {
            binding.refresh.setEnableLoadmore(true);
          }
          // The empty view is chosen from the accumulated list, so it can only appear after a
          // page-1 response with no elements.
          if (list.size() == 0) {
            binding.refresh.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
          } else {
            binding.refresh.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);
          }
        }
      }
    });
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    YKBus.getInstance().unregister(this);
  }

  @Subscribe
  public void fresh(FreshEvent freshEvent){
    // Otto delivers events on the poster's thread, so the reload is moved to the UI thread before
    // the shared page counter and views are touched.
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        page = 1;
        getData();
      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Each resume restarts from page 1, dropping any pages already appended.
    page = 1;
    getData();
  }

  @Override
  public void setListener() {

  }
}
