/*
 * Links AddStudentActivity's view fields to the views in its layout, and routes clicks on the back
 * button and the add button to the activity's onViewClicked. The constructor does every lookup at
 * once and throws if a view is missing or has the wrong type. unbind reverses all of it by
 * clearing every field and both listeners. After that, a further unbind throws.
 */
package com.cloud.cdx.cloudfororganization.Modules.StudentManager.Activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.R;

public class AddStudentActivity_ViewBinding<T extends AddStudentActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the back button's listener.
   */
  private View viewBack;

  /**
   * The add button has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View viewAddBtn;

  @UiThread
  public AddStudentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that needs a click listener: it is looked up once, then cast or stored
    // and given its listener.
    View view;
    target.editPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'editPhone'", EditText.class);
    target.editNum = Utils.findRequiredViewAsType(source, R.id.edit_num, "field 'editNum'", EditText.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editEmail = Utils.findRequiredViewAsType(source, R.id.edit_email, "field 'editEmail'", EditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    target.studentOrg = Utils.findRequiredViewAsType(source, R.id.student_org, "field 'studentOrg'", TextView.class);
    target.orgLayout = Utils.findRequiredViewAsType(source, R.id.org_layout, "field 'orgLayout'", LinearLayout.class);
    target.groupLayout = Utils.findRequiredViewAsType(source, R.id.group_layout, "field 'groupLayout'", LinearLayout.class);
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'imageLayout'", LinearLayout.class);
    target.studentGroup = Utils.findRequiredViewAsType(source, R.id.student_group, "field 'studentGroup'", TextView.class);
    target.sexContent = Utils.findRequiredViewAsType(source, R.id.sex_content, "field 'sexContent'", TextView.class);
    target.sexLauout = Utils.findRequiredViewAsType(source, R.id.sex_lauout, "field 'sexLauout'", LinearLayout.class);
    // Fetched as a plain View so that one lookup both fills the back field and receives the
    // listener.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageButton.class);
    viewBack = view;
    // Both listeners pass along the clicked view, so onViewClicked must tell back and add apart by
    // the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    // Only a click target here; unlike back, it is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.add_btn, "method 'onViewClicked'");
    viewAddBtn = view;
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
    // A second call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.editPhone = null;
    target.editNum = null;
    target.editName = null;
    target.editEmail = null;
    target.editIdCard = null;
    target.studentOrg = null;
    target.orgLayout = null;
    target.groupLayout = null;
    target.imageLayout = null;
    target.studentGroup = null;
    target.sexContent = null;
    target.sexLauout = null;
    target.back = null;
    target.title = null;
    target.image = null;

    // The listeners refer to target, so they are removed from the views before the references are
    // dropped.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewAddBtn.setOnClickListener(null);
    viewAddBtn = null;

    this.target = null;
  }
}
