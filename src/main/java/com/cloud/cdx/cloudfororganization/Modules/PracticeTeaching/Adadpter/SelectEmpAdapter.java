/*
 * Lists SelectEmpOBean.EmpListBean entries as adapter_select_emp rows, each with a choose marker,
 * an add button and search highlighting of the name line. setEmpList replaces the list, the search
 * key and the is flag in one call and redraws all rows. Two separate callbacks exist: AddOnClicker
 * for the add button and OnRecycleItemOnClickListener for the row itself. Each callback is skipped
 * while unset and is given the row's position.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeTeaching.Adadpter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SelectEmpOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.SelectEmpAdapterBinding;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SelectEmpAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<SelectEmpOBean.EmpListBean> empList = new ArrayList<>();
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    private AddOnClicker addOnClicker;
    /**
     * Empty means names are shown unhighlighted; it changes only through setEmpList.
     */
    String key = "";
    /**
     * Passed into the layout and also decides whether rows are enabled; one value applies to every
     * row.
     */
    boolean is = false;
    public void setEmpList(List<SelectEmpOBean.EmpListBean> empList, String key, boolean is) {
        this.empList = empList;
        this.key = key;
        this.is =is;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectEmpAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_select_emp, parent, false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        SelectEmpAdapterBinding binding = (SelectEmpAdapterBinding) holder.getBinding();
        binding.setBean(empList.get(position));
        binding.setIs(is);
        // The divider view is hidden only under the last row; the else branch restores it on
        // recycled holders.
        if (position==empList.size()-1)
        {
            binding.view.setVisibility(View.GONE);
        }
        else {
            binding.view.setVisibility(View.VISIBLE);
        }
        // Name (——) with account —— shows a lone ——, otherwise the text is account, a space, then
        // name; with a non-empty key that text goes through StringUtils.matcherSearchText. getName
        // and getUserAccount must not return null.
        if (empList.get(position).getName().equals("(——)")&&empList.get(position).getUserAccount().equals("——"))
        {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                binding.name.setText(spannableString);

            }
            else {
                binding.name.setText("——");
            }

        }
        else {
            if (!TextUtils.isEmpty(key)) {
                SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), empList.get(position).getUserAccount()+" "+empList.get(position).getName(), key);
                binding.name.setText(spannableString);

            }
            else {
                binding.name.setText(empList.get(position).getUserAccount()+" "+empList.get(position).getName());
            }
        }
        // The add button has its own callback, separate from the row tap, and does nothing while
        // addOnClicker is unset.
        binding.addBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(addOnClicker!=null)
                {
                    addOnClicker.onClick(position);
                }
            }
        });
        // The marker's selected state follows isChoose; nothing in this adapter toggles it, so the
        // caller must change the bean and refresh the list.
        if (empList.get(position).isChoose())
        {
            binding.imageChose.setSelected(true);
        }
        else {
            binding.imageChose.setSelected(false);
        }
        // When is is false the row view is disabled and does not react to taps, so the item
        // listener is not reached; addBtn keeps its own enabled state, because setEnabled on the
        // row does not reach child views.
        if (is){
            binding.getRoot().setEnabled(true);
        }

        else {
            binding.getRoot().setEnabled(false);
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener!=null) {

                    onRecycleItemOnClickListener.onItemListener(position,holder);
                }
            }
        });

        binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return empList.size();
    }

    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }

    public void setAddOnClicker(AddOnClicker addOnClicker) {
        this.addOnClicker = addOnClicker;
    }

    /**
     * Callback for the add button, given the row's adapter position at bind time.
     */
    public interface AddOnClicker
    {
        void onClick(int position);
    }
}
