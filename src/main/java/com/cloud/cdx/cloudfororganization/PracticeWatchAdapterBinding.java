/*
 * Ties a list-item layout with an image and a title text to one PracticeBean and shows that bean's
 * title. setBean stores the bean, sets dirty bit 0x1 and requests a rebind. executeBindings later
 * reads and clears the bits and copies the title into titleText. The bean is not observed, so
 * later changes inside it show only after another setBean or invalidateAll.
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

import com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Model.PracticeBean;

public class PracticeWatchAdapterBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, and only image is found by id, at slot 2.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    public final ImageView image;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    // variables
    @Nullable
    private PracticeBean mBean;

    // status bit flag
    private long mDirtyFlags = -1L;
    
    public PracticeWatchAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, because the bean is held as a plain reference.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // titleText has no id entry and is found at slot 1 by its binding tag, which is then
        // cleared.
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the title, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind and overwrites any pending bits.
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
            setBean((PracticeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable PracticeBean Bean) {
        // No listener is registered on the bean, so only this call or invalidateAll causes a
        // rebind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public PracticeBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes made during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PracticeBean bean = mBean;
        java.lang.String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean leaves beanTitle null, and that null is still written to the text
                // view below, not skipped.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses the same mask 0x3 as the read above. Flags are 2 after the constructor and 1
            // after setBean on a bound item, and each of these rewrites the text.
            TextViewBindingAdapter.setText(this.titleText, beanTitle);
        }
    }

    @NonNull
    public static PracticeWatchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeWatchAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PracticeWatchAdapterBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_practice_watch, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static PracticeWatchAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeWatchAdapterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root tag is checked.
        return bind(inflater.inflate(R.layout.adapter_practice_watch, null, false), bindingComponent);
    }

    @NonNull
    public static PracticeWatchAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeWatchAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/adapter_practice_watch_0 is accepted; anything else throws a
        // RuntimeException showing the tag found.
        if (!"layout/adapter_practice_watch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeWatchAdapterBinding(bindingComponent, view);
    }
}
