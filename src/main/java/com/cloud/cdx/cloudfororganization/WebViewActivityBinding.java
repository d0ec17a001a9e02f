/*
 * Connects the activity_web_url layout to one TitleController variable. It locates the root
 * LinearLayout, the included widget_title binding and the WebView with id content, and hands the
 * controller on to the included title. Setters and observed changes only set bits in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits and pushes the
 * controller down. The static inflate and bind methods are the ways to build an instance, and each
 * of them ends in the tag-checking bind.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class WebViewActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Index 0, the root, includes widget_title, and its binding goes to slot 1 of the array
        // mapBindings returns. A size of 3 leaves slot 2 for the WebView.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
    }
    @NonNull
    public final WebView content;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @Nullable
    private TitleController mCon;

    /**
     * Bit 0x1 marks a new or changed controller and bit 0x2 a full invalidation. Starting at -1
     * marks every bit dirty until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public WebViewActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, the one setCon fills through
        // updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.content = (WebView) bindings[2];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Forces a first pass: executeBindings sees 0x2 and hands the still-null controller to the
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed, so a pending 0x1 is replaced. The
                // controller is still pushed, because the 0x3 mask in executeBindings covers both
                // bits.
                mDirtyFlags = 0x2L;
        }
        // The included title is invalidated as well, so its own bindings rerun when
        // executeBindingsOn reaches it.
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
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2, the same id setCon announces with notifyPropertyChanged, is accepted. Any
        // other id returns false.
        if (2 == variableId) {
            setCon((TitleController) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCon(@Nullable TitleController Con) {
        updateRegistration(0, Con);
        this.mCon = Con;
        synchronized(this) {
            // Example: with the flags at 0 they become 0x1, and 0x1 & 0x3 is nonzero, so the next
            // pass forwards the new controller.
            mDirtyFlags |= 0x1L;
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
            case 0 :
                return onChangeCon((TitleController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCon(TitleController Con, int fieldId) {
        // Only a whole-object change (BR._all) marks the controller dirty and returns true. A
        // single-property change returns false and schedules nothing here.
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
            // The flags are copied and zeroed under the lock, so a setter that runs during binding
            // leaves fresh bits for the following pass.
            mDirtyFlags = 0;
        }
        TitleController con = mCon;
        if ((dirtyFlags & 0x3L) != 0) {
                mboundView0.setTitleControl(con);
        }
        // Runs the title's pending bindings after its controller was set, so it binds against the
        // new value.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WebViewActivityBinding>inflate(inflater, R.layout.activity_web_url, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's layout params are not applied, and then passes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_web_url, null, false), bindingComponent);
    }
    @NonNull
    public static WebViewActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WebViewActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not exactly layout/activity_web_url_0, a null tag included, raises a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_web_url_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebViewActivityBinding(bindingComponent, view);
    }
}
