/*
 * Binds the student statistics screen. A title bar layout is included at the root, and the
 * courseLayout container is exposed for callers to fill. A TitleController given through setCon is
 * stored, observed and flagged with dirty bit 0x1, and a whole-object change on it sets the same
 * bit. executeBindings then forwards it to the nested WidgetTitleBinding and flushes that binding.
 * mboundView0 is the nested title binding and mboundView01 is the root LinearLayout, so the two
 * names are easy to swap by mistake.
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

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class StudentStatisticsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 3 for the three slots. The title layout is included directly in the root (slot 0)
        // and its binding is stored in slot 1, while course_layout is found by id into slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_layout, 2);
    }

    @NonNull
    public final LinearLayout courseLayout;
    @Nullable
    private TitleController mCon;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * The start value is replaced by 2 in the constructor; bit 0x1 marks a new controller and bit
     * 0x2 a full refresh.
     */
    private long mDirtyFlags = -1L;

    public StudentStatisticsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot is reserved, for the controller registered as local field 0 in
        // setCon.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.courseLayout = (LinearLayout) bindings[2];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Makes this binding the container of the included title binding, so the child is driven
        // by this binding's passes.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // A full refresh cascades into the title binding so its views are rebound even if the
        // controller is the same object.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Dirty bits in the nested title binding count as pending work for this screen as well.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 maps to setCon; any other id is rejected with false.
        if (2 == variableId) {
            setCon((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Observation moves to the new controller before it is stored, and passing null drops the
        // old registration.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TitleController getCon() {
        return mCon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Only a change reported for the whole object marks the binding dirty. Other field ids
        // return false, so the title bar is not rebound for them.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController con = mCon;
        // Example: invalidateAll leaves 2 and setCon adds 1, giving 3; 3 & 0x3 is nonzero, so the
        // current controller, even a null one, reaches the title binding.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleControl(con);
        }
        // Called on every pass, not just when flags are set, so the nested binding's own pending
        // changes are applied too.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static StudentStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StudentStatisticsActivityBinding>inflate(inflater, R.layout.activity_student_statistics, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentStatisticsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent applies no parent layout params; bind then validates the
        // root's tag.
        return bind(inflater.inflate(R.layout.activity_student_statistics, null, false), bindingComponent);
    }

    @NonNull
    public static StudentStatisticsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentStatisticsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must name this layout's first configuration, or RuntimeException is thrown
        // with the tag found.
        if (!"layout/activity_student_statistics_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentStatisticsActivityBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): con
        flag 1 (0x2L): null
    flag mapping end*/
}
