/*
 * Finds an EditShareTagActivity target's back button, title, save button, tag field and FlowLayout
 * in a source view. It routes clicks on back and save to the target's single onViewClicked, which
 * receives the clicked view. unbind nulls every field, detaches both listeners and drops the
 * target, so calling it twice throws IllegalStateException.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.Modules.ContentShare.View.FlowLayout;
import com.cloud.cdx.cloudfororganization.R;

public class EditShareTagActivity_ViewBinding<T extends EditShareTagActivity> implements Unbinder {
  protected T target;

  private View view2131230760;

  private View view2131230907;

  @UiThread
  public EditShareTagActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Back is both a field and a click source, so it is found once as a View and then cast to
    // ImageButton.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Debounced: a rapid second click can be dropped before it reaches the target.
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.editTag = Utils.findRequiredViewAsType(source, R.id.edit_tag, "field 'editTag'", EditText.class);
    // Fails the type check unless the view is the module's own FlowLayout.
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", FlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.save = null;
    target.editTag = null;
    target.flowlayout = null;

    view2131230760.setOnClickListener(null);
    view2131230760 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;

    this.target = null;
  }
}
