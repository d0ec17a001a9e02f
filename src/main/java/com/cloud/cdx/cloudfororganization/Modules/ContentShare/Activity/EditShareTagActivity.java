/*
 * Lets the user review, delete and add tags for one course or content item, then sends the result
 * to the server. onCreate reads the item type, the id and a comma-separated tag string from the
 * "data" bundle extra into list. That list is the one state shared by rendering, deleting and
 * saving. initLayout rebuilds the FlowLayout chips from list after each delete, and save joins
 * list with any text typed in editTag and hands the JSON array to NetManager, with this activity
 * as the callback. The screen closes only when the server reply reports success.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Modules.ContentShare.View.FlowLayout;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeBaseBean;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class EditShareTagActivity extends Activity implements BaseCallback<SensitizeBaseBean> {

    private static final String TAG = "EditShareTagActivity";
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.edit_tag)
    EditText editTag;
    @BindView(R.id.flowlayout)
    FlowLayout flowlayout;
    private LayoutInflater mInflater;
    /**
     * Current tags in display order; chip i in flowlayout shows list.get(i), and the delete
     * handler relies on that index match.
     */
    ArrayList<String> list = new ArrayList<>();
    private String shareId;
    /**
     * Tag strings split from the bundle; stays null when the incoming tag is the "——" marker, in
     * which case initList is never called.
     */
    private String[] mVals;
    /**
     * "course" routes saves to editCourse; any other value routes them to editShare.
     */
    String type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_share_tag);
        ButterKnife.bind(this);
        // The launching intent must carry a "data" bundle whose "tag" string is non-null, since it
        // is compared and split without a null check.
        Bundle bundle = getIntent().getBundleExtra("data");
        type = bundle.getString("type");
        shareId = bundle.getString("id");
        // The "——" marker means the item has no tags, so list stays empty; otherwise "a,b" becomes
        // two entries.
        if (!"——".equals(bundle.getString("tag"))) {
            mVals = bundle.getString("tag").split(",");
            initList();
        }
        if ("course".equals(type)) { //课程
            title.setText("设置课程标签");
        } else { //内容
            title.setText("设置内容标签");
        }
        save.setVisibility(View.VISIBLE);
        save.setText("完成");
        save.setTextColor(getResources().getColor(R.color.colorAccent));
        mInflater = LayoutInflater.from(this);
        // With an empty list this only clears the FlowLayout.
        initLayout(list);
    }

    private void initLayout(ArrayList<String> arr) {
        /**
         * 先移除所有视图，在添加新的，否则会重复加载
         */
        flowlayout.removeAllViewsInLayout();
        final TextView textViews[] = new TextView[arr.size()];
        final ImageView icons[] = new ImageView[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_label_view, flowlayout, false);
            TextView textView = view.findViewById(R.id.label_name);
            final ImageView icon = view.findViewById(R.id.label_delete);
            textView.setText(list.get(i));
            textViews[i] = textView;
            icons[i] = icon;
            icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finds the tapped chip's index by comparing against the icons captured for
                    // this render, so j equals the tag's position in list. The view and the list
                    // entry are removed together, and the rebuild creates fresh arrays whose
                    // indexes match the shortened list.
                    for (int j = 0; j < icons.length; j++) {
                        if (icon.equals(icons[j])) {
                            //视图、集合联动刷新。
                            flowlayout.removeViewAt(j);
                            list.remove(j);
                            initLayout(list);
                        }
                    }
                }
            });
            flowlayout.addView(view);
        }
    }

    private void initList() {
        for (int i = 0; i < mVals.length; i++) {
            list.add(mVals[i]);
        }
    }

    @OnClick({R.id.back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.save:
                save();
                break;
        }
    }

    //保存标签
    private void save() {
        //有新添加的标签
        if (!editTag.getText().toString().trim().isEmpty()) {
            // Builds the tags to send as the existing ones plus the typed text appended last; for
            // list ["a","b"] and input " c ", the loop copies a and b at i=0,1 and adds "c" at
            // i=2.
            List<String> tagList = new ArrayList<>();
            if (list.size() != 0) {
                for (int i = 0; i < list.size() + 1; i++) {
                    if (i == list.size()) {
                        tagList.add(i, editTag.getText().toString().trim());
                    } else {
                        tagList.add(list.get(i));
                    }
                }
            } else {
                tagList.add(0, editTag.getText().toString().trim());
            }

            if ("course".equals(type)) { //课程
                // When the total would exceed three, a toast is shown and nothing is sent; with
                // three existing tags, any typed text triggers this.
                if (tagList.size() > 3) {
                    Toast.makeText(EditShareTagActivity.this, "最多添加三个标签", Toast.LENGTH_SHORT).show();
                } else {
                    // editCourse takes the id before the field name, while editShare takes it
                    // last; keep that order when changing either call.
                    NetManager.getInstance(this).editCourse(this, shareId, "tag", new Gson().toJson(tagList));
                }
            } else { //内容
                if (tagList.size() > 3) {
                    Toast.makeText(EditShareTagActivity.this, "最多添加三个标签", Toast.LENGTH_SHORT).show();
                } else {
                    NetManager.getInstance(this).editShare(this, "tag", new Gson().toJson(tagList), shareId);
                }
            }
        } else { //没有新添加的标签
            // With nothing typed, the current list is sent as is with no count check, so deleting
            // every tag sends an empty JSON array.
            if ("course".equals(type)) { //课程
                NetManager.getInstance(this).editCourse(this, shareId, "tag", new Gson().toJson(list));
            } else { //内容
                NetManager.getInstance(this).editShare(this, "tag", new Gson().toJson(list), shareId);
            }
        }
    }

    @Override
    public void onSuccess(SensitizeBaseBean result) {
        // A reply whose success flag is false keeps the screen open, with no message shown.
        if (result.isSuccess()) {
            finish();
        }
    }

    @Override
    public void onError(Throwable ex) {
        // Network failures are only logged, and the screen stays open.
        Log.e(TAG, ex.toString());
    }

    @Override
    public void onFinished() {

    }
}
