/*
 * Binds one row of the adapter_teacher_list layout to a TeacherListBean. The bean's cover image
 * URL goes to a circular image loader and its status string goes to a TextView. setBean stores the
 * bean, sets a dirty bit under the instance lock and schedules a rebind. executeBindings then
 * reads the bean's getters once per pass. The bean itself is never registered as an observable.
 * Changes inside an already-set bean appear only after setBean or invalidateAll runs again.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TeacherListAdapterBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings receives null for includes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the name view is found by id. The cover image and status text fill slots 1 and 2
        // because their views carry binding tags.
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView coverImage;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    private final android.widget.TextView statusText;
    // variables
    @Nullable
    private com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean.TeacherListBean mBean;

    public TeacherListAdapterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are reserved, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Four slots: root 0, cover image 1, status text 2 and name 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coverImage = (android.widget.ImageView) bindings[1];
        // The cover image and status text are bound through their tags, so each tag is cleared
        // once the view has been mapped.
        this.coverImage.setTag(null);
        this.statusText = (android.widget.TextView) bindings[2];
        this.statusText.setTag(null);
        this.name = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Turns the all-ones initial flags into the 0x2 full-invalidation bit, so the first pass
        // binds the bean fields even while the bean is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning overwrites any pending 0x1. Nothing is lost, because the 0x3 mask in
                // executeBindings covers both bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no nested bindings, the dirty flags alone decide whether work is pending.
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
        // Accepts only variable id 1. For any other id it returns false and ignores the value.
        if (1 == variableId) {
            setBean((com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean.TeacherListBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean.TeacherListBean Bean) {
        // Stores the bean without registering it for change notifications. Mutating a bean that is
        // already bound does not trigger a rebind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners first, then schedules the rebind that applies the new values to the
        // views.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean.TeacherListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero under the lock lets a concurrent setBean leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanCoverImageUrl = null;
        // Reads the field once, so one pass uses the same bean for both getters even if setBean
        // runs meanwhile.
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean.TeacherListBean bean = mBean;
        java.lang.String beanStatus = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, both locals keep their null defaults. Those nulls are still
                // passed on below, which replaces the previous row's image and text.
                if (bean != null) {
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.status
                    beanStatus = bean.getStatus();
                }
        }
        // Example: after setBean the flags hold 0x1, and 0x1 & 0x3 is nonzero, so both views are
        // updated. With flags of 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            // The URL goes to DataBingUtils.imageLoaderCircle, which the layout names for this
            // view.
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageLoaderCircle(this.coverImage, beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, beanStatus);
        }
    }

    @NonNull
    public static TeacherListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the optional parent and attaches only when attachToRoot
        // is true.
        return DataBindingUtil.<TeacherListAdapterBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.adapter_teacher_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeacherListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the tag check runs on the result.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.adapter_teacher_list, null, false), bindingComponent);
    }
    @NonNull
    public static TeacherListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any layout other than adapter_teacher_list is rejected. The message
        // includes the tag that was found.
        if (!"layout/adapter_teacher_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeacherListAdapterBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
