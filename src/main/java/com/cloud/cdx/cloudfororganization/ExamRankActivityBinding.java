/*
 * Binds the activity_exam_rank screen: a search bar, a status area, a pull-to-refresh view and two
 * result lists, plus an included widget_title layout with its own binding. One TitleController
 * variable is set through setCon or setVariable id 2 and registered for observation in slot 0.
 * Setting it, or a whole-object change to it, sets dirty bit 0x1 and schedules a rebind.
 * executeBindings then passes the controller to the title binding when bit 0x1 or the full-refresh
 * bit 0x2 is set, and runs the title binding's own pending work. invalidateAll and
 * hasPendingBindings also act on the title binding, so it is refreshed and counted together with
 * this one.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class ExamRankActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 14 slots. setIncludes on the root (index 0) places the widget_title
        // include at slot 1 with layout R.layout.widget_title, so mapBindings builds a
        // WidgetTitleBinding there.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views start at slot 2, because slot 0 is the root and slot 1 is the include.
        sViewsWithIds.put(R.id.selectLayout, 2);
        sViewsWithIds.put(R.id.state_layout, 3);
        sViewsWithIds.put(R.id.status_text, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.list_view, 8);
        sViewsWithIds.put(R.id.common_search_empt, 9);
        sViewsWithIds.put(R.id.cancel_image, 10);
        sViewsWithIds.put(R.id.list_view1, 11);
        sViewsWithIds.put(R.id.common_search_empt1, 12);
        sViewsWithIds.put(R.id.cancel_image1, 13);
    }
    // views
    @NonNull
    public final ImageView cancelImage;
    @NonNull
    public final ImageView cancelImage1;
    @NonNull
    public final ImageView commonSearchEmpt;
    @NonNull
    public final ImageView commonSearchEmpt1;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ListView listView;
    @NonNull
    public final ListView listView1;
    /**
     * Binding of the included title layout. It receives mCon in executeBindings and is rebound in
     * the same pass.
     */
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final AbPullToRefreshView refresh;
    @NonNull
    public final ImageView search;
    @NonNull
    public final RelativeLayout selectLayout;
    @NonNull
    public final LinearLayout stateLayout;
    @NonNull
    public final TextView statusText;
    // variables
    @Nullable
    private TitleController mCon;

    public ExamRankActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves observable slot 0 for mCon.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cancelImage = (ImageView) bindings[10];
        this.cancelImage1 = (ImageView) bindings[13];
        this.commonSearchEmpt = (ImageView) bindings[9];
        this.commonSearchEmpt1 = (ImageView) bindings[12];
        this.image = (ImageView) bindings[5];
        this.listView = (ListView) bindings[8];
        this.listView1 = (ListView) bindings[11];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's plain tag that bind checked; setRootTag then ties this binding to the
        // root.
        this.mboundView01.setTag(null);
        this.refresh = (AbPullToRefreshView) bindings[7];
        this.search = (ImageView) bindings[6];
        this.selectLayout = (RelativeLayout) bindings[2];
        this.stateLayout = (LinearLayout) bindings[3];
        this.statusText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 (0x2) is the full-refresh flag, which makes executeBindings push mCon to
                // the title even when it has not changed.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title binding too, so its views refresh along with this one.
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
        // A rebind is still pending while the title binding has unapplied changes, even if this
        // binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 selects the controller; other ids return false. A non-TitleController value fails
        // the cast.
        if (2 == variableId) {
            setCon((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Starts watching Con in slot 0 and stops watching any previous value, so later
        // whole-object changes reach onFieldChange. A null value just clears the slot.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        // Schedules executeBindings, which passes the new controller to the title binding.
        super.requestRebind();
    }
    @Nullable
    public TitleController getCon() {
        return mCon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; other slots return false.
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
        // Reading and resetting the flags together keeps a change made during this pass from being
        // dropped, because that change sets the flags again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCon is read after the flags are taken, so a later setCon sets the flags again and
        // triggers another pass.
        TitleController con = mCon;
        // 0x3 covers bit 0 (controller changed) and bit 1 (full refresh). For example, after
        // construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the title gets the current
        // controller, which may be null.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setTitleControl(con);
        }
        // Applies the title binding's pending changes now, so it shows the controller just passed
        // in.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): con
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ExamRankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamRankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the screen and attaches it to root only when attachToRoot is
        // true.
        return DataBindingUtil.<ExamRankActivityBinding>inflate(inflater, R.layout.activity_exam_rank, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamRankActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamRankActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_exam_rank, null, false), bindingComponent);
    }
    @NonNull
    public static ExamRankActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamRankActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only "layout/activity_exam_rank_0" is accepted; any other tag, or none, throws a
        // RuntimeException naming it.
        if (!"layout/activity_exam_rank_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamRankActivityBinding(bindingComponent, view);
    }
}
