/*
 * Wraps the organization list screen's layout so callers get typed access to its two horizontal
 * and vertical LQRRecyclerView fields and to an included title bar. A TitleController set here is
 * observed for changes and passed on to the included WidgetTitleBinding. Setting it, or any change
 * it reports, only raises bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, pushes the controller to the title binding when needed, then runs the
 * title binding's own pending work. Instances come from the inflate overloads or from bind on a
 * view whose tag names this layout.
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
import com.lqr.recyclerview.LQRRecyclerView;

public class OrgListActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final WidgetTitleBinding titleBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private TitleController mTitleControl;
    @NonNull
    public final LQRRecyclerView recyclerHorizontal;
    @NonNull
    public final LQRRecyclerView recyclerVer;
    /**
     * Bit value 1 marks a new or changed title controller and bit value 2 marks a full refresh.
     * The -1 start sets every bit, but the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four binding slots: slot 0 is the root, which includes widget_title into slot 1. The id
        // map then puts recycler_horizontal in slot 2 and recycler_ver in slot 3, matching the
        // casts in the constructor.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_horizontal, 2);
        sViewsWithIds.put(R.id.recycler_ver, 3);
    }

    public OrgListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, addressed as index 0 by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.titleBinding = (WidgetTitleBinding) bindings[1];
        // Links the included title binding as a child of this one, so it is handled together with
        // the parent binding.
        this.setContainedBinding(this.titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerHorizontal = (LQRRecyclerView) bindings[2];
        this.recyclerVer = (LQRRecyclerView) bindings[3];
        // Attaches this binding to the root view so it can later be looked up from that view.
        this.setRootTag(root);
        // Makes the first executeBindings pass the controller to the title bar even when none was
        // ever set, because flag 2 alone passes the 3 mask.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // A full refresh must reach the included title bar too, since it keeps its own dirty
        // flags.
        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Reports pending work when this binding is clean but the included title binding is not.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 7 is accepted. Any other id returns false so the caller knows the value was
            // not taken.
            case 7:
                this.setTitleControl((TitleController) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves observation in slot 0 from the previous controller to this one, so its later
        // change notices arrive through onFieldChange.
        this.updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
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
        // Only an all-properties notice marks the controller dirty. Notices for single properties
        // return false and cause no rebind here.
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
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change marked after this point
            // stays set for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleController titleControl = this.mTitleControl;
        // Example: after construction the flags are 2, and after setTitleControl they are 3. Both
        // give a nonzero result with mask 3, so the title bar receives the current controller.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleBinding.setTitleControl(titleControl);
        }

        // Runs on every pass, so the title binding applies its own pending changes even when this
        // binding had none.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @NonNull
    public static OrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which builds the binding and can attach the view to root.
        return (OrgListActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_org_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrgListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_org_list, null, false), bindingComponent);
    }

    @NonNull
    public static OrgListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OrgListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's tag, which shows it was inflated from
        // activity_org_list; any other view, including one with no tag, raises a RuntimeException.
        if (!"layout/activity_org_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OrgListActivityBinding(bindingComponent, view);
        }
    }
}
