/*
 * Lets the banner library load images by turning each path into a string and passing it to
 * DataBingUtils.imageUrl169, which loads it with Picasso.
 */
package com.cloud.cdx.cloudfororganization.Utils;

import android.content.Context;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

public class GlideImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        DataBingUtils.imageUrl169(imageView, String.valueOf(path));
    }
}
