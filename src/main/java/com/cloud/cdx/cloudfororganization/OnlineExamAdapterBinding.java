/*
 * Binds one online-exam list row to an exam element bean, copying its name, status name, valid
 * time and user count into four TextViews. setBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads and clears the dirty bits and writes all four
 * texts in one pass. No fields are observed, so changes made inside the same bean reach the views
 * only when setBean or invalidateAll is called again.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OnlineExamOBean;

public class OnlineExamAdapterBinding extends ViewDataBinding {
    
    /**
     * Both tables are null: the row includes no other layout and gives no view an id-based slot,
     * so mapBindings finds the bound views through their tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final TextView examUserCount;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView validTime;
    // variables
    @Nullable
    private OnlineExamOBean.ExamListBean.ElementsBean mBean;

    // dirty flag
    private long mDirtyFlags = -1L;
    public OnlineExamAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed-field slots means nothing registers for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Slots 0 to 4 are the row layout, name, status text, valid time and user count, matching
        // the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.examUserCount = (TextView) bindings[4];
        // Each mapped view's tag is cleared once it has been picked up.
        this.examUserCount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.validTime = (TextView) bindings[3];
        this.validTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with 0x2, which passes the 0x3 mask in executeBindings and
                // rewrites every text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included binding, only this object's own bits decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the same id setBean passes to notifyPropertyChanged; any other id returns false
        // so the caller knows nothing was applied.
        if (1 == variableId) {
            setBean((OnlineExamOBean.ExamListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then writes null into all four TextViews.
     */
    public void setBean(@Nullable OnlineExamOBean.ExamListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR keeps a pending full-refresh bit 0x2 if one is already set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public OnlineExamOBean.ExamListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock, so a setBean arriving during the pass
            // leaves 0x1 set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanExamUserCount = null;
        java.lang.String beanStatusName = null;
        java.lang.String beanValidTime = null;
        java.lang.String beanName = null;
        OnlineExamOBean.ExamListBean.ElementsBean bean = mBean;

        // After setBean on an idle binding the flags are 0x1, and 0x1 & 0x3 = 1, so the bean is
        // read; with a null bean every local stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.examUserCount
                    beanExamUserCount = bean.getExamUserCount();
                    // read bean.statusName
                    beanStatusName = bean.getStatusName();
                    // read bean.validTime
                    beanValidTime = bean.getValidTime();
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        // The same mask guards the writes, so a bean change and a full refresh both rewrite all
        // four views; the status name goes to the unnamed view at slot 2.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.examUserCount, beanExamUserCount);
            TextViewBindingAdapter.setText(this.mboundView2, beanStatusName);
            TextViewBindingAdapter.setText(this.name, beanName);
            TextViewBindingAdapter.setText(this.validTime, beanValidTime);
        }
    }
    @NonNull
    public static OnlineExamAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OnlineExamAdapterBinding>inflate(inflater, R.layout.adapter_online_exam, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnlineExamAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A detached inflation goes through bind, so the adapter_online_exam tag check applies.
        return bind(inflater.inflate(R.layout.adapter_online_exam, null, false), bindingComponent);
    }
    @NonNull
    public static OnlineExamAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker is rejected with a RuntimeException
        // before the constructor casts its slots.
        if (!"layout/adapter_online_exam_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnlineExamAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
