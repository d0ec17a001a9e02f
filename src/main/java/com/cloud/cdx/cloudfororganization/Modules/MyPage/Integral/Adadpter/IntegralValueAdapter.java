/*
 * Adapts the points records list to ListView rows. getView inflates item_integral_value only when
 * no recycled row is given, keeps that row's TextViews in a ViewHolder stored as the view tag, and
 * fills in the title, the formatted date and the signed, coloured amount. The adapter keeps the
 * caller's list reference rather than copying it, so changes to that list appear after
 * notifyDataSetChanged.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Adadpter;

import android.content.Context;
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

public class IntegralValueAdapter extends BaseAdapter {

    private Context context;
    private List<GrowthValueBean.PointRecordListBean.ElementsBean> allGrowthList;

    public IntegralValueAdapter(Context context, List<GrowthValueBean.PointRecordListBean.ElementsBean> allGrowthList){
        this.context = context;
        this.allGrowthList = allGrowthList;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows instead of failing.
        return allGrowthList==null ? 0: allGrowthList.size();
    }

    @Override
    public Object getItem(int position) {
        // Callers read the activity's list by position instead of calling getItem, as onItemClick
        // does.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        if(convertView == null){
            // With a null parent, the layout_ attributes on the item layout's root are not
            // applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_integral_value,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        holder.integralTitle.setText(allGrowthList.get(position).getName());
        holder.integralTime.setText(TimeUtils.getFormatTimeYMD(allGrowthList.get(position).getOperaterTime()));
        // Action 0 marks a gain, shown as "+points" in green. Any other action shows the points
        // unprefixed in red.
        if (allGrowthList.get(position).getAction() == 0){
            holder.integralAmount.setText("+"+allGrowthList.get(position).getPoints());
            holder.integralAmount.setTextColor(context.getResources().getColor(R.color.color_add_green));
        }else
        {
            holder.integralAmount.setText(""+allGrowthList.get(position).getPoints());
            holder.integralAmount.setTextColor(context.getResources().getColor(R.color.color_minus_red));
        }
        return convertView;
    }
    class ViewHolder {

        @BindView(R.id.integral_title)
        TextView integralTitle;
        @BindView(R.id.integral_time)
        TextView integralTime;
        @BindView(R.id.integral_amount)
        TextView integralAmount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
