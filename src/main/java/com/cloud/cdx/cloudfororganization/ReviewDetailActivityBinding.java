/*
 * Binds the review detail layout to its views. The constructor maps the inflated view tree into a
 * 12-slot array, keeps the binding of the included title bar, and schedules a first rebind. A
 * TitleController and an EmpBean are held as variables. Their setters raise bits in mDirtyFlags
 * and request a rebind. The library later calls executeBindings, which takes and clears those
 * bits, passes the controller to the title binding and copies five bean fields into text views.
 * Only the controller is observed, through local field 0, so edits inside a bean show only after
 * setBean is called again.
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

public class ReviewDetailActivityBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 to 5 are the text views filled from the bean, 6 is the
        // included title layout, and 7 to 11 are views that have ids but no expressions.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {6},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        // These views are reached only by id, each stored in the array slot given here; they are
        // exposed as public fields for the screen code to wire up.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.pdf_layout, 7);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.user_account, 8);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.btn_layout, 9);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.refuse_btn, 10);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.pass_btn, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout btnLayout;
    @NonNull
    public final android.widget.TextView passBtn;
    @NonNull
    public final android.widget.LinearLayout pdfLayout;
    @NonNull
    public final android.widget.TextView refuseBtn;
    @NonNull
    public final android.widget.TextView userAccount;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding titleBinding;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView defNameText;
    @NonNull
    private final android.widget.TextView mobilephoneText;
    @NonNull
    private final android.widget.TextView defEmailText;
    @NonNull
    private final android.widget.TextView applyDateText;
    @NonNull
    private final android.widget.TextView reviewStatusText;
    // variables
    @Nullable
    private TitleController mTitleControl;
    @Nullable
    private StudentDetailsOBean.EmpBean mBean;

    public ReviewDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, which updateRegistration(0, ...) uses for the
        // title controller.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnLayout = (android.widget.LinearLayout) bindings[9];
        this.titleBinding = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[6];
        // Registers the included binding as a child, so its own pending changes run together with
        // this binding's.
        setContainedBinding(this.titleBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed to find this view during mapping, so it is cleared.
        this.rootLayout.setTag(null);
        this.defNameText = (android.widget.TextView) bindings[1];
        this.defNameText.setTag(null);
        this.mobilephoneText = (android.widget.TextView) bindings[2];
        this.mobilephoneText.setTag(null);
        this.defEmailText = (android.widget.TextView) bindings[3];
        this.defEmailText.setTag(null);
        this.applyDateText = (android.widget.TextView) bindings[4];
        this.applyDateText.setTag(null);
        this.reviewStatusText = (android.widget.TextView) bindings[5];
        this.reviewStatusText.setTag(null);
        this.passBtn = (android.widget.TextView) bindings[11];
        this.pdfLayout = (android.widget.LinearLayout) bindings[7];
        this.refuseBtn = (android.widget.TextView) bindings[10];
        this.userAccount = (android.widget.TextView) bindings[8];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit.
        // The first executeBindings then fills every view, setting the texts to null while no bean
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit is assigned rather than ORed in, because bit 2 alone passes both masks
                // in executeBindings: 0x4 & 0x6 and 0x4 & 0x5 are both nonzero.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, since its views are refreshed through executeBindingsOn.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock the setters use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable by its numeric binding id: 7 is the title controller and 1 is the bean.
     * Any other id is not cast and is reported as not set by returning false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else if (1 == variableId) {
            setBean((StudentDetailsOBean.EmpBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the observer in slot 0 from the old controller to this one, so onFieldChange hears
        // of later changes to it.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }
    public void setBean(@Nullable StudentDetailsOBean.EmpBean Bean) {
        // The bean is not registered as an observable, so changing its fields afterwards does not
        // trigger a rebind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding that its variable 1 changed, then schedules the view
        // update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public StudentDetailsOBean.EmpBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the title controller, is the only observed slot; a change anywhere else
        // needs no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleController, int fieldId) {
        // Only a whole-object change (BR._all) marks the controller dirty and returns true to ask
        // for a rebind. A single-property notice returns false and leaves the views unchanged.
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
        // Copying and zeroing the flags under the lock means a setter called during this pass
        // raises fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanMobilephone = null;
        java.lang.Object beanApplyDate = null;
        java.lang.String beanDefName = null;
        java.lang.String beanDefEmail = null;
        com.cloud.cdx.cloudfororganization.widget.TitleController titleControl = mTitleControl;
        java.lang.String beanReviewStatues = null;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean.EmpBean bean = mBean;

        // 0x6 matches the bean bit or invalidate-all. With a null bean the locals stay null, and
        // the views below are cleared.
        if ((dirtyFlags & 0x6L) != 0) {



                if (bean != null) {
                    // read bean.Mobilephone
                    beanMobilephone = bean.getMobilephone();
                    // read bean.applyDate
                    beanApplyDate = bean.getApplyDate();
                    // read bean.defName
                    beanDefName = bean.getDefName();
                    // read bean.defEmail
                    beanDefEmail = bean.getDefEmail();
                    // read bean.reviewStatues
                    beanReviewStatues = bean.getReviewStatues();
                }
        }
        // 0x5 matches the controller bit or invalidate-all. For example, after only setBean the
        // flags are 0x2: 0x2 & 0x5 is 0, so the title binding is left alone, while 0x2 & 0x6 lets
        // the texts update.
        if ((dirtyFlags & 0x5L) != 0) {

            this.titleBinding.setTitleControl(titleControl);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.defNameText, beanDefName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mobilephoneText, beanMobilephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.defEmailText, beanDefEmail);
            // The apply date comes back as an Object and is passed on as a CharSequence, so the
            // bean must hold a CharSequence or null there.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.applyDateText, (java.lang.CharSequence)beanApplyDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reviewStatusText, beanReviewStatues);
        }
        // Runs the included title binding's pending work now, so the controller just passed down
        // reaches its views in the same pass.
        executeBindingsOn(titleBinding);
    }

    @NonNull
    public static ReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The library inflates the layout and, through its own lookup from layout id to class,
        // constructs this class.
        return (ReviewDetailActivityBinding) DataBindingUtil.inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_review_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_review_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ReviewDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ReviewDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. A view from another layout, or one without a
        // tag, fails here instead of being mapped into the wrong slots.
        if (!"layout/activity_review_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ReviewDetailActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): bean
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
