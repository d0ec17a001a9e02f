/*
 * Fills a list of a student's course records. Each row shows the course's progress, its name, the
 * date joined as formatted by TimeUtils, and a purchase-type label whose background and text color
 * depend on that type. Rows reuse their views through a ViewHolder stored as each view's tag.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.StudentStudyDetailsBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.cloud.cdx.cloudfororganization.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

public class StudentStudyAdapter extends BaseAdapter {

    /**
     * The caller's list, kept by reference; null is allowed and counts as zero rows.
     */
    private List<StudentStudyDetailsBean.LearningRecordListBean.ElementsBean> allDetaillist;
    private Context context;

    public StudentStudyAdapter(Context context, List<StudentStudyDetailsBean.LearningRecordListBean.ElementsBean> elements) {
        this.context = context;
        this.allDetaillist = elements;
    }

    @Override
    public int getCount() {
        return allDetaillist == null ? 0 : allDetaillist.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder ;
        // A new row inflates the layout without a parent and binds a ViewHolder once. A recycled
        // row takes its holder from the tag, so every field below has to be set on each call.
        if (view == null) {
             view = LayoutInflater.from(context).inflate(R.layout.item_student_study, null);
            viewHolder= new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        viewHolder.progressBar.setValue(allDetaillist.get(i).getProgress());
        viewHolder.className.setText(allDetaillist.get(i).getCourseName());
        // "加入学习" follows the formatted registration date, giving the joined-study line.
        viewHolder.classTime.setText(TimeUtils.getFormatTimeYMD(allDetaillist.get(i).getRegisterTime()) + "加入学习");
        viewHolder.classType.setText( allDetaillist.get(i).getCoursePurchaseTypeName());


        // Only the exact label "自建课" gets the created-course background and org color; any other
        // label, including null, gets the bought-course styling.
        if("自建课".equals(allDetaillist.get(i).getCoursePurchaseTypeName())){
            viewHolder.classType.setBackground(context.getResources().getDrawable(R.drawable.background_create_class));
            viewHolder.classType.setTextColor(context.getResources().getColor(R.color.org));
        }else {
            viewHolder.classType.setBackground(context.getResources().getDrawable(R.drawable.background_buy_class));
            viewHolder.classType.setTextColor(context.getResources().getColor(R.color.BorderColorPrimary));
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.progressBar)
        CircleProgressView progressBar;
        @BindView(R.id.learn_progress)
        AutoLinearLayout learnProgress;
        @BindView(R.id.class_type)
        TextView classType;
        @BindView(R.id.aure)
        AutoLinearLayout aure;
        @BindView(R.id.class_name)
        TextView className;
        @BindView(R.id.class_time)
        TextView classTime;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
