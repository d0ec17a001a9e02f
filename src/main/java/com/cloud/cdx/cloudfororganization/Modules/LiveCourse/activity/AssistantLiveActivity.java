/*
 * Runs the assistant's side of a live lesson. It loads the lesson detail over HTTP, then opens a
 * WebSocket to the room and plays the lecturer's pull stream in a PlayerView. Otto @Subscribe
 * methods receive the room's chat, join, leave, ban, courseware, start and stop events and apply
 * them on the UI thread. The assistant's own chat, muting and courseware page turns go out as
 * SendMsgBean JSON on the same socket. The shared sendMsgBean, the sendban and sendWare flags and
 * the imgUrl page list link the outgoing and incoming paths, so that changes echoed back by the
 * room are not sent again. A one-second Timer hides the title and bottom bars after a few idle
 * ticks, and onDestroy nulls mHandler, which the network callbacks check before touching the
 * screen.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Event.YKBus;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.MineFragmentPagerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter.EmojiAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.CourseWareBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.EmojiBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.IsPushingBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.LiveDetailBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.SendMsgBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.BanEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.BannedEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.CourseWareEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.ForbidEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.FreshEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.IsPushingEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.MsgEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.MultipleClientsEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.StartLiveEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.StopLiveEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.UserJoinEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.UserLeaveEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.fragment.DiscussFragment;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.fragment.UserFragment;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.util.EchoWebSocketListener;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.view.FolderDialog;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.view.MyImageAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.view.PhotoViewPager;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicOneDialog;
import com.cloud.cdx.cloudfororganization.widget.dialog.PublicTwoDialog;
import com.dl7.player.PlayerView;
import com.google.gson.Gson;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * Implements UserFragment.FragmentInteraction to receive the online user count through setCount.
 * The three PlayerView listener methods are implemented with empty bodies, so player completion,
 * start and pause have no effect here.
 */
public class AssistantLiveActivity extends AppCompatActivity implements UserFragment.FragmentInteraction,
        PlayerView.CompleteListen, PlayerView.StartListen, PlayerView.PauseListen {

    @BindView(R.id.view_pager_pdf)
    PhotoViewPager viewPagerPdf;
    @BindView(R.id.live_camera_right)
    PlayerView liveCameraRight;
    @BindView(R.id.teacher_name)
    TextView teacherName;
    @BindView(R.id.live_micro_btn)
    ImageView liveMicroBtn;
    @BindView(R.id.camera_front)
    TextView cameraFront;
    @BindView(R.id.camera_back)
    TextView cameraBack;
    @BindView(R.id.live_camera_btn)
    ImageView liveCameraBtn;
    @BindView(R.id.teacher_layout)
    RelativeLayout teacherLayout;
    @BindView(R.id.right_pdf_layout)
    LinearLayout rightPdfLayout;
    @BindView(R.id.camera_layout)
    RelativeLayout cameraLayout;
    @BindView(R.id.folder)
    RelativeLayout folder;
    @BindView(R.id.setting)
    LinearLayout setting;
    @BindView(R.id.setting_layout)
    RelativeLayout settingLayout;
    @BindView(R.id.live_bottom_layout)
    RelativeLayout liveBottomLayout;
    @BindView(R.id.quality_left)
    TextView qualityLeft;
    @BindView(R.id.quality_right)
    TextView qualityRight;
    @BindView(R.id.screen_left)
    TextView screenLeft;
    @BindView(R.id.screen_right)
    TextView screenRight;
    @BindView(R.id.pdf_layout)
    RelativeLayout pdfLayout;
    @BindView(R.id.live_title)
    TextView liveTitle;
    @BindView(R.id.live_title_layout)
    RelativeLayout liveTitleLayout;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.all_page)
    TextView allPage;
    @BindView(R.id.ban_all)
    CheckBox banAll;
    @BindView(R.id.input_edit)
    EditText inputEdit;
    @BindView(R.id.send)
    ImageView send;
    @BindView(R.id.emoji_grid)
    GridView emojiGrid;
    @BindView(R.id.emoji)
    ImageView emoji;
    @BindView(R.id.pdf_teacher_name)
    TextView pdfTeacherName;
    @BindView(R.id.pdf_teacher_layout)
    RelativeLayout pdfTeacherLayout;
    @BindView(R.id.now_page)
    TextView nowPage;
    @BindView(R.id.page_layout)
    LinearLayout pageLayout;
    @BindView(R.id.pdf_right_now)
    TextView pdfRightNow;
    @BindView(R.id.pdf_right_all)
    TextView pdfRightAll;
    @BindView(R.id.pdf_right_img)
    ImageView pdfRightImg;
    @BindView(R.id.pdf_img_left)
    ImageView pdfImgLeft;
    @BindView(R.id.day)
    TextView day;
    @BindView(R.id.hour)
    TextView hour;
    @BindView(R.id.minute)
    TextView minute;
    @BindView(R.id.seconds)
    TextView seconds;
    @BindView(R.id.distance_time)
    LinearLayout distanceTime;

    private static final String TAG = "LiveActivity";
    UserFragment userFragment;
    DiscussFragment discussFragment;
    /**
     * Tab titles and fragments are kept in matching order: index 0 is the discussion tab and index
     * 1 is the user tab, which setCount relabels.
     */
    ArrayList<String> titles = new ArrayList<>();
    ArrayList<Fragment> fragmentList = new ArrayList<>();
    LiveDetailBean liveDetailBean;
    MineFragmentPagerAdapter mineFragmentPagerAdapter;
    /**
     * liveCode comes from the launching Intent. data keeps the raw JSON of a successful detail
     * response, so FolderDialog can rebuild the courseware list from it.
     */
    private String liveCode, data;
    private Timer timer;
    private TimerTask task;
    private CountDownTimer liveTime;
    private boolean enableCamera = true, enableMicro = true;
    private boolean leftIsFolder = true;
    private int cameraId = 1;

    private static final long HEART_BEAT_RATE = 2 * 1000;//心跳间隔2秒
    private Handler mHandler = new Handler();

    /**
     * Only reposts itself every HEART_BEAT_RATE, which is 2 s. It is first posted in getData's
     * success branch, and the loop ends once onDestroy removes mHandler's callbacks and nulls the
     * field.
     */
    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // The null check stops the reposting if the Runnable fires after onDestroy has cleared
            // mHandler.
            if (mHandler != null) {
                mHandler.postDelayed(this, HEART_BEAT_RATE);//按固定间隔重新调度
            }
        }
    };
    private boolean startLive = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_KEEP_SCREEN_ON keeps the display awake for as long as this window is visible, so
        // the stream is not cut off by the screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_assistant_live);
        ButterKnife.bind(this);

        //隐藏标题栏
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        //隐藏状态栏和导航栏
        int option = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // With IMMERSIVE_STICKY, a swipe shows the system bars only briefly and they hide again by
        // themselves, so the flags need to be set only once here.
        getWindow().getDecorView().setSystemUiVisibility(option);
        getWindow().setNavigationBarColor(Color.TRANSPARENT);


        // liveCode is used three times: as a request parameter in getData, in the WebSocket path,
        // and in the Bundle given to both tab fragments.
        liveCode = getIntent().getStringExtra("liveCode");
        // getData only starts an asynchronous request. The socket is opened later in its response
        // handler, which uses the listener created below.
        getData();

        rightPdfLayout.setVisibility(View.GONE);

        // The listener is shared by the first connection and every reconnect, so the same handler
        // receives all socket traffic.
        listener = new EchoWebSocketListener(new EchoWebSocketListener.disConnectListener() {
            @Override
            public void reconnect() {
                // After onDestroy, mHandler is null, so a disconnect that arrives late does not
                // open a new socket for a finished screen.
                if (mHandler == null) return;
                // The reconnect reuses the request built in getData, which keeps the same room
                // path and token. The new socket replaces mSocket, so later sends go through it.
                mSocket = client.newWebSocket(request, listener);
            }
        }, this);

        viewPagerPdf.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                Log.e(TAG, position + "vposition");
                // Positions are zero-based and labels are one-based. For example, position 4 of a
                // 10-page list shows "5" and "/10".
                nowPage.setText((position + 1) + "");
                allPage.setText("/" + imgUrl.size());
                // sendWare is false while courseWare() sets the pager from an incoming event.
                // Pages selected then are not broadcast back to the room, and only pages the
                // assistant turns are sent as "courseware" with that page's URL.
                if (sendWare) {
                    sendMsgBean.setType("courseware");
                    sendMsgBean.setValue(imgUrl.get(position));
                    String msg = new Gson().toJson(sendMsgBean);
                    mSocket.send(msg);
                }
            }
        });

        //全体禁言
        banAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // sendban is a one-shot skip flag. When it is false, this change came from code
                // that already matches the server, so nothing is sent and the flag is set back to
                // true. Only a change made while it is true sends allBanned or removeAllBanned.
                if (!sendban) {
                    sendban = true;
                } else {
                    if (isChecked) {
                        Log.e(TAG, "check" + isChecked);
                        sendMsgBean.setValue("");
                        sendMsgBean.setType("allBanned");
                        String jsonString = new Gson().toJson(sendMsgBean);
                        mSocket.send(jsonString);
                    } else {
                        Log.e(TAG, "check" + isChecked);
                        sendMsgBean.setValue("");
                        sendMsgBean.setType("removeAllBanned");
                        String jsonString = new Gson().toJson(sendMsgBean);
                        mSocket.send(jsonString);
                    }
                }
            }
        });

        // The player's own bars, loading indicator and controls are hidden so that only the video
        // shows. The same block is repeated after each setPlaySource call in this class.
        liveCameraRight.hintAll();
        liveCameraRight.setScreen(false);
        liveCameraRight.mFullscreenTopBar.setVisibility(View.GONE);
        liveCameraRight.mWindowTopBar.setVisibility(View.GONE);
        liveCameraRight.loadingBar.setVisibility(View.GONE);
        liveCameraRight.mLlBottomBar.setVisibility(View.GONE);
        liveCameraRight.noShow();

        liveCameraRight.setOnPreparedListener(new PlayerView.ReadListener() {
            @Override
            public void read() {
                Log.e(TAG, "read: ");
            }
        });

        emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e(TAG, emojiGrid.getVisibility() + "");
                // Tapping the emoji button toggles the grid. When the grid opens, the soft
                // keyboard is hidden first so the two do not share the screen.
                if (emojiGrid.getVisibility() == View.VISIBLE) {
                    emojiGrid.setVisibility(View.GONE);
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(
                            getWindow().getDecorView().getWindowToken(), 0);
                    emojiGrid.setVisibility(View.VISIBLE);
                }
            }
        });

        inputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the text field closes the emoji grid, which leaves room for the
                // keyboard.
                emojiGrid.setVisibility(View.GONE);
            }
        });

        // The adapter is set before the list is filled. The grid's click handler reads
        // emojiBeanList only when a cell is tapped, so the order of these calls does not matter
        // for clicks.
        initEmoji();
        initEmojiList();

        //TabLayout
        initTab();
    }

    EmojiBean emojiBean;

    private void initEmojiList() {
        // The grid click handler indexes this list by grid position, so the order of these 21
        // entries decides which image and code each cell inserts. The single emojiBean field is
        // only a scratch reference; each add stores a new object.
        emojiBean = new EmojiBean();
        emojiBean.setTitle(":hehe:");
        emojiBean.setId(R.drawable.emoji1);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":haha:");
        emojiBean.setId(R.drawable.emoji2);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":tushe:");
        emojiBean.setId(R.drawable.emoji3);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":han:");
        emojiBean.setId(R.drawable.emoji4);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":ku:");
        emojiBean.setId(R.drawable.emoji5);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shiwang:");
        emojiBean.setId(R.drawable.emoji6);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":kaixin:");
        emojiBean.setId(R.drawable.emoji7);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shuijiao:");
        emojiBean.setId(R.drawable.emoji8);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xiaoku:");
        emojiBean.setId(R.drawable.emoji9);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":qinqin:");
        emojiBean.setId(R.drawable.emoji10);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xihuan:");
        emojiBean.setId(R.drawable.emoji11);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":gaoxing:");
        emojiBean.setId(R.drawable.emoji12);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":hua:");
        emojiBean.setId(R.drawable.emoji13);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":xin:");
        emojiBean.setId(R.drawable.emoji14);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":jushou:");
        emojiBean.setId(R.drawable.emoji15);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":guzhang:");
        emojiBean.setId(R.drawable.emoji16);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":woshou:");
        emojiBean.setId(R.drawable.emoji17);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shengli:");
        emojiBean.setId(R.drawable.emoji18);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":zan:");
        emojiBean.setId(R.drawable.emoji19);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":shengqi:");
        emojiBean.setId(R.drawable.emoji20);
        emojiBeanList.add(emojiBean);

        emojiBean = new EmojiBean();
        emojiBean.setTitle(":sikao:");
        emojiBean.setId(R.drawable.emoji21);
        emojiBeanList.add(emojiBean);
    }

    private void initEmoji() {
        emojiAdapter = new EmojiAdapter(this);
        emojiGrid.setAdapter(emojiAdapter);
        emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bitmap is decoded from the drawable on every tap. It is not cached.
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), emojiBeanList.get(position).getId());//通过id获得图片源
                ImageSpan imageSpan = new ImageSpan(AssistantLiveActivity.this, bitmap);
                SpannableString spannableString = new SpannableString(emojiBeanList.get(position).getTitle());
                // The ImageSpan covers the whole code text. The field shows the picture, but
                // getText().toString() still returns the code, for example ":haha:", and that code
                // is what the send button transmits.
                spannableString.setSpan(imageSpan, 0, emojiBeanList.get(position).getTitle().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span is inserted at the cursor. If text is selected, getSelectionStart gives
                // the start of the selection and nothing is replaced.
                inputEdit.getText().insert(inputEdit.getSelectionStart(), spannableString);//光标所在位置插入文字
            }
        });
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // This runs for every touch before any view receives it. A press cancels the auto-hide
        // timer and shows both bars. A release starts the timer again, so the bars hide about
        // three ticks after the finger is lifted.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                stopTimer();
                liveTitleLayout.setVisibility(View.VISIBLE);
                liveBottomLayout.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_UP:
                startTimer();
                break;
        }
        // The event is always passed on, so the bar logic never takes touches away from the views
        // under the finger.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back does not close the screen at once. It asks for confirmation in a two-button dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PublicTwoDialog publicTwoDialog = new PublicTwoDialog(this, "确定要退出直播间吗？", new PublicTwoDialog.OnClickCallBack() {
                @Override
                public void conform() {
                    // FreshEvent is posted before finish, so any subscriber can refresh after the
                    // room is left. The stop-live dialog does the same.
                    YKBus.getInstance().post(new FreshEvent());
                    finish();
                }

                @Override
                public void cancel() {
                }
            }, "取消", "退出");
            publicTwoDialog.show();
            // Returning true consumes the back key, so the activity stays open unless the user
            // confirms.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private WebSocket mSocket;
    private Request request;
    private OkHttpClient client;

    private void getData() {
        // The request posts the session token and liveCode. A network error shows a one-button
        // dialog that closes the screen when confirmed.
        OkHttpUtils
                .post()
                .url(NetConfig.LIVEDETAIL)
                .addParams("access_token", CommonData.TOKEN)
                .addParams("liveCode", liveCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks return early once onDestroy has nulled mHandler, so no
                        // dialog or view work happens on a destroyed activity.
                        if (mHandler == null) return;
                        PublicOneDialog dialog = new PublicOneDialog(AssistantLiveActivity.this, "加载直播信息失败", "确定", new PublicOneDialog.MakeSureInterface() {
                            @Override
                            public void makeSure() {
                                finish();
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (mHandler == null) return;
                        // Gson maps the whole response onto LiveDetailBean. When isSuccess is
                        // false, nothing else happens: no socket is opened and the screen keeps
                        // its default state.
                        liveDetailBean = new Gson().fromJson(response, LiveDetailBean.class);
                        if (liveDetailBean.isSuccess()) {
                            // list here is the courseware list that courseWare() and the folder
                            // dialog index into. Both read it by the same index i that
                            // FolderDialog reports.
                            data = response;
                            list = liveDetailBean.getCoursewareList();
                            liveTitle.setText(liveDetailBean.getLesson().getTitle());

                            // The base URL's leading "http" is replaced with "ws", so an https
                            // base becomes wss. The URL then gets websocket/live/<liveCode> and
                            // the token from this response as a query parameter.
                            request = new Request.Builder()
                                    .url(System.getProperty("netconfig.base", "https://manage.example/").replaceFirst("^http", "ws") + "websocket/live/" + liveCode + "?token=" + liveDetailBean.getToken())
                                    .build();
                            client = new OkHttpClient();
                            mSocket = client.newWebSocket(request, listener);
                            // The heartbeat is started only once the socket exists, and only on a
                            // successful detail response.
                            mHandler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);//启动心跳任务

                            // A liveStatus of 0 shows the countdown and preloads the pull URL. A
                            // liveStatus of 1 hides the countdown and plays the stream. Any other
                            // value skips both branches, so the player gets no source here.
                            if (liveDetailBean.getLesson().getLiveStatus() == 0) {//未开始
                                distanceTime.setVisibility(View.VISIBLE);
                                liveCameraRight.setPlaySource(null, null, liveDetailBean.getLesson().getLivePullRtmpUrl());//url地址
                                liveCameraRight.hintAll();
                                liveCameraRight.setScreen(false);
                                liveCameraRight.mFullscreenTopBar.setVisibility(View.GONE);
                                liveCameraRight.mWindowTopBar.setVisibility(View.GONE);
                                liveCameraRight.loadingBar.setVisibility(View.GONE);
                                liveCameraRight.mLlBottomBar.setVisibility(View.GONE);
                                liveCameraRight.noShow();

                                // leftTime is in seconds. The first tick runs one second later, so
                                // the countdown first shows remainBeginSecond minus one.
                                leftTime = liveDetailBean.getLesson().getRemainBeginSecond();
                                handler.postDelayed(runnable, 1000);
                            } else if (liveDetailBean.getLesson().getLiveStatus() == 1) {//直播中
                                distanceTime.setVisibility(View.GONE);
                                liveCameraRight.setPlaySource(null, null, liveDetailBean.getLesson().getLivePullRtmpUrl());//url地址
                                liveCameraRight.hintAll();
                                liveCameraRight.setScreen(false);
                                liveCameraRight.mFullscreenTopBar.setVisibility(View.GONE);
                                liveCameraRight.mWindowTopBar.setVisibility(View.GONE);
                                liveCameraRight.loadingBar.setVisibility(View.GONE);
                                liveCameraRight.mLlBottomBar.setVisibility(View.GONE);
                                liveCameraRight.noShow();
                            }

                            teacherName.setText(liveDetailBean.getLesson().getLecturerName() + "[老师]");
                            pdfTeacherName.setText(liveDetailBean.getLesson().getLecturerName() + "[老师]");

                            // Initial ban state from the server. A value of 1 means everyone is
                            // muted. sendban is cleared so this setChecked is not sent back.
                            if (liveDetailBean.getLesson().getIsAllBanned() == 1) {
                                sendban = false;
                                banAll.setChecked(true);
                            } else {
                                banAll.setChecked(false);
                            }
                        }
                    }
                });
    }

    long leftTime;
    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Each tick decrements before formatting, so at zero the views show 0：0：0：0 and the
            // countdown strip is then hidden.
            leftTime--;
            String str = formatLongToTimeStr(leftTime);
            // The split uses the same full-width colon that formatLongToTimeStr puts between
            // fields. The four parts end up in the day, hour, minute and seconds views.
            String[] arr = str.split("：");
            for (int i = 0; i < arr.length; i++) {
                if (i == 0) {
                    day.setText(arr[0]);
                }
                if (i == 1) {
                    hour.setText(arr[1]);
                }
                if (i == 2) {
                    minute.setText(arr[2]);
                } else {
                    seconds.setText(arr[3]);
                }
            }
            // The tick reposts itself only while time remains. When leftTime is zero or negative,
            // the countdown stops and the strip is hidden.
            if (leftTime > 0) {
                handler.postDelayed(this, 1000);
            } else {
                distanceTime.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Converts a number of seconds into day, hour, minute and second. Each unit carries over only
     * when it reaches its limit, so small inputs keep zero in the higher fields.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int day = 0;
        // intValue narrows the Long to an int, so the arithmetic below assumes the number of
        // seconds fits in an int.
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        if (hour >= 24) {
            day = hour / 24;
            hour = hour % 24;
        }
        // Worked example: 90061 s gives 1501 min and 1 s, then 25 h and 1 min, then 1 day and 1 h,
        // so the result is "1：1：1：1". Fields are not zero-padded.
        String strtime = day + "：" + hour + "：" + minute + "：" + second;
        return strtime;
    }

    /**
     * The titles and fragments are added in the same order. This puts the discussion tab at index
     * 0 and the user tab at index 1.
     */
    private void initTab() {
        titles.add("讨论");
        titles.add("用户");

        Bundle bundle = new Bundle();
        bundle.putString("liveCode", liveCode);

        discussFragment = new DiscussFragment();
        userFragment = new UserFragment();

        // Both fragments get the same Bundle, which holds only liveCode.
        discussFragment.setArguments(bundle);
        userFragment.setArguments(bundle);

        fragmentList.add(discussFragment);
        fragmentList.add(userFragment);

        mineFragmentPagerAdapter = new MineFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        viewPager.setAdapter(mineFragmentPagerAdapter);
        // setupWithViewPager links the tabs to the pager, so swiping and tapping a tab stay in
        // step.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabsFromPagerAdapter(mineFragmentPagerAdapter);
    }

    private EchoWebSocketListener listener;

    /**
     * A ban or unban on one user comes from the user list. It is sent with a new SendMsgBean
     * carrying the user id and name, which replaces the shared bean used by the other sends. The
     * list is reloaded when the room's ban notice comes back (banned), once the ban is in force.
     */
    @Subscribe
    public void ban(BanEvent banEvent) {
        Log.e(TAG, banEvent.getType());
        sendMsgBean = new SendMsgBean();
        sendMsgBean.setType(banEvent.getType());
        sendMsgBean.setValue(banEvent.getId() + "");
        sendMsgBean.setName(banEvent.getName());
        String jsonString = new Gson().toJson(sendMsgBean);
        mSocket.send(jsonString);
    }

    @Subscribe
    public void isPush(IsPushingEvent event) {
        // The raw socket message is parsed into IsPushingBean on the posting thread. Only the
        // player update moves to the UI thread.
        final IsPushingBean bean = new Gson().fromJson(event.getMsg(), IsPushingBean.class);

        // Any value other than the exact string "false" reloads the stream. This includes a null
        // value, because equals is called on the literal.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //正在推流时重新加载播放源
                if (!"false".equals(bean.getValue())) {
                    liveCameraRight.setPlaySource(null, null, liveDetailBean.getLesson().getLivePullRtmpUrl());//url地址
                    liveCameraRight.hintAll();
                    liveCameraRight.setScreen(false);
                    liveCameraRight.mFullscreenTopBar.setVisibility(View.GONE);
                    liveCameraRight.mWindowTopBar.setVisibility(View.GONE);
                    liveCameraRight.loadingBar.setVisibility(View.GONE);
                    liveCameraRight.mLlBottomBar.setVisibility(View.GONE);
                    liveCameraRight.noShow();
                }

            }
        });
    }

    /**
     * The live has started, so the player is pointed at the pull URL again, on the UI thread.
     */
    @Subscribe
    public void startLive(StartLiveEvent startLiveEvent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                liveCameraRight.setPlaySource(null, null, liveDetailBean.getLesson().getLivePullRtmpUrl());//url地址
                liveCameraRight.hintAll();
                liveCameraRight.setScreen(false);
                liveCameraRight.mFullscreenTopBar.setVisibility(View.GONE);
                liveCameraRight.mWindowTopBar.setVisibility(View.GONE);
                liveCameraRight.loadingBar.setVisibility(View.GONE);
                liveCameraRight.mLlBottomBar.setVisibility(View.GONE);
                liveCameraRight.noShow();
            }
        });
    }

    @Subscribe
    public void get(final MsgEvent msgEvent) {
        // The discussion fragment receives the raw message text unchanged. Parsing and display are
        // left to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                discussFragment.set(msgEvent.getMsg());
            }
        });
    }

    @Subscribe
    public void userJoin(final UserJoinEvent userJoinEvent) {
        // A join adds the notice to the discussion and reloads the user list from the fragment, so
        // the user tab can update.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                discussFragment.set(userJoinEvent.getMsg());
                userFragment.getData();
            }
        });
    }

    @Subscribe
    public void userLeave(final UserLeaveEvent userLeaveEvent) {
        // A leave is handled like a join: the notice goes into the discussion and the user list is
        // reloaded.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                discussFragment.set(userLeaveEvent.getMsg());
                userFragment.getData();
            }
        });
    }

    @Subscribe
    public void stopLive(StopLiveEvent stopLiveEvent) {

        // The end-of-live dialog has only one button. Confirming posts FreshEvent and then closes
        // the screen, the same as the back-key exit.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PublicOneDialog dialog = new PublicOneDialog(AssistantLiveActivity.this, "直播结束", "确定", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        YKBus.getInstance().post(new FreshEvent());
                        finish();
                    }
                });
                dialog.show();
            }
        });

    }

    @Subscribe
    public void banned(final BannedEvent bannedEvent) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each ban notice goes into the discussion, and the user list is reloaded because
                // a user's muted state may have changed.
                discussFragment.set(bannedEvent.getMsg());
                userFragment.getData();
                if (bannedEvent.getMsg().contains("\"type\":\"allBanned\"")) {
                    // Room-wide mute notices update the checkbox without sending again. If the box
                    // is unchecked, sendban becomes false, and setChecked(true) fires the
                    // listener, which only sets the flag back. If the box is already checked,
                    // nothing fires and sendban stays true.
                    sendban = banAll.isChecked();
                    banAll.setChecked(true);
                } else if (bannedEvent.getMsg().contains("\"type\":\"removeAllBanned\"")) {
                    // This is the same rule for unmuting. Only a box that is checked now fires the
                    // listener, so only then is sendban cleared for that one change.
                    sendban = !banAll.isChecked();
                    banAll.setChecked(false);
                }
            }
        });
    }

    private List<String> imgUrl;
    private MyImageAdapter adapter;
    private List<LiveDetailBean.CoursewareListBean> list;
    private boolean chooseFolder = false;

    @Subscribe
    public void courseWare(final CourseWareEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Finds the courseware entry whose page image (for "ppt") or whose file URL (for
                // any other type) equals the received value, then shows that file at that page.
                CourseWareBean courseWareBean = new Gson().fromJson(event.getMsg(), CourseWareBean.class);
                for (int i = 0; i < list.size(); i++) {
                    if ("ppt".equals(list.get(i).getType())) {
                        for (int j = 0; j < list.get(i).getImageList().size(); j++) {
                            if (courseWareBean.getValue().equals(list.get(i).getImageList().get(j).getImageUrl())) {
                                Log.e(TAG, "i:" + i + "j:" + j);
                                // sendWare stays false while the adapter is set and
                                // setCurrentItem(j) runs, so the resulting onPageSelected does not
                                // send this page back to the room. It is set to true afterwards.
                                sendWare = false;
                                chooseFolder = true;
                                imgUrl = new ArrayList<String>();
                                for (int p = 0; p < list.get(i).getImageList().size(); p++) {
                                    imgUrl.add(list.get(i).getImageList().get(p).getImageUrl());
                                }
                                pdfImgLeft.setVisibility(View.GONE);
                                pdfRightImg.setVisibility(View.GONE);
                                adapter = new MyImageAdapter(imgUrl, AssistantLiveActivity.this);
                                viewPagerPdf.setAdapter(adapter);
                                // Worked example: a value matching the third image of a 10-image
                                // ppt gives j = 2, so the pager opens page index 2 and both labels
                                // read "3" and "/10".
                                viewPagerPdf.setCurrentItem(j);
                                nowPage.setText((j + 1) + "");
                                allPage.setText("/" + list.get(i).getImageList().size());
                                pageLayout.setVisibility(View.VISIBLE);
                                pdfRightNow.setText((j + 1) + "");
                                pdfRightAll.setText("/" + list.get(i).getImageList().size());
                                sendWare = true;
                                break;
                            }
                        }
                    } else {
                        // A non-ppt entry is shown as a single page, so the pager holds exactly
                        // one URL and the labels read "1" and "/1".
                        if (courseWareBean.getValue().equals(list.get(i).getFileUrl())) {
                            Log.e(TAG, "i:" + i + "j:1");
                            pdfImgLeft.setVisibility(View.GONE);
                            pdfRightImg.setVisibility(View.GONE);
                            chooseFolder = true;
                            sendWare = false;
                            imgUrl = new ArrayList<String>();
                            imgUrl.add(list.get(i).getFileUrl());
                            adapter = new MyImageAdapter(imgUrl, AssistantLiveActivity.this);
                            viewPagerPdf.setAdapter(adapter);
                            viewPagerPdf.setCurrentItem(0);
                            nowPage.setText("1");
                            allPage.setText("/1");
                            pageLayout.setVisibility(View.VISIBLE);
                            pdfRightNow.setText("1");
                            pdfRightAll.setText("/1");
                            sendWare = true;
                            break;
                        }
                    }
                }
            }
        });
    }

    @Subscribe
    public void multiple(MultipleClientsEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PublicOneDialog dialog = new PublicOneDialog(AssistantLiveActivity.this, "账户已在其他设备登录,将自动退出", "确定", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    @Subscribe
    public void forbidden(ForbidEvent event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PublicOneDialog dialog = new PublicOneDialog(AssistantLiveActivity.this, "超管禁止直播", "确定", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        finish();
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * All listed view ids go through this one ButterKnife handler. Ids without a case below, such
     * as the camera, micro, quality and front/back buttons, do nothing on click.
     */
    @OnClick({R.id.live_close, R.id.live_setting, R.id.live_camera_btn, R.id.live_micro_btn, R.id.live_folder,
            R.id.camera_front, R.id.camera_back, R.id.quality_left, R.id.quality_right,
            R.id.send, R.id.screen_left, R.id.screen_right, R.id.other_view,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_close:
                PublicTwoDialog publicTwoDialog = new PublicTwoDialog(this, "确定要退出直播间吗？", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        // Both branches finish the activity. Unlike the back-key and stop-live
                        // exits, this path posts no FreshEvent.
                        if (startLive) {//直播
                            finish();
                        } else {
                            finish();
                        }
                    }

                    @Override
                    public void cancel() {
                    }
                }, "取消", "退出");
                publicTwoDialog.show();
                break;
            // Opening settings stops the auto-hide timer, so the bars stay visible while the panel
            // is open. Tapping outside restarts the timer.
            case R.id.live_setting:
                settingLayout.setVisibility(View.VISIBLE);
                setting.setVisibility(View.VISIBLE);
                stopTimer();
                break;
            case R.id.live_folder:
                // The dialog receives the raw detail JSON saved in data. The index it reports is
                // used directly on list, so both lists must come from the same response.
                final FolderDialog folderDialog = new FolderDialog();
                Bundle bundle1 = new Bundle();
                bundle1.putString("response", data);
                folderDialog.setArguments(bundle1);
                folderDialog.show(getSupportFragmentManager(), "LiveActivity");
                folderDialog.setOnClickListener(new FolderDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        pdfImgLeft.setVisibility(View.GONE);
                        pdfRightImg.setVisibility(View.GONE);
                        // Picking a file sends its first page to the room at once as "courseware".
                        // The shared sendMsgBean is reused, so only its type and value are
                        // overwritten.
                        if ("ppt".equals(list.get(i).getType())) {
                            chooseFolder = true;
                            imgUrl = new ArrayList<String>();
                            for (int j = 0; j < list.get(i).getImageList().size(); j++) {
                                imgUrl.add(list.get(i).getImageList().get(j).getImageUrl());
                            }
                            //初始化页数
                            nowPage.setText("1");
                            allPage.setText("/" + list.get(i).getImageList().size());
                            //初始化页数
                            pdfRightNow.setText("1");
                            pdfRightAll.setText("/" + list.get(i).getImageList().size());
                            sendMsgBean.setType("courseware");
                            sendMsgBean.setValue(imgUrl.get(0));
                            String msg = new Gson().toJson(sendMsgBean);
                            mSocket.send(msg);
                        } else {
                            imgUrl = new ArrayList<String>();
                            imgUrl.add(list.get(i).getFileUrl());

                            //初始化页数
                            nowPage.setText("1");
                            allPage.setText("/1");
                            //初始化页数
                            pdfRightNow.setText("1");
                            pdfRightAll.setText("/1");
                            sendMsgBean.setType("courseware");
                            sendMsgBean.setValue(imgUrl.get(0));
                            String msg = new Gson().toJson(sendMsgBean);
                            mSocket.send(msg);
                        }
                        // A new adapter is created for every pick, so the pager shows the chosen
                        // file in place of the old one.
                        adapter = new MyImageAdapter(imgUrl, AssistantLiveActivity.this);
                        viewPagerPdf.setAdapter(adapter);
                        pdfLayout.setVisibility(View.VISIBLE);
                    }
                });
                break;
            case R.id.screen_left:
                screenLeft.setBackground(getResources().getDrawable(R.drawable.bg_10dp_blue));
                screenLeft.setTextColor(getResources().getColor(R.color.white));
                screenRight.setBackground(getResources().getDrawable(R.drawable.bg_10dp_6d));
                screenRight.setTextColor(getResources().getColor(R.color.black_6));
                // leftIsFolder records which container holds the courseware pager. The guard makes
                // a second tap on the active side only restyle the buttons.
                if (!leftIsFolder) {//左边不是课件
                    leftIsFolder = true;
                    folder.removeView(liveCameraRight);
                    cameraLayout.removeView(viewPagerPdf);

                    //pdf
                    RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                            folder.getWidth(), folder.getHeight());
                    // The layout params take the current measured size of the container each view
                    // is about to enter, so that view fills its new slot.
                    pdfImgLeft.setLayoutParams(linearParams);
                    //摄像头
                    RelativeLayout.LayoutParams linearParams1 = new RelativeLayout.LayoutParams(
                            cameraLayout.getWidth(), cameraLayout.getHeight());
                    liveCameraRight.setLayoutParams(linearParams1);

                    // The views are removed from both containers before any is added, so neither
                    // view has two parents at the same time.
                    folder.addView(viewPagerPdf);
                    cameraLayout.addView(liveCameraRight);
                    // chooseFolder is true once any courseware has been shown. The branch then
                    // decides whether the page counter and the teacher labels show on the left or
                    // on the right.
                    if (chooseFolder) {
                        teacherLayout.setVisibility(View.VISIBLE);
                        rightPdfLayout.setVisibility(View.GONE);
                        teacherName.setVisibility(View.VISIBLE);
                        pdfLayout.setVisibility(View.VISIBLE);
                        pdfTeacherLayout.setVisibility(View.GONE);
                        pageLayout.setVisibility(View.VISIBLE);
                    } else {
                        teacherLayout.setVisibility(View.VISIBLE);
                        pdfLayout.setVisibility(View.GONE);
                        teacherName.setVisibility(View.VISIBLE);
                    }
                }
                break;
            case R.id.screen_right:
                screenRight.setBackground(getResources().getDrawable(R.drawable.bg_10dp_blue));
                screenRight.setTextColor(getResources().getColor(R.color.white));
                screenLeft.setBackground(getResources().getDrawable(R.drawable.bg_10dp_6d));
                screenLeft.setTextColor(getResources().getColor(R.color.black_6));
                // This mirrors screen_left. The player moves into folder and the courseware pager
                // moves into cameraLayout, with the same size rule.
                if (leftIsFolder) {
                    leftIsFolder = false;
                    folder.removeView(viewPagerPdf);
                    cameraLayout.removeView(liveCameraRight);

                    //pdf
                    RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(
                            cameraLayout.getWidth(), cameraLayout.getHeight());
                    pdfImgLeft.setLayoutParams(linearParams);

                    //摄像头
                    RelativeLayout.LayoutParams linearParams1 = new RelativeLayout.LayoutParams(
                            folder.getWidth(), folder.getHeight());
                    liveCameraRight.setLayoutParams(linearParams1);

                    folder.addView(liveCameraRight);
                    cameraLayout.addView(viewPagerPdf);
                    if (chooseFolder) {
                        teacherLayout.setVisibility(View.VISIBLE);
                        rightPdfLayout.setVisibility(View.VISIBLE);
                        teacherName.setVisibility(View.GONE);
                        pdfLayout.setVisibility(View.VISIBLE);
                        pdfTeacherLayout.setVisibility(View.VISIBLE);
                        pageLayout.setVisibility(View.GONE);
                    } else {
                        teacherLayout.setVisibility(View.VISIBLE);
                        teacherName.setVisibility(View.GONE);
                        rightPdfLayout.setVisibility(View.GONE);
                        pdfLayout.setVisibility(View.VISIBLE);
                        pdfTeacherLayout.setVisibility(View.VISIBLE);
                        pageLayout.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.other_view:
                // stopTimer resets the tick count before startTimer, so the bars hide after a full
                // fresh count once the panel is closed.
                settingLayout.setVisibility(View.GONE);
                stopTimer();
                startTimer();
                break;
            case R.id.send:

                // Emoji spans turn back into their codes through toString, so ":haha:" is sent as
                // text. Leading and trailing spaces are removed, and an empty field is still sent
                // as an empty msg.
                sendMsgBean.setType("msg");
                sendMsgBean.setValue(inputEdit.getText().toString().trim());
                String msg = new Gson().toJson(sendMsgBean);
                Log.e(TAG, msg);
                mSocket.send(msg);
                // The input is cleared right after mSocket.send. The field is not kept for a retry
                // if the send fails.
                inputEdit.setText("");
                break;
        }
    }

    @Override
    public void setCount(final int count) {
        Log.e(TAG, "count:" + count);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The count is shown only when it is non-zero. For example, 5 gives "用户(5)" and 0
                // gives plain "用户". The update runs on the UI thread because the call may come
                // from another thread.
                if (count != 0) {
                    tabLayout.getTabAt(1).setText("用户(" + count + ")");
                } else {
                    tabLayout.getTabAt(1).setText("用户");
                }
            }
        });
    }

    /**
     * When true, the next checkbox change made by the user is sent. When false, the next change is
     * skipped once. See the ban listener in onCreate.
     */
    private boolean sendban = true;
    /**
     * Counts the one-second ticks since the last stopTimer. Reaching 3 hides the bars.
     */
    private int currentTime = 0;

    @Override
    public void onComplete() {

    }

    @Override
    public void onPStart() {

    }

    @Override
    public void onPPause() {

    }

    /**
     * When true, page changes in the courseware pager are broadcast to the room. courseWare()
     * holds it false while it moves the pager itself.
     */
    private boolean sendWare = true;
    /**
     * Shared by chat, mute, and courseware sends, each of which overwrites only type and value.
     * ban() replaces it with a fresh bean that also carries a name.
     */
    SendMsgBean sendMsgBean = new SendMsgBean();
    private List<EmojiBean> emojiBeanList = new ArrayList<>();
    private EmojiAdapter emojiAdapter;

    /**
     * 初始化定时器
     */
    private void initTimer() {
        // A new Timer and task are made for each start, because a cancelled Timer or an already
        // scheduled TimerTask cannot be scheduled again.
        task = new MyTask();
        timer = new Timer();
    }

    /**
     * 开始定时器
     */
    private void startTimer() {
        initTimer();
        try {
            // Timer.schedule throws IllegalStateException for a cancelled timer or an already used
            // task. The catch rebuilds both and tries once more, and a second failure propagates.
            timer.schedule(task, 1000, 1000);// 1s后启动任务，每1s执行一次
        } catch (IllegalStateException e) {
            e.printStackTrace();
            initTimer();
            timer.schedule(task, 1000, 1000);// 1s后启动任务，每1s执行一次
        }
    }

    /**
     * 停止定时器
     */
    private void stopTimer() {
        // Only the Timer is cancelled. The next startTimer builds a new one.
        if (timer != null) {
            timer.cancel();
        }
        // Resetting the count makes every restart wait a full three ticks before hiding the bars.
        currentTime = 0;
    }

    /**
     * Runs on the Timer's background thread, so all view work and the count change are moved to
     * the UI thread.
     */
    class MyTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 计满3次后隐藏标题栏和底栏
                    currentTime++;
                    // After the third tick, the timer is stopped and the bars hidden. They stay
                    // hidden until a touch shows them again.
                    if (currentTime == 3) {
                        stopTimer();
                        liveTitleLayout.setVisibility(View.GONE);
                        liveBottomLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground starts the auto-hide count again. onPause stops it, so no
        // ticks run while the screen is not visible.
        startTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTimer();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (liveCameraRight != null) {
            // The player is released first, because it is still a live view while this method
            // runs.
            liveCameraRight.onDestroy();
        }
        stopTimer();
        // Clearing the callbacks ends the heartbeat loop. Nulling mHandler is the signal that
        // getData's callbacks and the reconnect listener check before doing any work.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        if (mSocket != null) {
            mSocket.cancel();
            // mSocket.cancel drops the connection at once, and close(1000) requests a normal
            // WebSocket closure. Both run only when a socket was opened, which requires a
            // successful detail response.
            mSocket.close(1000, null);
        }
    }
}
