/*
 * Binds one list row to an exam-user element. The row's avatar image and name text are filled from
 * the element's avatar and phoneUserName, while joinTime and orgName are only exposed as view
 * references for callers to set themselves. Callers create it with inflate or bind and hand in an
 * element with setBean, or setVariable with id 1. The base class later calls executeBindings,
 * which reads and clears the shared mDirtyFlags under the object lock before writing to the views.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamUserOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;

public class StudentManagerListAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These views are found only by id and are never bound to data. joinTime goes to slot 3
        // and orgName to slot 4 of the array from mapBindings, after the root (0), the image (1)
        // and the name (2).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.joinTime, 3);
        sViewsWithIds.put(R.id.orgName, 4);
    }

    @NonNull
    public final TextView joinTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @Nullable
    private ExamUserOBean.ExamUserListBean.ElementsBean mBean;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView orgName;
    /**
     * The all-bits-set start value is overwritten with 2 by the constructor's invalidateAll before
     * any binding runs. Bit 0x1 marks a new bean and bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public StudentManagerListAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 5 matches the five slots read below, and no included layouts are passed
        // because sIncludes is null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.joinTime = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag on each bound view removes the layout tag that was used to locate it;
        // the root's tag is then replaced by setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (TextView) bindings[2];
        this.name.setTag(null);
        this.orgName = (TextView) bindings[4];
        setRootTag(root);
        // Marks everything dirty so the first pass pushes the current bean, still null at this
        // point, into the image and the name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending bean bit is dropped. That does no harm,
            // because the 0x3 mask in executeBindings treats either bit the same way.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 2 left by the constructor before the first
            // executeBindings, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the bean alone. An
        // object of another type passed with id 1 fails the cast with ClassCastException.
        if (1 == variableId) {
            setBean((ExamUserOBean.ExamUserListBean.ElementsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bean is stored before the dirty bit is set, so a rebind run after requestRebind sees the
     * new value. The bean is not observed, so later changes inside it reach the views only through
     * another setBean call.
     */
    public void setBean(@Nullable ExamUserOBean.ExamUserListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ExamUserOBean.ExamUserListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered for observation here, so no field change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a setBean arriving while views
            // are written sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanAvatar = null;
        java.lang.String beanPhoneUserName = null;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamUserOBean.ExamUserListBean.ElementsBean bean = mBean;

        // Example: after construction and setBean the flags are 2|1 = 3, and 3 & 0x3 is nonzero,
        // so both values are read. With a null bean both stay null, and null is still written to
        // both views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (bean != null) {
                // read bean.avatar
                beanAvatar = bean.getAvatar();
                // read bean.phoneUserName
                beanPhoneUserName = bean.getPhoneUserName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The avatar string goes to mboundView1 through the project helper
            // DataBingUtils.imageLoaderCircle, and phoneUserName becomes the name text.
            DataBingUtils.imageLoaderCircle(this.mboundView1, beanAvatar);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, beanPhoneUserName);
        }
    }

    @NonNull
    public static StudentManagerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StudentManagerListAdapterBinding>inflate(inflater, R.layout.adapter_student_manager_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentManagerListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerListAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, no layout params from a parent are applied; bind then checks the new
        // view and wraps it.
        return bind(inflater.inflate(R.layout.adapter_student_manager_list, null, false), bindingComponent);
    }

    @NonNull
    public static StudentManagerListAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerListAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's first-configuration tag. A view from any other layout
        // throws RuntimeException, showing the tag that was found.
        if (!"layout/adapter_student_manager_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentManagerListAdapterBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
