/*
 * Shows one row per learning record of a course. Each row gets a name line built from the record's
 * phone number and name, a class-list line, a progress value and a tag image chosen by user type.
 * When a search key is set, the name line goes through StringUtils.matcherSearchText with that
 * key. setList replaces the list and the key together and refreshes every row, so the key applies
 * to every row bound afterwards. Row clicks pass the adapter position and holder to the listener
 * set through setOnRecycleItemOnClickListener, if there is one.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.OnRecycleItemOnClickListener;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.CourseDetailAdapterBinding;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseDetailOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    List<CourseDetailOBean.LearningRecordListBean.ElementsBean> list = new ArrayList<>();
    private OnRecycleItemOnClickListener onRecycleItemOnClickListener;
    /**
     * Search text used for highlighting; null or empty means plain text is shown. Only setList
     * assigns it, so rows bound before the first setList call show plain text.
     */
    String key;

    /**
     * Keeps the caller's list reference itself, so later changes to that list appear once a notify
     * method is called.
     */
    public CourseDetailAdapter(List<CourseDetailOBean.LearningRecordListBean.ElementsBean> list) {
        this.list = list;
    }

    /**
     * Swaps the rows and the key in one call and redraws all rows; an empty or null key turns
     * highlighting off.
     */
    public void setList(List<CourseDetailOBean.LearningRecordListBean.ElementsBean> list, String key) {
        this.list = list;
        this.key = key;
        notifyDataSetChanged();
    }

    @Override
    @NonNull
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CourseDetailAdapterBinding courseDetailAdapterBinding = DataBindingUtil.inflate
                (LayoutInflater.from(parent.getContext()), R.layout.adapter_course_detail_item, parent, false);
        return new RecyclerViewHolder(courseDetailAdapterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        CourseDetailAdapterBinding courseDetailAdapterBinding = (CourseDetailAdapterBinding) holder.getBinding();
        if (list.get(position) != null) {

            // Rows whose name and phone both hold the dash placeholders show a single dash
            // instead, highlighted against the key when one is set.
            if (list.get(position).getName().equals("(——)") && list.get(position).getMobilephone().equals("——")) {
                if (!TextUtils.isEmpty(key)) {
                    SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), "——", key);
                    courseDetailAdapterBinding.name.setText(spannableString);
                    Log.e("Name",""+spannableString);
                } else {
                    courseDetailAdapterBinding.name.setText("——");
                }
            } else {
                if (!TextUtils.isEmpty(key)) {
                    // With a key, register type 9 also shows the guest label.
                    if(list.get(position).getUserRegisterType()==9){
                        courseDetailAdapterBinding.name.setText("游客");
                    }
                    else if (list.get(position).getMobilephone().length() == 11 && "platform".equals(list.get(position).getUserType())) {
                        SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"),
                                list.get(position).getMobilephone().substring(0, 3) + "****" + list.get(position).getMobilephone().substring(7, 11) + " " + list.get(position).getName(), key);
                        courseDetailAdapterBinding.name.setText(spannableString);
                    } else {
                        SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"), list.get(position).getMobilephone() + " " + list.get(position).getName(), key);
                        courseDetailAdapterBinding.name.setText(spannableString);
                    }
                } else {
                    // Without a key, the same three cases apply but the text is set unstyled.
                    if(list.get(position).getUserRegisterType()==9){
                        courseDetailAdapterBinding.name.setText("游客");
                    }

                   else if (list.get(position).getMobilephone().length() == 11 && "platform".equals(list.get(position).getUserType())) {
                        courseDetailAdapterBinding.name.setText(list.get(position).getMobilephone().substring(0, 3) + "****" + list.get(position).getMobilephone().substring(7, 11) + " " + list.get(position).getName());
                    } else {
                        courseDetailAdapterBinding.name.setText(list.get(position).getMobilephone() + " " + list.get(position).getName());
                    }
                }
            }

            // The class list is turned into text by string concatenation, so a null value becomes
            // "null"; only the exact text "--" is swapped for the dash.
            if ("--".equals(""+list.get(position).getKlassList())) {
                courseDetailAdapterBinding.klassTv.setText("——");
            } else {
                courseDetailAdapterBinding.klassTv.setText(""+list.get(position).getKlassList());
            }
            Log.e("Kclass",""+list.get(position).getKlassList());
            courseDetailAdapterBinding.progressBar.setValue(list.get(position).getProgress());
            XLog.d("", "onBindViewHolder: " + list.get(position).getUserType());
            // A null user type gets the interior tag, the same as "org"; any other type gets the
            // platform tag.
            if (list.get(position).getUserType() != null) {
                if (list.get(position).getUserType().equals("org")) {
                    courseDetailAdapterBinding.image.setImageResource(R.mipmap.resouce_interior_tags);
                } else {
                    courseDetailAdapterBinding.image.setImageResource(R.mipmap.resouce_platform_tagstags);
                }
            } else {
                courseDetailAdapterBinding.image.setImageResource(R.mipmap.resouce_interior_tags);
            }
        }
        // Runs for every position, after the manual text setup; executePendingBindings applies the
        // binding immediately rather than on the next frame.
        courseDetailAdapterBinding.setBean(list.get(position));
        courseDetailAdapterBinding.executePendingBindings();

        // A new listener is attached on every bind. It uses the position from this bind call and
        // does nothing until a listener has been registered.
        courseDetailAdapterBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onRecycleItemOnClickListener != null) {
                    onRecycleItemOnClickListener.onItemListener(position, holder);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The field is read at click time, so rows that are already bound use a listener set later.
     */
    public void setOnRecycleItemOnClickListener(OnRecycleItemOnClickListener onRecycleItemOnClickListener) {
        this.onRecycleItemOnClickListener = onRecycleItemOnClickListener;
    }
}
