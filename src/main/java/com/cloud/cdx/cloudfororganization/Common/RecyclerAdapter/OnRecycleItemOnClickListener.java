/*
 * Callback for a tapped RecyclerView row, given its adapter position and view holder.
 */
package com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter;

import android.support.v7.widget.RecyclerView;

public interface OnRecycleItemOnClickListener {
    void onItemListener(int position, RecyclerView.ViewHolder holder);
}
