/*
 * Binds the online exam details screen: an included title bar driven by a TitleController,
 * seventeen TextViews filled from an exam bean, and a ScrollView, a WebView and an inner
 * LinearLayout exposed by id. The controller and bean setters each raise their own dirty bit under
 * the object lock and request a rebind. executeBindings snapshots and clears the bits, then uses
 * one mask to decide whether to push the controller and another to decide whether to rewrite the
 * texts. The controller is also observed through slot 0, so its own change notifications mark the
 * title dirty again.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ExamInfoOBean;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class OnlineExamDetailsActivityBinding extends ViewDataBinding {
    
    /**
     * widget_title is included at slot 18 under the root at slot 0; the static block fills this
     * in.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * scroll, root and web take slots 19 to 21, after the tagged slots 0 to 17 and the include at
     * 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @Nullable
    private final WidgetTitleBinding mboundView0;
    /**
     * mboundView01 is the outer layout at slot 0, while mboundView0 above is the included title
     * binding at slot 18.
     */
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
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
    private final TextView mboundView9;
    /**
     * Public field mapped from the id root at slot 20, distinct from the whole inflated view the
     * constructor receives under the same name.
     */
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ScrollView scroll;
    @NonNull
    public final WebView web;
    // variables
    @Nullable
    private TitleController mTitleControl;
    @Nullable
    private boolean mIs;
    @Nullable
    private ExamInfoOBean.ExamBean mBean;

    // dirty flag
    private long mDirtyFlags = -1L;
    public OnlineExamDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-field slot, used by updateRegistration(0, ...) for the title controller.
        super(bindingComponent, root, 1);
        // 22 slots: root 0, texts 1 to 17, included title 18, then the three id'd views 19 to 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.mboundView0 = (WidgetTitleBinding) bindings[18];
        // Ties the included title binding to this one so it is rebound along with it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        // Each text view's tag is cleared once it has been mapped from its slot.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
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
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // this.root is the field; the bare root passed to setRootTag below is the constructor
        // parameter, the whole inflated view.
        this.root = (LinearLayout) bindings[20];
        this.scroll = (ScrollView) bindings[19];
        this.web = (WebView) bindings[21];
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which passes both the 0x9 and 0xc masks, so one pass
                // pushes the controller and rewrites every text.
                mDirtyFlags = 0x8L;
        }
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
        // Pending work in the included title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 1 match the ids setTitleControl and setBean pass to notifyPropertyChanged; any
        // id not listed returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else if (3 == variableId) {
            setIs((Boolean) variable);
        }
        else if (1 == variableId) {
            setBean((ExamInfoOBean.ExamBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Slot 0 observes the controller, so its notifications come back through onFieldChange
        // with localFieldId 0.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            // Bit 0x1 is what the 0x9 mask in executeBindings tests before pushing the controller.
            mDirtyFlags |= 0x1L;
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
    }
    public boolean getIs() {
        return mIs;
    }
    public void setBean(@Nullable ExamInfoOBean.ExamBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x4 is what the 0xc mask in executeBindings tests before rewriting the seventeen
            // texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ExamInfoOBean.ExamBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so every other localFieldId falls through to
                // false.
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only the _all field id marks the title dirty; other field ids return false and cause no
        // rebind.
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
            // Bits are read and cleared in one locked step, so a setter running during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIsShowAnswerName = null;
        java.lang.String beanExamContent = null;
        java.lang.String beanCreateTimeStr = null;
        java.lang.String beanReadTeacherName = null;
        java.lang.String beanExamDate = null;
        java.lang.String beanCanSubExamTime = null;
        java.lang.String beanExamTime = null;
        java.lang.String beanExamTypeName = null;
        java.lang.String beanExamPaperName = null;
        java.lang.String beanPassScore = null;
        java.lang.String beanCheckWayName = null;
        java.lang.String beanNotAllowExamTime = null;
        // Fields are copied to locals once, so every view written in this pass sees the same
        // controller and bean.
        TitleController titleControl = mTitleControl;
        java.lang.String beanUserName = null;
        java.lang.String beanTotalScore = null;
        java.lang.String beanExamModeName = null;
        java.lang.String beanExamName = null;
        java.lang.String beanInvTeacherName = null;
        ExamInfoOBean.ExamBean bean = mBean;

        // 0xc is the bean bit 0x4 plus the refresh bit 0x8; after setBean alone the flags are 0x4,
        // and 0x4 & 0xc = 4, so the bean is read.
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean all seventeen locals stay null and the texts below are cleared.
                if (bean != null) {
                    // read bean.isShowAnswerName
                    beanIsShowAnswerName = bean.getIsShowAnswerName();
                    // read bean.examContent
                    beanExamContent = bean.getExamContent();
                    // read bean.createTimeStr
                    beanCreateTimeStr = bean.getCreateTimeStr();
                    // read bean.readTeacherName
                    beanReadTeacherName = bean.getReadTeacherName();
                    // read bean.examDate
                    beanExamDate = bean.getExamDate();
                    // read bean.canSubExamTime
                    beanCanSubExamTime = bean.getCanSubExamTime();
                    // read bean.examTime
                    beanExamTime = bean.getExamTime();
                    // read bean.examTypeName
                    beanExamTypeName = bean.getExamTypeName();
                    // read bean.examPaperName
                    beanExamPaperName = bean.getExamPaperName();
                    // read bean.passScore
                    beanPassScore = bean.getPassScore();
                    // read bean.checkWayName
                    beanCheckWayName = bean.getCheckWayName();
                    // read bean.notAllowExamTime
                    beanNotAllowExamTime = bean.getNotAllowExamTime();
                    // read bean.userName
                    beanUserName = bean.getUserName();
                    // read bean.totalScore
                    beanTotalScore = bean.getTotalScore();
                    // read bean.examModeName
                    beanExamModeName = bean.getExamModeName();
                    // read bean.examName
                    beanExamName = bean.getExamName();
                    // read bean.invTeacherName
                    beanInvTeacherName = bean.getInvTeacherName();
                }
        }
        // 0x9 is the controller bit 0x1 plus the refresh bit 0x8; after setBean alone 0x4 & 0x9 =
        // 0, so the title is left as it was.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Slot 1 shows the exam name; slots 2 to 9 show type, mode, paper, date, time, total
            // score, pass score and check way; slots 10 to 17 show isShowAnswerName,
            // notAllowExamTime, canSubExamTime, invTeacherName, readTeacherName, userName,
            // createTimeStr and examContent.
            TextViewBindingAdapter.setText(this.mboundView1, beanExamName);
            TextViewBindingAdapter.setText(this.mboundView10, beanIsShowAnswerName);
            TextViewBindingAdapter.setText(this.mboundView11, beanNotAllowExamTime);
            TextViewBindingAdapter.setText(this.mboundView12, beanCanSubExamTime);
            TextViewBindingAdapter.setText(this.mboundView13, beanInvTeacherName);
            TextViewBindingAdapter.setText(this.mboundView14, beanReadTeacherName);
            TextViewBindingAdapter.setText(this.mboundView15, beanUserName);
            TextViewBindingAdapter.setText(this.mboundView16, beanCreateTimeStr);
            TextViewBindingAdapter.setText(this.mboundView17, beanExamContent);
            TextViewBindingAdapter.setText(this.mboundView2, beanExamTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, beanExamModeName);
            TextViewBindingAdapter.setText(this.mboundView4, beanExamPaperName);
            TextViewBindingAdapter.setText(this.mboundView5, beanExamDate);
            TextViewBindingAdapter.setText(this.mboundView6, beanExamTime);
            TextViewBindingAdapter.setText(this.mboundView7, beanTotalScore);
            TextViewBindingAdapter.setText(this.mboundView8, beanPassScore);
            TextViewBindingAdapter.setText(this.mboundView9, beanCheckWayName);
        }
        // Runs the title binding's pending work now, after it may have received a new controller.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static OnlineExamDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OnlineExamDetailsActivityBinding>inflate(inflater, R.layout.activity_online_exam_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnlineExamDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A detached inflation goes through bind, so the activity_online_exam_details tag check
        // applies.
        return bind(inflater.inflate(R.layout.activity_online_exam_details, null, false), bindingComponent);
    }
    @NonNull
    public static OnlineExamDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker is rejected with a RuntimeException
        // before 22 slots are cast from it.
        if (!"layout/activity_online_exam_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnlineExamDetailsActivityBinding(bindingComponent, view);
    }
    static {
        // The include table is sized to the same 22 slots that the constructor passes to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {18},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll, 19);
        sViewsWithIds.put(R.id.root, 20);
        sViewsWithIds.put(R.id.web, 21);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): is
        flag 2 (0x4L): bean
        flag 3 (0x8L): null
    flag mapping end*/
}
