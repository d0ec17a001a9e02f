/*
 * Maps the item_discount_ticket layout's views into public fields, with no variables or bound
 * expressions, so callers fill the views themselves. The single dirty bit only follows the
 * binding's lifecycle. invalidateAll sets it, hasPendingBindings reports it, and executeBindings
 * clears it without updating any view. setVariable accepts every id and onFieldChange never
 * reports a change.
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
import android.widget.TextView;

import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

/**
 * DataBinder for the layout file R.layout.item_discount_ticket.
 */
public class ItemDiscountTicketBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final AutoRelativeLayout courseLayout;
    @NonNull
    public final TextView discountCourseAccount;
    @NonNull
    public final TextView discountCourseLocation;
    @NonNull
    public final TextView discountCourseName;
    @NonNull
    public final TextView discountCourseTime;
    @NonNull
    public final TextView discountCourseTime2;
    @NonNull
    public final TextView discountTv;
    @NonNull
    public final ImageView discountType;
    @NonNull
    private final AutoLinearLayout mboundView0;
    @NonNull
    public final ImageView ticketFinish;
    @NonNull
    public final View view;
    static {
        sIncludes = null;
        // Ten ids map to slots 1 to 10. Slot 0 is the root AutoLinearLayout, the only slot with no
        // id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.course_layout, 1);
        sViewsWithIds.put(R.id.discount_type, 2);
        sViewsWithIds.put(R.id.ticket_finish, 3);
        sViewsWithIds.put(R.id.discount_tv, 4);
        sViewsWithIds.put(R.id.discount_course_name, 5);
        sViewsWithIds.put(R.id.discount_course_location, 6);
        sViewsWithIds.put(R.id.discount_course_time, 7);
        sViewsWithIds.put(R.id.discount_course_account, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.discount_course_time2, 10);
    }

    public ItemDiscountTicketBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are zero observed objects, since the layout binds no variables.
        super(bindingComponent, root, 0);
        // There are eleven slots, the root plus the ten ids above. Each cast below must match the
        // index given to its id, or it throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.courseLayout = (AutoRelativeLayout) bindings[1];
        this.discountCourseAccount = (TextView) bindings[8];
        this.discountCourseLocation = (TextView) bindings[6];
        this.discountCourseName = (TextView) bindings[5];
        this.discountCourseTime = (TextView) bindings[7];
        this.discountCourseTime2 = (TextView) bindings[10];
        this.discountTv = (TextView) bindings[4];
        this.discountType = (ImageView) bindings[2];
        this.mboundView0 = (AutoLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.ticketFinish = (ImageView) bindings[3];
        // Slot 9 is cast only to View, so this field exposes no subclass methods.
        this.view = (View) bindings[9];
        setRootTag(root);
        // Sets the dirty bit, so hasPendingBindings is true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit exists here, so the flags are either 0 or 0x1 after this call.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Becomes false only after executeBindings clears the flags; no child bindings need
            // checking.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and returns true for every id, so a caller gets no sign that an id is
            // unknown to this layout.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so this is never asked to handle a real change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock is the only work here; nothing is applied to the
        // views, and hasPendingBindings then returns false.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemDiscountTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscountTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemDiscountTicketBinding>inflate(inflater, R.layout.item_discount_ticket, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemDiscountTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscountTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the view's tag through
        // bind.
        return bind(inflater.inflate(R.layout.item_discount_ticket, null, false), bindingComponent);
    }
    @NonNull
    public static ItemDiscountTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemDiscountTicketBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view without this layout's marker tag, including a null tag, throws.
        if (!"layout/item_discount_ticket_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDiscountTicketBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
