/*
 * Binds the practice manager layout, a title bar pulled in as an included layout plus a
 * pull-to-refresh list, to a single TitleController. setTitleControl registers the controller as
 * observable slot 0, sets dirty bit 0x1 and requests a rebind. executeBindings forwards the
 * controller to the included title binding and then runs that binding's own pass. invalidateAll
 * and hasPendingBindings both cover the child as well, so the pair refreshes and reports as one
 * unit.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.widget.LinearLayout;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class PracticeManagerActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots in total. At slot 0, the root, the widget_title layout is included into slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"widget_title"},
                new int[]{1}, new int[]{com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        // The refresh view goes into slot 2 and the recycler into slot 3.
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.refresh, 2);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.recycler, 3);
    }

    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final AbPullToRefreshView refresh;
    /**
     * Bit 0x1 is titleControl and 0x2 is a full refresh. Access is guarded by synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private final WidgetTitleBinding mboundView0;

    public PracticeManagerActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registering the child makes it part of this binding's lifecycle, so its rebinds follow
        // this one.
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        this.refresh = (AbPullToRefreshView) bindings[2];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2 is the full-refresh bit. The child is invalidated too so its own views are
            // redrawn, not just the value handed to it.
            this.mDirtyFlags = 2;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the BR id for titleControl. Every other id returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves observation of slot 0 to the new controller, so changes on that object reach
        // onFieldChange. It runs before the field is stored.
        this.updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells listeners of this binding that property 7 changed.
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
                // Slot 0 is the only registered observable, so every other slot yields false.
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only a whole-object change on the controller marks it dirty. Changes to single
        // properties return false.
        if (fieldId == com.cloud.cdx.cloudfororganization.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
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
        TitleController titleControl = mTitleControl;

        // 0x3 matches either the controller bit or the full-refresh bit. For example, on the first
        // pass the flags are 2, 2 & 3 = 2, and the controller, even if null, is handed down.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // Always runs the child's pending bindings, even when no bit here was set, so its own
        // changes are applied in the same pass.
        executeBindingsOn(mboundView0);
    }

    @Nullable
    private TitleController mTitleControl;

    @NonNull
    public static PracticeManagerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeManagerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PracticeManagerActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_practice_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PracticeManagerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeManagerActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_practice_manager, null, false), bindingComponent);
    }

    @NonNull
    public static PracticeManagerActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeManagerActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the layout's root carries this tag. Any other view makes bind throw a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_practice_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeManagerActivityBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): titleControl
    flag mapping end*/
}
