/*
 * Shows a dialog with one button in the YKDialog style. The constructors store the message text,
 * an optional button label and an optional callback, and onCreate inflates the layout, fills in
 * the message and wires up the button. Pressing the button runs the callback, if there is one, and
 * then dismisses the dialog.
 */
package com.cloud.cdx.cloudfororganization.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

public class PublicOneDialog extends Dialog {
    TextView makeSureText;
    TextView mTitleView;
    private String title;
    private String rightText;
    MakeSureInterface mInterface ;
    public interface MakeSureInterface{
        void makeSure();
    }
    /**
     * Only this constructor sets the button label and the callback. The other two leave both null,
     * so the button keeps its layout text and only closes the dialog.
     */
    public PublicOneDialog(Context context, String title, String rightText,MakeSureInterface mInterface) {
        super(context,R.style.YKDialog);
        this.title=title;
        this.rightText=rightText;
        this.mInterface=mInterface;
    }

    public PublicOneDialog(Context context,String title) {
        super(context,R.style.YKDialog);
        this.title=title;
    }



    public PublicOneDialog(Context context, int theme,String title) {
        super(context, theme);
        this.title=title;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_dialog_one);
        mTitleView = findViewById(R.id.msgText);
        makeSureText =  findViewById(R.id.makeSureText);
        if (rightText != null) {
            makeSureText.setText(rightText);
        }
        mTitleView.setText(title);
        makeSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface != null){
                    mInterface.makeSure();
                }
                // The callback runs first, while the dialog is still showing.
                dismiss();
            }
        });
    }
}
