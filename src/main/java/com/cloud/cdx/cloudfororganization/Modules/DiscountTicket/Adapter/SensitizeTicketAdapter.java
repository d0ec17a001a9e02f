/*
 * Lists employees for a learning ticket in a ListView, showing each one's phone and name
 * (optionally highlighted by a search key), avatar, group, and either an activate button or a
 * checkbox. Checkbox states come from a SparseBooleanArray shared with the creator and indexed by
 * row position. Tapping the activate text sends an activation request through NetManager for the
 * ticket id and that row's employee. On success the employee is removed from data and the list
 * redraws; otherwise a toast explains the error code.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeBaseBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeTicketBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.StringUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class SensitizeTicketAdapter extends BaseAdapter {
    private Context context;
    /**
     * Replaced by the constructor's list; getCount treats null as empty.
     */
    List<SensitizeTicketBean.EmpListBean> data = new ArrayList<>();
    /**
     * Ticket id sent with every activation request.
     */
    String id;
    /**
     * Holder of the row currently being bound; showAndHideCheckBox works on it, so getView must
     * assign it first.
     */
    ViewHolder viewHolder;
    private boolean isShowCheckBox = false;
    /**
     * Shared with the caller, so checks made outside the adapter show up on the next redraw;
     * positions missing from the map read as false.
     */
    private SparseBooleanArray stateCheckedMap = new SparseBooleanArray();
    String key;

    public SensitizeTicketAdapter(Context context, List<SensitizeTicketBean.EmpListBean> list, SparseBooleanArray
            stateCheckedMap, String id,String key) {
        super();
        this.context = context;
        this.data = list;
        this.stateCheckedMap = stateCheckedMap;
        this.id = id;
        this.key = key;

    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, and the count is logged on each call.
        int count = data == null ? 0 : data.size();
        Log.e("SensitizeTicketFragment", "" + count);
        return count;

    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {


        // Recycled rows reuse the holder stored in the view's tag and skip the ButterKnife
        // lookups.
        if (view == null) {
            // Inflated with a null parent, so the layout root's layout_ attributes are not
            // applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_seneitize_ticket, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        showAndHideCheckBox();
        // Restored on every bind because a recycled checkbox still shows the state of its previous
        // row.
        viewHolder.sensitize.setChecked(stateCheckedMap.get(i));
        if (!TextUtils.isEmpty(key)){
            // The text is 'mobilephone（name）', with the key highlighted through
            // StringUtils.matcherSearchText.
            SpannableString spannableString = StringUtils.matcherSearchText(Color.parseColor("#1ebee3"),data.get(i).getMobilephone()+"（"+data.get(i).getName()+"）",key);
            viewHolder.studentName.setText(spannableString);
        }else {
            viewHolder.studentName.setText(data.get(i).getMobilephone()+"（"+data.get(i).getName()+"）");
        }
        // Glide shows the default personal photo until the avatar loads, and DiskCacheStrategy.ALL
        // caches both the source and the transformed image on disk.
        Glide.with(context).load(data.get(i).getAvatarUrl()).placeholder(context.getResources().getDrawable(R.mipmap.personal_photo)).diskCacheStrategy(DiskCacheStrategy.ALL).into(viewHolder.studentIcon);
        viewHolder.studentGroup.setText(data.get(i).getGroupList());
        // Employees who can still be activated get the accent-coloured '激活' style; the rest get
        // the muted '已激活' style.
        if (data.get(i).isAllowActivate()) {
            viewHolder.sensitizeTicket.setText("激活");
            viewHolder.sensitizeTicket.setBackground(context.getResources().getDrawable(R.drawable.letter_back_agree));
            viewHolder.sensitizeTicket.setTextColor(context.getResources().getColor(R.color.colorAccent));
        } else {
            viewHolder.sensitizeTicket.setText("已激活");
            viewHolder.sensitizeTicket.setBackground(context.getResources().getDrawable(R.drawable.letter_back_disagree));
            viewHolder.sensitizeTicket.setTextColor(context.getResources().getColor(R.color.text_one));
        }
        // The employee is captured when the row is clicked, so the response acts on that employee
        // even if rows have moved since.
        viewHolder.sensitizeTicket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final SensitizeTicketBean.EmpListBean item = data.get(i);
                NetManager.getInstance(context).sensitizeTicket(new BaseCallback<SensitizeBaseBean>() {
                    @Override
                    public void onSuccess(SensitizeBaseBean result) {
                        if (result.isSuccess()) {
                            Toast toast = Toast.makeText(context, "学习券已激活，快通知学员来学习吧", Toast.LENGTH_LONG);
                            toast.show();
                            // Removing the item moves each later row up one position, and the
                            // redraw rebinds those rows with their new click positions.
                            item.setAllowActivate(false);
                            data.remove(item);
                            notifyDataSetChanged();
                        } else {
                            // overNum and existsEmp get their own messages, and existsEmp's
                            // includes the server's errormsg; any other code shows a generic
                            // failure.
                            if ("overNum".equals(result.getErrorcode())){
                                Toast.makeText(context, "激活人数大于未激活数量!", Toast.LENGTH_SHORT).show();
                            }else if ("existsEmp".equals(result.getErrorcode())){
                                Toast.makeText(context, "员工："+result.getErrormsg()+"已经在学习此课程，不能激活", Toast.LENGTH_SHORT).show();
                            }else {
                                Toast.makeText(context, "激活失败", Toast.LENGTH_SHORT).show();

                            }
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {

                    }

                    @Override
                    public void onFinished() {

                    }
                },id,""+data.get(i).getId());
            }
        });

        return view;
    }

    private void showAndHideCheckBox() {
        // While checkboxes are shown, the activate text is hidden with GONE, and the other way
        // round, so each row shows only one of the two.
        if (isShowCheckBox) {
            viewHolder.sensitizeTicket.setVisibility(View.GONE);
            viewHolder.sensitize.setVisibility(View.VISIBLE);
        } else {
            viewHolder.sensitizeTicket.setVisibility(View.VISIBLE);
            viewHolder.sensitize.setVisibility(View.GONE);
        }
    }

    public boolean isShowCheckBox() {
        return isShowCheckBox;
    }

    /**
     * Does not refresh the list; rows already on screen switch only after notifyDataSetChanged or
     * a later getView.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        isShowCheckBox = showCheckBox;
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the generated
     * ViewHolder_ViewBinding, so each id must exist in item_seneitize_ticket.
     */
    public class ViewHolder {
        @BindView(R.id.sensitize)
        public CheckBox sensitize;
        @BindView(R.id.student_icon)
        CircleImageView studentIcon;
        @BindView(R.id.sensitize_ticket)
        TextView sensitizeTicket;
        @BindView(R.id.student_name)
        TextView studentName;
        @BindView(R.id.student_group)
        TextView studentGroup;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
