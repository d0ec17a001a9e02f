/*
 * Shows counts and durations of devices in five states and draws them as a disc chart. onCreate
 * binds the views and calls getData, which posts the access token to the device list URL and
 * parses the reply into OEEBean with Gson. For each status entry matching one of five status
 * strings, it writes the count with "台" and the duration with "h", and keeps the count in one of
 * num1 to num5. A DiscView is then added to discLayout with one item for each nonzero count. The
 * back button finishes the activity.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetConfig;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OEEBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.DataItem;
import com.cloud.cdx.cloudfororganization.widget.DiscView;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class EquipmentStatusActivity extends Activity {
    private static final String TAG = "EquipmentStatusActivity";
    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.work_num)
    TextView workNum;
    @BindView(R.id.work_time)
    TextView workTime;
    @BindView(R.id.free_num)
    TextView freeNum;
    @BindView(R.id.free_time)
    TextView freeTime;
    @BindView(R.id.stop_num)
    TextView stopNum;
    @BindView(R.id.stop_time)
    TextView stopTime;
    @BindView(R.id.stopq_num)
    TextView stopqNum;
    @BindView(R.id.stopq_time)
    TextView stopqTime;
    @BindView(R.id.stopd_num)
    TextView stopdNum;
    @BindView(R.id.stopd_time)
    TextView stopdTime;
    @BindView(R.id.disc_layout)
    RelativeLayout discLayout;
    /**
     * Chart items, filled only after a response. getData runs once from onCreate, so the list is
     * built once.
     */
    List<DataItem> items=new ArrayList<>();
    /**
     * Counts for the five states in the order of the status checks below. A state missing from the
     * response stays 0 and gets no chart item.
     */
    private   int num1=0,num2=0,num3=0,num4=0,num5=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_equipment_status);
        // Binding runs after setContentView so the annotated views can be found in the inflated
        // layout.
        ButterKnife.bind(this);
        title.setText("设备实时状态");
        getData();
    }

    private void getData() {
        // Posts the token as a form parameter. On error nothing is shown and the chart is never
        // added.
        OkHttpUtils.post()
                .url(NetConfig.devList)
                .addParams("access_token",CommonData.TOKEN)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id){
                        OEEBean oeeBean=new Gson().fromJson(response,OEEBean.class);
                        // Entries whose status matches none of the five strings are skipped. If a
                        // status appears twice, the later entry overwrites the count and texts.
                        for(int i=0;i<oeeBean.getStatusList().size();i++){
                            if("运行".equals(oeeBean.getStatusList().get(i).getStatus())){
                                // getCount is passed to Integer.parseInt, so a count that is not a
                                // decimal integer throws NumberFormatException here.
                                num1= Integer.parseInt(oeeBean.getStatusList().get(i).getCount());
                                workNum.setText(oeeBean.getStatusList().get(i).getCount()+"台");
                                workTime.setText(oeeBean.getStatusList().get(i).getDuration()+"h");
                            }else if("空闲".equals(oeeBean.getStatusList().get(i).getStatus())){
                                num2= Integer.parseInt(oeeBean.getStatusList().get(i).getCount());
                                freeNum.setText(oeeBean.getStatusList().get(i).getCount()+"台");
                                freeTime.setText(oeeBean.getStatusList().get(i).getDuration()+"h");
                            }else if("停机".equals(oeeBean.getStatusList().get(i).getStatus())){
                                num3= Integer.parseInt(oeeBean.getStatusList().get(i).getCount());
                                stopNum.setText(oeeBean.getStatusList().get(i).getCount()+"台");
                                stopTime.setText(oeeBean.getStatusList().get(i).getDuration()+"h");
                            }else if("急停".equals(oeeBean.getStatusList().get(i).getStatus())){
                                num4= Integer.parseInt(oeeBean.getStatusList().get(i).getCount());
                                stopqNum.setText(oeeBean.getStatusList().get(i).getCount()+"台");
                                stopqTime.setText(oeeBean.getStatusList().get(i).getDuration()+"h");
                            }else if("故障".equals(oeeBean.getStatusList().get(i).getStatus())){
                                num5= Integer.parseInt(oeeBean.getStatusList().get(i).getCount());
                                stopdNum.setText(oeeBean.getStatusList().get(i).getCount()+"台");
                                stopdTime.setText(oeeBean.getStatusList().get(i).getDuration()+"h");
                            }
                        }
                        DiscView discView=new DiscView(EquipmentStatusActivity.this);
                        discLayout.addView(discView);
                        // Example: counts "3" for "运行" and "0" for "空闲" leave num1 = 3 and num2 =
                        // 0, so only one item, of value 3 in the work colour, is added for those
                        // two states.
                        if(num1!=0){ items.add(new DataItem(num1,"运行","",getResources().getColor(R.color.work)));}
                        if(num2!=0){ items.add(new DataItem(num2,"空闲","",getResources().getColor(R.color.free)));}
                        if(num3!=0){ items.add(new DataItem(num3,"停机","",getResources().getColor(R.color.stop)));}
                        if(num4!=0){ items.add(new DataItem(num4,"急停","",getResources().getColor(R.color.stopq)));}
                        if(num5!=0){ items.add(new DataItem(num5,"故障 ","",getResources().getColor(R.color.stopd)));}
                        discView.setItems(items);
                    }
                });
    }

    /**
     * Bound to the back button's click through the binding class.
     */
    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }
}
