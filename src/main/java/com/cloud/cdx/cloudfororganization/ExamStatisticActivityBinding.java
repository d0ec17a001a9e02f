/*
 * Binds the activtity_exam_statistic screen, which holds an empty-state view, a RecyclerView and
 * an included widget_title layout with its own binding. One TitleController variable, set through
 * setCon or setVariable id 2, is registered for observation in slot 0. Setting it, or a
 * whole-object change to it, sets dirty bit 0x1 and schedules a rebind. executeBindings forwards
 * the controller to the title binding when bit 0x1 or the full-refresh bit 0x2 is set, then
 * applies the title binding's pending work. invalidateAll and hasPendingBindings include the title
 * binding.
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
import android.widget.LinearLayout;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class ExamStatisticActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the empty view at 1, the title include at 2 (set by
        // setIncludes on the root) and the recycler at 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {2},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @Nullable
    public final View emptyLayout;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final RecyclerView recycler;
    // variables
    @Nullable
    private TitleController mCon;

    public ExamStatisticActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observable slot 0 for mCon.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyLayout = (View) bindings[1];
        this.mboundView0 = (WidgetTitleBinding) bindings[2];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's plain tag that bind checked; setRootTag then ties this binding to the
        // root.
        this.mboundView01.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 (0x2) forces executeBindings to push mCon to the title on the next pass.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title binding too, so both refresh together.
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
        // Still pending while the title binding has unapplied changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 selects the controller; other ids return false.
        if (2 == variableId) {
            setCon((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Watches Con in slot 0 and drops the previous value, so whole-object changes reach
        // onFieldChange; null just clears the slot.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings to forward the controller.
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
        // Only BR._all marks the controller dirty and returns true; single-property changes return
        // false.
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
            // Reading and resetting the flags together under the lock means a change made during
            // this pass sets them again and is not lost.
            mDirtyFlags = 0;
        }
        TitleController con = mCon;
        // 0x3 covers bits 0 and 1. For example, after setCon alone the flags are 0x1, and 0x1 &
        // 0x3 = 0x1, so the title receives the new controller.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setTitleControl(con);
        }
        // Applies the title binding's own pending changes in the same pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): con
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ExamStatisticActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamStatisticActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the screen and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ExamStatisticActivityBinding>inflate(inflater, R.layout.activtity_exam_statistic, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamStatisticActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamStatisticActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activtity_exam_statistic, null, false), bindingComponent);
    }
    @NonNull
    public static ExamStatisticActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamStatisticActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/activtity_exam_statistic_0" passes; any other tag, or none, throws a
        // RuntimeException naming it.
        if (!"layout/activtity_exam_statistic_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamStatisticActivityBinding(bindingComponent, view);
    }
}
