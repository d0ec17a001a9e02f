/*
 * Holds direct references to the views of the adapter_exam_map layout so callers can reach them
 * without lookups. The static inflate and bind methods either inflate the layout or take an
 * already inflated view, check its root tag, and hand it to the constructor. The constructor pulls
 * each view out of the array that mapBindings fills. The layout declares no variables, so the
 * dirty flags only record that a rebind was requested. executeBindings clears those flags without
 * writing to any view.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.widget.BarChartViewC;

public class ExamMapAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take slots 1 to 6 and the array needs 7 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.num, 2);
        sViewsWithIds.put(R.id.rel, 3);
        sViewsWithIds.put(R.id.bar_view, 4);
        sViewsWithIds.put(R.id.state_layout_one, 5);
        sViewsWithIds.put(R.id.name, 6);
    }
    // views
    @NonNull
    public final BarChartViewC barView;
    @NonNull
    public final RelativeLayout layout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView num;
    @NonNull
    public final RelativeLayout rel;
    @NonNull
    public final LinearLayout stateLayoutOne;

    public ExamMapAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable objects are tracked for this layout.
        super(bindingComponent, root, 0);
        // 7 is the root plus the six id-mapped views. Each cast below uses the slot put in
        // sViewsWithIds; for example, bindings[4] is the bar chart because R.id.bar_view was
        // mapped to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.barView = (BarChartViewC) bindings[4];
        this.layout = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checked, before
        // setRootTag ties this binding to the root.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[6];
        this.num = (TextView) bindings[2];
        this.rel = (RelativeLayout) bindings[3];
        this.stateLayoutOne = (LinearLayout) bindings[5];
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind, so hasPendingBindings reports true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0 (0x1) is the only flag here and stands for a full refresh with no variable
                // behind it.
                mDirtyFlags = 0x1L;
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
        // Returns true for any variable id without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and resets the flags under the lock, so a request made while this pass runs
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @NonNull
    public static ExamMapAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamMapAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and, when attachToRoot is true, adds it to root
        // before building this binding.
        return DataBindingUtil.<ExamMapAdapterBinding>inflate(inflater, R.layout.adapter_exam_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamMapAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamMapAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then sends the view
        // through bind for the tag check.
        return bind(inflater.inflate(R.layout.adapter_exam_map, null, false), bindingComponent);
    }
    @NonNull
    public static ExamMapAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamMapAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the tag "layout/adapter_exam_map_0". A view from another layout, or one
        // with no tag, makes this throw a RuntimeException that names the tag found.
        if (!"layout/adapter_exam_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamMapAdapterBinding(bindingComponent, view);
    }
}
