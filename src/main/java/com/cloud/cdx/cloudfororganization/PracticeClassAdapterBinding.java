/*
 * Binds one class row of a list: a root LinearLayout, three TextViews and a CircleProgressView. A
 * single bean supplies the name, simulation name and employee count shown in the three TextViews.
 * setBean stores the bean, sets a dirty bit and requests a rebind. executeBindings copies the
 * three strings and writes them to the TextViews. The progress view is exposed through a public
 * field but is never touched by the bindings. Nothing observes the bean itself, so changing its
 * fields after setBean does not refresh the row until setBean or invalidateAll is called again.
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
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ListClassOBean;
import com.cloud.cdx.cloudfororganization.widget.CircleProgressView;

public class PracticeClassAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so none are described.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The progress view has an id and no binding expression; it fills slot 4 after the tagged
        // views in slots 0 to 3.
        sViewsWithIds.put(R.id.progress, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final CircleProgressView progress;
    /**
     * Null until setBean; a null bean makes executeBindings blank all three TextViews.
     */
    @Nullable
    private ListClassOBean.ClassListBean.ElementsBean mBean;

    /**
     * Bit 0x1 is set by setBean and bit 0x2 by invalidateAll; the starting -1 is replaced by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PracticeClassAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: the bean is stored plainly and never registered for change
        // events.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after mapping, since tags were needed only to find the
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.progress = (CircleProgressView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2 alone, which still passes mask 0x3 in executeBindings.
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
        // Id 1 is the only accepted variable; other ids return false, and a value of the wrong
        // type fails on the cast.
        if (1 == variableId) {
            setBean((ListClassOBean.ClassListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ListClassOBean.ClassListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is announced immediately, while the TextViews update only when the rebind
        // runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ListClassOBean.ClassListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under one lock so a setBean arriving during this pass
            // leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = null;
        String beanSimulationName = null;
        String beanEmpCount = null;
        ListClassOBean.ClassListBean.ElementsBean bean = mBean;

        // Example: after setBean the flags hold 1, and 1 & 3 is nonzero, so the getters run; with
        // flags 0 the old text stays.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the three strings stay null and the TextViews are set to no
                // text.
                if (bean != null) {
                    beanName = bean.getName();
                    beanSimulationName = bean.getSimulationName();
                    beanEmpCount = bean.getEmpCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same mask is tested again, so a pass that reads the bean also writes all three
            // TextViews.
            TextViewBindingAdapter.setText(this.mboundView1, beanName);
            TextViewBindingAdapter.setText(this.mboundView2, beanSimulationName);
            TextViewBindingAdapter.setText(this.mboundView3, beanEmpCount);
        }
    }
    @NonNull
    public static PracticeClassAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeClassAdapterBinding>inflate(inflater, R.layout.adapter_practice_class, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeClassAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_practice_class, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeClassAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeClassAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; otherwise construction is refused with its
        // actual tag in the message.
        if (!"layout/adapter_practice_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeClassAdapterBinding(bindingComponent, view);
    }
}
