/*
 * Binds CommentActivity's views with ButterKnife. The constructor looks up the title, the list and
 * the pull-to-refresh view by id and stores them on the target, and it routes taps on the back
 * view to target.onViewClicked. unbind undoes all of this and may run only once, after which the
 * target holds no views.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.refresh.AbPullToRefreshView;

public class CommentActivity_ViewBinding<T extends CommentActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view only so that unbind can detach its listener.
   */
  private View view2131230760;

  @UiThread
  public CommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field if the id is missing or the view
    // has a different type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ykListView = Utils.findRequiredViewAsType(source, R.id.ykListView, "field 'ykListView'", ListView.class);
    target.abPullToRefreshView = Utils.findRequiredViewAsType(source, R.id.abPullToRefreshView, "field 'abPullToRefreshView'", AbPullToRefreshView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230760 = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession, so a double tap calls
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.ykListView = null;
    target.abPullToRefreshView = null;

    // Removing the listener drops the anonymous handler's reference to the target.
    view2131230760.setOnClickListener(null);
    view2131230760 = null;

    this.target = null;
  }
}
