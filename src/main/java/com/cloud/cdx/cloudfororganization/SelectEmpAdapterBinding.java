/*
 * Binds one row of the adapter_select_emp layout to a boolean is and an EmpListBean. Each setter
 * stores its value, sets its own dirty bit and requests a rebind. executeBindings takes and clears
 * the flags, then updates only the views tied to the bits that are set. When is is true, addBtn is
 * hidden and imageChose is shown; when it is false, the reverse holds. The bean supplies the
 * avatar URL and the name text. invalidateAll sets flag 2, which both masks include, so every view
 * is refreshed.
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

public class SelectEmpAdapterBinding extends ViewDataBinding {

    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slots 5 and 6 are found by id; slots 1 to 4 are the views the layout's expressions
        // write to, found by their tags, which the constructor then clears.
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.view, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView addBtn;
    @NonNull
    public final android.widget.ImageView imageChose;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView avatarImage;
    @NonNull
    private final android.widget.TextView archiNameText;
    // variables
    @Nullable
    private boolean mIs;
    /**
     * May be null; a null bean leaves the avatar URL and name null when bound.
     */
    @Nullable
    private com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SelectEmpOBean.EmpListBean mBean;

    // runtime flags
    private long mDirtyFlags = -1L;

    public SelectEmpAdapterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields: nothing is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addBtn = (android.widget.TextView) bindings[4];
        this.addBtn.setTag(null);
        this.imageChose = (android.widget.ImageView) bindings[1];
        this.imageChose.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.archiNameText = (android.widget.TextView) bindings[3];
        this.archiNameText.setTag(null);
        this.name = (android.widget.TextView) bindings[5];
        this.view = (android.view.View) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 falls inside both the 0x5 and 0x6 masks in executeBindings, so a full
                // invalidate refreshes visibility, avatar and name together.
                mDirtyFlags = 0x4L;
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
        if (3 == variableId) {
            // Casting Object to boolean unboxes, so a null variable here throws
            // NullPointerException.
            setIs((boolean) variable);
        }
        else if (1 == variableId) {
            setBean((com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SelectEmpOBean.EmpListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIs(boolean Is) {
        this.mIs = Is;
        synchronized(this) {
            // Flag 0 selects the visibility updates, through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public boolean getIs() {
        return mIs;
    }
    public void setBean(@Nullable com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SelectEmpOBean.EmpListBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Flag 1 selects the avatar and name updates, through mask 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SelectEmpOBean.EmpListBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so setter calls made during the pass set
        // bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isViewVISIBLEViewGONE = 0x0;
        java.lang.String beanAvatarUrl = null;
        boolean is = mIs;
        int isAddBtnGONEAddBtnVISIBLEImageChoseVISIBLEImageChoseGONE = 0x0;
        com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.SelectEmpOBean.EmpListBean bean = mBean;
        java.lang.String beanArchiName = null;

        // Runs for flag 0 or flag 2; for example is = true gives addBtn GONE and imageChose
        // VISIBLE, and is = false gives VISIBLE and GONE.
        if ((dirtyFlags & 0x5L) != 0) {
            if((dirtyFlags & 0x5L) != 0) {
                if(is) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read is ? View.GONE : View.VISIBLE
                isAddBtnGONEAddBtnVISIBLEImageChoseVISIBLEImageChoseGONE = ((is) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read is ? View.VISIBLE : View.GONE
                isViewVISIBLEViewGONE = ((is) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for flag 1 or flag 2.
        if ((dirtyFlags & 0x6L) != 0) {


                // A null bean leaves both values null, and those nulls are still passed to the
                // views below.
                if (bean != null) {
                    // read bean.avatarUrl
                    beanAvatarUrl = bean.getAvatarUrl();
                    // read bean.archiName
                    beanArchiName = bean.getArchiName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // addBtn and imageChose always get opposite visibilities, so exactly one of them
            // shows.
            this.addBtn.setVisibility(isAddBtnGONEAddBtnVISIBLEImageChoseVISIBLEImageChoseGONE);
            this.imageChose.setVisibility(isViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The avatar URL, which may be null, is handed to DataBingUtils.imageLoaderCircle for
            // avatarImage.
            com.cloud.cdx.cloudfororganization.Utils.DataBingUtils.imageLoaderCircle(this.avatarImage, beanAvatarUrl);
            // TextViewBindingAdapter.setText writes the archive name into archiNameText.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.archiNameText, beanArchiName);
        }
    }
    /**
     * name and view are found by id only; executeBindings never touches them.
     */
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.view.View view;

    @NonNull
    public static SelectEmpAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectEmpAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates adapter_select_emp and returns the binding created for it.
        return (SelectEmpAdapterBinding)DataBindingUtil.<SelectEmpAdapterBinding>inflate(inflater, R.layout.adapter_select_emp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SelectEmpAdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectEmpAdapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the tag.
        return bind(inflater.inflate(R.layout.adapter_select_emp, null, false), bindingComponent);
    }
    @NonNull
    public static SelectEmpAdapterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SelectEmpAdapterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's tag is rejected before the constructor's casts.
        if (!"layout/adapter_select_emp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectEmpAdapterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): is
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
