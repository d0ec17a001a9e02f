/*
 * Binds activity_content_share: a LinearLayout root that includes the widget_title layout,
 * together with a state area (image and status text), a pull-to-refresh view and a recycler. The
 * only variable, a TitleController, is registered for change notifications and handed to the
 * included title binding during executeBindings. Two dirty bits drive that step: 0x1 when the
 * controller is replaced or reports a change, and 0x2 for a full invalidate. invalidateAll and
 * hasPendingBindings both reach into the included binding, so pending title work counts as pending
 * here too.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class ContentShareActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView image;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    private long mDirtyFlags = -1;
    @Nullable
    private TitleController mTitleControl;
    @NonNull
    public final EmptyRecyclerView recycle;
    @NonNull
    public final AbPullToRefreshView refresh;
    @NonNull
    public final LinearLayout stateLayout;
    @NonNull
    public final TextView statusText;

    static {
        // 7 slots: the root at 0, the included title binding at 1, and the id'd views at 2 to 6.
        sIncludes = new IncludedLayouts(7);
        // Declares that root index 0 contains the widget_title layout, whose binding mapBindings
        // places in slot 1.
        sIncludes.setIncludes(0,
                new String[]{"widget_title"},
                new int[]{1},
                new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_layout, 2);
        sViewsWithIds.put(R.id.status_text, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.refresh, 5);
        sViewsWithIds.put(R.id.recycle, 6);
    }

    public ContentShareActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 1 is the number of observable slots. Slot 0 holds the TitleController registration used
        // by updateRegistration and onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[4];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registers the included binding as contained, so its rebinds are run from this binding's
        // executeBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycle = (EmptyRecyclerView) bindings[6];
        this.refresh = (AbPullToRefreshView) bindings[5];
        this.stateLayout = (LinearLayout) bindings[2];
        this.statusText = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit, kept apart from the controller bit 0x1. Both pass
            // the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated as well; otherwise its own flags would stay clear
        // and its views would not be refreshed.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the title binding makes this binding pending too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 7 is the id used for the title controller, both here and in notifyPropertyChanged. Any
        // other id returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController titleControl) {
        // Moves the change listener in slot 0 from the previous controller to the new one. Passing
        // null simply drops the registration.
        updateRegistration(0, titleControl);
        this.mTitleControl = titleControl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Schedules executeBindings, which passes the new controller to the title binding.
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
                // Slot 0 is the only registered slot, so every other slot falls through to false.
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty. A change reported for a
        // single property id returns false and leaves the flags untouched, so the controller is
        // not forwarded again in that case.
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
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving while binding is
            // in progress therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController titleControl = mTitleControl;
        // The 0x3 mask covers a controller change (0x1) and a full invalidate (0x2). For example,
        // after construction the flags are 0x2, so the controller is forwarded even when it is
        // still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the included binding's pending work now, after it has received the new controller.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ContentShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ContentShareActivityBinding>inflate(inflater, R.layout.activity_content_share, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_content_share, null, false), bindingComponent);
    }

    @NonNull
    public static ContentShareActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentShareActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag
        if (!"layout/activity_content_share_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentShareActivityBinding(bindingComponent, view);
    }
}
