/*
 * Binds the group list screen's layout: a root vertical container, an included title bar, a state
 * area with a status text and image, a pull-to-refresh view and a list view. Construction maps the
 * inflated view tree into a slot array and keeps typed references to the views. The one bound
 * value, a TitleController, is observed and forwarded into the included title binding. Setters and
 * change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits and pushes the value, then runs the title binding's own pending work.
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

public class GroupActivityBinding extends ViewDataBinding {
    /**
     * Slot 0, the root, includes the widget_title layout, whose binding lands in slot 1 of the
     * 7-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        // Maps the ids of views that have no bound expressions to slots 2 to 6, so mapBindings can
        // find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recycle, 6);
    }
    // views
    public final android.widget.ImageView image;
    /**
     * Binding of the included title layout. It receives the TitleController in executeBindings and
     * is flushed with executeBindingsOn after it.
     */
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    private final android.widget.LinearLayout mboundView01;
    public final com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView recycle;
    public final com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView refresh;
    public final android.widget.LinearLayout stateLayout;
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private com.cloud.cdx.cloudfororganization.widget.TitleController mTitleControl;

    public GroupActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of local observable slots; slot 0 is the one setTitleControl
        // registers.
        super(bindingComponent, root, 1);
        // Walks the inflated tree once and fills the 7 slots from sIncludes and sViewsWithIds, so
        // the casts below rely on the layout matching these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[4];
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // Ties the title binding to this one, so it is rebound and cleaned up together with the
        // parent.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's binding tag after mapping, since the tag is only needed to find the
        // view during mapping.
        this.mboundView01.setTag(null);
        this.recycle = (com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView) bindings[6];
        this.refresh = (com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView) bindings[5];
        this.stateLayout = (android.widget.LinearLayout) bindings[2];
        this.statusText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks everything dirty so the first frame pushes the current, initially null,
        // TitleController into the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough here, because bit 0x2 alone is in every
                // mask executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full refresh covers the title bar's own
        // expressions.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here, because executeBindings
        // flushes it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 7 is the only one accepted. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (7 == variableId) {
            setTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl) {
        // Registers the new object as the observable in local slot 0 and drops the old
        // registration, so its change notifications reach onFieldChange.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 7 changed, then schedules a rebind.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    public com.cloud.cdx.cloudfororganization.widget.TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local slot 0 is the only registered observable, so every other slot falls
                // through to false.
                return onChangeTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl, int fieldId) {
        // Only field id 0 marks the title dirty. Any other field id returns false and schedules
        // nothing from here.
        if (fieldId == 0) {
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
        // Reads and clears the flags under the lock, so a setter that runs during binding leaves
        // fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl = mTitleControl;

        // Mask 0x3 is the title bit plus the full-refresh bit. After setTitleControl the flags are
        // 0x1 and after invalidateAll they are 0x2, and either one passes the test.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleControl(TitleControl);
        }
        // Runs the title binding's pending work now, so the title bar is updated in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/

    @NonNull
    public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout is inflated through DataBindingUtil with the default component, which builds
        // this class through bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GroupActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.activity_group, null, false), bindingComponent);
    }
    @NonNull
    public static GroupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout tag. A null or different tag, for example a view
        // from another layout, throws before any mapping.
        if (!"layout/activity_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupActivityBinding(bindingComponent, view);
    }
}
