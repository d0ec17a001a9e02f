/*
 * Fills the organisation information screen from an OrgOBean and passes a TitleController to the
 * included title bar. The constructor maps the inflated views by slot and then invalidates
 * everything. setBean and setTitleControl each store their value, set a dirty bit under the object
 * lock and request a rebind. executeBindings takes and clears the bits, then reads the org and
 * apply parts of the bean with null checks. It writes text and image URLs to the views, hands the
 * controller to the nested title binding and runs that binding's pass. Only the controller is
 * observed for changes, and bind checks the root's layout tag before building an instance.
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

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.OrgOBean;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class OrgInformationActivityBinding extends ViewDataBinding {
    @SuppressWarnings("IncompleteDataBindingConversion")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twenty-seven slots: 0 to 15 are views that receive bean values, 16 is the widget_title
        // include placed under the root at slot 0, and 17 to 26 are views found by id only.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {16},
            new int[] {R.layout.widget_title});
        // Maps the ids of views with no expression to slots 17 to 26; for example,
        // R.id.id_card_layout goes to slot 26.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_yuanxiao, 17);
        sViewsWithIds.put(R.id.view_yuanxiao, 18);
        sViewsWithIds.put(R.id.layout_comepare, 19);
        sViewsWithIds.put(R.id.view_comepare, 20);
        sViewsWithIds.put(R.id.layout_gonghan, 21);
        sViewsWithIds.put(R.id.view_gonghan, 22);
        sViewsWithIds.put(R.id.layout_yingye, 23);
        sViewsWithIds.put(R.id.view_yingye, 24);
        sViewsWithIds.put(R.id.view_card, 25);
        sViewsWithIds.put(R.id.id_card_layout, 26);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout idCardLayout;
    @NonNull
    public final android.widget.ImageView imageFive;
    @NonNull
    public final android.widget.ImageView imageFour;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageThree;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    public final android.widget.LinearLayout layoutComepare;
    @NonNull
    public final android.widget.LinearLayout layoutGonghan;
    @NonNull
    public final android.widget.LinearLayout layoutYingye;
    @NonNull
    public final android.widget.LinearLayout layoutYuanxiao;
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView summary;
    @NonNull
    public final android.view.View viewCard;
    @NonNull
    public final android.view.View viewComepare;
    @NonNull
    public final android.view.View viewGonghan;
    @NonNull
    public final android.view.View viewYingye;
    @NonNull
    public final android.view.View viewYuanxiao;
    @Nullable
    private TitleController mTitleControl;
    /**
     * Never passed to updateRegistration, so edits made inside the bean object appear on screen
     * only after setBean is called again.
     */
    @Nullable
    private OrgOBean mBean;

    /**
     * Bit 0x1 marks the controller, 0x2 the bean and 0x4 a full invalidation; -1L sets every bit
     * until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    public OrgInformationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, which setTitleControl uses for the controller.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.idCardLayout = (android.widget.LinearLayout) bindings[26];
        this.imageFive = (android.widget.ImageView) bindings[15];
        // Each view that receives a bean value has its lookup tag cleared once it has been mapped.
        this.imageFive.setTag(null);
        this.imageFour = (android.widget.ImageView) bindings[10];
        this.imageFour.setTag(null);
        this.imageOne = (android.widget.ImageView) bindings[6];
        this.imageOne.setTag(null);
        this.imageThree = (android.widget.ImageView) bindings[9];
        this.imageThree.setTag(null);
        this.imageTwo = (android.widget.ImageView) bindings[7];
        this.imageTwo.setTag(null);
        this.layoutComepare = (android.widget.LinearLayout) bindings[19];
        this.layoutGonghan = (android.widget.LinearLayout) bindings[21];
        this.layoutYingye = (android.widget.LinearLayout) bindings[23];
        this.layoutYuanxiao = (android.widget.LinearLayout) bindings[17];
        // Slot 16 holds the nested title binding rather than a view; it is the object that later
        // receives the controller.
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[16];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.summary = (android.widget.TextView) bindings[8];
        this.summary.setTag(null);
        this.viewCard = (android.view.View) bindings[25];
        this.viewComepare = (android.view.View) bindings[20];
        this.viewGonghan = (android.view.View) bindings[22];
        this.viewYingye = (android.view.View) bindings[24];
        this.viewYuanxiao = (android.view.View) bindings[18];
        setRootTag(root);
        // Bit 0x4 lies inside both masks, 0x6 and 0x5, so the first pass fills every view from
        // whatever bean is set by then and also pushes the controller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: pending bits are replaced by the full-invalidation bit alone.
                mDirtyFlags = 0x4L;
        }
        // The nested title binding is invalidated too, so both refresh together.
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
        // Pending work in the nested binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Variable id 7 is the controller and id 1 is the bean; any other id returns false
                // and changes nothing.
                if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else if (1 == variableId) {
            setBean((OrgOBean) variable);
        }
        else {
            variableSet = false;
                    }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Slot 0 watches the controller, so its change notifications reach onChangeTitleControl
        // through onFieldChange.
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
    public void setBean(@Nullable OrgOBean Bean) {
        // Sets only bit 0x2, so a change to the bean alone does not push the controller to the
        // title bar again.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        // Only requests a rebind; several setter calls made before the pass runs are merged into
        // one executeBindings.
        super.requestRebind();
    }
    @Nullable
    public OrgOBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only a whole-object change (BR._all) marks the controller dirty; changes to a single
        // property are ignored.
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
            // Reads and resets in one locked step, so bits set by another thread after this point
            // survive for the next pass.
            mDirtyFlags = 0;
        }
        // Every local starts as null, so any missing part of the bean leaves its matching views
        // with a null value.
        java.lang.String beanOrgName = null;
        java.lang.String beanOrgTypeName = null;
        OrgOBean.OrgBean beanOrg = null;
        TitleController titleControl = mTitleControl;
        OrgOBean.ApplyBean beanApply = null;
        java.lang.String beanOrgTime = null;
        java.lang.String beanApplyIdCardImage = null;
        OrgOBean bean = mBean;
        java.lang.String beanOrgKeywords = null;
        java.lang.String beanApplyContactName = null;
        java.lang.String beanOrgLogoImageUrl = null;
        java.lang.String beanOrgSummary = null;
        java.lang.String beanApplyUrl = null;
        java.lang.Object beanApplyCompany = null;
        java.lang.String beanApplyContactEmail = null;
        java.lang.String beanApplyContactPhone = null;
        java.lang.String beanOrgCoverImageUrl = null;

        // Runs when the bean bit or the full-invalidation bit is set.
        if ((dirtyFlags & 0x6L) != 0) {



                // Each read is guarded: a null bean leaves both org and apply null, and a null org
                // or apply nulls only its own fields. For example, a bean that has org but no
                // apply fills name, summary and the images from org, while the contact fields stay
                // null.
                if (bean != null) {
                    // read bean.org
                    beanOrg = bean.getOrg();
                    // read bean.apply
                    beanApply = bean.getApply();
                }


                if (beanOrg != null) {
                    // read bean.org.name
                    beanOrgName = beanOrg.getName();
                    // read bean.org.typeName
                    beanOrgTypeName = beanOrg.getTypeName();
                    // read bean.org.time
                    beanOrgTime = beanOrg.getTime();
                    // read bean.org.keywords
                    beanOrgKeywords = beanOrg.getKeywords();
                    // read bean.org.logoImageUrl
                    beanOrgLogoImageUrl = beanOrg.getLogoImageUrl();
                    // read bean.org.summary
                    beanOrgSummary = beanOrg.getSummary();
                    // read bean.org.coverImageUrl
                    beanOrgCoverImageUrl = beanOrg.getCoverImageUrl();
                }


                if (beanApply != null) {
                    // read bean.apply.idCardImage
                    beanApplyIdCardImage = beanApply.getIdCardImage();
                    // read bean.apply.contactName
                    beanApplyContactName = beanApply.getContactName();
                    // read bean.apply.url
                    beanApplyUrl = beanApply.getUrl();
                    // read bean.apply.company
                    beanApplyCompany = beanApply.getCompany();
                    // read bean.apply.contactEmail
                    beanApplyContactEmail = beanApply.getContactEmail();
                    // read bean.apply.contactPhone
                    beanApplyContactPhone = beanApply.getContactPhone();
                }
        }
        // The same mask as the read block, so views are written only when their values were just
        // read.
        if ((dirtyFlags & 0x6L) != 0) {

            // Each image view gets a URL from the bean through DataBingUtils.imageUrlOld;
            // imageThree and imageFour both take apply.url.
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageUrlOld(this.imageFive, beanApplyIdCardImage);
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageUrlOld(this.imageFour, beanApplyUrl);
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageUrlOld(this.imageOne, beanOrgCoverImageUrl);
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageUrlOld(this.imageThree, beanApplyUrl);
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageUrlOld(this.imageTwo, beanOrgLogoImageUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanOrgName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, beanOrgTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, beanApplyContactName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, beanApplyContactPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, beanApplyContactEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanOrgTypeName);
            // company is declared as Object, so this cast throws ClassCastException when it holds
            // something other than a CharSequence; mboundView3 and mboundView4 both show this
            // value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, (java.lang.CharSequence) beanApplyCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, (java.lang.CharSequence) beanApplyCompany);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, beanOrgKeywords);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.summary, beanOrgSummary);
        }
        // 0x5 covers the controller bit and the full-invalidation bit. After setBean alone the
        // flags are 0x2: 0x2 & 0x5 = 0, so the title is left alone, while 0x2 & 0x6 = 0x2
        // refreshes all text and images.
        if ((dirtyFlags & 0x5L) != 0) {

                this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the nested title binding's pending work right away, after any new controller has
        // been handed to it.
        executeBindingsOn(mboundView0);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static OrgInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the activity_org_information layout, attaching the
        // result to root when attachToRoot is true.
        return DataBindingUtil.<OrgInformationActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_org_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OrgInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view directly.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_org_information, null, false), bindingComponent);
    }
    @NonNull
    public static OrgInformationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OrgInformationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout, or one with no tag,
        // is rejected before any slot is cast.
        if (!"layout/activity_org_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrgInformationActivityBinding(bindingComponent, view);
    }
}
