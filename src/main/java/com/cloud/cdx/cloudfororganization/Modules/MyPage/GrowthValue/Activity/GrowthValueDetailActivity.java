/*
 * Shows a user's growth-value records as a paged list, with this activity acting as its own
 * network callback for each page. initView registers on the event bus, inflates the bound layout
 * and requests the first page. Pull-to-refresh resets to page 1 and replaces the list, while
 * load-more appends the next page to the list the adapter already holds. onSuccess picks between
 * replacing and appending from the loadMore flag, then advances pageNo only when the server
 * reports further pages. Tapping a row copies that record's fields into Intent extras and opens
 * GrowthValueParticularsActivity.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.GrowthValueDetailActivityBinding;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Adadpter.GrowthValueAdapter;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Model.GrowthValueBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.NoContentAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class GrowthValueDetailActivity extends BaseActivity implements BaseCallback<GrowthValueBean>, AdapterView.OnItemClickListener {
    GrowthValueDetailActivityBinding binding;
    /**
     * Next page to request; reset to 1 on refresh and advanced in onSuccess only while more pages
     * remain.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Shown by the adapter, which holds this same list object; null until the first successful
     * response.
     */
    private List<GrowthValueBean.PointRecordListBean.ElementsBean> allGrowthList;
    private GrowthValueAdapter growthValueAdapter;
    private List<GrowthValueBean.PointRecordListBean.ElementsBean> allGrowthData = new ArrayList<>();
    private boolean loadMore = false;

    @Override
    public void initTitle() {
        TitleController controller = new TitleController(this);
        controller.setTitleName(getString(R.string.growth_value_detail));
        binding.setTitleControl(controller);
    }

    @Override
    public void initView() {
        YKBus.getInstance().register(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_growth_value_detail);
        getData();
    }

    @Override
    public void setListener() {
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Resetting both makes onSuccess build a fresh adapter over page 1 instead of
                // appending to the old rows.
                pageNo = 1;
                loadMore = false;
                getData();
            }
        });
        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo already holds the next page, because onSuccess advanced it after the
                // previous response.
                loadMore = true;
                getData();
            }
        });
        binding.recycle.setOnItemClickListener(this);
    }


    private void getData() {
        NetManager.getInstance(this).growthValue(this, pageNo + "", pageSize + "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onSuccess(GrowthValueBean result) {
        if (result.isSuccess()) {
            Log.e("result", "" + result.getPointRecordList().getElements().size());
            //getData successful
            if (loadMore) {
                // Clearing only empties the previous load-more page, whose elements addAll already
                // copied into allGrowthList, so shown rows are unaffected.
                allGrowthData.clear();
                allGrowthData = result.getPointRecordList().getElements();
                // Appending into the list the adapter holds lets notifyDataSetChanged show the new
                // rows.
                allGrowthList.addAll(allGrowthData);
                growthValueAdapter.notifyDataSetChanged();
            } else {
                allGrowthList = result.getPointRecordList().getElements();
                growthValueAdapter = new GrowthValueAdapter(this, allGrowthList);
                binding.recycle.setAdapter(growthValueAdapter);
            }
            // An empty first page shows a no-content placeholder adapter in the list.
            if (pageNo == 1 && allGrowthList.size() == 0) {
                binding.recycle.setAdapter(new NoContentAdapter(this));
            }
            // With server getPageNo 0 and getTotalPage 3, 0 < 2 holds and pageNo goes from 1 to 2;
            // on page 2 of 3 the test fails and pageNo stays put.
            if (result.getPointRecordList().getPageNo() < result.getPointRecordList().getTotalPage() - 1) {
                pageNo++;
                binding.refresh.setLoadmoreFinished(true);
            } else {
                binding.refresh.setLoadmoreFinished(false);
            }
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Runs after every request, so whichever animation started, refresh or load-more, is
        // stopped.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Skips taps outside the records, such as the NoContentAdapter row shown for an empty
        // first page.
        if (position >= allGrowthList.size()) {
            return;
        }
        Intent intent = new Intent();
        // The action code goes as an int for getIntExtra in GrowthValueParticularsActivity; the
        // numeric fields below become strings because that activity reads them with
        // getStringExtra.
        intent.putExtra("add", allGrowthList.get(position).getAction());
        intent.putExtra("growthValue", "" + allGrowthList.get(position).getGrowthValue());
        intent.putExtra("action", allGrowthList.get(position).getName());
        intent.putExtra("orderNo", "" + allGrowthList.get(position).getOrgId());
        intent.putExtra("operateName", allGrowthList.get(position).getOperaterName());
        intent.putExtra("operateTime", "" + TimeUtils.getFormatTime(allGrowthList.get(position).getOperaterTime()));
        intent.putExtra("remark", allGrowthList.get(position).getRemark());
        intent.setClass(this, GrowthValueParticularsActivity.class);
        startActivity(intent);

    }


}
