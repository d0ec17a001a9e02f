/*
 * Wraps the outline screen's layout, giving typed access to its RecyclerView field and managing an
 * included title bar. A TitleController set on this binding is observed, and the binding passes it
 * down to the included WidgetTitleBinding. Setting the controller, or an all-properties change
 * notice from it, marks mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * the flags, sends the controller to the title bar if a relevant bit is set, and runs the title
 * bar's own pending bindings. Instances are made by the inflate overloads or by bind on a view
 * tagged as this layout.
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

public class OutLineActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final WidgetTitleBinding titleBinding;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private TitleController mTitleControl;
    @NonNull
    public final RecyclerView recycle;
    /**
     * Value 1 flags a controller change and value 2 a full refresh. The constructor's
     * invalidateAll overwrites the -1 start with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // Three slots: the root at 0 includes widget_title into slot 1, and the id map puts the
        // recycle view in slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycle, 2);
    }

    public OutLineActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot, index 0, is reserved for observing the title controller.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.titleBinding = (WidgetTitleBinding) bindings[1];
        // Makes the title bar a child of this binding rather than a separate one.
        this.setContainedBinding(this.titleBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings has finished with the root's layout tag. setRootTag next attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.recycle = (RecyclerView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }

        // The included title binding keeps separate flags, so a full refresh has to invalidate it
        // as well.
        this.titleBinding.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in the title bar alone is enough to report true.
        if (this.titleBinding.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 7 is taken. Other ids leave the binding unchanged and return false.
            case 7:
                this.setTitleControl((TitleController) variable);
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Stops observing the previous controller and starts observing this one, so its change
        // notices reach onFieldChange; passing null leaves nothing observed.
        this.updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }

        // Notifies listeners of this binding that variable 7 changed, then asks for a rebind so
        // the new controller reaches the title bar.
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
        // Only all-properties notices set bit 1 and return true. Single-property notices return
        // false.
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
            // Reading and zeroing under one lock keeps a change marked in between from being
            // dropped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        TitleController titleControl = this.mTitleControl;
        // Example: flags 1 after setTitleControl, or 2 after invalidateAll, each leave a nonzero
        // result with mask 3, so the controller is sent. With flags 0 it is skipped.
        if ((dirtyFlags & 3L) != 0L) {
            this.titleBinding.setTitleControl(titleControl);
        }

        // Called on every pass so the title bar flushes its own dirty state even when this binding
        // changed nothing.
        ViewDataBinding.executeBindingsOn(this.titleBinding);
    }

    @NonNull
    public static OutLineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutLineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil creates the view and its binding, attaching the view to root when asked.
        return (OutLineActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_out_line, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OutLineActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutLineActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.activity_out_line, null, false), bindingComponent);
    }

    @NonNull
    public static OutLineActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OutLineActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view not tagged as an inflation of activity_out_line, or with no tag at all, is
        // rejected with a RuntimeException.
        if (!"layout/activity_out_line_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new OutLineActivityBinding(bindingComponent, view);
        }
    }
}
