/*
 * Holds typed view references for the activity_test_paper layout and passes a TitleController
 * variable into its included widget_title binding. The static tables assign each view to a slot of
 * a six-entry array, which mapBindings fills during construction. Changes are recorded as bits in
 * mDirtyFlags under the instance lock, and each change requests a rebind. On the rebind pass,
 * executeBindings takes the bits, resets them to zero and, if any bit was set, gives the nested
 * title binding the current controller. It then runs that binding's own pending bindings.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TestPaperActivityBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root 0, title include 1, and views 2 to 5. The count given to mapBindings
        // must be the same.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root at slot 0 holds the widget_title include, and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        // The constructor casts by these indices. Changing an index here without updating the
        // matching cast assigns the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.rl, 2);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.class_text, 3);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.num, 4);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.viewPager, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView classText;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding widgetTitle;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView num;
    @NonNull
    public final android.widget.RelativeLayout rl;
    @NonNull
    public final android.support.v4.view.ViewPager viewPager;
    // variables
    @Nullable
    private com.cloud.cdx.cloudfororganization.widget.TitleController mTitleControl;

    public TestPaperActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved for the TitleController that setTitleControl registers
        // at index 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.classText = (android.widget.TextView) bindings[3];
        this.widgetTitle = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // Registers the title binding as contained, so executeBindings can flush it through
        // executeBindingsOn.
        setContainedBinding(this.widgetTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked. setRootTag afterwards associates this binding
        // with the root.
        this.rootLayout.setTag(null);
        this.num = (android.widget.TextView) bindings[4];
        this.rl = (android.widget.RelativeLayout) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[5];
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2, so the first pass always forwards the
        // controller, even a null one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than merges. A pending 0x1 is not lost, because the 0x3 mask
                // in executeBindings treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        // Also invalidates every expression in the included title.
        widgetTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's flags under the lock first. Otherwise the result depends on the
        // nested title binding.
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
        // Only id 7 is recognised. Any other id returns false and the value is not stored.
        if (7 == variableId) {
            setTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl) {
        // Starts observing the new controller in slot 0, so its notifications reach onFieldChange.
        // It replaces any earlier observation.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the new value, then schedules the pass that pushes it into the title binding.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public com.cloud.cdx.cloudfororganization.widget.TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl, int fieldId) {
        // Only a change reported for the whole object (BR._all) dirties the controller. Changes to
        // a single property return false without scheduling anything.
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
            // Taking and clearing the flags together under the lock means a setter racing with
            // this pass leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl = mTitleControl;
        // Example: flags of 0x1 (set controller) or 0x2 (invalidate) each give a nonzero result
        // against 0x3, so the controller is forwarded. Only 0 skips this step.
        if ((dirtyFlags & 0x3L) != 0) {

            this.widgetTitle.setTitleControl(TitleControl);
        }
        // Flushes the nested binding on every pass, independent of this binding's own flags.
        executeBindingsOn(widgetTitle);
    }

    @NonNull
    public static TestPaperActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TestPaperActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the optional parent and attaches only when attachToRoot
        // is true.
        return DataBindingUtil.<TestPaperActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_test_paper, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TestPaperActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TestPaperActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the result through bind for validation.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_test_paper, null, false), bindingComponent);
    }
    @NonNull
    public static TestPaperActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TestPaperActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that lack this layout's tag. The thrown message shows the tag that was
        // found, or "null" when the view has none.
        if (!"layout/activity_test_paper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TestPaperActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
