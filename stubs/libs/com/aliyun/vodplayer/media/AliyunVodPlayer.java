// Stand-in for the Aliyun VOD player SDK (not served): a player without decoder or renderer that keeps state and a playback clock.
package com.aliyun.vodplayer.media;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import okio.Okio;

/**
 * prepareAsync reads the length and size of a URL / file source from its header (MP4 or MP3) in the background (unknown, e.g. a
 * live stream or a cloud source: 0, and then playback never completes) and reports onPrepared on the
 * main thread. While started, the position advances with the clock; reaching the length reports
 * onCompletion.
 */
public class AliyunVodPlayer {
    /** Layer III bit rates (kbit/s) by the header's index, for MPEG-1 and for MPEG-2 / 2.5. */
    private static final int[] MPEG1_KBPS = {0, 32, 40, 48, 56, 64, 80, 96, 112, 128, 160, 192, 224, 256, 320, 0};
    private static final int[] MPEG2_KBPS = {0, 8, 16, 24, 32, 40, 48, 56, 64, 80, 96, 112, 128, 144, 160, 0};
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

    /** Length in ms, width and height of the source, read from its own header; 0 where it can't be read. */
    private static long[] probe(String url) {
        long[] info = new long[3];
        if (url == null) {
            return info;
        }
        try (InputStream in = url.startsWith("/") ? new FileInputStream(url) : new URL(url).openStream()) {
            byte[] data = Okio.buffer(Okio.source(in)).readByteArray();
            if (data.length >= 8 && new String(data, 4, 4, StandardCharsets.US_ASCII).equals("ftyp")) {
                mp4(ByteBuffer.wrap(data), 0, data.length, info);
            } else {
                mp3(data, info);
            }
        } catch (IOException | RuntimeException e) {
            // unreadable source: its length and size stay unknown
        }
        return info;
    }

    /** MP4 boxes in [from, to): moov and trak are opened, mvhd gives the length, a video track's tkhd the size. */
    private static void mp4(ByteBuffer b, int from, int to, long[] info) {
        for (int at = from, size; at + 8 <= to && (size = b.getInt(at)) >= 8; at += size) {
            String type = new String(b.array(), at + 4, 4, StandardCharsets.US_ASCII);
            if (type.equals("moov") || type.equals("trak")) {
                mp4(b, at + 8, at + size, info);
            } else if (type.equals("mvhd")) {
                boolean v1 = b.get(at + 8) == 1;
                long scale = b.getInt(at + (v1 ? 28 : 20)) & 0xffffffffL;
                info[0] = (v1 ? b.getLong(at + 32) : b.getInt(at + 24) & 0xffffffffL) * 1000 / scale;
            } else if (type.equals("tkhd") && b.getInt(at + size - 8) != 0) {
                info[1] = b.getInt(at + size - 8) >>> 16;
                info[2] = b.getInt(at + size - 4) >>> 16;
            }
        }
    }

    /** A constant-bit-rate Layer III MP3: the first frame header (after any ID3v2 tag) gives the rate, the file size the length. */
    private static void mp3(byte[] d, long[] info) {
        int at = d.length > 10 && d[0] == 'I' && d[1] == 'D' && d[2] == '3'
                ? 10 + ((d[6] & 0x7f) << 21 | (d[7] & 0x7f) << 14 | (d[8] & 0x7f) << 7 | (d[9] & 0x7f)) : 0;
        while (at + 4 <= d.length && !((d[at] & 0xff) == 0xff && (d[at + 1] & 0xe0) == 0xe0)) {
            at++;
        }
        if (at + 4 <= d.length) {
            int kbps = ((d[at + 1] & 0x08) != 0 ? MPEG1_KBPS : MPEG2_KBPS)[(d[at + 2] & 0xff) >> 4];
            // The length is size×8/rate, so 1,600,000 bytes at 128 kbit/s give 100,000 ms. A
            // variable-rate file is timed by its first frame only, so completion can differ from
            // the real player.
            info[0] = kbps == 0 ? 0 : (d.length - at) * 8L / kbps;
        }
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
        // Lists only the current quality, whereas the real player lists every quality the source
        // offers.
        return new AliyunMediaInfo(Collections.singletonList(mQuality));
    }

    public String getCurrentQuality() {
        return mQuality;
    }

    /**
     * Always reports success, whereas the real player can report that a quality change failed.
     */
    public void changeQuality(String quality) {
        mQuality = quality;
        mMainHandler.post(() -> {
            if (mOnChangeQuality != null) {
                mOnChangeQuality.onChangeQualitySuccess(quality);
            }
        });
    }
}
