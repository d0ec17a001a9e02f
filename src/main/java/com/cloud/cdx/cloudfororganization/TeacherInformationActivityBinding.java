/*
 * Binds the activity_teacher_infromation layout to two variables. A TitleController is handed on
 * to the included widget_title binding, and a TeacherListBean supplies the cover URL, name, status
 * and summary for an image and three text views. Each setter stores its value, raises a dirty bit
 * and requests a rebind; executeBindings later reads and clears the bits under a lock and pushes
 * only the parts whose bits are set. Only the TitleController is observed, so a whole-object
 * change inside it raises the same bit as setting a new one, while bean contents are re-read only
 * through setBean or invalidateAll. The included binding is invalidated, queried and executed
 * together with this one.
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
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class TeacherInformationActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(6);
        // The root, in slot 0, contains one widget_title include. Its binding takes slot 5, after
        // the four bound views in slots 1 to 4, so the count of 6 in the constructor covers slots
        // 0 to 5.
        sIncludes.setIncludes(0,
                new String[]{"widget_title"},
                new int[]{5},
                new int[]{R.layout.widget_title});
        sViewsWithIds = null;
    }

    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * All bits set at construction means the binding is pending. invalidateAll then leaves only
     * 0x4, which both masks in executeBindings include.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private TitleController mTitleControl;
    @Nullable
    private TeacherListOBean.TeacherListBean mBean;

    public TeacherInformationActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, slot 0, which setTitleControl registers.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (WidgetTitleBinding) bindings[5];
        // Makes this binding the container of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also redraws the title bar.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included title binding also counts, even when this binding's own
        // flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The value 7 is the id setTitleControl passes to notifyPropertyChanged, and 1 is the id
        // setBean passes. Any other id leaves the value unused and returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else if (1 == variableId) {
            setBean((TeacherListOBean.TeacherListBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController titleControl) {
        // Registers the controller in observed slot 0, replacing any earlier registration there.
        // Its later property changes arrive through onFieldChange.
        updateRegistration(0, titleControl);
        this.mTitleControl = titleControl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    public void setBean(@Nullable TeacherListOBean.TeacherListBean bean) {
        // The bean is not registered, so changes made inside it after this call reach the views
        // only when setBean or invalidateAll runs again.
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public TeacherListOBean.TeacherListBean getBean() {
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
        // Only a whole-object change (BR._all) marks the title dirty and returns true so that a
        // rebind is scheduled. A single field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String coverImageUrlBean = null;
        String nameBean = null;
        String statusBean = null;
        String summaryBean = null;
        TitleController titleControl = mTitleControl;
        TeacherListOBean.TeacherListBean bean = mBean;
        // dirty bits: 0x1 titleControl, 0x2 bean, 0x4 full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves all four strings null, and those nulls are still passed to the
            // views below.
            if (bean != null) {
                // read bean.coverImageUrl
                coverImageUrlBean = bean.getCoverImageUrl();
                // read bean.name
                nameBean = bean.getName();
                // read bean.status
                statusBean = bean.getStatus();
                // read bean.summary
                summaryBean = bean.getSummary();
            }
        }
        // With dirtyFlags 0x2 from setBean alone, 0x2 & 0x5 is 0, so the title is skipped while
        // the 0x6 test below passes and the four views refresh. After invalidateAll, the value 0x4
        // passes both tests.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The image view and the bean's cover URL are handed to
            // DataBingUtils.imageLoaderCircle, even when the URL is null.
            DataBingUtils.imageLoaderCircle(this.mboundView1, coverImageUrlBean);
            TextViewBindingAdapter.setText(this.mboundView2, nameBean);
            TextViewBindingAdapter.setText(this.mboundView3, statusBean);
            TextViewBindingAdapter.setText(this.mboundView4, summaryBean);
        }
        // Runs the included binding's pending work after its controller was set above, so it sees
        // the new value in the same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static TeacherInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeacherInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which attaches the view to root when attachToRoot is true.
        return DataBindingUtil.<TeacherInformationActivityBinding>inflate(inflater, R.layout.activity_teacher_infromation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeacherInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeacherInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.activity_teacher_infromation, null, false), bindingComponent);
    }

    @NonNull
    public static TeacherInformationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeacherInformationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match this layout's root tag exactly. Any other view raises a
        // RuntimeException.
        if (!"layout/activity_teacher_infromation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeacherInformationActivityBinding(bindingComponent, view);
    }
}
