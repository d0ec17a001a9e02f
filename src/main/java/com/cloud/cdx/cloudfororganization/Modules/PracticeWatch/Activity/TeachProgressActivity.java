/*
 * Lists the teaching progress of each class in a ListView with a header row. A title button
 * switches to landscape and a cancel image switches back. initView inflates the header and
 * rescales its columns, attaches the adapter and asks statistic for data; onSuccess hands the
 * class list to the adapter. settingViewWidth acts only in portrait. There it resizes header and
 * row columns in proportion to the long side of the screen, so the columns keep their ratios.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.PracticeProgressOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.TeachProgressActivityBinding;
import com.cloud.cdx.cloudfororganization.TeachProgressAdapterContentBinding;
import com.cloud.cdx.cloudfororganization.TeachProgressAdapterHeaderBinding;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import java.util.ArrayList;
import java.util.List;

public class TeachProgressActivity extends BaseActivity implements BaseCallback<PracticeProgressOBean> {
    TeachProgressActivityBinding binding;
    TitleController titleController;
    TeachProgressAdapter adapter;
    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        titleController.setTitleName("实训教学进度");
        titleController.setRightBtnImage(R.mipmap.nav_kanban_landscape);
        // From portrait this requests landscape, hides the title and shows the cancel image. From
        // landscape it only requests portrait and leaves the title and cancel image as they are;
        // the cancel image handler restores them.
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int screenNum = getResources().getConfiguration().orientation;

                if (screenNum == Configuration.ORIENTATION_PORTRAIT) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    titleController.setGon();
                    binding.cancelImage.setVisibility(View.VISIBLE);
                } else if (screenNum == Configuration.ORIENTATION_LANDSCAPE) {
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                }
            }
        });
        binding.setCon(titleController);
    }

    /**
     * After the view is posted, its layout width is scaled by the share it takes of the measured
     * row width, times the screen height. For example, a 200 px column in a 1000 px row gives 0.2,
     * and with a 1920 px screen height that becomes 384. The views need fixed pixel widths in
     * their layout for this ratio to mean anything.
     */
    private void settingViewWidth(double width, View textView) {
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            // Only on API level N exactly is the full screen height used; on every other level the
            // status bar height is subtracted first.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N){
                // post runs the resize later on the UI thread, after the current setup has
                // finished.
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams params = textView.getLayoutParams();
                        // width is a double, so the ratio keeps its fraction instead of truncating
                        // to 0.
                        double x = params.width / width;
                        int w = (int) (x * ScreenUtils.getScreenHeight(TeachProgressActivity.this));
                        params.width = w;
                        textView.setLayoutParams(params);
                        XLog.d("asss", "settingViewWidth: " + w + "*" + textView.getMeasuredWidth() + "*" + width);
                    }
                });
            }else {
                textView.post(new Runnable() {
                    @Override
                    public void run() {
                        ViewGroup.LayoutParams params = textView.getLayoutParams();
                        double x = params.width / width;
                        int w = (int) (x * (ScreenUtils.getScreenHeight(TeachProgressActivity.this)- ScreenUtils.getStatusHeight(TeachProgressActivity.this)));
                        params.width = w;
                        textView.setLayoutParams(params);
                        XLog.d("asss", "settingViewWidth: " + w + "*" + textView.getMeasuredWidth() + "*" + width);
                    }
                });
            }

        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teach_progress);
        // The header is measured unconstrained, and its natural width is the denominator for each
        // of its three columns.
        TeachProgressAdapterHeaderBinding headerBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.adapter_teach_progress_header, null, false);
        headerBinding.getRoot().measure(0, 0);
        int w = headerBinding.getRoot().getMeasuredWidth();
        settingViewWidth(w, headerBinding.text1);
        settingViewWidth(w, headerBinding.text2);
        settingViewWidth(w, headerBinding.text3);
        // The header is added before setAdapter, which older ListView versions require.
        binding.listView.addHeaderView(headerBinding.getRoot());
        adapter = new TeachProgressAdapter();
        binding.listView.setAdapter(adapter);
        // Results come back in onSuccess.
        NetManager.getInstance(this).statistic(this);
    }

    @Override
    public void setListener() {
        // Returns to portrait and brings back the title bar hidden by the landscape button.
        binding.cancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                titleController.setVis();
                binding.cancelImage.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onSuccess(PracticeProgressOBean result) {
        if(result.isSuccess()){
            // The adapter takes this list as its data and refreshes.
            adapter.setList(result.getClassList());
        }else{
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    /**
     * An inner, non-static class, so getView can call the activity's settingViewWidth.
     */
    public class TeachProgressAdapter extends BaseAdapter {
        List<PracticeProgressOBean.ClassListBean> list = new ArrayList<>();
        /**
         * The adapter keeps the caller's list reference and redraws through notifyDataSetChanged.
         */
        public void setList(List<PracticeProgressOBean.ClassListBean> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder holder;
            // A new row is inflated, measured and width-scaled only once; recycled rows reuse the
            // holder stored in the tag, along with its already scaled widths.
            if (convertView == null) {
                TeachProgressAdapterContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_teach_progress_content, parent, false);
                convertView = binding.getRoot();
                binding.getRoot().measure(0, 0);
                int w = binding.getRoot().getMeasuredWidth();
                holder = new ViewHolder();
                holder.text1 = binding.text1;
                settingViewWidth(w, holder.text1);
                holder.text2 = binding.text2;
                settingViewWidth(w, holder.text2);
                holder.text3 = binding.text3;
                settingViewWidth(w, holder.text3);
                holder.text4 = binding.text4;
                settingViewWidth(w, holder.text4);
                holder.linearLayout = binding.layout;
                settingViewWidth(w, holder.linearLayout);
                holder.progressBar = binding.progress;
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.text1.setText(list.get(position).getName());
            holder.text2.setText(list.get(position).getSimulationName());
            // The same progress number drives both the percent text and the bar. The bar's maximum
            // comes from the layout.
            holder.text4.setText(list.get(position).getProgress()+"%");
            holder.progressBar.setProgress(list.get(position).getProgress());
            return convertView;
        }

        class ViewHolder {
            private TextView text1;
            private TextView text2;
            private TextView text3;
            private TextView text4;
            private LinearLayout linearLayout;
            private ProgressBar progressBar;
        }
    }
}
