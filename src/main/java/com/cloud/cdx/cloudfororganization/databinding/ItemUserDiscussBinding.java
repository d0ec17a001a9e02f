/*
 * Binds the item_user_discuss layout, a relative layout with a circular icon and five text views,
 * and exposes those views as public fields for callers to fill directly. It holds no variables and
 * registers nothing for change events, so its single dirty bit only records whether
 * executeBindings has run since the last invalidate, and that pass writes no views. Instances come
 * from inflate or bind, and both paths check the root's tag before construction.
 */
package com.cloud.cdx.cloudfororganization.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

public class ItemUserDiscussBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final de.hdodenhof.circleimageview.CircleImageView discussIcon;
    @NonNull
    public final TextView discussIdentifity;
    @NonNull
    public final TextView discussNameTime;
    @NonNull
    public final TextView discussText;
    @NonNull
    public final TextView discussTime;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView userJoin;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.discuss_icon, 1);
        sViewsWithIds.put(R.id.discuss_identifity, 2);
        sViewsWithIds.put(R.id.discuss_time, 3);
        sViewsWithIds.put(R.id.discuss_name_time, 4);
        sViewsWithIds.put(R.id.discuss_text, 5);
        sViewsWithIds.put(R.id.user_join, 6);
    }

    public ItemUserDiscussBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since no model object is ever registered for change events.
        super(bindingComponent, root, 0);
        // Seven slots: the root plus the six ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.discussIcon = (de.hdodenhof.circleimageview.CircleImageView) bindings[1];
        this.discussIdentifity = (TextView) bindings[2];
        this.discussNameTime = (TextView) bindings[4];
        this.discussText = (TextView) bindings[5];
        this.discussTime = (TextView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout's marker tag on the root so the tag is free after binding.
        this.mboundView0.setTag(null);
        this.userJoin = (TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; it stays set until executeBindings clears it, and
            // hasPendingBindings reports exactly that.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change can ever trigger a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is written, so a rebind has no visible effect on
            // the item.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemUserDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUserDiscussBinding) DataBindingUtil.inflate(inflater, R.layout.item_user_discuss, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUserDiscussBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserDiscussBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.item_user_discuss, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUserDiscussBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUserDiscussBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's marker; otherwise, including when the tag is null, a
        // RuntimeException reports the tag found.
        if ("layout/item_user_discuss_0".equals(view.getTag())) {
            return new ItemUserDiscussBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
