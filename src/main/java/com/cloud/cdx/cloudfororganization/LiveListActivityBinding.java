/*
 * Ties the live-list screen's views to fields and forwards one variable, a TitleController, into
 * the included title binding. setTitleControl stores the controller, observes it under local id 0
 * and sets dirty bit 0x1; a full invalidation sets 0x2. executeBindings snapshots and clears those
 * bits, pushes the controller into the include when either bit is set, and then runs the include's
 * own bindings. invalidateAll and hasPendingBindings also reach into the include.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Binding for activity_live_list: the included widget_title, the refresh layout with its list,
 * and the empty view.
 */
public class LiveListActivityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: the root at 0, the include at 1, and the three id views at 2 to 4.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        // Places widget_title under the view in slot 0 and stores its binding in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.refresh, 2);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.recycle, 3);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.empty_view, 4);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout emptyView;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding widgetTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView recycle;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView refresh;
    // variables
    @Nullable
    private com.cloud.cdx.cloudfororganization.widget.TitleController mTitleControl;

    public LiveListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot. setTitleControl uses it through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.emptyView = (android.widget.LinearLayout) bindings[4];
        this.widgetTitle = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        setContainedBinding(this.widgetTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recycle = (android.support.v7.widget.RecyclerView) bindings[3];
        this.refresh = (com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the next pass push the controller even if setTitleControl was
                // never called. In that case the include receives null.
                mDirtyFlags = 0x2L;
        }
        widgetTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include also counts, because every executeBindings pass runs it.
        if (widgetTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.titleControl is accepted. Any other id returns false and changes nothing, and a
        // value of the wrong type fails the cast.
        if (BR.titleControl == variableId) {
            setTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl) {
        // Moves the change listener from any previous controller to this one under local id 0.
        // Later notifications therefore arrive in onFieldChange as case 0.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            // ORed in, so a pending 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleControl);
        super.requestRebind();
    }
    @Nullable
    public com.cloud.cdx.cloudfororganization.widget.TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl, int fieldId) {
        // Only a whole-object notification dirties the controller. A change reported for a single
        // field id returns false and schedules nothing.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so bits set during the work below survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl = mTitleControl;
        // Example: the constructor leaves 0x2 and setTitleControl adds 0x1, giving a snapshot of
        // 0x3. Since 0x3 & 0x3 is nonzero, the controller is pushed. Afterwards the flags are 0
        // until a bit is set again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.widgetTitle.setTitleControl(TitleControl);
        }
        // Runs on every pass, whether or not this binding's bits were set.
        executeBindingsOn(widgetTitle);
    }

    @NonNull
    public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LiveListActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_live_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_live_list, null, false), bindingComponent);
    }
    @NonNull
    public static LiveListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LiveListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; anything else throws.
        if (!"layout/activity_live_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LiveListActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
