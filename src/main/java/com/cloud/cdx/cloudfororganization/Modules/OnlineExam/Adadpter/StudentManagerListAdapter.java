/*
 * Binds each exam taker to an adapter_student_manager_list row. The join-time and organization
 * texts are set by hand before the bean is bound, and row taps go to an optional listener. The
 * list it holds is the activity's own list, so calling setList with that same list only redraws
 * the rows.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineExam.Adadpter;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamUserOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.StudentManagerListAdapterBinding;

import java.util.List;

public class StudentManagerListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    List<ExamUserOBean.ExamUserListBean.ElementsBean> list;
    String key;
    public void setList(List<ExamUserOBean.ExamUserListBean.ElementsBean> list,String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    public StudentManagerListAdapter(List<ExamUserOBean.ExamUserListBean.ElementsBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StudentManagerListAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_student_manager_list, parent, false);

        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerViewHolder holder, final int position) {
        StudentManagerListAdapterBinding binding = (StudentManagerListAdapterBinding) holder.getBinding();
        // "--" is a placeholder shown as it is; any other value keeps only the text before its
        // first space, for example "A B" shows "A".
        if (!"--".equals(list.get(position).getJoinTime())) {
            binding.joinTime.setText(list.get(position).getJoinTime().substring(0,list.get(position).getJoinTime().indexOf(" ")));
        } else {
            // set too, or a recycled row keeps the date of the taker it showed before
            binding.joinTime.setText("--");
        }
        if (!TextUtils.isEmpty(list.get(position).getOrgName())) {
            // Keeps the text after the first "/", for example "P/Q/R" shows "Q/R"; with no "/"
            // indexOf gives -1, so substring(0) shows the whole name.
            binding.orgName.setText(list.get(position).getOrgName().substring(list.get(position).getOrgName().indexOf("/")+1));
        } else {
            // cleared too, or a recycled row keeps the organization of the taker it showed before
            binding.orgName.setText("");
        }

        binding.setBean(list.get(position));
        // Applies the bean now rather than on the next frame, so the row is complete before it is
        // drawn.
        binding.executePendingBindings();

        // A new click listener is set on each bind, replacing the one from the row's earlier
        // position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are dropped until the activity sets a listener in setListener.
                if(onRecycleItemOnClickListener!=null){
                    onRecycleItemOnClickListener.onItemListener(position,holder);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }

}
