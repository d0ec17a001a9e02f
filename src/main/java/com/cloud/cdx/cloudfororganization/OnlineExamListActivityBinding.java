/*
 * Wires the online exam list screen's inflated layout to typed view fields and keeps its included
 * title bar in step with a TitleController. The constructor resolves views by slot index, then
 * invalidateAll marks everything dirty and asks for a rebind. setTitleControl, or a change
 * reported through onFieldChange, ORs a bit into mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits in one step, pushes the controller into the
 * nested title binding, and then runs that binding's own pass. The static inflate and bind methods
 * are the only ways shown to create instances.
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

import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class OnlineExamListActivityBinding extends ViewDataBinding {
    @SuppressWarnings("IncompleteDataBindingConversion")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve binding slots; the include recorded at slot 1 names the widget_title layout,
        // whose binding lands in slot 3 of the array that mapBindings returns.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"widget_title"},
            new int[] {3},
            new int[] {R.layout.widget_title});
        // Views that have an id but no binding expression; each value is the slot where the view
        // ends up in the bindings array, for example R.id.recycle in slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_layout, 2);
        sViewsWithIds.put(R.id.state_layout_two, 4);
        sViewsWithIds.put(R.id.status_text_two, 5);
        sViewsWithIds.put(R.id.image_two, 6);
        sViewsWithIds.put(R.id.state_layout_one, 7);
        sViewsWithIds.put(R.id.status_text_one, 8);
        sViewsWithIds.put(R.id.image_one, 9);
        sViewsWithIds.put(R.id.refresh, 10);
        sViewsWithIds.put(R.id.recycle, 11);
    }
    // views
    @Nullable
    public final android.view.View emptyLayout;
    @NonNull
    public final android.widget.ImageView imageOne;
    @NonNull
    public final android.widget.ImageView imageTwo;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView recycle;
    @NonNull
    public final com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView refresh;
    @NonNull
    public final android.widget.LinearLayout stateLayoutOne;
    @NonNull
    public final android.widget.LinearLayout stateLayoutTwo;
    @NonNull
    public final android.widget.TextView statusTextOne;
    @NonNull
    public final android.widget.TextView statusTextTwo;
    @Nullable
    public final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding title;
    @Nullable
    private TitleController mTitleControl;

    /**
     * Bit 0x1 marks the title binding, 0x2 the controller and 0x4 a full invalidation, as the flag
     * mapping below records; -1L starts with every bit set until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;
    public OnlineExamListActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves two observed-object slots, matching the two cases handled in
        // onFieldChange.
        super(bindingComponent, root, 2);
        // Walks the view tree once and returns an array indexed as in sIncludes and sViewsWithIds;
        // every cast below depends on those indices.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.emptyLayout = (android.view.View) bindings[2];
        this.imageOne = (android.widget.ImageView) bindings[9];
        this.imageTwo = (android.widget.ImageView) bindings[6];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recycle = (com.cloud.cdx.cloudfororganization.widget.EmptyRecyclerView) bindings[11];
        this.refresh = (com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView) bindings[10];
        this.stateLayoutOne = (android.widget.LinearLayout) bindings[7];
        this.stateLayoutTwo = (android.widget.LinearLayout) bindings[4];
        this.statusTextOne = (android.widget.TextView) bindings[8];
        this.statusTextTwo = (android.widget.TextView) bindings[5];
        this.title = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[3];
        setContainedBinding(this.title);
        setRootTag(root);
        // Makes the first executeBindings push the controller, even while it is still null,
        // because 0x4 falls inside the 0x6 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are dropped and replaced by
                // the full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        // The nested title binding is invalidated as well, so both refresh on the next pass.
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here.
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
                // Variable id 7 is the title controller; any other id is refused with false and
                // its value is ignored.
                if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else {
            variableSet = false;
                    }
        return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Slot 1 observes the new controller, so its later change notifications reach
        // onChangeTitleControl through onFieldChange.
        updateRegistration(1, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        // Only requests a rebind; because the bits accumulate, several setter calls before the
        // pass runs are handled by a single executeBindings.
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
                return onChangeTitle((com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) object, fieldId);
            case 1 :
                return onChangeTitleControl((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding Title, int fieldId) {
        // Only a whole-object change (BR._all) marks the binding dirty; a change to a single
        // property returns false and leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleControl(TitleController TitleControl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // Reads and resets in one locked step, so bits set by another thread after this point
            // are kept for the next pass.
            mDirtyFlags = 0;
        }
        TitleController titleControl = mTitleControl;
        // 0x6 covers the controller bit and the full-invalidation bit. After setTitleControl alone
        // the flags are 0x2, and 0x2 & 0x6 = 0x2, so the controller is pushed; with only 0x1 set,
        // 0x1 & 0x6 = 0, so only the nested pass below runs.
        if ((dirtyFlags & 0x6L) != 0) {

                this.title.setTitleControl(titleControl);
        }
        // Runs the nested title binding's pending work right away, after it has received the
        // controller.
        executeBindingsOn(title);
    }
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): titleControl
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static OnlineExamListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with the activity_online_exam_list layout, attaching the
        // result to root when attachToRoot is true.
        return DataBindingUtil.<OnlineExamListActivityBinding>inflate(inflater, com.cloud.cdx.cloudfororganization.R.layout.activity_online_exam_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static OnlineExamListActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the detached view directly.
        return bind(inflater.inflate(com.cloud.cdx.cloudfororganization.R.layout.activity_online_exam_list, null, false), bindingComponent);
    }
    @NonNull
    public static OnlineExamListActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static OnlineExamListActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag identifies the layout it was inflated from; a view from any other
        // layout, or one with no tag, is rejected before any field is cast.
        if (!"layout/activity_online_exam_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OnlineExamListActivityBinding(bindingComponent, view);
    }
}
