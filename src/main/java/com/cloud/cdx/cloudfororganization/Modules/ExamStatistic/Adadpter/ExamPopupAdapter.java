/*
 * Adapter for the exam picker list: each row shows an exam name, plus its check image when
 * isChoose is true. setListBeans can swap in a new list later and redraws the rows.
 */
package com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Adadpter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamStatisticsOBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * Rows of the exam picker in ExamPopupWindow; a chosen exam shows its check mark.
 */
public class ExamPopupAdapter extends BaseAdapter {
    private Activity activity;
    private List<ExamStatisticsOBean.StatisticListBean> listBeans;

    public ExamPopupAdapter(Activity activity, List<ExamStatisticsOBean.StatisticListBean> listBeans) {
        this.activity = activity;
        this.listBeans = listBeans;
    }

    /**
     * Replaces the list reference and redraws; the new list must not be null, because getCount
     * calls size on it.
     */
    public void setListBeans(List<ExamStatisticsOBean.StatisticListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return listBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflates only when no row is offered for reuse.
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_group_pop, parent, false);
        }
        ExamStatisticsOBean.StatisticListBean bean = listBeans.get(position);
        ((TextView) convertView.findViewById(R.id.text)).setText(bean.getName());
        // Set on every call because a reused row may still show the check of the exam it held
        // before.
        convertView.findViewById(R.id.image).setVisibility(bean.isChoose() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
