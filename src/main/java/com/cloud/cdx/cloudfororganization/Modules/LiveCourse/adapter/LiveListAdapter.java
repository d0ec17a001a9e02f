/*
 * Binds each scheduled live lesson to a row showing its start time, title and a status label, and
 * routes taps on the row according to that status. A start time in another year gets one format,
 * one on the current day gets a "today" prefix decided by IsToday, and any other gets a third
 * format; IsToday parses with the per-thread formatter from getDateFormat. Taps on live or
 * not-started lessons first make sure camera and microphone permission are granted. They then open
 * the lecturer or assistant screen by comparing the logged-in user's id from CommonData with the
 * lesson's ids.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.cloud.cdx.cloudfororganization.Common.CommonData;
import com.cloud.cdx.cloudfororganization.Common.RecyclerAdapter.RecyclerViewHolder;
import com.cloud.cdx.cloudfororganization.ItemLiveListBinding;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.AssistantLiveActivity;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity.LiveActivity;
import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.bean.LiveListBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.TimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class LiveListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    private static final String TAG = "LiveListAdapter";
    private LayoutInflater inflater;
    /**
     * Held by reference from the caller, and read directly by getItemCount and every bind, so the
     * caller must notify this adapter after changing it.
     */
    private  List<LiveListBean.LessonListBean.ElementsBean> list;
    private Context context;
    /**
     * Static, so every adapter instance shares it; getDateFormat gives each thread its own
     * formatter.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal=new ThreadLocal<SimpleDateFormat>();

    public LiveListAdapter(Context context, List<LiveListBean.LessonListBean.ElementsBean> list){
        this.context=context;
        this.list=list;
        inflater=LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLiveListBinding binding= DataBindingUtil.inflate(inflater,R.layout.item_live_list,parent,false);
        return new RecyclerViewHolder(binding);
    }

    /**
     * Returns true only when the parsed day has the same calendar year and the same day-of-year as
     * the device clock now. Example: a parsed day-of-year of 45 against a current 45 in the same
     * year gives diffDay 0 and true; 46 gives 1 and false, as does any other year. The input must
     * match yyyy-MM-dd, or parse throws ParseException to the caller.
     */
    public static boolean IsToday(String day) throws ParseException {
        boolean b = false;
        Calendar pre = Calendar.getInstance();
        Date predate = new Date(System.currentTimeMillis());
        pre.setTime(predate);

        Calendar cal = Calendar.getInstance();
        Date date = getDateFormat().parse(day);
        cal.setTime(date);

        if (cal.get(Calendar.YEAR) == pre.get(Calendar.YEAR)) {
            int diffDay = cal.get(Calendar.DAY_OF_YEAR) - pre.get(Calendar.DAY_OF_YEAR);

            if (diffDay == 0) {
                b = true;
            }
        }
        return b;
    }
    //每个线程复用一个 SimpleDateFormat 实例
    public static SimpleDateFormat getDateFormat() {
        // SimpleDateFormat keeps mutable state while parsing, so no instance is shared across
        // threads; the first call on a thread creates one with the Chinese locale.
        if (null == DateLocal.get()) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, final int position) {
        final ItemLiveListBinding binding= (ItemLiveListBinding) holder.getBinding();

        // Both times pass through the same formatter, so their first four characters can be
        // compared directly.
        String beginTime= TimeUtils.getFormatTimeYMD(list.get(position).getLiveBeginTime());
        String nowTime= TimeUtils.getFormatTimeYMD(TimeUtils.getCurrentLongTime());
        try {
            Log.e(TAG,beginTime.substring(0,4)+":"+nowTime.substring(0,4));
            // Different leading characters select the getTime2 format; otherwise IsToday chooses
            // between the 今日 ("today") prefix plus getLiveTime and the plain getTime format.
            if (!beginTime.substring(0,4).equals(nowTime.substring(0,4))){
                binding.liveTime.setText(TimeUtils.getTime2(list.get(position).getLiveBeginTime()));
            }else if (IsToday(TimeUtils.getFormatTimeYMD2(list.get(position).getLiveBeginTime()))){
                binding.liveTime.setText("今日"+TimeUtils.getLiveTime(list.get(position).getLiveBeginTime()));
            }else {
                binding.liveTime.setText(TimeUtils.getTime(list.get(position).getLiveBeginTime()));
            }
        }catch (ParseException e){
            e.printStackTrace();
        }
        binding.liveTitle.setText(list.get(position).getTitle());
        // Status 2 means ended: the row is greyed out and a tap only shows the "live has ended"
        // toast. Status 1 is live, and any other value falls to the not-started branch.
        if (list.get(position).getLiveStatus() == 2){
            binding.liveStatus.setText("已结束");
            binding.liveStatus.setTextColor(context.getResources().getColor(R.color.color_9));
            binding.liveTitle.setTextColor(context.getResources().getColor(R.color.color_9));
            binding.liveTime.setTextColor(context.getResources().getColor(R.color.color_9));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Toast.makeText(context,"直播已结束",Toast.LENGTH_SHORT).show();
                }
            });
        }else if (list.get(position).getLiveStatus() == 1){
            binding.liveStatus.setText("直播中");
            binding.liveStatus.setTextColor(context.getResources().getColor(R.color.BorderColorPrimary));
            binding.liveTitle.setTextColor(context.getResources().getColor(R.color.black_3));
            binding.liveTime.setTextColor(context.getResources().getColor(R.color.BorderColorPrimary));
            // Each tap checks the camera first and the microphone second, requests only the first
            // missing one with request code 1, and stops, so the user must tap again after
            // granting. The cast requires the adapter to be built with an Activity context.
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 1);
                    }else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }else if (CommonData.userOBean.getUser().getId() == list.get(position).getLecturerId()){
                        Intent intent=new Intent(context,LiveActivity.class);
                        intent.putExtra("liveCode",list.get(position).getLiveCode());
                        context.startActivity(intent);
                    }else if (CommonData.userOBean.getUser().getId() == list.get(position).getAssistantId()){
                        Intent intent=new Intent(context,AssistantLiveActivity.class);
                        intent.putExtra("liveCode",list.get(position).getLiveCode());
                        context.startActivity(intent);
                    }else {
                        Toast.makeText(context,"没有权限访问直播",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }else {
            // Not-started rows differ from live rows only in the status text and its accent
            // colour; the click path is the same.
            binding.liveStatus.setText("未开始");
            binding.liveStatus.setTextColor(context.getResources().getColor(R.color.colorAccent));
            binding.liveTitle.setTextColor(context.getResources().getColor(R.color.black_3));
            binding.liveTime.setTextColor(context.getResources().getColor(R.color.BorderColorPrimary));
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CAMERA}, 1);
                    }else if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.RECORD_AUDIO}, 1);
                    }else if (CommonData.userOBean.getUser().getId() == list.get(position).getLecturerId()){
                        Intent intent=new Intent(context,LiveActivity.class);
                        intent.putExtra("liveCode",list.get(position).getLiveCode());
                        context.startActivity(intent);
                    }else if (CommonData.userOBean.getUser().getId() == list.get(position).getAssistantId()){
                        Intent intent=new Intent(context,AssistantLiveActivity.class);
                        intent.putExtra("liveCode",list.get(position).getLiveCode());
                        context.startActivity(intent);
                    }else {
                        Toast.makeText(context,"没有权限访问直播",Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
