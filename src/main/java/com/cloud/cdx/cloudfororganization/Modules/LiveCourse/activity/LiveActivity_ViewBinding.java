/*
 * Binds the views of a LiveActivity layout to the activity's fields and routes clicks on thirteen
 * of those views to the activity's single onViewClicked method. The constructor searches the given
 * root view by resource id, writes each found view into a field of the target, and keeps every
 * clickable view in a private field of its own. unbind undoes all of this: it clears the target's
 * fields, detaches each listener and drops the target. Construction must happen once per binding
 * and unbind at most once afterwards; a second unbind throws.
 */
package com.cloud.cdx.cloudfororganization.Modules.LiveCourse.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cloud.cdx.cloudfororganization.Modules.LiveCourse.view.PhotoViewPager;
import com.cloud.cdx.cloudfororganization.R;
import com.laifeng.sopcastsdk.ui.CameraLivingView;

/**
 * The type parameter lets a subclass of LiveActivity be bound with the same code, since only
 * fields and onViewClicked declared on LiveActivity are touched.
 */
public class LiveActivity_ViewBinding<T extends LiveActivity> implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that the bindings
   * were already cleared.
   */
  protected T target;

  /**
   * Each private View field below holds one view that got a click listener, so unbind can remove
   * that listener later; there are thirteen, matching the thirteen setOnClickListener calls in the
   * constructor.
   */
  private View sendView;

  private View liveCameraBtnView;

  private View liveMicroBtnView;

  private View qualityLeftView;

  private View qualityRightView;

  private View cameraFrontView;

  private View cameraBackView;

  private View screenLeftView;

  private View screenRightView;

  private View liveCloseView;

  private View liveSettingView;

  private View liveFolderView;

  private View otherView;

  /**
   * Each required lookup throws if the id is absent from source or the view is not of the stated
   * class, so a layout missing any of these ids fails here at bind time. A failure part-way leaves
   * the fields assigned before it already set on the target.
   */
  @UiThread
  public LiveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.pdfImgLeft = Utils.findRequiredViewAsType(source, R.id.pdf_img_left, "field 'pdfImgLeft'", ImageView.class);
    target.liveCameraRight = Utils.findRequiredViewAsType(source, R.id.live_camera_right, "field 'liveCameraRight'", CameraLivingView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    // The view is fetched untyped first and then cast, because the untyped reference is what gets
    // stored for unbind and gets the listener; both refer to the same view object.
    View view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it, and
    // that gate is shared by all such listeners, so two taps in the same frame on any two of these
    // views fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener in this constructor calls the same onViewClicked with the clicked view,
        // so that method has to branch on the view's id to tell the thirteen sources apart.
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.liveTitleLayout = Utils.findRequiredViewAsType(source, R.id.live_title_layout, "field 'liveTitleLayout'", RelativeLayout.class);
    target.liveBottomLayout = Utils.findRequiredViewAsType(source, R.id.live_bottom_layout, "field 'liveBottomLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.live_camera_btn, "field 'liveCameraBtn' and method 'onViewClicked'");
    target.liveCameraBtn = Utils.castView(view, R.id.live_camera_btn, "field 'liveCameraBtn'", ImageView.class);
    liveCameraBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_micro_btn, "field 'liveMicroBtn' and method 'onViewClicked'");
    target.liveMicroBtn = Utils.castView(view, R.id.live_micro_btn, "field 'liveMicroBtn'", ImageView.class);
    liveMicroBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The quality, camera and screen options are TextViews, and the cast fails if the layout
    // declares any of them as another widget class.
    view = Utils.findRequiredView(source, R.id.quality_left, "field 'qualityLeft' and method 'onViewClicked'");
    target.qualityLeft = Utils.castView(view, R.id.quality_left, "field 'qualityLeft'", TextView.class);
    qualityLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.quality_right, "field 'qualityRight' and method 'onViewClicked'");
    target.qualityRight = Utils.castView(view, R.id.quality_right, "field 'qualityRight'", TextView.class);
    qualityRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_front, "field 'cameraFront' and method 'onViewClicked'");
    target.cameraFront = Utils.castView(view, R.id.camera_front, "field 'cameraFront'", TextView.class);
    cameraFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_back, "field 'cameraBack' and method 'onViewClicked'");
    target.cameraBack = Utils.castView(view, R.id.camera_back, "field 'cameraBack'", TextView.class);
    cameraBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_left, "field 'screenLeft' and method 'onViewClicked'");
    target.screenLeft = Utils.castView(view, R.id.screen_left, "field 'screenLeft'", TextView.class);
    screenLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.screen_right, "field 'screenRight' and method 'onViewClicked'");
    target.screenRight = Utils.castView(view, R.id.screen_right, "field 'screenRight'", TextView.class);
    screenRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The views from here to startClass are only assigned to fields and get no listener, so unbind
    // only nulls them.
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    target.folder = Utils.findRequiredViewAsType(source, R.id.folder, "field 'folder'", RelativeLayout.class);
    target.cameraLayout = Utils.findRequiredViewAsType(source, R.id.camera_layout, "field 'cameraLayout'", RelativeLayout.class);
    // PhotoViewPager is the app's own pager class; the layout element with this id must be that
    // class or a subclass for the cast to succeed.
    target.viewPagerPdf = Utils.findRequiredViewAsType(source, R.id.view_pager_pdf, "field 'viewPagerPdf'", PhotoViewPager.class);
    target.nowPage = Utils.findRequiredViewAsType(source, R.id.now_page, "field 'nowPage'", TextView.class);
    target.allPage = Utils.findRequiredViewAsType(source, R.id.all_page, "field 'allPage'", TextView.class);
    target.day = Utils.findRequiredViewAsType(source, R.id.day, "field 'day'", TextView.class);
    target.hour = Utils.findRequiredViewAsType(source, R.id.hour, "field 'hour'", TextView.class);
    target.minute = Utils.findRequiredViewAsType(source, R.id.minute, "field 'minute'", TextView.class);
    target.seconds = Utils.findRequiredViewAsType(source, R.id.seconds, "field 'seconds'", TextView.class);
    target.pdfRightNow = Utils.findRequiredViewAsType(source, R.id.pdf_right_now, "field 'pdfRightNow'", TextView.class);
    target.pdfRightAll = Utils.findRequiredViewAsType(source, R.id.pdf_right_all, "field 'pdfRightAll'", TextView.class);
    target.pdfLayout = Utils.findRequiredViewAsType(source, R.id.pdf_layout, "field 'pdfLayout'", RelativeLayout.class);
    target.rightPdfLayout = Utils.findRequiredViewAsType(source, R.id.right_pdf_layout, "field 'rightPdfLayout'", LinearLayout.class);
    target.banAll = Utils.findRequiredViewAsType(source, R.id.ban_all, "field 'banAll'", CheckBox.class);
    target.distanceTime = Utils.findRequiredViewAsType(source, R.id.distance_time, "field 'distanceTime'", LinearLayout.class);
    target.pdfTeacherName = Utils.findRequiredViewAsType(source, R.id.pdf_teacher_name, "field 'pdfTeacherName'", TextView.class);
    target.pdfTeacherLayout = Utils.findRequiredViewAsType(source, R.id.pdf_teacher_layout, "field 'pdfTeacherLayout'", RelativeLayout.class);
    target.pageLayout = Utils.findRequiredViewAsType(source, R.id.page_layout, "field 'pageLayout'", LinearLayout.class);
    target.teacherLayout = Utils.findRequiredViewAsType(source, R.id.teacher_layout, "field 'teacherLayout'", RelativeLayout.class);
    target.liveTitle = Utils.findRequiredViewAsType(source, R.id.live_title, "field 'liveTitle'", TextView.class);
    target.pdfRightImg = Utils.findRequiredViewAsType(source, R.id.pdf_right_img, "field 'pdfRightImg'", ImageView.class);
    target.emoji = Utils.findRequiredViewAsType(source, R.id.emoji, "field 'emoji'", ImageView.class);
    target.emojiGrid = Utils.findRequiredViewAsType(source, R.id.emoji_grid, "field 'emojiGrid'", GridView.class);
    target.startClass = Utils.findRequiredViewAsType(source, R.id.start_class, "field 'startClass'", TextView.class);
    // The last four clickable views get no field on the target, only the private reference here,
    // so the activity cannot reach them through a field.
    view = Utils.findRequiredView(source, R.id.live_close, "method 'onViewClicked'");
    liveCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_setting, "method 'onViewClicked'");
    liveSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.live_folder, "method 'onViewClicked'");
    liveFolderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // other_view is bound like live_close: a listener only, with its reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.other_view, "method 'onViewClicked'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Subclasses overriding this must call super, since the annotation marks it as required.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice ends here with an exception, because the last step below sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields lets the view objects be released even while the activity lives
    // on; any activity code that touches these fields after unbind will read null.
    target.pdfImgLeft = null;
    target.liveCameraRight = null;
    target.teacherName = null;
    target.viewPager = null;
    target.inputEdit = null;
    target.send = null;
    target.tabLayout = null;
    target.liveTitleLayout = null;
    target.liveBottomLayout = null;
    target.liveCameraBtn = null;
    target.liveMicroBtn = null;
    target.qualityLeft = null;
    target.qualityRight = null;
    target.cameraFront = null;
    target.cameraBack = null;
    target.screenLeft = null;
    target.screenRight = null;
    target.settingLayout = null;
    target.setting = null;
    target.folder = null;
    target.cameraLayout = null;
    target.viewPagerPdf = null;
    target.nowPage = null;
    target.allPage = null;
    target.day = null;
    target.hour = null;
    target.minute = null;
    target.seconds = null;
    target.pdfRightNow = null;
    target.pdfRightAll = null;
    target.pdfLayout = null;
    target.rightPdfLayout = null;
    target.banAll = null;
    target.distanceTime = null;
    target.pdfTeacherName = null;
    target.pdfTeacherLayout = null;
    target.pageLayout = null;
    target.teacherLayout = null;
    target.liveTitle = null;
    target.pdfRightImg = null;
    target.emoji = null;
    target.emojiGrid = null;
    target.startClass = null;

    // Each anonymous listener captures the final target, so without removing it the view would
    // keep the activity reachable and a later click would still call onViewClicked.
    sendView.setOnClickListener(null);
    sendView = null;
    liveCameraBtnView.setOnClickListener(null);
    liveCameraBtnView = null;
    liveMicroBtnView.setOnClickListener(null);
    liveMicroBtnView = null;
    qualityLeftView.setOnClickListener(null);
    qualityLeftView = null;
    qualityRightView.setOnClickListener(null);
    qualityRightView = null;
    cameraFrontView.setOnClickListener(null);
    cameraFrontView = null;
    cameraBackView.setOnClickListener(null);
    cameraBackView = null;
    screenLeftView.setOnClickListener(null);
    screenLeftView = null;
    screenRightView.setOnClickListener(null);
    screenRightView = null;
    liveCloseView.setOnClickListener(null);
    liveCloseView = null;
    liveSettingView.setOnClickListener(null);
    liveSettingView = null;
    liveFolderView.setOnClickListener(null);
    liveFolderView = null;
    otherView.setOnClickListener(null);
    otherView = null;

    // Cleared last so that the guard at the top rejects any further unbind call.
    this.target = null;
  }
}
