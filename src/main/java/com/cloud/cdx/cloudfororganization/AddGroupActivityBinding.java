/*
 * Binds the activity_add_group screen: a root LinearLayout holding an included widget_title, a
 * name field, a remark field and a confirm TextView. Its one observed variable is a
 * TitleController, which it forwards to the included title binding. executeBindings pushes the
 * controller down, then runs the include's own pending bindings in the same pass. A second
 * variable, the bean, is only held for callers. Setters, the change callback and executeBindings
 * share the dirty bits under the object lock, and invalidateAll and hasPendingBindings both reach
 * into the include.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class AddGroupActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. Slot 0, the root, contains an include of widget_title, and that
        // include's binding goes into slot 1.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        // Slots 2 to 5 are plain views found by id: pdf_layout, name, remark and conform_btn.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pdf_layout, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.remark, 4);
        sViewsWithIds.put(R.id.conform_btn, 5);
    }
    // views
    @NonNull
    public final android.widget.TextView conformBtn;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.ClearEditText name;
    @NonNull
    public final android.widget.LinearLayout pdfLayout;
    @NonNull
    public final android.widget.EditText remark;
    // variables
    @Nullable
    private StudentDetailsOBean.EmpBean mBean;
    @Nullable
    private TitleController mTitleControl;

    /**
     * Bit 0x1 marks titleControl as changed and 0x4 forces a full rebind. The start value -1 sets
     * every bit until invalidateAll in the constructor sets 0x4.
     */
    private long mDirtyFlags = -1L;
    public AddGroupActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) in
        // setTitleControl uses.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.conformBtn = (android.widget.TextView) bindings[5];
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // Makes the title binding a child of this one, so executeBindingsOn can run it from this
        // binding's pass.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.name = (com.cloud.cdx.cloudfororganization.widget.ClearEditText) bindings[3];
        this.pdfLayout = (android.widget.LinearLayout) bindings[2];
        this.remark = (android.widget.EditText) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidates the include too; otherwise its views would keep old values after a full
        // rebind here.
        mboundView0.invalidateAll();
        requestRebind();
    }
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change pending only in the title include also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids, such as BR.con, leave variableSet false.
        if (BR.titleControl == variableId) {
            setTitleControl((TitleController) variable);
        }
        else if (BR.bean == variableId) {
            setBean((StudentDetailsOBean.EmpBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the change listener from the previous controller to this one; passing null removes
        // the old listener.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleControl);
        super.requestRebind();
    }
    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }
    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so no view changes
     * because of this call.
     */
    public void setBean(@Nullable StudentDetailsOBean.EmpBean Bean) {
        this.mBean = Bean;
    }
    @Nullable
    public StudentDetailsOBean.EmpBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (BR._all) marks the controller dirty. A change reported for
     * a single property id returns false and leaves the flags alone.
     */
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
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
            // Clears the bits while still holding the lock, so a setter running during the update
            // sets a new bit and is handled by the next pass.
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController titleControl = mTitleControl;

        // Mask 0x5 tests the titleControl bit and the full-rebind bit. Example: after
        // invalidateAll the flags are 0x4, and 0x4 & 0x5 = 0x4, so the current controller,
        // possibly null, is pushed into the title.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the include's pending bindings now, so the title reflects the controller in this
        // same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static AddGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddGroupActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_add_group, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AddGroupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGroupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_group, null, false), bindingComponent);
    }
    @NonNull
    public static AddGroupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AddGroupActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws unless the root carries this layout's tag, which rejects views from other
        // layouts.
        if (!"layout/activity_add_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AddGroupActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 2 (0x4L): null
    flag mapping end*/
}
