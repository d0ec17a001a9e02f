/*
 * Binds the letter detail screen's views into fields of the target activity and routes taps on
 * back, agree and disagree to its single onViewClicked handler. The constructor must run on the UI
 * thread with the inflated root as source. unbind then nulls every field and detaches the three
 * listeners; a second unbind throws because target is already null.
 */
package com.cloud.cdx.cloudfororganization.Modules.MyPage.Inform.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class LetterDetailActivity_ViewBinding<T extends LetterDetailActivity> implements Unbinder {
  protected T target;

  /**
   * The three clickable views are kept here only so unbind can remove their listeners after the
   * target fields are cleared.
   */
  private View viewBack;

  private View viewLetterAgree;

  private View viewLetterDisagree;

  @UiThread
  public LetterDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, and the description string names
    // the field in that error.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    // The debouncing listener filters out rapid repeated clicks before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.letterTitle = Utils.findRequiredViewAsType(source, R.id.letter_title, "field 'letterTitle'", TextView.class);
    target.letterTime = Utils.findRequiredViewAsType(source, R.id.letter_time, "field 'letterTime'", TextView.class);
    target.letterContent = Utils.findRequiredViewAsType(source, R.id.letter_content, "field 'letterContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.letter_agree, "field 'letterAgree' and method 'onViewClicked'");
    target.letterAgree = Utils.castView(view, R.id.letter_agree, "field 'letterAgree'", TextView.class);
    viewLetterAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound with no cast, so the field only needs to accept a plain View.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    view = Utils.findRequiredView(source, R.id.letter_disagree, "field 'letterDisagree' and method 'onViewClicked'");
    target.letterDisagree = Utils.castView(view, R.id.letter_disagree, "field 'letterDisagree'", TextView.class);
    viewLetterDisagree = view;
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
    // Guards against a second unbind on an already cleared binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.title = null;
    target.letterTitle = null;
    target.letterTime = null;
    target.letterContent = null;
    target.letterAgree = null;
    target.viewLine = null;
    target.letterDisagree = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewLetterAgree.setOnClickListener(null);
    viewLetterAgree = null;
    viewLetterDisagree.setOnClickListener(null);
    viewLetterDisagree = null;

    // Cleared last, which marks this binding as used for the guard above.
    this.target = null;
  }
}
