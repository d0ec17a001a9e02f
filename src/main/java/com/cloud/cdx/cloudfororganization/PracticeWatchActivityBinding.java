/*
 * Ties a screen layout's views to one observable TitleController, keeping its recycler, an
 * optional empty view and an included title binding that receives the controller. Setting the
 * controller, or a change the controller reports, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the instance lock and forwards the
 * controller. The included title binding is invalidated, checked for pending work and executed
 * along with this one.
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

public class PracticeWatchActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots. Slot 0, the root, holds an include whose binding goes into slot 2
        // and is inflated from R.layout.widget_title.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {2},
            new int[] {R.layout.widget_title});
        // Views found by id, mapped to their slots: empty_layout to 1 and recycler to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 1);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @Nullable
    public final View emptyLayout;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final WidgetTitleBinding includedTitle;
    // variables
    @Nullable
    private TitleController mCon;

    // status bit flag
    private long mDirtyFlags = -1L;
    
    public PracticeWatchActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable local field, index 0, which holds the controller.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.emptyLayout = (View) bindings[1];
        this.includedTitle = (WidgetTitleBinding) bindings[2];
        setContainedBinding(this.includedTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag has done its job in the bind check and view lookup, so it is
        // cleared here. setRootTag then stores this binding on the root.
        this.rootLayout.setTag(null);
        this.recycler = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means rebind everything. It overwrites any pending bits because a full
            // rebind covers them.
            mDirtyFlags = 2L;
        }
        includedTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the controller; any other id returns false, so the caller knows this
        // layout has no such variable.
        if (2 == variableId) {
            setCon((TitleController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Listens to the new controller as local field 0 and drops the listener on any previous
        // one, so the controller's changes arrive through onFieldChange.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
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
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
        // ignored.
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
            // Because the bits are copied and cleared under the lock, a change made during binding
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController con = mCon;

        // Mask 0x3 covers the controller bit and the full-rebind bit. Flags are 2 after the
        // constructor, 3 after setCon and 1 after a controller change alone, and each of these
        // pushes the controller, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            includedTitle.setTitleControl(con);
        }
        // batch finished
        executeBindingsOn(includedTitle);
    }

    @NonNull
    public static PracticeWatchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeWatchActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PracticeWatchActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activtity_practice_watch, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static PracticeWatchActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeWatchActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activtity_practice_watch, null, false), bindingComponent);
    }

    @NonNull
    public static PracticeWatchActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeWatchActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found when the view's tag is not this layout's
        // root tag, for example on a root inflated from another layout.
        if (!"layout/activtity_practice_watch_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeWatchActivityBinding(bindingComponent, view);
    }
}
