/*
 * Looks up the three text views of a growth list row by id and stores them in a
 * GrowthValueAdapter.ViewHolder, then clears those fields again on unbind.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.GrowthValue.Adadpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class GrowthValueAdapter$ViewHolder_ViewBinding<T extends GrowthValueAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public GrowthValueAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another type; the quoted
    // field name labels that error.
    target.growthTitle = Utils.findRequiredViewAsType(source, R.id.growth_title, "field 'growthTitle'", TextView.class);
    target.growthTime = Utils.findRequiredViewAsType(source, R.id.growth_time, "field 'growthTime'", TextView.class);
    target.growthAmount = Utils.findRequiredViewAsType(source, R.id.growth_amount, "field 'growthAmount'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A second unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.growthTitle = null;
    target.growthTime = null;
    target.growthAmount = null;

    this.target = null;
  }
}
