/*
 * Shows a swipeable gallery of images whose URLs arrive as a JSON list in the starting Intent.
 * initView inflates the layout, decodes the list and installs an inline pager adapter. initTitle
 * then uses the binding, so initView must have run first. Each page is a new ImageView: a URL of
 * "0" gets the placeholder at once with no network request, and any other URL goes through
 * Picasso.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Activity;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.BigImageActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.AgencyInformation.Model.UrlBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 查看大图，左右滑动切换；地址为"0"时显示占位图
 */
public class BigImageActivity extends BaseActivity {
    BigImageActivityBinding binding;
    List<UrlBean> list;

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("查看图片");
        binding.setCon(titleController);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_big_image);
        // Requires a Bundle extra "data" carrying a string "list" that is a JSON array of objects
        // with a url field.
        list = new Gson().fromJson(getIntent().getBundleExtra("data").getString("list"), new TypeToken<List<UrlBean>>() {
        }.getType());
        binding.viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(BigImageActivity.this);
                String url = list.get(position).getUrl();
                // Because the literal comes first, a null url does not throw here.
                if ("0".equals(url)) {
                    imageView.setImageResource(R.mipmap.fenlei_base_placeholder);
                } else {
                    // The same placeholder is used while loading and on error, so a failed page
                    // looks like a "0" page.
                    Picasso.get().load(url).placeholder(R.mipmap.fenlei_base_placeholder).error(R.mipmap.fenlei_base_placeholder).into(imageView);
                }
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    public void setListener() {

    }
}
