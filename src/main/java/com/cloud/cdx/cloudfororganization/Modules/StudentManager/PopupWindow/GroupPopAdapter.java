/*
 * Renders group names from GroupOBean group entries, each with a check image. setListBeans swaps
 * in a new list and makes the list view request its rows again. A change to an existing bean's
 * chose flag appears only after the rows are rebound.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.PopupWindow;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

/**
 * Rows of the multi-select group list in GroupPopWindow; a chosen group shows its check mark.
 */
public class GroupPopAdapter extends BaseAdapter {
    private Activity activity;
    private List<GroupOBean.GroupListBean> listBeans;

    public GroupPopAdapter(Activity activity, List<GroupOBean.GroupListBean> listBeans, String from) {
        this.activity = activity;
        this.listBeans = listBeans;
    }

    /**
     * The new list replaces the old reference rather than being merged into it.
     */
    public void setListBeans(List<GroupOBean.GroupListBean> listBeans) {
        this.listBeans = listBeans;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // listBeans must be non-null, because its size is read directly.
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
            convertView = LayoutInflater.from(activity).inflate(R.layout.adapter_group_pop, parent, false);
        }
        GroupOBean.GroupListBean bean = listBeans.get(position);
        ((TextView) convertView.findViewById(R.id.text)).setText(bean.getName());
        // Set on every bind because recycled rows keep the previous row's visibility. GONE also
        // frees the image's space on unchosen rows.
        convertView.findViewById(R.id.image).setVisibility(bean.isChose() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
