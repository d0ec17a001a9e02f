/*
 * Connects the course information screen's layout to three values (a title controller, the is flag
 * and a course bean) and writes them into its views. The constructor places 53 views in a bindings
 * array: slots 0–27 are views written by bindings, slot 28 is the included title layout, and slots
 * 29–52 are views known only by id. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits and updates only the views
 * tied to the bits that were set. The static inflate and bind methods return an instance.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CourseInformationActivityBinding extends android.databinding.ViewDataBinding  {

    /**
     * Slot 0, the root, includes one widget_title layout whose binding goes to slot 28. The 53
     * passed here is the total slot count, the same number mapBindings uses below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(53);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {28},
            new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        // Maps view ids to slots 29–52 so mapBindings can place views that have an id but no bound
        // value. For example, R.id.time lands in slot 52 and becomes the time field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.image, 29);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.name_img, 30);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.class_grade, 31);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.level_img, 32);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.type_img, 33);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.class_serialize, 34);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.serialize_img, 35);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.teacher_img, 36);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.time_img, 37);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.tag_img, 38);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.edit_course_target, 39);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.target_img, 40);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.edit_course_crowd, 41);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.crowd_img, 42);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.edit_course_describe, 43);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.summary_img, 44);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.edit_course_pic, 45);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.pic_img, 46);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.image_layout, 47);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.photo_gridView, 48);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.no_image_summary, 49);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.examLine, 50);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.examLayout, 51);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.time, 52);
    }
    // views
    @NonNull
    public final android.widget.TextView classGrade;
    @NonNull
    public final android.widget.TextView classSerialize;
    @NonNull
    public final android.widget.TextView courseCategory;
    @NonNull
    public final android.widget.ImageView crowdImg;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseCrowd;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseDate;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseDescribe;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseLabel;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseName;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCoursePic;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseSerialize;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseTarget;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseTeacher;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editCourseType;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout editLevel;
    @NonNull
    public final com.zhy.autolayout.AutoLinearLayout examLayout;
    @NonNull
    public final android.view.View examLine;
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final android.widget.LinearLayout imageLayout;
    @NonNull
    public final android.widget.ImageView levelImg;
    /**
     * Binding of the included title layout at slot 28. It receives the title controller, and its
     * own pending bindings run at the end of every executeBindings pass.
     */
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView01;
    @NonNull
    private final android.view.View mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView17;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView24;
    @NonNull
    private final android.widget.TextView mboundView25;
    @NonNull
    private final android.view.View mboundView26;
    @NonNull
    private final com.zhy.autolayout.AutoLinearLayout mboundView27;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView9;
    @NonNull
    public final android.widget.ImageView nameImg;
    @NonNull
    public final android.widget.TextView noImageSummary;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.View.MyGridView photoGridView;
    @NonNull
    public final android.widget.ImageView picImg;
    @NonNull
    public final android.widget.ImageView serializeImg;
    @NonNull
    public final android.widget.ImageView summaryImg;
    @NonNull
    public final android.widget.ImageView tagImg;
    @NonNull
    public final android.widget.ImageView targetImg;
    @NonNull
    public final android.widget.ImageView teacherImg;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.ImageView timeImg;
    @NonNull
    public final android.widget.ImageView titlePic;
    @NonNull
    public final android.widget.TextView tvCrowd;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvSummary;
    @NonNull
    public final android.widget.TextView tvTarget;
    @NonNull
    public final android.widget.ImageView typeImg;
    @NonNull
    public final android.widget.TextView youTime;
    // variables
    @Nullable
    private boolean mIs;
    /**
     * Course bean whose getters fill the text views and the cover image. It may be null; then
     * every text value and the image URL handed to the views is null.
     */
    @Nullable
    private com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean.CourseBean mBean;
    /**
     * Title controller passed down to the included title layout. It is the only observed value, at
     * local slot 0, so its change notifications can set dirty bit 0x1.
     */
    @Nullable
    private com.cloud.cdx.cloudfororganization.widget.TitleController mTitleControl;

    /**
     * The 1 passed to super is the number of observed slots, matching the single slot 0 that
     * setTitleControl registers. Views that get setTag(null) are the ones mapBindings located
     * through their binding tags. Clearing the tag afterwards leaves it free for other use. Views
     * taken from slots 29–52 were found by id and keep their tags.
     */
    public CourseInformationActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Each cast below must match the view class declared in the layout, otherwise a
        // ClassCastException is thrown while the binding is being built.
        final Object[] bindings = mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds);
        this.classGrade = (android.widget.TextView) bindings[31];
        this.classSerialize = (android.widget.TextView) bindings[34];
        this.courseCategory = (android.widget.TextView) bindings[8];
        this.courseCategory.setTag(null);
        this.crowdImg = (android.widget.ImageView) bindings[42];
        this.editCourseCrowd = (com.zhy.autolayout.AutoLinearLayout) bindings[41];
        this.editCourseDate = (com.zhy.autolayout.AutoLinearLayout) bindings[15];
        this.editCourseDate.setTag(null);
        this.editCourseDescribe = (com.zhy.autolayout.AutoLinearLayout) bindings[43];
        this.editCourseLabel = (com.zhy.autolayout.AutoLinearLayout) bindings[18];
        this.editCourseLabel.setTag(null);
        this.editCourseName = (com.zhy.autolayout.AutoLinearLayout) bindings[2];
        this.editCourseName.setTag(null);
        this.editCoursePic = (com.zhy.autolayout.AutoLinearLayout) bindings[45];
        this.editCourseSerialize = (com.zhy.autolayout.AutoLinearLayout) bindings[10];
        this.editCourseSerialize.setTag(null);
        this.editCourseTarget = (com.zhy.autolayout.AutoLinearLayout) bindings[39];
        this.editCourseTeacher = (com.zhy.autolayout.AutoLinearLayout) bindings[12];
        this.editCourseTeacher.setTag(null);
        this.editCourseType = (com.zhy.autolayout.AutoLinearLayout) bindings[7];
        this.editCourseType.setTag(null);
        this.editLevel = (com.zhy.autolayout.AutoLinearLayout) bindings[5];
        this.editLevel.setTag(null);
        this.examLayout = (com.zhy.autolayout.AutoLinearLayout) bindings[51];
        this.examLine = (android.view.View) bindings[50];
        this.image = (android.widget.ImageView) bindings[29];
        this.imageLayout = (android.widget.LinearLayout) bindings[47];
        this.levelImg = (android.widget.ImageView) bindings[32];
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[28];
        // Registers the included title binding as contained in this one before the first pass
        // runs.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (com.zhy.autolayout.AutoLinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.view.View) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (com.zhy.autolayout.AutoLinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.view.View) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (com.zhy.autolayout.AutoLinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.nameImg = (android.widget.ImageView) bindings[30];
        this.noImageSummary = (android.widget.TextView) bindings[49];
        this.photoGridView = (com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.View.MyGridView) bindings[48];
        this.picImg = (android.widget.ImageView) bindings[46];
        this.serializeImg = (android.widget.ImageView) bindings[35];
        this.summaryImg = (android.widget.ImageView) bindings[44];
        this.tagImg = (android.widget.ImageView) bindings[38];
        this.targetImg = (android.widget.ImageView) bindings[40];
        this.teacherImg = (android.widget.ImageView) bindings[36];
        this.time = (android.widget.TextView) bindings[52];
        this.timeImg = (android.widget.ImageView) bindings[37];
        this.titlePic = (android.widget.ImageView) bindings[1];
        this.titlePic.setTag(null);
        this.tvCrowd = (android.widget.TextView) bindings[22];
        this.tvCrowd.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[23];
        this.tvSummary.setTag(null);
        this.tvTarget = (android.widget.TextView) bindings[21];
        this.tvTarget.setTag(null);
        this.typeImg = (android.widget.ImageView) bindings[33];
        this.youTime = (android.widget.TextView) bindings[16];
        this.youTime.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones. This call replaces that
        // with 0x8 and schedules the first pass, which then writes every view.
        invalidateAll();
    }

    /**
     * Bit 0x8 is part of every mask tested in executeBindings (0xa, 0xc and 0x9), so the next pass
     * rewrites visibility, the bean texts and the title controller. The included title binding is
     * invalidated as well, and requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any dirty bit is set here or if the included title binding still has work to
     * do. The flag is read under the same lock that the setters and executeBindings use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 7 is the title controller, 3 is the is flag and 1 is the bean.
     * Any other id returns false, which tells the caller this layout has no such variable. Passing
     * null for id 3 throws a NullPointerException when the Boolean is unboxed for setIs.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) variable);
        }
        else if (3 == variableId) {
            setIs((Boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean.CourseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) points observation slot 0 at the new controller, so its later
     * change events reach onFieldChange as localFieldId 0. Bit 0x1 then makes the next pass hand
     * the controller to the included title layout, because 0x1 falls in mask 0x9.
     */
    public void setTitleControl(@Nullable com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl) {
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
     * Bit 0x2 falls only in mask 0xa, so the next pass recomputes visibility and leaves the texts
     * alone. The value is a plain boolean that nothing watches, so a new state needs another call.
     */
    public void setIs(boolean Is) {
        this.mIs = Is;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public boolean getIs() {
        return mIs;
    }
    /**
     * Bit 0x4 falls in mask 0xc, so the next pass re-reads every bean getter and rewrites the
     * texts and the cover image. The bean is not registered for observation, so changes made
     * inside the same bean object show only after setBean or invalidateAll is called again.
     */
    public void setBean(@Nullable com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean.CourseBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean.CourseBean getBean() {
        return mBean;
    }

    /**
     * Only local slot 0, the title controller, is observed. A true result means the change marked
     * this binding dirty and a rebind is needed. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((com.cloud.cdx.cloudfororganization.widget.TitleController) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1. Notifications for any other property id return false and cause
     * no rebind.
     */
    private boolean onChangeTitleControl(com.cloud.cdx.cloudfororganization.widget.TitleController TitleControl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock before doing any work. A setter called
     * during this pass therefore sets bits for a later pass instead of having them wiped here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanValidDays = null;
        java.lang.String beanCoverImageUrl = null;
        java.lang.String beanTagList = null;
        int isMboundView20VisibleMboundView19MboundView30 = 0;
        java.lang.Object beanTarget = null;
        java.lang.String beanTeacherList = null;
        java.lang.String beanName = null;
        com.cloud.cdx.cloudfororganization.widget.TitleController titleControl = mTitleControl;
        java.lang.String beanOperatorName = null;
        java.lang.String beanApplyCrowd = null;
        boolean is = mIs;
        java.lang.String beanSummary = null;
        java.lang.Object beanCategoryName = null;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.CourseInformationOBean.CourseBean bean = mBean;
        int isMboundView20VisibleMboundView19MboundView31 = 0;
        int isMboundView13VisibleMboundView11MboundView210 = 0;

        // Mask 0xa is the is bit 0x2 or the invalidate-all bit 0x8. All three visibility values
        // come from the same test: with is true each one is View.VISIBLE, and with is false each
        // one is View.GONE. As a result, the 18 views set below always show or hide together.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if(is) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            isMboundView20VisibleMboundView19MboundView30= ((is) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isMboundView20VisibleMboundView19MboundView31= ((is) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            isMboundView13VisibleMboundView11MboundView210= ((is) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc is the bean bit 0x4 or 0x8. With a null bean the getter block is skipped and
        // every local stays null, so the views below receive null text and a null image URL.
        if ((dirtyFlags & 0xcL) != 0) {

                if (bean != null) {
                    // read bean.validDays
                    beanValidDays = bean.getValidDays();
                    // read bean.coverImageUrl
                    beanCoverImageUrl = bean.getCoverImageUrl();
                    // read bean.tagList
                    beanTagList = bean.getTagList();
                    // read bean.target
                    beanTarget = bean.getTarget();
                    // read bean.teacherList
                    beanTeacherList = bean.getTeacherList();
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.operatorName
                    beanOperatorName = bean.getOperatorName();
                    // read bean.applyCrowd
                    beanApplyCrowd = bean.getApplyCrowd();
                    // read bean.summary
                    beanSummary = bean.getSummary();
                    // read bean.categoryName
                    beanCategoryName = bean.getCategoryName();
                }
        }
        // Applies the visibility computed above. For example, setIs(false) sets bit 0x2; 0x2 & 0xa
        // is non-zero, so each of these views, including the cover image titlePic and the unnamed
        // divider views, becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {

            this.editCourseDate.setVisibility(isMboundView20VisibleMboundView19MboundView31);
            this.editCourseLabel.setVisibility(isMboundView20VisibleMboundView19MboundView31);
            this.editCourseName.setVisibility(isMboundView20VisibleMboundView19MboundView31);
            this.editCourseSerialize.setVisibility(isMboundView20VisibleMboundView19MboundView31);
            this.editCourseTeacher.setVisibility(isMboundView20VisibleMboundView19MboundView31);
            this.editCourseType.setVisibility(isMboundView20VisibleMboundView19MboundView30);
            this.editLevel.setVisibility(isMboundView20VisibleMboundView19MboundView30);
            this.mboundView11.setVisibility(isMboundView13VisibleMboundView11MboundView210);
            this.mboundView14.setVisibility(isMboundView20VisibleMboundView19MboundView31);
            this.mboundView17.setVisibility(isMboundView20VisibleMboundView19MboundView31);
            this.mboundView20.setVisibility(isMboundView20VisibleMboundView19MboundView30);
            this.mboundView24.setVisibility(isMboundView20VisibleMboundView19MboundView30);
            this.mboundView26.setVisibility(isMboundView20VisibleMboundView19MboundView31);
            this.mboundView27.setVisibility(isMboundView20VisibleMboundView19MboundView30);
            this.mboundView4.setVisibility(isMboundView13VisibleMboundView11MboundView210);
            this.mboundView6.setVisibility(isMboundView13VisibleMboundView11MboundView210);
            this.mboundView9.setVisibility(isMboundView13VisibleMboundView11MboundView210);
            this.titlePic.setVisibility(isMboundView20VisibleMboundView19MboundView30);
        }
        // Writes the bean values into the text views. The cover image URL goes through
        // DataBingUtils.imageUrl rather than a text setter. beanTarget and beanCategoryName are
        // held as Object and must be CharSequence values for these casts to succeed.
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseCategory, (java.lang.CharSequence) beanCategoryName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, (java.lang.String) beanTeacherList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, (java.lang.String) beanTagList);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView25, (java.lang.String) beanOperatorName);
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageUrl(this.titlePic, (java.lang.String) beanCoverImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCrowd, (java.lang.String) beanApplyCrowd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, (java.lang.String) beanName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, (java.lang.String) beanSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTarget, (java.lang.CharSequence) beanTarget);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.youTime, beanValidDays);
        }
        // Mask 0x9 is the title controller bit 0x1 or 0x8. The controller, possibly null, is
        // passed to the included title layout.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the included layout's own pending bindings in this same pass, whether or not this
        // pass gave it a new controller.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Uses the default binding component. Inflation goes through DataBindingUtil with the
     * activity_course_information layout, attaching to root only if attachToRoot is true.
     */
    @NonNull
    public static CourseInformationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseInformationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CourseInformationActivityBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_course_information, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the layout without a parent, then hands the new root to bind, which checks the
     * root's layout tag before building the binding.
     */
    @NonNull
    public static CourseInformationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CourseInformationActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_course_information, null, false), bindingComponent);
    }
    @NonNull
    public static CourseInformationActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a view whose tag is the activity_course_information layout tag. Any other view,
     * including one with no tag, throws RuntimeException before a binding is built.
     */
    @NonNull
    public static CourseInformationActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/activity_course_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CourseInformationActivityBinding(bindingComponent, view);
    }
}
