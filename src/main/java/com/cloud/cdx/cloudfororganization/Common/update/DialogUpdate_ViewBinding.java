/*
 * Butter Knife view binding for DialogUpdate: the constructor fills the dialog's finish and
 * updateTv fields from the given view, and unbind clears them again.
 */
package com.cloud.cdx.cloudfororganization.Common.update;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class DialogUpdate_ViewBinding<T extends DialogUpdate> implements Unbinder {
    protected T target;

    @UiThread
    public DialogUpdate_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type, naming
        // the field in the message.
        target.finish = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_cancel, "field 'finish'", ImageView.class);
        target.updateTv = Utils.findRequiredViewAsType(source, R.id.versionchecklib_version_dialog_commit, "field 'updateTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind call throws, because target is set to null at the end of the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.finish = null;
        target.updateTv = null;

        this.target = null;
    }
}
