/*
 * Binds the old-password screen layout to Java fields and keeps its included title bar in step
 * with a TitleController. The constructor maps the inflated view tree into an index-ordered array,
 * picks out the checkbox, button, ClearEditText and included title binding, then marks everything
 * dirty. Setting or observing the TitleController raises a dirty bit under the object lock and
 * requests a rebind. executeBindings later reads and clears those bits and pushes the controller
 * into the title binding. The static block fills sIncludes and sViewsWithIds, which every
 * constructor call needs, before any instance exists.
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

public class OldPasswordActivityBinding extends ViewDataBinding {
    /**
     * Describes the widget_title layout included at slot 1 under the root at slot 0; filled in the
     * static block.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the three view ids to slots 2 to 4 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CheckBox checkboxOne;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final ClearEditText passwordEditOne;
    @Nullable
    private TitleController mTitleControl;
    /**
     * Bit 0x1 means the title controller changed and 0x2 means a full refresh; -1 marks everything
     * dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OldPasswordActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which updateRegistration(0, ...) uses for the
        // title controller.
        super(bindingComponent, root, 1);
        // Length 5 covers root 0, included title 1 and the id'd views 2 to 4; each field below
        // casts its own slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkboxOne = (CheckBox) bindings[3];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registering the included binding ties it to this one so it is rebound along with it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.nextBtn = (Button) bindings[4];
        this.passwordEditOne = (ClearEditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier bits are replaced by 0x2, which passes the 0x3 mask
            // in executeBindings.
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
        // Pending work in the included title binding also counts as pending here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 7, the same id setTitleControl passes to notifyPropertyChanged, is handled; any
        // other id returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Slot 0 observes the controller, so its change notifications come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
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
        // Only the _all field id marks the title dirty; other field ids return false and cause no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are read and cleared in one locked step, so a setter running during the pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController titleControl = mTitleControl;
        // After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the controller is pushed
        // even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the title binding's pending work now, after it has received the controller.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static OldPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OldPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<OldPasswordActivityBinding>inflate(inflater, R.layout.activity_old_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OldPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OldPasswordActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent the layout is inflated detached and passed through bind, so the tag
        // check below applies.
        return bind(inflater.inflate(R.layout.activity_old_password, null, false), bindingComponent);
    }
    @NonNull
    public static OldPasswordActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OldPasswordActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout is rejected with a RuntimeException instead of being cast
        // into the wrong fields.
        if (!"layout/activity_old_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OldPasswordActivityBinding(bindingComponent, view);
    }
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.password_edit_one, 2);
        sViewsWithIds.put(R.id.checkbox_one, 3);
        sViewsWithIds.put(R.id.next_btn, 4);
    }
}
