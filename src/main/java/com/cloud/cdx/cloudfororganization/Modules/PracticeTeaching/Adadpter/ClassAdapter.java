/*
 * Shows a list of SimulationOBean.ClassListBean entries in a RecyclerView, one data-bound
 * adapter_class row each, and lets a row open MapActivity. The Activity given at construction is
 * kept to start that screen, while the data arrives later through setClassListBeans, which redraws
 * all rows. Each bind pushes the bean into the layout, switches the bac view and webLayout on or
 * off depending on whether the item has a latlng value, and wires webLayout to pack the item's
 * location fields into a Bundle for MapActivity.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.ClassAdapterBinding;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Activity.MapActivity;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class ClassAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * Starts empty so getItemCount returns 0 before any data arrives; setClassListBeans stores the
     * caller's list object itself, which must not be null because getItemCount calls size on it.
     */
    List<SimulationOBean.ClassListBean> classListBeans = new ArrayList<>();
    /**
     * Serves both as the Intent's context and as the caller of startActivity for the map screen.
     */
    Activity activity;

    public ClassAdapter(Activity activity) {
        this.activity  = activity;
    }

    public void setClassListBeans(List<SimulationOBean.ClassListBean> classListBeans) {
        this.classListBeans = classListBeans;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ClassAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_class, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        ClassAdapterBinding binding = (ClassAdapterBinding) holder.getBinding();
        binding.setBean(classListBeans.get(position));
        // Each bind serializes the whole item with Gson for the debug log.
        XLog.d("","onBindViewHolder: "+new Gson().toJson(classListBeans.get(position)));
        binding.executePendingBindings();
        // Both branches set visibility and enabled state because a recycled holder keeps the
        // previous row's settings; a disabled webLayout does not react to taps, so rows without
        // latlng do not open the map.
        if (classListBeans.get(position).getLatlng()!=null)
        {
            binding.bac.setVisibility(View.VISIBLE);
            binding.webLayout.setEnabled(true);
        }
        else {
            binding.bac.setVisibility(View.GONE);
            binding.webLayout.setEnabled(false);
        }
        binding.webLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MapActivity receives the keys lat, phone, loc and name inside one Bundle stored
                // under the extra data.
                Bundle b=new Bundle();
                b.putString("lat", (String) classListBeans.get(position).getLatlng());
                b.putString("phone", (String) classListBeans.get(position).getServicePhone());
                b.putString("loc", (String) classListBeans.get(position).getLocation());
                b.putString("name", classListBeans.get(position).getBaseName());
                Intent intent=new Intent();
                intent.setClass(activity, MapActivity.class);
                intent.putExtra("data",b);
                activity.startActivity(intent);
            }
        });
    }



    @Override
    public int getItemCount() {
        return classListBeans.size();
    }


}
