/*
 * Binds SensitizeRecordActivity's views with ButterKnife. The image view becomes both a field on
 * the target and the trigger for target.onViewClicked, and the other two views are looked up by id
 * and type. unbind clears the fields and the click listener, and it may be called only once.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class SensitizeRecordActivity_ViewBinding<T extends SensitizeRecordActivity> implements Unbinder {
  protected T target;

  private View viewImage;

  @UiThread
  public SensitizeRecordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the description names both for
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    // castView checks that the view found is an ImageView before the field takes it.
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    viewImage = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so one burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.recordList = null;

    viewImage.setOnClickListener(null);
    viewImage = null;

    this.target = null;
  }
}
