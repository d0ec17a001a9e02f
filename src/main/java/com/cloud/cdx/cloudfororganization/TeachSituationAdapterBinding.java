/*
 * Binds the adapter_teach_situation layout. The constructor maps the root and three views found by
 * id into fields, then marks the binding dirty. There are no variables or observed fields, so the
 * only work left for a rebind is resetting the dirty flag. Every static inflate and bind method
 * ends in the constructor, and the bind path first checks that the root carries the expected
 * layout tag.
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
import com.cloud.cdx.cloudfororganization.widget.BarChartViewB;

public class TeachSituationAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these take slots 1 to 3, and the count of 4 passed in the constructor must cover all
        // of them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_view, 1);
        sViewsWithIds.put(R.id.num, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    @NonNull
    public final BarChartViewB barView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;

    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings.
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public TeachSituationAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange can
        // simply return false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.barView = (BarChartViewB) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag on the root drops the layout marker that bind checks for. setRootTag
        // then stores this binding on the root instead.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.num = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swapping the flags to 0 under the lock makes hasPendingBindings report false afterward.
        // Nothing else is bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TeachSituationAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachSituationAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TeachSituationAdapterBinding>inflate(inflater, R.layout.adapter_teach_situation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeachSituationAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachSituationAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This path inflates with no parent and then goes through the tag check in bind. The
        // four-argument inflate instead uses DataBindingUtil directly.
        return bind(inflater.inflate(R.layout.adapter_teach_situation, null, false), bindingComponent);
    }
    @NonNull
    public static TeachSituationAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachSituationAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this exact tag, such as a view from another layout, raises a
        // RuntimeException rather than mapping the wrong views.
        if (!"layout/adapter_teach_situation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeachSituationAdapterBinding(bindingComponent, view);
    }
}
