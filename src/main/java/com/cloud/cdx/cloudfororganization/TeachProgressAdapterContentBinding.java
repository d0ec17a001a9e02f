/*
 * Holds the views of one adapter_teach_progress_content row: four text views, a ProgressBar, an
 * inner LinearLayout and the root LinearLayout, with no bound variables. Callers fill the public
 * fields themselves. The binding only resolves them once in the constructor through mapBindings.
 * It tracks a single dirty bit, which invalidateAll sets and executeBindings clears under the
 * instance lock.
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
import android.widget.ProgressBar;
import android.widget.TextView;

public class TeachProgressAdapterContentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of registration, 1 to 6, not the order of the fields; slot 0 is
        // the root, giving 7 entries in total.
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.layout, 3);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.text3, 5);
        sViewsWithIds.put(R.id.text4, 6);
    }
    @NonNull
    public final LinearLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;

    /**
     * Starts with every bit set; hasPendingBindings treats any nonzero value as pending.
     */
    private long mDirtyFlags = -1L;

    public TeachProgressAdapterContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Each cast must match the view type at its slot: slot 3 is the inner LinearLayout, slot 4
        // the ProgressBar, and the rest are TextViews.
        this.layout = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after mapBindings has used it.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[4];
        this.text1 = (TextView) bindings[1];
        this.text2 = (TextView) bindings[2];
        this.text3 = (TextView) bindings[5];
        this.text4 = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; requestRebind then queues the executeBindings pass that
                // clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // There are no variables, so the arguments are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Captures and zeroes the flags in one locked step; nothing is bound, so no view is
            // touched afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TeachProgressAdapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachProgressAdapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class; with attachToRoot true the view is
        // added to root.
        return DataBindingUtil.<TeachProgressAdapterContentBinding>inflate(inflater, R.layout.adapter_teach_progress_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeachProgressAdapterContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachProgressAdapterContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds at once, so bind checks the view's tag.
        return bind(inflater.inflate(R.layout.adapter_teach_progress_content, null, false), bindingComponent);
    }
    @NonNull
    public static TeachProgressAdapterContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachProgressAdapterContentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for adapter_teach_progress_content passes; a view from another
        // layout, or one with no tag, throws a RuntimeException.
        if (!"layout/adapter_teach_progress_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeachProgressAdapterContentBinding(bindingComponent, view);
    }
}
