/*
 * Renders one card per SimulationListBean, each with a total count, a name and a four-bar chart.
 * Each card is a third of the screen width after a margin. Each bar is the share of the total in
 * the excellent, good, average or poor count, painted with the matching color from the fixed list
 * built in the constructor. Bar height comes from the BarChartViewA passed to the constructor.
 * Taps on a chart go to the OnItemPosClick set by setClick.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeachSituationOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.TeachSituationAdapterBinding;
import com.cloud.cdx.cloudfororganization.Utils.DensityUtils;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewA;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewB;

import java.util.ArrayList;
import java.util.List;

public class TeachSituationAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<TeachSituationOBean.SimulationListBean> listBeans = new ArrayList<>();
    public OnItemPosClick click;
    /**
     * The four colors follow the order of the four ratios built in onBindViewHolder, so the first
     * paints the excellent share and the last the poor share.
     */
    List<String> color = new ArrayList<>();
    BarChartViewA viewA;

    /**
     * The view is cast to BarChartViewA, so passing any other view type throws ClassCastException
     * here.
     */
    public TeachSituationAdapter(View view) {
        viewA = (BarChartViewA) view;
        color.add("#1ce19a");
        color.add("#3ec7e7");
        color.add("#2c93c9");
        color.add("#3a4e81");
    }

    public void setListBeans(List<TeachSituationOBean.SimulationListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TeachSituationAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_teach_situation, parent, false);
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
        // Example: with a 1080 px screen and dp2px returning 135 px for 45 dp, each card is (1080
        // - 135) / 3 = 315 px wide. The cast above holds only when the RecyclerView's layout
        // manager produces GridLayoutManager.LayoutParams for the inflated root.
        layoutParams.width = (ScreenUtils.getScreenWidth(parent.getContext()) - DensityUtils.dp2px(parent.getContext(), 45.0F)) / 3;
        binding.getRoot().setLayoutParams(layoutParams);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        TeachSituationAdapterBinding binding = (TeachSituationAdapterBinding) holder.getBinding();
        List<Double> doubles = new ArrayList<>();
        // Each ratio is a count divided by the total, so 5 excellent out of 20 gives 0.25. A total
        // of 0 gives NaN or Infinity from double division instead of an exception.
        doubles.add((double) listBeans.get(position).getExcellentCount() / (double) listBeans.get(position).getTotalCount());
        doubles.add((double) listBeans.get(position).getGoodCount() / (double) listBeans.get(position).getTotalCount());
        doubles.add((double) listBeans.get(position).getAverageCount() / (double) listBeans.get(position).getTotalCount());
        doubles.add((double) listBeans.get(position).getPoorCount() / (double) listBeans.get(position).getTotalCount());
        binding.num.setText(listBeans.get(position).getTotalCount() + "人");
        binding.name.setText(listBeans.get(position).getName());
        binding.barView.setColorList(color);
        // The second argument is the height that viewA computes from this card's total count.
        binding.barView.setList(doubles, viewA.getChildHeight(listBeans.get(position).getTotalCount()));
        binding.executePendingBindings();
        binding.barView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (click != null) {
                    click.onItem(binding.num, binding.barView, listBeans.get(position));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public void setClick(OnItemPosClick click) {
        this.click = click;
    }

    public interface OnItemPosClick {
        void onItem(TextView textView, BarChartViewB view, TeachSituationOBean.SimulationListBean bean);
    }
}
