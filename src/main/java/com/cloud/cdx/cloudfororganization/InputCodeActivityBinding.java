/*
 * Maps the activity_input_code layout's views into public fields and keeps one observable
 * TitleController in step with the included widget_title binding. The constructor fills a
 * seven-slot array from the view tree, gives each slot to a field, marks everything dirty and asks
 * for a rebind. Setting the controller, or a whole-object change it reports, sets a dirty bit.
 * executeBindings later copies and clears the bits, passes the controller to the title binding,
 * and then runs that binding's own pending work. Every read and write of mDirtyFlags happens
 * inside synchronized(this).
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.ClearEditText;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

/**
 * DataBinder for the layout file R.layout.activity_input_code.
 */
public class InputCodeActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView code;
    @NonNull
    public final ClearEditText editInputCode;
    @NonNull
    public final TextView hint;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final TextView phoneNumber;
    static {
        // There are seven slots: 0 is the root LinearLayout, 1 is the included title binding, and
        // 2 to 6 are the views with ids mapped below.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The root, slot 0, holds one include of widget_title, and its binding is placed in slot
        // 1.
        sIncludes.setIncludes(0,
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        // Maps each view id to its index in the bindings array, so mapBindings can put each view
        // it finds in the tree into the right slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 2);
        sViewsWithIds.put(R.id.phone_number, 3);
        sViewsWithIds.put(R.id.code, 4);
        sViewsWithIds.put(R.id.edit_input_code, 5);
        sViewsWithIds.put(R.id.next_btn, 6);
    }
    @Nullable
    private TitleController mTitleControl;

    public InputCodeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The final 1 is the number of locally observed objects; local field 0 is the
        // TitleController registered in setTitleControl.
        super(bindingComponent, root, 1);
        // The casts below must match the slot indices set in the static block, or they throw
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.code = (TextView) bindings[4];
        this.editInputCode = (ClearEditText) bindings[5];
        this.hint = (TextView) bindings[2];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registers the title binding as a child, so its bindings are tied to this one's
        // lifecycle.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.nextBtn = (Button) bindings[6];
        this.phoneNumber = (TextView) bindings[3];
        setRootTag(root);
        // Marks all state dirty, so the first executeBindings passes the starting null controller
        // to the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only bit 1 (0x2, full refresh) remains;
                // executeBindings' 0x3 mask treats it the same as a controller change.
                mDirtyFlags = 0x2L;
        }
        // The title binding keeps its own dirty state, so it must be invalidated separately.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending work here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the titleControl variable id, the same one passed to notifyPropertyChanged below;
        // any other id changes nothing and returns false.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Attaches the change listener at local field 0 to this controller, so its notifications
        // reach onFieldChange.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        // Only schedules executeBindings; the title is updated on that later pass, not here.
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
        // Only a whole-object change (BR._all) dirties the binding; a single-property notification
        // returns false and starts no rebind.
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
            // Copying and clearing under the lock means a flag set while bindings run is kept for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitleController titleControl = mTitleControl;
        // 0x3 covers both bits. For example, after invalidateAll the flags are 0x2, 0x2 & 0x3 = 2,
        // so the current controller, even if null, is still passed on.
        if ((dirtyFlags & 0x3L) != 0) {
                this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the child's pending bindings even when this binding's own flags were zero.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<InputCodeActivityBinding>inflate(inflater, R.layout.activity_input_code, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InputCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_input_code, null, false), bindingComponent);
    }
    @NonNull
    public static InputCodeActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static InputCodeActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view carrying this layout's marker tag is accepted; any other view, including one
        // with a null tag, throws.
        if (!"layout/activity_input_code_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InputCodeActivityBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
}
