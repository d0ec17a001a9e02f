/*
 * Binds one step row layout, writing the name of a StepListBean into the row's single TextView.
 * mapBindings finds the root and the text view by their binding tags alone, since there are no
 * include or id tables. setBean marks bit 0x1 dirty and requests a rebind, and executeBindings
 * clears the flags and sets the text. The bean itself is not observed.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;

public class StepAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id lookups: both views are located through binding tags.
        sViewsWithIds = null;
    }
    
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 0x1 means the bean changed and 0x2 a full rebind; starting at -1 forces the first pass
     * to set the text.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SimulationOBean.StepListBean mBean;
    
    public StepAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root LinearLayout and 1 is the name TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * 0x2 alone passes the 0x3 mask, so the next pass rewrites the name from whatever bean is
     * current.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2L;
        }
        requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the bean; other ids return false and leave it untouched.
        if (1 == variableId) {
            setBean((SimulationOBean.StepListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * The bean is stored by reference and never registered, so edits to its name show only after
     * setBean or invalidateAll is called again.
     */
    public void setBean(@Nullable SimulationOBean.StepListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SimulationOBean.StepListBean getBean() {
        return this.mBean;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, which keeps any bit set during the pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean.StepListBean bean = mBean;
    
        if ((dirtyFlags & 0x3L) != 0) {
    
                // With a null bean, beanName stays null and the TextView is given null.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is 1, so the name is written.
        if ((dirtyFlags & 0x3L) != 0) {
    
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }
    @NonNull
    public static StepAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StepAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StepAdapterBinding)DataBindingUtil.<StepAdapterBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.adapter_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static StepAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StepAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.adapter_step, null, false), bindingComponent);
    }
    @NonNull
    public static StepAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StepAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the adapter_step layout tag; otherwise a RuntimeException reports
        // the tag it found.
        if (!"layout/adapter_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StepAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
