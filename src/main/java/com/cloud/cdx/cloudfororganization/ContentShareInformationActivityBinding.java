/*
 * Binds the content-share information screen to a course bean and a title controller. The
 * constructor maps the inflated tree into an 11-slot array, wires in the included title-bar
 * binding, then calls invalidateAll so the first pass fills every bound view. Each setter stores
 * its value, sets a dirty bit and requests a rebind. executeBindings later reads and clears those
 * bits under the lock, pushes only the affected values to the views, and then runs the child title
 * binding's pending work.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ContentInformationOBean;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class ContentShareInformationActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout editContent;
    @NonNull
    public final LinearLayout editName;
    @NonNull
    public final LinearLayout editTag;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    private long mDirtyFlags = -1;
    @Nullable
    private TitleController mTitleControl;
    @Nullable
    private ContentInformationOBean.CourseBean mBean;
    @NonNull
    public final LinearLayout pdfLayout;
    @NonNull
    public final TextView pdfName;
    @NonNull
    public final TextView shareName;
    @NonNull
    public final TextView shareSummary;

    static {
        // Eleven slots: root 0, the four text views 1–4, the included title at 5, and the five
        // id-only views 6–10. The include is declared on root slot 0 and lands in slot 5.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0,
                new String[]{"widget_title"},
                new int[]{5},
                new int[]{R.layout.widget_title});
        // These views have ids but no expressions. They are exposed as fields, and executeBindings
        // never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_name, 6);
        sViewsWithIds.put(R.id.pdf_layout, 7);
        sViewsWithIds.put(R.id.pdf_name, 8);
        sViewsWithIds.put(R.id.edit_tag, 9);
        sViewsWithIds.put(R.id.edit_content, 10);
    }

    public ContentShareInformationActivityBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable slots. Slot 0 is the title controller registered in
        // setTitleControl.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.editContent = (LinearLayout) bindings[10];
        this.editName = (LinearLayout) bindings[6];
        this.editTag = (LinearLayout) bindings[9];
        this.mboundView0 = (WidgetTitleBinding) bindings[5];
        // Registers the included title binding as a child of this one, so it is rebound together
        // with this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // The bound views carried marker tags that mapBindings used to locate them. Clearing the
        // tags leaves them free for app use.
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.pdfLayout = (LinearLayout) bindings[7];
        this.pdfName = (TextView) bindings[8];
        this.shareName = (TextView) bindings[1];
        this.shareName.setTag(null);
        this.shareSummary = (TextView) bindings[4];
        this.shareSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 rather than OR-ing it is enough, because 0x4 falls inside both masks
            // used in executeBindings (0x6 and 0x5), so every view is refreshed. The field itself
            // starts at -1, meaning all bits are set.
            mDirtyFlags = 0x4L;
        }
        // The child keeps its own dirty flags, so it must be invalidated separately.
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
        // Bindings are pending if either this binding or the included title binding has unapplied
        // changes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 7 and 1 are this layout's variables. Any other id returns false, which tells the
        // caller the variable is not declared here.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else if (1 == variableId) {
            setBean((ContentInformationOBean.CourseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController titleControl) {
        // Observes the controller in slot 0, so its change events come back through onFieldChange.
        // The bean is never registered, so changes inside it show only after setBean is called
        // again.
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

    public void setBean(@Nullable ContentInformationOBean.CourseBean bean) {
        this.mBean = bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public ContentInformationOBean.CourseBean getBean() {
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
        // Only a whole-object notification marks the controller dirty. Per-field notifications
        // return false and trigger no rebind.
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
            // The flags are snapshotted and cleared under the lock. A setter running during this
            // pass then sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tagListBean = null;
        String nameBean = null;
        TitleController titleControl = mTitleControl;
        String operatorNameBean = null;
        String summaryBean = null;
        ContentInformationOBean.CourseBean bean = mBean;
        // dirty bits: 0x1 titleControl, 0x2 bean, 0x4 full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
            // A null bean leaves all four strings null, so the text views are given null text
            // rather than keeping stale values.
            if (bean != null) {
                // read bean.tagList
                tagListBean = bean.getTagList();
                // read bean.name
                nameBean = bean.getName();
                // read bean.operatorName
                operatorNameBean = bean.getOperatorName();
                // read bean.summary
                summaryBean = bean.getSummary();
            }
        }
        // Mask 0x5 means controller changed or full invalidation. For example, after only setBean
        // the flags are 0x2, and 0x2 & 0x5 = 0, so the controller is not re-pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, tagListBean);
            TextViewBindingAdapter.setText(this.mboundView3, operatorNameBean);
            TextViewBindingAdapter.setText(this.shareName, nameBean);
            TextViewBindingAdapter.setText(this.shareSummary, summaryBean);
        }
        // Runs after the controller is handed down, so the title bar applies it in this same pass.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static ContentShareInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentShareInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates inflation to DataBindingUtil with this layout id, which returns this binding
        // type.
        return DataBindingUtil.<ContentShareInformationActivityBinding>inflate(inflater, R.layout.activity_content_share_information, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ContentShareInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentShareInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_content_share_information, null, false), bindingComponent);
    }

    @NonNull
    public static ContentShareInformationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ContentShareInformationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag
        if (!"layout/activity_content_share_information_0".equals(view.getTag())) {
            // A view inflated from any other layout fails here instead of being mis-mapped.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentShareInformationActivityBinding(bindingComponent, view);
    }
}
