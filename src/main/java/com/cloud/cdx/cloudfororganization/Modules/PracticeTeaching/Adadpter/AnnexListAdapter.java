/*
 * Lists a practice course's attachments by name, one text row per AdjunctListBean.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * 实训附件列表
 */
public class AnnexListAdapter extends BaseAdapter {
    private Activity activity;
    private List<SimulationOBean.AdjunctListBean> list;

    public AnnexListAdapter(Activity activity, List<SimulationOBean.AdjunctListBean> list) {
        this.activity = activity;
        this.list = list;
    }

    @Override
    public int getCount() {
        // list must be non-null because its size is read directly. An empty list gives no rows.
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // The root of adapter_annex must itself be a TextView, since the row is cast to one
            // below.
            view = activity.getLayoutInflater().inflate(R.layout.adapter_annex, viewGroup, false);
        }
        ((TextView) view).setText(list.get(i).getName());
        return view;
    }
}
