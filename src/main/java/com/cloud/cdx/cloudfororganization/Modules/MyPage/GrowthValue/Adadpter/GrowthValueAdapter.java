/*
 * Adapts a list of growth-value records to list rows showing name, date and a signed, coloured
 * amount. The list is kept by reference, so a caller that appends to it and calls
 * notifyDataSetChanged gets the new rows. getView inflates a row only when no recycled view is
 * given, and caches its ViewHolder in the view's tag for reuse.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Adadpter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Model.GrowthValueBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import java.util.List;

public class GrowthValueAdapter extends BaseAdapter {
    private Context context;
    private List<GrowthValueBean.PointRecordListBean.ElementsBean> allGrowthList;

    public GrowthValueAdapter(Context context, List<GrowthValueBean.PointRecordListBean.ElementsBean> allGrowthList) {
        this.context = context;
        this.allGrowthList = allGrowthList;
    }

    @Override
    public int getCount() {
        Log.e("SIZE", "" + (allGrowthList == null ? 0 : allGrowthList.size()));
        // A null list counts as empty, so the list view shows no rows instead of failing.
        return allGrowthList == null ? 0 : allGrowthList.size();
    }

    @Override
    public Object getItem(int position) {
        // getItem and getItemId return fixed values, so click handlers must look records up in the
        // list themselves, as GrowthValueDetailActivity does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_growth_value_detail, null);
            holder = new ViewHolder(convertView);
            // The tag lets recycled rows skip the id lookups done by ViewHolder.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.growthTitle.setText(allGrowthList.get(position).getName());
        // Only the date part is shown here; the particulars screen gets the full time.
        holder.growthTime.setText(TimeUtils.getFormatTimeYMD(allGrowthList.get(position).getOperaterTime()));
        // Same convention as GrowthValueParticularsActivity: action 0 is a gain, any other value a
        // deduction.
        if (allGrowthList.get(position).getAction() == 0) {
            //add
            holder.growthAmount.setText("+" + allGrowthList.get(position).getGrowthValue());
            holder.growthAmount.setTextColor(context.getResources().getColor(R.color.color_add_green));
        } else {
            //minus
            holder.growthAmount.setText("-" + allGrowthList.get(position).getGrowthValue());
            holder.growthAmount.setTextColor(context.getResources().getColor(R.color.color_minus_red));
        }
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.growth_title)
        TextView growthTitle;
        @BindView(R.id.growth_time)
        TextView growthTime;
        @BindView(R.id.growth_amount)
        TextView growthAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
