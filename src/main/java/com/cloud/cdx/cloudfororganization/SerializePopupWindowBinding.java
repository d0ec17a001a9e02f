/*
 * Exposes the two text views and the root LinearLayout of the widget_is_serialize layout, with no
 * data variables. Instances come from inflate or bind, and the constructor maps the views once and
 * marks the binding dirty. The runtime's later executeBindings call just clears that mark, under
 * the same instance lock that invalidateAll and hasPendingBindings take.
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

public class SerializePopupWindowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The values are slots in the bindings array; slot 0 is the root, so two ids need an array
        // of length 3, as passed to mapBindings.
        sViewsWithIds.put(R.id.serializing, 1);
        sViewsWithIds.put(R.id.serialize_finish, 2);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView serializeFinish;
    @NonNull
    public final TextView serializing;
    /**
     * All bits set until the constructor's invalidateAll narrows it to 1; any nonzero value makes
     * hasPendingBindings return true.
     */
    private long mDirtyFlags = -1;

    public SerializePopupWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once mapping is done; bind has already checked it.
        this.mboundView0.setTag(null);
        this.serializeFinish = (TextView) bindings[2];
        this.serializing = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag needs resetting, because the views carry no bound expressions;
            // hasPendingBindings then stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static SerializePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SerializePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and attaches to root only
        // when attachToRoot is true.
        return DataBindingUtil.<SerializePopupWindowBinding>inflate(inflater, R.layout.widget_is_serialize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SerializePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SerializePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and binds directly, so the tag check in bind applies.
        return bind(inflater.inflate(R.layout.widget_is_serialize, null, false), bindingComponent);
    }

    @NonNull
    public static SerializePopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SerializePopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, a null tag included, fails here with a
        // RuntimeException rather than a cast error later.
        if (!"layout/widget_is_serialize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SerializePopupWindowBinding(bindingComponent, view);
    }
}
