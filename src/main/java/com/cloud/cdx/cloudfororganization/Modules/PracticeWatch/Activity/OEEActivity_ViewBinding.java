/*
 * Links OEEActivity's chart field to the ChartView with id chart in the source view, and nulls the
 * field again in unbind.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.ChartView;

public class OEEActivity_ViewBinding<T extends OEEActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OEEActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a ChartView.
    target.chart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'chart'", ChartView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.chart = null;

    this.target = null;
  }
}
