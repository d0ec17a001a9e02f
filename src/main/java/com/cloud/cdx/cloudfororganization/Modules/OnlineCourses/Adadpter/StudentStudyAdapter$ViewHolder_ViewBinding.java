/*
 * Looks up the six views of a student-study row by id and stores them in the matching
 * StudentStudyAdapter.ViewHolder fields, checking each view's type. unbind clears those fields and
 * the stored target, and calling it a second time throws IllegalStateException.
 */
package com.cloud.cdx.cloudfororganization.Modules.OnlineCourses.Adadpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;
import com.cloud.cdx.cloudfororganization.widget.CircleProgressView;
import com.zhy.autolayout.AutoLinearLayout;

public class StudentStudyAdapter$ViewHolder_ViewBinding<T extends StudentStudyAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public StudentStudyAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field when the id is absent or the
    // view has another type.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", CircleProgressView.class);
    target.learnProgress = Utils.findRequiredViewAsType(source, R.id.learn_progress, "field 'learnProgress'", AutoLinearLayout.class);
    target.classType = Utils.findRequiredViewAsType(source, R.id.class_type, "field 'classType'", TextView.class);
    target.aure = Utils.findRequiredViewAsType(source, R.id.aure, "field 'aure'", AutoLinearLayout.class);
    target.className = Utils.findRequiredViewAsType(source, R.id.class_name, "field 'className'", TextView.class);
    target.classTime = Utils.findRequiredViewAsType(source, R.id.class_time, "field 'classTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before the check, so every field is cleared on the same object and
    // later calls see null.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.progressBar = null;
    target.learnProgress = null;
    target.classType = null;
    target.aure = null;
    target.className = null;
    target.classTime = null;

    this.target = null;
  }
}
