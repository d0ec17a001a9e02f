/*
 * Binds the student manager list screen. It exposes an AbPullToRefreshView and an
 * EmptyRecyclerView for callers to drive directly, and forwards a TitleController into an included
 * title bar binding. setTitleControl stores the controller, observes it and sets dirty bit 0x1; a
 * whole-object change reported by the controller sets the same bit through onFieldChange.
 * executeBindings then hands the controller to the nested WidgetTitleBinding and runs that
 * binding's own pending work. invalidateAll and hasPendingBindings also reach into the nested
 * binding, so parent and child stay in step.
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
import com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class StudentManagerListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // IncludedLayouts is sized 5 to match the slot count. The title layout sits inside the
        // view at slot 1 (mboundView1), and its binding lands in slot 2; refresh and recycle are
        // found by id into slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, new String[]{"widget_title"}, new int[]{2}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 3);
        sViewsWithIds.put(R.id.recycle, 4);
    }

    @NonNull
    public final EmptyRecyclerView recycle;
    @Nullable
    private TitleController mTitleControl;
    @Nullable
    private final WidgetTitleBinding mboundView11;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final AbPullToRefreshView refresh;
    /**
     * The constructor's invalidateAll replaces this with 2. Bit 0x1 marks a controller change and
     * bit 0x2 marks a full refresh.
     */
    private long mDirtyFlags = -1L;

    public StudentManagerListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed to the base class reserves one observed-field slot, which
        // updateRegistration(0, ...) uses for the title controller.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (WidgetTitleBinding) bindings[2];
        // Links the included title binding to this one as its container, so it takes part in this
        // binding's rebind passes.
        setContainedBinding(this.mboundView11);
        this.recycle = (EmptyRecyclerView) bindings[4];
        this.refresh = (AbPullToRefreshView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The nested binding is invalidated too, so a full refresh re-runs the title bindings even
        // when the controller has not changed.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if either this binding or the nested title binding still has dirty bits.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 7 is accepted; other ids return false, and an object of another type
        // passed with id 7 fails the cast.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // updateRegistration moves observation from any earlier controller to this one, and null
        // stops observing. Changes on the controller then arrive in onFieldChange with local id 0.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only a whole-object change (BR._all) dirties the binding and returns true. A change to a
        // single named property returns false and causes no rebind here.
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
        com.cloud.cdx.cloudfororganization.widget.TitleController titleControl = mTitleControl;
        // Example: after construction and setTitleControl the flags are 3, so the controller is
        // passed to the title binding; a null controller is passed through as well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView11.setTitleControl(titleControl);
        }
        // This runs on every pass whatever the flags, so work the nested binding has pending, such
        // as from its own invalidateAll, is flushed here too.
        executeBindingsOn(mboundView11);
    }

    @NonNull
    public static StudentManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<StudentManagerListBinding>inflate(inflater, R.layout.activity_student_manager_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentManagerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then verifies its root tag.
        return bind(inflater.inflate(R.layout.activity_student_manager_list, null, false), bindingComponent);
    }

    @NonNull
    public static StudentManagerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's first-configuration tag throws RuntimeException.
        if (!"layout/activity_student_manager_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new StudentManagerListBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
