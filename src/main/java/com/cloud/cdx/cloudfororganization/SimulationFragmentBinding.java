/*
 * Binds the simulation detail layout: it copies four text values from a SimulationBean into four
 * TextViews and exposes the surrounding layout views as fields. mapBindings fills ten slots, 0 to
 * 4 from the layout's binding tags and 5 to 9 from the id table, and the constructor reads the
 * fields from them. setBean stores the bean, sets a dirty bit and requests a rebind.
 * executeBindings then reads the bean's getters and writes the texts. The bean is not observed, so
 * only setBean or invalidateAll refreshes the views.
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
import com.cloud.cdx.cloudfororganization.widget.NoScrollListView;

public class SimulationFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These five views are found by resource id and take slots 5 to 9; slots 0 to 4 hold the
        // root and the four bound TextViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.target_layout, 5);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.object_layout, 6);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.class_layout, 7);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.fujian, 8);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.annex_list, 9);
    }
    
    @NonNull
    public final NoScrollListView annexList;
    @NonNull
    public final LinearLayout classLayout;
    @NonNull
    public final TextView classes;
    @NonNull
    public final LinearLayout fujian;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView object;
    @NonNull
    public final LinearLayout objectLayout;
    @NonNull
    public final TextView target;
    @NonNull
    public final LinearLayout targetLayout;
    /**
     * Bit 0x1 means the bean changed and bit 0x2 a full rebind; starting at -1 makes the first
     * pass write all four texts.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SimulationOBean.SimulationBean mBean;
    
    public SimulationFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields: nothing in the bean is watched for changes.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.annexList = (NoScrollListView) bindings[9];
        this.classLayout = (LinearLayout) bindings[7];
        this.classes = (TextView) bindings[4];
        // Each bound view has its tag cleared once mapped, and the same is done for the root and
        // the other three text views.
        this.classes.setTag(null);
        this.fujian = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.object = (TextView) bindings[3];
        this.object.setTag(null);
        this.objectLayout = (LinearLayout) bindings[6];
        this.target = (TextView) bindings[2];
        this.target.setTag(null);
        this.targetLayout = (LinearLayout) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    /**
     * Sets only the 0x2 bit, which passes the 0x3 mask and rewrites every text from the current
     * bean.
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
        // Variable id 1 is the bean; any other id returns false without changing state.
        if (1 == variableId) {
            setBean((SimulationOBean.SimulationBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * Holds the bean by reference without registering it, so later edits to its fields stay
     * invisible until setBean or invalidateAll runs again.
     */
    public void setBean(@Nullable SimulationOBean.SimulationBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SimulationOBean.SimulationBean getBean() {
        return this.mBean;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every call returns false and no change is ever turned into a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and reset under the lock, so bits set during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String beanApplicationObj = null;
        java.lang.String beanPeriod = null;
        java.lang.String beanTrainTarget = null;
        java.lang.String beanName = null;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean.SimulationBean bean = mBean;
    
        if ((dirtyFlags & 0x3L) != 0) {
    
                // A null bean leaves all four strings null, so every bound text view is given
                // null.
                if (bean != null) {
                    // read bean.applicationObj
                    beanApplicationObj = bean.getApplicationObj();
                    // read bean.period
                    beanPeriod = bean.getPeriod();
                    // read bean.trainTarget
                    beanTrainTarget = bean.getTrainTarget();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // The same 0x3 mask applies: for example, flags 0x1 after setBean or 0x2 after
        // invalidateAll both rewrite all four views together.
        if ((dirtyFlags & 0x3L) != 0) {
    
            // The classes view shows the period, mboundView1 the name, object the applicationObj
            // and target the trainTarget.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.classes, beanPeriod);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.object, beanApplicationObj);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.target, beanTrainTarget);
        }
    }
    @NonNull
    public static SimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SimulationFragmentBinding)DataBindingUtil.<SimulationFragmentBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.fagment_simulation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimulationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimulationFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.fagment_simulation, null, false), bindingComponent);
    }
    @NonNull
    public static SimulationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SimulationFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Roots without the fagment_simulation layout tag are rejected with a RuntimeException
        // that includes the tag found.
        if (!"layout/fagment_simulation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SimulationFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
