/*
 * Wraps the org tree popup layout, a RelativeLayout root holding a confirm TextView, a TabLayout
 * and a ViewPager, and exposes them as typed fields. A TitleController can be stored through
 * setVariable or setTitleControl and read back. mDirtyFlags records pending work: invalidateAll
 * sets it to 2, an all-properties notice on slot 0 adds 1, and executeBindings resets it to 0. No
 * view receives bound values, so a binding pass only clears the flags. Instances come from the
 * inflate overloads or from bind on a view with this layout's tag.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class OrgTreePopupWindowBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private TitleController mTitleControl;
    @NonNull
    public final TextView confirm;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * A start of -1 sets every bit. The constructor's invalidateAll narrows it to 2, the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    static {
        // There is no included layout. The id map puts confirm, tab_layout and viewPager at slots
        // 1 to 3, after the root at slot 0.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 1);
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }

    public OrgTreePopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four slots, matching the root plus the three mapped views cast below.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.confirm = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings used on the root. setRootTag then stores this
        // binding on the root view for later lookup.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        this.setRootTag(root);
        // Marks a full refresh, so the first executeBindings runs before hasPendingBindings turns
        // false.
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
            // Only this binding's flags matter because there is no child binding to ask.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 7 is the single variable accepted. For other ids the value is ignored and false
            // is returned.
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
        // Returns the last controller stored, or null before any is stored.
        return this.mTitleControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleControl((TitleController) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // An all-properties notice sets bit 1 and returns true. A notice for one property returns
        // false and leaves the flags alone.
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
            // Clearing under the lock keeps this reset from racing a flag update made in
            // onChangeTitleControl or invalidateAll.
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static OrgTreePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTreePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding for the inflated view, optionally attached to root.
        return (OrgTreePopupWindowBinding) DataBindingUtil.inflate(inflater, R.layout.widget_org_tree_popuwindow, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrgTreePopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTreePopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the result through bind.
        return bind(inflater.inflate(R.layout.widget_org_tree_popuwindow, null, false), bindingComponent);
    }

    @NonNull
    public static OrgTreePopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgTreePopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must name widget_org_tree_popuwindow; any other tag, or a view that has
        // none, raises a RuntimeException.
        if (!"layout/widget_org_tree_popuwindow_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OrgTreePopupWindowBinding(bindingComponent, view);
        }
    }
}
