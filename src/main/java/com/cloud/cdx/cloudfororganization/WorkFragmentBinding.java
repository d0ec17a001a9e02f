/*
 * Connects the fragment_work layout to a `WorkFragmentBinding` object, holding direct references
 * to its id-bearing views and to an included `widget_title` binding. The constructor maps the
 * inflated view tree into a 23-slot array and casts each slot to a typed field. A
 * `TitleController` given through `setCon` or `setVariable` is observed for changes and marks bit
 * 0x1 of `mDirtyFlags`, while `invalidateAll` marks bit 0x2. `executeBindings` reads the flags,
 * clears them under the lock and forwards the controller to the included title binding.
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
import com.cloud.cdx.cloudfororganization.widget.LoopView;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class WorkFragmentBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include: the `widget_title` layout, whose binding lands
        // in slot 1 of the mapped array.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        // Maps each view id to its slot in the bindings array (2 to 22), so `mapBindings` can
        // place views that carry no binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.iocnImage, 3);
        sViewsWithIds.put(R.id.news, 4);
        sViewsWithIds.put(R.id.loop_text, 5);
        sViewsWithIds.put(R.id.linear_course, 6);
        sViewsWithIds.put(R.id.linear_sharing, 7);
        sViewsWithIds.put(R.id.linear_manage_student, 8);
        sViewsWithIds.put(R.id.linear_manage_validation, 9);
        sViewsWithIds.put(R.id.linear_student_group, 10);
        sViewsWithIds.put(R.id.linear_teacher, 11);
        sViewsWithIds.put(R.id.tv_data, 12);
        sViewsWithIds.put(R.id.data_layout, 13);
        sViewsWithIds.put(R.id.student_statistics, 14);
        sViewsWithIds.put(R.id.watch_practice, 15);
        sViewsWithIds.put(R.id.data_statistics, 16);
        sViewsWithIds.put(R.id.layout, 17);
        sViewsWithIds.put(R.id.view_data, 18);
        sViewsWithIds.put(R.id.linear_shixun, 19);
        sViewsWithIds.put(R.id.linear_ceping, 20);
        sViewsWithIds.put(R.id.live_course, 21);
        sViewsWithIds.put(R.id.linear_discount, 22);
    }
    // views
    @NonNull
    public final LinearLayout dataLayout;
    @NonNull
    public final LinearLayout dataStatistics;
    @NonNull
    public final ImageView iocnImage;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final LinearLayout linearCeping;
    @NonNull
    public final LinearLayout linearCourse;
    @NonNull
    public final LinearLayout linearDiscount;
    @NonNull
    public final LinearLayout linearManageStudent;
    @NonNull
    public final LinearLayout linearManageValidation;
    @NonNull
    public final LinearLayout linearSharing;
    @NonNull
    public final LinearLayout linearShixun;
    @NonNull
    public final LinearLayout linearStudentGroup;
    @NonNull
    public final LinearLayout linearTeacher;
    @NonNull
    public final LinearLayout liveCourse;
    @NonNull
    public final LoopView loopText;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView news;
    @NonNull
    public final AbPullToRefreshView refresh;
    @NonNull
    public final LinearLayout studentStatistics;
    @NonNull
    public final TextView tvData;
    @NonNull
    public final View viewData;
    @NonNull
    public final LinearLayout watchPractice;
    // variables
    @Nullable
    private TitleController mCon;
    // dirty flag
    private long mDirtyFlags = -1L;

    public WorkFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 is the number of observable local fields, which is only `mCon`,
        // registered as field 0.
        super(bindingComponent, root, 1);
        // 23 matches the `IncludedLayouts` size. The slot indexes here must agree with `sIncludes`
        // and `sViewsWithIds` or the casts below fail.
        final Object[] bindings = mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.dataLayout = (LinearLayout) bindings[13];
        this.dataStatistics = (LinearLayout) bindings[16];
        this.iocnImage = (ImageView) bindings[3];
        this.layout = (LinearLayout) bindings[17];
        this.linearCeping = (LinearLayout) bindings[20];
        this.linearCourse = (LinearLayout) bindings[6];
        this.linearDiscount = (LinearLayout) bindings[22];
        this.linearManageStudent = (LinearLayout) bindings[8];
        this.linearManageValidation = (LinearLayout) bindings[9];
        this.linearSharing = (LinearLayout) bindings[7];
        this.linearShixun = (LinearLayout) bindings[19];
        this.linearStudentGroup = (LinearLayout) bindings[10];
        this.linearTeacher = (LinearLayout) bindings[11];
        this.liveCourse = (LinearLayout) bindings[21];
        this.loopText = (LoopView) bindings[5];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Links the included title binding to this one, so it is refreshed through
        // `executeBindingsOn`.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been used for mapping.
        this.mboundView01.setTag(null);
        this.news = (TextView) bindings[4];
        this.refresh = (AbPullToRefreshView) bindings[2];
        this.studentStatistics = (LinearLayout) bindings[14];
        this.tvData = (TextView) bindings[12];
        this.viewData = (View) bindings[18];
        this.watchPractice = (LinearLayout) bindings[15];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any pending 0x1 is absorbed because
                // `executeBindings` treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        // The included title binding keeps its own flags, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included one has unflushed changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 2 is accepted, the same id `setCon` passes to
            // `notifyPropertyChanged`. Any other id returns false and changes nothing.
            if (2 == variableId) {
                setCon((TitleController) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Moves the property-change listener to the new controller on local field 0. A null value
        // only drops the old registration.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the con variable changed, then schedules a rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public TitleController getCon() {
        return mCon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Only a whole-object change (`BR._all`) marks the controller dirty. Changes to single
        // properties return false and trigger no rebind.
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
            // Snapshot and reset happen under one lock, so a flag set by another thread lands
            // either in this pass or the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController con = mCon;
        // The mask 0x3 covers both bits. After `setCon`, flags are 0x1 and 0x1 & 0x3 is 1, so the
        // controller is forwarded. After `invalidateAll`, flags are 0x2 and the controller is
        // forwarded too.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setTitleControl(con);
        }
        // Runs the included binding's pending work, even when this binding had no dirty flags.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with the given parent, letting `DataBindingUtil` build the binding.
        return (WorkFragmentBinding)DataBindingUtil.<WorkFragmentBinding>inflate(inflater, R.layout.fragment_work, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag through `bind`.
        return bind(inflater.inflate(R.layout.fragment_work, null, false), bindingComponent);
    }
    @NonNull
    public static WorkFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WorkFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout tag `layout/fragment_work_0`; any other view, including
        // one with a null tag, throws a `RuntimeException`.
        if (!"layout/fragment_work_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WorkFragmentBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): con
        flag 1 (0x2L): null
    flag mapping end*/
}
