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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.widget.TitleController;

/**
 * Binding for the widget_pop_group layout: a RelativeLayout root holding a confirm TextView and a
 * ListView, plus one TitleController variable.
 */
public class GroupPopupWindowBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }

    @NonNull
    public final TextView confirm;
    @NonNull
    public final ListView listView;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private TitleController mTitleControl;

    public GroupPopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The count of 3 must cover slot 0 plus the two id'd views; a smaller count would leave
        // bindings[2] out of range.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.confirm = (TextView) bindings[1];
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the root's tag after mapping means the layout tag has been used for the check
        // in bind and no longer sits on the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty at once, so the first pass binds the whole layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x2 is set here, the "all" bit, and the TitleController bit 0x1 is left
            // clear; executeBindings ignores both in this class.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reading the flags under the same lock as the writers keeps this check consistent
            // with a concurrent invalidate or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the generated id of the titleControl variable; any other id returns false, so
        // callers can tell that this layout does not declare it.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This only stores the reference. Unlike the sibling bindings, it does not register a
     * listener, set a dirty bit or request a rebind, so changing it never updates the views.
     */
    public void setTitleControl(@Nullable TitleController TitleControl) {
        this.mTitleControl = TitleControl;
    }

    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the TitleController slot. The super constructor was given 1 as
                // the field count, so 0 is the only valid index.
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleControl(TitleController object, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; changes to single
        // properties are reported as not handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, but this layout binds no expressions, so
        // the pass only resets the pending state.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param root      The view group into which the layout will be added. If this is non-null,               the binding with be added to the view hierarchy.
     * @param attachToRoot   Whether the layout should be immediately added to the view group
     * @return the inflated data binder.
     */
    @NonNull
    public static GroupPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param root      The view group into which the layout will be added. If this is non-null,               the binding with be added to the view hierarchy.
     * @param attachToRoot   Whether the layout should be immediately added to the view group
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GroupPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GroupPopupWindowBinding) DataBindingUtil.inflate(inflater, R.layout.widget_pop_group, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @return the inflated data binder.
     */
    @NonNull
    public static GroupPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GroupPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_pop_group, null, false), bindingComponent);
    }

    /**
     * Binds a new data binding from a view that was already inflated with the given layout.
     * @param view  The view to bind. If the view does not match the layout a `RuntimeException` will be thrown.
     * @return the inflated data binder.
     */
    @NonNull
    public static GroupPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a new data binding from a view that was already inflated with the given layout.
     * @param view  The view to bind. If the view does not match the layout a `RuntimeException` will be thrown.
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GroupPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag written at inflation identifies the layout and its _0 configuration; a view from
        // any other layout is rejected here, before any cast can fail.
        if (!"layout/widget_pop_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupPopupWindowBinding(bindingComponent, view);
    }
}
