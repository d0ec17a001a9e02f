/*
 * Binds the activity_teach_situation layout, which includes widget_title as a nested
 * WidgetTitleBinding and exposes text views, a chart view and a horizontal LQRRecyclerView. Its
 * one variable, a TitleController, is observed under local field id 0 and passed down to the
 * nested binding. setCon and observed changes set dirty bit 1, and invalidateAll sets bit 2.
 * executeBindings forwards the controller when either bit is set, then runs the nested binding's
 * pending work.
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
import android.widget.TextView;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.BarChartViewA;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.lqr.recyclerview.LQRRecyclerView;

public class TeachSituationActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // The include sits inside the root (slot 0) and takes slot 1 of the bindings array, so the
        // plain view ids below start at 2, with 8 slots in total.
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.text2, 3);
        sViewsWithIds.put(R.id.text3, 4);
        sViewsWithIds.put(R.id.text4, 5);
        sViewsWithIds.put(R.id.A, 6);
        sViewsWithIds.put(R.id.recycler_horizontal, 7);
    }
    @NonNull
    public final BarChartViewA A;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final LQRRecyclerView recyclerHorizontal;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @Nullable
    private TitleController mCon;

    private long mDirtyFlags = -1L;

    public TeachSituationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is 1 because one observable, the controller, is tracked.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.A = (BarChartViewA) bindings[6];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Links the nested binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerHorizontal = (LQRRecyclerView) bindings[7];
        this.text1 = (TextView) bindings[2];
        this.text2 = (TextView) bindings[3];
        this.text3 = (TextView) bindings[4];
        this.text4 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation; the 0x3 mask in executeBindings treats it like
                // a controller change, so the controller is pushed again.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so its own views rebind on the next pass.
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
        // Work still queued in the nested binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the same id that setCon reports through notifyPropertyChanged; any other id is
        // refused with false.
        if (2 == variableId) {
            setCon((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Registers an observer on the new controller under local field id 0, replacing any
        // previous one, so the controller's change events reach onFieldChange.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
            // Example: after setCon on a clean binding the flags are 1, so 1 & 3 is nonzero and
            // the next executeBindings hands the controller to the nested binding.
            mDirtyFlags |= 0x1L;
        }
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
                // Local field id 0 is the controller that setCon registers; no other id is
                // registered.
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 1 and asks for a rebind; changes to
        // single properties return false and are ignored.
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
            // The copy decides what to update, so a change arriving after the reset sets bits for
            // the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        TitleController con = mCon;
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setTitleControl(con);
        }
        // Runs after the controller has been passed down, so the nested binding's pass sees the
        // new value.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static TeachSituationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachSituationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TeachSituationActivityBinding>inflate(inflater, R.layout.activity_teach_situation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeachSituationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachSituationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_teach_situation, null, false), bindingComponent);
    }
    @NonNull
    public static TeachSituationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeachSituationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view lacking this layout's tag, including one with no tag, throws a RuntimeException
        // before any cast.
        if (!"layout/activity_teach_situation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeachSituationActivityBinding(bindingComponent, view);
    }
}
