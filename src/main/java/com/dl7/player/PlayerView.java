/*
 * Embeds an AliyunVodPlayer in a SurfaceView and surrounds it with a seek bar, time labels, play
 * and replay buttons, quality and category side panels, a barrage overlay and touch gestures.
 * _init inflates the layout, binds views, wires listeners and creates a player; setPlaySource then
 * rebuilds the player, chooses a play-auth or local source and calls prepareAsync, and onPrepared
 * starts playback, fills the quality list and starts a one-second progress loop. mPlayerState is a
 * hand-kept Started/Paused record shared by the play button, double-tap, pause() and the lifecycle
 * methods onStart, onResume, onStop and onDestroy. Horizontal drags seek, vertical drags change
 * volume on the right half or brightness on the left, and a delayed runnable hides the control
 * bars.
 */
package com.dl7.player;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.aliyun.vodplayer.media.AliyunLocalSource;
import com.aliyun.vodplayer.media.AliyunPlayAuth;
import com.aliyun.vodplayer.media.AliyunVidSource;
import com.aliyun.vodplayer.media.AliyunVodPlayer;
import com.aliyun.vodplayer.media.IAliyunVodPlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.content.ContentValues.TAG;

/**
 * 播放器 View
 */
public class PlayerView extends FrameLayout implements View.OnClickListener {

    // 默认隐藏时间 5 秒
    private static final int DEFAULT_HIDE_TIMEOUT = 5000;
    /**
     * Marks mCurVolume as having no captured starting volume; _onVolumeSlide reads the stream
     * volume when it sees this value and _endGesture puts it back after each gesture.
     */
    private static final int INVALID_VALUE = -1;
    /**
     * Duration in milliseconds of the slide animation used when the quality or category panel
     * opens or closes.
     */
    private static final int DEFAULT_QUALITY_TIME = 300;
    private static final int MSG_ENABLE_ORIENTATION = 10087;

    // View
    private FrameLayout mFlVideoBox;
    public LinearLayout mFullscreenTopBar;
    public FrameLayout mWindowTopBar;
    private View mFlMediaCategory;
    public View mFlMediaQuality;
    public LinearLayout mLvMediaQuality;
    public LinearLayout mLvMediaCategory;
    public LinearLayout mLlBottomBar;
    private FrameLayout mFlTouchLayout;
    private ImageView mIvBackWindow;
    public ImageView mIvFullscreen;
    TextView cTimeText, endTimeText;
    ImageView playerImage;
    SeekBar playerSeekBar;
    public TextView mIvMediaQuality;
    public TextView categoryImage;
    ImageView replayImage;
    SurfaceView surfaceView;
    private ImageView bgImage;
    private ImageView mIvPlayerLock;
    public ProgressBar loadingBar;
    public ListView listView;

    public RecyclerView recyclerView;
    BarrageRelativeLayout barrageRelativeLayout;
    public ImageView downImage;
    // 标题与亮度/音量/快进调整布局
    private TextView mTvTitle;
    private TextView mTvVolume;
    private TextView mTvBrightness;
    private TextView mTvFastForward;

    // Player
    private AliyunVodPlayer aliyunVodPlayer;
    /**
     * True from the moment the user releases the seek bar until the player reports seek
     * completion; while true, showVideoProgressInfo leaves the labels and thumb alone so the thumb
     * does not jump back to the old position.
     */
    private boolean inSeek = false;
    /**
     * Set by the completion listener and cleared on replay; while true the play button replays
     * instead of pausing, and seek-bar releases leave inSeek false.
     */
    private boolean isCompleted = false;
    /**
     * Written as Started or Paused by the toggles here, but savePlayerState copies the player's
     * own state into it, so after onStop it can hold any player state, and it is null until the
     * first prepare or onStop.
     */
    private IAliyunVodPlayer.PlayerState mPlayerState;
    /**
     * Toggled by the lock button; while true most buttons, the back button and the slide handlers
     * return early, and the seek bar is disabled.
     */
    private boolean isTouchLock = false;
    /**
     * Set only through setScreen; the back button and _setControlBarVisible read it together with
     * the live orientation.
     */
    private boolean isFullScreen = false;
    /**
     * After setPlaySource at most one of mPlayAuth and mLocalSource is non-null; mVidSource is
     * checked ahead of both when choosing what to prepare.
     */
    private AliyunPlayAuth mPlayAuth = null;
    private AliyunLocalSource mLocalSource = null;
    private AliyunVidSource mVidSource = null;
    /**
     * Replaced in each onPrepared with the quality codes the media reports; each code becomes one
     * row in the quality panel.
     */
    private List<String> mQualities = new ArrayList<>();
    /**
     * Maps player quality codes to the labels shown on the quality button and rows; a code missing
     * from the map yields null, which a TextView shows as empty text.
     */
    private Map<String, String> qualityList = new HashMap<>();
    /** 流清晰度描述值 */
    public String[] mMediaQualityDesc;

    /** 所依附的 Activity */
    private Activity mAttachActivity;
    /** 播放器手势操作相关 */
    private GestureDetector mGestureDetector;
    /** 音量管理类 */
    private AudioManager mAudioManager;
    /** 最大音量 */
    private int mMaxVolume;

    /**
     * Held while playing and kept null when not held: created in setPlaySource and when resuming
     * from the play button, released and nulled on pause by button, completion and onDestroy.
     */
    PowerManager.WakeLock mWakeLock = null;

    /**
     * Each message calls showVideoProgressInfo, which posts message 0 again after a second, so one
     * send starts a self-repeating refresh that runs until stopUpdateTimer removes the pending
     * message.
     */
    @SuppressLint("HandlerLeak")
    private Handler progressUpdateTimer = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            showVideoProgressInfo();
        }
    };
    private CompleteListen cl;
    /**
     * Its handleMessage does nothing; the handler is used only to post runnables that hide the
     * control bars and close side panels.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

        }
    };
    private ReadListener mListener;
    private List<TextView> mQList = new ArrayList<>();//保存分辨率文本控件进行状态改变用
    private Context mContext;
    private BackOnClick backOnClick;
    StartListen mStartListen;
    PauseListen mPauseListen;
    DownLoadVideointerface mVideointerface;
    int height;
    int screenHeight;

    public PlayerView(@NonNull Context context) {
        super(context);
    }

    /**
     * Inflating the view from XML goes through this constructor; it runs _init and casts the
     * context to Activity to read the default display height.
     */
    public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        _init(context);
        height = getHeight();
        WindowManager wm = (WindowManager) ((Activity) context).getWindowManager();

        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    public PlayerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTitle(String title) {
        mTvTitle.setText(title);
    }

    public void setOnCompleteListen(CompleteListen
                                            l) {
        this.cl = l;
    }

    /**
     * Records the fullscreen flag, shows the rotate button and hides both top bars; the fullscreen
     * top bar reappears through _setControlBarVisible on the next touch.
     */
    public void setScreen(boolean b) {
        Log.e(TAG, "setScreen");
        isFullScreen = b;
        mIvFullscreen.setVisibility(View.VISIBLE);
        mFullscreenTopBar.setVisibility(GONE);
        mWindowTopBar.setVisibility(GONE);

    }

    /**
     * 仅全屏时显示的View
     */
    public void setScreen(boolean b, int categoryImage) {
        // The int parameter is used as a drawable resource for the download button, not the
        // category button.
        isFullScreen = b;
        mIvFullscreen.setVisibility(View.VISIBLE);
        mFullscreenTopBar.setVisibility(GONE);
        mWindowTopBar.setVisibility(GONE);
        downImage.setImageResource(categoryImage);
    }

    /**
     * Reads the current resource configuration on every call, so callers get the orientation at
     * that moment rather than a cached value.
     */
    public static boolean isScreenOriatationPortrait(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

    }


    /**
     * 自定义弹幕列表
     */
    public void startMaqee(String ziMu) {
        // A null text falls back to a default caption so the barrage layout always receives a
        // string; each call adds one more entry and shows it in random mode.
        if (ziMu == null) {
            ziMu = "示例平台用户";
        }
        barrageRelativeLayout.addBarrageText(ziMu);
        barrageRelativeLayout.show(BarrageRelativeLayout.RANDOM_SHOW);
    }


    /**
     * Order matters: views are bound before any listener or player code touches them, the player
     * is created before gestures can reach it, and the quality and category views are bound before
     * their visibility is set at the end. Contexts that are not an Activity are rejected because
     * later code casts to Activity for the window, action bar and orientation.
     */
    private void _init(Context context) {
        if (!(context instanceof Activity)) {
            throw new IllegalArgumentException("Context must be AppCompatActivity");
        }
        mAttachActivity = (Activity) context;
        View.inflate(context, R.layout.layout_player_view, this);
        barrageRelativeLayout = findViewById(R.id.barrageView);
        loadingBar = findViewById(R.id.pb_loading);
        downImage = findViewById(R.id.downLoad);
        surfaceView = findViewById(R.id.surfaceView);
        cTimeText = findViewById(R.id.tv_cur_time);
        endTimeText = findViewById(R.id.tv_end_time);
        playerSeekBar = findViewById(R.id.player_seek);
        playerImage = findViewById(R.id.iv_play);
        replayImage = findViewById(R.id.iv_play_circle);

        mTvVolume = findViewById(R.id.tv_volume);
        mTvBrightness = findViewById(R.id.tv_brightness);
        mTvFastForward = findViewById(R.id.tv_fast_forward);
        mFlTouchLayout = findViewById(R.id.fl_touch_layout);
        // 全屏状态顶部 Bar
        mIvBack = findViewById(R.id.iv_back);
        mTvTitle = findViewById(R.id.tv_title);
        mFullscreenTopBar = findViewById(R.id.fullscreen_top_bar);
        // 窗口状态顶部 Bar
        mIvBackWindow = findViewById(R.id.iv_back_window);
        mWindowTopBar = findViewById(R.id.window_top_bar);
        // 仅全屏时显示的View
        mIvFullscreen = findViewById(R.id.iv_fullscreen);
        // 底部控制 Bar
        mLlBottomBar = findViewById(R.id.ll_bottom_bar);
        mFlVideoBox = findViewById(R.id.fl_video_box);
        // 触摸锁定
        mIvPlayerLock = findViewById(R.id.iv_player_lock);
        // 默认缩略图
        bgImage = findViewById(R.id.iv_thumb);
        // 仅全屏时显示的View
        mIvFullscreen.setVisibility(View.GONE);
        // The rotate and download buttons start hidden; setScreen makes the rotate button visible
        // again.
        downImage.setVisibility(View.GONE);
        // Ignored while locked; otherwise ScreenRotateUtil flips between portrait and landscape.
        mIvFullscreen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isTouchLock) {
                    ScreenRotateUtil.getInstance(getContext()).toggleRotate();
                }
            }
        });
        // 锁定按钮
        mIvPlayerLock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Locking disables the seek bar and hides every bar at once; unlocking only
                // re-enables the seek bar and swaps the icon, so the bars return on the next
                // touch.
                isTouchLock = !isTouchLock;
                if (isTouchLock) {
                    mIvPlayerLock.setImageResource(R.mipmap.ic_player_lock);
                    playerSeekBar.setEnabled(false);
                    mFullscreenTopBar.setVisibility(GONE);
                    mWindowTopBar.setVisibility(GONE);
                    mLlBottomBar.setVisibility(GONE);
                } else {

                    playerSeekBar.setEnabled(true);
                    mIvPlayerLock.setImageResource(R.mipmap.ic_player_unlock);
                }
                // mIsForbidTouch mirrors the lock so the scroll gesture handler and
                // _setControlBarVisible, which then shows only the lock icon, follow it.
                mIsForbidTouch = isTouchLock;
            }
        });
        // 返回
        mIvBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing while locked; in fullscreen and not portrait the first press only
                // returns to portrait, and otherwise the host's BackOnClick callback, if set,
                // handles the press.
                if (!isTouchLock) {
                    if (isFullScreen && !isScreenOriatationPortrait(context)) {
                        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        if (backOnClick != null) {
                            backOnClick.back();
                        }
                    }
                }

            }
        });
        // Restarts the barrage, hides the thumbnail and this button, and clears the completion and
        // seek flags before calling replay so the following progress refresh is not blocked by
        // inSeek.
        replayImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                barrageRelativeLayout.start();
                bgImage.setVisibility(GONE);
                replayImage.setVisibility(GONE);
                isCompleted = false;
                inSeek = false;
                aliyunVodPlayer.replay();
                showVideoProgressInfo();
            }
        });

        // Both buttons are handled by this view's onClick, which dispatches on the view id.
        downImage.setOnClickListener(this);
        playerImage.setOnClickListener(this);


        playerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeking happens only when the finger is released, not while dragging. After
                // completion inSeek stays false so the progress refresh is not suspended waiting
                // for a seek-complete callback.
                if (aliyunVodPlayer == null) {
                    return;
                }
                aliyunVodPlayer.seekTo(seekBar.getProgress());
                if (!isCompleted) {
                    inSeek = true;
                } else {
                    inSeek = false;
                }
            }
        });


        // Player
        initVodPlayer();
        // Hides the activity's action bar, if it has one, and applies the immersive fullscreen
        // flags; onResume applies both again.
        _handleActionBar(true);
        _setUiLayoutFullscreen();

        // GestureDetector
        mGestureDetector = new GestureDetector(mAttachActivity, mPlayerGestureListener);
        // AudioManager
        mAudioManager = (AudioManager) mAttachActivity.getSystemService(Context.AUDIO_SERVICE);
        // Maximum music-stream volume; _onVolumeSlide scales drags by it and _setVolumeInfo
        // divides by it to show a percentage.
        mMaxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // TouchListener
        mFlVideoBox.setClickable(true);
        // The video box must be clickable so it keeps receiving the touch stream; the touch
        // listener drives bar visibility and feeds the gesture detector.
        mFlVideoBox.setOnTouchListener(mPlayerTouchListener);
        // Media Quality
        _initMediaQuality();
        _initCategory();
        // Keys are the quality codes the player reports; only these seven codes get a label.
        qualityList.put("FD", "流畅");
        qualityList.put("LD", "标清");
        qualityList.put("SD", "高清");
        qualityList.put("HD", "超清");
        qualityList.put("2K", "2k");
        qualityList.put("4K", "4k");
        qualityList.put("OD", "原画");
        // The quality and category buttons appear only if ScreenRotateUtil reports landscape at
        // construction time; hintAll can hide them later.
        if (ScreenRotateUtil.getInstance(getContext()).isLandscape()) {
            categoryImage.setVisibility(VISIBLE);
            mIvMediaQuality.setVisibility(VISIBLE);
        } else {
            categoryImage.setVisibility(GONE);
            mIvMediaQuality.setVisibility(GONE);
        }
    }

    /**
     * Every call rebuilds the player through initVodPlayer, so any previous playback is stopped
     * and released. A non-empty id builds a play-auth source for that id at quality SD; an empty
     * or null id treats url as a local source instead.
     */
    public void setPlaySource(String id, String auth, String url) {
        // 保持屏幕常亮
        if (mWakeLock == null) {
            // A lock is created and acquired only when none is held, so repeated calls do not
            // stack acquisitions.
            mWakeLock = ((PowerManager) mContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                    PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, TAG);
            mWakeLock.acquire();
        }
        // The thumbnail stays visible until onPrepared or a replay hides it.
        bgImage.setVisibility(VISIBLE);
        replayImage.setVisibility(VISIBLE);
        initVodPlayer();
        if (url != null) {
            if(!url.startsWith("rtmp:")) {
                loadingBar.setVisibility(VISIBLE);
            }
        }
        if (!TextUtils.isEmpty(id)) {
            AliyunPlayAuth.AliyunPlayAuthBuilder aliyunPlayAuthBuilder = new AliyunPlayAuth.AliyunPlayAuthBuilder();
            aliyunPlayAuthBuilder.setVid(id);
            aliyunPlayAuthBuilder.setPlayAuth(auth);
            aliyunPlayAuthBuilder.setQuality("SD");
            mPlayAuth = aliyunPlayAuthBuilder.build();
            mLocalSource = null;
        } else {
            AliyunLocalSource.AliyunLocalSourceBuilder asb = new AliyunLocalSource.AliyunLocalSourceBuilder();
            asb.setSource(url);
            mLocalSource = asb.build();
            mPlayAuth = null;
        }
        // prepareAsync returns at once; playback actually starts in the onPrepared listener, which
        // calls resume.
        if (mVidSource != null) {
            aliyunVodPlayer.prepareAsync(mVidSource);
        } else if (mPlayAuth != null) {
            aliyunVodPlayer.prepareAsync(mPlayAuth);
        } else if (mLocalSource != null) {
            aliyunVodPlayer.prepareAsync(mLocalSource);
        }
    }

    public void setBackOnClick(BackOnClick backOnClick) {
        this.backOnClick = backOnClick;
    }


    /**
     * Releases any existing player and zeroes the seek bar and time labels before creating a new
     * one, then registers every listener on the new instance. Each call also adds another surface
     * callback, and all of them read the aliyunVodPlayer field, so they act on whichever player is
     * current.
     */
    private void initVodPlayer() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            aliyunVodPlayer = null;
            playerSeekBar.setProgress(0);
            cTimeText.setText(Formatter.formatTime(0));
            endTimeText.setText(Formatter.formatTime(0));
        }
        //配置sufaceview
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // Reads the field at callback time, so a surface created after re-creation is
                // bound to the newest player.
                aliyunVodPlayer.setDisplay(holder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                aliyunVodPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {

            }
        });
        aliyunVodPlayer = new AliyunVodPlayer(getContext());
        // Binds the existing holder directly as well, because a callback added after the surface
        // already exists does not receive surfaceCreated.
        aliyunVodPlayer.setDisplay(surfaceView.getHolder());
        //网络超时时间设置为 int 最大值
        aliyunVodPlayer.setNetworkTimeout(Integer.MAX_VALUE);

        //准备完成监听。
        aliyunVodPlayer.setOnPreparedListener(new IAliyunVodPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // The host is notified first; then the barrage starts, overlays are hidden,
                // gestures are unlocked via mIsNeverPlay, playback resumes and the bar-hide
                // countdown starts.
                if (mListener != null) {
                    mListener.read();
                }
                barrageRelativeLayout.start();

                loadingBar.setVisibility(GONE);
                bgImage.setVisibility(GONE);
                inSeek = false;
                // Clearing this enables the scroll and double-tap gestures, which are ignored
                // until the first prepare.
                mIsNeverPlay = false;
                // With mIsShowBar false, mHideBarRunnable posted below hides the bars after
                // DEFAULT_HIDE_TIMEOUT.
                mIsShowBar = false;
                showVideoProgressInfo();
                replayImage.setVisibility(GONE);
                aliyunVodPlayer.resume();//准备完就开始加载视频
                mPlayerState = IAliyunVodPlayer.PlayerState.Started;//改变人为标注的状态，开始状态
                //修改播放按钮
                playerImage.setImageResource(R.mipmap.ic_video_pause);

                mHandler.removeCallbacks(mHideBarRunnable);
                mHandler.postDelayed(mHideBarRunnable, DEFAULT_HIDE_TIMEOUT);
                //视频总时长
                playerSeekBar.setMax((int) aliyunVodPlayer.getDuration());
                //重新生成分辨率列表
                mQList.clear();
                // Clearing rows and mQList first keeps repeated prepares from stacking duplicate
                // rows; showVideoProgressInfo replaces the seek-bar maximum set above on each tick
                // with the duration minus 1000.
                mLvMediaQuality.removeAllViews();
                mQualities = aliyunVodPlayer.getMediaInfo().getQualities();
                Log.d(TAG, "onPrepared: " + mQualities.size());
                String currentQuality = aliyunVodPlayer.getCurrentQuality();
                Log.d(TAG, "onPrepared: " + mQualities.size() + "当前分辨率" + currentQuality + qualityList.get(currentQuality));
                // The label comes from qualityList, so it stays empty for a code the map does not
                // know.
                mIvMediaQuality.setText(qualityList.get(currentQuality));
                for (final String quality : mQualities) {
                    View mItemView = View.inflate(getContext(), R.layout.player_item_q, null);
                    mLvMediaQuality.addView(mItemView);
                    final TextView mtext = mItemView.findViewById(R.id.titleDirText);
                    mQList.add(mtext);
                    if (currentQuality.equals(quality)) {
                        mtext.setTextColor(Color.parseColor("#1ebee3"));
                    } else {
                        mtext.setTextColor(Color.WHITE);
                    }
                    // The tag carries the quality code so the shared click handler can read which
                    // row was pressed.
                    mtext.setTag(quality);
                    mtext.setText(qualityList.get(quality));
                    mtext.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Pressing the current quality only closes the panel. Otherwise the
                            // change is requested, the panel closes, the pressed row is
                            // highlighted, the others turn white and the button label updates at
                            // once, before onChangeQualitySuccess arrives.
                            String currentQuality = aliyunVodPlayer.getCurrentQuality();
                            String quality = (String) view.getTag();
                            if (currentQuality.equals(quality)) {
                                _toggleMediaQuality();
                            } else {
                                if (aliyunVodPlayer != null) {
                                    aliyunVodPlayer.changeQuality((String) view.getTag());
                                    _toggleMediaQuality();
                                    for (TextView mtex : mQList) {
                                        if (mtex == view) {
                                            mtex.setTextColor(Color.parseColor("#1ebee3"));
                                            mIvMediaQuality.setText(qualityList.get(view.getTag()));
                                        } else {
                                            mtex.setTextColor(Color.WHITE);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }


        });

        //出错监听
        aliyunVodPlayer.setOnErrorListener(new IAliyunVodPlayer.OnErrorListener() {
            @Override
            public void onError(int code, int extra, String msg) {

            }
        });

        //seek完成监听。
        aliyunVodPlayer.setOnSeekCompleteListener(new IAliyunVodPlayer.OnSeekCompleteListener() {
            @Override
            public void onSeekComplete() {
                // Ends the seek window opened by the seek bar so showVideoProgressInfo updates the
                // thumb again.
                inSeek = false;
            }
        });
        //缓冲百分比监听
        aliyunVodPlayer.setOnBufferingUpdateListener(new IAliyunVodPlayer.OnBufferingUpdateListener() {
            @Override
            public void onBufferingUpdate(int percent) {
                // The player reports a percentage; updateBufferingProgress turns it into a
                // position on the seek bar's millisecond scale.
                updateBufferingProgress(percent);
            }
        });
        //清晰度切换完成监听
        aliyunVodPlayer.setOnChangeQualityListener(new IAliyunVodPlayer.OnChangeQualityListener() {
            @Override
            public void onChangeQualitySuccess(String finalQuality) {
                showVideoProgressInfo();
            }

            @Override
            public void onChangeQualityFail(int code, String msg) {
                // On failure only a toast is shown; the panel and label are left as the click
                // handler set them.
                Toast.makeText(mAttachActivity, "切换清晰度失败", Toast.LENGTH_SHORT).show();
            }
        });
        //开启native日志
        aliyunVodPlayer.enableNativeLog();

        //加载状态监听
        loadingBar.setVisibility(VISIBLE);
        // The spinner is shown as soon as a player is created; onPrepared or onLoadEnd hides it,
        // and a later stall shows it again while hiding the replay button.
        aliyunVodPlayer.setOnLoadingListener(new IAliyunVodPlayer.OnLoadingListener() {
            @Override
            public void onLoadStart() {
                loadingBar.setVisibility(VISIBLE);
                replayImage.setVisibility(GONE);
            }

            @Override
            public void onLoadEnd() {
                loadingBar.setVisibility(GONE);
            }

            @Override
            public void onLoadProgress(int progress) {
            }
        });
        //播放完成监听
        aliyunVodPlayer.setOnCompletionListener(new IAliyunVodPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                // The order matters: showVideoProgressInfo draws the final position but also
                // restarts the one-second loop, so stopUpdateTimer must come after it to cancel
                // that tick. Then the host is notified, the thumbnail and replay button return and
                // the wake lock is released.
                isCompleted = true;
                barrageRelativeLayout.stop();
                showVideoProgressInfo();
                stopUpdateTimer();
                if (cl != null) {
                    cl.onComplete();
                }
                bgImage.setVisibility(VISIBLE);
                replayImage.setVisibility(VISIBLE);
                inSeek = false;
                barrageRelativeLayout.stop();
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
            }
        });
        //设置放大模式
        aliyunVodPlayer.setVideoScalingMode(IAliyunVodPlayer.VideoScalingMode.VIDEO_SCALING_MODE_SCALE_TO_FIT);
        // A fresh player starts with the replay button hidden; setPlaySource and completion show
        // it again.
        replayImage.setVisibility(GONE);
    }

    /**
     * Set by the host through setDownLoad; when true, updateBufferingProgress writes a fixed
     * secondary progress of 100 instead of the computed buffered position.
     */
    boolean isDownLoad = false;

    public void setDownLoad(boolean isdwonLoad) {
        isDownLoad = isdwonLoad;
    }

    /**
     * Converts the buffered percentage into milliseconds so it matches the seek bar's scale; for
     * example a 200000 ms video at 30 percent gives 200000 * 30 / 100 = 60000.
     */
    private void updateBufferingProgress(int percent) {
        if (aliyunVodPlayer != null) {
            int duration = (int) aliyunVodPlayer.getDuration();
            int bufferPosition = (int) (duration * percent * 1.0f / 100);
            if (isDownLoad) {
                playerSeekBar.setSecondaryProgress(100);
            } else {
                playerSeekBar.setSecondaryProgress(bufferPosition);
            }
        }
    }

    public void setStartListen(StartListen l) {
        this.mStartListen = l;
    }

    public void setPauseListen(PauseListen l) {
        this.mPauseListen = l;
    }

    /**
     * Ignored while locked or without a player. For the play button: Started and not completed
     * pauses, stops the barrage, notifies the host and releases the wake lock; Paused resumes,
     * restarts the barrage, notifies the host and reacquires the lock; completed replays. Any
     * other recorded state does nothing.
     */
    @Override
    public void onClick(View v) {
        if (isTouchLock) {
            return;
        }
        if (aliyunVodPlayer == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_play) {
            if (mPlayerState == IAliyunVodPlayer.PlayerState.Started && !isCompleted) {
                mPlayerState = IAliyunVodPlayer.PlayerState.Paused;
                playerImage.setImageResource(R.mipmap.ic_video_play);
                aliyunVodPlayer.pause();
                barrageRelativeLayout.stop();
                if (mPauseListen != null) {
                    mPauseListen.onPPause();
                }
                // 取消屏幕常亮
                if (mWakeLock != null) {
                    mWakeLock.release();
                    mWakeLock = null;
                }
            } else if (mPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
                mPlayerState = IAliyunVodPlayer.PlayerState.Started;
                playerImage.setImageResource(R.mipmap.ic_video_pause);
                aliyunVodPlayer.resume();
                barrageRelativeLayout.start();
                if (mStartListen != null) {
                    mStartListen.onPStart();
                }
                // 保持屏幕常亮
                if (mWakeLock == null) {
                    mWakeLock = ((PowerManager) mContext.getSystemService(Context.POWER_SERVICE)).newWakeLock(
                            PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, TAG);
                    mWakeLock.acquire();
                }
            } else if (isCompleted) {
                isCompleted = false;
                inSeek = false;
                aliyunVodPlayer.replay();
                showVideoProgressInfo();
            }
        } else if (id == R.id.iv_fullscreen) {
            // 全屏切换由单独的监听处理
        } else if (id == R.id.iv_media_quality) {
            // The button only opens the panel; it closes through a row press, a single tap or the
            // delayed mRunnable.
            if (!mIsShowQuality) {
                _toggleMediaQuality();
            }
        } else if (id == R.id.categoryImage) {
            if (!mIsShowCategory) {
                _toggleMediaCategory();
            }
        } else if (id == R.id.downLoad) {
            if (mVideointerface != null) {
                mVideointerface.downLoadVideo();
            }
        }
    }

    /**
     * Updates labels and the seek bar only when the player is Started or Replay and no user seek
     * is pending, but reschedules the timer whenever a player exists, so the one-second polling
     * continues while paused.
     */
    private void showVideoProgressInfo() {
        if (aliyunVodPlayer == null) {
            return;
        }
        if (aliyunVodPlayer.getPlayerState().equals(IAliyunVodPlayer.PlayerState.Started)
                || aliyunVodPlayer.getPlayerState().equals(IAliyunVodPlayer.PlayerState.Replay)) {
            if (!inSeek) {
                int curPosition = (int) aliyunVodPlayer.getCurrentPosition();
                cTimeText.setText(Formatter.formatTime(curPosition));
                int duration = (int) aliyunVodPlayer.getDuration();
                endTimeText.setText(Formatter.formatTime(duration));
                // The maximum is one second short of the duration: with 60000 ms the maximum is
                // 59000, and any position past that is drawn at the end of the bar because a
                // SeekBar clamps progress to its maximum.
                playerSeekBar.setMax(duration - 1000);
                playerSeekBar.setProgress(curPosition);
            }
        }
        startUpdateTimer();
    }

    /**
     * Removing pending messages first keeps at most one tick queued, however many times this is
     * called.
     */
    private void startUpdateTimer() {
        Log.d(TAG, "播放进度更新--- ");
        progressUpdateTimer.removeMessages(0);
        progressUpdateTimer.sendEmptyMessageDelayed(0, 1000);
    }

    /**
     * The null check matters because onDestroy sets the handler to null.
     */
    private void stopUpdateTimer() {
        if (progressUpdateTimer != null) {
            progressUpdateTimer.removeMessages(0);
        }
    }

    /**
     * 开始监听屏幕旋转
     */
    public void onStart() {
        // Starts ScreenRotateUtil's rotation handling for the host activity; onStop stops it.
        ScreenRotateUtil.getInstance(getContext()).start((Activity) getContext());
    }

    /**
     * Restores the play state saved in onStop, then reapplies the immersive flags and hides the
     * action bar each time the host resumes.
     */
    public void onResume() {
        resumePlayerState();
        _setUiLayoutFullscreen();
        _handleActionBar(true);
    }

    /**
     * Unlike the play button, this only pauses and updates the record and icon; the wake lock,
     * barrage and pause listener are left as they are.
     */
    public void pause() {
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.pause();
            mPlayerState = IAliyunVodPlayer.PlayerState.Paused;
            //修改播放按钮
            playerImage.setImageResource(R.mipmap.ic_video_play);
        }
    }

    /**
     * Saves the state before stopping rotation handling so onResume can restore it.
     */
    public void onStop() {
        savePlayerState();
        ScreenRotateUtil.getInstance(getContext()).stop();
    }

    private void resumePlayerState() {
        if (aliyunVodPlayer != null) {
            // Resume restores the saved state: a Paused record stays paused and a Started record
            // starts playback.
            if (mPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
                aliyunVodPlayer.pause();
            } else if (mPlayerState == IAliyunVodPlayer.PlayerState.Started) {
                aliyunVodPlayer.start();
            } else {
                // Any other saved state, including null when onStop has never run, also starts
                // playback.
                aliyunVodPlayer.start();
            }
        }
    }

    private void savePlayerState() {
        if (aliyunVodPlayer != null) {
            // The real state is read before pausing, so a playing video is recorded as Started
            // rather than as the Paused the next call produces.
            mPlayerState = aliyunVodPlayer.getPlayerState();
            if (aliyunVodPlayer.isPlaying()) {
                aliyunVodPlayer.pause();
            }
        }
    }

    /**
     * 释放播放器
     */
    public void onDestroy() {
        // Releases the wake lock, stops and releases the player, cancels the progress loop and
        // drops the handler; after this the progress loop cannot run again.
        if (mWakeLock != null) {
            mWakeLock.release();
            mWakeLock = null;
        }
        if (aliyunVodPlayer != null) {
            aliyunVodPlayer.stop();
            aliyunVodPlayer.release();
            stopUpdateTimer();
            progressUpdateTimer = null;
        }
    }

    /**
     * Hides the touch overlay and all bars; passing true keeps the lock icon as it is so a locked
     * screen can still be unlocked.
     */
    public void _hideAllView(boolean isHideForbidLock) {
        mFlTouchLayout.setVisibility(GONE);
        mFullscreenTopBar.setVisibility(GONE);
        mWindowTopBar.setVisibility(GONE);
        mLlBottomBar.setVisibility(GONE);
        if (!isHideForbidLock) {
            mIvPlayerLock.setVisibility(GONE);
        }
    }

    /**
     * Uses the platform ActionBar of the activity; a null action bar is skipped.
     */
    private void _handleActionBar(boolean hide) {
        ActionBar ab = mAttachActivity.getActionBar();
        if (ab != null) {
            if (hide) {
                ab.hide();
            } else {
                ab.show();
            }
        }
    }

    /**
     * 全屏显示
     */
    private void _setUiLayoutFullscreen() {
        // Lays content under the status and navigation bars and hides both; the sticky immersive
        // flag makes them hide again after the user swipes them in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            mAttachActivity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            mAttachActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 隐藏清晰度和分类按钮
     */
    public void hintAll() {
        // Hides the quality and category buttons regardless of orientation; nothing in this view
        // shows them again after construction.
        mIvMediaQuality.setVisibility(View.GONE);
        categoryImage.setVisibility(View.GONE);
    }

    /******************************************************************************
     ********************************* 清晰度/分类切换 ********************************
     ******************************************************************************/

    boolean mIsShowCategory = false;
    /**
     * Shared auto-close for both side panels; it is posted 5 seconds after either opens and closes
     * whichever is still open, doing nothing if both were already closed.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (mIsShowCategory) {
                _toggleMediaCategory();
            }
            if (mIsShowQuality) {
                _toggleMediaQuality();
            }

        }
    };

    /**
     * Binds the category panel, its button, container and list; the button click reaches onClick
     * through this view.
     */
    private void _initCategory() {
        mFlMediaCategory = findViewById(R.id.fl_media_category);
        categoryImage = findViewById(R.id.categoryImage);
        categoryImage.setOnClickListener(this);
        mLvMediaCategory = findViewById(R.id.categoryLayout);
        recyclerView = findViewById(R.id.recycle);
    }

    /**
     * 切换分类显示状态
     */
    public void _toggleMediaCategory() {
        // The panel is made visible on first use so it can animate. Closing slides it right by its
        // own width, leaving it visible but off-screen, and hides the bars while keeping the lock
        // icon; opening slides it back, hides the download button and schedules auto-close.
        if (mFlMediaCategory.getVisibility() == GONE) {
            mFlMediaCategory.setVisibility(View.VISIBLE);
        }
        if (mIsShowCategory) {
            ViewCompat.animate(mFlMediaCategory)
                    .translationX(mFlMediaCategory.getWidth())
                    .setDuration(DEFAULT_QUALITY_TIME);
            mIsShowCategory = false;
            _hideAllView(true);
        } else {
            ViewCompat.animate(mFlMediaCategory)
                    .translationX(0)
                    .setDuration(DEFAULT_QUALITY_TIME);
            mIsShowCategory = true;
            downImage.setVisibility(GONE);
            mHandler.postDelayed(mRunnable, 5000);
        }
    }

    /**
     * 准备监听
     *
     * @param readListener 监听
     */
    public void setOnPreparedListener(ReadListener readListener) {
        this.mListener = readListener;
    }

    /**
     * Returns 0 when no player exists, so callers need no null check.
     */
    public int getCurPosition() {
        return aliyunVodPlayer != null ? (int) aliyunVodPlayer.getCurrentPosition() : 0;
    }

    public int getDuration() {
        return aliyunVodPlayer != null ? (int) aliyunVodPlayer.getDuration() : 0;
    }

    public void setDownLoadVideo(DownLoadVideointerface d) {
        mVideointerface = d;
    }

    public interface ReadListener {
        void read();
    }

    public interface DownLoadVideointerface {
        void downLoadVideo();
    }

    /******************************************************************************
     ********************************** 手势区域处理 **********************************
     ******************************************************************************/

    private boolean mIsForbidTouch = false;
    private long mTargetPosition = -1;                  // 触摸屏幕位置更新的流位置
    private int mCurVolume = -1;                        // 当前音量
    private float mCurBrightness = -1;                  // 当前亮度
    /**
     * The first scroll event of each drag fixes whether it seeks, changes volume or changes
     * brightness, and the whole drag keeps that choice.
     */
    private GestureDetector.OnGestureListener mPlayerGestureListener
            = new GestureDetector.SimpleOnGestureListener() {

        // Set in onDown and cleared after the first scroll, so direction and side are decided only
        // once per drag.
        private boolean isDownTouch;
        // 是否是横向调整进度
        private boolean isLandscape;
        // 是否是调整声音
        private boolean isVolume;

        @Override
        public boolean onDown(MotionEvent e) {
            isDownTouch = true;
            return super.onDown(e);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Drags do nothing while locked or before the first prepare.
            if (mIsForbidTouch || mIsNeverPlay) {
                return super.onScroll(e1, e2, distanceX, distanceY);
            }
            float mOldX = e1.getX();
            float mOldY = e1.getY();
            // x and y are the total displacement from where the drag began, not the per-event
            // step; dragging up makes y positive and dragging right makes x negative, which is why
            // the seek call negates x.
            float y = mOldY - e2.getY();
            float x = mOldX - e2.getX();

            if (isDownTouch) {
                // A first step with horizontal movement at least as large as vertical counts as a
                // seek; a start point right of the screen's horizontal middle selects volume,
                // otherwise brightness.
                isLandscape = Math.abs(distanceX) >= Math.abs(distanceY);
                isVolume = mOldX > getResources().getDisplayMetrics().widthPixels * 0.5f;
                isDownTouch = false;
            }
            if (isLandscape) {
                if (aliyunVodPlayer != null) {
                    // The displacement is divided by the player's reported video width to give a
                    // fraction for _onProgressSlide.
                    _onProgressSlide(-x / aliyunVodPlayer.getVideoWidth());
                }
            } else {
                float percent = 0;
                if (aliyunVodPlayer != null) {
                    // For example dragging up 180 px on a video reported as 720 px tall gives
                    // 0.25, which the volume and brightness handlers add to their starting value.
                    percent = y / aliyunVodPlayer.getVideoHeight();
                }
                if (isVolume) {
                    _onVolumeSlide(percent);
                } else {
                    _onBrightnessSlide(percent);
                }
            }
            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // A single tap only closes open side panels; bar visibility is handled by the touch
            // listener.
            if (mIsShowQuality) {
                _toggleMediaQuality();
            }
            if (mIsShowCategory) {
                _toggleMediaCategory();
            }


            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // Restarts the bar-hide countdown even while locked, but toggles play only when
            // unlocked and after the first prepare.
            if (mIsNeverPlay) {
                return true;
            }
            _refreshHideRunnable();
            if (!isTouchLock) {
                _togglePlayStatus();
            }
            return true;
        }
    };

    /**
     * Applies mIsShowBar, which _setControlBarVisible sets to the opposite of what it last
     * applied, so each run reverses the bars' last state.
     */
    private Runnable mHideBarRunnable = new Runnable() {
        @Override
        public void run() {
            _setControlBarVisible(mIsShowBar);
        }
    };

    /**
     * 设置控制栏显示/隐藏
     *
     * @param shown true：显示  false：隐藏
     */
    private void _setControlBarVisible(boolean shown) {
        // While locked only the lock icon follows the argument; otherwise the bottom bar,
        // fullscreen top bar and lock icon follow it, and the window top bar is always hidden.
        if (mIsForbidTouch) {
            mIvPlayerLock.setVisibility(shown ? View.VISIBLE : View.GONE);
        } else {
            mLlBottomBar.setVisibility(shown ? View.VISIBLE : View.GONE);
            mFullscreenTopBar.setVisibility(shown ? View.VISIBLE : View.GONE);
            mWindowTopBar.setVisibility(View.GONE);
            mIvPlayerLock.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        // In portrait while flagged fullscreen the fullscreen top bar stays hidden even when shown
        // is true.
        if (isScreenOriatationPortrait(mContext) && isFullScreen) {
            mFullscreenTopBar.setVisibility(View.GONE);
        }
        // Stores the opposite of what was applied, so the next toggle or hide runnable reverses
        // this call.
        mIsShowBar = !shown;
    }

    /**
     * 切换控制栏状态
     */
    private void _toggleControlBar() {
        // Applies the pending state and schedules the hide runnable without removing an earlier
        // one, unlike _refreshHideRunnable.
        _setControlBarVisible(mIsShowBar);
        mHandler.postDelayed(mHideBarRunnable, DEFAULT_HIDE_TIMEOUT);
    }

    /******************************************************************************
     ********************************* 控制栏部分 **********************************
     ******************************************************************************/

    private ImageView mIvBack;
    private boolean mIsNeverPlay = true;                           // 是否从未播放
    private boolean mIsShowBar = true;                  // 是否展示 Bar

    /** 初始化清晰度信息 */
    private void _initMediaQuality() {
        // Loads the quality descriptions from resources and binds the quality button, panel and
        // row container; the button click reaches onClick through this view.
        mMediaQualityDesc = getResources().getStringArray(R.array.media_quality);
        mFlMediaQuality = findViewById(R.id.fl_media_quality);
        mIvMediaQuality = findViewById(R.id.iv_media_quality);
        mIvMediaQuality.setOnClickListener(this);
        mLvMediaQuality = findViewById(R.id.mediaQualityLayout);
    }

    private boolean mIsShowQuality = false;

    /** 切换清晰度显示状态 */
    public void _toggleMediaQuality() {
        // Works like _toggleMediaCategory, except that closing does not hide the control bars.
        if (mFlMediaQuality.getVisibility() == GONE) {
            mFlMediaQuality.setVisibility(View.VISIBLE);
        }
        if (mIsShowQuality) {
            ViewCompat.animate(mFlMediaQuality)
                    .translationX(mFlMediaQuality.getWidth())
                    .setDuration(DEFAULT_QUALITY_TIME);
            mIsShowQuality = false;
        } else {
            ViewCompat.animate(mFlMediaQuality)
                    .translationX(0)
                    .setDuration(DEFAULT_QUALITY_TIME);
            mIsShowQuality = true;
            downImage.setVisibility(GONE);
            mHandler.postDelayed(mRunnable, 5000);
        }
    }

    /** 播放、暂停切换 */
    public void _togglePlayStatus() {
        // Switches only between Started and Paused and updates the icon; wake lock, barrage and
        // listeners are untouched, and any other recorded state leaves playback alone.
        if (aliyunVodPlayer != null) {
            if (mPlayerState == IAliyunVodPlayer.PlayerState.Started) {
                mPlayerState = IAliyunVodPlayer.PlayerState.Paused;
                playerImage.setImageResource(R.mipmap.ic_video_play);
                aliyunVodPlayer.pause();
            } else if (mPlayerState == IAliyunVodPlayer.PlayerState.Paused) {
                mPlayerState = IAliyunVodPlayer.PlayerState.Started;
                playerImage.setImageResource(R.mipmap.ic_video_pause);
                aliyunVodPlayer.resume();
            }
        }
    }

    /** 刷新隐藏控制栏任务 */
    private void _refreshHideRunnable() {
        // Removing before posting restarts the countdown instead of queuing a second hide.
        mHandler.removeCallbacks(mHideBarRunnable);
        mHandler.postDelayed(mHideBarRunnable, DEFAULT_HIDE_TIMEOUT);
    }

    /**
     * When cleared by noShow, a touch hides the bars instead of showing them and lifting the
     * finger keeps the pending hide state.
     */
    private boolean show = true;

    /**
     * 触摸时不再显示控制栏
     */
    public void noShow() {
        this.show = false;
    }

    private View.OnTouchListener mPlayerTouchListener = new View.OnTouchListener() {

        // mode starts at NORMAL and nothing here changes it, so every event reaches the gesture
        // detector.
        private static final int NORMAL = 1;
        private int mode = NORMAL;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Pressing shows the bars, or hides them after noShow; lifting restarts the hide
            // countdown, and after noShow it first forces mIsShowBar false so the runnable keeps
            // them hidden.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (show) {
                    _setControlBarVisible(true);
                } else {
                    _setControlBarVisible(false);
                }

            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (!show) {
                    mIsShowBar = false;
                }

                mHandler.removeCallbacks(mHideBarRunnable);
                mHandler.postDelayed(mHideBarRunnable, DEFAULT_HIDE_TIMEOUT);
            }
            if (mode == NORMAL) {
                // When the detector reports the event consumed, the method returns before the
                // ACTION_UP check, so _endGesture runs only for up events the detector did not
                // consume.
                if (mGestureDetector.onTouchEvent(event)) {
                    return true;
                }
                // 处理手势结束
                switch (MotionEventCompat.getActionMasked(event)) {
                    case MotionEvent.ACTION_UP:
                        _endGesture();
                        break;
                }
            }
            // Returning false lets the clickable video box handle the event as well.
            return false;
        }
    };

    /** 释放播放器 */
    public void release() {
        // Only releases the player; unlike onDestroy it neither stops it, cancels the progress
        // loop nor releases the wake lock.
        if (aliyunVodPlayer != null)
            aliyunVodPlayer.release();
    }

    /** 显示快进信息 */
    private void _setFastForward(String fastForward) {
        // Makes the overlay and the fast-forward label visible before setting text; _hideTouchView
        // hides them when the gesture ends.
        if (mFlTouchLayout.getVisibility() == GONE) {
            mFlTouchLayout.setVisibility(View.VISIBLE);
        }
        if (mTvFastForward.getVisibility() == GONE) {
            mTvFastForward.setVisibility(View.VISIBLE);
        }
        mTvFastForward.setText(fastForward);
    }


    /** 隐藏亮度/音量调整 View */
    private void _hideTouchView() {
        if (mFlTouchLayout.getVisibility() == View.VISIBLE) {
            mTvFastForward.setVisibility(GONE);
            mTvVolume.setVisibility(GONE);
            mTvBrightness.setVisibility(GONE);
            mFlTouchLayout.setVisibility(GONE);
        }
    }

    /** 左右滑动改变播放进度 */
    private void _onProgressSlide(float percent) {
        // Computes the target position and shows it, but does not seek; _endGesture performs the
        // seek when the finger lifts.
        if (isTouchLock) {
            return;
        }
        // 流位置调整
        int curPosition = 0;
        if (aliyunVodPlayer != null) {
            curPosition = (int) aliyunVodPlayer.getCurrentPosition();
        }
        long totalDuration = 0;
        if (aliyunVodPlayer != null) {
            totalDuration = aliyunVodPlayer.getDuration();
        }
        // The largest jump for a full-width drag is 100 seconds or half the duration, whichever is
        // smaller. Example: duration 600000, position 120000, fraction 0.25 gives a limit of
        // 100000, a delta of 25000 and a target of 145000, shown as "02:25/10:00" with "+25秒"
        // below; the target is clamped to the range 0 to the duration.
        long mMaxPosition = Math.min(100000, totalDuration / 2);
        long detaTime = (long) (mMaxPosition * percent);
        mTargetPosition = curPosition + detaTime;
        if (mTargetPosition > totalDuration) {
            mTargetPosition = totalDuration;
        } else if (mTargetPosition <= 0) {
            mTargetPosition = 0;
        }
        // A backward target gives a negative value that already carries its minus sign, so the
        // else branch adds none; no movement also lands there and shows 0.
        int detaSecond = (int) ((mTargetPosition - curPosition) / 1000);
        String desc;
        if (mTargetPosition > curPosition) {
            desc = generateTime(mTargetPosition) + "/" + generateTime(totalDuration) + "\n+" + detaSecond + "秒";
        } else {
            desc = generateTime(mTargetPosition) + "/" + generateTime(totalDuration) + "\n" + detaSecond + "秒";
        }
        _setFastForward(desc);
    }

    /**
     * Formats milliseconds as minutes and seconds without an hours field; minutes lose their
     * two-digit padding above 99. For example 3725000 ms gives "62:05" and 6000000 ms gives
     * "100:00".
     */
    public static String generateTime(long time) {
        int totalSeconds = (int) (time / 1000);
        int seconds = totalSeconds % 60;
        int minutes = totalSeconds / 60;
        return minutes > 99 ? String.format("%d:%02d", minutes, seconds) :
                String.format("%02d:%02d", minutes, seconds);
    }

    /** 显示音量调整信息 */
    private void _setVolumeInfo(int volume) {
        if (mFlTouchLayout.getVisibility() == GONE) {
            mFlTouchLayout.setVisibility(View.VISIBLE);
        }
        if (mTvVolume.getVisibility() == GONE) {
            mTvVolume.setVisibility(View.VISIBLE);
        }
        // Integer arithmetic truncates: volume 7 of maximum 15 gives 700 / 15 = 46, shown as
        // "46%".
        mTvVolume.setText(volume * 100 / mMaxVolume + "%");
    }

    /** 上下滑动改变音量 */
    private void _onVolumeSlide(float percent) {
        if (isTouchLock) {
            return;
        }
        // The starting volume is read once per drag and kept until _endGesture resets it, because
        // each scroll passes the total displacement and must be added to the same base; a negative
        // reading is raised to 0.
        if (mCurVolume == INVALID_VALUE) {
            mCurVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (mCurVolume < 0) {
                mCurVolume = 0;
            }
        }
        // Example: maximum 15, starting volume 5 and fraction 0.5 give (int) 7.5 + 5 = 12; the
        // result is clamped to 0..maximum before being applied with no flags.
        int index = (int) (percent * mMaxVolume) + mCurVolume;
        if (index > mMaxVolume) {
            index = mMaxVolume;
        } else if (index < 0) {
            index = 0;
        }
        // 变更声音
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0);
        // 变更进度条
        _setVolumeInfo(index);
    }

    /** 显示亮度调整信息 */
    private void _setBrightnessInfo(float percent) {
        if (mFlTouchLayout.getVisibility() == GONE) {
            mFlTouchLayout.setVisibility(View.VISIBLE);
        }
        if (mTvBrightness.getVisibility() == GONE) {
            mTvBrightness.setVisibility(View.VISIBLE);
        }
        // Math.ceil returns a double, so the label reads like "50.0%" for a brightness of 0.5.
        mTvBrightness.setText(Math.ceil(percent * 100) + "%");
    }

    /** 上下滑动改变亮度 */
    private void _onBrightnessSlide(float percent) {
        if (isTouchLock) {
            return;
        }
        // The base brightness is read once per drag; a negative window value, which means no
        // override is set, starts from 0.5, and values below 0.01 are raised to 0.01.
        if (mCurBrightness < 0) {
            mCurBrightness = mAttachActivity.getWindow().getAttributes().screenBrightness;
            if (mCurBrightness < 0.00f) {
                mCurBrightness = 0.50f;
            } else if (mCurBrightness < 0.01f) {
                mCurBrightness = 0.01f;
            }
        }
        WindowManager.LayoutParams attributes = mAttachActivity.getWindow().getAttributes();
        // The drag fraction is added to the base and clamped to 0.01..1.0, so the window never
        // goes fully dark; for example a base of 0.5 and a fraction of 0.3 give 0.8.
        attributes.screenBrightness = mCurBrightness + percent;
        if (attributes.screenBrightness > 1.0f) {
            attributes.screenBrightness = 1.0f;
        } else if (attributes.screenBrightness < 0.01f) {
            attributes.screenBrightness = 0.01f;
        }
        _setBrightnessInfo(attributes.screenBrightness);
        mAttachActivity.getWindow().setAttributes(attributes);
    }

    /** 手势结束 */
    private void _endGesture() {
        // Runs when a drag ends: seeks to the slide target if one was set and differs from the
        // current position, hides the overlay, restarts the bar-hide countdown and clears the
        // volume and brightness bases for the next drag.
        if (aliyunVodPlayer != null) {

            if (mTargetPosition >= 0 && mTargetPosition != aliyunVodPlayer.getCurrentPosition()) {
                aliyunVodPlayer.seekTo((int) mTargetPosition);
                if (aliyunVodPlayer.getDuration() > 0) {
                    // Maps the target onto the seek bar scale; for example target 30000 with
                    // maximum 59000 and duration 60000 gives 29500. The duration check avoids
                    // dividing by zero before the duration is known.
                    playerSeekBar.setProgress((int) (mTargetPosition * playerSeekBar.getMax() / aliyunVodPlayer.getDuration()));
                }
                mTargetPosition = -1;
            }
            // 隐藏
            _hideTouchView();
            _refreshHideRunnable();
            // 重置音量起点
            mCurVolume = INVALID_VALUE;
            // 重置亮度起点
            mCurBrightness = -1f;
        }
    }

    /**
     * Notified from the completion listener after the final progress is drawn and before the
     * replay button appears.
     */
    public interface CompleteListen {
        void onComplete();
    }

    /**
     * Notified when the play button resumes from Paused; double-tap and onResume do not notify it.
     */
    public interface StartListen {
        void onPStart();
    }

    /**
     * Notified when the play button pauses; pause() and double-tap do not notify it.
     */
    public interface PauseListen {
        void onPPause();
    }

    /**
     * Called by the back button when it is not just returning a fullscreen landscape view to
     * portrait.
     */
    public interface BackOnClick {
        void back();
    }
}
