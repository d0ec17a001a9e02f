/*
 * Ties the record_list view of SensitizeRecordFragment to its recordList field and clears it in
 * unbind; an instance supports one bind and one unbind.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class SensitizeRecordFragment_ViewBinding<T extends SensitizeRecordFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SensitizeRecordFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no record_list or that view is not a ListView.
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recordList = null;

    this.target = null;
  }
}
