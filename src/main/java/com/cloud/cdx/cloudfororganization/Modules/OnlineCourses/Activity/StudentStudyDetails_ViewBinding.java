/*
 * Binds StudentStudyDetails' views with ButterKnife. The image view is stored on the target, and
 * its taps are debounced and call target.onViewClicked. The remaining views, including the list
 * and the pull-to-refresh view, are looked up by id and type. unbind nulls every bound field,
 * detaches the listener and clears target, so a second call throws IllegalStateException.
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
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class StudentStudyDetails_ViewBinding<T extends StudentStudyDetails> implements Unbinder {
  protected T target;

  /**
   * view2131230870 keeps the image view only so that unbind can detach its listener.
   */
  private View view2131230870;

  @UiThread
  public StudentStudyDetails_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A single lookup provides both the image field and the click target.
    view = Utils.findRequiredView(source, R.id.image, "field 'image' and method 'onViewClicked'");
    target.image = Utils.castView(view, R.id.image, "field 'image'", ImageView.class);
    view2131230870 = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so one burst of taps calls
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Each required lookup throws if the id is missing from the layout or the view has a different
    // type.
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.studentTel = Utils.findRequiredViewAsType(source, R.id.student_tel, "field 'studentTel'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", ListView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", AbPullToRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws if unbind already ran, since target is set to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.studentName = null;
    target.studentTel = null;
    target.listView = null;
    target.refresh = null;

    // Detaching the listener drops the anonymous handler's reference to the target.
    view2131230870.setOnClickListener(null);
    view2131230870 = null;

    this.target = null;
  }
}
