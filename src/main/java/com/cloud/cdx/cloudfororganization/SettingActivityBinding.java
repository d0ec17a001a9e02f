/*
 * Binds the settings screen layout: it collects the screen's views once into fields and passes a
 * single TitleController on to the included title-bar binding. Static tables give each view a slot
 * in the array that mapBindings fills, and the constructor reads its fields from those slots.
 * Setters and observer callbacks set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes those bits and pushes the controller into the title binding. Instances come from the
 * inflate and bind factories, which require the root view to carry this layout's tag.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class SettingActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 is the root LinearLayout, 1 is the included title binding, and 2 to 8 are
        // the id-mapped views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The widget_title include lives inside the view in slot 0, and its binding lands in slot
        // 1.
        sIncludes.setIncludes(0, new String[] {"widget_title"}, new int[] {1}, new int[] {com.cloud.cdx.cloudfororganization.R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.clear_btn, 2);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.clear_number, 3);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.switch_button, 4);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.about_btn, 5);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.about_secret, 6);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.ver_update, 7);
        sViewsWithIds.put(com.cloud.cdx.cloudfororganization.R.id.exit_btn, 8);
    }
    
    @NonNull
    public final LinearLayout aboutBtn;
    @NonNull
    public final LinearLayout aboutSecret;
    @NonNull
    public final LinearLayout clearBtn;
    @NonNull
    public final TextView clearNumber;
    @NonNull
    public final LinearLayout exitBtn;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final SwitchCompat switchButton;
    @NonNull
    public final LinearLayout verUpdate;
    /**
     * Bit 0x1 means titleControl changed and bit 0x2 means rebind everything; starting at -1 sets
     * every bit, so the first pass applies all of them.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private TitleController mTitleControl;
    
    public SettingActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, index 0, which holds the TitleController.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.aboutBtn = (LinearLayout) bindings[5];
        this.aboutSecret = (LinearLayout) bindings[6];
        this.clearBtn = (LinearLayout) bindings[2];
        this.clearNumber = (TextView) bindings[3];
        this.exitBtn = (LinearLayout) bindings[8];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        this.setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.switchButton = (SwitchCompat) bindings[4];
        this.verUpdate = (LinearLayout) bindings[7];
        this.setRootTag(root);
        // Every binding is marked pending, so the first pass pushes the current controller into
        // the title bar, even when it is null.
        this.invalidateAll();
    }
    
    @Nullable
    private final WidgetTitleBinding mboundView0;
    
    /**
     * Replaces the flags with 0x2 alone, which still passes the 0x3 mask in executeBindings, and
     * invalidates the title binding as well.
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
        // Work still pending in the title binding counts here too, because executeBindings runs
        // it.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    /**
     * Only variable id 7 is accepted, as titleControl; any other id returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Observes the new controller under local field 0 in place of the previous one, so its
        // notifications reach onFieldChange.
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
        // Only field id 0 marks titleControl dirty and returns true to trigger a rebind; reports
        // for other field ids are ignored.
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
        // Flags are read and cleared under the lock, so a change arriving during this pass sets
        // new bits for the next one.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleController titleControl = this.mTitleControl;
        // Example: flags 0x1 after setTitleControl and flags 0x2 after invalidateAll both pass;
        // flags 0 skip the push.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the title binding's own pending work within this same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SettingActivityBinding)DataBindingUtil.<SettingActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_setting, null, false), bindingComponent);
    }
    @NonNull
    public static SettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SettingActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, or none, throws a
        // RuntimeException naming it.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SettingActivityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
