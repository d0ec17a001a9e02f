/*
 * Maps the activity_learn_map layout's views, including a bar chart, an empty-state layout and a
 * horizontal list, into fields. It keeps one observable TitleController, held as mCon, in step
 * with the included widget_title binding. setCon, or a whole-object change the controller reports,
 * sets a dirty bit. executeBindings copies and clears the bits under the lock, passes the
 * controller to the title binding's setTitleControl, and then runs that child's pending bindings.
 * The list, the chart and the empty or content layouts are never touched here, so callers drive
 * them directly.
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

/**
 * DataBinder for the layout file R.layout.activity_learn_map.
 */
public class LearnMapActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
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
    @NonNull
    public final LQRRecyclerView recyclerHorizontal;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 is the included title binding, and
        // 2 to 6 are the views with ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The single include, widget_title under the root, has its binding placed in slot 1.
        sIncludes.setIncludes(0,
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        // Maps each id to its slot so mapBindings can put found views into the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.image, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.A, 5);
        sViewsWithIds.put(R.id.recycler_horizontal, 6);
    }
    @Nullable
    private TitleController mCon;

    public LearnMapActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 means one observed object; local field 0 is the controller registered in setCon.
        super(bindingComponent, root, 1);
        // The casts below depend on these slot indices; a mismatch throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.A = (BarChartViewA) bindings[5];
        this.contentLayout = (LinearLayout) bindings[4];
        this.emptyLayout = (LinearLayout) bindings[2];
        this.image = (ImageView) bindings[3];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recyclerHorizontal = (LQRRecyclerView) bindings[6];
        setRootTag(root);
        // Makes the first executeBindings pass the starting null controller to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns only bit 1 (0x2) and drops any pending 0x1; the 0x3 mask in
                // executeBindings still passes the controller on.
                mDirtyFlags = 0x2L;
        }
        // The child keeps its own flags, so it is invalidated too.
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
        // Work pending in the title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is this layout's variable id for con; the same number goes to notifyPropertyChanged in
        // setCon. Other ids return false.
        if (2 == variableId) {
            setCon((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Moves change listening at local field 0 to the new controller, so its notifications
        // arrive through onFieldChange.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Schedules the rebind instead of updating the title immediately.
        super.requestRebind();
    }
    @Nullable
    public TitleController getCon() {
        return mCon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Single-property notifications return false and do not rebind; only BR._all sets bit 0.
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
            // Copying and clearing under the lock keeps flags that are set during binding for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController con = mCon;
        // For example, setCon leaves 0x1, and 0x1 & 0x3 = 1, so the title receives the new
        // controller; after invalidateAll, 0x2 & 0x3 = 2 gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setTitleControl(con);
        }
        // Runs even when this binding's flags were zero, so the child's own pending work is not
        // skipped.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static LearnMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LearnMapActivityBinding>inflate(inflater, R.layout.activity_learn_map, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LearnMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_learn_map, null, false), bindingComponent);
    }
    @NonNull
    public static LearnMapActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LearnMapActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; any other view, or a null
        // tag, throws.
        if (!"layout/activity_learn_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LearnMapActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): con
        flag 1 (0x2L): null
    flag mapping end*/
}
