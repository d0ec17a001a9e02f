/*
 * Binds widget_pop_level: a LinearLayout root holding four text views for the low, middle, high
 * and other level choices, which callers reach through the public fields. There are no variables
 * or observed fields, so the dirty flag only records whether a rebind has run since the last
 * invalidate. executeBindings clears that flag and touches no view. The static inflate and bind
 * overloads all end in the constructor, and bind first checks the root's layout tag.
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

public class CourseLevelPopupWindowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each id to its slot in the mapBindings array; slot 0 is reserved for the root. The
        // order here must match the casts in the constructor.
        sViewsWithIds.put(R.id.level_low, 1);
        sViewsWithIds.put(R.id.level_middle, 2);
        sViewsWithIds.put(R.id.level_high, 3);
        sViewsWithIds.put(R.id.level_other, 4);
    }

    @NonNull
    public final TextView levelHigh;
    @NonNull
    public final TextView levelLow;
    @NonNull
    public final TextView levelMiddle;
    @NonNull
    public final TextView levelOther;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts as all bits set, then the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1;

    public CourseLevelPopupWindowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: the root plus the four level views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.levelHigh = (TextView) bindings[3];
        this.levelLow = (TextView) bindings[1];
        this.levelMiddle = (TextView) bindings[2];
        this.levelOther = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag before setRootTag attaches this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x1, discarding earlier flags, and then schedules a rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means any bit is set, from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables, every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work a rebind does is clearing the flags.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CourseLevelPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseLevelPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes root and attachToRoot through to the inflater, so the view may be added to root
        // when attachToRoot is true.
        return DataBindingUtil.<CourseLevelPopupWindowBinding>inflate(inflater, R.layout.widget_pop_level, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseLevelPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseLevelPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates a detached view, then validates it through bind.
        return bind(inflater.inflate(R.layout.widget_pop_level, null, false), bindingComponent);
    }

    @NonNull
    public static CourseLevelPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseLevelPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag literal must equal the root's tag. A wrong or null tag throws RuntimeException
        // with the actual tag in the message.
        if (!"layout/widget_pop_level_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseLevelPopupWindowBinding(bindingComponent, view);
    }
}
