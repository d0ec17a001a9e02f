/*
 * Gives typed access to the views of the activity_select_emp layout, including an included
 * widget_title layout with its own WidgetTitleBinding. It also passes one TitleController down to
 * that child binding. setTitleControl observes the controller in local slot 0 and sets flag 0; a
 * whole-object change reported through onFieldChange sets the same flag. invalidateAll sets flag 1
 * and invalidates the child as well. executeBindings then takes and clears the flags, pushes the
 * controller into the child when either flag is set, and runs the child's bindings in the same
 * pass. hasPendingBindings reports pending work from this binding or from the child.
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

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class SelectEmpActivityBinding extends ViewDataBinding {

    /**
     * The size 15 matches the slot count given to mapBindings in the constructor.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root, index 0, contains one include of widget_title, whose binding is placed in slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 14 belong to id-bearing views; slot 0 is the root and slot 1 is the include,
        // so none of these may reuse them.
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.state_layout1, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.choose, 6);
        sViewsWithIds.put(R.id.cancel_layout, 7);
        sViewsWithIds.put(R.id.left_layout, 8);
        sViewsWithIds.put(R.id.left_image_chose, 9);
        sViewsWithIds.put(R.id.cancel, 10);
        sViewsWithIds.put(R.id.refresh, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.add_layout, 13);
        sViewsWithIds.put(R.id.add_btn, 14);
    }
    // views
    @NonNull
    public final android.widget.Button addBtn;
    @NonNull
    public final android.widget.LinearLayout addLayout;
    @NonNull
    public final android.widget.TextView cancel;
    @NonNull
    public final android.widget.LinearLayout cancelLayout;
    @NonNull
    public final android.widget.TextView choose;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.ImageView leftImageChose;
    @NonNull
    public final android.widget.LinearLayout leftLayout;
    @Nullable
    private final WidgetTitleBinding titleBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView refresh;
    @NonNull
    public final android.widget.LinearLayout stateLayout;
    @NonNull
    public final android.widget.LinearLayout stateLayout1;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private TitleController mTitleControl;

    // runtime flags
    private long mDirtyFlags = -1L;

    public SelectEmpActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, the title controller in slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.addBtn = (android.widget.Button) bindings[14];
        this.addLayout = (android.widget.LinearLayout) bindings[13];
        this.cancel = (android.widget.TextView) bindings[10];
        this.cancelLayout = (android.widget.LinearLayout) bindings[7];
        this.choose = (android.widget.TextView) bindings[6];
        this.image = (android.widget.ImageView) bindings[5];
        this.leftImageChose = (android.widget.ImageView) bindings[9];
        this.leftLayout = (android.widget.LinearLayout) bindings[8];
        this.titleBinding = (WidgetTitleBinding) bindings[1];
        // Registers titleBinding as a child of this binding, so it is tied to this binding's
        // state.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag, now that mapping has finished.
        this.rootLayout.setTag(null);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[12];
        this.refresh = (com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView) bindings[11];
        this.stateLayout = (android.widget.LinearLayout) bindings[2];
        this.stateLayout1 = (android.widget.LinearLayout) bindings[3];
        this.statusText = (android.widget.TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation uses flag 1, and the included binding is invalidated too so it
                // redraws in the same rebind.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending only in the child still counts, because executeBindings runs the child as
        // part of this binding.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted; any other id returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Observes the new controller in local slot 0 and drops the observer on any previous one,
        // so later changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            // Flag 0 marks the controller as changed, so the next executeBindings pushes it to the
            // child.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property id 7 changed.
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
            // Slot 0 is the one registered by setTitleControl.
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change marks flag 0; other field ids return false and schedule
            // nothing.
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
        // The flags are taken and cleared under the lock, so a change arriving during the pass
        // sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController titleControl = mTitleControl;

        // Mask 0x3 covers flag 0 (controller changed) and flag 1 (full invalidate); after
        // invalidateAll dirtyFlags is 0x2, 0x2 & 0x3 is non-zero, so the controller is pushed even
        // if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                this.titleBinding.setTitleControl(titleControl);
        }
        // Runs the child's pending bindings now, after it has received the controller.
        executeBindingsOn(titleBinding);
    }

    @NonNull
    public static SelectEmpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectEmpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding created for it.
        return (SelectEmpActivityBinding)DataBindingUtil.<SelectEmpActivityBinding>inflate(inflater, R.layout.activity_select_emp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectEmpActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectEmpActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_select_emp, null, false), bindingComponent);
    }
    @NonNull
    public static SelectEmpActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectEmpActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_select_emp carries this tag; any other view is
        // rejected before the constructor's casts.
        if (!"layout/activity_select_emp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectEmpActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
