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
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

/**
 * Binding for activity_growth_value_detail: a LinearLayout root with the included widget_title, a
 * pull-to-refresh container, a ListView and an image.
 */
public class GrowthValueDetailActivityBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers the widget_title include on the root (index 0), putting its child binding in
        // slot 1, so slots 2 to 4 are left for the id'd views.
        sIncludes.setIncludes(0, new String[]{"widget_title"}, new int[]{1}, new int[]{R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh, 2);
        sViewsWithIds.put(R.id.recycle, 3);
        sViewsWithIds.put(R.id.image, 4);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final ListView recycle;
    @NonNull
    public final AbPullToRefreshView refresh;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    // views
    @NonNull
    private final LinearLayout mboundView01;
    // variables
    @Nullable
    private TitleController mTitleControl;

    public GrowthValueDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The count of 5 covers the root, the include and three views; it must grow if slots are
        // added above.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[4];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Registering the include as a contained binding ties its lifecycle owner and rebinds to
        // this binding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.recycle = (ListView) bindings[3];
        this.refresh = (AbPullToRefreshView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full rebind. The include is invalidated too, because its own flags
            // are separate from these.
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
        // A pending change in the included title binding also counts, since executeBindings runs
        // it from here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Swaps the change listener from the previous TitleController to the new one (field 0), so
        // a later notifyChange on the new object reaches onFieldChange.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 7 changed, then schedules a pass that
        // pushes the value into the include.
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
            case 0:
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleControl(TitleController object, int fieldId) {
        // Only a whole-object notification counts; changes to single properties are not tracked
        // because no expression reads them.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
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
        TitleController titleControl = mTitleControl;
        // Mask 0x3 covers both the variable bit (0x1) and the full-invalidate bit (0x2). Either
        // one forwards the controller, including null, to the include.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setTitleControl(titleControl);
        }
        // Runs the include's pending bindings in the same pass, after it has received the new
        // controller.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param root      The view group into which the layout will be added. If this is non-null,               the binding with be added to the view hierarchy.
     * @param attachToRoot   Whether the layout should be immediately added to the view group
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param root      The view group into which the layout will be added. If this is non-null,               the binding with be added to the view hierarchy.
     * @param attachToRoot   Whether the layout should be immediately added to the view group
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (GrowthValueDetailActivityBinding) DataBindingUtil.inflate(inflater, R.layout.activity_growth_value_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_growth_value_detail, null, false), bindingComponent);
    }

    /**
     * Binds a new data binding from a view that was already inflated with the given layout.
     * @param view  The view to bind. If the view does not match the layout a `RuntimeException` will be thrown.
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a new data binding from a view that was already inflated with the given layout.
     * @param view  The view to bind. If the view does not match the layout a `RuntimeException` will be thrown.
     * @param bindingComponent The binding component that should be used while creating this
     *                          binding.
     * @return the inflated data binder.
     */
    @NonNull
    public static GrowthValueDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only views inflated from this layout's default configuration; anything else
        // fails fast with the actual tag in the message.
        if (!"layout/activity_growth_value_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GrowthValueDetailActivityBinding(bindingComponent, view);
    }
}
