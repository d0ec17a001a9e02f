/*
 * Binds one row of the course detail list. It holds a learning record element bean and writes that
 * bean's registration time into the second text view, while the image, name, class label and
 * circular progress view are exposed for callers to fill. setBean stores the bean, sets dirty
 * value 1 and schedules a rebind; executeBindings later reads and clears the flags under a lock
 * and writes the text. The bean is not observed, so changes made inside it appear only after
 * setBean is called again. inflate and bind create the binding, and bind first checks the row
 * view's layout tag.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseDetailOBean;
import com.cloud.cdx.cloudfororganization.widget.CircleProgressView;

public class CourseDetailAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No layouts are included; these four ids map to slots 2 through 5 of the 6-slot array, while
     * slots 0 and 1 hold the root and the bound text view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private CourseDetailOBean.LearningRecordListBean.ElementsBean mBean;
    /**
     * Value 1 marks a new bean and value 2 a full rebind; executeBindings acts on either through
     * mask 3.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView klassTv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView name;
    @NonNull
    public final CircleProgressView progressBar;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.klass_tv, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }

    public CourseDetailAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observer slots are reserved, so nothing inside the bean is listened to.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        this.klassTv = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (TextView) bindings[2];
        this.progressBar = (CircleProgressView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Setting the flags to 2 makes the next pass write the text even if no bean was ever set.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 1 is handled, and it goes to setBean; other ids return false. A
     * non-matching object for id 1 fails on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setBean((CourseDetailOBean.LearningRecordListBean.ElementsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable CourseDetailOBean.LearningRecordListBean.ElementsBean Bean) {
        // No observer is registered for the bean, so this call is the only thing that flags it as
        // changed.
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CourseDetailOBean.LearningRecordListBean.ElementsBean getBean() {
        return this.mBean;
    }

    /**
     * Always false, because no field is registered for observation.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String beanRegisterTime;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CourseDetailOBean.LearningRecordListBean.ElementsBean bean = this.mBean;
        // Example: flags 2 with a null bean give a null time, which is still written below, so the
        // text is cleared rather than left with an earlier bean's time. With flags 0 the getter is
        // skipped even when a bean is set.
        if ((dirtyFlags & 3) == 0 || bean == null) {
            beanRegisterTime = null;
        } else {
            beanRegisterTime = bean.getRegisterTime();
        }
        // Text is written only when value 1 or 2 is set; with flags 0 the view keeps its current
        // text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanRegisterTime);
        }
    }

    @NonNull
    public static CourseDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, the library inflates the row layout and returns its binding; root
        // and attachToRoot pass straight through.
        return (CourseDetailAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_course_detail_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseDetailAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the row is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.adapter_course_detail_item, null, false), bindingComponent);
    }

    @NonNull
    public static CourseDetailAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged for this row layout variant is accepted; any other tag, including
        // none, throws a RuntimeException that reports the tag.
        if ("layout/adapter_course_detail_item_0".equals(view.getTag())) {
            return new CourseDetailAdapterBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
