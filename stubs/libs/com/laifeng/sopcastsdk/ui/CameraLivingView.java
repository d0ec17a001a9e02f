// Stand-in for the sopcast live-push SDK (not served): the camera preview area of the live screen (a device piece:
// no camera and no push, it only keeps whether it is pushing).
package com.laifeng.sopcastsdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraLivingView extends FrameLayout {
    private boolean pushing;

    public CameraLivingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        pushing = true;
    }

    public void stop() {
        pushing = false;
    }

    public boolean isPushing() {
        return pushing;
    }

    // Camera, microphone and quality switches: nothing is captured.
    public void switchCamera() {
    }

    public void mute(boolean mute) {
    }

    public void setCameraEnabled(boolean enabled) {
    }

    public void setHighQuality(boolean high) {
    }
}
