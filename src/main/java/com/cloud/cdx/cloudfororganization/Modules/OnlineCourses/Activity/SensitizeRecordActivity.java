/*
 * Shows the activation records of one coupon. onCreate binds the views, reads the coupon id from
 * the launching intent, sets the title and sends one POST request. The response callback fills the
 * list with record rows, or with a placeholder row when there are none. Tapping the top image
 * closes the screen.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter.SensitizeRecordAdapter;
import com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Model.SensitizeRecordBean;
import com.cloud.cdx.cloudfororganization.Modules.MyPage.NoContentAdapter;
import com.cloud.cdx.cloudfororganization.R;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class SensitizeRecordActivity extends Activity {

    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.record_list)
    ListView recordList;
    /**
     * Coupon id sent as couponId. It is set once in onCreate, before getData runs.
     */
    String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensitize_record);
        ButterKnife.bind(this);
        // The id is read from a nested bundle under the "data" key, not from a plain string extra,
        // so the launching code must pack it that way.
        id = getIntent().getBundleExtra("data").getString("id");
        title.setText("激活记录");
        getData();
    }

    /**
     * Posts the access token and coupon id. The adapter is set only in onResponse, so when the
     * request fails the list stays as the layout left it.
     */
    public void getData() {
        OkHttpUtils.post().url(NetConfig.SENSITIZERECORD)
                .addParams("access_token", CommonData.TOKEN)
                .addParams("couponId", id)
                .build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }

            @Override
            public void onResponse(String response, int id) {
                // Gson maps the whole response string onto SensitizeRecordBean before its record
                // list is checked.
                SensitizeRecordBean sensitizeRecordBean = new Gson().fromJson(response, SensitizeRecordBean.class);
                // An empty record list swaps in the placeholder adapter.
                if (sensitizeRecordBean.getCouponRecordList().size()==0){
                    recordList.setAdapter(new NoContentAdapter(SensitizeRecordActivity.this));
                }else {
                    recordList.setAdapter(new SensitizeRecordAdapter(SensitizeRecordActivity.this, sensitizeRecordBean.getCouponRecordList()));
                }
            }
        });
    }

    @OnClick(R.id.image)
    public void onViewClicked() {
        finish();
    }
}
