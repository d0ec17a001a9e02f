/*
 * Binds activity_ticket_manager. One included widget_title bar receives a TitleController. Eight
 * views found by id are exposed as public fields for callers to fill directly: two status rows
 * with text and image, a pull-to-refresh container and a RecyclerView. The controller is the only
 * variable and the only observed object: setting it, or a whole-object change on it, sets bit 0x1,
 * while invalidateAll sets 0x2. executeBindings forwards the controller to the included binding
 * when either bit is set and then runs that binding. No other view is written by this binding.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class TicketManagerActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(10);
        // The root, in slot 0, holds the include, which takes slot 1. The id-mapped views fill
        // slots 2 to 9, so the constructor asks mapBindings for 10.
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_layout_one, 2);
        sViewsWithIds.put(R.id.status_text_one, 3);
        sViewsWithIds.put(R.id.image_one, 4);
        sViewsWithIds.put(R.id.state_layout_two, 5);
        sViewsWithIds.put(R.id.status_text_two, 6);
        sViewsWithIds.put(R.id.image_two, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.recycle, 9);
    }
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recycle;
    @NonNull
    public final AbPullToRefreshView refresh;
    @NonNull
    public final LinearLayout stateLayoutOne;
    @NonNull
    public final LinearLayout stateLayoutTwo;
    @NonNull
    public final TextView statusTextOne;
    @NonNull
    public final TextView statusTextTwo;
    @Nullable
    private TitleController mTitleControl;

    /**
     * All ones until invalidateAll in the constructor replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public TicketManagerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, slot 0, is used for the TitleController.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageOne = (ImageView) bindings[4];
        this.imageTwo = (ImageView) bindings[7];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Makes this binding the container of the included one, so its rebind requests run through
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycle = (RecyclerView) bindings[9];
        this.refresh = (AbPullToRefreshView) bindings[8];
        this.stateLayoutOne = (LinearLayout) bindings[2];
        this.stateLayoutTwo = (LinearLayout) bindings[5];
        this.statusTextOne = (TextView) bindings[3];
        this.statusTextTwo = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Also invalidates the title bar so that a full refresh covers the include.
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
        // Pending work in the included binding keeps this one pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 7, the id setTitleControl passes to notifyPropertyChanged, stores
        // nothing and returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Registering in slot 0 replaces the previous controller's registration, so only the
        // current controller reports changes.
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
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets the bit and returns true to
        // schedule a rebind. A specific field id returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController titleControl = mTitleControl;
        // The mask 0x3 covers both the controller bit and the full-invalidation bit. For example,
        // flags of 0x1 after setTitleControl give 0x1 & 0x3 = 1, so the controller is passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setTitleControl(titleControl);
        }
        // Runs the include's own bindings even when neither bit was set, so its separate pending
        // changes are applied.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static TicketManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TicketManagerActivityBinding>inflate(inflater, R.layout.activity_ticket_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TicketManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_ticket_manager, null, false), bindingComponent);
    }
    @NonNull
    public static TicketManagerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TicketManagerActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout tag raises a RuntimeException.
        if (!"layout/activity_ticket_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TicketManagerActivityBinding(bindingComponent, view);
    }
}
