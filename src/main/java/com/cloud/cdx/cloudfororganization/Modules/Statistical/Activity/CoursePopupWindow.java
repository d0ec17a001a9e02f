/*
 * A bottom sheet popup lets the user pick up to three courses from a list and hands the picked
 * ones to a listener. The course list arrives through setListBeans, is sorted by id, and is shared
 * with CoursePopupAdapter. Taps on rows flip each bean's choose flag in place and refresh the
 * adapter. myShow clears every flag, dims the host window and shows the sheet; confirm collects
 * the chosen beans, calls the listener and dismisses, which restores full opacity. setListBeans
 * relies on the adapter the constructor creates.
 */
package com.cloud.cdx.cloudfororganization.Modules.Statistical.Activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.cloud.cdx.cloudfororganization.CoursePopupWindowBinding;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudyStatisticsOBean;
import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.ScreenUtils;
import com.cloud.cdx.cloudfororganization.widget.SortListUtil;

import java.util.ArrayList;
import java.util.List;

public class CoursePopupWindow extends PopupWindow {
    CoursePopupWindowBinding binding;
    Activity activity;
    /**
     * Holds the course beans shown in the list; their choose flags are the selection state, read
     * by confirm and cleared by myShow.
     */
    private List<StudyStatisticsOBean.CourseListBean> listBeans=new ArrayList<>();
    CoursePopupAdapter groupPopAdapter;
    public OnClickListener onClickListener;
    /**
     * Reused for every confirm: it is cleared and refilled each time and passed by reference to
     * onSelector, so a receiver that keeps it should copy it.
     */
    List<StudyStatisticsOBean.CourseListBean> SelectorList=new ArrayList<>();
    public void setListBeans(List<StudyStatisticsOBean.CourseListBean> listBeans) {
        this.listBeans = listBeans;
        // The field is replaced by SortListUtil's result ordered by id ascending, and that sorted
        // list is what the adapter and the click handlers index.
        this.listBeans = SortListUtil.sort(listBeans, "id", "asc");

        groupPopAdapter.setListBeans(this.listBeans);
    }

    public CoursePopupWindow(final Activity activity) {
        this.activity=activity;
        binding= DataBindingUtil.inflate((LayoutInflater) activity
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE),
                R.layout.widget_course_popup_choose, null, false);
        groupPopAdapter=new CoursePopupAdapter(activity,listBeans);
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rebuilds the selection from the choose flags in list order, so an item chosen
                // and then unchosen before confirm is not included.
                if (!SelectorList.isEmpty()){
                    SelectorList.clear();
                }
                for (int i = 0; i <listBeans.size() ; i++) {
                    if (listBeans.get(i).isChoose()){
                        SelectorList.add(listBeans.get(i));
                    }
                }
                if (onClickListener!=null){
                    onClickListener.onSelector(SelectorList);
                }
                dismiss();
            }
        });
        binding.listView.setAdapter(groupPopAdapter);
        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                StudyStatisticsOBean.CourseListBean listBean = (StudyStatisticsOBean.CourseListBean) parent.getItemAtPosition(position);

                // Only the entry at index position in listBeans is changed, so row positions are
                // taken to line up with listBeans.
                if (listBean.isChoose()){
                    for (int i = 0; i <listBeans.size() ; i++) {
                        if (i==position) {
                            listBeans.get(i).setChoose(false);
                        }
                    }
                }else {
                    //判断，最多选择3门
                     int  sum=0;
                    // Counts the chosen items; a tap that would add a fourth is ignored, e.g. with
                    // three chosen sum is 3, 3 < 3 fails and nothing changes. Unchoosing is not
                    // limited.
                    for (int i = 0; i <listBeans.size() ; i++) {
                        if (listBeans.get(i).isChoose()) {
                            sum++;
                        }
                    }

                    if (sum < 3) {
                        for (int i = 0; i < listBeans.size(); i++) {
                            if (i == position) {
                                listBeans.get(i).setChoose(true);
                            }
                        }
                    }

                }
                groupPopAdapter.setListBeans(listBeans);

            }
        });
        this.setContentView(binding.getRoot());
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Height is 60% of the screen height, e.g. 1152 px on a 1920 px screen; the width spans
        // the parent.
        this.setHeight((int) (ScreenUtils.getScreenHeight(activity)*0.6));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setAnimationStyle(R.style.popup_window_anim);
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied in myShow, whichever way the popup closes.
                setBackgroundAlpha(1f,activity);
            }
        });
    }

    /**
     * Every opening starts with nothing chosen, so picks from an earlier opening are not carried
     * over, even if they were never confirmed.
     */
    public void myShow(View v) {

        setBackgroundAlpha(0.5f,activity);
        for (int i = 0; i <listBeans.size() ; i++) {
            if (listBeans.get(i).isChoose()){
                listBeans.get(i).setChoose(false);
            }
        }
        groupPopAdapter.setListBeans(listBeans);
        this.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;

    }
    /**
     * Changes the alpha of the whole host window, not only the area behind the popup.
     */
    public  void setBackgroundAlpha(float bgAlpha, Activity activity) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }
    /**
     * Callback for confirm; it receives the chosen beans, which may be an empty list when nothing
     * was picked.
     */
    public interface OnClickListener {
        void onSelector(List<StudyStatisticsOBean.CourseListBean> SelectorList);
    }
}
