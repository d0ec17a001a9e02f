/*
 * Binds the practice center screen: a root LinearLayout holding an included title widget, a
 * TabLayout and a ViewPager. The activity reaches the tabs and pager through the public fields.
 * One TitleController variable is kept and passed to the included title binding. setTitleControl
 * and invalidateAll set bits in mDirtyFlags and schedule a rebind. executeBindings takes and
 * clears the bits under lock, then updates the title binding and runs its pending work. The
 * inflate and bind factories all reach the constructor through a check of the root view's tag.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class PracticeCenterActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included widget_title layout, and 2 and 3 are the
        // tab layout and the pager located by id.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    /**
     * The binding for the included title widget; it is set as a contained binding so it joins this
     * binding's rebind pass.
     */
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Null until setTitleControl is called; executeBindings reads this value when passing it down.
     */
    @Nullable
    private TitleController mTitleControl;

    /**
     * Bit 0x1 marks a controller change and bit 0x2 a full invalidation; -1 is only the value
     * before the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public PracticeCenterActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 gives one observable slot, id 0, for the TitleController.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The root's tag was needed only for bind's check and is cleared here.
        this.mboundView01.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The title binding is invalidated as well so both are redrawn together.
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
        // A pending rebind in the included title binding also makes this method return true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves the controller alone and reports false to the caller.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Re-registers slot 0 so the new controller's change events are observed and the old one's
        // are not.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the new value right away; the views change only when the scheduled
        // rebind runs.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only BR._all, meaning the whole object changed, sets the dirty bit; other field ids
        // return false.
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
            // Taking and clearing the bits under one lock keeps a concurrent setTitleControl from
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController titleControl = mTitleControl;
        // Mask 0x3 covers both the change bit and the full-invalidation bit. For example, flags of
        // 1 or 2 both pass the controller down, and 0 skips it.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setTitleControl(titleControl);
        }
        // Makes the included binding apply its pending updates now, as part of this pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static PracticeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PracticeCenterActivityBinding>inflate(inflater, R.layout.activity_practice_center, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeCenterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCenterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_practice_center, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeCenterActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCenterActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag of this layout; any other view throws before
        // construction.
        if (!"layout/activity_practice_center_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeCenterActivityBinding(bindingComponent, view);
    }
}
