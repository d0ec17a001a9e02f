/*
 * Feeds a grid of small bar charts, one cell per statistic entry, each showing three percentages,
 * a headcount and a name. A shared BarChartViewA given at construction turns each entry's
 * headcount into a bar height, so every cell is scaled against the same chart. setListBeans swaps
 * in the data and redraws. Tapping a bar is passed to an optional OnItemPosClick, while tapping a
 * name opens ExamRankActivity for that entry's exam.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Adadpter;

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
import com.cloud.cdx.cloudfororganization.ExamMapAdapterBinding;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamStatisticsOBean;
import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Activity.ExamRankActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewA;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewC;

import java.util.ArrayList;
import java.util.List;

public class ExamMapAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    Context context;
    /**
     * Shared chart used only to convert a headcount into a child bar height; this adapter never
     * draws it.
     */
    BarChartViewA viewA;
    List<ExamStatisticsOBean.StatisticListBean> listBeans = new ArrayList<>();

    /**
     * The view argument must be a BarChartViewA, otherwise the cast throws ClassCastException.
     */
    public ExamMapAdapter(View viewA, Context context) {
        this.viewA = (BarChartViewA) viewA;
        this.context = context;
    }

    /**
     * Keeps the caller's list itself rather than a copy and redraws every cell; a null list would
     * make getItemCount throw.
     */
    public void setListBeans(List<ExamStatisticsOBean.StatisticListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ExamMapAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_exam_map, parent, false);
        // The cast assumes the RecyclerView uses a GridLayoutManager, whose layout params the
        // parent generates for the inflated root; another layout manager would make it fail.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
        // Three cells share the screen width minus 45dp of spacing; e.g. a 1080px screen at
        // density 3 gives (1080 - 135) / 3 = 315px per cell.
        int width = (ScreenUtils.getScreenWidth(parent.getContext()) - DensityUtils.dp2px(parent.getContext(), 45)) / 3;
        params.width = width;
        binding.getRoot().setLayoutParams(params);
        RecyclerViewHolder holder = new RecyclerViewHolder(binding);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        final ExamMapAdapterBinding binding = (ExamMapAdapterBinding) holder.getBinding();
        // The percentages are added in the order finished, not, do, and the bar view receives them
        // in that order.
        List<Double> doubles = new ArrayList<>();
        doubles.add(listBeans.get(position).getFinishedPercentage());
        doubles.add(listBeans.get(position).getNotPercentage());
        doubles.add(listBeans.get(position).getDoPercentage());
        binding.num.setText((int)listBeans.get(position).getNum()+"人");
        binding.name.setText(listBeans.get(position).getName());
        // The bar height comes from the shared chart, so cells with larger headcounts draw taller
        // bars on a common scale.
        binding.barView.setList(doubles, viewA.getChildHeight((int) listBeans.get(position).getNum()));
        binding.executePendingBindings();
        // The listener gets the count label, the bar and the bean of the tapped cell; nothing
        // happens when no listener is set.
        binding.barView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(click!=null){
                    click.onItem(binding.num,binding.barView,listBeans.get(position));
                }
            }
        });
        binding.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, ExamRankActivity.class);
                // The exam id is sent as a string under the "id" extra.
                it.putExtra("id", ""+ listBeans.get(position).getExamId());
                context.startActivity(it);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public interface OnItemPosClick {
        void onItem(TextView view, BarChartViewC bview, ExamStatisticsOBean.StatisticListBean bean);
    }

    public void setClick(OnItemPosClick click) {
        this.click = click;
    }

    /**
     * Optional; stays null until setClick is called.
     */
    public OnItemPosClick click;
}
