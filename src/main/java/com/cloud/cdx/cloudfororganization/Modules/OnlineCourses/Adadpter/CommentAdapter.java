/*
 * Shows course ratings as list rows. Each row gets the commenter's round avatar, nickname, star
 * rating, a date formatted by TimeUtils, and the rating text, all read from the ElementsBean at
 * that position. The adapter keeps the caller's list reference, so the rows change only after
 * notifyDataSetChanged is called on this adapter.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Model.CommentBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import java.util.List;

/**
 * 课程评价列表
 */
public class CommentAdapter extends BaseAdapter {
    private List<CommentBean.RateListBean.ElementsBean> list;
    private Context context;

    public CommentAdapter(List<CommentBean.RateListBean.ElementsBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows instead of failing.
        return list == null ? 0 : list.size();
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
        // Rows are recycled. A reused view still holds the previous item's values, so every widget
        // below is set again on each call.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_comment, viewGroup, false);
        }
        CommentBean.RateListBean.ElementsBean bean = list.get(i);
        DataBingUtils.imageLoaderCircle((ImageView) view.findViewById(R.id.image), bean.getAvatar());
        ((TextView) view.findViewById(R.id.name)).setText(bean.getNickName());
        ((RatingBar) view.findViewById(R.id.rating)).setRating(bean.getRate());
        ((TextView) view.findViewById(R.id.time)).setText(TimeUtils.getFormatTimeYMD(bean.getCreateTime()));
        ((TextView) view.findViewById(R.id.content)).setText(bean.getContent());
        return view;
    }
}
