/*
 * Shows a full-screen search overlay that has a text field, a cancel label and a search icon.
 * myShow optionally fills the field with a starting key, opens the keyboard and shows the popup
 * below an anchor view. Pressing the search icon, or the IME send, done or Enter action, passes
 * the field text to onStatues, closes the keyboard and dismisses the popup. Cancel closes the
 * keyboard and dismisses. Every dismissal then calls the listener's onDismiss.
 */
package com.cloud.cdx.cloudfororganization.widget.PopWindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.Utils.KeyBoardUtils;

public class SearchPopupWindow  extends PopupWindow {
    /**
     * Assigned once in the constructor; setHintText and myShow both depend on it being inflated
     * from the search layout.
     */
    final EditText editText;
    View mView;
    Activity mactivity;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Optional callback that is read when each event fires, so it can be set after construction;
     * with it null, submitting just dismisses and the text goes nowhere.
     */
    private OnClickListener onClickListener;
    public  interface OnClickListener{
        void onStatues(String statues);
        void onDismiss();
    }
    public void setHintText(String hint){
        editText.setHint(hint);
    }
    public void myShow(View v, String key){
        // A null or empty key leaves the field's current text and cursor as they are; only a
        // non-empty key replaces them.
        if (!TextUtils.isEmpty(key)){
            Log.d("NetMan", "myShow: "+key);
            editText.setText(key);
            if ( TextUtils.isEmpty(key)){
                editText.setSelection(editText.getHint().toString().length());
            }else {
                // Puts the cursor after the last character, e.g. key "abc" gives selection 3, so
                // typing goes on from the end.
                editText.setSelection(editText.getText().toString().length());
            }
        }
        // The keyboard is requested before the popup is shown, both aimed at the same field.
        KeyBoardUtils.openKeybord(editText,mactivity);
        showAsDropDown(v);
    }

    public SearchPopupWindow(final Activity activity) {
        mactivity=activity;
        mView=((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.widget_popuwindow_search,null);
        editText=mView.findViewById(R.id.edit);
        TextView cancel=mView.findViewById(R.id.cancel);
        ImageView search=mView.findViewById(R.id.search_image);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(editText,activity);
                dismiss();
            }
        });
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Accepts IME send or done, or an Enter key event only on ACTION_DOWN, so the up
                // event of the same press does not submit a second time; event is null for plain
                // IME actions, hence the null check first.
                if (actionId == EditorInfo.IME_ACTION_SEND|| actionId == EditorInfo.IME_ACTION_DONE||(event!=null&&KeyEvent.KEYCODE_ENTER==event.getKeyCode()&&event.getAction()== KeyEvent.ACTION_DOWN)){
                    if (onClickListener!=null){
                        onClickListener.onStatues(editText.getText().toString());
                        // The keyboard is closed only inside this listener branch; with no
                        // listener the popup is dismissed directly.
                        KeyBoardUtils.closeKeybord(editText,activity);
                    }
                    dismiss();
                }
                // Returning false leaves the action unconsumed, so the editor still runs its
                // default handling.
                return false;
            }
        });

        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener!=null){
                    // The same submit steps as the editor action: report the text, close the
                    // keyboard, dismiss.
                    onClickListener.onStatues(editText.getText().toString());
                    KeyBoardUtils.closeKeybord(editText,activity);
                }
                dismiss();
            }
        });
        setContentView(mView);
        //宽度设置为窗口大小
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //高度设置为窗口大小
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        //获取焦点
        setFocusable(true);
        setOutsideTouchable(false);
        //刷新状态
        this.update();

        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        // Swaps the transparent starting color for the black_80 color resource, so the full-screen
        // popup darkens whatever lies beneath it.
        dw.setColor(activity.getResources().getColor(R.color.black_80));
        this.setBackgroundDrawable(dw);

        // Taps on the root outside child widgets that handle their own clicks close the keyboard
        // but keep the popup open.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyBoardUtils.closeKeybord(editText,activity);
            }
        });

        //设置popupwindow 的消失事件
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Runs for every dismissal, from cancel, from submit or from any other dismiss
                // call.
                if (onClickListener!=null){
                    onClickListener.onDismiss();
                }
            }
        });
    }
}
