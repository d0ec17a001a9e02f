/*
 * Feeds a ViewPager one ImageView per URL. Each page's view is built when the pager asks for it,
 * loaded by Glide, added to the container and returned as the page key, which is why
 * isViewFromObject compares by identity; the pager later removes it again.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.view;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 课件图片，每页一张
 */
public class MyImageAdapter extends PagerAdapter {
    /**
     * Kept by reference, and its size is the page count, so any change to it must be followed by
     * notifyDataSetChanged.
     */
    private List<String> imageUrls;
    private Context context;

    public MyImageAdapter(List<String> imageUrls, Context context) {
        this.imageUrls = imageUrls;
        this.context = context;
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        Glide.with(context).load(imageUrls.get(position)).into(imageView);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }
}
