// Stand-in for the GalleryPick library (not served): "picks" the newest images in the configured folder, without a picker screen.
package com.yancy.gallerypick.config;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GalleryPick {
    private static final GalleryPick sInstance = new GalleryPick();
    private GalleryConfig mConfig;

    public static GalleryPick getInstance() {
        return sInstance;
    }

    public GalleryPick setGalleryConfig(GalleryConfig config) {
        mConfig = config;
        return this;
    }

    /** Hands onSuccess the image files of filePath, newest first (one, or up to maxSize when multi-select), or calls onCancel when there are none. */
    public void open(Activity activity) {
        mConfig.callBack.onStart();
        File[] files = new File(Environment.getExternalStorageDirectory(), mConfig.filePath)
                .listFiles((dir, name) -> name.matches("(?i).+\\.(jpe?g|png|gif|webp|bmp)"));
        List<String> photos = new ArrayList<>();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (int i = 0; i < files.length && i < (mConfig.multiSelect ? mConfig.maxSize : 1); i++) {
                photos.add(files[i].getAbsolutePath());
            }
        }
        if (photos.isEmpty()) {
            mConfig.callBack.onCancel();
        } else {
            mConfig.callBack.onSuccess(photos);
        }
        mConfig.callBack.onFinish();
    }
}
