/*
 * Wires a SensitizeTicketAdapter.ViewHolder to its row views and releases them again. The
 * constructor looks up five views in the row by id and assigns them to the holder's fields;
 * ButterKnife fails when a view is missing or has another type. unbind sets those fields and the
 * target to null, so a second unbind throws.
 */
package com.cloud.cdx.cloudfororganization.Modules.DiscountTicket.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SensitizeTicketAdapter$ViewHolder_ViewBinding<T extends SensitizeTicketAdapter.ViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public SensitizeTicketAdapter$ViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // The description string names the field in the exception raised when the id is not found or
    // has the wrong type.
    target.sensitize = Utils.findRequiredViewAsType(source, R.id.sensitize, "field 'sensitize'", CheckBox.class);
    target.studentIcon = Utils.findRequiredViewAsType(source, R.id.student_icon, "field 'studentIcon'", CircleImageView.class);
    target.sensitizeTicket = Utils.findRequiredViewAsType(source, R.id.sensitize_ticket, "field 'sensitizeTicket'", TextView.class);
    target.studentName = Utils.findRequiredViewAsType(source, R.id.student_name, "field 'studentName'", TextView.class);
    target.studentGroup = Utils.findRequiredViewAsType(source, R.id.student_group, "field 'studentGroup'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.sensitize = null;
    target.studentIcon = null;
    target.sensitizeTicket = null;
    target.studentName = null;
    target.studentGroup = null;

    this.target = null;
  }
}
