/*
 * Binds the activity_student_deatils layout to three variables: a TitleController, a boolean "is"
 * and a StudentDetailsOBean.EmpBean. Each setter ORs in its own dirty bit (controller 0x1, is 0x2,
 * bean 0x4; invalidateAll uses 0x8) and asks for a rebind. executeBindings takes and clears the
 * flags, then updates only the view groups whose inputs changed. The boolean sets the enabled
 * state of the edit fields and layouts and the visibility of four images. The bean fills the texts
 * and the avatar. The controller is passed to the included title binding, which is invalidated,
 * checked and executed along with this one. The controller is also observed, so its own change
 * notices mark bit 0x1 again.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.StudentDetailsOBean;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class StudentDetailActivityBinding extends ViewDataBinding {

    /**
     * Sized for all 25 binding slots; only the root, slot 0, has an include.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(25);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The widget_title include inside the root gets slot 19, where the constructor reads the
        // nested title binding.
        sIncludes.setIncludes(0, new String[]{"widget_title"},
            new int[]{19}, new int[]{R.layout.widget_title});
        sViewsWithIds = new android.util.SparseIntArray();
        // These views have ids but no expressions, so they take slots 20-24 and the constructor
        // does not clear their tags.
        sViewsWithIds.put(R.id.scroll, 20);
        sViewsWithIds.put(R.id.root, 21);
        sViewsWithIds.put(R.id.user_account, 22);
        sViewsWithIds.put(R.id.org_content, 23);
        sViewsWithIds.put(R.id.remove_btn, 24);
    }

    @NonNull
    public final EditText editEmail;
    @NonNull
    public final EditText editIdCard;
    @NonNull
    public final EditText editName;
    @NonNull
    public final EditText editNum;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final TextView groupContent;
    @NonNull
    public final LinearLayout groupLayout;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout imageLayout;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ImageView mboundView11;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final ImageView mboundView6;
    @NonNull
    private final ImageView mboundView8;
    @NonNull
    public final TextView orgContent;
    @NonNull
    public final LinearLayout orgLayout;
    @NonNull
    public final Button removeBtn;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final TextView sexContent;
    @NonNull
    public final LinearLayout sexLauout;
    @NonNull
    public final TextView userAccount;
    @Nullable
    private TitleController mTitleControl;
    @Nullable
    private boolean mIs;
    @Nullable
    private StudentDetailsOBean.EmpBean mBean;
    /**
     * -1 sets every bit, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public StudentDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed fields: the TitleController, held as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.editEmail = (EditText) bindings[15];
        this.editEmail.setTag(null);
        this.editIdCard = (EditText) bindings[16];
        this.editIdCard.setTag(null);
        this.editName = (EditText) bindings[1];
        this.editName.setTag(null);
        this.editNum = (EditText) bindings[3];
        this.editNum.setTag(null);
        this.editPhone = (EditText) bindings[2];
        this.editPhone.setTag(null);
        this.groupContent = (TextView) bindings[9];
        this.groupContent.setTag(null);
        this.groupLayout = (LinearLayout) bindings[7];
        this.groupLayout.setTag(null);
        this.image = (ImageView) bindings[5];
        this.image.setTag(null);
        this.imageLayout = (LinearLayout) bindings[4];
        this.imageLayout.setTag(null);
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[19];
        // Ties the nested title binding to this one, so it is bound along with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView11 = (ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.orgContent = (TextView) bindings[23];
        this.orgLayout = (LinearLayout) bindings[10];
        this.orgLayout.setTag(null);
        this.removeBtn = (Button) bindings[24];
        this.root = (LinearLayout) bindings[21];
        this.scroll = (ScrollView) bindings[20];
        this.sexContent = (TextView) bindings[13];
        this.sexContent.setTag(null);
        this.sexLauout = (LinearLayout) bindings[12];
        this.sexLauout.setTag(null);
        this.userAccount = (TextView) bindings[22];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so it is fully redrawn when executeBindingsOn
        // runs.
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A change waiting only in the title bar still counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Ids 7, 3 and 1 map to the controller, the boolean and the bean. For id 3, a null value
     * throws NullPointerException on unboxing, and a value of the wrong type throws
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else if (3 == variableId) {
            setIs((boolean) variable);
        } else if (1 == variableId) {
            setBean((StudentDetailsOBean.EmpBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the local field 0 listener to the new controller, so its notices reach
        // onFieldChange with id 0.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells anyone observing this binding that variable 7 changed; the views themselves update
        // later in executeBindings.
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
            mDirtyFlags |= 0x2L;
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
            mDirtyFlags |= 0x4L;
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
        // Only local field 0 is registered, so any other id returns false and no rebind is made.
        switch (localFieldId) {
            case 0: {
                return onChangeTitleControl((TitleController) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only fieldId 0, the all-properties id, marks the controller dirty; a notice for one
        // named property is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and cleared in one locked step, so a setter call that runs during a
        // pass keeps its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, so when the bean is null the later setText calls clear the
        // fields and the avatar loader gets null.
        java.lang.String beanAvatarUrl = null;
        java.lang.String beanGroupName = null;
        java.lang.String beanIdCard = null;
        com.cloud.cdx.cloudfororganization.widget.TitleController titleControl = mTitleControl;
        boolean editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue = false;
        int isViewVISIBLEViewGONE = 0;
        java.lang.String beanStatus = null;
        java.lang.String beanMobilephone = null;
        java.lang.String beanGender = null;
        java.lang.Object beanStudentNo = null;
        boolean is = mIs;
        java.lang.String beanEmail = null;
        java.lang.String beanJoinDate = null;
        StudentDetailsOBean.EmpBean bean = mBean;
        java.lang.String beanName = null;

        // The mask 0xa is 0x2|0x8, so it fires when "is" changed or everything was invalidated.
        // For example, after setIs(false) the flags are 0x2, and 0x2 & 0xa is 2, so the visibility
        // becomes View.GONE.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (is) {
                        // These bits are set only in the local copy, to record which branch of the
                        // ternary was taken.
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read is ? View.VISIBLE : View.GONE
                isViewVISIBLEViewGONE = ((is) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0xc is 0x4|0x8. For example, after setBean alone the flags are 0x4, and 0x4 &
        // 0xa is 0, so the enabled and visibility block is skipped.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean every getter is skipped and each value stays null.
                if (bean != null) {
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                    // read bean.groupName
                    beanGroupName = bean.getGroupName();
                    // read bean.idCard
                    beanIdCard = bean.getIdCard();
                    // read bean.status
                    beanStatus = bean.getStatus();
                    // read bean.mobilephone
                    beanMobilephone = bean.getMobilephone();
                    // read bean.gender
                    beanGender = bean.getGender();
                    // read bean.studentNo
                    beanStudentNo = bean.getStudentNo();
                    // read bean.email
                    beanEmail = bean.getEmail();
                    // read bean.joinDate
                    beanJoinDate = bean.getJoinDate();
                    // read bean.name
                    beanName = bean.getName();
                }


        }
        // One flag drives every enabled state, so true unlocks all the edit fields and layouts,
        // and false locks them all.
        if ((dirtyFlags & 0xaL) != 0) {

            // read is ? true : false
            editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue = ((is) ? (true) : (false));

            this.editEmail.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
            this.editIdCard.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
            this.editName.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
            this.editNum.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
            this.editPhone.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
            this.groupLayout.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
            this.imageLayout.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
            // The same "is" value that enables the fields shows these four images; when it is
            // false they are GONE and take no space.
            this.mboundView11.setVisibility(isViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(isViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(isViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(isViewVISIBLEViewGONE);
            this.orgLayout.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
            this.sexLauout.setEnabled(editEmailAndroidBooleanIsEditEmailTrueEditNumAndroidBooleanIsEditNumTrueEditPhoneAndroidBooleanIsTitleControlValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEmail, beanEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editIdCard, beanIdCard);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editName, beanName);
            // studentNo is typed as Object, so the cast needs it to be a CharSequence or null; any
            // other type throws ClassCastException.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editNum, (CharSequence) beanStudentNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, beanMobilephone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.groupContent, beanGroupName);
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageLoaderCircle(this.image, beanAvatarUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, beanStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, beanJoinDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.sexContent, beanGender);
        }
        // The mask 0x9 is 0x1|0x8, so it fires when the controller was replaced, when it sent a
        // change notice, or when everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs after the controller is handed on, so the title bar shows it in this same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static StudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<StudentDetailActivityBinding>inflate(inflater, R.layout.activity_student_deatils, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_student_deatils, null, false), bindingComponent);
    }

    @NonNull
    public static StudentDetailActivityBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentDetailActivityBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout's root, or one whose tag has been cleared, is
        // rejected with a RuntimeException.
        if (!"layout/activity_student_deatils_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new StudentDetailActivityBinding(bindingComponent, view);
    }
}
