/*
 * Binds the login-password settings layout: it gathers two password fields, their two checkboxes
 * and a next button into fields, and feeds one TitleController into an included title-bar binding.
 * mapBindings fills a seven-slot array using the static include and id tables, and the constructor
 * reads each field from its slot. setTitleControl and field-change callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then clears those bits and hands the
 * controller to the title binding. The inflate and bind factories produce instances and reject a
 * root that lacks this layout's tag.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.ClearEditText;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class SettingLoginPasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root LinearLayout is in 0, the title include in 1, and the five
        // id-mapped views in 2 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The title include is nested in the slot-0 view; slot 1 receives its binding.
        sIncludes.setIncludes(0, new String[] {"widget_title"}, new int[] {1}, new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.password_edit_one, 2);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.checkbox_one, 3);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.password_edit_two, 4);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.checkbox_two, 5);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.next_btn, 6);
    }
    
    @NonNull
    public final CheckBox checkboxOne;
    @NonNull
    public final CheckBox checkboxTwo;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final ClearEditText passwordEditOne;
    @NonNull
    public final ClearEditText passwordEditTwo;
    /**
     * Bit 0x1 tracks titleControl and bit 0x2 a full invalidation; the initial -1 marks everything
     * dirty.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleController mTitleControl;
    
    public SettingLoginPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Declares one observable local field, the TitleController at index 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkboxOne = (CheckBox) bindings[3];
        this.checkboxTwo = (CheckBox) bindings[5];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.nextBtn = (Button) bindings[6];
        this.passwordEditOne = (ClearEditText) bindings[2];
        this.passwordEditTwo = (ClearEditText) bindings[4];
        this.setRootTag(root);
        // Forces a complete first pass, so the title binding receives the controller even if none
        // was ever set.
        this.invalidateAll();
    }
    
    @Nullable
    private final WidgetTitleBinding mboundView0;
    
    /**
     * Drops any pending 0x1 bit in favour of 0x2, which the 0x3 mask in executeBindings treats the
     * same way, and cascades into the title binding.
     */
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        this.requestRebind();
    }
    
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the included title binding also counts, because this binding's pass
        // runs it.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 maps to titleControl; every other id is reported back as not set by returning
        // false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Registers the new controller as observed local field 0, replacing any earlier
        // registration, so its change events arrive at onFieldChange.
        this.updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public TitleController getTitleControl() {
        return this.mTitleControl;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // A change with field id 0 dirties titleControl and returns true, so a rebind follows;
        // other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change landing mid-pass
        // leaves its bit set for the following pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleController titleControl = this.mTitleControl;
        // Either bit triggers the push: 0x1 & 0x3 and 0x2 & 0x3 are both non-zero, while a clean
        // pass with 0 does nothing here.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // The title binding applies its own changes inside this same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static SettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingLoginPasswordBinding)DataBindingUtil.<SettingLoginPasswordBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_setting_login_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingLoginPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_setting_login_password, null, false), bindingComponent);
    }
    @NonNull
    public static SettingLoginPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingLoginPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag; otherwise a RuntimeException reports the tag
        // it does have.
        if (!"layout/activity_setting_login_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingLoginPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
