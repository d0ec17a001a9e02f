/*
 * Binds the practice class fragment layout: a root LinearLayout holding a pull-to-refresh view and
 * a RecyclerView. The layout has no variables and no binding expressions, so this class mainly
 * hands out typed references to the two child views. mDirtyFlags uses a single bit that
 * invalidateAll sets and executeBindings clears, and that bit is what hasPendingBindings reports.
 * The static inflate and bind factories all end in the constructor after the root view's tag is
 * checked.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class PracticeClassFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh view gets slot 1 and the recycler slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.refresh, 1);
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AbPullToRefreshView refresh;

    /**
     * One bit, 0x1, is enough here because only a full invalidation ever marks this binding dirty;
     * -1 lasts only until the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public PracticeClassFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since nothing in this layout is watched for changes.
        super(bindingComponent, root, 0);
        // Three slots are mapped, matching the root plus the two views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root held a binding tag; it is cleared once mapping has found it.
        this.mboundView0.setTag(null);
        // The recycler comes from slot 2 and the refresh view from slot 1, as registered in the
        // static block; the order of assignment does not matter.
        this.recycler = (RecyclerView) bindings[2];
        this.refresh = (AbPullToRefreshView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no variables there is nothing finer to mark, so the whole state is the
                // single bit 0x1.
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
        // No observable was registered, so field changes never reach this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The pending bit is only cleared, so hasPendingBindings returns false afterwards;
            // there are no views to update.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PracticeClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeClassFragmentBinding>inflate(inflater, R.layout.fragment_practice_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_practice_class, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeClassFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other view throws with its tag
        // in the message.
        if (!"layout/fragment_practice_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeClassFragmentBinding(bindingComponent, view);
    }
}
