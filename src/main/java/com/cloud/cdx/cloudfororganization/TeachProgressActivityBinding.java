/*
 * Binds the teaching progress screen. A title bar layout is included at the root, and a ListView
 * and a cancel ImageView are exposed as plain view references. setCon stores a TitleController,
 * registers it as observed field 0 and sets dirty bit 0x1, and a whole-object change on the
 * controller sets that bit again. executeBindings clears the flags under the lock, forwards the
 * controller to the nested WidgetTitleBinding and runs its pending work. The nested binding is
 * also invalidated and checked along with this one.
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

public class TeachProgressActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at 0 holds the included title layout, whose binding goes to slot 1,
        // while list_view and cancel_image are found by id into slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_view, 2);
        sViewsWithIds.put(R.id.cancel_image, 3);
    }

    @NonNull
    public final ImageView cancelImage;
    @NonNull
    public final ListView listView;
    @Nullable
    private TitleController mCon;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    /**
     * The constructor replaces this with 2. Bit 0x1 stands for the controller and bit 0x2 for a
     * full refresh, and the 0x3 mask in executeBindings covers both.
     */
    private long mDirtyFlags = -1L;

    public TeachProgressActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot for the controller that setCon registers as local field
        // 0.
        super(bindingComponent, root, 1);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancelImage = (ImageView) bindings[3];
        this.listView = (ListView) bindings[2];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Sets this binding as the container of the nested title binding so the child follows this
        // binding's rebinds.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the nested binding as well means a full refresh redraws the title bar even
        // when the controller is unchanged.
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
        // Reports pending work when only the nested title binding is dirty, not just when this
        // binding is.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 sets the controller; other ids return false, and an object of the
        // wrong type with id 2 fails the cast.
        if (2 == variableId) {
            setCon((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Replaces any earlier observed controller with this one, and null removes it, so only the
        // current controller's changes reach onFieldChange.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public TitleController getCon() {
        return mCon;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCon(TitleController Con, int fieldId) {
        // A whole-object change sets bit 0x1 and returns true; a change to one named property
        // returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.cloud.cdx.cloudfororganization.widget.TitleController con = mCon;
        // Example: a new controller sets bit 1, so the flags are 1 & 0x3 = 1 and the controller is
        // pushed to the title binding; with no bits set this step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitleControl(con);
        }
        // The nested bindings are run even when this binding had nothing to change, so the title
        // bar's own pending updates are never left behind.
        executeBindingsOn(mboundView0);
    }

    @NonNull
    public static TeachProgressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeachProgressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<TeachProgressActivityBinding>inflate(inflater, R.layout.activity_teach_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TeachProgressActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeachProgressActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, so no parent layout params are applied, and
        // bind then checks it.
        return bind(inflater.inflate(R.layout.activity_teach_progress, null, false), bindingComponent);
    }

    @NonNull
    public static TeachProgressActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeachProgressActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's first-configuration tag is rejected with a RuntimeException
        // that shows the tag found.
        if (!"layout/activity_teach_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TeachProgressActivityBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): con
        flag 1 (0x2L): null
    flag mapping end*/
}
