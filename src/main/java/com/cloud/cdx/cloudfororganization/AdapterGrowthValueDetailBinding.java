/*
 * Binds the adapter_growth_value_detail row: a root LinearLayout and three TextViews, growthTitle,
 * growthTime and growthAmount, held as public final fields. There are no variables or observed
 * objects; the dirty word uses only bit 0x1, which invalidateAll sets and executeBindings clears
 * without writing any text. The static inflate overloads inflate that layout, and bind validates
 * the root tag before constructing.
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


public class AdapterGrowthValueDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; the id map puts growth_title, growth_time and growth_amount in
        // slots 1, 2 and 3.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.growth_title, 1);
        sViewsWithIds.put(R.id.growth_time, 2);
        sViewsWithIds.put(R.id.growth_amount, 3);
    }
    @NonNull
    public final TextView growthAmount;
    @NonNull
    public final TextView growthTime;
    @NonNull
    public final TextView growthTitle;
    @NonNull
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public AdapterGrowthValueDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so this binding never registers an observable.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.growthAmount = (TextView) bindings[3];
        this.growthTime = (TextView) bindings[2];
        this.growthTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapping has consumed it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x1 over the -1L initializer and requests the first pass.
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
            // Pending here only means that 0x1 has not yet been cleared by a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable exists, so every id gets false and nothing changes.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer is ever registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing is the whole pass; the three TextViews are left as they are.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AdapterGrowthValueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGrowthValueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true, the row is added to root; with false, root only supplies layout
        // parameters.
        return DataBindingUtil.<AdapterGrowthValueDetailBinding>inflate(inflater, R.layout.adapter_growth_value_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterGrowthValueDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGrowthValueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result comes back detached and goes through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.adapter_growth_value_detail, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterGrowthValueDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterGrowthValueDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, a null tag included, makes bind throw a
        // RuntimeException.
        if (!"layout/adapter_growth_value_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterGrowthValueDetailBinding(bindingComponent, view);
    }
}
