/*
 * Binds a list of course statistics beans to fixed-width grid cells, each showing a headcount, a
 * name and a bar chart of three percentages. The BarChartViewA passed in as root sets the chart
 * height for each item's headcount, so all cells scale against one reference. Tapping a bar passes
 * the item to the optional OnItemPosClick listener. Tapping a name opens CourseDetailActivity for
 * that item's id. setListBeans swaps in a new list and redraws every cell.
 */
package com.cloud.cdx.cloudfororganization.Modules.Statistical.Adadpter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudyStatisticsOBean;
import com.cloud.cdx.cloudfororganization.LearnMapAdapterBinding;
import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity.CourseDetailActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewA;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewB;

import java.util.ArrayList;
import java.util.List;

public class LearnMapAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    Context context;
    List<StudyStatisticsOBean.CourseListBean> listBeans = new ArrayList<>();
    /**
     * The root view cast to BarChartViewA in the constructor; passing any other view type throws
     * ClassCastException there.
     */
    BarChartViewA viewA;

    /**
     * Keeps the caller's list reference rather than a copy, then redraws all rows.
     */
    public void setListBeans(List<StudyStatisticsOBean.CourseListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    public LearnMapAdapter(View root, Context context) {
        this.viewA = (BarChartViewA) root;
        this.context = context;
    }

    @Override
    @NonNull
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LearnMapAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_leanrn_map, parent, false);
        // The cast requires the parent RecyclerView to use a GridLayoutManager, since the inflated
        // root must carry its LayoutParams type.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
        // Three columns share the screen width left after a 45dp margin, with integer division: a
        // 1080px screen at density 3 gives (1080 - 135) / 3 = 315px per cell.
        int width = (ScreenUtils.getScreenWidth(parent.getContext()) - DensityUtils.dp2px(parent.getContext(), 45.0F)) / 3;
        layoutParams.width = width;
        binding.getRoot().setLayoutParams(layoutParams);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        final LearnMapAdapterBinding binding = (LearnMapAdapterBinding) holder.getBinding();
        // The bar view gets the finished, doing and not percentages in this fixed order.
        List<Double> doubles = new ArrayList<>();
        doubles.add(listBeans.get(position).getFinishedPercentage());
        doubles.add(listBeans.get(position).getDoPercentage());
        doubles.add(listBeans.get(position).getNotPercentage());
        // The headcount is truncated to an int before "人" is appended, so 12.9 shows as "12人".
        binding.num.setText((int) listBeans.get(position).getNum() + "人");
        binding.name.setText(listBeans.get(position).getName());
        // The bar height comes from the shared chart view for this row's headcount, so rows with
        // different counts get different heights.
        binding.barView.setList(doubles, viewA.getChildHeight((int) listBeans.get(position).getNum()));
        // Applies the binding changes now rather than on the next frame, so a recycled cell never
        // shows the previous row's values.
        binding.executePendingBindings();
        binding.barView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; with none set, bar taps do nothing.
                if (click != null) {
                    click.onItem(binding.num, binding.barView, listBeans.get(position));
                }
            }
        });
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                // The id is sent as a string extra under "id".
                intent.putExtra("id", "" + listBeans.get(position).getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    /**
     * Public and settable at any time; each click handler reads it when the tap happens.
     */
    public OnItemPosClick click;

    public void setClick(OnItemPosClick click) {
        this.click = click;
    }

    public interface OnItemPosClick {
        void onItem(TextView num, BarChartViewB barView, StudyStatisticsOBean.CourseListBean listBeans);
    }
}
