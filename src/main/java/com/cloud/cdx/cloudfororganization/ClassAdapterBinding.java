/*
 * Binds one row of the adapter_class layout. Four TextViews inside a LinearLayout show a class
 * entry's name, teacher names, time and base name, and an ImageView and a second LinearLayout are
 * exposed by id for the caller. setBean stores the entry, sets dirty bit 1 and requests a rebind,
 * and executeBindings then reads the four strings and writes them to the text views. The entry is
 * not observed, so edits to its own fields reach the views only through another setBean or
 * invalidateAll call.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;

public class ClassAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView bac;
    @Nullable
    private SimulationOBean.ClassListBean mBean;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final LinearLayout webLayout;
    /**
     * Bit 1 is the bean and bit 2 a full invalidation; -1 marks everything pending until the
     * constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // web_layout and bac have no expressions and take slots 5 and 6, after the bound views in
        // slots 0 to 4.
        sViewsWithIds.put(R.id.web_layout, 5);
        sViewsWithIds.put(R.id.bac, 6);
    }

    public ClassAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields: nothing is registered for change notifications, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Seven slots: the root, the four text views and the two views found only by id.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.bac = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view, as is also done for each bound
        // text view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.webLayout = (LinearLayout) bindings[5];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                // Variable id 1 is the only one accepted; any other id leaves the binding as it is
                // and returns false.
                this.setBean((SimulationOBean.ClassListBean) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setBean(@Nullable SimulationOBean.ClassListBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        // The views change on the next scheduled pass, not during this call, and several setter
        // calls before that pass are handled by one executeBindings.
        super.requestRebind();
    }

    @Nullable
    public SimulationOBean.ClassListBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Taking and clearing under the lock means a setBean during binding sets bit 1 again
            // and causes another pass.
            this.mDirtyFlags = 0L;
        }

        String mBeanTeacherNames = null;
        String mBeanName = null;
        String mBeanTime = null;
        String mBeanBaseName = null;
        SimulationOBean.ClassListBean bean = this.mBean;
        // The getters run only when a bound bit is set and the bean exists; a null bean leaves all
        // four strings null.
        if ((dirtyFlags & 3L) != 0L && bean != null) {
            mBeanTeacherNames = bean.getTeacherNames();
            mBeanName = bean.getName();
            mBeanTime = bean.getTime();
            mBeanBaseName = bean.getBaseName();
        }

        // With a null bean the text views are still written, each with null, so the row's earlier
        // text is replaced; for example setBean(null) raises bit 1, 1 & 3 = 1, and all four calls
        // run.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView1, mBeanName);
            TextViewBindingAdapter.setText(this.mboundView2, mBeanTeacherNames);
            TextViewBindingAdapter.setText(this.mboundView3, mBeanTime);
            TextViewBindingAdapter.setText(this.mboundView4, mBeanBaseName);
        }

    }

    @NonNull
    public static ClassAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ClassAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_class, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ClassAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_class, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ClassAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ClassAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from adapter_class carries this tag; any other view raises a
        // RuntimeException before any cast happens.
        if (!"layout/adapter_class_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ClassAdapterBinding(bindingComponent, view);
        }
    }
}
