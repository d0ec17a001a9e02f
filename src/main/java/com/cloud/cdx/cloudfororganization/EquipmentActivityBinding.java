/*
 * Connects the activity_equipment layout to typed view fields and keeps its included title bar
 * supplied with a TitleController. bind checks the root view's tag, and the constructor then maps
 * the children into fixed slots using the static tables at the end: 0 is the root, 1 the included
 * title binding, 2 the list and 3 the cancel image. setCon or setVariable installs the controller,
 * subscribes to its changes and sets bit 0 of mDirtyFlags, while invalidateAll sets bit 1. The
 * deferred executeBindings pass consumes both bits and hands the controller to the title binding,
 * so views change only on that pass.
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
import android.widget.LinearLayout;
import android.widget.ListView;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class EquipmentActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView cancelImage;
    @NonNull
    public final ListView listView;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private TitleController mCon;
    /**
     * Bit 0 means the controller was replaced or reported a change, and bit 1 means everything
     * must be rebound. It is read and written only under the instance lock.
     */
    private long mDirtyFlags;

    public EquipmentActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, used below as local field 0 for the controller.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelImage = (ImageView) bindings[3];
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registering the include lets this binding forward invalidation, pending checks and
        // rebinding to it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Drops the layout marker tag that bind has already checked, before setRootTag attaches
        // this binding to the root.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 2, so the first executeBindings pass still pushes the
        // controller, even a null one, into the title.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The included title is invalidated as well, so its own views are rebound on the next
        // pass.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this binding has any dirty bit or the included title still has its
     * own.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted. Any other id returns false and changes nothing, and a
        // value of another type for id 2 fails the cast.
        if (2 != variableId) {
            variableSet = false;
        } else {
            setCon((TitleController) variable);
        }
        return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Moves the change subscription on local field 0 from the old controller to the new one,
        // so later changes on it reach onFieldChange.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Observers of this binding are told that property 2 changed before the rebind is
        // requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TitleController getCon() {
        return this.mCon;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCon((TitleController) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Field id 0 stands for a change to all properties of the controller. Any other id returns
        // false, so no rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleController con = this.mCon;
        // Mask 3 covers both bits. Right after construction the flags are 2, and 2 & 3 = 2, so the
        // title gets the controller. After setCon the flags include 1, with the same result. With
        // flags 0 the title keeps its previous controller.
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setTitleControl(con);
        }
        // The included binding's pending work runs on every pass, even when the controller did not
        // change.
        executeBindingsOn(this.mboundView0);
    }

    @NonNull
    public static EquipmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EquipmentActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_equipment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static EquipmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.activity_equipment, null, false), bindingComponent);
    }

    @NonNull
    public static EquipmentActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static EquipmentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with any other tag, or with none, throws instead of binding.
        if ("layout/activity_equipment_0".equals(view.getTag())) {
            return new EquipmentActivityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sIncludes = new IncludedLayouts(4);
        // The include lives inside slot 0, occupies slot 1 and uses the widget_title layout.
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.cancel_image, 3);
    }
}
