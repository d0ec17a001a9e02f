/*
 * Renders a live-room chat feed in a RecyclerView, binding each row from a DiscussBean through one
 * data-binding item layout. The constructor builds a fixed table of 21 emoji codes and drawable
 * ids. onBindViewHolder uses that table to replace each code found in a chat message with an
 * inline image scaled to the text size. The row's type string chooses between two layouts. One is
 * a full message layout with avatar, name, time, role label and text. The other is a single-line
 * notice for joins, leaves and mute changes. The list is the caller's own object, read by position
 * at bind time and by getItemCount.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.DiscussBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.EmojiBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.databinding.ItemUserDiscussBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DiscussAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {
    private static final String TAG = "DiscussAdapter";
    /**
     * Stored by reference, not copied. Items the caller adds or removes appear only once the
     * caller notifies the adapter, and getItemCount reads the current size on each call.
     */
    private List<DiscussBean> list;
    private Context context;
    LayoutInflater inflater;
    /**
     * Emoji code table, filled once by initEmoji in the constructor and scanned in order on every
     * bind of a message row.
     */
    private List<EmojiBean> emoji = new ArrayList<>();
    /**
     * Scratch reference used only while the table is built; after construction it points at the
     * last entry added.
     */
    EmojiBean emojiBean;
    public DiscussAdapter(Context context, List<DiscussBean> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        // initEmoji runs in the constructor so the table is complete before the RecyclerView asks
        // for the first bind.
        initEmoji();
    }


    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view to the parent itself.
        ItemUserDiscussBinding binding= DataBindingUtil.inflate(inflater,R.layout.item_user_discuss,parent,false);

        return new RecyclerViewHolder(binding);
    }
    /**
     * Builds 21 entries, each pairing a colon-wrapped code with a drawable id. A fresh bean is
     * created per entry because the list stores the object itself; reusing one bean would leave
     * every entry holding the last title and id. EmojiAdapter builds the same pairs in the same
     * order.
     */
    private void initEmoji() {
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":hehe:");
        emojiBean.setId(R.drawable.emoji1);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":haha:");
        emojiBean.setId(R.drawable.emoji2);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":tushe:");
        emojiBean.setId(R.drawable.emoji3);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":han:");
        emojiBean.setId(R.drawable.emoji4);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":ku:");
        emojiBean.setId(R.drawable.emoji5);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shiwang:");
        emojiBean.setId(R.drawable.emoji6);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":kaixin:");
        emojiBean.setId(R.drawable.emoji7);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shuijiao:");
        emojiBean.setId(R.drawable.emoji8);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xiaoku:");
        emojiBean.setId(R.drawable.emoji9);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":qinqin:");
        emojiBean.setId(R.drawable.emoji10);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xihuan:");
        emojiBean.setId(R.drawable.emoji11);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":gaoxing:");
        emojiBean.setId(R.drawable.emoji12);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":hua:");
        emojiBean.setId(R.drawable.emoji13);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xin:");
        emojiBean.setId(R.drawable.emoji14);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":jushou:");
        emojiBean.setId(R.drawable.emoji15);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":guzhang:");
        emojiBean.setId(R.drawable.emoji16);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":woshou:");
        emojiBean.setId(R.drawable.emoji17);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shengli:");
        emojiBean.setId(R.drawable.emoji18);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":zan:");
        emojiBean.setId(R.drawable.emoji19);
        emoji.add(emojiBean);
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shengqi:");
        emojiBean.setId(R.drawable.emoji20);
        emoji.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":sikao:");
        emojiBean.setId(R.drawable.emoji21);
        emoji.add(emojiBean);

    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {

        // The cast holds because onCreateViewHolder only ever inflates item_user_discuss, so every
        // holder wraps that binding type.
        final ItemUserDiscussBinding binding= (ItemUserDiscussBinding) holder.getBinding();


        // Rows are recycled, so each branch sets the visibility of all six views itself. Otherwise
        // a notice row reused for a message, or the reverse, would keep the previous row's hidden
        // or shown views.
        if ("msg".equals(list.get(position).getType())){
            binding.discussIcon.setVisibility(View.VISIBLE);
            binding.discussNameTime.setVisibility(View.VISIBLE);
            binding.discussTime.setVisibility(View.VISIBLE);
            binding.discussText.setVisibility(View.VISIBLE);
            binding.discussIdentifity.setVisibility(View.VISIBLE);
            binding.userJoin.setVisibility(View.GONE);
            // Role label: identity 0, 10 and -1 each get a fixed label. Any other value hides the
            // label view, which this branch showed just above.
            if (list.get(position).getIdentity()==0){
                binding.discussIdentifity.setText("老师");
            }else if (list.get(position).getIdentity()==10){
                binding.discussIdentifity.setText("助教");
            }else if (list.get(position).getIdentity()==-1){
                binding.discussIdentifity.setText("超级管理员");
            }else {
                binding.discussIdentifity.setVisibility(View.GONE);
            }
            // The avatar loads asynchronously; the personal_photo placeholder shows in the icon
            // until the image arrives.
            Glide.with(context)
                    .load(list.get(position).getAvatar())
                    .placeholder(context.getResources().getDrawable(R.mipmap.personal_photo))
                    .into(binding.discussIcon);
            binding.discussNameTime.setText(list.get(position).getName());
            binding.discussTime.setText(list.get(position).getTime());
            // Starts from the plain message text; the loop below attaches image spans over the
            // emoji codes without changing the characters.
            SpannableString spannableString = new SpannableString(list.get(position).getValue());
            Resources res = context.getResources();
            // Each code is compiled as a regex and searched over the whole message. The codes
            // contain only letters and colons, so they match literally. Example: for the value "ok
            // :zan::zan:", the ":zan:" pattern finds starts 3 and 8. Each match is 5 characters,
            // so spans cover 3 to 8 and 8 to 13, and two thumbs images replace the codes on
            // screen.
            for (int i=0;i < emoji.size();i++){
                Log.e(TAG, "size:" + emoji.size());
                Pattern patternEmotion = Pattern.compile(emoji.get(i).getTitle());
                Log.e(TAG, "title:" + emoji.get(i).getTitle());
                Matcher matcherEmotion = patternEmotion.matcher(spannableString);
                // find() resumes after the previous match, so every occurrence of the same code
                // gets its own span.
                while (matcherEmotion.find()) {
                    String key = matcherEmotion.group();
                    int start = matcherEmotion.start();
                    Integer imgRes = emoji.get(i).getId();
                    if (imgRes != null) {
                        // The text size in pixels is used for both width and height, so each emoji
                        // is a square as tall as the text size of the message view.
                        int size = (int) binding.discussText.getTextSize();
                        // The drawable is decoded and scaled once per match, so each span gets its
                        // own bitmap.
                        Bitmap bitmap = BitmapFactory.decodeResource(res, imgRes);
                        Bitmap scaleBitmap = Bitmap.createScaledBitmap(bitmap, size, size, true);
                        ImageSpan imageSpan = new ImageSpan(context, scaleBitmap);
                        // The span covers exactly the code's characters. The image is drawn in
                        // their place while the underlying text still contains the code.
                        spannableString.setSpan(imageSpan, start,
                                start + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
            }
            // Set only after every pattern has run, so the view receives the message with all
            // spans in place.
            binding.discussText.setText(spannableString);
        }
        else if ("userJoin".equals(list.get(position).getType())){
            // Notice row: only the userJoin view is shown, holding the user's name followed by a
            // fixed phrase. The message views are hidden because this holder may have been bound
            // to a message before.
            binding.userJoin.setVisibility(View.VISIBLE);
            binding.userJoin.setText(list.get(position).getName()+"  进入了直播间");
            binding.discussIcon.setVisibility(View.GONE);
            binding.discussNameTime.setVisibility(View.GONE);
            binding.discussTime.setVisibility(View.GONE);
            binding.discussText.setVisibility(View.GONE);
            binding.discussIdentifity.setVisibility(View.GONE);
        }
        else if ("userLeave".equals(list.get(position).getType())){
            binding.userJoin.setVisibility(View.VISIBLE);
            binding.userJoin.setText(list.get(position).getName()+"  离开了直播间");
            binding.discussIcon.setVisibility(View.GONE);
            binding.discussNameTime.setVisibility(View.GONE);
            binding.discussTime.setVisibility(View.GONE);
            binding.discussText.setVisibility(View.GONE);
            binding.discussIdentifity.setVisibility(View.GONE);
        }
        else if ("singleBanned".equals(list.get(position).getType())){
            binding.userJoin.setVisibility(View.VISIBLE);
            // The single-user mute and unmute notices follow the same pattern as join and leave,
            // differing only in the appended phrase.
            binding.userJoin.setText(list.get(position).getName()+"  被禁言");
            binding.discussIcon.setVisibility(View.GONE);
            binding.discussNameTime.setVisibility(View.GONE);
            binding.discussTime.setVisibility(View.GONE);
            binding.discussText.setVisibility(View.GONE);
            binding.discussIdentifity.setVisibility(View.GONE);
        }
        else if ("removeSingleBanned".equals(list.get(position).getType())){
            binding.userJoin.setVisibility(View.VISIBLE);
            binding.userJoin.setText(list.get(position).getName()+"  被解除禁言");
            binding.discussIcon.setVisibility(View.GONE);
            binding.discussNameTime.setVisibility(View.GONE);
            binding.discussTime.setVisibility(View.GONE);
            binding.discussText.setVisibility(View.GONE);
            binding.discussIdentifity.setVisibility(View.GONE);
        }
        else if ("allBanned".equals(list.get(position).getType())){
            binding.userJoin.setVisibility(View.VISIBLE);
            // The room-wide mute notices carry no user name, only fixed text.
            binding.userJoin.setText("直播间全体禁言");
            binding.discussIcon.setVisibility(View.GONE);
            binding.discussNameTime.setVisibility(View.GONE);
            binding.discussTime.setVisibility(View.GONE);
            binding.discussText.setVisibility(View.GONE);
            binding.discussIdentifity.setVisibility(View.GONE);
        }
        else if ("removeAllBanned".equals(list.get(position).getType())){
            binding.userJoin.setVisibility(View.VISIBLE);
            binding.userJoin.setText("解除直播间全体禁言");
            binding.discussIcon.setVisibility(View.GONE);
            binding.discussNameTime.setVisibility(View.GONE);
            binding.discussTime.setVisibility(View.GONE);
            binding.discussText.setVisibility(View.GONE);
            binding.discussIdentifity.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, which the RecyclerView makes frequently during layout.
        Log.e(TAG, "" + list.size());
        return list.size();
    }
}
