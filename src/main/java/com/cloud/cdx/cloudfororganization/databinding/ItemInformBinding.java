/*
 * Wraps the item_inform layout: the constructor maps the root LinearLayout and its four child
 * views (dot, title, time, content) into final fields, so callers read the views directly instead
 * of calling findViewById. The layout binds no variables, so setVariable and onFieldChange always
 * refuse, and executeBindings only clears the dirty flag. The static inflate and bind methods
 * create instances, and bind first checks the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;

public class ItemInformBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for views found by id. mapBindings stores each view at its slot in the
        // array, with slot 0 holding the tagged root, so the casts in the constructor must use
        // these same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dot, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    public final TextView content;
    @NonNull
    public final View dot;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings. invalidateAll then sets only bit 0, the single flag this layout uses.
     */
    private long mDirtyFlags = -1L;

    public ItemInformBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four ids listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[4];
        this.dot = (View) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been matched, so passing the same view to bind
        // a second time fails the tag check.
        this.mboundView0.setTag(null);
        this.time = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        // Attaches this binding to the root view before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under this lock in invalidateAll, hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // This layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. With no expressions bound, there is nothing
        // further to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ItemInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passes the layout id to DataBindingUtil, which inflates it into root and returns the
        // binding for its root view.
        return DataBindingUtil.<ItemInformBinding>inflate(inflater, R.layout.item_inform, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInformBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInformBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then validates the root's tag through bind.
        return bind(inflater.inflate(R.layout.item_inform, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInformBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInformBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the item_inform layout tag. Any other view fails here, and so does
        // one whose tag was cleared by an earlier binding.
        if (!"layout/item_inform_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInformBinding(bindingComponent, view);
    }
}
