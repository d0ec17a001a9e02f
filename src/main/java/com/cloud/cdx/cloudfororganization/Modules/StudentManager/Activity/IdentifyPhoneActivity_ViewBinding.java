/*
 * Links IdentifyPhoneActivity's back button, title, phone input and next-step view to its fields.
 * Clicks on back and on next step go to onViewClicked. unbind clears the four fields and both
 * listeners, and may run only once.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class IdentifyPhoneActivity_ViewBinding<T extends IdentifyPhoneActivity> implements Unbinder {
  protected T target;

  private View viewBack;

  private View viewNextStep;

  @UiThread
  public IdentifyPhoneActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // back is both a field and a click target, so it is found once; the same view is then cast for
    // the field and given the listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.addPhone = Utils.findRequiredViewAsType(source, R.id.add_phone, "field 'addPhone'", EditText.class);
    // Same pattern as back: one lookup supplies the nextStep field, the stored reference, and the
    // listener.
    view = Utils.findRequiredView(source, R.id.next_step, "field 'nextStep' and method 'onViewClicked'");
    target.nextStep = Utils.castView(view, R.id.next_step, "field 'nextStep'", TextView.class);
    viewNextStep = view;
    // Both listeners call the same method, so onViewClicked has to branch on the view passed in.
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
    // A second unbind throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.addPhone = null;
    target.nextStep = null;

    // Listeners hold target, so they are detached before the view references are dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewNextStep.setOnClickListener(null);
    viewNextStep = null;

    this.target = null;
  }
}
