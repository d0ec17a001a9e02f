/*
 * Finds an EditShareName target's title, name field and save button in a source view and routes
 * clicks on save and back to the target's onViewClicked. The target's fields are set only after
 * this constructor runs. unbind nulls the fields, detaches both listeners and drops the target, so
 * a second unbind throws.
 */
package com.cloud.cdx.cloudfororganization.Modules.ContentShare.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class EditShareName_ViewBinding<T extends EditShareName> implements Unbinder {
  protected T target;

  private View view2131230907;

  private View view2131230760;

  @UiThread
  public EditShareName_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.editShareName = Utils.findRequiredViewAsType(source, R.id.edit_share_name, "field 'editShareName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    // Kept so that unbind can detach this listener.
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view to the same onViewClicked, so the target tells save
        // from back by that view.
        target.onViewClicked(p0);
      }
    });
    // Back has no field on the target; only its listener is set, and the view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    view2131230760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.editShareName = null;
    target.save = null;

    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230760.setOnClickListener(null);
    view2131230760 = null;

    this.target = null;
  }
}
