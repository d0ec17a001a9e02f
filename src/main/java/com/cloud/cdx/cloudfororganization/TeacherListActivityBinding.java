/*
 * Wraps the inflated activity_teacher_list layout. It keeps typed references to its views and
 * passes a TitleController variable on to the included widget_title binding. A static table
 * assigns view ids and the include to slots of a seven-entry array, which mapBindings fills in the
 * constructor. The setters record changes as bits in mDirtyFlags under the instance lock and then
 * request a rebind. executeBindings later takes the flags and resets them to zero. If any bit was
 * set, it hands the current controller to the nested binding and then runs that binding's own
 * pending work.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TeacherListActivityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root layout, 1 is the included title, and 2 to 6 are the id views
        // below. The count passed to mapBindings must match this size.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(7);
        // The root at slot 0 holds the widget_title include, and the include's binding lands in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        // The constructor's casts read these slot indices. If an index changes here but not there,
        // a field receives the wrong view type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.state_layout, 2);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.status_text, 3);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.image, 4);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.refresh, 5);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.recycle, 6);
    }
    // views
    @NonNull
    public final android.widget.ImageView image;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding widgetTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView recycle;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView refresh;
    @NonNull
    public final android.widget.LinearLayout stateLayout;
    @NonNull
    public final android.widget.TextView statusText;
    // variables
    @Nullable
    private com.cloud.cdx.cloudfororganization.widget.TitleController mTitleControl;

    public TeacherListActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 1 reserves one observable slot, which setTitleControl fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.image = (android.widget.ImageView) bindings[4];
        this.widgetTitle = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // Makes this binding the container of the title binding, so the title's bindings are
        // flushed from executeBindings through executeBindingsOn.
        setContainedBinding(this.widgetTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag below then links this binding to the
        // root view.
        this.rootLayout.setTag(null);
        this.recycle = (com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView) bindings[6];
        this.refresh = (com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView) bindings[5];
        this.stateLayout = (android.widget.LinearLayout) bindings[2];
        this.statusText = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Replaces the all-ones initial flags with a full invalidation, so the first pass forwards
        // the controller even if none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 marks a full invalidation, and the 0x3 mask in
                // executeBindings treats it like a controller change.
                mDirtyFlags = 0x2L;
        }
        // Cascades the invalidation so every expression in the included title is rebound too.
        widgetTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters hold when writing them. If this binding
        // has nothing pending, the nested title binding is asked next.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (widgetTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 7 is handled. Any other id returns false, which tells the caller this layout has
        // no such variable.
        if (7 == variableId) {
            setTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl) {
        // Observes the new controller in slot 0, so its change notifications reach onFieldChange.
        // The new controller replaces whatever was observed before.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.cloud.cdx.cloudfororganization.widget.TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable registered by this binding, so any other slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl, int fieldId) {
        // Only a whole-object change (BR._all) marks the controller dirty. Single-property
        // notifications return false and schedule nothing.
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
            // Copies and clears the flags under the lock, so a setter running at the same time
            // sets bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl = mTitleControl;
        // Example: right after construction the flags are 0x2, and after setTitleControl bit 0x1
        // is also set. Either way 0x3 masks to nonzero, so the controller is forwarded even when
        // it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.widgetTitle.setTitleControl(TitleControl);
        }
        // Runs whatever the nested binding has pending, whether or not this binding had dirty
        // bits.
        executeBindingsOn(widgetTitle);
    }

    @NonNull
    public static TeacherListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the optional parent and attaches it only when
        // attachToRoot is true.
        return DataBindingUtil.<TeacherListActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_teacher_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TeacherListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind so the tag check applies.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_teacher_list, null, false), bindingComponent);
    }
    @NonNull
    public static TeacherListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TeacherListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker. The exception text shows the tag
        // that was found, which reads "null" when the view has none.
        if (!"layout/activity_teacher_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeacherListActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
