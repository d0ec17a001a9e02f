// Stand-in for the Aliyun VOD player SDK (not served): what a prepared source offers (its qualities).
package com.aliyun.vodplayer.media;

import java.util.List;

public class AliyunMediaInfo {
    private final List<String> mQualities;

    AliyunMediaInfo(List<String> qualities) {
        mQualities = qualities;
    }

    public List<String> getQualities() {
        return mQualities;
    }
}
