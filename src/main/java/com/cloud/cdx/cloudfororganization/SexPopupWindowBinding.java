/*
 * Gives callers the three text views and the root LinearLayout of the widget_pop_sex layout. The
 * constructor resolves the views through mapBindings and then calls invalidateAll. The dirty flag
 * is declared after the methods, but it is still initialised before the constructor body runs, so
 * the value 1 written by invalidateAll is what remains. executeBindings later zeroes the flag
 * under the same lock that invalidateAll and hasPendingBindings use.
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
 * Binding for the widget_pop_sex layout; it has no variables, so it only hands out its views.
 */
public class SexPopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the three text views and slot 0 to the root, so mapBindings is told
        // to expect 4.
        sViewsWithIds.put(R.id.other, 1);
        sViewsWithIds.put(R.id.boy, 2);
        sViewsWithIds.put(R.id.girl, 3);
    }
    // views
    @NonNull
    public final TextView other;
    @NonNull
    public final TextView boy;
    @NonNull
    public final TextView girl;
    @NonNull
    private final LinearLayout mboundView0;

    public SexPopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Each view lands at the slot registered for its id, so the casts below rely on the layout
        // holding TextViews at those ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.other = (TextView) bindings[1];
        this.boy = (TextView) bindings[2];
        this.girl = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag after it has served the check in bind.
        this.mboundView0.setTag(null);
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
        // With no declared variables, any id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so clearing the flag is the whole rebind and ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static SexPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SexPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Casts DataBindingUtil's result explicitly; the runtime chooses the binding class from
        // the layout id.
        return (SexPopupWindowBinding) DataBindingUtil.inflate(inflater, R.layout.widget_pop_sex, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SexPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SexPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds straight away, so the view passes through the tag
        // check below.
        return bind(inflater.inflate(R.layout.widget_pop_sex, null, false), bindingComponent);
    }

    @NonNull
    public static SexPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SexPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws when the view was not inflated from widget_pop_sex, printing whatever tag it
        // carries, null included.
        if (!"layout/widget_pop_sex_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SexPopupWindowBinding(bindingComponent, view);
    }
}
