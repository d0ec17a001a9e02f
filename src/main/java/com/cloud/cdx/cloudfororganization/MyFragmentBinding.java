/*
 * Binds the fragment_my layout to typed view fields and holds no bound variables. A static table
 * gives each tagged view id a slot in the array that mapBindings fills while it walks the inflated
 * tree, and the constructor casts those slots into the fields. Callers get an instance in one of
 * two ways: an inflate overload inflates the layout, or bind takes a view that is already inflated
 * after checking its root tag. Nothing is observed, so invalidateAll and executeBindings only set
 * and clear one dirty bit.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.Modules.MyPage.TipView;
import com.zhy.autolayout.AutoLinearLayout;

public class MyFragmentBinding extends ViewDataBinding {
    /**
     * The layout has no include tags, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id is paired with its slot in the bindings array. Slot 0 is the root, so the slots
        // here run from 1 to 19 and the array passed to mapBindings has size 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.account, 1);
        sViewsWithIds.put(R.id.org_layout, 2);
        sViewsWithIds.put(R.id.org_typ, 3);
        sViewsWithIds.put(R.id.org_name, 4);
        sViewsWithIds.put(R.id.time, 5);
        sViewsWithIds.put(R.id.growth_layout, 6);
        sViewsWithIds.put(R.id.growth, 7);
        sViewsWithIds.put(R.id.growth_value, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.integral_layout, 10);
        sViewsWithIds.put(R.id.integral, 11);
        sViewsWithIds.put(R.id.integral_value, 12);
        sViewsWithIds.put(R.id.level_img, 13);
        sViewsWithIds.put(R.id.org_information, 14);
        sViewsWithIds.put(R.id.my_inform, 15);
        sViewsWithIds.put(R.id.tip, 16);
        sViewsWithIds.put(R.id.account_safe, 17);
        sViewsWithIds.put(R.id.feedback, 18);
        sViewsWithIds.put(R.id.setting, 19);
    }
    @NonNull
    public final TextView account;
    @NonNull
    public final LinearLayout accountSafe;
    @NonNull
    public final LinearLayout feedback;
    @NonNull
    public final TextView growth;
    @NonNull
    public final RelativeLayout growthLayout;
    @NonNull
    public final TextView growthValue;
    @NonNull
    public final TextView integral;
    @NonNull
    public final RelativeLayout integralLayout;
    @NonNull
    public final TextView integralValue;
    @NonNull
    public final ImageView levelImg;
    /**
     * Root LinearLayout from slot 0; it is private because callers reach the root through getRoot.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout myInform;
    @NonNull
    public final LinearLayout orgInformation;
    @NonNull
    public final AutoLinearLayout orgLayout;
    @NonNull
    public final TextView orgName;
    @NonNull
    public final TextView orgTyp;
    @NonNull
    public final LinearLayout setting;
    @NonNull
    public final TextView time;
    @NonNull
    public final TipView tip;
    @NonNull
    public final View view;

    /**
     * Bit 0x1 means a full rebind is pending. The initial -1 marks every bit dirty until the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 0 passed to super is the number of observed fields, and there are none. Each cast below
     * must use the slot listed in the static table; for example, R.id.tip maps to 16, so tip is
     * read from bindings[16]. A slot that is out of step with the table would cast the wrong view.
     */
    public MyFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.account = (TextView) bindings[1];
        this.accountSafe = (LinearLayout) bindings[17];
        this.feedback = (LinearLayout) bindings[18];
        this.growth = (TextView) bindings[7];
        this.growthLayout = (RelativeLayout) bindings[6];
        this.growthValue = (TextView) bindings[8];
        this.integral = (TextView) bindings[11];
        this.integralLayout = (RelativeLayout) bindings[10];
        this.integralValue = (TextView) bindings[12];
        this.levelImg = (ImageView) bindings[13];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout marker tag that bind checked, so the root's plain tag is null again;
        // setRootTag then attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.myInform = (LinearLayout) bindings[15];
        this.orgInformation = (LinearLayout) bindings[14];
        this.orgLayout = (AutoLinearLayout) bindings[2];
        this.orgName = (TextView) bindings[4];
        this.orgTyp = (TextView) bindings[3];
        this.setting = (LinearLayout) bindings[19];
        this.time = (TextView) bindings[5];
        this.tip = (TipView) bindings[16];
        this.view = (View) bindings[9];
        setRootTag(root);
        // Leaves exactly one pending rebind, which executeBindings consumes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so reads and writes of the
        // flags cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change notification can ever trigger a rebind
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step; with no variables there is nothing
        // further to apply.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates with the given parent and attachToRoot and returns the matching
        // binding.
        return DataBindingUtil.<MyFragmentBinding>inflate(inflater, R.layout.fragment_my, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes the result through bind, so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_my, null, false), bindingComponent);
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MyFragmentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A null tag also fails, because equals with a null argument is false; the message then
        // ends in "view:null".
        if (!"layout/fragment_my_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyFragmentBinding(bindingComponent, view);
    }
}
