/*
 * Connects the views of SensitizeTicketFragment's layout to its fields and sends clicks on four of
 * them to the fragment's single onViewClicked method. The constructor runs on the UI thread once
 * the layout exists. unbind undoes both the fields and the listeners and may run only once.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

public class SensitizeTicketFragment_ViewBinding<T extends SensitizeTicketFragment> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept here so unbind can detach their listeners after the
   * fragment's fields are cleared.
   */
  private View viewSensitizeBatch;

  private View viewCancelAll;

  private View viewStateLayout;

  private View viewSearch;

  @UiThread
  public SensitizeTicketFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView fetches it, castView checks its type, and
    // then the listener is attached.
    View view;
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", AutoRelativeLayout.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.sensitizeAllLayout = Utils.findRequiredViewAsType(source, R.id.sensitize_all_layout, "field 'sensitizeAllLayout'", AutoRelativeLayout.class);
    target.sensitizeLayout = Utils.findRequiredViewAsType(source, R.id.sensitize_layout, "field 'sensitizeLayout'", AutoLinearLayout.class);
    target.chooseAll = Utils.findRequiredViewAsType(source, R.id.choose_all, "field 'chooseAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.sensitize_batch, "field 'sensitizeBatch' and method 'onViewClicked'");
    target.sensitizeBatch = Utils.castView(view, R.id.sensitize_batch, "field 'sensitizeBatch'", TextView.class);
    viewSensitizeBatch = view;
    // All four listeners call the same method, so onViewClicked must tell the sources apart by
    // view id; the debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // statusText gets no listener; only views fetched with findRequiredView get click handling.
    target.statusText = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'statusText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancel_all, "field 'cancelAll' and method 'onViewClicked'");
    target.cancelAll = Utils.castView(view, R.id.cancel_all, "field 'cancelAll'", TextView.class);
    viewCancelAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.state_layout, "field 'stateLayout' and method 'onViewClicked'");
    target.stateLayout = Utils.castView(view, R.id.state_layout, "field 'stateLayout'", LinearLayout.class);
    viewStateLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "field 'search' and method 'onViewClicked'");
    target.search = Utils.castView(view, R.id.search, "field 'search'", ImageView.class);
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Last lookup. Any missing id above throws IllegalStateException naming the field, so the
    // layout must contain all eleven views.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.groupLayout = null;
    target.listView = null;
    target.sensitizeAllLayout = null;
    target.sensitizeLayout = null;
    target.chooseAll = null;
    target.sensitizeBatch = null;
    target.statusText = null;
    target.cancelAll = null;
    target.stateLayout = null;
    target.search = null;
    target.image = null;

    // The anonymous listeners capture target, so removing them stops the views from holding the
    // fragment after unbind.
    viewSensitizeBatch.setOnClickListener(null);
    viewSensitizeBatch = null;
    viewCancelAll.setOnClickListener(null);
    viewCancelAll = null;
    viewStateLayout.setOnClickListener(null);
    viewStateLayout = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    // Cleared last, so the guard above catches any later call.
    this.target = null;
  }
}
