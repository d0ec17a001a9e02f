/*
 * Binds the activity_oee layout: a title include, a text label, a point image, two counters and a
 * ChartView, with one TitleController variable passed down to the title. The constructor looks up
 * the views once through mapBindings, using the static id table and the include description. Three
 * things set dirty bit 0x1: changing the controller through setCon, changing it through
 * setVariable, or a whole-object change on the registered controller. invalidateAll sets bit 0x2
 * instead. executeBindings reads and clears both bits under the lock, hands the controller to the
 * title when either is set, then lets the title bind itself.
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
import com.cloud.cdx.cloudfororganization.widget.ChartView;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class OEEActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to 7 slots: the root at 0, the widget_title include at 1, and the five id-tagged
        // views at 2 to 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        // Views that have ids but no expressions. mapBindings places each one at its listed slot;
        // for example, R.id.chart at 6 feeds the chart field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_1, 2);
        sViewsWithIds.put(R.id.point_image, 3);
        sViewsWithIds.put(R.id.running_num, 4);
        sViewsWithIds.put(R.id.all_num, 5);
        sViewsWithIds.put(R.id.chart, 6);
    }
    @NonNull
    public final TextView allNum;
    @NonNull
    public final ChartView chart;
    /**
     * Child binding for the included title, held in place of its root view.
     */
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    /**
     * Root LinearLayout from slot 0.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final ImageView pointImage;
    @NonNull
    public final TextView runningNum;
    @NonNull
    public final TextView text1;
    @Nullable
    private TitleController mCon;

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OEEActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observable field slot, used for con.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.allNum = (TextView) bindings[5];
        this.chart = (ChartView) bindings[6];
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // Registers the title as a child so its lifecycle follows this binding's.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.pointImage = (ImageView) bindings[3];
        this.runningNum = (TextView) bindings[4];
        this.text1 = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too makes it rebind all of its own views on the next pass.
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
        // Reports pending work in the title binding even when this binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects the controller. Unknown ids return false, so callers can tell the variable
        // is not part of this layout.
        if (2 == variableId) {
            setCon((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Moves the change listener for local slot 0 from the previous controller to the new one;
        // passing null just drops the old registration.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
            // Marks con dirty; the requestRebind below schedules the pass that consumes this bit.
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
        // Slot 0 is the only registered field, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCon(TitleController Con, int fieldId) {
        // fieldId 0 signals that the controller as a whole changed. A change to a single property
        // returns false and causes no rebind.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        TitleController con = mCon;
        // For example, setCon alone leaves the flags at 0x1, and 0x1 & 0x3 = 1, so the title is
        // updated; flags of 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setTitleControl(con);
        }
        // Always runs the title's pending bindings, so both levels finish in this same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static OEEActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OEEActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OEEActivityBinding>inflate(inflater, R.layout.activity_oee, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OEEActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OEEActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent still goes through bind, so the root tag must read
        // layout/activity_oee_0.
        return bind(inflater.inflate(R.layout.activity_oee, null, false), bindingComponent);
    }
    @NonNull
    public static OEEActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OEEActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view from a different layout, which would otherwise fill the fields from the
        // wrong tree.
        if (!"layout/activity_oee_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OEEActivityBinding(bindingComponent, view);
    }
}
