/*
 * Connects EquipmentStatusActivity's annotated fields and its back-button handler to views in the
 * inflated layout. The constructor looks up each required id in source, casts it to the field's
 * type and assigns it to the target, and gives the back button a click listener that calls
 * onViewClicked. unbind later clears every field and that listener, and it may be called only
 * once.
 */
package com.cloud.cdx.cloudfororganization.Modules.PracticeWatch.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class EquipmentStatusActivity_ViewBinding<T extends EquipmentStatusActivity> implements Unbinder {
  protected T target;

  /**
   * Holds the back view so unbind can remove its listener after target.back has been cleared.
   */
  private View view2131755484;

  @UiThread
  public EquipmentStatusActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted field and method names if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view2131755484 = view;
    // DebouncingOnClickListener drops rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.workNum = Utils.findRequiredViewAsType(source, R.id.work_num, "field 'workNum'", TextView.class);
    target.workTime = Utils.findRequiredViewAsType(source, R.id.work_time, "field 'workTime'", TextView.class);
    target.freeNum = Utils.findRequiredViewAsType(source, R.id.free_num, "field 'freeNum'", TextView.class);
    target.freeTime = Utils.findRequiredViewAsType(source, R.id.free_time, "field 'freeTime'", TextView.class);
    target.stopNum = Utils.findRequiredViewAsType(source, R.id.stop_num, "field 'stopNum'", TextView.class);
    target.stopTime = Utils.findRequiredViewAsType(source, R.id.stop_time, "field 'stopTime'", TextView.class);
    target.stopqNum = Utils.findRequiredViewAsType(source, R.id.stopq_num, "field 'stopqNum'", TextView.class);
    target.stopqTime = Utils.findRequiredViewAsType(source, R.id.stopq_time, "field 'stopqTime'", TextView.class);
    target.stopdNum = Utils.findRequiredViewAsType(source, R.id.stopd_num, "field 'stopdNum'", TextView.class);
    target.stopdTime = Utils.findRequiredViewAsType(source, R.id.stopd_time, "field 'stopdTime'", TextView.class);
    target.discLayout = Utils.findRequiredViewAsType(source, R.id.disc_layout, "field 'discLayout'", RelativeLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.back = null;
    target.title = null;
    target.workNum = null;
    target.workTime = null;
    target.freeNum = null;
    target.freeTime = null;
    target.stopNum = null;
    target.stopTime = null;
    target.stopqNum = null;
    target.stopqTime = null;
    target.stopdNum = null;
    target.stopdTime = null;
    target.discLayout = null;

    // Removing the listener drops its reference to the target activity.
    view2131755484.setOnClickListener(null);
    view2131755484 = null;

    this.target = null;
  }
}
