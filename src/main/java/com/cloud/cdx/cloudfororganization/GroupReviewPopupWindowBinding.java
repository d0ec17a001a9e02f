/*
 * Binds the widget_pop_group_review layout, which has a LinearLayout root and a ListView found by
 * id. Every inflate and bind overload ends in the constructor. The constructor maps the view tree
 * into an index array, clears the root's tag and marks the binding dirty. The layout has no
 * variables or observed fields, so a rebind only clears the dirty flag. The binding's useful
 * output is the listView field.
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
import android.widget.ListView;

/**
 * Binding for the widget_pop_group_review layout; it has no variables, so it only hands out its views.
 */
public class GroupReviewPopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings places the view with R.id.listView at index 1, and the constructor reads
        // bindings[1] as that list, so the two numbers must change together.
        sViewsWithIds.put(R.id.listView, 1);
    }
    // views
    @NonNull
    public final ListView listView;
    @NonNull
    private final LinearLayout mboundView0;

    public GroupReviewPopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // A size of 2 covers slot 0, the root, and slot 1, the ListView; reading a slot beyond the
        // count would go out of the array's range.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind checks, and it is cleared once the views
        // are mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets one dirty bit so that hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the single flag this layout uses; any non-zero value counts as pending.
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
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing under the same lock as invalidateAll keeps a concurrent invalidation from
            // being half-applied. No view is updated here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static GroupReviewPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes through with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupReviewPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GroupReviewPopupWindowBinding) DataBindingUtil.inflate(inflater, R.layout.widget_pop_group_review, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static GroupReviewPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupReviewPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so that the tag
        // check still runs.
        return bind(inflater.inflate(R.layout.widget_pop_group_review, null, false), bindingComponent);
    }

    @NonNull
    public static GroupReviewPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GroupReviewPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker. Any other tag, null included,
        // throws, so a view from another layout cannot be wrapped.
        if (!"layout/widget_pop_group_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupReviewPopupWindowBinding(bindingComponent, view);
    }
}
