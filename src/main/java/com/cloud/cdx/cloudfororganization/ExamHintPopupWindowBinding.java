/*
 * Binds widget_exam_hint_popu_window: a LinearLayout root with three text views exposed as text,
 * text1 and text2, which callers fill directly. No values flow through the binding itself. Its one
 * dirty bit is set by invalidateAll and cleared by executeBindings, which takes and resets the
 * flags under the lock without touching any view. The mDirtyFlags field is declared below the
 * methods, but its all-ones initializer still runs before the constructor body, so the
 * constructor's invalidateAll sets 0x1 on top of it.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Binding for widget_exam_hint_popu_window: the pass / fail / absent shares of one exam.
 */
public class ExamHintPopupWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The three ids take slots 1 to 3 in the mapBindings array, matching the casts in the
        // constructor.
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;

    public ExamHintPopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the root and the three text views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the root's layout marker tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[1];
        this.text1 = (TextView) bindings[2];
        this.text2 = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns 0x1 under the lock, replacing the initial all-ones value, then schedules
                // a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind has not run since the last invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there is never a change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means an invalidateAll that races with this pass
            // either happens before and is consumed, or happens after and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ExamHintPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamHintPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the popup layout under root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ExamHintPopupWindowBinding>inflate(inflater, R.layout.widget_exam_hint_popu_window, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamHintPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamHintPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.widget_exam_hint_popu_window, null, false), bindingComponent);
    }
    @NonNull
    public static ExamHintPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamHintPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or null root tag throws RuntimeException, with the tag shown in the message.
        if (!"layout/widget_exam_hint_popu_window_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamHintPopupWindowBinding(bindingComponent, view);
    }
}
