/*
 * Wraps the org tree fragment layout, giving typed access to its ListView field. It also holds a
 * TitleController that setVariable or setTitleControl can store. Dirty flags follow the usual
 * pattern: invalidateAll sets them, onFieldChange can add to them, and executeBindings clears
 * them. No view here takes a value from the binding, so executeBindings does nothing else.
 * Instances come from the inflate overloads or from bind on a view tagged with this layout.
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
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class OrgTreeFragmentBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private TitleController mTitleControl;
    @NonNull
    public final ListView listView;
    /**
     * The value 2 means a full refresh and 1 means a controller change. The constructor's
     * invalidateAll replaces the -1 start with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // This layout includes no other layouts. The one id map entry places listView at slot 1,
        // after the root at slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.listView, 1);
    }

    public OrgTreeFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Two slots: the root LinearLayout and the list view.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has been used by mapBindings. setRootTag then attaches this
        // binding to the root so it can be found from the view.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Leaves the flags at 2, so hasPendingBindings reports true until the first
        // executeBindings.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // There is no included binding, so only this binding's own flags count.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 7 is accepted. Any other id returns false to show the value was not taken.
            case 7:
                this.setTitleControl((TitleController) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        this.mTitleControl = TitleControl;
    }

    @Nullable
    public TitleController getTitleControl() {
        // Returns whatever was last stored by setTitleControl or setVariable, or null if nothing
        // was.
        return this.mTitleControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleControl((TitleController) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only an all-properties notice for slot 0 marks the binding dirty. Notices for single
        // properties return false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // With nothing to push to views, a pass just clears the flags under the lock, which
            // makes hasPendingBindings false.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static OrgTreeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTreeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the view and this binding together and can attach the view to
        // root.
        return (OrgTreeFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.widget_org_tree_popuwindow_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrgTreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTreeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.widget_org_tree_popuwindow_fragment, null, false), bindingComponent);
    }

    @NonNull
    public static OrgTreeFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTreeFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged as an inflation of widget_org_tree_popuwindow_fragment is accepted;
        // any other tag, or none, raises a RuntimeException.
        if (!"layout/widget_org_tree_popuwindow_fragment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OrgTreeFragmentBinding(bindingComponent, view);
        }
    }
}
