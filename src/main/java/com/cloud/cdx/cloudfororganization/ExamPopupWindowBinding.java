/*
 * Binds the widget_exam_popup_choose layout, exposing its confirm text and list view and holding
 * one TitleController variable. The inflate and bind methods check the root tag, then the
 * constructor resolves the views through mapBindings and requests a first rebind. setVariable
 * accepts only id 7 and passes the value to setTitleControl, which stores the reference without
 * touching the dirty flags or requesting a rebind. Change callbacks for local slot 0 go through
 * onFieldChange to onChangeTitleControl, which sets dirty bit 0x1 on a whole-object change.
 * executeBindings takes and clears the flags but writes nothing to the views.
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
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class ExamPopupWindowBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so confirm takes slot 1 and listView slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.confirm, 1);
        sViewsWithIds.put(R.id.listView, 2);
    }
    // views
    @NonNull
    public final TextView confirm;
    @NonNull
    public final ListView listView;
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    @Nullable
    private TitleController mTitleControl;

    public ExamPopupWindowBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, slot 0, which onFieldChange routes to the title
        // controller.
        super(bindingComponent, root, 1);
        // The root plus two id-mapped views gives 3 slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.confirm = (TextView) bindings[1];
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 1 (0x2) is the full-refresh flag; bit 0 stays reserved for changes to the
                // title controller.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 7 selects the title controller; any other id returns false so the caller knows the
        // variable is not part of this layout. A null value is stored as null; a value that is not
        // a TitleController fails the cast with a ClassCastException.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Only replaces the reference: no dirty bit is set and no rebind is scheduled.
        this.mTitleControl = TitleControl;
    }
    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot the observed object is registered under. Only slot 0 exists,
        // and any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Only a whole-object change (BR._all) marks the controller dirty and returns true. A
        // change to a single property returns false and leaves the flags alone.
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
            dirtyFlags = mDirtyFlags;
            // Reading and resetting the flags together under the lock keeps a request made during
            // this pass from being lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleControl
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static ExamPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the popup layout and attaches it to root only when attachToRoot
        // is true.
        return DataBindingUtil.<ExamPopupWindowBinding>inflate(inflater, R.layout.widget_exam_popup_choose, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExamPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamPopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then validates the view
        // through bind.
        return bind(inflater.inflate(R.layout.widget_exam_popup_choose, null, false), bindingComponent);
    }
    @NonNull
    public static ExamPopupWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExamPopupWindowBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the tag "layout/widget_exam_popup_choose_0" passes. Anything else, including a
        // missing tag, throws a RuntimeException naming the tag found.
        if (!"layout/widget_exam_popup_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExamPopupWindowBinding(bindingComponent, view);
    }
}
