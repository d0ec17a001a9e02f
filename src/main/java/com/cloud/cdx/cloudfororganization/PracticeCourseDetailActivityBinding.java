/*
 * Connects the course detail layout to a bean holding a cover image URL. inflate or bind checks
 * the root view's tag, and the constructor collects the views and schedules a full first pass.
 * setBean raises a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the object lock, then loads the bean's cover image into the unnamed
 * ImageView when the bean bit or the full-refresh bit is set.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SimulationOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class PracticeCourseDetailActivityBinding extends ViewDataBinding {
    /**
     * A null value means this layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slots 2 to 4 are found by id, while slots 0
     * and 1 are the views that carry binding tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final ImageView back;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Bit 0x1 is con, 0x2 is bean and 0x4 is a full refresh. Every read and write happens inside
     * synchronized(this).
     */
    private long mDirtyFlags;

    public PracticeCourseDetailActivityBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // The 1 reserves one observable slot, index 0, which is the slot onFieldChange dispatches
        // on.
        super(bindingComponent, root, 1);
        // All bits are set so no state counts as clean until invalidateAll replaces the value just
        // below.
        this.mDirtyFlags = -1L;
        // Five slots cover the two tagged views and the three id views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.back = ((ImageView) bindings[2]);
        this.mboundView0 = ((LinearLayout) bindings[0]);
        // The binding tag has served its purpose once the view is found, so it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ImageView) bindings[1]);
        this.mboundView1.setTag(null);
        this.tabLayout = ((TabLayout) bindings[3]);
        this.viewPager = ((ViewPager) bindings[4]);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with the full-refresh bit
            // alone. Because 4 & 0x6 is nonzero, the next pass reloads the image.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means some value has changed since the last executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are BR constants: 2 is con and 1 is bean. Any other id is ignored and reported
        // as false.
        if (2 == variableId) {
            setCon((TitleController) variable);
        } else if (1 == variableId) {
            setBean((SimulationOBean.SimulationBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        this.mCon = Con;
    }

    @Nullable
    public TitleController getCon() {
        return mCon;
    }

    public void setBean(@Nullable SimulationOBean.SimulationBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Sets only the bean bit, so the next pass recomputes the image URL.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public SimulationOBean.SimulationBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Only a whole-object change (BR._all) marks con dirty. Changes to single properties
        // return false and schedule nothing.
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
            // Taking the flags and zeroing them in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanCoverImageUrl = null;
        SimulationOBean.SimulationBean bean = mBean;

        // 0x6 is the bean bit (0x2) plus the full-refresh bit (0x4). For example, after only
        // setBean the flags are 0x2, 0x2 & 0x6 = 2, and the URL is read.
        if ((dirtyFlags & 0x6L) != 0) {

            if (bean != null) {
                // read bean.coverImageUrl
                beanCoverImageUrl = bean.getCoverImageUrl();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean leaves the URL null, and null is passed straight to the image helper.
            DataBingUtils.imageUrl(this.mboundView1, beanCoverImageUrl);
        }
    }
    @Nullable
    private TitleController mCon;
    @Nullable
    private SimulationOBean.SimulationBean mBean;
    @NonNull
    public static PracticeCourseDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCourseDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout and, if attachToRoot is true, attaches it to root while building
        // this binding.
        return android.databinding.DataBindingUtil.<PracticeCourseDetailActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_practice_course_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PracticeCourseDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCourseDetailActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_practice_course_detail, null, false), bindingComponent);
    }
    @NonNull
    public static PracticeCourseDetailActivityBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static PracticeCourseDetailActivityBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag. Any other view makes bind throw a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_practice_course_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PracticeCourseDetailActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): Con
        flag 1 (0x2L): bean
    flag mapping end*/
}
