/*
 * Binds the class information screen. Seven TextViews show fields of a
 * ClassInformationOBean.ClassBean, and an included widget_title layout receives a TitleController.
 * setBean and setTitleControl store their value, set a dirty bit and request a rebind. The
 * controller is also registered as observed local field 0, so notices from it come back through
 * onFieldChange. executeBindings takes and clears the bits under the lock, writes only the groups
 * whose bits are set, passes the controller to the included binding and then runs that binding's
 * own pass. invalidateAll and hasPendingBindings act on the included binding as well as on this
 * one.
 */
package com.cloud.cdx.cloudfororganization;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.cloud.cdx.cloudfororganization.Framework.Network.httpBean.ClassInformationOBean;
import com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding;
import com.cloud.cdx.cloudfororganization.widget.TitleController;

public class ClassInformationActivityBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots. The included title layout sits in slot 1 under the root
        // in slot 0.
        sIncludes = new IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"widget_title"},
            new int[] {1},
            new int[] {R.layout.widget_title});
        sViewsWithIds = new SparseIntArray();
        // web_layout and image are looked up by id in slots 9 and 10. They are exposed as fields
        // but never written by the binding.
        sViewsWithIds.put(R.id.web_layout, 9);
        sViewsWithIds.put(R.id.image, 10);
    }
    @NonNull
    public final ImageView image;
    @Nullable
    private final WidgetTitleBinding mboundView0;
    @NonNull
    private final LinearLayout mboundView01;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final LinearLayout webLayout;
    @Nullable
    private TitleController mTitleControl;
    @Nullable
    private ClassInformationOBean.ClassBean mBean;

    /**
     * Bit 0x1 marks a changed TitleController, 0x2 a changed bean and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ClassInformationActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields. Only the TitleController uses
        // one, as field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[10];
        this.mboundView0 = (WidgetTitleBinding) bindings[1];
        // Links the included title binding to this one as its container.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.webLayout = (LinearLayout) bindings[9];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included title binding is marked dirty too, so the next pass redraws it even when no
        // new controller was set.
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
        // A pending change in the included title alone counts as pending for this binding.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are compared as literals: 7 goes to setTitleControl and 1 goes to setBean. Any other
        // id returns false with nothing stored.
        if (7 == variableId) {
            setTitleControl((TitleController) variable);
        }
        else if (1 == variableId) {
            setBean((ClassInformationOBean.ClassBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitleControl(@Nullable TitleController TitleControl) {
        // Registers the new controller as observed field 0 before storing it, which replaces any
        // earlier registration in that slot.
        updateRegistration(0, TitleControl);
        this.mTitleControl = TitleControl;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same literal ids that setVariable matches are used in the notices, 7 here and 1 in
        // setBean.
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Nullable
    public TitleController getTitleControl() {
        return mTitleControl;
    }

    public void setBean(@Nullable ClassInformationOBean.ClassBean Bean) {
        // The bean is not observed. Changes made inside it appear only after setBean or
        // invalidateAll is called again.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public ClassInformationOBean.ClassBean getBean() {
        return mBean;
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
        // Only a whole-object notice (BR._all) sets 0x1. Notices about single fields return false
        // and cause no rebind.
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
            // Taking and zeroing the flags together means a setter that runs during the pass marks
            // its bit again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanName = null;
        String beanSimulationName = null;
        String beanTeacherNames = null;
        String beanTime = null;
        String beanBaseName = null;
        String beanLocation = null;
        String beanServicePhone = null;
        ClassInformationOBean.ClassBean bean = mBean;

        // 0x6 tests the bean bit or a full invalidation. A null bean leaves all seven strings
        // null, which clears the TextViews. Example: after setBean alone the flags are 0x2; 0x2 &
        // 0x6 is nonzero, so the texts are written, while 0x2 & 0x5 is zero, so the title is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                if (bean != null) {
                    beanName = bean.getName();
                    beanSimulationName = bean.getSimulationName();
                    beanTeacherNames = bean.getTeacherNames();
                    beanTime = bean.getTime();
                    beanBaseName = bean.getBaseName();
                    beanLocation = bean.getLocation();
                    beanServicePhone = bean.getServicePhone();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, beanName);
            TextViewBindingAdapter.setText(this.mboundView3, beanSimulationName);
            TextViewBindingAdapter.setText(this.mboundView4, beanTeacherNames);
            TextViewBindingAdapter.setText(this.mboundView5, beanTime);
            TextViewBindingAdapter.setText(this.mboundView6, beanBaseName);
            TextViewBindingAdapter.setText(this.mboundView7, beanLocation);
            TextViewBindingAdapter.setText(this.mboundView8, beanServicePhone);
        }
        TitleController titleControl = mTitleControl;
        // 0x5 tests the controller bit or a full invalidation. setTitleControl alone gives 0x1,
        // which passes the controller down but leaves the texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {
                mboundView0.setTitleControl(titleControl);
        }
        // This runs after the controller has been handed down, so the included binding shows it in
        // the same pass.
        executeBindingsOn(mboundView0);
    }
    @NonNull
    public static ClassInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ClassInformationActivityBinding>inflate(inflater, R.layout.activity_class_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ClassInformationActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassInformationActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_class_information, null, false), bindingComponent);
    }
    @NonNull
    public static ClassInformationActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ClassInformationActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view carrying another layout's tag, or no tag, is refused before the constructor casts
        // its eleven slots.
        if (!"layout/activity_class_information_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ClassInformationActivityBinding(bindingComponent, view);
    }
}
