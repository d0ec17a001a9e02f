/*
 * Binds one row of the group list: a root container, an image, a name text and two text views
 * filled from a GroupListBean. No layouts are included, and the bean is held without being
 * observed. Only setBean, setVariable or invalidateAll mark the row dirty. executeBindings reads
 * the bean's status and employee count and writes them into the state and time text views, using
 * null text when there is no bean.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean;

public class GroupAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the 5 slots hold plain views only.
        sIncludes = null;
        // The image and name views are found by id in slots 3 and 4. No expression in this class
        // sets them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.name, 4);
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView state;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private GroupOBean.GroupListBean mBean;

    public GroupAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable slots, because setBean never registers the bean for change events.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags on the root, state and time views are cleared once mapping has used
        // them to locate the views.
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[4];
        this.state = (android.widget.TextView) bindings[1];
        this.state.setTag(null);
        this.time = (android.widget.TextView) bindings[2];
        this.time.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is the full-refresh bit, and it is inside the 0x3 mask that
                // executeBindings tests.
                mDirtyFlags = 0x2L;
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
        // Variable id 1 is the only one accepted. Other ids return false.
        if (1 == variableId) {
            setBean((com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean.GroupListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean.GroupListBean Bean) {
        // The bean is stored without registration, so later changes inside the same bean object
        // show up only after another setBean or invalidateAll.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean.GroupListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is ever registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setBean call that runs during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupOBean.GroupListBean Bean = mBean;
        java.lang.String beanEmpCountBeanGetEmpCount = null;
        java.lang.String beanStatusBeanGetStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // When the bean is null, both strings stay null and the two text views are set to null
            // text.
            if (Bean != null) {
                // read bean.empCount
                beanEmpCountBeanGetEmpCount = Bean.getEmpCount();
                // read bean.status
                beanStatusBeanGetStatus = Bean.getStatus();
            }
        }
        // Either bit 0x1, set by setBean, or bit 0x2, set by invalidateAll, passes. The status
        // goes to the state view and the employee count goes to the time view.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.state, beanStatusBeanGetStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, beanEmpCountBeanGetEmpCount);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static GroupAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The default-component overloads all end in the four-argument inflate or in bind.
        return (GroupAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the detached root.
        return bind(inflater.inflate(R.layout.adapter_group, null, false), bindingComponent);
    }
    @NonNull
    public static GroupAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted. A null or different tag throws
        // RuntimeException.
        if (!"layout/adapter_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupAdapterBinding(bindingComponent, view);
    }
}
