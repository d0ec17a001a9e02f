// Stand-in for the Aliyun VOD player SDK (not served): a player without decoder or renderer that keeps state and a playback clock.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.util.Collections;
import java.util.HashMap;

/**
 * prepareAsync reads the length and size of a URL / file source in the background (unknown, e.g. a
 * live stream or a cloud source: 0, and then playback never completes) and reports onPrepared on the
 * main thread. While started, the position advances with the clock; reaching the length reports
 * onCompletion.
 */
public class AliyunVodPlayer {
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Runnable mCompletion = this::complete;
    private IAliyunVodPlayer.OnPreparedListener mOnPrepared;
    private IAliyunVodPlayer.OnSeekCompleteListener mOnSeekComplete;
    private IAliyunVodPlayer.OnChangeQualityListener mOnChangeQuality;
    private IAliyunVodPlayer.OnCompletionListener mOnCompletion;
    private IAliyunVodPlayer.PlayerState mState = IAliyunVodPlayer.PlayerState.Idle;
    private String mQuality;
    private long mDuration;
    private int mVideoWidth;
    private int mVideoHeight;
    private long mPosition;
    private long mStartedAt;

    public AliyunVodPlayer(Context context) {
    }

    // Display, network and logging settings: nothing is decoded or drawn.
    public void setDisplay(SurfaceHolder holder) {
    }

    public void surfaceChanged() {
    }

    public void setNetworkTimeout(int timeout) {
    }

    public void enableNativeLog() {
    }

    public void setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode mode) {
    }

    // Errors, buffering and loading: the stand-in loads nothing, so it has nothing to report.
    public void setOnErrorListener(IAliyunVodPlayer.OnErrorListener listener) {
    }

    public void setOnBufferingUpdateListener(IAliyunVodPlayer.OnBufferingUpdateListener listener) {
    }

    public void setOnLoadingListener(IAliyunVodPlayer.OnLoadingListener listener) {
    }

    public void setOnPreparedListener(IAliyunVodPlayer.OnPreparedListener listener) {
        mOnPrepared = listener;
    }

    public void setOnSeekCompleteListener(IAliyunVodPlayer.OnSeekCompleteListener listener) {
        mOnSeekComplete = listener;
    }

    public void setOnChangeQualityListener(IAliyunVodPlayer.OnChangeQualityListener listener) {
        mOnChangeQuality = listener;
    }

    public void setOnCompletionListener(IAliyunVodPlayer.OnCompletionListener listener) {
        mOnCompletion = listener;
    }

    public void prepareAsync(AliyunVidSource source) {
        prepare(null, "OD");
    }

    public void prepareAsync(AliyunPlayAuth source) {
        prepare(null, source.getQuality());
    }

    public void prepareAsync(AliyunLocalSource source) {
        prepare(source.getSource(), "OD");
    }

    private void prepare(String url, String quality) {
        mState = IAliyunVodPlayer.PlayerState.Idle;
        mQuality = quality;
        mPosition = 0;
        new Thread(() -> {
            long[] info = probe(url);
            mMainHandler.post(() -> {
                if (mState != IAliyunVodPlayer.PlayerState.Idle) {
                    return;
                }
                mDuration = info[0];
                mVideoWidth = (int) info[1];
                mVideoHeight = (int) info[2];
                mState = IAliyunVodPlayer.PlayerState.Prepared;
                if (mOnPrepared != null) {
                    mOnPrepared.onPrepared();
                }
            });
        }).start();
    }

    /** Length in ms, width and height of the source; 0 where it can't be read. */
    private static long[] probe(String url) {
        long[] info = new long[3];
        if (url == null) {
            return info;
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("/")) {
                retriever.setDataSource(url);
            } else {
                retriever.setDataSource(url, new HashMap<>());
            }
            int[] keys = {MediaMetadataRetriever.METADATA_KEY_DURATION, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH,
                    MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT};
            for (int i = 0; i < keys.length; i++) {
                String value = retriever.extractMetadata(keys[i]);
                info[i] = value == null ? 0 : Long.parseLong(value);
            }
            retriever.release();
        } catch (Exception e) {
            // unreadable source: its length and size stay unknown
        }
        return info;
    }

    public void start() {
        if (mState == IAliyunVodPlayer.PlayerState.Prepared || mState == IAliyunVodPlayer.PlayerState.Paused) {
            play();
        }
    }

    public void resume() {
        start();
    }

    public void replay() {
        mPosition = 0;
        play();
    }

    private void play() {
        mStartedAt = SystemClock.uptimeMillis();
        mState = IAliyunVodPlayer.PlayerState.Started;
        scheduleCompletion();
    }

    public void pause() {
        if (mState == IAliyunVodPlayer.PlayerState.Started) {
            mPosition = getCurrentPosition();
            mState = IAliyunVodPlayer.PlayerState.Paused;
            scheduleCompletion();
        }
    }

    public void stop() {
        mPosition = 0;
        mState = IAliyunVodPlayer.PlayerState.Stopped;
        scheduleCompletion();
    }

    public void release() {
        stop();
    }

    public void seekTo(int position) {
        mPosition = mDuration > 0 ? Math.min(Math.max(0, position), mDuration) : Math.max(0, position);
        mStartedAt = SystemClock.uptimeMillis();
        scheduleCompletion();
        mMainHandler.post(() -> {
            if (mOnSeekComplete != null) {
                mOnSeekComplete.onSeekComplete();
            }
        });
    }

    private void scheduleCompletion() {
        mMainHandler.removeCallbacks(mCompletion);
        if (mState == IAliyunVodPlayer.PlayerState.Started && mDuration > 0) {
            mMainHandler.postDelayed(mCompletion, mDuration - getCurrentPosition());
        }
    }

    private void complete() {
        mPosition = mDuration;
        mState = IAliyunVodPlayer.PlayerState.Completed;
        if (mOnCompletion != null) {
            mOnCompletion.onCompletion();
        }
    }

    public long getCurrentPosition() {
        long position = mState == IAliyunVodPlayer.PlayerState.Started
                ? mPosition + SystemClock.uptimeMillis() - mStartedAt : mPosition;
        return mDuration > 0 ? Math.min(position, mDuration) : position;
    }

    public long getDuration() {
        return mDuration;
    }

    public int getVideoWidth() {
        return mVideoWidth;
    }

    public int getVideoHeight() {
        return mVideoHeight;
    }

    public boolean isPlaying() {
        return mState == IAliyunVodPlayer.PlayerState.Started;
    }

    public IAliyunVodPlayer.PlayerState getPlayerState() {
        return mState;
    }

    public AliyunMediaInfo getMediaInfo() {
        return new AliyunMediaInfo(Collections.singletonList(mQuality));
    }

    public String getCurrentQuality() {
        return mQuality;
    }

    public void changeQuality(String quality) {
        mQuality = quality;
        mMainHandler.post(() -> {
            if (mOnChangeQuality != null) {
                mOnChangeQuality.onChangeQualitySuccess(quality);
            }
        });
    }
}
