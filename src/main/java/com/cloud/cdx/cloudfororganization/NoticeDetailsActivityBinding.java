/*
 * Binds the activity_notice_details layout, which includes widget_title, and forwards one
 * TitleController variable to the included title binding. The constructor fills typed fields from
 * mapBindings, links the child binding and marks everything dirty. setCon stores the controller,
 * registers it for change callbacks in local slot 0 and sets dirty bit 0x1, while invalidateAll
 * sets bit 0x2 and also invalidates the child. executeBindings passes the controller to the title
 * whenever either bit is set, then runs the child's own pending bindings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class NoticeDetailsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 5 matches the number of binding slots. The include belongs to the root at index
        // 0 and lands in slot 1 as a WidgetTitleBinding.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.time, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    @NonNull
    public final TextView content;
    /**
     * Included title binding read from slot 1; it is a binding object, not a View.
     */
    @Nullable
    private final com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    /**
     * The last controller given to setCon; it stays null until one is set.
     */
    @Nullable
    private TitleController mCon;

    /**
     * Bit 0x1 means con changed and bit 0x2 means a full invalidate.
     */
    private long mDirtyFlags = -1L;

    public NoticeDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed fields: only con, in local slot 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (TextView) bindings[4];
        this.mboundView0 = (com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding) bindings[1];
        // Ties the child binding to this one so that it is rebound along with it.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.time = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of adding to them, so 0x1 becomes 0x2. This is enough
                // because 0x2 alone also passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included title also counts as pending work here.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is left unhandled and reported with false.
        if (2 == variableId) {
            setCon((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        // Moves change observation from the old controller to the new one, so that later
        // notifications reach onFieldChange with local id 0.
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with id 2, the same id that setVariable maps to
        // setCon.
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
            case 0 :
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Only fieldId 0, a change to the whole object, marks con dirty. Returning true lets the
        // base class schedule a rebind; changes to other properties are ignored.
        if (fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        TitleController con = mCon;
        // The 0x3 mask covers both bits. After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2,
        // so the title receives con even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setTitleControl(con);
        }
        // Runs whatever the flags say, so the title's own pending changes are applied in the same
        // pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static NoticeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<NoticeDetailsActivityBinding>inflate(inflater, R.layout.activity_notice_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static NoticeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_notice_details, null, false), bindingComponent);
    }
    @NonNull
    public static NoticeDetailsActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static NoticeDetailsActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from a different layout fails this check and throws.
        if (!"layout/activity_notice_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoticeDetailsActivityBinding(bindingComponent, view);
    }
}
