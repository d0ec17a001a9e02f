/*
 * Supplies emoji images to an AdapterView through the BaseAdapter contract. It holds the same 21
 * code-to-drawable pairs, in the same order, as DiscussAdapter, so position i here and entry i
 * there refer to the same image. getItem returns the EmojiBean, letting the caller read its title
 * and insert that code into text, which DiscussAdapter later turns back into an image. getView
 * reuses rows through a holder stored in each view's tag.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.EmojiBean;
import com.cloud.cdx.cloudfororganization.R;

import java.util.ArrayList;
import java.util.List;

public class EmojiAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater inflater;
    /**
     * Filled once in the constructor and never changed afterward, so getCount is fixed at 21.
     */
    private List<EmojiBean> emoji = new ArrayList<>();
    EmojiBean emojiBean;
    public EmojiAdapter(Context context){
        ctx = context;
        inflater=LayoutInflater.from(ctx);
        initEmoji();
    }
    /**
     * Order matters: positions passed to getItem and getView index straight into this list.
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
    public int getCount() {
        return emoji.size();
    }

    @Override
    public Object getItem(int i) {
        // Returns the EmojiBean as an Object; callers cast it back to read the title or drawable
        // id.
        return emoji.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, which stays stable because the list never changes after
        // construction.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        emojiHolder h = null;
        // A null view means no recycled cell exists. The item is inflated and its ImageView cached
        // in a holder set as the tag. A recycled view returns that holder from getTag, so
        // findViewById runs once per cell.
        if (view == null) {
            // With a null parent, the layout params declared on the item's root element are not
            // applied.
            view = inflater.inflate(R.layout.item_emoji, null);
            h = new emojiHolder();
            h.emojiImg = (ImageView) view.findViewById(R.id.img_emoji);
            view.setTag(h);
        } else {
            h = (emojiHolder) view.getTag();
        }
        // Set on every call, for new and recycled cells alike, so a reused cell never keeps the
        // previous emoji.
        h.emojiImg.setImageResource(emoji.get(i).getId());
        return view;
    }

    class emojiHolder{
        ImageView emojiImg;
    }
}
