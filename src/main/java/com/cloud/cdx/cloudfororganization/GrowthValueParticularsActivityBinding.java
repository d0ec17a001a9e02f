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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

/**
 * Binding for activity_growth_value_particulars: the included widget_title followed by six
 * TextViews for the growth record fields.
 */
public class GrowthValueParticularsActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The include takes slot 1, so the six TextViews fill slots 2 to 7.
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.growth_amount, 2);
        sViewsWithIds.put(R.id.growth_action, 3);
        sViewsWithIds.put(R.id.growth_order, 4);
        sViewsWithIds.put(R.id.growth_operate_name, 5);
        sViewsWithIds.put(R.id.growth_operate_time, 6);
        // The highest slot here is 7, which is why mapBindings is given a count of 8.
        sViewsWithIds.put(R.id.growth_operate_remark, 7);
    }

    @NonNull
    public final TextView growthAction;
    @NonNull
    public final TextView growthAmount;
    @NonNull
    public final TextView growthOperateName;
    @NonNull
    public final TextView growthOperateRemark;
    @NonNull
    public final TextView growthOperateTime;
    @NonNull
    public final TextView growthOrder;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    // views
    @NonNull
    private final LinearLayout mboundView01;
    // variables
    @Nullable
    private TitleController mTitleControl;

    public GrowthValueParticularsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The slot order from sViewsWithIds must match the casts below. Swapping ids in the map
        // would put the wrong TextView in each field.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.growthAction = (TextView) bindings[3];
        this.growthAmount = (TextView) bindings[2];
        this.growthOperateName = (TextView) bindings[5];
        this.growthOperateRemark = (TextView) bindings[7];
        this.growthOperateTime = (TextView) bindings[6];
        this.growthOrder = (TextView) bindings[4];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // The include is added as a contained binding so that lifecycle and rebind requests reach
        // the title.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which has already been checked in bind.
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the "rebind everything" bit. The title include is invalidated separately
            // because it keeps its own dirty flags.
            mDirtyFlags = 0x2L;
        }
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
        // The include's pending work counts as pending here, since it only runs when this binding
        // executes.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the observable registration to the new controller; passing null simply unregisters
        // the old one.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // The rebind is scheduled after the flag has been set under the lock, so the scheduled
        // pass sees bit 0x1.
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleControl(TitleController object, int fieldId) {
        // Only a notification for the whole object marks the controller dirty; notifications for
        // single properties are ignored.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController titleControl = mTitleControl;
        // Either a new controller (0x1) or a full invalidate (0x2) forwards it to the title
        // include; a null controller is forwarded as null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // Executing the include here keeps the title in step with this binding's pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param root      The view group into which the layout will be added. If this is non-null,               the binding with be added to the view hierarchy.
     * @param attachToRoot   Whether the layout should be immediately added to the view group
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueParticularsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param root      The view group into which the layout will be added. If this is non-null,               the binding with be added to the view hierarchy.
     * @param attachToRoot   Whether the layout should be immediately added to the view group
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueParticularsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GrowthValueParticularsActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_growth_value_particulars, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueParticularsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueParticularsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_growth_value_particulars, null, false), bindingComponent);
    }

    /**
     * Binds a new data binding from a view that was already inflated with the given layout.
     * @param view  The view to bind. If the view does not match the layout a `RuntimeException` will be thrown.
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueParticularsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a new data binding from a view that was already inflated with the given layout.
     * @param view  The view to bind. If the view does not match the layout a `RuntimeException` will be thrown.
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueParticularsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The check requires the exact tag "layout/activity_growth_value_particulars_0", so a view
        // from another layout fails with the tag it actually has.
        if (!"layout/activity_growth_value_particulars_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GrowthValueParticularsActivityBinding(bindingComponent, view);
    }
}
