/*
 * Gives typed access to the views of the adapter_score layout and holds one TitleController
 * variable. An instance comes from inflating that layout or from binding an already inflated view
 * whose tag matches. The constructor copies the root and four id-bearing views into fields, then
 * calls invalidateAll so a first rebind is requested. Pending work is tracked in mDirtyFlags, read
 * and written only while synchronized on the instance. executeBindings clears those flags but sets
 * no view properties, so callers fill the exposed views themselves.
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

import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class ScoreAdapterBinding extends ViewDataBinding {

    /**
     * No included layouts exist here, so null is passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the index mapBindings fills in its result array, and the constructor
        // reads the same indices, so the two must change together; for example R.id.score at 3 is
        // read back as bindings[3].
        sViewsWithIds.put(R.id.num, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.score, 3);
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private TitleController mTitleControl;

    // runtime flags
    private long mDirtyFlags = -1L;

    public ScoreAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observable local fields, matching the single
        // localFieldId 0 handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Five slots: index 0 is the root layout and 1 to 4 are the id-bearing views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.num = (android.widget.TextView) bindings[1];
        this.score = (android.widget.TextView) bindings[3];
        this.view = (android.view.View) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2L is flag 1 from the mapping below, so any earlier
                // bits are replaced by the full-invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Stores the reference only; getTitleControl returns the same object.
        this.mTitleControl = TitleControl;
    }

    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the slot for the title controller.
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks flag 0 and reports true; any single field id
            // returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during binding
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.TextView num;
    @NonNull
    public final android.widget.TextView score;
    @NonNull
    public final android.view.View view;

    @NonNull
    public static ScoreAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScoreAdapterBinding)DataBindingUtil.<ScoreAdapterBinding>inflate(inflater, R.layout.adapter_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.adapter_score, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from adapter_score lacks this tag and fails fast here instead of
        // failing on a cast in the constructor.
        if (!"layout/adapter_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
