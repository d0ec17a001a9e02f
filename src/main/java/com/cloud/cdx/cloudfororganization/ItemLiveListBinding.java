/*
 * Binds the item_live_list layout: a LinearLayout root and three TextViews exposed as liveTime,
 * liveTitle and liveStatus. Every inflate and bind overload reaches the constructor, which maps
 * four slots, clears the root tag and requests the first rebind. The layout has no variables or
 * observed fields, so executeBindings only resets the dirty flag. The row text is set by callers
 * through the public fields.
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

/**
 * Binding for item_live_list: no variables, only the id-bearing views.
 */
public class ItemLiveListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * This field has no initializer; it reads -1 in the constructor until invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView liveTime;
    @NonNull
    public final android.widget.TextView liveTitle;
    @NonNull
    public final android.widget.TextView liveStatus;

    public ItemLiveListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Slots 0 to 3 are the root, liveTime, liveTitle and liveStatus, in the order of the id
        // table at the bottom.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout marker is cleared once mapping is done; bind checks it only before
        // construction.
        this.mboundView0.setTag(null);
        this.liveTime = (android.widget.TextView) bindings[1];
        this.liveTitle = (android.widget.TextView) bindings[2];
        this.liveStatus = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks flag 1 dirty and requests a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read inside the lock, so a concurrent executeBindings cannot clear
            // them halfway through the check.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value, and keeps no variable.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never asks for a rebind.
        return false;
    }

    protected void executeBindings() {
        // Reads and resets the flags atomically under the lock; no view is written because nothing
        // is bound by expression.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this binding class from the item_live_list layout id.
        return (ItemLiveListBinding) DataBindingUtil.inflate(inflater, R.layout.item_live_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_live_list, null, false), bindingComponent);
    }

    @NonNull
    public static ItemLiveListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemLiveListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view tagged other than "layout/item_live_list_0", or with no tag, is rejected with a
        // RuntimeException.
        if ("layout/item_live_list_0".equals(view.getTag())) {
            return new ItemLiveListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Filled when the class loads; the slot numbers must match the bindings[] indexes cast in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_time, 1);
        sViewsWithIds.put(R.id.live_title, 2);
        sViewsWithIds.put(R.id.live_status, 3);
    }
}
