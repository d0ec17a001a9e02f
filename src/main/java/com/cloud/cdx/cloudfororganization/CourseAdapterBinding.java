/*
 * Binds one course list row to an ElementsBean. Only the cover image is driven from data: its URL
 * is passed to DataBingUtils.imageUrlOld. The remaining views are only exposed as fields. No
 * observable slots are registered, so a change inside the bean shows only after setBean is called
 * again. setBean and invalidateAll set dirty bits and request a rebind, and executeBindings clears
 * them under the lock before loading the image.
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
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;
import com.zhy.autolayout.AutoRelativeLayout;

public class CourseAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_tag, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.time, 5);
    }

    @NonNull
    public final ImageView courseImage;
    @NonNull
    public final ImageView imageTag;
    @NonNull
    private final AutoRelativeLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView state;
    @NonNull
    public final TextView time;
    private long mDirtyFlags = -1;
    @Nullable
    private CourseOBean.CourseListBean.ElementsBean mBean;


    public CourseAdapterBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.courseImage = (ImageView) bindings[1];
        this.courseImage.setTag(null);
        this.imageTag = (ImageView) bindings[2];
        this.mboundView0 = (AutoRelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used, for both the root and courseImage.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.state = (TextView) bindings[4];
        this.time = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means full invalidation, and 0x1 is the bean bit. The 0x3 mask below covers
            // both.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the bean. Any other id returns false.
        if (1 == variableId) {
            setBean((CourseOBean.CourseListBean.ElementsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable CourseOBean.CourseListBean.ElementsBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public CourseOBean.CourseListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and resetting under the lock keeps bits set by concurrent setters for the
            // next pass.
            mDirtyFlags = 0;
        }
        String coverImageUrlBean = null;
        CourseOBean.CourseListBean.ElementsBean bean = mBean;
        // Example: the row is rebound with setBean, so the flags are 0x1 and 0x1 & 0x3 != 0, so
        // the URL is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves the URL null, which is still passed to the image loader below.
            if (bean != null) {
                // read bean.coverImageUrl
                coverImageUrlBean = bean.getCoverImageUrl();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Called on every bean change, including a null URL, so a recycled row does not keep
            // the previous bean's URL.
            DataBingUtils.imageUrlOld(this.courseImage, coverImageUrlBean);
        }
    }

    @NonNull
    public static CourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CourseAdapterBinding>inflate(inflater, R.layout.adapter_course, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and then tag-checked by bind.
        return bind(inflater.inflate(R.layout.adapter_course, null, false), bindingComponent);
    }

    @NonNull
    public static CourseAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag
        if (!"layout/adapter_course_0".equals(view.getTag())) {
            // The root must come from adapter_course, otherwise the slot layout would not match.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseAdapterBinding(bindingComponent, view);
    }
}
