/*
 * Connects the activity_exam_map layout to typed view fields and feeds its included title bar a
 * TitleController. bind validates the root tag, and the constructor maps the views into seven
 * slots using the static tables at the end: 0 the root, 1 the included title binding, 2
 * emptyLayout, 3 image, 4 contentLayout, 5 A and 6 recyclerHorizontal. setCon or setVariable
 * stores the controller, subscribes to its changes and sets bit 0 of mDirtyFlags, while
 * invalidateAll sets bit 1. The deferred executeBindings pass consumes those bits and passes the
 * controller to the title binding, which it also rebinds.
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

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewA;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.lqr.recyclerview.LQRRecyclerView;

public class ExamMapActivityBinding extends ViewDataBinding {
    @NonNull
    public final BarChartViewA A;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final ImageView image;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private TitleController mCon;
    /**
     * Bit 0 means the controller was replaced or changed, and bit 1 means a full rebind. It is
     * accessed only while holding the instance lock.
     */
    private long mDirtyFlags;
    @NonNull
    public final LQRRecyclerView recyclerHorizontal;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    public ExamMapActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot is reserved, used below as local field 0 for the controller.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Seven slots cover the root, the include and the five id-mapped views listed in the
        // static block.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.A = (BarChartViewA) bindings[5];
        this.contentLayout = (LinearLayout) bindings[4];
        this.emptyLayout = (LinearLayout) bindings[2];
        this.image = (ImageView) bindings[3];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registering the include lets this binding forward invalidation, pending checks and
        // rebinding to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the marker tag bind already checked, before setRootTag links this binding to the
        // root.
        this.mboundView01.setTag(null);
        this.recyclerHorizontal = (LQRRecyclerView) bindings[6];
        setRootTag(root);
        // Turns the -1 above into 2, so the first pass pushes the controller into the title even
        // if none was set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // Also invalidates the included title, so its own views are rebound on the next pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding has any dirty bit or the included title reports
            // its own.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is handled. Other ids return false and leave state unchanged, and a
        // value of another type for id 2 fails the cast.
        if (2 != variableId) {
            variableSet = false;
        } else {
            setCon((TitleController) variable);
        }
        return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Moves the change subscription on local field 0 to the new controller, so its changes
        // reach onFieldChange.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are told that property 2 changed, then a rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TitleController getCon() {
        return this.mCon;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so every other id is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeCon((TitleController) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Field id 0 stands for a change to all of the controller's properties and marks bit 0.
        // Other ids return false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared in one locked step, so a change that arrives during
            // the pass stays pending for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleController con = this.mCon;
        // Mask 3 tests both bits. After construction the flags are 2, and 2 & 3 = 2, so the
        // controller is pushed. After setCon the flags hold 1, and 1 & 3 = 1, which pushes it too.
        // With flags 0 the title keeps its current controller.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleControl(con);
        }
        // The included binding is executed on every pass, even when the controller did not change.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ExamMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ExamMapActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_exam_map, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExamMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then calls bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_exam_map, null, false), bindingComponent);
    }

    @NonNull
    public static ExamMapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExamMapActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws a RuntimeException.
        if ("layout/activity_exam_map_0".equals(view.getTag())) {
            return new ExamMapActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new IncludedLayouts(7);
        // The widget_title include sits inside slot 0 and occupies slot 1.
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 2 to 6, matching the indexes the constructor reads.
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.A, 5);
        sViewsWithIds.put(R.id.recycler_horizontal, 6);
    }
}
