/*
 * Builds and drives the view binding for the activity_integral_detail layout, whose root linear
 * layout holds an included widget_title layout plus the pull-to-refresh, list and image views. The
 * static tables tell mapBindings which array slot each view lands in, and the constructor copies
 * those slots into fields and registers the included title binding as a child. A TitleController
 * passed to setTitleControl is stored and observed, and on the next executeBindings it is
 * forwarded to the child WidgetTitleBinding, which writes the texts. Dirty-flag bits, guarded by
 * synchronized blocks, record what changed between a setter call and that rebind.
 */
package com.cloud.cdx.cloudfororganization.databinding;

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
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class ActivityIntegralDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ListView listView;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final AbPullToRefreshView refresh;
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleController mTitleControl;

    static {
        // Five slots: 0 is the root, 1 the included title binding and 2 to 4 the views with ids
        // below; the include sits inside the view in slot 0 and is bound into slot 1.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.listView, 3);
        sViewsWithIds.put(R.id.image, 4);
    }

    public ActivityIntegralDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable slots; slot 0 is the one updateRegistration uses for
        // the TitleController.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[4];
        this.listView = (ListView) bindings[3];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registers the included binding as a child so its bindings and lifecycle follow this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the layout's marker tag on the root so the tag is free once binding is done.
        this.mboundView01.setTag(null);
        this.refresh = (AbPullToRefreshView) bindings[2];
        setRootTag(root);
        // Starts fully dirty so the first pass pushes the current controller, even a null one,
        // into the title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full refresh and bit 1 a controller change; executeBindings tests both
            // with mask 3.
            this.mDirtyFlags = 2;
        }
        // The child keeps its own flags, so it must be invalidated separately or its texts would
        // not be recomputed.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts too, since executeBindings runs it through
        // executeBindingsOn.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            // Id 7 is the only variable accepted; any other id returns false so the caller knows
            // nothing was set.
            case 7:
                setTitleControl((TitleController) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the change listener from the old controller to the new one, or drops it for null,
        // so change events reach onFieldChange under local id 0.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return this.mTitleControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleControl((TitleController) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only field id 0 marks the controller dirty and returns true, which makes the library
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during the pass sets
            // fresh bits and is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleController titleControl = this.mTitleControl;
        // After setTitleControl the flags are 1 and after invalidateAll 2; both match mask 3, and
        // the controller, possibly null, is handed to the child.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the child's pending bindings in this same pass instead of waiting for its own
        // scheduled rebind.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityIntegralDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_integral_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_integral_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIntegralDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIntegralDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's marker tag is bound; any other view, including one
        // with a null tag, throws.
        if ("layout/activity_integral_detail_0".equals(view.getTag())) {
            return new ActivityIntegralDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
