/*
 * Binds the group detail screen: a root container, an included title bar, five text views filled
 * from a GroupBean, and id-mapped layouts, a switch and a remove button. Two variables feed it.
 * The TitleController is observed and forwarded to the title binding, and the GroupBean is held
 * and read directly. Each setter sets its own bit in mDirtyFlags, invalidateAll sets a third bit,
 * and executeBindings updates only the parts whose mask matches the bits it snapshots. It then
 * flushes the title binding's own pending work.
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

public class GroupDetailActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots in total. The root in slot 0 includes widget_title, whose binding is stored in
        // slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {6},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        // Views that are only found by id take slots 7 to 10. Slots 1 to 5 are the bound text
        // views.
        sViewsWithIds.put(R.id.pdf_layout, 7);
        sViewsWithIds.put(R.id.count_layout, 8);
        sViewsWithIds.put(R.id.switch_button, 9);
        sViewsWithIds.put(R.id.remove_btn, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout countLayout;
    /**
     * Included title binding. It receives the TitleController and is flushed at the end of
     * executeBindings.
     */
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    /**
     * The text views in slots 1 to 5 show, in order, the bean's code, name, employee count,
     * creation time and remark.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.LinearLayout pdfLayout;
    @NonNull
    public final android.widget.TextView removeBtn;
    @NonNull
    public final android.support.v7.widget.SwitchCompat switchButton;
    // variables
    @Nullable
    private com.cloud.cdx.cloudfororganization.widget.TitleController mTitleControl;
    @Nullable
    private com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupDetailOBean.GroupBean mBean;

    public GroupDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One local observable slot, used by setTitleControl. The bean is never registered.
        super(bindingComponent, root, 1);
        // Fills all 11 slots in one tree walk, so each cast below depends on the layout keeping
        // these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.countLayout = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[6];
        // Makes the title binding a child of this one, so rebinds and cleanup reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        // Binding tags on the root and the five bound text views are cleared once they have served
        // to locate those views.
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pdfLayout = (android.widget.LinearLayout) bindings[7];
        this.removeBtn = (android.widget.TextView) bindings[10];
        this.switchButton = (android.support.v7.widget.SwitchCompat) bindings[9];
        setRootTag(root);
        // Starts with every expression dirty, so the initial null variables are written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside both masks, 0x5 and 0x6, so a full refresh rewrites the title
                // and all five texts.
                mDirtyFlags = 0x4L;
        }
        // A full refresh also invalidates the title layout's own expressions.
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
        // Pending work in the title binding counts, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 takes the TitleController and id 1 takes the GroupBean. Other ids return false, and
        // a value of the wrong type throws ClassCastException.
        if (7 == variableId) {
            setTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) variable);
        }
        else if (1 == variableId) {
            setBean((com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupDetailOBean.GroupBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl) {
        // Swaps the observed object in local slot 0, so that later notifications from the new
        // controller arrive in onFieldChange.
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
    /**
     * The bean is not registered, so later edits inside the same bean show only after setBean or
     * invalidateAll runs again.
     */
    public void setBean(@Nullable com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupDetailOBean.GroupBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 is the bean's own bit. It leaves the title bit alone, so the title is not
            // pushed again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupDetailOBean.GroupBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot. Any other slot returns false.
                return onChangeTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl, int fieldId) {
        // Only field id 0 marks the title dirty. Other field ids are ignored and return false.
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
        // Reads and clears the flags under the lock, so bits set by a setter during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl = mTitleControl;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.GroupDetailOBean.GroupBean Bean = mBean;
        java.lang.String beanEmpCount4 = null;
        java.lang.String beanRemark5 = null;
        // getCode returns an Object, so the text cast below needs it to be null or a CharSequence.
        java.lang.Object beanCode = null;
        java.lang.String beanName = null;
        java.lang.String beanCreateTime3 = null;

        // The bean getters run only when bit 0x2 or bit 0x4 is set. A null bean leaves all five
        // values null, which clears the texts.
        if ((dirtyFlags & 0x6L) != 0) {
            if (Bean != null) {
                // read bean.empCount
                beanEmpCount4 = Bean.getEmpCount();
                // read bean.remark
                beanRemark5 = Bean.getRemark();
                // read bean.code
                beanCode = Bean.getCode();
                // read bean.name
                beanName = Bean.getName();
                // read bean.createTime
                beanCreateTime3 = Bean.getCreateTime();
            }
        }
        // After only setBean the flags are 0x2. Then 0x2 & 0x5 is 0, so the title is skipped, and
        // 0x2 & 0x6 is 0x2, so the texts are written.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleControl(TitleControl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // This cast throws ClassCastException if getCode returns an object that is not a
            // CharSequence.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (java.lang.CharSequence)beanCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanEmpCount4);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, beanCreateTime3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanRemark5);
        }
        // Flushes the title binding in the same pass, after it may have received a new controller.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/

    @NonNull
    public static GroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this class from the tagged root.
        return (GroupDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_group_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and binds the detached root.
        return bind(inflater.inflate(R.layout.activity_group_detail, null, false), bindingComponent);
    }
    @NonNull
    public static GroupDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry exactly this tag. A null or different tag throws before any view
        // mapping.
        if (!"layout/activity_group_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupDetailActivityBinding(bindingComponent, view);
    }
}
