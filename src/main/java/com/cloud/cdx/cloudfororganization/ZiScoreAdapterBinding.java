/*
 * Connects the `zi_adapter_score` layout to a `ZiScoreAdapterBinding` object with typed references
 * to four id-bearing views under a root `LinearLayout`. The constructor maps the view tree into a
 * 5-slot array and casts each slot. A `TitleController` variable can be set and read back. The
 * dirty flags are kept, but `executeBindings` only clears them and writes no view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class ZiScoreAdapterBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so `mapBindings` gets null here.
        sIncludes = null;
        // Slots 1 to 4 hold the views found by id; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.num, 1);
        sViewsWithIds.put(R.id.score, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView num;
    @NonNull
    public final TextView score;
    @NonNull
    public final TextView time;
    @NonNull
    public final View view;
    // variables
    @Nullable
    private TitleController mTitleControl;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ZiScoreAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable local field, matching the `onFieldChange` case 0.
        super(bindingComponent, root, 1);
        // Five slots: the root plus the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num = (TextView) bindings[1];
        this.score = (TextView) bindings[2];
        this.time = (TextView) bindings[3];
        this.view = (View) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the invalidate-all flag. Only `onChangeTitleControl` sets bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between any invalidate or field change and the next `executeBindings`, which
            // resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts only variable id 7 and returns false for any other id.
            if (7 == variableId) {
                setTitleControl((TitleController) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Stores the reference only; no listener is registered and no rebind is requested.
        this.mTitleControl = TitleControl;
    }
    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 routes to the title-control handler; any other id reports no
                // change.
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only a whole-object change (`BR._all`) sets bit 0x1 and reports a change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock so `hasPendingBindings` returns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ZiScoreAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZiScoreAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent through `DataBindingUtil`.
        return (ZiScoreAdapterBinding)DataBindingUtil.<ZiScoreAdapterBinding>inflate(inflater, R.layout.zi_adapter_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZiScoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZiScoreAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag through `bind`.
        return bind(inflater.inflate(R.layout.zi_adapter_score, null, false), bindingComponent);
    }
    @NonNull
    public static ZiScoreAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ZiScoreAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not `layout/zi_adapter_score_0` makes binding fail with a
        // `RuntimeException`.
        if (!"layout/zi_adapter_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ZiScoreAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
