/*
 * Shows one student's details: name, student number, group, circular avatar and join date, from an
 * EmpBean, with an included title bar driven by a TitleController. A boolean flag enables or
 * disables three row layouts. Setters raise separate bits in mDirtyFlags, and executeBindings uses
 * masks so that each kind of change touches only its own views. The title controller is forwarded
 * to the included binding, whose own pass runs at the end of every executeBindings. invalidateAll
 * and hasPendingBindings also cover that child.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class PracticeStudentDetailActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen slots. At slot 0, the root, the widget_title layout is included as slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"widget_title"},
                new int[]{9}, new int[]{com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        // The views found by id fill slots 10 to 12. Slots 1 to 8 are found by binding tags.
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.edit_phone, 10);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.org_content, 11);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.remove_btn, 12);
    }

    @NonNull
    public final TextView editName;
    @NonNull
    public final TextView editNum;
    @NonNull
    public final TextView editPhone;
    @NonNull
    public final TextView groupContent;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout imageLayout;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final TextView orgContent;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final Button removeBtn;
    /**
     * Bit 0x1 is titleControl, 0x2 is is, 0x4 is bean and 0x8 is a full refresh. Access is guarded
     * by synchronized(this).
     */
    private long mDirtyFlags;
    @Nullable
    private final WidgetTitleBinding mboundView0;

    public PracticeStudentDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1L;
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.editName = (TextView) bindings[1];
        this.editName.setTag(null);
        this.editNum = (TextView) bindings[2];
        this.editNum.setTag(null);
        // editPhone, orgContent and removeBtn are found by id and carry no binding tag, so unlike
        // the tagged views their tags are left as they are.
        this.editPhone = (TextView) bindings[10];
        this.groupContent = (TextView) bindings[7];
        this.groupContent.setTag(null);
        this.groupLayout = (LinearLayout) bindings[6];
        this.groupLayout.setTag(null);
        this.image = (ImageView) bindings[4];
        this.image.setTag(null);
        this.imageLayout = (LinearLayout) bindings[3];
        this.imageLayout.setTag(null);
        this.mboundView0 = (WidgetTitleBinding) bindings[9];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.orgContent = (TextView) bindings[11];
        this.orgLayout = (LinearLayout) bindings[5];
        this.orgLayout.setTag(null);
        this.removeBtn = (Button) bindings[12];
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 8 matches every mask in executeBindings (0xc, 0xa and 0x9), so the next
            // pass rewrites all the views. The child is invalidated as well.
            this.mDirtyFlags = 8;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title binding counts as pending here too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR ids: 7 is titleControl, 3 is is, 1 is bean. Any other id returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else if (3 == variableId) {
            // The object is unboxed into setIs's boolean, so passing null for id 3 throws a
            // NullPointerException.
            setIs((Boolean) variable);
        } else if (1 == variableId) {
            setBean((StudentDetailsOBean.EmpBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves observation of slot 0 to the new controller before storing it.
        this.updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    public void setIs(boolean Is) {
        this.mIs = Is;
        synchronized (this) {
            // Sets only bit 0x2, so the next pass refreshes the enabled state and leaves the text
            // and the title alone.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public boolean getIs() {
        return mIs;
    }

    public void setBean(@Nullable StudentDetailsOBean.EmpBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Sets only bit 0x4, so the next pass rewrites the text fields and the avatar.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public StudentDetailsOBean.EmpBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only a whole-object change on the controller marks bit 0x1. Changes to single properties
        // are ignored.
        if (fieldId == com.cloud.cdx.cloudfororganization.BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a setter that runs during this pass
            // schedules the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanAvatarUrl = null;
        java.lang.String beanGroupName = null;
        java.lang.String beanJoinDate = null;
        java.lang.String beanName = null;
        TitleController titleControl = mTitleControl;
        boolean is = mIs;
        StudentDetailsOBean.EmpBean bean = mBean;
        // getStudentNo supplies an Object, which is later cast for the text setter.
        java.lang.Object studentNoBean = null;

        // 0xc is the bean bit plus the full-refresh bit. A null bean leaves all five values null,
        // so the views receive nulls.
        if ((dirtyFlags & 0xcL) != 0) {

            if (bean != null) {
                // read bean.avatarUrl
                beanAvatarUrl = bean.getAvatarUrl();
                // read bean.groupName
                beanGroupName = bean.getGroupName();
                // read bean.studentNo
                studentNoBean = bean.getStudentNo();
                // read bean.joinDate
                beanJoinDate = bean.getJoinDate();
                // read bean.name
                beanName = bean.getName();
            }
        }
        // 0xa is the is bit (0x2) plus the full-refresh bit. Example: after only setIs(true) the
        // flags are 0x2. 0x2 & 0xa = 2 enables the three layouts, while 0x2 & 0xc and 0x2 & 0x9
        // are both 0, so text and title stay as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            this.groupLayout.setEnabled(is);
            this.imageLayout.setEnabled(is);
            this.orgLayout.setEnabled(is);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.editName, beanName);
            // The cast requires getStudentNo to return a CharSequence or null. Any other type
            // throws a ClassCastException.
            TextViewBindingAdapter.setText(this.editNum, (CharSequence) studentNoBean);
            TextViewBindingAdapter.setText(this.groupContent, beanGroupName);
            // The avatar is loaded through the circular-image helper. A null URL is passed on
            // unchanged.
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageLoaderCircle(this.image, beanAvatarUrl);
            TextViewBindingAdapter.setText(this.mboundView8, beanJoinDate);
        }
        // 0x9 is the controller bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setTitleControl(titleControl);
        }
        // Always runs the child's pending bindings, so its own changes are applied even when none
        // of this binding's bits are set.
        executeBindingsOn(mboundView0);
    }

    @Nullable
    private TitleController mTitleControl;
    /**
     * Defaults to false until setIs is called, so the first pass disables the three layouts.
     */
    private boolean mIs;
    @Nullable
    private StudentDetailsOBean.EmpBean mBean;

    @NonNull
    public static PracticeStudentDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeStudentDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates into root, attaching only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<PracticeStudentDetailActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_practice_student_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PracticeStudentDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeStudentDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then checks the tag in bind.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_practice_student_detail, null, false), bindingComponent);
    }

    @NonNull
    public static PracticeStudentDetailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PracticeStudentDetailActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only this layout's root carries this tag. Any other view makes bind throw a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_practice_student_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeStudentDetailActivityBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): is
        flag 2 (0x4L): bean
    flag mapping end*/
}
