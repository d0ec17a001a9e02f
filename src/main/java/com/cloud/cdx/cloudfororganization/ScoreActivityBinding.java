/*
 * Binds the score layout, made of an included title bar and a RecyclerView, to fields, and
 * forwards one TitleController variable to the title bar's own binding. Setting the controller, or
 * a whole-object change it reports through observer slot 0, marks bit 0 dirty and asks for a
 * rebind. executeBindings takes and clears the flags, pushes the controller down, then runs the
 * include's bindings. Instances come from the static inflate and bind methods, which require the
 * layout's root tag.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class ScoreActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included title layout at 1 and the list at 2.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView has an id but no expression, so it is only mapped to slot 2 and exposed
        // as a field.
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.recycler, 2);
    }
    // views
    @NonNull
    public final android.support.v7.widget.RecyclerView recycler;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding titleBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // variables
    @Nullable
    private TitleController mTitleControl;

    public ScoreActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the single observed slot that the title controller uses.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.recycler = (android.support.v7.widget.RecyclerView) bindings[2];
        this.titleBinding = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // Makes the title bar's pending work part of this binding's updates.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag only served to find the root while mapping.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with bit 1, so the first pass sends the controller
        // to the title bar; the controller is still null unless it has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the include, whose views are updated through executeBindingsOn.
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
        // Pending work in the title bar counts even when this binding's own flags are zero.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of the title controller. Any other id is left unset and reported
        // with false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the observer in slot 0 onto the new controller, so its later changes reach
        // onFieldChange.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleController, int fieldId) {
        // Only a whole-object change marks the controller dirty; other property ids return false.
        if (fieldId == com.cloud.cdx.cloudfororganization.BR._all) {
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
        // Reading and zeroing the flags under the lock keeps bits set during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController titleControl = mTitleControl;
        // Either the controller bit 0x1 or invalidate-all 0x2 passes this 0x3 mask.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBinding.setTitleControl(titleControl);
        }
        executeBindingsOn(titleBinding);
    }

    @NonNull
    public static ScoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ScoreActivityBinding) DataBindingUtil.inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_score, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ScoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_score, null, false), bindingComponent);
    }
    @NonNull
    public static ScoreActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ScoreActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout lacks this tag and is rejected here.
        if (!"layout/activity_score_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScoreActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
