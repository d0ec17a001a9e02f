/*
 * Binds one course row of a list: a root LinearLayout with an ImageView and a TextView. A single
 * bean supplies the course name and cover image URL. setBean stores the bean, sets a dirty bit and
 * schedules a rebind. executeBindings then writes the name into the TextView and passes the URL to
 * DataBingUtils.imageUrl together with the ImageView. The bean is not observed, so later changes
 * to its fields do not show until setBean or invalidateAll runs again.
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
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationListOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;

public class PracticeCourseAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id: both child views are reached through binding tags
        // in slots 1 and 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * Null until setBean is called; a null bean makes executeBindings pass null for both the name
     * and the URL.
     */
    @Nullable
    private SimulationListOBean.SimulationListBean mBean;

    /**
     * Bit 0x1 comes from setBean and bit 0x2 from invalidateAll; the initial -1 is overwritten by
     * the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PracticeCourseAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, so the bean is held without any change listener.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags used to locate the bound views are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough to pass mask 0x3 in executeBindings.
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
        // Only id 1 is accepted; other ids return false, and a value of the wrong type fails on
        // the cast.
        if (1 == variableId) {
            setBean((SimulationListOBean.SimulationListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable SimulationListOBean.SimulationListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new bean now; the row itself is redrawn in the scheduled rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public SimulationListOBean.SimulationListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as observable, so there are no field changes to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared together under the lock so a setBean during this pass keeps its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = null;
        String beanCoverImageUrl = null;
        SimulationListOBean.SimulationListBean bean = mBean;

        // Example: after setBean the flags are 1, and 1 & 3 is nonzero, so the name and URL are
        // read; with flags 0 the row keeps its previous content.
        if ((dirtyFlags & 0x3L) != 0) {

                if (bean != null) {
                    beanName = bean.getName();
                    beanCoverImageUrl = bean.getCoverImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The text is set before the image call; both calls receive null when the bean is
            // null.
            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
        }
    }
    @NonNull
    public static PracticeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeCourseAdapterBinding>inflate(inflater, R.layout.adapter_practice_course, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then sent through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.adapter_practice_course, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeCourseAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCourseAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag; a view inflated from another layout throws
        // here.
        if (!"layout/adapter_practice_course_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeCourseAdapterBinding(bindingComponent, view);
    }
}
