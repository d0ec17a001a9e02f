/*
 * Binds the widget_title layout, a title bar with back, search and add buttons, a left text, a
 * title text and a save text, and keeps the title and save texts in step with a TitleController.
 * setTitleControl stores and observes the controller, onFieldChange turns each change event into a
 * dirty bit, and executeBindings later reads the bits, calls only the getters whose bits are set
 * and writes the results to the two text views. The bits are 1 for a replaced controller, 2 for
 * change event 8, 4 for change event 6 and 8 for a full invalidate. ActivityIntegralDetailBinding
 * uses it as a child binding.
 */
package com.cloud.cdx.cloudfororganization.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class WidgetTitleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageButton add;
    @NonNull
    public final ImageButton back;
    @NonNull
    public final LinearLayout layout;
    @NonNull
    public final TextView leftText;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final TextView save;
    @NonNull
    public final ImageButton search;
    @NonNull
    public final TextView title;
    @NonNull
    public final View view;
    private long mDirtyFlags = -1;
    @Nullable
    private TitleController mTitleControl;

    static {
        // Title and save are not listed here; mapBindings finds them by their own marker tags and
        // places them in slots 1 and 2, and the ids below fill slots 3 to 9.
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.back, 4);
        sViewsWithIds.put(R.id.left_text, 5);
        sViewsWithIds.put(R.id.layout, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.add, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    public WidgetTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, used for the TitleController.
        super(bindingComponent, root, 1);
        // Ten slots: the root, title, save and the seven ids above.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.add = (ImageButton) bindings[8];
        this.back = (ImageButton) bindings[4];
        this.layout = (LinearLayout) bindings[6];
        this.leftText = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.root = (RelativeLayout) bindings[3];
        this.save = (TextView) bindings[2];
        this.save.setTag(null);
        this.search = (ImageButton) bindings[7];
        this.title = (TextView) bindings[1];
        // Title and save tags are cleared because executeBindings, not the tag, now owns these
        // views.
        this.title.setTag(null);
        this.view = (View) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 lies in both text masks, 13 and 11, so the next pass rewrites both texts.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        switch (variableId) {
            case 7:
                // Uses the same id 7 as ActivityIntegralDetailBinding, so a controller set on
                // either binding reaches this setter.
                setTitleControl((TitleController) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Retargets the change listener to the new controller, or removes it for null, before the
        // field is replaced.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Nullable
    public TitleController getTitleControl() {
        return this.mTitleControl;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleControl((TitleController) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        // Field id 0 marks the whole controller changed, so both texts are refetched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId != 6) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        String titleControlRightText = null;
        synchronized (this) {
            // Reading and clearing under the lock means bits set by a later change survive into
            // the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TitleController titleControl = this.mTitleControl;
        String titleControlTitleName = null;
        // 15 covers all four bits; with none set, no getter is called.
        if ((dirtyFlags & 15) != 0) {
            // A null controller skips the getters, so null is written to the view and its text is
            // cleared.
            if ((dirtyFlags & 13) != 0 && titleControl != null) {
                titleControlRightText = titleControl.getRightText();
            }
            if ((dirtyFlags & 11) != 0 && titleControl != null) {
                titleControlTitleName = titleControl.getTitleName();
            }
        }
        // After event 6 the flags are 4; 4 & 13 is 4, so save gets the new right text, while 4 &
        // 11 is 0 and the title is left alone.
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.save, titleControlRightText);
        }
        if ((dirtyFlags & 11) != 0) {
            TextViewBindingAdapter.setText(this.title, titleControlTitleName);
        }
    }

    @NonNull
    public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (WidgetTitleBinding) DataBindingUtil.inflate(inflater, R.layout.widget_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.widget_title, null, false), bindingComponent);
    }

    @NonNull
    public static WidgetTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WidgetTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires this layout's marker tag on the root; a view from another layout, or one with
        // no tag, throws.
        if ("layout/widget_title_0".equals(view.getTag())) {
            return new WidgetTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
