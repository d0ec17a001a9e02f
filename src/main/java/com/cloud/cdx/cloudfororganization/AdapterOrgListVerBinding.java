/*
 * Connects one row view of the adapter_org_list_content layout to an OrgTreeOBean.ListBean and
 * shows the bean's name in the row's TextView. A row comes from inflate or bind. The constructor
 * resolves the views from the tree and marks everything dirty, and setBean records a dirty bit and
 * asks for a rebind. The data-binding framework later calls executeBindings, which reads the
 * pending bits under the object lock, clears them, and copies the name into the text view.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;

public class AdapterOrgListVerBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots in the bindings array: the image goes to slot 2 and view to
        // slot 3. Slots 0 and 1, the root and the text view, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.view, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.view.View view;
    // variables
    @Nullable
    private OrgTreeOBean.ListBean mBean;

    /**
     * Bit 0x1 marks the bean as changed and 0x2 forces a full rebind. The start value -1 sets
     * every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    public AdapterOrgListVerBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root layout, 1 the name text, 2 the image and 3 the plain view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.view = (android.view.View) bindings[3];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets the text even if setBean is
        // never called.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bean bit is dropped. That is harmless
                // because 0x2 alone passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns false for any id other than BR.bean, such as BR.con (2), so the caller learns the
     * variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setBean((OrgTreeOBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and schedules a rebind. The bean is not registered for observation, so later
     * changes inside the same bean show only after another setBean or invalidateAll.
     */
    public void setBean(@Nullable OrgTreeOBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public OrgTreeOBean.ListBean getBean() {
        return mBean;
    }

    /**
     * Returns false because this binding observes nothing: setBean never calls updateRegistration.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock. A setBean that arrives during the update then
        // sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean.ListBean bean = mBean;

        // Example: after setBean the flags are 0x1, and 0x1 & 0x3 is nonzero, so the name is read.
        // A null bean leaves beanName null, and the text view is then set to null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (bean != null) {
                // read bean.name
                beanName = bean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }

    @NonNull
    public static AdapterOrgListVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrgListVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AdapterOrgListVerBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_org_list_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterOrgListVerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrgListVerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, attaches nothing, and binds the detached view.
        return bind(inflater.inflate(R.layout.adapter_org_list_content, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterOrgListVerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrgListVerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects, with a RuntimeException, any view whose root tag does not name this layout,
        // such as one inflated from another layout.
        if (!"layout/adapter_org_list_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrgListVerBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
