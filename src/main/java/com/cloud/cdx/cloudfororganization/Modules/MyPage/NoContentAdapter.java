/*
 * Fills a ListView with one placeholder row from the given layout, so an empty list still shows a
 * message. getCount is fixed at 1, the row carries no data item, and isEnabled switches off its
 * click and selection.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.cloud.cdx.cloudfororganization.R;

/**
 * 列表无数据时显示的单行"暂无内容"
 */
public class NoContentAdapter extends BaseAdapter {

    private final Context context;
    private final int layout;

    public NoContentAdapter(Context context) {
        this(context, R.layout.adapter_no_content);
    }

    /**
     * Lets a subclass use a different placeholder layout; the public constructor passes
     * adapter_no_content.
     */
    protected NoContentAdapter(Context context, int layout) {
        this.context = context;
        this.layout = layout;
    }

    @Override
    public int getCount() {
        return 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public boolean isEnabled(int position) {
        // Because this returns false, the placeholder row cannot be clicked or selected.
        return false;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView whenever the list offers one, since the row never changes.
        return convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layout, parent, false);
    }
}
