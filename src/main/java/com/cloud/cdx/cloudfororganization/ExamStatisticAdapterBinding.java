/*
 * A bean variable drives the one bound view. setBean stores the bean, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then reads the bean's name and writes it into the text view
 * at slot 1. invalidateAll uses bit 0x2 instead, so a full refresh rewrites the text even when the
 * bean has not changed. The image view has an id and is exposed publicly for the caller, while the
 * text view has no id and stays private.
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

import com.cloud.cdx.cloudfororganization.Modules.ExamStatistic.Model.ExamStatisticBean;

/**
 * Binding for one adapter_exam_statistic tile: the bean's name is bound, the image is set by the
 * adapter.
 */
public class ExamStatisticAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image has an id, so it takes slot 2. The text view at slot 1 is found by
        // mapBindings without an id.
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private ExamStatisticBean mBean;

    // dirty flag
    private long mDirtyFlags = -1L;
    public ExamStatisticAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root, the text view and the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the tag mapBindings used to locate the text view, once the view has been found.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit, separate from the bean bit 0x1. Either one
                // passes the 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.bean is the only accepted id. A variable of another type throws ClassCastException at
        // the cast, while null is stored as no bean.
        if (BR.bean == variableId) {
            setBean((ExamStatisticBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ExamStatisticBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps any pending invalidate bit 0x2 alongside the bean bit.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bean property changed.
        notifyPropertyChanged(BR.bean);
        // Schedules executeBindings, which copies the name into the text view.
        super.requestRebind();
    }
    @Nullable
    public ExamStatisticBean getBean() {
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
            // The flags are copied and cleared under the lock, so a setBean arriving during this
            // pass marks the binding dirty again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        ExamStatisticBean bean = mBean;

        // The 0x3 mask covers a bean change and a full invalidate. For example, right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the text is written even before
        // any bean is set.
        if ((dirtyFlags & 0x3L) != 0) {
                // With no bean, beanName stays null and the text view is given null rather than
                // keeping a previous name.
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }
    @NonNull
    public static ExamStatisticAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamStatisticAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the tile under root, attaching it only when attachToRoot is true.
        return DataBindingUtil.<ExamStatisticAdapterBinding>inflate(inflater, R.layout.adapter_exam_statistic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamStatisticAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamStatisticAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.adapter_exam_statistic, null, false), bindingComponent);
    }
    @NonNull
    public static ExamStatisticAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamStatisticAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for another layout, or with a null tag, throws before any view is cast.
        if (!"layout/adapter_exam_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamStatisticAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
