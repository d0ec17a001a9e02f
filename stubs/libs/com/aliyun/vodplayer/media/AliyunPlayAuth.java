// Stand-in for the Aliyun VOD player SDK (not served): a cloud video source given by video id and play auth.
package com.aliyun.vodplayer.media;

public class AliyunPlayAuth {
    private final String mQuality;

    private AliyunPlayAuth(String quality) {
        mQuality = quality;
    }

    public String getQuality() {
        return mQuality;
    }

    public static class AliyunPlayAuthBuilder {
        private String mQuality;

        // The cloud lookup of the video is not part of the stand-in, so id and auth are not kept.
        public void setVid(String vid) {
        }

        public void setPlayAuth(String playAuth) {
        }

        public void setQuality(String quality) {
            mQuality = quality;
        }

        public AliyunPlayAuth build() {
            return new AliyunPlayAuth(mQuality);
        }
    }
}
