/*
 * Binds one student entry in a list row: the avatar, a status name and a group list come from a
 * bean, and the name field is exposed only for other code to fill. setBean stores the bean and
 * sets bit 1, invalidateAll sets bit 2, and executeBindings copies the bean's three values into
 * the views when either bit is pending. Nothing inside the bean is observed, so edits to its
 * contents appear only after another setBean or invalidateAll. bind accepts only a view tagged
 * with this layout's name.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentManagerOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;

public class StudentManagerAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView studentGroup;
    @Nullable
    private StudentManagerOBean.EmpListBean.ElementsBean mBean;
    /**
     * Bit 1 marks a new bean and bit 2 a full invalidation; the constructor replaces the initial
     * -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StudentManagerAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Because it was found by id, the name view keeps its tag, and executeBindings never
        // writes to it.
        this.name = (TextView) bindings[4];
        this.studentGroup = (TextView) bindings[2];
        this.studentGroup.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 overwrites any pending bean bit, but 2 & 3 is non-zero, so the next pass
            // still rebinds all three views.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // With no included layouts, only this binding's own flags can be pending.
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 1 is accepted; any other id leaves the binding unchanged and returns false.
        if (1 == variableId) {
            this.setBean((StudentManagerOBean.EmpListBean.ElementsBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable StudentManagerOBean.EmpListBean.ElementsBean Bean) {
        // Stores the reference without observing it, so later edits inside the bean need another
        // setBean or invalidateAll to show.
        this.mBean = Bean;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public StudentManagerOBean.EmpListBean.ElementsBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reading and clearing in one locked step means that a setBean arriving mid-pass sets
            // a fresh bit for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        StudentManagerOBean.EmpListBean.ElementsBean bean = this.mBean;
        String beanAvatarUrl = null;
        String beanGroupList = null;
        String beanStatuesName = null;
        // When the bean is null, all three locals stay null. A dirty pass then clears both texts
        // and hands a null URL to imageLoaderCircle.
        if ((3L & dirtyFlags) != 0L && bean != null) {
            beanAvatarUrl = bean.getAvatarUrl();
            beanGroupList = bean.getGroupList();
            beanStatuesName = bean.getStatuesName();
        }

        // Example: setBean leaves the flags at 1 and 1 & 3 = 1, so the avatar, status and group
        // views are all rewritten together.
        if ((3L & dirtyFlags) != 0L) {
            DataBingUtils.imageLoaderCircle(this.mboundView1, beanAvatarUrl);
            TextViewBindingAdapter.setText(this.mboundView3, beanStatuesName);
            TextViewBindingAdapter.setText(this.studentGroup, beanGroupList);
        }

    }

    @NonNull
    public static StudentManagerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.adapter_student_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentManagerAdapterBinding)DataBindingUtil.inflate(inflater, R.layout.adapter_student_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentManagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_student_manager, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static StudentManagerAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Otherwise a RuntimeException reports the tag
        // found.
        if (!"layout/adapter_student_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new StudentManagerAdapterBinding(bindingComponent, view);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 4);
    }
}
