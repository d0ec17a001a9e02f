/*
 * Gives typed access to the seven text views of the adapter_equipment_header layout, with no
 * variables and no observed fields. bind verifies the root tag. The constructor then maps the root
 * into slot 0 and the text views into slots 1 to 7, using the id table in the static block, and
 * callers set content through the public fields. The single dirty flag marks whether a pass is
 * due: invalidateAll raises it, hasPendingBindings reports it and executeBindings lowers it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

public class EquipmentAdapterHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    @NonNull
    public final TextView text4;
    @NonNull
    public final TextView text5;
    @NonNull
    public final TextView text6;
    @NonNull
    public final TextView text7;

    public EquipmentAdapterHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed-field slots are reserved, since nothing is subscribed to.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Eight slots hold the root and the seven text views. The count must stay in step with the
        // highest slot in the static table.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag bind already checked, so setRootTag can associate this binding
        // with the root.
        this.mboundView0.setTag(null);
        this.text1 = (TextView) bindings[1];
        this.text2 = (TextView) bindings[2];
        this.text3 = (TextView) bindings[3];
        this.text4 = (TextView) bindings[4];
        this.text5 = (TextView) bindings[5];
        this.text6 = (TextView) bindings[6];
        this.text7 = (TextView) bindings[7];
        setRootTag(root);
        // Replaces the -1 above with 1, so one pass is pending after construction.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings has run once since construction or the last
            // invalidateAll.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Both arguments are ignored, since this layout declares no variables.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for change events, so returning false never triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        // Only the flag is cleared, because no view here is filled from a bound value.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static EquipmentAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EquipmentAdapterHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.adapter_equipment_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EquipmentAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentAdapterHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflation without a parent still passes through bind and its tag check.
        return bind(inflater.inflate(R.layout.adapter_equipment_header, null, false), bindingComponent);
    }

    @NonNull
    public static EquipmentAdapterHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentAdapterHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs, including a null tag, throws a RuntimeException.
        if ("layout/adapter_equipment_header_0".equals(view.getTag())) {
            return new EquipmentAdapterHeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // The ids map to slots 1 to 7 in the order the constructor reads them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1, 1);
        sViewsWithIds.put(R.id.text2, 2);
        sViewsWithIds.put(R.id.text3, 3);
        sViewsWithIds.put(R.id.text4, 4);
        sViewsWithIds.put(R.id.text5, 5);
        sViewsWithIds.put(R.id.text6, 6);
        sViewsWithIds.put(R.id.text7, 7);
    }
}
