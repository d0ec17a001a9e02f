/*
 * Binds the activity_choose_teacher layout to Java fields: a root LinearLayout, an included
 * widget_title binding, a pull-to-refresh container and a RecyclerView subclass. The only variable
 * is a TitleController, which is observed and passed on to the included title binding; no view
 * here is written from it directly. Setting or changing the controller raises bit 1 in mDirtyFlags
 * and requests a rebind. executeBindings later takes and clears those bits, pushes the controller
 * down and runs the included binding.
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
import com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class ChooseTeacherActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private TitleController mTitleControl;
    @NonNull
    public final EmptyRecyclerView recycle;
    @NonNull
    public final AbPullToRefreshView refresh;
    /**
     * Bit 1 means the title controller changed and bit 2 means a full invalidation; starting at -1
     * sets every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Four slots in all: the included widget_title gets slot 1 under the root at slot 0, and
        // its layout resource lets mapBindings create a WidgetTitleBinding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        // These views carry no expressions, so they are found by id and given slots 2 and 3,
        // matching the casts in the constructor.
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycle, 3);
    }

    public ChooseTeacherActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the number of observable fields this binding tracks; the
        // TitleController uses local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycle = (EmptyRecyclerView) bindings[3];
        this.refresh = (AbPullToRefreshView) bindings[2];
        this.setRootTag(root);
        // Schedules the first pass, so the included title receives the controller even while it is
        // still null.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so an earlier bit 1 is dropped, but bit 2 alone still
            // passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }

        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title binding also counts, so this returns true until both
        // bindings are clean.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                this.setTitleControl((TitleController) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the change listener from the old controller to the new one under local field id 0,
        // so later notifications arrive through onFieldChange.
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
        // Only field id 0 marks the controller dirty; other field ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during
            // binding sets its bit again and is handled by a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleController titleControl = this.mTitleControl;
        // The mask 3 covers both bits: after setTitleControl the flags are 1 and 1 & 3 = 1, and
        // after invalidateAll they are 2 and 2 & 3 = 2, so either case pushes the controller.
        if ((dirtyFlags & 3L) != 0L) {
            this.mboundView0.setTitleControl(titleControl);
        }

        // Runs whatever the flags hold, so the included binding applies its own pending changes,
        // including a controller set just above.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static ChooseTeacherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseTeacherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ChooseTeacherActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_choose_teacher, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ChooseTeacherActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseTeacherActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_choose_teacher, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ChooseTeacherActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ChooseTeacherActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not inflated from this layout lacks the expected tag and is rejected with a
        // RuntimeException instead of being cast into the wrong fields.
        if (!"layout/activity_choose_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ChooseTeacherActivityBinding(bindingComponent, view);
        }
    }
}
