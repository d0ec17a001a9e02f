/*
 * Binds the adapter_content layout, a LinearLayout root holding an image view and two text views
 * called name and state, and hands those views to callers as public fields. Every inflate and bind
 * overload ends in the constructor, which looks the views up by index and marks the binding dirty.
 * A single dirty bit is the only state, and executeBindings clears it without touching any view.
 * Because of that, holding an element bean through setVariable or setBean changes nothing on
 * screen, and callers fill the views directly.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ContentListOBean;

public class ContentAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id is keyed to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so these values 1 to 3 must match the casts in the constructor.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.state, 3);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView state;
    /**
     * -1 sets every bit, so the binding counts as pending from the start. Once the constructor's
     * invalidateAll has run, only bit 0x1 is ever used.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private ContentListOBean.CourseListBean.ElementsBean mBean;

    public ContentAdapterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 4 is the array size: the root plus the three id'd views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout marker tag, which bind checked, is cleared once mapping is done.
        // setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.state = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1, rather than OR-ing it in, replaces whatever flags were set before.
            // requestRebind then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the only variable id this binding accepts. Any other id returns false so the caller
        // knows the variable was not taken. A null variable is stored as a null bean.
        if (1 == variableId) {
            setBean((ContentListOBean.CourseListBean.ElementsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the bean. No dirty bit is set and no rebind is requested.
     */
    public void setBean(@Nullable ContentListOBean.CourseListBean.ElementsBean bean) {
        this.mBean = bean;
    }

    @Nullable
    public ContentListOBean.CourseListBean.ElementsBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable slots, so no field change can reach this
        // method with anything to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind. Afterwards hasPendingBindings reports false
        // until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ContentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentAdapterBinding>inflate(inflater, R.layout.adapter_content, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the layout-tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_content, null, false), bindingComponent);
    }

    @NonNull
    public static ContentAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout throws here instead of failing later on a cast. A null tag
        // also fails, because equals is called on the literal.
        if (!"layout/adapter_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentAdapterBinding(bindingComponent, view);
    }
}
