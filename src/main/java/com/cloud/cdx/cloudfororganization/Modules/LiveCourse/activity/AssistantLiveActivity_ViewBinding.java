/*
 * Wires views from an inflated layout into fields of an AssistantLiveActivity and sends clicks on
 * thirteen of those views to the activity's single onViewClicked method. The constructor looks up
 * every view by resource id and casts it to the type its field expects. It keeps its own reference
 * to each clickable view so it can detach the listeners later. unbind reverses all of this: it
 * clears the activity's fields, removes the listeners and drops the target. It may be called only
 * once per binding.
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
import com.dl7.player.PlayerView;

/**
 * The type parameter lets the same binding serve AssistantLiveActivity or any subclass, since it
 * writes only fields and calls only onViewClicked, both of which T inherits.
 */
public class AssistantLiveActivity_ViewBinding<T extends AssistantLiveActivity> implements Unbinder {
  @UiThread
  public AssistantLiveActivity_ViewBinding(final T target, View source) {
    // The target is stored before any lookup so that unbind can reach it, and because its nulling
    // at the end of unbind marks the binding as spent.
    this.target = target;

    // findRequiredViewAsType finds the view by id and casts it; a missing id or wrong class throws
    // at once, and the quoted description names the field in that error, so a layout change fails
    // here rather than as a later NullPointerException.
    target.pdfImgLeft = Utils.findRequiredViewAsType(source, R.id.pdf_img_left, "field 'pdfImgLeft'", ImageView.class);
    target.liveCameraRight = Utils.findRequiredViewAsType(source, R.id.live_camera_right, "field 'liveCameraRight'", PlayerView.class);
    target.teacherName = Utils.findRequiredViewAsType(source, R.id.teacher_name, "field 'teacherName'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.inputEdit = Utils.findRequiredViewAsType(source, R.id.input_edit, "field 'inputEdit'", EditText.class);
    // Views that need both a field and a click handler are looked up once as a plain View.
    // castView then checks the type for the field, and the untyped View is kept in sendView so
    // unbind can still reach it after the activity's field is nulled.
    View view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onViewClicked'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", ImageView.class);
    sendView = view;
    // DebouncingOnClickListener from the ButterKnife library drops a click that arrives before an
    // earlier debounced click has finished on the main thread, so a fast double tap produces one
    // onViewClicked call rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same method with the clicked view, so onViewClicked must tell
        // the buttons apart by the view's id; adding a clickable view means handling its id there.
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.liveTitleLayout = Utils.findRequiredViewAsType(source, R.id.live_title_layout, "field 'liveTitleLayout'", RelativeLayout.class);
    target.liveBottomLayout = Utils.findRequiredViewAsType(source, R.id.live_bottom_layout, "field 'liveBottomLayout'", RelativeLayout.class);
    // The local view variable is reused for each clickable lookup, which is safe because each
    // listener captures target, not view.
    view = Utils.findRequiredView(source, R.id.live_camera_btn, "field 'liveCameraBtn' and method 'onViewClicked'");
    target.liveCameraBtn = Utils.castView(view, R.id.live_camera_btn, "field 'liveCameraBtn'", ImageView.class);
    liveCameraBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Same pattern as send: one lookup, a type-checked field, a kept View, and a debounced
    // listener into onViewClicked.
    view = Utils.findRequiredView(source, R.id.live_micro_btn, "field 'liveMicroBtn' and method 'onViewClicked'");
    target.liveMicroBtn = Utils.castView(view, R.id.live_micro_btn, "field 'liveMicroBtn'", ImageView.class);
    liveMicroBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // The views from here to emojiGrid are only assigned to fields and get no listener; any click
    // handling on them must be set up by the activity itself.
    target.settingLayout = Utils.findRequiredViewAsType(source, R.id.setting_layout, "field 'settingLayout'", RelativeLayout.class);
    target.setting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'setting'", LinearLayout.class);
    target.folder = Utils.findRequiredViewAsType(source, R.id.folder, "field 'folder'", RelativeLayout.class);
    target.cameraLayout = Utils.findRequiredViewAsType(source, R.id.camera_layout, "field 'cameraLayout'", RelativeLayout.class);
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
    // live_close, live_setting, live_folder and other_view are looked up only for their clicks and
    // have no field on the activity, so the private View fields below are the only references this
    // binding keeps to them.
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
    // other_view is wired like the other click-only views; with it, thirteen views in all forward
    // clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.other_view, "method 'onViewClicked'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is cleared at the end of this method, a second call fails here instead of
    // calling setOnClickListener on View fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing every field the constructor filled keeps the activity from holding views after
    // unbind; any code that reads these fields afterwards will see null.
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

    // Listeners are removed before the references are dropped because each anonymous listener
    // captures target, and a view that outlives this binding would otherwise keep the activity
    // reachable.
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
    // These click-only views are reachable only through this binding's fields, so this is the only
    // place their listeners can be removed.
    liveCloseView.setOnClickListener(null);
    liveCloseView = null;
    liveSettingView.setOnClickListener(null);
    liveSettingView = null;
    liveFolderView.setOnClickListener(null);
    liveFolderView = null;
    otherView.setOnClickListener(null);
    otherView = null;

    // This runs last because a null target is the sole sign that the binding has been cleared, and
    // the check at the top of unbind relies on it.
    this.target = null;
  }

  /**
   * This stays set from construction until unbind; it is protected so a subclass binding can reach
   * the same target.
   */
  protected T target;

  /**
   * Each of these private fields holds a view that has a click listener, kept only so unbind can
   * remove that listener; each one is null after unbind.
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

  /**
   * The last four fields belong to views that have no field on the activity, so the activity has
   * no reference to them of its own.
   */
  private View liveCloseView;

  private View liveSettingView;

  private View liveFolderView;

  private View otherView;
}
