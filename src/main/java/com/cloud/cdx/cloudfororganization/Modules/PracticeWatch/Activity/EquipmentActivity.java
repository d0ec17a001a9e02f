/*
 * Shows a table of devices with name, model, status and four spindle or feed figures, filled from
 * a devList request. initView inflates a header row and sends the request, and onSuccess passes
 * the returned list to the adapter, which binds one row per device. On portrait screens, every
 * header and row cell is rescaled by settingViewWidth to keep its share of the row's natural
 * width. A title-bar button and cancelImage switch the screen between portrait and landscape,
 * hiding the title bar in landscape.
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
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.EquipmentActivityBinding;
import com.cloud.cdx.cloudfororganization.EquipmentAdapterContentBinding;
import com.cloud.cdx.cloudfororganization.EquipmentAdapterHeaderBinding;
import com.cloud.cdx.cloudfororganization.Framework.Base.BaseActivity;
import com.cloud.cdx.cloudfororganization.Framework.Network.BaseCallback;
import com.cloud.cdx.cloudfororganization.Framework.Network.NetManager;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OEEBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.Utils.XLog;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.toast.MyToast;

import java.util.ArrayList;
import java.util.List;

public class EquipmentActivity extends BaseActivity implements BaseCallback<OEEBean> {
    EquipmentActivityBinding binding;
    EquipmentAdapter adapter;
    TitleController titleController;

    /**
     * Reads binding, so initView must already have assigned it. From portrait the button requests
     * landscape, hides the title bar and shows cancelImage. From landscape it requests portrait
     * and reverses both changes.
     */
    @Override
    public void initTitle() {
        titleController = new TitleController(this);
        titleController.setTitleName("设备运行记录");
        titleController.setRightBtnImage(R.mipmap.nav_kanban_landscape);
        titleController.setRightBtn(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int screenNum = getResources().getConfiguration().orientation;
                if (screenNum == Configuration.ORIENTATION_PORTRAIT) {//竖屏  切换到横屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    titleController.setGon();

                    binding.cancelImage.setVisibility(View.VISIBLE);

                } else if (screenNum == Configuration.ORIENTATION_LANDSCAPE) {//横屏  切换到竖屏
                    setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    titleController.setVis();

                    binding.cancelImage.setVisibility(View.GONE);
                }
            }
        });
        binding.setCon(titleController);
    }

    /**
     * Scales a cell to its share of rootWidth, applied to the screen height. Only portrait is
     * handled; in any other orientation the width stays as laid out. Example: a cell 200 wide in a
     * row measured at 1000 gives c = 0.2. With a screen height of 1920 and a status bar of 60, the
     * width becomes (int)(0.2 × 1860) = 372.
     */
    private void settingViewWidth(double rootWidth, TextView textView) {
        final TextView view = textView;
        final double rootW = rootWidth;
        int screenNum = getResources().getConfiguration().orientation;
        if (screenNum == Configuration.ORIENTATION_PORTRAIT) {//手机是竖屏
            // On API level 24, the full screen height is used. On other levels, the status bar
            // height is subtracted first.
            if (Build.VERSION.SDK_INT == 24) {
                // post defers the resize so it runs later on the UI thread rather than inside
                // initView or getView.
                view.post(new Runnable() {
                    @Override
                    public void run() {

                        ViewGroup.LayoutParams linearParams = view.getLayoutParams(); //取控件textView当前的布局参数
                        // An int width divided by the double rootW gives a fractional share, not
                        // integer division.
                        double c = linearParams.width / rootW;
                        int b = (int) (c * ScreenUtils.getScreenHeight(EquipmentActivity.this));
                        linearParams.width = b;// 控件的宽强制设成按比例
                        view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                        XLog.d("asss", "settingViewWidth: " + b + "*" + view.getMeasuredWidth() + "*" + rootW);
                    }
                });
            } else {
                view.post(new Runnable() {
                    @Override
                    public void run() {

                        ViewGroup.LayoutParams linearParams = view.getLayoutParams(); //取控件textView当前的布局参数
                        double c = linearParams.width / rootW;
                        int b = (int) (c * (ScreenUtils.getScreenHeight(EquipmentActivity.this) - ScreenUtils.getStatusHeight(EquipmentActivity.this)));
                        linearParams.width = b;// 控件的宽强制设成按比例
                        view.setLayoutParams(linearParams); //使设置好的布局参数应用到控件
                        XLog.d("asss", "settingViewWidth: " + b + "*" + view.getMeasuredWidth() + "*" + rootW);
                    }
                });
            }

        }
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_equipment);
        EquipmentAdapterHeaderBinding headerViewBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.adapter_equipment_header, null, false);
        // A measure spec of 0 is UNSPECIFIED with size 0, so the header reports its natural
        // content width. That width is the rootWidth every header cell is scaled against.
        headerViewBinding.getRoot().measure(0, 0);
        int width = headerViewBinding.getRoot().getMeasuredWidth();
        settingViewWidth(width, headerViewBinding.text1);
        settingViewWidth(width, headerViewBinding.text2);
        settingViewWidth(width, headerViewBinding.text3);
        settingViewWidth(width, headerViewBinding.text4);
        settingViewWidth(width, headerViewBinding.text5);
        settingViewWidth(width, headerViewBinding.text6);
        settingViewWidth(width, headerViewBinding.text7);


        // The header is added before setAdapter, the order ListView required on older platform
        // versions.
        binding.listView.addHeaderView(headerViewBinding.getRoot());
        adapter = new EquipmentAdapter();
        binding.listView.setAdapter(adapter);
        // This activity is the callback, so the response arrives in onSuccess, onError and
        // onFinished.
        NetManager.getInstance(this).devList(this);
    }

    @Override
    public void setListener() {
        // Leaving landscape through cancelImage restores portrait, shows the title bar and hides
        // cancelImage, matching the title button's landscape branch.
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
    public void onSuccess(OEEBean result) {
        // Only a response flagged as successful replaces the table contents. Otherwise a failure
        // toast is shown and the current rows stay.
        if (result.isSuccess()) {
            adapter.setList(result.getDevList());
        } else {
            MyToast.showToast(getString(R.string.get_msg_fail));
        }
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public void onFinished() {

    }

    public class EquipmentAdapter extends BaseAdapter {
        List<OEEBean.DevListBean> list = new ArrayList<>();

        /**
         * Stores the given list itself rather than a copy, then asks the ListView to redraw.
         */
        public void setList(List<OEEBean.DevListBean> list) {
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
            // The row position serves as the id, so ids are not stable across setList calls.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;

            // New rows are inflated, their seven cells are resized once and held in a ViewHolder
            // set as the tag. Recycled rows reuse that holder and keep their resized widths.
            if (convertView == null) {
                // Passing parent with attach set to false applies the list's layout params without
                // adding the row to the list.
                EquipmentAdapterContentBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.adapter_equipment_content, parent, false);
                convertView = binding.getRoot();
                // Each new row is measured at its natural width, which serves as the rootWidth for
                // its own cells.
                binding.getRoot().measure(0, 0);
                final int width = binding.getRoot().getMeasuredWidth();
                holder = new ViewHolder();

                holder.text1 = binding.text1;
                settingViewWidth(width, binding.text1);
                holder.text2 = binding.text2;
                settingViewWidth(width, binding.text2);
                holder.text3 = binding.text3;
                settingViewWidth(width, binding.text3);

                holder.text4 = binding.text4;
                settingViewWidth(width, binding.text4);
                holder.text5 = binding.text5;
                settingViewWidth(width, binding.text5);
                holder.text6 = binding.text6;
                settingViewWidth(width, binding.text6);
                holder.text7 = binding.text7;
                settingViewWidth(width, binding.text7);
                convertView.setTag(holder);


            } else {
                holder = (ViewHolder) convertView.getTag();

            }
            holder.text1.setText(list.get(position).getName());
            holder.text2.setText(list.get(position).getModel());
            holder.text3.setText(list.get(position).getStatus());
            // Six status strings each map to a colour for the status cell. Any other status leaves
            // the cell's text colour as it was.
            if ("运行".equals(list.get(position).getStatus())) {
                holder.text3.setTextColor(getColor(R.color.work));
            } else if ("空闲".equals(list.get(position).getStatus())) {
                holder.text3.setTextColor(getColor(R.color.free));
            } else if ("停机".equals(list.get(position).getStatus())) {
                holder.text3.setTextColor(getColor(R.color.stop));
            } else if ("急停".equals(list.get(position).getStatus())) {
                holder.text3.setTextColor(getColor(R.color.stopq));
            } else if ("故障".equals(list.get(position).getStatus())) {
                holder.text3.setTextColor(getColor(R.color.stopd));

            } else if ("脱机".equals(list.get(position).getStatus())) {
                holder.text3.setTextColor(getColor(R.color.tuoji));

            }
            // Appending "" turns each value into a String, so setText shows it as text.
            holder.text4.setText(list.get(position).getSpindleSpeed() + "");
            holder.text5.setText(list.get(position).getSpindleLoad() + "");
            holder.text6.setText(list.get(position).getSpindleScale() + "");
            holder.text7.setText(list.get(position).getFeedRate() + "");
            return convertView;
        }

        class ViewHolder {
            private TextView text1;
            private TextView text2;
            private TextView text3;
            private TextView text4;
            private TextView text5;
            private TextView text6;
            private TextView text7;
            private TextView text8;
        }


    }
}
