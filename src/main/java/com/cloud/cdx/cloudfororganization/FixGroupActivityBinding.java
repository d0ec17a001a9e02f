/*
 * Binds the group-editing layout's views to fields and forwards one observable title controller
 * into the included title bar. The constructor maps the view tree into four slots, casts them to
 * fields, attaches the title binding as a child, and marks all dirty. Setting the controller, or a
 * whole-object change reported by it, raises a dirty bit and requests a rebind. executeBindings
 * consumes the bits under the lock and passes the controller to the title binding. The static
 * factories inflate or bind the layout, and bind checks the root's tag.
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

/**
 * Binding for activity_fix_group: the title bar, the group name and the remark.
 */
public class FixGroupActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, which includes widget_title, whose binding goes to slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        // The name view goes to slot 2 and edit_text to slot 3. These indices must match the casts
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.edit_text, 3);
    }
    // views
    @NonNull
    public final android.widget.EditText editText;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.ClearEditText name;
    // variables
    @Nullable
    private TitleController mTitleControl;

    /**
     * Starts at all ones, but the constructor's invalidateAll narrows it to 0x2 before any binding
     * pass.
     */
    private long mDirtyFlags = -1L;
    public FixGroupActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local: the title controller, registered at local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.editText = (android.widget.EditText) bindings[3];
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // The included title binding built by mapBindings becomes a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the root itself. Its layout-name tag, already checked by bind, is cleared
        // before setRootTag records this binding on it.
        this.mboundView01.setTag(null);
        this.name = (com.cloud.cdx.cloudfororganization.widget.ClearEditText) bindings[2];
        setRootTag(root);
        // Raises the invalidation bit, so the first pass sends the title controller, still null,
        // to the title bar.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included title binding is invalidated as well, so it rebinds on the same pass.
        mboundView0.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true if either this binding or the included title binding still has unbound
        // changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleControl is handled. Any other id returns false without touching state.
        if (BR.titleControl == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Replaces the observer on local slot 0, dropping any previous controller, so only this
        // one's notifications reach onFieldChange.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleControl);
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
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // A change notice counts only when it covers the whole object (BR._all). Notices for
        // single fields return false and leave the flags alone.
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
        // Reads and clears the flags in one locked step. Changes arriving mid-pass set new bits
        // and are bound next time.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController titleControl = mTitleControl;

        // Example: after a setTitleControl call the flags are 0x1, and 0x1 & 0x3 ≠ 0, so the title
        // bar gets the controller. With both bits clear, nothing is pushed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleControl(titleControl);
        }
        // The included binding gets its own binding pass every time, whatever the flags here.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static FixGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FixGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation of activity_fix_group to DataBindingUtil, which returns a binding of
        // this type for that layout.
        return (FixGroupActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fix_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FixGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FixGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then routes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_fix_group, null, false), bindingComponent);
    }
    @NonNull
    public static FixGroupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FixGroupActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or any tag other than this layout's name, throws instead of binding.
        if (!"layout/activity_fix_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FixGroupActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
