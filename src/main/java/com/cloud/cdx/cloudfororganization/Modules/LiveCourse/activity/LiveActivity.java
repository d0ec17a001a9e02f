/*
 * Runs the lecturer's live room. getData fetches the live detail, fills in the title and lecturer
 * name, opens the room WebSocket and starts the countdown to the lesson, and keeps the raw JSON in
 * data for the courseware dialog. Starting the stream takes two server calls (allow, then start)
 * before the camera view begins pushing, and ending takes one more call. Page changes, ban toggles
 * and chat leave through send, while room messages arrive as @Subscribe events whose handlers move
 * onto the UI thread to update the discussion, the user list, the ban switch or the shown page.
 * The sendban and sendWare flags stop a change made by code or by the server from being echoed
 * back to the room, and mHandler is nulled in onDestroy so that late callbacks can tell the screen
 * is gone.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CommonOBean;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.MineFragmentPagerAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter.EmojiAdapter;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.CourseWareBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.EmojiBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.LiveDetailBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.SendMsgBean;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.BanEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.BannedEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.CourseWareEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.ForbidEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.FreshEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.MsgEvent;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.event.MultipleClientsEvent;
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
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;
import com.google.gson.Gson;
import com.laifeng.sopcastsdk.ui.CameraLivingView;
import com.squareup.otto.Subscribe;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

/**
 * 讲师直播间：推流（开始/结束直播、摄像头、麦克风、画质）、课件同步、讨论、禁言与用户列表
 */
public class LiveActivity extends AppCompatActivity implements UserFragment.FragmentInteraction {

    @BindView(R.id.pdf_img_left) ImageView pdfImgLeft;
    @BindView(R.id.live_camera_right) CameraLivingView liveCameraRight;
    @BindView(R.id.teacher_name) TextView teacherName;
    @BindView(R.id.viewPager) ViewPager viewPager;
    @BindView(R.id.input_edit) EditText inputEdit;
    @BindView(R.id.send) ImageView send;
    @BindView(R.id.tab_layout) TabLayout tabLayout;
    @BindView(R.id.live_title_layout) RelativeLayout liveTitleLayout;
    @BindView(R.id.live_bottom_layout) RelativeLayout liveBottomLayout;
    @BindView(R.id.live_camera_btn) ImageView liveCameraBtn;
    @BindView(R.id.live_micro_btn) ImageView liveMicroBtn;
    @BindView(R.id.quality_left) TextView qualityLeft;
    @BindView(R.id.quality_right) TextView qualityRight;
    @BindView(R.id.camera_front) TextView cameraFront;
    @BindView(R.id.camera_back) TextView cameraBack;
    @BindView(R.id.screen_left) TextView screenLeft;
    @BindView(R.id.screen_right) TextView screenRight;
    @BindView(R.id.setting_layout) RelativeLayout settingLayout;
    @BindView(R.id.setting) LinearLayout setting;
    @BindView(R.id.folder) RelativeLayout folder;
    @BindView(R.id.camera_layout) RelativeLayout cameraLayout;
    @BindView(R.id.view_pager_pdf) PhotoViewPager viewPagerPdf;
    @BindView(R.id.now_page) TextView nowPage;
    @BindView(R.id.all_page) TextView allPage;
    @BindView(R.id.day) TextView day;
    @BindView(R.id.hour) TextView hour;
    @BindView(R.id.minute) TextView minute;
    @BindView(R.id.seconds) TextView seconds;
    @BindView(R.id.pdf_right_now) TextView pdfRightNow;
    @BindView(R.id.pdf_right_all) TextView pdfRightAll;
    @BindView(R.id.pdf_layout) RelativeLayout pdfLayout;
    @BindView(R.id.right_pdf_layout) LinearLayout rightPdfLayout;
    @BindView(R.id.ban_all) CheckBox banAll;
    @BindView(R.id.distance_time) LinearLayout distanceTime;
    @BindView(R.id.pdf_teacher_name) TextView pdfTeacherName;
    @BindView(R.id.pdf_teacher_layout) RelativeLayout pdfTeacherLayout;
    @BindView(R.id.page_layout) LinearLayout pageLayout;
    @BindView(R.id.teacher_layout) RelativeLayout teacherLayout;
    @BindView(R.id.live_title) TextView liveTitle;
    @BindView(R.id.pdf_right_img) ImageView pdfRightImg;
    @BindView(R.id.emoji) ImageView emoji;
    @BindView(R.id.emoji_grid) GridView emojiGrid;
    @BindView(R.id.start_class) TextView startClass;

    /**
     * Milliseconds the title and bottom bars stay visible after a touch is released, after the
     * settings panel closes, or after the screen resumes, before hideBars removes them.
     */
    private static final long HIDE_DELAY = 3000;
    UserFragment userFragment;
    DiscussFragment discussFragment;
    /**
     * data holds the raw live-detail JSON and stays null until the detail request succeeds; the
     * courseware button does nothing while it is null.
     */
    private String liveCode, data;
    /**
     * Courseware from the detail reply; a FolderDialog position and a courseWare match both index
     * into this list.
     */
    private List<LiveDetailBean.CoursewareListBean> list;
    /**
     * Image URLs of the courseware now in viewPagerPdf, one per page; showWare replaces the list,
     * and setPage and the page listener read it.
     */
    private List<String> imgUrl;
    /**
     * leftIsFolder true means the courseware pager sits in the large folder pane and the camera in
     * cameraLayout. chooseFolder turns true the first time any courseware is shown and never goes
     * back to false.
     */
    private boolean enableCamera = true, enableMicro = true, leftIsFolder = true, chooseFolder = false;
    /**
     * startLive is true only between a successful STARTLIVE and a successful ENDLIVE. sendban and
     * sendWare are guards: while one is false, the next ban-switch change or page change is
     * applied on screen only and is not sent to the room.
     */
    private boolean startLive = false, sendban = true, sendWare = true;
    /**
     * 1 means the front camera and 0 the back one, matching the arguments given to switchCamera;
     * the screen starts on the front camera.
     */
    private int cameraId = 1;
    /**
     * Seconds until the lesson begins, taken from the detail reply and lowered once a second by
     * countDown.
     */
    private long leftTime;
    /**
     * Shared by hideBars, countDown and the reconnect delay; onDestroy clears it and sets it to
     * null, and the network callbacks check for null before they touch it.
     */
    private Handler mHandler = new Handler();
    private WebSocket mSocket;
    /**
     * request and client are built in getData and kept so that a reconnect can open a socket with
     * the same URL and token.
     */
    private Request request;
    private OkHttpClient client;
    /**
     * One listener serves every socket, the first and each reconnected one.
     */
    private EchoWebSocketListener listener;

    /**
     * Posted with HIDE_DELAY and cancelled on every touch down, while the settings panel is open,
     * and on pause, so the bars only disappear after a quiet period.
     */
    private Runnable hideBars = new Runnable() {
        @Override
        public void run() {
            liveTitleLayout.setVisibility(View.GONE);
            liveBottomLayout.setVisibility(View.GONE);
        }
    };

    /**
     * Decrements first and then splits the seconds left, e.g. 90061 shows 1 day, 1 hour, 1 minute,
     * 1 second. The first run is posted with no delay, so it already shows one second less than
     * the server reported. The task reposts itself every second while time remains and hides the
     * countdown row when it reaches zero.
     */
    private Runnable countDown = new Runnable() {
        @Override
        public void run() {
            leftTime--;
            day.setText(leftTime / 86400 + "");
            hour.setText(leftTime % 86400 / 3600 + "");
            minute.setText(leftTime % 3600 / 60 + "");
            seconds.setText(leftTime % 60 + "");
            if (leftTime > 0) {
                mHandler.postDelayed(this, 1000);
            } else {
                distanceTime.setVisibility(View.GONE);
            }
        }
    };

    /**
     * The intent's liveCode must be read before initTab and getData, which hand it to the
     * fragments and to the server; the screen is kept on and shown fullscreen in sticky immersive
     * mode.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_live);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        liveCode = getIntent().getStringExtra("liveCode");

        // 断线 2 秒后用同一请求重连，页面销毁后不再重连
        listener = new EchoWebSocketListener(new EchoWebSocketListener.disConnectListener() {
            @Override
            public void reconnect() {
                // Reading the field into a local and checking it for null is what ends
                // reconnecting once onDestroy has run.
                Handler handler = mHandler;
                if (handler == null) return;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Replaces mSocket, so send and onDestroy always act on the newest socket.
                        // A disconnect can only follow the socket opened in getData, so client and
                        // request are already set by then.
                        mSocket = client.newWebSocket(request, listener);
                    }
                }, 2000);
            }
        }, this);

        // Every page change updates both page counters. Unless showWare is positioning the pager
        // itself, the change also tells the room which image is now shown.
        viewPagerPdf.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setPage(position);
                if (sendWare) {
                    send("courseware", imgUrl.get(position));
                }
            }
        });

        // A change made by code after sendban was cleared only resets the flag. A change by the
        // lecturer sends allBanned or removeAllBanned with an empty value.
        banAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!sendban) {
                    sendban = true;
                } else {
                    send(isChecked ? "allBanned" : "removeAllBanned", "");
                }
            }
        });

        emoji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is closed before the grid opens, and tapping the input box closes
                // the grid again, so only one input panel is up at a time.
                if (emojiGrid.getVisibility() == View.VISIBLE) {
                    emojiGrid.setVisibility(View.GONE);
                } else {
                    ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                            .hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                    emojiGrid.setVisibility(View.VISIBLE);
                }
            }
        });
        inputEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emojiGrid.setVisibility(View.GONE);
            }
        });
        emojiGrid.setAdapter(new EmojiAdapter(this));
        emojiGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 输入框显示图片，发送的仍是表情代码
                EmojiBean bean = (EmojiBean) parent.getItemAtPosition(position);
                SpannableString span = new SpannableString(bean.getTitle());
                span.setSpan(new ImageSpan(LiveActivity.this, bean.getId()), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The span covers exactly the characters of the emoji code, so the text that send
                // reads back with toString still holds the code.
                inputEdit.getText().insert(inputEdit.getSelectionStart(), span);
            }
        });

        // Before the stream starts, one tap begins the allow-then-start chain. Once live, a tap
        // asks for confirmation and only then requests ENDLIVE.
        startClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!startLive) {
                    liveRequest(NetConfig.ALLOWLIVE);
                    return;
                }
                new PublicTwoDialog(LiveActivity.this, "确定要结束直播吗？", new PublicTwoDialog.OnClickCallBack() {
                    @Override
                    public void conform() {
                        liveRequest(NetConfig.ENDLIVE);
                    }

                    @Override
                    public void cancel() {
                    }
                }, "取消", "结束").show();
            }
        });

        initTab();
        getData();
    }

    /**
     * Both fragments get the live code. Discussion is tab 0 and users is tab 1, which setCount
     * relies on when it relabels tab 1.
     */
    private void initTab() {
        ArrayList<String> titles = new ArrayList<>();
        titles.add("讨论");
        titles.add("用户");
        Bundle bundle = new Bundle();
        bundle.putString("liveCode", liveCode);
        discussFragment = new DiscussFragment();
        userFragment = new UserFragment();
        discussFragment.setArguments(bundle);
        userFragment.setArguments(bundle);
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(discussFragment);
        fragmentList.add(userFragment);
        viewPager.setAdapter(new MineFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * 直播详情：标题、课件、讲师名、禁言状态、开课倒计时，然后连接直播间
     */
    private void getData() {
        OkHttpUtils.post().url(NetConfig.LIVEDETAIL)
                .addParams("access_token", CommonData.TOKEN)
                .addParams("liveCode", liveCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyToast.showToast(getString(R.string.get_msg_fail));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LiveDetailBean bean = new Gson().fromJson(response, LiveDetailBean.class);
                        // Returns without changes if the screen was destroyed meanwhile or the
                        // server reports failure; data then stays null and the courseware button
                        // stays inert.
                        if (mHandler == null || !bean.isSuccess()) {
                            return;
                        }
                        // Kept raw because FolderDialog parses the same reply again, so its
                        // positions line up with list.
                        data = response;
                        list = bean.getCoursewareList();
                        LiveDetailBean.LessonBean lesson = bean.getLesson();
                        liveTitle.setText(lesson.getTitle());
                        teacherName.setText(lesson.getLecturerName() + "[老师]");
                        pdfTeacherName.setText(lesson.getLecturerName() + "[老师]");
                        // The socket URL is the netconfig.base value with its http scheme turned
                        // into ws (https becomes wss), then the room path, the live code and the
                        // token from this reply.
                        request = new Request.Builder()
                                .url(System.getProperty("netconfig.base", "https://manage.example/").replaceFirst("^http", "ws")
                                        + "websocket/live/" + liveCode + "?token=" + bean.getToken())
                                .build();
                        client = new OkHttpClient();
                        mSocket = client.newWebSocket(request, listener);
                        leftTime = lesson.getRemainBeginSecond();
                        // The countdown runs only when liveStatus is 0 and the start time still
                        // lies ahead.
                        if (lesson.getLiveStatus() == 0 && leftTime > 0) {
                            distanceTime.setVisibility(View.VISIBLE);
                            mHandler.post(countDown);
                        }
                        // When the room is already all-banned, sendban is cleared first, so
                        // checking the switch only mirrors the server and nothing is sent back.
                        if (lesson.getIsAllBanned() == 1) {
                            sendban = false;
                            banAll.setChecked(true);
                        }
                    }
                });
    }

    /**
     * 允许直播 → 开始直播 → 推流；结束直播 → 停止推流（直播间随后收到 stopLive）
     */
    private void liveRequest(final String url) {
        OkHttpUtils.post().url(url)
                .addParams("access_token", CommonData.TOKEN)
                .addParams("liveCode", liveCode)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        MyToast.showToast(getString(R.string.check_net));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // A failure shows the server's message and ends the chain. ALLOWLIVE
                        // success at once requests STARTLIVE; STARTLIVE success starts pushing and
                        // drops the countdown; success for any other url, which here is ENDLIVE,
                        // stops pushing.
                        CommonOBean bean = new Gson().fromJson(response, CommonOBean.class);
                        if (!bean.isSuccess()) {
                            MyToast.showToast(bean.getErrormsg());
                        } else if (url.equals(NetConfig.ALLOWLIVE)) {
                            liveRequest(NetConfig.STARTLIVE);
                        } else if (url.equals(NetConfig.STARTLIVE)) {
                            startLive = true;
                            liveCameraRight.start();
                            startClass.setText("结束直播");
                            // Once live, the countdown runnable and its row are removed so they no
                            // longer show time to a start that has already happened.
                            mHandler.removeCallbacks(countDown);
                            distanceTime.setVisibility(View.GONE);
                        } else {
                            startLive = false;
                            liveCameraRight.stop();
                            startClass.setText("开始直播");
                        }
                    }
                });
    }

    /**
     * Serialises a type/value pair as JSON. Nothing is sent until the first socket exists, so
     * changes made before the detail reply are dropped.
     */
    private void send(String type, String value) {
        SendMsgBean bean = new SendMsgBean();
        bean.setType(type);
        bean.setValue(value);
        if (mSocket != null) {
            mSocket.send(new Gson().toJson(bean));
        }
    }

    /**
     * Positions are shown 1-based on both the large and the small pane, e.g. position 0 of five
     * images shows 1 and /5.
     */
    private void setPage(int position) {
        nowPage.setText((position + 1) + "");
        allPage.setText("/" + imgUrl.size());
        pdfRightNow.setText((position + 1) + "");
        pdfRightAll.setText("/" + imgUrl.size());
    }

    /**
     * 显示第 i 个课件的第 page 页（ppt 每页一张图，其它类型只有文件本身一页），不广播
     */
    private void showWare(int i, int page) {
        LiveDetailBean.CoursewareListBean ware = list.get(i);
        imgUrl = new ArrayList<>();
        if ("ppt".equals(ware.getType())) {
            for (LiveDetailBean.CoursewareListBean.ImageListBean image : ware.getImageList()) {
                imgUrl.add(image.getImageUrl());
            }
        } else {
            imgUrl.add(ware.getFileUrl());
        }
        // Once any courseware is chosen, the placeholder images in both panes are hidden and the
        // page counters may show.
        chooseFolder = true;
        pdfImgLeft.setVisibility(View.GONE);
        pdfRightImg.setVisibility(View.GONE);
        // sendWare is cleared around setAdapter and setCurrentItem so the page listener they
        // trigger does not broadcast. Callers that want a broadcast send it themselves, as the
        // folder dialog handler does.
        sendWare = false;
        viewPagerPdf.setAdapter(new MyImageAdapter(imgUrl, this));
        viewPagerPdf.setCurrentItem(page);
        sendWare = true;
        setPage(page);
        layoutPanes();
    }

    /**
     * 大屏（左）与小屏（右）的讲师名与页码
     */
    private void layoutPanes() {
        // The lecturer name shows in whichever pane holds the camera, and the page counters show
        // in the pane that holds the courseware once one is chosen. pdfLayout is hidden only while
        // the courseware pane is large and nothing has been chosen yet.
        teacherName.setVisibility(leftIsFolder ? View.VISIBLE : View.GONE);
        pdfTeacherLayout.setVisibility(leftIsFolder ? View.GONE : View.VISIBLE);
        pageLayout.setVisibility(leftIsFolder && chooseFolder ? View.VISIBLE : View.GONE);
        rightPdfLayout.setVisibility(!leftIsFolder && chooseFolder ? View.VISIBLE : View.GONE);
        pdfLayout.setVisibility(!leftIsFolder || chooseFolder ? View.VISIBLE : View.GONE);
    }

    /**
     * Marks one option of a settings pair as selected (blue background, white text) and the other
     * as unselected.
     */
    private void choose(TextView on, TextView off) {
        on.setBackgroundResource(R.drawable.bg_10dp_blue);
        on.setTextColor(getResources().getColor(R.color.white));
        off.setBackgroundResource(R.drawable.bg_10dp_6d);
        off.setTextColor(getResources().getColor(R.color.black_6));
    }

    /**
     * 课件与摄像头交换大小屏
     */
    private void swapScreen(boolean folderLeft) {
        // The buttons are restyled even when nothing moves. The early return keeps a repeated tap
        // from detaching and re-adding the views.
        choose(folderLeft ? screenLeft : screenRight, folderLeft ? screenRight : screenLeft);
        if (leftIsFolder == folderLeft) {
            return;
        }
        // Both views are detached before being added to the swapped containers, because an Android
        // view can have only one parent.
        leftIsFolder = folderLeft;
        ((ViewGroup) viewPagerPdf.getParent()).removeView(viewPagerPdf);
        ((ViewGroup) liveCameraRight.getParent()).removeView(liveCameraRight);
        (folderLeft ? folder : cameraLayout).addView(viewPagerPdf);
        (folderLeft ? cameraLayout : folder).addView(liveCameraRight);
        layoutPanes();
    }

    /**
     * switchCamera takes no side, so it is called only on a real change, which keeps cameraId in
     * step with the camera in use.
     */
    private void switchCamera(int id) {
        choose(id == 1 ? cameraFront : cameraBack, id == 1 ? cameraBack : cameraFront);
        if (cameraId != id) {
            cameraId = id;
            liveCameraRight.switchCamera();
        }
    }

    /**
     * One handler for every bound click in the bars and the settings panel.
     */
    @OnClick({R.id.live_close, R.id.live_setting, R.id.live_camera_btn, R.id.live_micro_btn, R.id.live_folder,
            R.id.camera_front, R.id.camera_back, R.id.quality_left, R.id.quality_right,
            R.id.send, R.id.screen_left, R.id.screen_right, R.id.other_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.live_close:
                onBackPressed();
                break;
            // Opening settings cancels any pending hide so the bars stay while the panel is up.
            // Tapping other_view outside it closes the panel and restarts the hide timer.
            case R.id.live_setting:
                settingLayout.setVisibility(View.VISIBLE);
                mHandler.removeCallbacks(hideBars);
                break;
            case R.id.other_view:
                settingLayout.setVisibility(View.GONE);
                mHandler.postDelayed(hideBars, HIDE_DELAY);
                break;
            case R.id.live_camera_btn:
                // Camera and microphone are simple toggles; mute takes the inverse of enableMicro.
                enableCamera = !enableCamera;
                liveCameraBtn.setImageResource(enableCamera ? R.drawable.switch_thumb_on : R.drawable.switch_thumb_off);
                liveCameraRight.setCameraEnabled(enableCamera);
                break;
            case R.id.live_micro_btn:
                enableMicro = !enableMicro;
                liveMicroBtn.setImageResource(enableMicro ? R.drawable.switch_thumb_on : R.drawable.switch_thumb_off);
                liveCameraRight.mute(!enableMicro);
                break;
            case R.id.camera_front:
                switchCamera(1);
                break;
            case R.id.camera_back:
                switchCamera(0);
                break;
            case R.id.quality_left:
                choose(qualityLeft, qualityRight);
                liveCameraRight.setHighQuality(false);
                break;
            case R.id.quality_right:
                choose(qualityRight, qualityLeft);
                liveCameraRight.setHighQuality(true);
                break;
            case R.id.screen_left:
                swapScreen(true);
                break;
            case R.id.screen_right:
                swapScreen(false);
                break;
            case R.id.live_folder:
                // Ignored until the detail reply has been stored.
                if (data == null) {
                    break;
                }
                FolderDialog folderDialog = new FolderDialog();
                Bundle bundle = new Bundle();
                bundle.putString("response", data);
                folderDialog.setArguments(bundle);
                folderDialog.show(getSupportFragmentManager(), "LiveActivity");
                folderDialog.setOnClickListener(new FolderDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // Shows the chosen file from its first page, then broadcasts that first
                        // image, because showWare itself never sends.
                        showWare(i, 0);
                        send("courseware", imgUrl.get(0));
                    }
                });
                break;
            case R.id.send:
                // The trimmed text goes out as type msg, and the input box is cleared right after.
                send("msg", inputEdit.getText().toString().trim());
                inputEdit.setText("");
                break;
        }
    }

    /**
     * Relabels the user tab through runOnUiThread, so the fragment can call it from any thread;
     * e.g. 3 shows 用户(3), while 0 shows the plain label.
     */
    @Override
    public void setCount(final int count) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tabLayout.getTabAt(1).setText(count != 0 ? "用户(" + count + ")" : "用户");
            }
        });
    }

    @Subscribe
    public void ban(BanEvent banEvent) {
        SendMsgBean bean = new SendMsgBean();
        bean.setType(banEvent.getType());
        bean.setValue(banEvent.getId() + "");
        bean.setName(banEvent.getName());
        mSocket.send(new Gson().toJson(bean));
    }

    @Subscribe
    public void get(final MsgEvent event) {
        showMsg(event.getMsg(), false);
    }

    @Subscribe
    public void userJoin(UserJoinEvent event) {
        showMsg(event.getMsg(), true);
    }

    @Subscribe
    public void userLeave(UserLeaveEvent event) {
        showMsg(event.getMsg(), true);
    }

    /**
     * 全体禁言的开关与服务器同步，同步时不再发回
     */
    @Subscribe
    public void banned(final BannedEvent event) {
        showMsg(event.getMsg(), true);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The switch follows the raw message text: allBanned checks it, removeAllBanned
                // clears it, and any other ban leaves it alone. setChecked is called only when the
                // state differs, because the same value fires no listener and would leave sendban
                // false, swallowing the lecturer's next real change.
                boolean all = event.getMsg().contains("\"type\":\"allBanned\"");
                if ((all || event.getMsg().contains("\"type\":\"removeAllBanned\"")) && banAll.isChecked() != all) {
                    sendban = false;
                    banAll.setChecked(all);
                }
            }
        });
    }

    /**
     * Posts to the UI thread, adds the message to the discussion and, when freshUsers is set,
     * reloads the user list.
     */
    private void showMsg(final String msg, final boolean freshUsers) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                discussFragment.set(msg);
                if (freshUsers) {
                    userFragment.getData();
                }
            }
        });
    }

    @Subscribe
    public void courseWare(final CourseWareEvent event) {
        final String value = new Gson().fromJson(event.getMsg(), CourseWareBean.class).getValue();
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < list.size(); i++) {
                    LiveDetailBean.CoursewareListBean ware = list.get(i);
                    if ("ppt".equals(ware.getType())) {
                        for (int j = 0; j < ware.getImageList().size(); j++) {
                            if (value.equals(ware.getImageList().get(j).getImageUrl())) {
                                showWare(i, j);
                                return;
                            }
                        }
                    } else if (value.equals(ware.getFileUrl())) {
                        showWare(i, 0);
                        return;
                    }
                }
            }
        });
    }

    @Subscribe
    public void stopLive(StopLiveEvent event) {
        closeDialog("直播结束");
    }

    @Subscribe
    public void multiple(MultipleClientsEvent event) {
        closeDialog("账户已在其他设备登录,将自动退出");
    }

    @Subscribe
    public void forbidden(ForbidEvent event) {
        closeDialog("超管禁止直播");
    }

    /**
     * Confirming posts FreshEvent on the bus and finishes the screen, the same as leaving through
     * the back button.
     */
    private void closeDialog(final String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                new PublicOneDialog(LiveActivity.this, text, "确定", new PublicOneDialog.MakeSureInterface() {
                    @Override
                    public void makeSure() {
                        YKBus.getInstance().post(new FreshEvent());
                        finish();
                    }
                }).show();
            }
        });
    }

    @Override
    public void onBackPressed() {
        new PublicTwoDialog(this, "确定要退出直播间吗？", new PublicTwoDialog.OnClickCallBack() {
            @Override
            public void conform() {
                YKBus.getInstance().post(new FreshEvent());
                finish();
            }

            @Override
            public void cancel() {
            }
        }, "取消", "退出").show();
    }

    /**
     * 触摸时显示标题栏和底栏，松开 3 秒后隐藏
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mHandler.removeCallbacks(hideBars);
            liveTitleLayout.setVisibility(View.VISIBLE);
            liveBottomLayout.setVisibility(View.VISIBLE);
        } else if (ev.getAction() == MotionEvent.ACTION_UP && settingLayout.getVisibility() != View.VISIBLE) {
            mHandler.postDelayed(hideBars, HIDE_DELAY);
        }
        // The touch still goes on to the views, so showing the bars never swallows a tap.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Bars shown when the screen returns disappear after the usual delay; onPause cancels the
        // pending hide.
        mHandler.postDelayed(hideBars, HIDE_DELAY);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mHandler.removeCallbacks(hideBars);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the queue stops the countdown and any pending reconnect. Setting the handler to
        // null makes late detail and reconnect callbacks return early.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        // Pushing is stopped only if the stream was started, then the socket is cancelled and
        // closed with the normal code 1000.
        if (startLive) {
            liveCameraRight.stop();
        }
        if (mSocket != null) {
            mSocket.cancel();
            mSocket.close(1000, null);
        }
    }
}
