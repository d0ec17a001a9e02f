/*
 * Shows a confirmation dialog with two buttons. The constructors store the message, an optional
 * callback and optional button labels, and onCreate inflates the layout, fills in the texts and
 * attaches click handlers. The left button calls cancel() and the right calls conform(), both on
 * the same callback, and either press then dismisses the dialog.
 */
package com.cloud.cdx.cloudfororganization.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

public class PublicTwoDialog extends Dialog {

    String title;
    TextView mTilte;
    TextView cancelText;
    String leftText;
    String rightText;
    TextView makeSureText;
    OnClickCallBack mInterface;


    public interface OnClickCallBack{
         void cancel();
         void conform();
    }

    /**
     * Leaves both labels null, so the buttons keep the text from the layout.
     */
    public PublicTwoDialog(Context context,String title,OnClickCallBack onClickCallBack) {
        super(context, R.style.YKDialog);
        this.title = title;
        this.mInterface = onClickCallBack;
    }

    public PublicTwoDialog(Context context,String title,OnClickCallBack onClickCallBack,String leftText,String rightText) {
        super(context, R.style.YKDialog);
        this.title = title;
        this.leftText = leftText;
        this.rightText = rightText;
        this.mInterface = onClickCallBack;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.widget_public_dialog);
        mTilte = findViewById(R.id.msgText);
        cancelText = findViewById(R.id.cancelText);
        makeSureText = findViewById(R.id.makeSureText);
        mTilte.setText(title);
        if (leftText != null) {
            cancelText.setText(leftText);
        }
        if (rightText != null) {
            makeSureText.setText(rightText);
        }
        // A tap outside no longer closes the dialog. The back key still can, and that path calls
        // neither callback method.
        setCanceledOnTouchOutside(false);
        // The listener is empty, so dismissing the dialog runs no extra work beyond the button
        // handlers.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface != null){
                    mInterface.cancel();
                }
                dismiss();
            }
        });
        makeSureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mInterface != null){
                    mInterface.conform();
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still on screen.
                dismiss();
            }
        });
    }
}
