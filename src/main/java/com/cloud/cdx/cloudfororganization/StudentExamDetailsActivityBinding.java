/*
 * Binds a student's exam record to a details screen and forwards a title controller to an included
 * title bar. Callers set variables through setTitleControl, setBean or setVariable. Each setter
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under a lock, then updates only the views whose bits are set. The static tables tell
 * mapBindings where the included title bar and the id-only views sit among the twelve binding
 * slots, and bind refuses any view whose root tag does not match this layout.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamUserOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class StudentExamDetailsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView image;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ScrollView scroll;
    @Nullable
    private ExamUserOBean.ExamUserListBean.ElementsBean mBean;
    /**
     * Bit 1 marks the title controller, bit 4 the bean and bit 8 a full invalidation; the
     * constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleController mTitleControl;
    @Nullable
    private boolean mIs;

    public StudentExamDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills twelve slots: 0 to 8 are tagged views, 9 is the included title binding, and 10 and
        // 11 are id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[3];
        // Clears the layout tag that mapBindings used to find this view; the id-only scroll and
        // root views are not cleared.
        this.image.setTag(null);
        this.mboundView0 = (WidgetTitleBinding) bindings[9];
        // Registers the title bar binding as a child, which lets invalidateAll, hasPendingBindings
        // and executeBindings reach it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.root = (LinearLayout) bindings[11];
        this.scroll = (ScrollView) bindings[10];
        // Here root is the constructor's View parameter, which shadows the LinearLayout field of
        // the same name.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing discards other pending bits, but 8 falls inside both
            // masks that executeBindings checks (12 and 9), so the next pass rewrites everything.
            this.mDirtyFlags = 8L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the included title bar also counts, even when this binding's own flags
        // are clear.
        return this.mboundView0.hasPendingBindings();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Dispatches on the variable id: 7 goes to the title controller, 3 to the flag and 1 to
        // the bean. Any other id changes nothing and returns false.
        if (7 == variableId) {
            this.setTitleControl((TitleController)variable);
        } else if (3 == variableId) {
            this.setIs((Boolean)variable);
        } else if (1 == variableId) {
            this.setBean((ExamUserOBean.ExamUserListBean.ElementsBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Observes the new controller in local slot 0 and drops the previous one, so its change
        // notifications come back through onFieldChange with localFieldId 0.
        this.updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return this.mTitleControl;
    }

    /**
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    public void setIs(boolean Is) {
        this.mIs = Is;
    }

    public boolean getIs() {
        return this.mIs;
    }

    public void setBean(@Nullable ExamUserOBean.ExamUserListBean.ElementsBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 4 is inside mask 12 but not mask 9, so the next pass refreshes the avatar and
            // the seven texts and leaves the title bar alone.
            this.mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ExamUserOBean.ExamUserListBean.ElementsBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean onChangeTitleControl;
        switch(localFieldId) {
            case 0:
                onChangeTitleControl = this.onChangeTitleControl((TitleController)object, fieldId);
                break;
            default:
                onChangeTitleControl = false;
        }

        return onChangeTitleControl;
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only notifications with field id 0 mark the title bit; every other id returns false and
        // leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the flags together means that a setter running during the pass sets
        // a fresh bit for the following pass, and that bit is not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleController titleControl = this.mTitleControl;
        String beanExamScore = null;
        String beanJoinTime = null;
        String beanExamStateName = null;
        String beanOrgName = null;
        String beanMobilephone = null;
        String beanAvatar = null;
        ExamUserOBean.ExamUserListBean.ElementsBean bean = this.mBean;
        String beanUserName = null;
        String beanStartExamTime = null;
        // When the bean is null, every local stays null. A dirty pass then blanks all seven texts
        // and passes a null avatar to imageLoaderCircle.
        if ((12L & dirtyFlags) != 0L && bean != null) {
            beanExamScore = bean.getExamScore();
            beanJoinTime = bean.getJoinTime();
            beanExamStateName = bean.getExamStateName();
            beanOrgName = bean.getOrgName();
            beanMobilephone = bean.getMobilephone();
            beanAvatar = bean.getAvatar();
            beanUserName = bean.getUserName();
            beanStartExamTime = bean.getStartExamTime();
        }

        if ((12L & dirtyFlags) != 0L) {
            DataBingUtils.imageLoaderCircle(this.image, beanAvatar);
            TextViewBindingAdapter.setText(this.mboundView1, beanMobilephone);
            TextViewBindingAdapter.setText(this.mboundView2, beanUserName);
            TextViewBindingAdapter.setText(this.mboundView4, beanOrgName);
            TextViewBindingAdapter.setText(this.mboundView5, beanExamStateName);
            TextViewBindingAdapter.setText(this.mboundView6, beanExamScore);
            TextViewBindingAdapter.setText(this.mboundView7, beanStartExamTime);
            TextViewBindingAdapter.setText(this.mboundView8, beanJoinTime);
        }

        // Example: setTitleControl alone leaves the flags at 1. Since 1 & 12 = 0, the bean views
        // are skipped, and since 1 & 9 = 1, the controller is pushed to the title bar.
        if ((9L & dirtyFlags) != 0L) {
            this.mboundView0.setTitleControl(titleControl);
        }

        // Runs the title bar's own pending bindings after its controller has been set, so it binds
        // the value that was just pushed.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static StudentExamDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_student_exam_details, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentExamDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (StudentExamDetailsActivityBinding)DataBindingUtil.inflate(inflater, R.layout.activity_student_exam_details, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static StudentExamDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentExamDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates and wraps the view through
        // bind.
        return bind(inflater.inflate(R.layout.activity_student_exam_details, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static StudentExamDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StudentExamDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. Otherwise a RuntimeException reports the tag
        // that was actually found.
        if (!"layout/activity_student_exam_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new StudentExamDetailsActivityBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{9}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.root, 11);
    }
}
