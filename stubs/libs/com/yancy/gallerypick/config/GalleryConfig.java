// Stand-in for the GalleryPick library (not served): the picker's settings, made with a Builder.
package com.yancy.gallerypick.config;

import com.yancy.gallerypick.inter.IHandlerCallBack;
import com.yancy.gallerypick.inter.ImageLoader;

import java.util.List;

public class GalleryConfig {
    IHandlerCallBack callBack;
    boolean multiSelect;
    int maxSize;
    String filePath;

    public static class Builder {
        private final GalleryConfig mConfig = new GalleryConfig();

        public Builder iHandlerCallBack(IHandlerCallBack callBack) {
            mConfig.callBack = callBack;
            return this;
        }

        public Builder multiSelect(boolean multiSelect) {
            mConfig.multiSelect = multiSelect;
            return this;
        }

        public Builder multiSelect(boolean multiSelect, int maxSize) {
            mConfig.multiSelect = multiSelect;
            mConfig.maxSize = maxSize;
            return this;
        }

        public Builder maxSize(int maxSize) {
            mConfig.maxSize = maxSize;
            return this;
        }

        /** The folder under external storage that the picker offers. */
        public Builder filePath(String filePath) {
            mConfig.filePath = filePath;
            return this;
        }

        // The stand-in shows no grid, camera or crop screen: these settings have nothing to act on.
        public Builder imageLoader(ImageLoader imageLoader) {
            return this;
        }

        public Builder provider(String authority) {
            return this;
        }

        public Builder pathList(List<String> pathList) {
            return this;
        }

        public Builder crop(boolean crop) {
            return this;
        }

        public Builder crop(boolean crop, float aspectRatioX, float aspectRatioY, int maxWidth, int maxHeight) {
            return this;
        }

        public Builder isShowCamera(boolean showCamera) {
            return this;
        }

        public GalleryConfig build() {
            return mConfig;
        }
    }
}
