/*
 * Binds the fragment_class layout, a LinearLayout holding a RecyclerView that is exposed by id for
 * the caller to set up. A SimulationBean variable can be set and read back, but no view here is
 * written from it: setBean only stores the reference, and executeBindings only clears the dirty
 * flags. The remaining static methods inflate or bind the layout, and bind checks the root view's
 * layout tag first.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;

public class ClassFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private SimulationOBean.SimulationBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RecyclerView recycler;
    /**
     * Starts with every bit set; invalidateAll narrows it to 2, and executeBindings resets it to 0
     * without binding anything.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // recycler carries no expression and is found by id in slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.recycler, 1);
    }

    public ClassFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are tracked, so onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycler = (RecyclerView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The requested pass only clears the flags, since executeBindings writes to no view.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                // Variable id 1 maps to the bean; other ids return false and store nothing.
                this.setBean((SimulationOBean.SimulationBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable SimulationOBean.SimulationBean Bean) {
        // Stores the reference without setting a dirty bit, notifying or requesting a rebind, so
        // hasPendingBindings is not changed by this call.
        this.mBean = Bean;
    }

    @Nullable
    public SimulationOBean.SimulationBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock, which is all a pass does here.
            this.mDirtyFlags = 0L;
        }

    }

    @NonNull
    public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates and binds, and attachToRoot decides
        // whether the new view is added to that parent.
        return (ClassFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds directly, so this path goes through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.fragment_class, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ClassFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout lacks this tag and raises a RuntimeException instead of
        // being bound.
        if (!"layout/fragment_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ClassFragmentBinding(bindingComponent, view);
        }
    }
}
