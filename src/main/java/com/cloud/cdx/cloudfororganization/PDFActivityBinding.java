/*
 * Connects the PDF screen layout to a binding object. The root LinearLayout, an included title
 * widget and a RecyclerView are mapped into fields, and one TitleController variable is passed
 * down to the included title binding. Setting the controller or invalidating sets bits in
 * mDirtyFlags and requests a rebind. executeBindings later reads and clears those bits under the
 * object lock, and hands the controller to the title binding only when a bit is set. Every static
 * inflate and bind factory ends in the constructor, which needs the root view to carry this
 * layout's tag.
 */
package com.cloud.cdx.cloudfororganization;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class PDFActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final WidgetTitleBinding titleBinding;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Read by getTitleControl and by executeBindings; it stays null until setTitleControl runs.
     */
    @Nullable
    private TitleController mTitleControl;
    @NonNull
    public final RecyclerView recycle;
    /**
     * Bit 0x1 means the controller changed and bit 0x2 means a full rebind. Starting at -1 sets
     * every bit until the constructor's invalidateAll replaces the value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three binding slots in total: 0 is the root, 1 is the included title widget, and 2 is
        // the RecyclerView found by id below.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
    }

    public PDFActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument reserves one observable slot, which setTitleControl uses as local
        // field id 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleBinding = (WidgetTitleBinding) bindings[1];
        this.setContainedBinding(this.titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tag is cleared only after mapping, because bind checked it on entry.
        this.rootLayout.setTag(null);
        this.recycle = (RecyclerView) bindings[2];
        this.setRootTag(root);
        // Without this first invalidation no bits would be pending and the views would never be
        // bound.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops bit 0x1, but mask 3 in executeBindings still
            // catches bit 0x2, so the controller is passed down anyway.
            this.mDirtyFlags = 2L;
        }

        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Work pending in the included binding counts as pending here too.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only id 7 is accepted. Any other id returns false, and a value of the wrong type fails with
     * ClassCastException on the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 7:
                this.setTitleControl((TitleController) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Moves the observer in slot 0 from the previous controller to this one, so its change
        // events reach onFieldChange.
        this.updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return this.mTitleControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeTitleControl((TitleController) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only a whole-object change (BR._all) marks the controller dirty. A single-property
        // change returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set by a setter that races this pass
            // are kept for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleController titleControl = this.mTitleControl;
        // Example: right after construction the flags are 2, and 2 & 3 is nonzero, so even a null
        // controller is passed once; with flags 0 nothing is passed.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleBinding.setTitleControl(titleControl);
        }

        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @NonNull
    public static PDFActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDFActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PDFActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pdf_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PDFActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDFActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params apply; the view then goes through
        // bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_pdf_view, null, false), bindingComponent);
    }

    @NonNull
    public static PDFActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PDFActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a clear message instead of a cast error
        // inside the constructor.
        if (!"layout/activity_pdf_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new PDFActivityBinding(bindingComponent, view);
        }
    }
}
