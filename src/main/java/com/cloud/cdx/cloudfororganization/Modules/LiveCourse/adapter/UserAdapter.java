/*
 * Binds the participants of a live session to rows showing an avatar, a nickname and either a role
 * tag or a mute toggle. Taps on the toggle become BanEvent posts on YKBus. The adapter never
 * changes the list itself, so a toggle's label only flips after the caller updates that row and
 * rebinds it.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.ItemLiveUserBinding;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.LiveUserBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.BanEvent;
import com.cloud.cdx.cloudfororganization.R;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private LayoutInflater inflater;
    private List<LiveUserBean.LiveUserListBean> list;
    private Context context;

    public UserAdapter(Context context, List<LiveUserBean.LiveUserListBean> list){
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
        if (YKBus.getInstance()==null)
            YKBus.getInstance().register(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveUserBinding binding= DataBindingUtil.inflate(inflater,R.layout.item_live_user,parent,false);
        return new RecyclerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        ItemLiveUserBinding binding= (ItemLiveUserBinding) holder.getBinding();
        // userType 0 tags a teacher (老师) and 10 a teaching assistant (助教), and both hide the
        // toggle; 20 shows the toggle. Any other value leaves both visibilities unchanged.
        if (list.get(position).getUserType() == 0){
            binding.teacher.setVisibility(View.VISIBLE);
            binding.teacher.setText("老师");
            binding.userBan.setVisibility(View.GONE);
        }else if (list.get(position).getUserType() == 10){
            binding.teacher.setVisibility(View.VISIBLE);
            binding.teacher.setText("助教");
            binding.userBan.setVisibility(View.GONE);
        }else if (list.get(position).getUserType() == 20){
            binding.teacher.setVisibility(View.GONE);
            binding.userBan.setVisibility(View.VISIBLE);
        }
        binding.userName.setText(list.get(position).getNickName());
        // Glide shows the personal_photo placeholder until the avatar has loaded as a bitmap.
        Glide.with(context).load(list.get(position).getAvatar()).asBitmap().placeholder(R.mipmap.personal_photo).into(binding.userImg);
        // isBanned 0 labels the toggle "mute" (禁言) in the accent colour; 1 labels it "unmute"
        // (解禁).
        if (list.get(position).getIsBanned() == 0){
            binding.userBan.setText("禁言");
            binding.userBan.setTextColor(context.getResources().getColor(R.color.colorAccent));
        }else if (list.get(position).getIsBanned() == 1){
            binding.userBan.setText("解禁");
            binding.userBan.setTextColor(context.getResources().getColor(R.color.black_6));
        }
        // The tap re-reads isBanned and posts singleBanned for an unmuted user or
        // removeSingleBanned for a muted one, with the user's id and nickname; any other isBanned
        // value posts nothing.
        binding.userBan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (list.get(position).getIsBanned() == 0){
                    YKBus.getInstance().post( new BanEvent(list.get(position).getUserId(),"singleBanned",list.get(position).getNickName()));
                }else if (list.get(position).getIsBanned() == 1){
                    YKBus.getInstance().post( new BanEvent(list.get(position).getUserId(),"removeSingleBanned",list.get(position).getNickName()));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
