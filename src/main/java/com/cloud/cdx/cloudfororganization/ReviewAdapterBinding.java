/*
 * Ties a review list-item layout to one ElementsBean and fills its apply time text and avatar
 * image from it. setBean stores the bean, sets dirty bit 0x1 and requests a rebind.
 * executeBindings reads and clears the bits, writes applyDate as text and hands avatarUrl to
 * DataBingUtils.imageLoaderCircle. The name, states, btnLayout, refuseBtn and passBtn views are
 * only exposed as fields and are never written here, so callers fill them. The bean is not
 * observed, so changes inside it appear only after another setBean or invalidateAll.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ApplyListOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;

public class ReviewAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five views are found by id, at slots 3 to 7. Slots 1 and 2, the avatar and the apply
        // time, are found by binding tag.
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.states, 4);
        sViewsWithIds.put(R.id.btn_layout, 5);
        sViewsWithIds.put(R.id.refuse_btn, 6);
        sViewsWithIds.put(R.id.pass_btn, 7);
    }
    // views
    @NonNull
    public final TextView applyTime;
    @NonNull
    public final LinearLayout btnLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ImageView avatar;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView passBtn;
    @NonNull
    public final TextView refuseBtn;
    @NonNull
    public final TextView states;
    // variables
    @Nullable
    private ApplyListOBean.ApplyListBean.ElementsBean mBean;

    // status bit flag
    private long mDirtyFlags = -1L;
    
    public ReviewAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields, because the bean is a plain reference.
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0, the bound views at 1 and 2, and the id views at 3 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.applyTime = (TextView) bindings[2];
        // Views found by binding tag have that tag cleared once they are mapped.
        this.applyTime.setTag(null);
        this.btnLayout = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.name = (TextView) bindings[3];
        this.passBtn = (TextView) bindings[7];
        this.refuseBtn = (TextView) bindings[6];
        this.states = (TextView) bindings[4];
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes both views, even from a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 is a full rebind and replaces any pending bits.
            mDirtyFlags = 2L;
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
        // Variable id 1 is the bean; other ids return false, so the caller can tell the variable
        // was not taken.
        if (1 == variableId) {
            setBean((ApplyListOBean.ApplyListBean.ElementsBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ApplyListOBean.ApplyListBean.ElementsBean Bean) {
        // No listener is placed on the bean, so edits to its fields do not cause a rebind by
        // themselves.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ApplyListOBean.ApplyListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never requests a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the lock, so a change that arrives mid-bind sets
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = null;
        ApplyListOBean.ApplyListBean.ElementsBean bean = mBean;
        java.lang.String beanApplyDate = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves both values null, and both nulls are still passed on below.
                if (bean != null) {
                    // read bean.avatarUrl
                    avatarUrl = bean.getAvatarUrl();
                    // read bean.applyDate
                    beanApplyDate = bean.getApplyDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Mask 0x3 matches flag 1 after setBean and flag 2 after invalidateAll, so either case
            // rewrites both the apply time and the avatar.
            TextViewBindingAdapter.setText(this.applyTime, beanApplyDate);
            DataBingUtils.imageLoaderCircle(this.avatar, avatarUrl);
        }
    }

    @NonNull
    public static ReviewAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReviewAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_review, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ReviewAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.adapter_review, null, false), bindingComponent);
    }

    @NonNull
    public static ReviewAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReviewAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/adapter_review_0 is accepted; any other view causes a
        // RuntimeException naming the tag found.
        if (!"layout/adapter_review_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewAdapterBinding(bindingComponent, view);
    }
}
