/*
 * Holds direct references to the views of the adapter_practice_student_manager layout: an icon,
 * three text views and the root LinearLayout, with no data variables to bind. A caller gets an
 * instance through inflate or bind. The constructor finds each view once through mapBindings and
 * marks the binding dirty. The data-binding runtime later calls executeBindings, which only clears
 * that mark. The dirty flag is the only mutable state, and invalidateAll, hasPendingBindings and
 * executeBindings all guard it with the instance lock.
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

public class PracticeStudentManagerAdapterBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array built by mapBindings; slot 0 is kept for
        // the root, so the ids take 1 to 4 and the array length passed below is 5.
        sViewsWithIds.put(R.id.student_icon, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.group, 3);
        sViewsWithIds.put(R.id.time, 4);
    }
    @NonNull
    public final TextView group;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageView studentIcon;
    @NonNull
    public final TextView time;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and any nonzero
     * value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public PracticeStudentManagerAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.group = (TextView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has used it; bind checked that tag before
        // construction.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[2];
        this.studentIcon = (ImageView) bindings[1];
        this.time = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            // No variables are declared, so both arguments are ignored and true is returned.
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
            // The flags are read and zeroed in one locked step; with no variables nothing else is
            // updated, and hasPendingBindings then returns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static PracticeStudentManagerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeStudentManagerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this binding class from the layout id and attaches the view to
        // root only when attachToRoot is true.
        return DataBindingUtil.<PracticeStudentManagerAdapterBinding>inflate(inflater, R.layout.adapter_practice_student_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeStudentManagerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeStudentManagerAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view stays detached, then binds it directly so the tag
        // check in bind applies.
        return bind(inflater.inflate(R.layout.adapter_practice_student_manager, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeStudentManagerAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeStudentManagerAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout, null tag included, with a
        // RuntimeException naming the tag found.
        if (!"layout/adapter_practice_student_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeStudentManagerAdapterBinding(bindingComponent, view);
    }
}
