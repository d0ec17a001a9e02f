/*
 * Binds the student management screen. Its only variable is a title controller, which it forwards
 * to an included title bar. The other views (add button, two status layouts with their texts and
 * images, pull-to-refresh container and recycler) are located by id and exposed as public fields,
 * and no bound value is ever written to them. setTitleControl and observed changes on the
 * controller set bit 1, invalidateAll sets bit 2, and executeBindings pushes the controller
 * whenever either bit is pending. bind accepts only a view tagged with this layout's name.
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

public class StudentManagerActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView addStudent;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @Nullable
    private final WidgetTitleBinding mboundView11;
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
    @Nullable
    private TitleController mTitleControl;
    /**
     * Bit 1 marks a title controller change and bit 2 a full invalidation; the constructor
     * replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public StudentManagerActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills twelve slots: 0 and 1 are the tagged layouts, 2 is the included title binding, and
        // 3 to 11 are the id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the two tagged layouts get setTag(null).
        this.addStudent = (ImageView) bindings[3];
        this.imageOne = (ImageView) bindings[6];
        this.imageTwo = (ImageView) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (WidgetTitleBinding) bindings[2];
        // Registers the title bar binding as a child, so invalidation, pending checks and
        // execution reach it.
        setContainedBinding(this.mboundView11);
        this.recycle = (EmptyRecyclerView) bindings[11];
        this.refresh = (AbPullToRefreshView) bindings[10];
        this.stateLayoutOne = (LinearLayout) bindings[4];
        this.stateLayoutTwo = (LinearLayout) bindings[7];
        this.statusTextOne = (TextView) bindings[5];
        this.statusTextTwo = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bit, but 2 & 3 is non-zero, so the next pass still
            // pushes the controller.
            this.mDirtyFlags = 2L;
        }

        this.mboundView11.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title bar counts as pending here too.
        return this.mboundView11.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7 is accepted; any other id leaves the binding unchanged and returns false.
        if (7 == variableId) {
            this.setTitleControl((TitleController)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Observes the new controller in local slot 0 and releases the old one, so its
        // notifications arrive through onFieldChange.
        this.updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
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
        boolean onChangeTitleControl;
        switch(localFieldId) {
            case 0:
                onChangeTitleControl = this.onChangeTitleControl((TitleController)object, fieldId);
                break;
            default:
                onChangeTitleControl = false;
        }

        return onChangeTitleControl;
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only field id 0 sets the title bit; notifications with other ids are ignored and report
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means that a setter called during
            // the pass sets a bit for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleController titleControl = this.mTitleControl;
        // Example: after setTitleControl the flags are 1 and 1 & 3 = 1, and after invalidateAll
        // they are 2 and 2 & 3 = 2, so either one re-sends the controller, even when it is null.
        if ((3L & dirtyFlags) != 0L) {
            this.mboundView11.setTitleControl(titleControl);
        }

        // The title bar's own bindings run after it has received the controller.
        executeBindingsOn(this.mboundView11);
    }

    @NonNull
    public static StudentManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_student_manager, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentManagerActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_student_manager, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then validates and wraps the view
        // through bind.
        return bind(inflater.inflate(R.layout.activity_student_manager, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static StudentManagerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentManagerActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag is rejected with a RuntimeException naming the tag
        // found.
        if (!"layout/activity_student_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new StudentManagerActivityBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"widget_title"}, new int[]{2}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_student, 3);
        sViewsWithIds.put(R.id.state_layout_one, 4);
        sViewsWithIds.put(R.id.status_text_one, 5);
        sViewsWithIds.put(R.id.image_one, 6);
        sViewsWithIds.put(R.id.state_layout_two, 7);
        sViewsWithIds.put(R.id.status_text_two, 8);
        sViewsWithIds.put(R.id.image_two, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.recycle, 11);
    }
}
