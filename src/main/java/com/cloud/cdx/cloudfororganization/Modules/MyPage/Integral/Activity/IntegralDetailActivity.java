/*
 * Lists the user's points records page by page and opens a detail screen for a tapped row. getData
 * requests page pageNo with pageSize rows and passes this activity as the callback. onSuccess
 * either replaces the list and adapter or appends to the list the adapter already holds, depending
 * on the loadMore flag set by the refresh and load-more listeners. pageNo is the shared cursor:
 * refresh resets it to 1 and onSuccess advances it.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Model.GrowthValueBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Adadpter.IntegralValueAdapter;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.NoContentAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.cloud.cdx.cloudfororganization.databinding.ActivityIntegralDetailBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class IntegralDetailActivity extends BaseActivity implements BaseCallback<GrowthValueBean>, AdapterView.OnItemClickListener {
    ActivityIntegralDetailBinding binding;
    /**
     * pageNo is the next page to request, starting at 1; both values are sent as text by getData.
     */
    private int pageNo = 1,pageSize = 20;
    private IntegralValueAdapter integralValueAdapter;
    /**
     * allGrowthList is the list the adapter displays and onItemClick reads; allGrowthData only
     * holds the most recently appended page.
     */
    private List<GrowthValueBean.PointRecordListBean.ElementsBean> allGrowthData = new ArrayList<>(),allGrowthList;
    /**
     * True while the pending request is a load-more, so onSuccess appends instead of replacing.
     */
    private boolean loadMore = false;

    @Override
    public void initView() {
        YKBus.getInstance().register(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_detail);

        getData();
    }

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName(getResources().getString(R.string.integral_detail));
        binding.setTitleControl(titleController);
    }

    private void getData() {
        NetManager.
                getInstance(this).
                integralValue(this,
                        "" + pageNo,
                        "" + pageSize);
    }

    @Override
    public void setListener() {
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1 and clears loadMore, so onSuccess builds a new
                // adapter rather than appending.
                pageNo = 1;
                loadMore = false;
                getData();
            }
        });

        binding.refresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // pageNo is not changed here; the previous onSuccess already advanced it.
                loadMore = true;
                getData();
            }
        });

        binding.listView.setOnItemClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //反注册用户订阅类
        YKBus.getInstance().unregister(this);
    }

    @Override
    public void onSuccess(GrowthValueBean result) {
        // A response flagged as unsuccessful leaves the list and pageNo unchanged.
        if (!result.isSuccess()){
            return;
        }
        Log.e("result", result.toString());
        if (loadMore) {
            Log.e("result", "1");
            //分页加载积分记录
            allGrowthData.clear();
            allGrowthData = result.getPointRecordList().getElements();
            // allGrowthList is the same list object the adapter holds, so adding the page to it
            // and notifying the adapter shows the appended rows.
            allGrowthList.addAll(allGrowthData);
            integralValueAdapter.notifyDataSetChanged();
        } else {
            Log.e("result", "2");
            // Replacing the list needs a new adapter, because the old adapter still points at the
            // previous list.
            allGrowthList = result.getPointRecordList().getElements();
            integralValueAdapter = new IntegralValueAdapter(this, allGrowthList);
            binding.listView.setAdapter(integralValueAdapter);
        }

        // An empty first page shows a no-content adapter in the list.
        if (pageNo == 1 && allGrowthList.size()==0){
            binding.listView.setAdapter(new NoContentAdapter(this));
        }
        // Compares the server's page number with totalPage - 1. With getPageNo 1 and totalPage 3,
        // 1 < 2, so pageNo becomes 2 and setLoadmoreFinished(true) is called. With getPageNo 2,
        // the else branch runs.
        if (result.getPointRecordList().getPageNo() < result.getPointRecordList().getTotalPage()-1)
        {
            pageNo++;
            binding.refresh.setLoadmoreFinished(true);
        }else
        {
            binding.refresh.setLoadmoreFinished(false);
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {
        // Both indicators are stopped because this callback cannot tell whether a refresh or a
        // load-more started the request.
        binding.refresh.finishRefresh();
        binding.refresh.finishLoadmore();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        Intent intent = new Intent();
        // Position indexes allGrowthList directly because the adapter's getItem returns null. The
        // action goes in as an int "add" extra, which the detail screen compares with 0.
        intent.putExtra("add", allGrowthList.get(position).getAction());
        intent.putExtra("growthValue", ""+allGrowthList.get(position).getPoints());
        intent.putExtra("action", allGrowthList.get(position).getName());
        intent.putExtra("orderNo", ""+allGrowthList.get(position).getOrgId());
        intent.putExtra("operateName", allGrowthList.get(position).getOperaterName());
        intent.putExtra("operateTime", ""+ TimeUtils.getFormatTime(allGrowthList.get(position).getOperaterTime()));
        intent.putExtra("remark", allGrowthList.get(position).getRemark());
        intent.setClass(this, IntegralCircumstanceActivity.class);
        startActivity(intent);
    }
}
