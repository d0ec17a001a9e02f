/*
 * Builds a fixed list of six tiles, shows or hides the grid by the user's simulation permission,
 * and caches the raw devList response. A tile's position in the list decides which screen its tap
 * opens, so the order of the adds in initView and the cases in setListener must stay matched. The
 * cached response is stored under the key "OEEBean" in SPUtils for readers elsewhere.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Adadpter.PracticeWatchAdapter;
import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Model.PracticeBean;
import com.cloud.cdx.cloudfororganization.PracticeWatchActivityBinding;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Board menu of six tiles in a two-column grid, opening the equipment and teaching screens.
 */
public class PracticeWatchActivity extends BaseActivity {
    PracticeWatchActivityBinding binding;
    /**
     * The list index of each entry is the position the click switch receives.
     */
    List<PracticeBean> list = new ArrayList<>();
    PracticeWatchAdapter adapter;
    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("实训看板");
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activtity_practice_watch);
        adapter = new PracticeWatchAdapter();
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recycler.setAdapter(adapter);
        // Positions 0 to 4 map to the OEE, run record, real-time status, teaching progress and
        // teaching overview screens, in that order.
        list.add(new PracticeBean("设备时间开动率", R.mipmap.oee));
        list.add(new PracticeBean("设备运行记录", R.mipmap.operation_record));
        list.add(new PracticeBean("设备实时状态", R.mipmap.equipment_rtos_));
        list.add(new PracticeBean("实训教学进度", R.mipmap.operation_record));
        list.add(new PracticeBean("教学概况", R.mipmap.oee));
        // The last tile is a placeholder and has no case in the click switch, so tapping it does
        // nothing.
        list.add(new PracticeBean("敬请期待", R.mipmap.statistics_space));

        adapter.setList(list);
        // When userOBean is null, neither view is changed and both keep their layout's default
        // visibility.
        if (CommonData.userOBean != null) {
            // Users without simulation permission see the empty layout in place of the tile grid.
            if (!CommonData.userOBean.isHasSimulationPermission()) {
               binding.recycler.setVisibility(View.GONE);
               binding.emptyLayout.setVisibility(View.VISIBLE);
            } else {
                binding.emptyLayout.setVisibility(View.GONE);
                binding.recycler.setVisibility(View.VISIBLE);
            }
        }
       // The request runs on every initView, whatever the permission check above decided.
       getdata();
    }

    /**
     * Posts the access token to the devList URL. On success the whole response string is stored
     * unparsed; on error nothing is written, so any earlier cached value stays.
     */
    private void getdata() {
        OkHttpUtils
                .post()
                .url(NetConfig.devList)
                .addParams("access_token", CommonData.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Anything reading this cache must use the same "OEEBean" key.
                        SPUtils.put("OEEBean", response);
                    }
                });
    }

    @Override
    public void setListener() {
        adapter.setOnRecycleItemOnClickListener(new OnRecycleItemOnClickListener() {
            @Override
            public void onItemListener(int position, RecyclerView.ViewHolder viewHolder) {
                // Only positions 0 to 4 have cases, so taps on any other position do nothing.
                switch (position){
                    case 0:
                        skip(OEEActivity.class,false);
                        break;
                    case 1:
                        skip(EquipmentActivity.class,false);
                        break;
                    case 2:
                        skip(EquipmentStatusActivity.class,false);
                        break;
                    case 3:
                        skip(TeachProgressActivity.class,false);
                        break;
                    case 4:
                        skip(TeachingSituationActivity.class,false);
                        break;
                }
            }
        });
    }
}
