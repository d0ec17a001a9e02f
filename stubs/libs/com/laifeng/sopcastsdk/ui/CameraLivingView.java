// Stand-in for the sopcast live-push SDK (not served): the camera preview area of the live screen (a device piece:
// no camera and no push, it only keeps the pusher's state).
package com.laifeng.sopcastsdk.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CameraLivingView extends FrameLayout {
    private boolean pushing, frontCamera = true, muted, cameraEnabled = true, highQuality;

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

    public void switchCamera() {
        frontCamera = !frontCamera;
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public void setCameraEnabled(boolean enabled) {
        cameraEnabled = enabled;
    }

    public void setHighQuality(boolean high) {
        highQuality = high;
    }
}
