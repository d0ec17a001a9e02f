/*
 * Binds the adapter_feedback_image layout: a root RelativeLayout holding two ImageViews, image in
 * slot 1 and delete in slot 2. It has no variables: setVariable rejects every id, and
 * executeBindings only clears the one dirty bit, so the binding itself never changes either image.
 * Instances come from the static inflate and bind overloads, which use the adapter_feedback_image
 * layout and root tag rather than a name matching the class.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;


public class AdapterFeedbackBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes; besides the root, only the two ids below are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.delete, 2);
    }
    @NonNull
    public final ImageView delete;
    @NonNull
    public final ImageView image;
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Replaced by 0x1 in the constructor's invalidateAll before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public AdapterFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: root, image and delete.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.delete = (ImageView) bindings[2];
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, since 0x1 is the only bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Holding the lock keeps this read consistent with writes from invalidateAll and
            // executeBindings on other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is refused: nothing is stored and the result is false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags is all a pass does; no view is changed.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterFeedbackBinding>inflate(inflater, R.layout.adapter_feedback_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.adapter_feedback_image, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the adapter_feedback_image root tag, the same layout the inflate overloads use;
        // otherwise it throws a RuntimeException naming the tag it saw.
        if (!"layout/adapter_feedback_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterFeedbackBinding(bindingComponent, view);
    }
}
