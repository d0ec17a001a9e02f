/*
 * Binds the review manager layout, which has a title bar, a state view, a pull-to-refresh
 * container and a list, to fields. A single TitleController variable is forwarded into the binding
 * of the included title bar. Setting the controller, or a whole-object change it reports through
 * the observer in slot 0, raises bit 0 of mDirtyFlags and asks for a rebind. executeBindings then
 * takes and clears the flags and passes the controller on. An instance is built only from a view
 * whose root carries the expected tag, which the static bind methods check.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class ReviewManagerActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root, 1 is the included title layout, and 2 to 6 are the id-only
        // views listed below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        // These views have ids but no expressions, so they only get public fields, filled from the
        // slots given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.state_layout, 2);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.status_text, 3);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.image, 4);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.refresh, 5);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.recycle, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView recycle;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout stateLayout;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView refresh;
    @NonNull
    public final android.widget.TextView statusText;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding titleBinding;
    // variables
    @Nullable
    private TitleController mTitleControl;

    public ReviewManagerActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed slot, used for the title controller.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root tag was held only for mapping, so it is cleared afterwards.
        this.rootLayout.setTag(null);
        this.recycle = (com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView) bindings[6];
        this.refresh = (com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView) bindings[5];
        this.stateLayout = (android.widget.LinearLayout) bindings[2];
        this.statusText = (android.widget.TextView) bindings[3];
        this.titleBinding = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // A child registered this way has its pending bindings run together with this binding's.
        setContainedBinding(this.titleBinding);
        setRootTag(root);
        // Replaces the all-ones starting flags with the invalidate-all bit. The first pass then
        // pushes the controller into the title bar, or null if none is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone is enough because it passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's flags may be clear while the title bar still has work, so both are
        // checked.
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Binding id 7 is the title controller. This layout has no other variable, so every other
        // id returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the observer from any previous controller to this one, so onFieldChange hears of
        // its later changes.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that variable 7 changed, then the view update is
        // scheduled.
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
    private boolean onChangeTitleControl(TitleController TitleController, int fieldId) {
        // Only BR._all counts. A single-property notice from the controller returns false and
        // changes nothing.
        if (fieldId == com.cloud.cdx.cloudfororganization.BR._all) {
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
        // The flags are taken and zeroed under the lock, so a setter that runs during this pass
        // sets bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController titleControl = mTitleControl;
        // 0x3 covers the controller bit and invalidate-all, for example flags 0x1 after
        // setTitleControl or 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleBinding.setTitleControl(titleControl);
        }
        // Makes the title bar apply its update in this same pass.
        executeBindingsOn(titleBinding);
    }

    @NonNull
    public static ReviewManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ReviewManagerActivityBinding) DataBindingUtil.inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_review_manager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewManagerActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewManagerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching; bind then checks the root tag.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_review_manager, null, false), bindingComponent);
    }
    @NonNull
    public static ReviewManagerActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewManagerActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this tag, such as one from another layout, is refused with an exception.
        if (!"layout/activity_review_manager_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewManagerActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
