/*
 * Binds the three TextViews of an IntegralValueAdapter.ViewHolder from a row view. The constructor
 * fills the holder's fields, and unbind sets them to null and drops the target.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Integral.Adadpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class IntegralValueAdapter$ViewHolder_ViewBinding<T extends IntegralValueAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public IntegralValueAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the row or its view is not a
    // TextView, so the row layout must contain all three ids.
    target.integralTitle = Utils.findRequiredViewAsType(source, R.id.integral_title, "field 'integralTitle'", TextView.class);
    target.integralTime = Utils.findRequiredViewAsType(source, R.id.integral_time, "field 'integralTime'", TextView.class);
    target.integralAmount = Utils.findRequiredViewAsType(source, R.id.integral_amount, "field 'integralAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.integralTitle = null;
    target.integralTime = null;
    target.integralAmount = null;

    this.target = null;
  }
}
