/*
 * Wires the course detail screen layout to its views and to an included title widget binding,
 * whose title controller it forwards. The constructor maps the layout's views into a 10-slot array
 * by index, attaches the title binding as contained and then requests a full rebind.
 * setTitleControl stores the controller, observes it and marks a dirty bit. executeBindings then
 * reads and clears the flags under a lock and pushes the controller into the title binding. The
 * static inflate and bind methods build instances, and bind accepts a view only if its tag names
 * this layout.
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

public class CourseDetailActivityBinding extends ViewDataBinding {
    /**
     * Describes the one included layout: the root at index 0 holds the title widget layout, whose
     * binding is placed in slot 1 of the 10-slot view array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each plain view id to its slot in that array, 2 through 9; the constructor reads the
     * slots back by these same indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Value 1 marks a changed title controller and value 2 marks a full rebind; executeBindings
     * tests both with mask 3. The starting -1 is replaced by 2 in the constructor's invalidateAll
     * call.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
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
    @NonNull
    public final LinearLayout stateLayoutOne;
    @NonNull
    public final LinearLayout stateLayoutTwo;
    @NonNull
    public final TextView statusTextOne;
    @NonNull
    public final TextView statusTextTwo;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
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

    public CourseDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observer slot, used for the title controller at local field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.imageOne = (ImageView) bindings[4];
        this.imageTwo = (ImageView) bindings[7];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registering the included binding as contained ties it to this binding, so its pending
        // state also counts in hasPendingBindings.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycle = (EmptyRecyclerView) bindings[9];
        this.refresh = (AbPullToRefreshView) bindings[8];
        this.stateLayoutOne = (LinearLayout) bindings[2];
        this.stateLayoutTwo = (LinearLayout) bindings[5];
        this.statusTextOne = (TextView) bindings[3];
        this.statusTextTwo = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 2 rather than OR-ing, since a full rebind covers the controller
     * bit too. It also invalidates the included title binding so both are redone.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's flags are non-zero or the included title binding
     * still has its own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 7 is handled, and it is routed to setTitleControl; any other id returns
     * false so the caller knows it was not taken. A non-matching object for id 7 fails on the
     * cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Local field 0 is registered for observation before the reference is stored, so property
        // changes raised by the controller reach onFieldChange.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies this binding's own listeners of property 7, then schedules a rebind pass.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return this.mTitleControl;
    }

    /**
     * Only local field 0, the title controller, is observed; any other id returns false and leaves
     * the flags unchanged.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleControl((TitleController) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only field id 0 marks the controller dirty; a notification for any other property id
        // returns false and sets no bit.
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
        // The flags are read and reset under the lock, so a change that arrives during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleController titleControl = this.mTitleControl;
        // Example: after construction the flags are 2, and a setTitleControl call makes them 3; 3
        // & 3 is non-zero, so the controller is pushed down. A later pass with flags 0 skips the
        // push.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the included binding's own pending bindings on every pass, whether or not the
        // controller was pushed.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, the library inflates the layout and returns its binding; root and
        // attachToRoot pass straight through.
        return (CourseDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_course_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_course_detail, null, false), bindingComponent);
    }

    @NonNull
    public static CourseDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CourseDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag names this layout variant is accepted; any other tag, including
        // none, throws a RuntimeException that reports the tag.
        if ("layout/activity_course_detail_0".equals(view.getTag())) {
            return new CourseDetailActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
