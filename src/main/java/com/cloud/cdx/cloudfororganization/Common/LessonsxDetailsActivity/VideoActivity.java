/*
 * Plays one video, either from a source passed directly in the intent bundle or from a lesson id
 * whose playback details are requested from the server. In outline mode it decodes the chapter
 * list from the bundle's JSON, shows it in the player view's own recycler view, and calls
 * NetManager.lesson, whose reply arrives in onSuccess. Tapping a lesson in that list posts a
 * ChosePlayEvent on YKBus, and play() requests that lesson in turn. Both paths choose a source the
 * same way: a non-empty vid with its auth is preferred, otherwise the plain url is used. Off
 * Wi-Fi, playback starts only if CommonData.ALLOW_4G is set or the user confirms a dialog.
 */
package com.cloud.cdx.cloudfororganization.Common.LessonsxDetailsActivity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.LessInformationOBean;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OutlineOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.NetUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.dl7.player.PlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends BaseActivity implements BaseCallback<LessInformationOBean>, PlayerView.CompleteListen, PlayerView.StartListen, PlayerView.PauseListen {
    private static final String TAG = "VideoActivity";
    PlayerView player;
    /**
     * Read only in outline mode and used for the first lesson request and the first highlight.
     */
    int lessonId;
    String auth;
    boolean isContent;
    /**
     * In content mode these hold the bundle's source values, and a non-empty vid takes priority
     * over url.
     */
    String vid;
    String url;
    String title;
    VideoAdapter adapter;
    VideoOutLineAdapter videoOutLineAdapter;
    /**
     * Starts empty and is replaced by the list decoded in outline mode, so play() can hand the
     * same chapters back with a new highlighted id.
     */
    List<OutlineOBean.OutlineBean> lessonListBeans = new ArrayList<>();

    @Override
    public void initTitle() {

    }

    /**
     * Receives the event that VideoLessonAdapter posts on a lesson tap, which works only while the
     * activity is registered on the bus. The new source is set later by onSuccess. This handler
     * relies on videoOutLineAdapter, which exists only after the outline branch of initView.
     */
    @Subscribe
    public void play(ChosePlayEvent chosePlayEvent) {
        NetManager.getInstance(VideoActivity.this).lesson(VideoActivity.this, chosePlayEvent.getId());
        player.setTitle(chosePlayEvent.getTitle());
        // The list is unchanged; passing the new id rebinds every chapter so the highlight moves
        // to the chosen lesson.
        videoOutLineAdapter.setList(lessonListBeans, chosePlayEvent.getId());
    }

    @Override
    public void initView() {
        // Registers before any lesson row can be tapped, and is paired with the unregister call in
        // onDestroy.
        YKBus.getInstance().register(this);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_video);
        player = (PlayerView) findViewById(R.id.player);
        // When there is no bundle, neither branch runs, no source is set, and only the
        // quality-control setup below takes effect.
        Bundle bundle = getIntent().getBundleExtra("data");
        if (bundle != null) {
            isContent = bundle.getBoolean("isContent", false);
            XLog.d(TAG, "initView: " + isContent);
            if (isContent) {
                bundle.getBoolean("isAudio", false);
                title = bundle.getString("title");
                auth = bundle.getString("auth");
                vid = bundle.getString("vid");
                url = bundle.getString("url");
                XLog.d(TAG, "initView: " + isContent);
                // Example: on mobile data with ALLOW_4G false, the dialog is shown; confirming
                // plays, and cancelling closes the screen. On Wi-Fi, or with ALLOW_4G true,
                // playback starts at once.
                if (!NetUtils.isWifi(this)) {
                    if (CommonData.ALLOW_4G) {
                        if (vid != null && !TextUtils.isEmpty(vid)) {
                            player.setPlaySource(vid, auth, null);
                        } else {
                            player.setPlaySource(null, null, url);
                        }
                    } else {
                        new PublicTwoDialog(this, "当前为运营商网络，确认播放？", new PublicTwoDialog.OnClickCallBack() {
                            @Override
                            public void conform() {
                                if (vid != null && !TextUtils.isEmpty(vid)) {
                                    player.setPlaySource(vid, auth, null);
                                } else {
                                    player.setPlaySource(null, null, url);
                                }

                            }

                            @Override
                            public void cancel() {
                                VideoActivity.this.finish();
                            }
                        }).show();
                    }
                } else {
                    if (vid != null && !TextUtils.isEmpty(vid)) {
                        player.setPlaySource(vid, auth, null);
                    } else {
                        player.setPlaySource(null, null, url);
                    }
                }

                // The title is set right away, even while the confirmation dialog is still waiting
                // for an answer.
                player.setTitle(title);
            } else {
                lessonId = bundle.getInt("id");
                title = bundle.getString("title");
                XLog.d(TAG, "initView: " + lessonId);
                player.setTitle(title);
                String str = bundle.getString("list");
                // The TypeToken keeps the generic element type, so Gson builds OutlineBean objects
                // rather than untyped maps.
                lessonListBeans = new Gson().fromJson(str, new TypeToken<List<OutlineOBean.OutlineBean>>() {
                }.getType());


                videoOutLineAdapter = new VideoOutLineAdapter(this);
                // The outline is shown inside the player view's own recyclerView, so it is
                // displayed over the video.
                player.recyclerView.setLayoutManager(new LinearLayoutManager(this));
                player.recyclerView.setAdapter(videoOutLineAdapter);
                videoOutLineAdapter.setList(lessonListBeans, lessonId);
                // The reply comes back through onSuccess because this activity is the BaseCallback
                // passed here.
                NetManager.getInstance(this).lesson(this, lessonId);
                // The category control is shown only in outline mode, with no focus, a transparent
                // background and white text.
                player.categoryImage.setVisibility(View.VISIBLE);
                player.categoryImage.setFocusable(false);
                player.categoryImage.setBackgroundResource(android.R.color.transparent);
                player.categoryImage.setTextColor(getResources().getColor(R.color.white));
            }
        }
        player.startMaqee("");
        // The quality control is set up in both modes and even when there is no bundle.
        player.mIvMediaQuality.setVisibility(View.VISIBLE);
        player.mIvMediaQuality.setTextColor(getResources().getColor(R.color.white));
        player.mIvMediaQuality.setFocusable(false);
        player.mIvMediaQuality.setBackgroundResource(android.R.color.transparent);
    }

    @Override
    public void setListener() {
        // Assumes initView has already assigned player, since every call here goes through it.
        player.setBackOnClick(new PlayerView.BackOnClick() {
            @Override
            public void back() {
                VideoActivity.this.finish();
            }
        });
        player.setStartListen(this);
        player.setPauseListen(this);
        // This replaces the activity as the completion listener, so completion is only logged.
        player.setOnCompleteListen(new PlayerView.CompleteListen() {
            @Override
            public void onComplete() {
                XLog.d(TAG, "onComplete: ");
            }
        });
        player.setOnPreparedListener(new PlayerView.ReadListener() {
            @Override
            public void read() {
                XLog.d(TAG, "read: ");
            }
        });
    }

    @Override
    public void onSuccess(LessInformationOBean result) {
        // Work moves to the UI thread because it changes the player and may show a dialog.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A reply that lands after the user left shows nothing on the closed screen.
                if (isFinishing()) return;
                if (result.isSuccess()) {
                    // These local vid and auth values shadow the fields, so the fields keep their
                    // bundle values while playback switches to the server's values.
                    LessInformationOBean.LessonBean.VideoBean videoBean = result.getLesson().getVideo();
                    String vid = (String) videoBean.getVideoId();
                    String auth = (String) videoBean.getPlayAuth();
                    // Uses the same network decision as initView, with the fallback url taken from
                    // getResourceUrl.
                    if (!NetUtils.isWifi(VideoActivity.this)) {
                        if (CommonData.ALLOW_4G) {
                            if (vid != null && !TextUtils.isEmpty(vid)) {
                                player.setPlaySource(vid, auth, null);
                            } else {
                                player.setPlaySource(null, null, (String) videoBean.getResourceUrl());
                            }
                        } else {
                            new PublicTwoDialog(VideoActivity.this, "当前为运营商网络，确认播放？", new PublicTwoDialog.OnClickCallBack() {
                                @Override
                                public void conform() {
                                    if (vid != null && !TextUtils.isEmpty(vid)) {
                                        player.setPlaySource(vid, auth, null);
                                    } else {
                                        player.setPlaySource(null, null, (String) videoBean.getResourceUrl());
                                    }

                                }

                                @Override
                                public void cancel() {
                                    VideoActivity.this.finish();
                                }
                            }).show();
                        }
                    } else {
                        if (vid != null && !TextUtils.isEmpty(vid)) {
                            player.setPlaySource(vid, auth, null);
                        } else {
                            player.setPlaySource(null, null, (String) videoBean.getResourceUrl());
                        }
                    }
                } else {
                    // Shown when the server answers but marks the result as unsuccessful.
                    MyToast.showToast("获取播放信息失败");
                }
            }
        });

    }

    /**
     * A failed request leaves the player unchanged and shows no message.
     */
    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (player != null) {
            player.onDestroy();
        }
        YKBus.getInstance().unregister(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onStop() {

        super.onStop();
        if (player != null) {
            player.onStop();
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * Registered through setStartListen and setPauseListen, so these are called but have no
     * effect.
     */
    @Override
    public void onPStart() {

    }

    @Override
    public void onPPause() {

    }
}
