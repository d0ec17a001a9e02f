/*
 * Binds the header row of an organization list. The binding finds the root LinearLayout, a
 * TextView and an ImageView in the inflated layout, and shows the name of the assigned
 * OrgTreeOBean.ListBean in the TextView. setBean, or setVariable with BR.bean, stores the bean,
 * sets a dirty bit and asks for a rebind. executeBindings then copies the name into the view. The
 * dirty flags are read and written only under the object lock, so setters and the rebind pass
 * share one state. Every static inflate and bind method ends in the constructor, after bind has
 * checked the root tag.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgTreeOBean;

public class AdapterOrgListHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image view is looked up by id, at binding slot 2. The root and the TextView are
        // found through their binding tags, at slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private OrgTreeOBean.ListBean mBean;

    /**
     * Bit 0x1 marks a new bean and bit 0x2 marks a full invalidation. The all-ones start value
     * lasts only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public AdapterOrgListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag that let mapBindings find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the value rather than OR-ing it, so a pending 0x1 bit is absorbed.
                // 0x2 alone still passes the 0x3 test in executeBindings and rewrites the text.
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
        // Any other id returns false with nothing stored. No type check is made, so an object of
        // the wrong type fails at the cast in setBean.
        if (BR.bean == variableId) {
            setBean((OrgTreeOBean.ListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable OrgTreeOBean.ListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners hear about the new bean at once. The TextView itself changes only
        // when the scheduled executeBindings pass runs.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    @Nullable
    public OrgTreeOBean.ListBean getBean() {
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
            // The flags are copied and zeroed in one locked step, so a setter that runs during the
            // pass sets its bit again for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OrgTreeOBean.ListBean bean = mBean;
        String beanName = null;
        // Either bit causes the write, and a null bean writes null text. Example: after setBean
        // alone the flags are 0x1, 0x1 & 0x3 = 0x1, so the name is written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                beanName = bean.getName();
            }
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanName);
        }
    }
    @NonNull
    public static AdapterOrgListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrgListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AdapterOrgListHeaderBinding>inflate(inflater, R.layout.adapter_org_list_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AdapterOrgListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrgListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.adapter_org_list_header, null, false), bindingComponent);
    }
    @NonNull
    public static AdapterOrgListHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AdapterOrgListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views inflated from another layout are rejected here, before any cast in the constructor
        // can fail on them.
        if (!"layout/adapter_org_list_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AdapterOrgListHeaderBinding(bindingComponent, view);
    }
}
