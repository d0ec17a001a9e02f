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
import android.widget.TextView;

/**
 * 提示
 */
public class HintPopupWindowOneBinding extends ViewDataBinding {

    /**
     * This layout has no includes, so there is no IncludedLayouts table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eight id'd views, alternating image and text, take slots 1 to 8; slot 0 is the root
        // LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
        sViewsWithIds.put(R.id.image_1, 3);
        sViewsWithIds.put(R.id.text1, 4);
        sViewsWithIds.put(R.id.image_2, 5);
        sViewsWithIds.put(R.id.text2, 6);
        sViewsWithIds.put(R.id.image_3, 7);
        sViewsWithIds.put(R.id.text3, 8);
    }

    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView image1;
    @NonNull
    public final ImageView image2;
    @NonNull
    public final ImageView image3;
    @NonNull
    public final TextView text;
    @NonNull
    public final TextView text1;
    @NonNull
    public final TextView text2;
    @NonNull
    public final TextView text3;
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public HintPopupWindowOneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A field count of 0 means this binding declares no observable variables, so onFieldChange
        // is never routed here.
        super(bindingComponent, root, 0);
        // The count of 9 covers the root plus the eight views; the highest slot used is 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image1 = (ImageView) bindings[3];
        this.image2 = (ImageView) bindings[5];
        this.image3 = (ImageView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        this.text = (TextView) bindings[2];
        this.text1 = (TextView) bindings[4];
        this.text2 = (TextView) bindings[6];
        this.text3 = (TextView) bindings[8];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With no variables, a single bit (0x1) is enough to mark the layout as needing a
            // pass.
            mDirtyFlags = 0x1L;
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
        // Returns true for every id, even though this layout has no variables, so a caller cannot
        // tell that the value was ignored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change notification ever makes this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Consumes the dirty flags under the lock. There are no expressions, so hasPendingBindings
        // turns false after a pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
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
    public static HintPopupWindowOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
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
    public static HintPopupWindowOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HintPopupWindowOneBinding) DataBindingUtil.inflate(inflater, R.layout.widget_hint_popu_one, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout.
     *
     * @param inflater  The LayoutInflater used to inflate the layout
     * @return the inflated data binder.
     */
    @NonNull
    public static HintPopupWindowOneBinding inflate(@NonNull LayoutInflater inflater) {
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
    public static HintPopupWindowOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_hint_popu_one, null, false), bindingComponent);
    }

    /**
     * Binds a new data binding from a view that was already inflated with the given layout.
     * @param view  The view to bind. If the view does not match the layout a `RuntimeException` will be thrown.
     * @return the inflated data binder.
     */
    @NonNull
    public static HintPopupWindowOneBinding bind(@NonNull View view) {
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
    public static HintPopupWindowOneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from widget_hint_popu_one, before the constructor casts
        // its children.
        if (!"layout/widget_hint_popu_one_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HintPopupWindowOneBinding(bindingComponent, view);
    }
}
