/*
 * Binds views from an IndexActivity layout to the activity's fields, sends clicks on the work and
 * me layouts to its onViewClicked, and undoes this in unbind. The constructor looks up each
 * required view under source, casts it and stores it on the target. The two clickable views are
 * also kept here so unbind can detach their listeners. unbind works once per binding; a second
 * call throws.
 */
package com.cloud.cdx.cloudfororganization.Modules.HomePage.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.Modules.MyPage.TipView;
import com.cloud.cdx.cloudfororganization.R;
import com.zhy.autolayout.AutoLinearLayout;

public class IndexActivity_ViewBinding<T extends IndexActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener set on the work layout.
   */
  private View view2131755414;

  private View view2131755417;

  @UiThread
  public IndexActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails if the id is missing from source; the description string names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.work_layout, "field 'workLayout' and method 'onViewClicked'");
    target.workLayout = Utils.castView(view, R.id.work_layout, "field 'workLayout'", AutoLinearLayout.class);
    view2131755414 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.me_layout, "field 'meLayout' and method 'onViewClicked'");
    target.meLayout = Utils.castView(view, R.id.me_layout, "field 'meLayout'", AutoLinearLayout.class);
    view2131755417 = view;
    // Both layouts call the same handler, which must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up and casts in one step, so a view of the wrong class fails here.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabImage1 = Utils.findRequiredViewAsType(source, R.id.tabImage1, "field 'tabImage1'", ImageView.class);
    target.tab1Text = Utils.findRequiredViewAsType(source, R.id.tab1Text, "field 'tab1Text'", TextView.class);
    target.tabImage2 = Utils.findRequiredViewAsType(source, R.id.tabImage2, "field 'tabImage2'", ImageView.class);
    target.tab1Text2 = Utils.findRequiredViewAsType(source, R.id.tab1Text2, "field 'tab1Text2'", TextView.class);
    target.tipLetter = Utils.findRequiredViewAsType(source, R.id.tip_letter, "field 'tipLetter'", TipView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, because the last step clears it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.workLayout = null;
    target.meLayout = null;
    target.viewPager = null;
    target.tabImage1 = null;
    target.tab1Text = null;
    target.tabImage2 = null;
    target.tab1Text2 = null;
    target.tipLetter = null;

    // Removing the listeners drops their captured reference to the activity.
    view2131755414.setOnClickListener(null);
    view2131755414 = null;
    view2131755417.setOnClickListener(null);
    view2131755417 = null;

    this.target = null;
  }
}
