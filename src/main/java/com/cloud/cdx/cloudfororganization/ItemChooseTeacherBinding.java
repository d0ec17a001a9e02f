/*
 * Maps the item_choose_teacher layout's views into fields and shows one teacher bean's cover image
 * in the layout's image view. setBean stores the bean, sets a dirty bit and schedules a rebind.
 * executeBindings then copies and clears the bits under the lock and, if either bit was set,
 * passes the bean's cover image URL and the image view to DataBingUtils.imageLoaderCircle. The
 * bean is not observed, so a change inside it shows only after setBean or invalidateAll is called
 * again.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean;
import com.cloud.cdx.cloudfororganization.Utils.DataBingUtils;

/**
 * DataBinder for the layout file R.layout.item_choose_teacher.
 */
public class ItemChooseTeacherBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView addTeacher;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    public final TextView name;
    @NonNull
    public final TextView summary;
    static {
        sIncludes = null;
        // Only name, summary and add_teacher get id entries. Slots 0 and 1, the root and the
        // image, have none, and the image is the only view whose content this class sets.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.summary, 3);
        sViewsWithIds.put(R.id.add_teacher, 4);
    }
    @Nullable
    private TeacherListOBean.TeacherListBean mBean;

    public ItemChooseTeacherBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed objects, because the bean is stored but never registered for
        // change notifications.
        super(bindingComponent, root, 0);
        // There are five slots: 0 is the root, 1 is the image, and 2 to 4 are the id-mapped views.
        // The casts below depend on these indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addTeacher = (TextView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.name = (TextView) bindings[2];
        this.summary = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the full-refresh bit; executeBindings treats it the same as a
                // bean change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the bean variable id, matching notifyPropertyChanged(1) in setBean; any other id
        // returns false.
        if (1 == variableId) {
            setBean((TeacherListOBean.TeacherListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable TeacherListOBean.TeacherListBean Bean) {
        // Without updateRegistration, edits made inside the bean after this call trigger no
        // rebind.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any flag set during binding for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays null when the bean is null, so the loader below is still called, with a null URL.
        java.lang.String beanCoverImageUrl = null;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.TeacherListOBean.TeacherListBean bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {

            if (bean != null) {
                beanCoverImageUrl = bean.getCoverImageUrl();
            }
        }
        // Either bit triggers the load. setBean leaves 0x1 and invalidateAll leaves 0x2, and both
        // give a non-zero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

            DataBingUtils.imageLoaderCircle(this.mboundView1, beanCoverImageUrl);
        }
    }

    @NonNull
    public static ItemChooseTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChooseTeacherBinding>inflate(inflater, R.layout.item_choose_teacher, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemChooseTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseTeacherBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the view through bind.
        return bind(inflater.inflate(R.layout.item_choose_teacher, null, false), bindingComponent);
    }
    @NonNull
    public static ItemChooseTeacherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemChooseTeacherBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, including a null tag.
        if (!"layout/item_choose_teacher_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseTeacherBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
