/*
 * Shows one site letter fetched by its id, renders its HTML body with downloaded images, and lets
 * the reader answer a read receipt. onCreate binds the views, reads the "Id" extra and the stored
 * isAdmin value, then calls getDetail. getDetail loads the letter, sets title, time and the
 * receipt buttons, and hands the body to loadHtmlText. loadHtmlText reads the text view's width on
 * the UI thread, parses the HTML on a new thread where images are fetched, and passes the result
 * to mHandler, which sets the text on the main thread. The agree and disagree buttons post the
 * answer, then turn the agree button into a locked status label.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.ChooseBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Model.LetterDetailBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.SPUtils;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okhttp3.Call;

public class LetterDetailActivity extends Activity implements View.OnClickListener {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.letter_title)
    TextView letterTitle;
    @BindView(R.id.letter_time)
    TextView letterTime;
    @BindView(R.id.letter_content)
    TextView letterContent;
    @BindView(R.id.letter_agree)
    TextView letterAgree;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.letter_disagree)
    TextView letterDisagree;
    /**
     * Letter id from the "Id" extra, sent as msgMailId in every request.
     */
    private String id;
    /**
     * Value 1 blocks the receipt buttons with a toast; anything else, including the default 0,
     * lets them send.
     */
    private int isAdmin;

    public static final String CSS_STYLE = "<style>* {font-size:14px;line-height:18px;}p {color:#666666;}li {color:#666666;} " +
            "body,html,div,p,img{border:0;margin:0;padding:0;</style>";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_letter_detail);
        ButterKnife.bind(this);
        ImageLoader imageLoader = ImageLoader.getInstance();
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        // Initialises the shared ImageLoader singleton with a default configuration each time this
        // screen is created.
        imageLoader.init(configuration);
        title.setText("站内信详情");
        id = getIntent().getStringExtra("Id");
        // Falls back to 0 when nothing is stored under "isAdmin".
        isAdmin = (int) SPUtils.get("isAdmin", 0);
        getDetail();
    }


    /**
     * Sets a TextView's text to the given HTML once it is parsed off the UI thread; the call
     * returns at once and the text arrives later through mHandler.
     */
    public void loadHtmlText(TextView textView, final String html) {
        textView.post(new Runnable() {
            @Override
            public void run() {
                // Read on the UI thread inside post, so the width is that of the view's current
                // layout; oversized images are scaled down to it.
                final int screenWidth = textView.getMeasuredWidth();
                final Message msg = Message.obtain();
                // The Message carries the target view in obj, and its Bundle is filled with the
                // parsed text on the worker thread.
                msg.obj = textView;
                final Bundle bundle = new Bundle();
                // Html.fromHtml calls the ImageGetter for each image and the getter downloads
                // synchronously, so parsing must stay off the UI thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        final Spanned span = Html.fromHtml(html, new Html.ImageGetter() {
                            @Override
                            public Drawable getDrawable(String source) {
                                InputStream is = null;
                                // URL.getContent opens a connection and returns its content
                                // object, which is cast to an InputStream for decoding.
                                try {
                                    is = (InputStream) new URL(source).getContent();
                                    Drawable d = Drawable.createFromStream(is, "src");
                                    // A null result here and in the catch blocks gives fromHtml no
                                    // drawable for that image.
                                    if (d == null) {
                                        return null;
                                    }

                                    // images are shown enlarged 13 times
                                    int width = d.getIntrinsicWidth() * 13;
                                    int height = d.getIntrinsicHeight() * 13;
                                    d.setBounds(0, 0, width, height);

                                    // Example: a 100 by 50 image becomes 1300 by 650; with
                                    // screenWidth 1080 the ratio is 2.0, so bounds become 1080 by
                                    // 540. The nonzero-height test guards the ratio division.
                                    boolean shouldResize = height != 0 & width > screenWidth;
                                    if (shouldResize) {
                                        float ratio = (float) width / height;
                                        int newHeight = (int) (screenWidth / ratio);
                                        d.setBounds(0, 0, screenWidth, newHeight);
                                    }

                                    return d;
                                } catch (MalformedURLException e) {
                                    return null;
                                } catch (IOException e) {
                                    return null;
                                } finally {
                                    // Runs on every exit, including the early null return, so the
                                    // stream opened above is always closed.
                                    if (is != null) {
                                        try {
                                            is.close();
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }

                        }, null);
                        if (mHandler == null)
                            return;
                        // Putting the Spanned in the Bundle as a CharSequence hands it to the main
                        // thread through the Message queue.
                        bundle.putCharSequence("data", span);
                        msg.setData(bundle);
                        mHandler.sendMessage(msg);

                    }
                }).start();

            }
        });

    }

    /**
     * A Handler built with no Looper binds to the constructing thread's Looper; the activity is
     * created on the main thread, so handleMessage can touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            CharSequence c = (CharSequence) msg.getData().get("data");
            // The target view comes from msg.obj, so one handler serves any TextView passed to
            // loadHtmlText.
            TextView v = (TextView) msg.obj;
            v.setText(c);
        }
    };


    private String getHtmlData(String bodyHTML) {

        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width: 100%; width:auto; height:auto;}</style>"
                + "</head>";

        return "<html>" + head + "<body>" + bodyHTML + "</body></html>";
    }

    private void getDetail() {
        // Fetches the letter with the stored access token and the id from the "Id" extra.
        OkHttpUtils.get().url(NetConfig.VIEWLETTER).addParams("access_token", CommonData.TOKEN).addParams("msgMailId", id).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("LetterFragmentsssss", response);
                // The response is parsed by Gson into LetterDetailBean, and its success flag gates
                // all view updates.
                LetterDetailBean letterDetailBean = new Gson().fromJson(response, LetterDetailBean.class);
                if (letterDetailBean.isSuccess()) {
                    letterTitle.setText(letterDetailBean.getMsgMail().getTitle() == null ? "" : letterDetailBean.getMsgMail().getTitle());

                    loadHtmlText(letterContent, letterDetailBean.getMsgMail().getContent());
                    // Makes links inside the parsed HTML clickable; it stays on the view when the
                    // text arrives later from mHandler.
                    letterContent.setMovementMethod(LinkMovementMethod.getInstance());
                    letterTime.setText(TimeUtils.getFormatTime(letterDetailBean.getMsgMail().getSendTime()));
                    // needReturnReceipt 0 means no receipt is asked for, so all three receipt
                    // views are hidden and "choose" is stored as true.
                    if (letterDetailBean.getMsgMail().getNeedReturnReceipt() == 0) {
                        letterAgree.setVisibility(View.GONE);
                        letterDisagree.setVisibility(View.GONE);
                        viewLine.setVisibility(View.GONE);
                        SPUtils.put("choose", true);
                    } else {
                        // Only a read letter with a recorded answer is locked: returnReceipt 2
                        // shows the disagreed label and 1 the agreed label, both on the agree
                        // button with the disagree button hidden; any other combination leaves
                        // both buttons active.
                        if (letterDetailBean.getMsgMail().getIsRead() == 1) {
                            if (letterDetailBean.getMsgMail().getReturnReceipt() == 2) {
                                letterDisagree.setVisibility(View.GONE);
                                letterAgree.setClickable(false);
                                letterAgree.setText("不同意");
                                letterAgree.setTextColor(getResources().getColor(R.color.black_c));
                                letterAgree.setBackground(getResources().getDrawable(R.drawable.choose_agree));
                            } else if (letterDetailBean.getMsgMail().getReturnReceipt() == 1) {
                                letterDisagree.setVisibility(View.GONE);
                                letterAgree.setText("已同意");
                                letterAgree.setTextColor(getResources().getColor(R.color.black_c));
                                letterAgree.setClickable(false);
                                letterAgree.setBackground(getResources().getDrawable(R.drawable.choose_agree));
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * 同意阅读回执
     */
    private void agree() {
        // Posts the agree answer; on success the screen switches to the same locked agreed state
        // getDetail shows for returnReceipt 1, and "choose" is stored as true.
        OkHttpUtils.post().url(NetConfig.LETTERAGREE).addParams("msgMailId", id).addParams("access_token", CommonData.TOKEN).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("LetterDetailActivity", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                ChooseBean chooseBean = new Gson().fromJson(response, ChooseBean.class);
                if (chooseBean.isSuccess()) {
                    letterDisagree.setVisibility(View.GONE);
                    letterAgree.setText("已同意");
                    letterAgree.setClickable(false);
                    letterAgree.setTextColor(getResources().getColor(R.color.black_c));
                    letterAgree.setBackground(getResources().getDrawable(R.drawable.choose_agree));
                    SPUtils.put("choose", true);
                }
                Log.e("LetterDetailActivity", response);
            }
        });
    }

    /**
     * 不同意阅读回执
     */
    private void disagree() {
        // Posts the disagree answer; on success the agree button becomes the unclickable disagreed
        // label and the disagree button is hidden.
        OkHttpUtils.post().url(NetConfig.LETTERDISAGREE).addParams("msgMailId", id).addParams("access_token", CommonData.TOKEN).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Log.e("LetterDetailActivitys", e.toString());
            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("LetterDetailActivitys", response);
                ChooseBean chooseBean = new Gson().fromJson(response, ChooseBean.class);
                if (chooseBean.isSuccess()) {
                    letterDisagree.setVisibility(View.GONE);
                    letterAgree.setClickable(false);
                    letterAgree.setText("不同意");
                    letterAgree.setTextColor(getResources().getColor(R.color.text_one));
                    letterAgree.setBackground(getResources().getDrawable(R.drawable.choose_agree));
                    SPUtils.put("choose", true);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Bound by ButterKnife.bind in onCreate; both receipt buttons go through the same isAdmin
     * check before any request.
     */
    @OnClick({R.id.letter_disagree, R.id.letter_agree, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.letter_disagree:
                if (isAdmin == 1) {
                    Toast.makeText(this, "仅限超级管理员点击", Toast.LENGTH_SHORT).show();
                } else {
                    disagree();
                }
                break;
            case R.id.letter_agree:
                if (isAdmin == 1) {
                    Toast.makeText(this, "仅限超级管理员点击", Toast.LENGTH_SHORT).show();
                } else {
                    agree();
                }
                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
