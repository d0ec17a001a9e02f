/*
 * Collects feedback text, optional contact details and up to five pictures, then submits them in
 * two stages. Pictures are chosen through GalleryPick and shown in a four-column grid whose delete
 * buttons edit the same paths list the activity owns. On submit, once the content is checked, the
 * button is disabled and upload walks the paths one at a time, storing each returned key, before
 * send posts everything. A failure in either stage goes to fail, which re-enables the button.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.cloud.cdx.cloudfororganization.FeedBackActivityBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.EnableGroupOBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Adapter.FeedbackImageAdapter;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Feedback.Model.UploadFilesBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.squareup.picasso.Picasso;
import com.yancy.gallerypick.config.GalleryConfig;
import com.yancy.gallerypick.config.GalleryPick;
import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 意见反馈：内容、联系方式和最多5张图片；图片逐张上传后随反馈一起提交
 */
public class FeedbackActivity extends BaseActivity {
    FeedBackActivityBinding binding;
    /**
     * Shared by reference with the grid adapter, which removes entries from it, and handed to the
     * picker config.
     */
    private final List<String> paths = new ArrayList<>();
    /**
     * Holds the upload keys in the same order as paths, and is cleared at the start of every
     * submit.
     */
    private final List<String> keys = new ArrayList<>();
    private FeedbackImageAdapter adapter;
    private GalleryConfig galleryConfig;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        // The callback lets a deletion in the grid re-evaluate the add button as well as redraw
        // the grid.
        adapter = new FeedbackImageAdapter(paths, new Runnable() {
            @Override
            public void run() {
                showImages();
            }
        });
        binding.recycler.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recycler.setAdapter(adapter);
        // The picker allows at most five selections, matching the five-image cut-off in
        // showImages.
        galleryConfig = new GalleryConfig.Builder()
                .imageLoader(new PicassoImageLoader())
                .iHandlerCallBack(new IHandlerCallBack() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(List<String> photoList) {
                        // The picker's list replaces the current selection whole instead of being
                        // appended, so the count stays within the picker's limit.
                        paths.clear();
                        paths.addAll(photoList);
                        showImages();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFinish() {
                    }

                    @Override
                    public void onError() {
                    }
                })
                .provider("com.yancy.gallerypickdemo.fileprovider")
                .pathList(paths)
                .multiSelect(true, 5)
                .isShowCamera(true)
                .filePath("/isesol/Pictures")
                .build();
    }

    @Override
    public void initTitle() {
        TitleController titleController = new TitleController(this);
        titleController.setTitleName("意见反馈");
        binding.setTitleControl(titleController);
    }

    @Override
    public void setListener() {
        binding.addImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the storage permission is checked here, though the request asks for storage
                // and camera together. Request code 1 is the one onRequestPermissionsResult
                // matches.
                if (ActivityCompat.checkSelfPermission(FeedbackActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(FeedbackActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                } else {
                    GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(FeedbackActivity.this);
                }
            }
        });
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.content.getText().toString().trim())) {
                    MyToast.showToast("请输入反馈内容");
                } else {
                    // Stays disabled for the whole upload-and-send chain. Only fail re-enables it;
                    // on success the activity finishes instead.
                    binding.submit.setEnabled(false);
                    keys.clear();
                    upload(0);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code also shows the storage hint, because it falls into the else
        // branch. The gallery opens only when storage is granted, and the camera result is not
        // consulted.
        if (requestCode == 1 && ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            GalleryPick.getInstance().setGalleryConfig(galleryConfig).open(this);
        } else {
            MyToast.showToast("设置-应用管理 中开启此应用的储存授权");
        }
    }

    private void showImages() {
        adapter.notifyDataSetChanged();
        // With 4 paths the add button stays visible, and at 5 it is hidden.
        binding.addImage.setVisibility(paths.size() < 5 ? View.VISIBLE : View.GONE);
    }

    /**
     * Uploads the picked images one by one, since each upload answers with a single key, then sends.
     */
    private void upload(final int index) {
        // Example with two paths: upload(0) stores key A, upload(1) stores key B, and upload(2)
        // equals the size and calls send. With no paths, send runs at once with an empty key list.
        if (index == paths.size()) {
            send();
            return;
        }
        // Each request carries a single path, and the next one starts only from this success
        // callback, so keys keep the order of paths. The first failure stops the chain.
        NetManager.getInstance(this).uploadFiles(Collections.singletonList(paths.get(index)), new BaseCallback<UploadFilesBean>() {
            @Override
            public void onSuccess(UploadFilesBean result) {
                if (result.isSuccess()) {
                    keys.add(result.getKey());
                    upload(index + 1);
                } else {
                    fail();
                }
            }

            @Override
            public void onError(Throwable ex) {
                fail();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    private void send() {
        // Content and contact are sent trimmed. Contact may be empty, while content is non-empty
        // because of the submit check.
        NetManager.getInstance(this).sendFeedback(new BaseCallback<EnableGroupOBean>() {
            @Override
            public void onSuccess(EnableGroupOBean result) {
                // A response whose success flag is false is handled like a network error.
                if (result.isSuccess()) {
                    MyToast.showToast("提交成功，感谢您的反馈");
                    finish();
                } else {
                    fail();
                }
            }

            @Override
            public void onError(Throwable ex) {
                fail();
            }

            @Override
            public void onFinished() {
            }
        }, binding.content.getText().toString().trim(), binding.contact.getText().toString().trim(), keys, "android");
    }

    /**
     * The common end point for every failed upload or send. Keys gathered before the failure stay
     * until the next submit clears them.
     */
    private void fail() {
        binding.submit.setEnabled(true);
        MyToast.showToast("提交失败");
    }

    /**
     * GalleryPick 使用 Picasso 加载图片
     */
    public static class PicassoImageLoader implements ImageLoader {
        @Override
        public void displayImage(Activity activity, Context context, String path, ImageView imageView, int width, int height) {
            // Loads the local file at the size the picker asks for, center-cropped, showing the
            // placeholder while it decodes.
            Picasso.get().load(new File(path)).placeholder(R.mipmap.fenlei_base_placeholder).resize(width, height).centerCrop().into(imageView);
        }

        @Override
        public void clearMemoryCache() {
        }
    }
}
