/*
 * Maps layout resource IDs to their binding objects, and maps view tag strings back to layout
 * resource IDs, for the Android data binding library in package android.databinding. getDataBinder
 * takes a layout ID and a root view, calls the static bind(view, bindingComponent) of the binding
 * class paired with that layout, and returns its result, or null when the ID is not listed.
 * getLayoutId turns a tag of the form "layout/<layout name>_0" into the matching R.layout value,
 * or 0 when nothing matches. convertBrIdToString reads a name from a fixed table by index. The
 * instance holds no fields, so its methods can be called in any order; the only shared data is the
 * static name array in InnerBrLookup.
 */
package android.databinding;

import android.view.View;

import com.cloud.cdx.cloudfororganization.R;

/**
 * Package-private, so only code in android.databinding can create or call it. Each method decides
 * its result from a switch over constants or from the static array, and nothing is remembered
 * between calls, so one instance can serve every layout for the life of the app.
 */
class DataBinderMapper {
  /**
   * Fixed at 21 and package-visible, so other classes in android.databinding can read it as
   * DataBinderMapper.TARGET_MIN_SDK without an instance. Because it is static, final and set to a
   * literal, it is a compile-time constant, and code that reads it gets the value copied in
   * directly rather than a runtime field read.
   */
  final static int TARGET_MIN_SDK = 21;
  /**
   * Takes no arguments and sets nothing, so a new instance is ready for every lookup at once and
   * two instances behave the same.
   */
  public DataBinderMapper() {
  }
  /**
   * Resolves a layout resource ID to a binding by handing view and bindingComponent unchanged to
   * the static bind method of the class paired with that layout. The returned object is whatever
   * that bind call produces; this method checks nothing about the view itself. An ID with no case
   * falls out of the switch to the null return at the end, so a caller must be ready for null
   * whenever it passes a layout that is not listed here.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case returns at once, so nothing falls through from one entry to the next and the order
    // of cases has no effect on the result. Java rejects two identical case constants, so no
    // layout ID can map to two binding classes. Example: a layoutId equal to
    // R.layout.activity_login jumps straight to LoginActivityBinding.bind(view, bindingComponent)
    // and that binding is returned. Entries are kept in order of layout name, which makes a
    // missing or repeated layout easy to spot when editing.
    switch(layoutId) {
      // The two about_exam layouts are not screens; their binding classes keep the layout's word
      // order, AboutExamBinding and AboutExamItemBinding, unlike most activity_ entries below.
      case  com.cloud.cdx.cloudfororganization.R.layout.about_exam:
        return  com.cloud.cdx.cloudfororganization.AboutExamBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.about_exam_item:
        return  com.cloud.cdx.cloudfororganization.AboutExamItemBinding.bind(view, bindingComponent);
      // From here most activity_ layouts bind to a class that puts the screen name first and
      // Activity after it, so activity_about goes with AboutActivityBinding. Renaming either the
      // layout or the class means updating this switch and the matching tag case in getLayoutId,
      // or the lookup breaks.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_about:
        return  com.cloud.cdx.cloudfororganization.AboutActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_account_manager:
        return  com.cloud.cdx.cloudfororganization.AccountManagerActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_add_group:
        return  com.cloud.cdx.cloudfororganization.AddGroupActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_big_image:
        return  com.cloud.cdx.cloudfororganization.BigImageActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_choose_teacher:
        return  com.cloud.cdx.cloudfororganization.ChooseTeacherActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_class_information:
        return  com.cloud.cdx.cloudfororganization.ClassInformationActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_content_share:
        return  com.cloud.cdx.cloudfororganization.ContentShareActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_content_share_information:
        return  com.cloud.cdx.cloudfororganization.ContentShareInformationActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_course:
        return  com.cloud.cdx.cloudfororganization.CourseActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_course_detail:
        return  com.cloud.cdx.cloudfororganization.CourseDetailActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_course_information:
        return  com.cloud.cdx.cloudfororganization.CourseInformationActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_equipment:
        return  com.cloud.cdx.cloudfororganization.EquipmentActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_exam_map:
        return  com.cloud.cdx.cloudfororganization.ExamMapActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_exam_rank:
        return  com.cloud.cdx.cloudfororganization.ExamRankActivityBinding.bind(view, bindingComponent);
      // The class name spells FeedBack with a capital B while the layout is activity_feedback, so
      // a search for the layout name alone will not find this binding class.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_feedback:
        return  com.cloud.cdx.cloudfororganization.FeedBackActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_fix_group:
        return  com.cloud.cdx.cloudfororganization.FixGroupActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_forget_password:
        return  com.cloud.cdx.cloudfororganization.ForgetPasswordActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_group:
        return  com.cloud.cdx.cloudfororganization.GroupActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_group_detail:
        return  com.cloud.cdx.cloudfororganization.GroupDetailActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_growth_value_detail:
        return  com.cloud.cdx.cloudfororganization.GrowthValueDetailActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_growth_value_particulars:
        return  com.cloud.cdx.cloudfororganization.GrowthValueParticularsActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_input_code:
        return  com.cloud.cdx.cloudfororganization.InputCodeActivityBinding.bind(view, bindingComponent);
      // This entry and the next two take their binding class from the databinding subpackage and
      // keep the layout's own word order, as in ActivityIntegralBinding. Seven entries in this
      // switch point into that subpackage; the rest point at the root package, so moving a class
      // between the two means changing its reference here.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_integral:
        return  com.cloud.cdx.cloudfororganization.databinding.ActivityIntegralBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_integral_circumstance:
        return  com.cloud.cdx.cloudfororganization.databinding.ActivityIntegralCircumstanceBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_integral_detail:
        return  com.cloud.cdx.cloudfororganization.databinding.ActivityIntegralDetailBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_learn_map:
        return  com.cloud.cdx.cloudfororganization.LearnMapActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_live_list:
        return  com.cloud.cdx.cloudfororganization.LiveListActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_login:
        return  com.cloud.cdx.cloudfororganization.LoginActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_main:
        return  com.cloud.cdx.cloudfororganization.MainActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_map:
        return  com.cloud.cdx.cloudfororganization.MapActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_notice_details:
        return  com.cloud.cdx.cloudfororganization.NoticeDetailsActivityBinding.bind(view, bindingComponent);
      // The binding class uses OEE in capitals while the layout name is lower case; the pairing is
      // only by this case, not by any naming rule.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_oee:
        return  com.cloud.cdx.cloudfororganization.OEEActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_old_password:
        return  com.cloud.cdx.cloudfororganization.OldPasswordActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_online_exam_details:
        return  com.cloud.cdx.cloudfororganization.OnlineExamDetailsActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_online_exam_list:
        return  com.cloud.cdx.cloudfororganization.OnlineExamListActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_org_information:
        return  com.cloud.cdx.cloudfororganization.OrgInformationActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_org_list:
        return  com.cloud.cdx.cloudfororganization.OrgListActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_out_line:
        return  com.cloud.cdx.cloudfororganization.OutLineActivityBinding.bind(view, bindingComponent);
      // The layout name ends in pdf_view but the class is PDFActivityBinding, without the word
      // View, so it cannot be found by converting the layout name.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_pdf_view:
        return  com.cloud.cdx.cloudfororganization.PDFActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_practice_center:
        return  com.cloud.cdx.cloudfororganization.PracticeCenterActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_practice_course_detail:
        return  com.cloud.cdx.cloudfororganization.PracticeCourseDetailActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_practice_manager:
        return  com.cloud.cdx.cloudfororganization.PracticeManagerActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_practice_student_detail:
        return  com.cloud.cdx.cloudfororganization.PracticeStudentDetailActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_review_detail:
        return  com.cloud.cdx.cloudfororganization.ReviewDetailActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_review_manager:
        return  com.cloud.cdx.cloudfororganization.ReviewManagerActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_score:
        return  com.cloud.cdx.cloudfororganization.ScoreActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_select_emp:
        return  com.cloud.cdx.cloudfororganization.SelectEmpActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_setting:
        return  com.cloud.cdx.cloudfororganization.SettingActivityBinding.bind(view, bindingComponent);
      // This class name drops the word Activity even though the layout starts with activity_,
      // unlike its neighbours.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_setting_login_password:
        return  com.cloud.cdx.cloudfororganization.SettingLoginPasswordBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_splash:
        return  com.cloud.cdx.cloudfororganization.SplashActivityBinding.bind(view, bindingComponent);
      // The layout name is activity_student_deatils while the class is
      // StudentDetailActivityBinding; the two are joined only here, so a search by either name
      // finds just one side.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_student_deatils:
        return  com.cloud.cdx.cloudfororganization.StudentDetailActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_student_exam_details:
        return  com.cloud.cdx.cloudfororganization.StudentExamDetailsActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_student_manager:
        return  com.cloud.cdx.cloudfororganization.StudentManagerActivityBinding.bind(view, bindingComponent);
      // Like the setting-password entry, this class has no Activity in its name, and it is
      // separate from the adapter_student_manager_list binding further down.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_student_manager_list:
        return  com.cloud.cdx.cloudfororganization.StudentManagerListBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_student_statistics:
        return  com.cloud.cdx.cloudfororganization.StudentStatisticsActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_teach_progress:
        return  com.cloud.cdx.cloudfororganization.TeachProgressActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_teach_situation:
        return  com.cloud.cdx.cloudfororganization.TeachSituationActivityBinding.bind(view, bindingComponent);
      // Layout activity_teacher_infromation is paired with TeacherInformationActivityBinding; the
      // spellings differ, so keep the pairing in mind when searching.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_teacher_infromation:
        return  com.cloud.cdx.cloudfororganization.TeacherInformationActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_teacher_list:
        return  com.cloud.cdx.cloudfororganization.TeacherListActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_test_paper:
        return  com.cloud.cdx.cloudfororganization.TestPaperActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_ticket_manager:
        return  com.cloud.cdx.cloudfororganization.TicketManagerActivityBinding.bind(view, bindingComponent);
      // Layout activity_web_url is bound through WebViewActivityBinding; the class name does not
      // come from the layout name, so the link lives only in this case.
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_web_url:
        return  com.cloud.cdx.cloudfororganization.WebViewActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activity_widget_empty:
        return  com.cloud.cdx.cloudfororganization.WidgetEmptyActivityBinding.bind(view, bindingComponent);
      // This layout and the practice-watch one below start with activtity_, which sorts after
      // every activity_ name, so they sit here rather than with the other screens. Their classes,
      // ExamStatisticActivityBinding and PracticeWatchActivityBinding, follow the usual
      // screen-first pattern.
      case  com.cloud.cdx.cloudfororganization.R.layout.activtity_exam_statistic:
        return  com.cloud.cdx.cloudfororganization.ExamStatisticActivityBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.activtity_practice_watch:
        return  com.cloud.cdx.cloudfororganization.PracticeWatchActivityBinding.bind(view, bindingComponent);
      // Adapter layouts start here. Most classes name the item first and Adapter after it, as in
      // ClassAdapterBinding, but several put Adapter first, so look each class up from its case
      // rather than guessing a pattern.
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_class:
        return  com.cloud.cdx.cloudfororganization.ClassAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_content:
        return  com.cloud.cdx.cloudfororganization.ContentAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_course:
        return  com.cloud.cdx.cloudfororganization.CourseAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_course_detail_item:
        return  com.cloud.cdx.cloudfororganization.CourseDetailAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_equipment_content:
        return  com.cloud.cdx.cloudfororganization.EquipmentAdapterContentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_equipment_header:
        return  com.cloud.cdx.cloudfororganization.EquipmentAdapterHeaderBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_exam_map:
        return  com.cloud.cdx.cloudfororganization.ExamMapAdapterBinding.bind(view, bindingComponent);
      // This one puts Adapter first, AdapterExamRankBinding, while its header layout just below
      // binds to ExamRankAdapterHeaderBinding, so the two related classes do not sort together by
      // name.
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_exam_rank:
        return  com.cloud.cdx.cloudfororganization.AdapterExamRankBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_exam_rank_header:
        return  com.cloud.cdx.cloudfororganization.ExamRankAdapterHeaderBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_exam_statistic:
        return  com.cloud.cdx.cloudfororganization.ExamStatisticAdapterBinding.bind(view, bindingComponent);
      // Layout adapter_feedback_image binds to AdapterFeedbackBinding, which drops the word Image.
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_feedback_image:
        return  com.cloud.cdx.cloudfororganization.AdapterFeedbackBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_group:
        return  com.cloud.cdx.cloudfororganization.GroupAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_growth_value_detail:
        return  com.cloud.cdx.cloudfororganization.AdapterGrowthValueDetailBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_image:
        return  com.cloud.cdx.cloudfororganization.ImageAdapterBinding.bind(view, bindingComponent);
      // Layout adapter_leanrn_map goes with LearnMapAdapterBinding; the names are spelled
      // differently, and only this case links them.
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_leanrn_map:
        return  com.cloud.cdx.cloudfororganization.LearnMapAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_lesson:
        return  com.cloud.cdx.cloudfororganization.LessonAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_online_exam:
        return  com.cloud.cdx.cloudfororganization.OnlineExamAdapterBinding.bind(view, bindingComponent);
      // Layout adapter_org_list_content binds to AdapterOrgListVerBinding, whose suffix does not
      // match the layout's, while the header layout just below keeps its own name in
      // AdapterOrgListHeaderBinding.
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_org_list_content:
        return  com.cloud.cdx.cloudfororganization.AdapterOrgListVerBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_org_list_header:
        return  com.cloud.cdx.cloudfororganization.AdapterOrgListHeaderBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_out_line:
        return  com.cloud.cdx.cloudfororganization.OutLineAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_practice_class:
        return  com.cloud.cdx.cloudfororganization.PracticeClassAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_practice_course:
        return  com.cloud.cdx.cloudfororganization.PracticeCourseAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_practice_student_manager:
        return  com.cloud.cdx.cloudfororganization.PracticeStudentManagerAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_practice_watch:
        return  com.cloud.cdx.cloudfororganization.PracticeWatchAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_review:
        return  com.cloud.cdx.cloudfororganization.ReviewAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_score:
        return  com.cloud.cdx.cloudfororganization.ScoreAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_select_emp:
        return  com.cloud.cdx.cloudfororganization.SelectEmpAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_step:
        return  com.cloud.cdx.cloudfororganization.StepAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_student_manager:
        return  com.cloud.cdx.cloudfororganization.StudentManagerAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_student_manager_list:
        return  com.cloud.cdx.cloudfororganization.StudentManagerListAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_teach_progress_content:
        return  com.cloud.cdx.cloudfororganization.TeachProgressAdapterContentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_teach_progress_header:
        return  com.cloud.cdx.cloudfororganization.TeachProgressAdapterHeaderBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_teach_situation:
        return  com.cloud.cdx.cloudfororganization.TeachSituationAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.adapter_teacher_list:
        return  com.cloud.cdx.cloudfororganization.TeacherListAdapterBinding.bind(view, bindingComponent);
      // Another of the seven entries in the databinding subpackage; its class name follows the
      // layout name word for word, as the other six do.
      case  com.cloud.cdx.cloudfororganization.R.layout.bga_adapter_item_databinding_dummy:
        return  com.cloud.cdx.cloudfororganization.databinding.BgaAdapterItemDatabindingDummyBinding.bind(view, bindingComponent);
      // Layout fagment_simulation binds to SimulationFragmentBinding. Its name sorts before the
      // fragment_ entries, so it stands apart from the other fragment bindings in this list.
      case  com.cloud.cdx.cloudfororganization.R.layout.fagment_simulation:
        return  com.cloud.cdx.cloudfororganization.SimulationFragmentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.fragment_class:
        return  com.cloud.cdx.cloudfororganization.ClassFragmentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.fragment_my:
        return  com.cloud.cdx.cloudfororganization.MyFragmentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.fragment_practice_class:
        return  com.cloud.cdx.cloudfororganization.PracticeClassFragmentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.fragment_practice_course:
        return  com.cloud.cdx.cloudfororganization.PracticeCourseFragmentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.fragment_step:
        return  com.cloud.cdx.cloudfororganization.StepFragmentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.fragment_work:
        return  com.cloud.cdx.cloudfororganization.WorkFragmentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.item_choose_teacher:
        return  com.cloud.cdx.cloudfororganization.ItemChooseTeacherBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.item_discount_ticket:
        return  com.cloud.cdx.cloudfororganization.ItemDiscountTicketBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.item_folder:
        return  com.cloud.cdx.cloudfororganization.ItemFolderBinding.bind(view, bindingComponent);
      // Uses the databinding subpackage, while the item_ entries around it, other than
      // item_user_discuss, live in the root package.
      case  com.cloud.cdx.cloudfororganization.R.layout.item_inform:
        return  com.cloud.cdx.cloudfororganization.databinding.ItemInformBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.item_live_list:
        return  com.cloud.cdx.cloudfororganization.ItemLiveListBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.item_live_user:
        return  com.cloud.cdx.cloudfororganization.ItemLiveUserBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.item_user_discuss:
        return  com.cloud.cdx.cloudfororganization.databinding.ItemUserDiscussBinding.bind(view, bindingComponent);
      // Layout testaa is paired with TestActivityBinding; the link exists only in this case and in
      // the matching tag case in getLayoutId.
      case  com.cloud.cdx.cloudfororganization.R.layout.testaa:
        return  com.cloud.cdx.cloudfororganization.TestActivityBinding.bind(view, bindingComponent);
      // Widget layouts from here use many class patterns: this one drops the widget_ prefix
      // entirely and becomes AnswerBinding, and the item entry below becomes AnswerItemBinding.
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_answer:
        return  com.cloud.cdx.cloudfororganization.AnswerBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_answer_item:
        return  com.cloud.cdx.cloudfororganization.AnswerItemBinding.bind(view, bindingComponent);
      // Layout widget_course_popup_choose binds to CoursePopupWindowBinding; most popup layouts
      // below likewise map to a PopupWindowBinding class whose name is not built from the layout
      // name.
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_course_popup_choose:
        return  com.cloud.cdx.cloudfororganization.CoursePopupWindowBinding.bind(view, bindingComponent);
      // Layout widget_empty_layout maps to EmptyAdapterBinding, a separate class from
      // WidgetEmptyActivityBinding used for activity_widget_empty above.
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_empty_layout:
        return  com.cloud.cdx.cloudfororganization.EmptyAdapterBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_exam_hint_popu_window:
        return  com.cloud.cdx.cloudfororganization.ExamHintPopupWindowBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_exam_popup_choose:
        return  com.cloud.cdx.cloudfororganization.ExamPopupWindowBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_hint_popu_one:
        return  com.cloud.cdx.cloudfororganization.HintPopupWindowOneBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_hint_popu_window:
        return  com.cloud.cdx.cloudfororganization.HintPopupWindowBinding.bind(view, bindingComponent);
      // Layout widget_is_serialize binds to SerializePopupWindowBinding, dropping the Is.
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_is_serialize:
        return  com.cloud.cdx.cloudfororganization.SerializePopupWindowBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_org_tree_popuwindow:
        return  com.cloud.cdx.cloudfororganization.OrgTreePopupWindowBinding.bind(view, bindingComponent);
      // The popup-window fragment layout maps to OrgTreeFragmentBinding, while the plain popup
      // window just above maps to OrgTreePopupWindowBinding.
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_org_tree_popuwindow_fragment:
        return  com.cloud.cdx.cloudfororganization.OrgTreeFragmentBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_pop_group:
        return  com.cloud.cdx.cloudfororganization.GroupPopupWindowBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_pop_group_review:
        return  com.cloud.cdx.cloudfororganization.GroupReviewPopupWindowBinding.bind(view, bindingComponent);
      // Layout widget_pop_level binds to CourseLevelPopupWindowBinding, which adds Course to the
      // name.
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_pop_level:
        return  com.cloud.cdx.cloudfororganization.CourseLevelPopupWindowBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_pop_sex:
        return  com.cloud.cdx.cloudfororganization.SexPopupWindowBinding.bind(view, bindingComponent);
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_short_answer:
        return  com.cloud.cdx.cloudfororganization.WidgetShortAnswerBinding.bind(view, bindingComponent);
      // Last of the seven entries in the databinding subpackage; it is also one of the three tags
      // in getLayoutId that return through the short imported R.
      case  com.cloud.cdx.cloudfororganization.R.layout.widget_title:
        return  com.cloud.cdx.cloudfororganization.databinding.WidgetTitleBinding.bind(view, bindingComponent);
      // Last case; any layoutId not matched by this or an earlier case leaves the switch without a
      // return and reaches the null return that follows.
      case  com.cloud.cdx.cloudfororganization.R.layout.zi_adapter_score:
        return  com.cloud.cdx.cloudfororganization.ZiScoreAdapterBinding.bind(view, bindingComponent);
    }
    // Reached only when layoutId matched no case, because every case returns. An unknown layout is
    // reported as null, not an exception, so a caller must check for null before using the
    // binding.
    return null;
  }
  /**
   * Array form taking several root views. It ignores all its arguments and returns null for every
   * layoutId, including those the single-view form handles, so callers get no binding from this
   * path for any layout.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return null;
  }
  /**
   * Turns a view tag string into a layout resource ID. A tag is recognised only if it exactly
   * equals one of the listed strings, each being "layout/" plus a layout name plus "_0"; any other
   * text, such as the same name ending in "_1", returns 0. Both switches list 135 layouts, so a
   * layout added to getDataBinder also needs a tag case here or its tag resolves to 0.
   */
  int getLayoutId(String tag) {
    // Checked first because hashCode on a null tag would throw NullPointerException. Null yields
    // 0, the same value as an unknown tag, so a caller cannot tell the two apart from the result.
    if (tag == null) {
      return 0;
    }
    // The hash only narrows the search to at most one case. String.hashCode is defined by the Java
    // language specification, so the case constants give the same result on every runtime.
    final int code = tag.hashCode();
    // Cases are in ascending order of hash value, which does not affect the lookup. Each case
    // confirms with equals, because different strings can share a hash; on a match it returns the
    // R.layout value, otherwise break leaves the switch and the method returns 0. Example:
    // "layout/activity_login_0" lands on the case whose equals test names it and returns
    // R.layout.activity_login, while "layout/activity_login_1" fails every equals test and ends at
    // 0.
    switch(code) {
      // Java rejects duplicate case constants, so a new tag whose hash equals one already listed
      // must have its equals test added inside that existing block, not given a case of its own.
      case -2124252826: {
        // The tag text comes from the layout file name, not from the binding class, so this tag
        // pairs with PracticeCourseFragmentBinding in getDataBinder even though none of its words
        // appear in that order.
        if(tag.equals("layout/fragment_practice_course_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.fragment_practice_course;
        }
        // Reached when the hash matched but the text did not. break sends control to the final
        // return 0; every block ends this way, so each one tests only its own tag and never runs
        // into the next case's check.
        break;
      }
      case -2043570193: {
        if(tag.equals("layout/activity_old_password_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_old_password;
        }
        break;
      }
      case -2033501746: {
        if(tag.equals("layout/activity_pdf_view_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_pdf_view;
        }
        break;
      }
      case -2019557547: {
        if(tag.equals("layout/widget_org_tree_popuwindow_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_org_tree_popuwindow;
        }
        break;
      }
      case -1895996898: {
        if(tag.equals("layout/adapter_lesson_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_lesson;
        }
        break;
      }
      case -1888161997: {
        if(tag.equals("layout/adapter_growth_value_detail_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_growth_value_detail;
        }
        break;
      }
      case -1834755132: {
        if(tag.equals("layout/activity_course_information_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_course_information;
        }
        break;
      }
      case -1774265581: {
        if(tag.equals("layout/activity_about_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_about;
        }
        break;
      }
      case -1676979001: {
        if(tag.equals("layout/fragment_my_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.fragment_my;
        }
        break;
      }
      case -1667258417: {
        if(tag.equals("layout/adapter_org_list_header_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_org_list_header;
        }
        break;
      }
      case -1648892318: {
        if(tag.equals("layout/activity_map_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_map;
        }
        break;
      }
      case -1646936683: {
        if(tag.equals("layout/activity_oee_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_oee;
        }
        break;
      }
      case -1630280364: {
        if(tag.equals("layout/adapter_class_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_class;
        }
        break;
      }
      case -1578760614: {
        if(tag.equals("layout/adapter_practice_class_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_practice_class;
        }
        break;
      }
      case -1568275821: {
        if(tag.equals("layout/widget_title_0")) {
          // One of three cases that use the short R name from the import. It is the same class as
          // the fully qualified references, so the returned ID is the one getDataBinder's
          // widget_title case expects.
          return R.layout.widget_title;
        }
        break;
      }
      case -1437174565: {
        if(tag.equals("layout/activity_fix_group_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_fix_group;
        }
        break;
      }
      case -1416421171: {
        if(tag.equals("layout/about_exam_item_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.about_exam_item;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_setting;
        }
        break;
      }
      case -1387837746: {
        if(tag.equals("layout/activity_online_exam_list_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_online_exam_list;
        }
        break;
      }
      case -1367731297: {
        if(tag.equals("layout/activity_practice_student_detail_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_practice_student_detail;
        }
        break;
      }
      case -1306417167: {
        if(tag.equals("layout/adapter_practice_watch_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_practice_watch;
        }
        break;
      }
      case -1253557787: {
        if(tag.equals("layout/widget_exam_popup_choose_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_exam_popup_choose;
        }
        break;
      }
      case -1237246132: {
        if(tag.equals("layout/activity_content_share_information_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_content_share_information;
        }
        break;
      }
      case -1203867881: {
        if(tag.equals("layout/activity_teacher_list_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_teacher_list;
        }
        break;
      }
      case -1183082126: {
        if(tag.equals("layout/item_choose_teacher_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.item_choose_teacher;
        }
        break;
      }
      case -1155377001: {
        if(tag.equals("layout/activity_course_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_course;
        }
        break;
      }
      case -1153383378: {
        if(tag.equals("layout/widget_exam_hint_popu_window_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_exam_hint_popu_window;
        }
        break;
      }
      case -1129545705: {
        if(tag.equals("layout/activity_live_list_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_live_list;
        }
        break;
      }
      case -995093862: {
        if(tag.equals("layout/adapter_student_manager_list_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_student_manager_list;
        }
        break;
      }
      case -972492814: {
        if(tag.equals("layout/adapter_step_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_step;
        }
        break;
      }
      case -949918534: {
        if(tag.equals("layout/widget_hint_popu_window_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_hint_popu_window;
        }
        break;
      }
      case -885992318: {
        if(tag.equals("layout/activity_review_manager_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_review_manager;
        }
        break;
      }
      case -868068952: {
        if(tag.equals("layout/adapter_exam_rank_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_exam_rank;
        }
        break;
      }
      case -796683417: {
        if(tag.equals("layout/fragment_step_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.fragment_step;
        }
        break;
      }
      case -771763076: {
        if(tag.equals("layout/widget_org_tree_popuwindow_fragment_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_org_tree_popuwindow_fragment;
        }
        break;
      }
      case -714296145: {
        if(tag.equals("layout/widget_answer_item_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_answer_item;
        }
        break;
      }
      case -686401940: {
        if(tag.equals("layout/fragment_work_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.fragment_work;
        }
        break;
      }
      case -680987548: {
        if(tag.equals("layout/item_user_discuss_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.item_user_discuss;
        }
        break;
      }
      case -651811347: {
        if(tag.equals("layout/activity_practice_course_detail_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_practice_course_detail;
        }
        break;
      }
      case -594941713: {
        if(tag.equals("layout/activity_teacher_infromation_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_teacher_infromation;
        }
        break;
      }
      case -591688108: {
        if(tag.equals("layout/activity_equipment_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_equipment;
        }
        break;
      }
      case -571967369: {
        if(tag.equals("layout/adapter_image_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_image;
        }
        break;
      }
      case -559899666: {
        if(tag.equals("layout/adapter_score_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_score;
        }
        break;
      }
      case -558844254: {
        if(tag.equals("layout/activity_big_image_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_big_image;
        }
        break;
      }
      case -545725938: {
        if(tag.equals("layout/activity_widget_empty_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_widget_empty;
        }
        break;
      }
      case -524308829: {
        if(tag.equals("layout/activity_student_statistics_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_student_statistics;
        }
        break;
      }
      case -491238030: {
        // The tag follows the layout name fagment_simulation exactly, so a tag built from the
        // spelling fragment_simulation would not match and would return 0.
        if(tag.equals("layout/fagment_simulation_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.fagment_simulation;
        }
        break;
      }
      case -475156353: {
        if(tag.equals("layout/fragment_class_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.fragment_class;
        }
        break;
      }
      case -386279820: {
        if(tag.equals("layout/activity_growth_value_particulars_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_growth_value_particulars;
        }
        break;
      }
      case -339216583: {
        if(tag.equals("layout/adapter_org_list_content_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_org_list_content;
        }
        break;
      }
      case -328689311: {
        if(tag.equals("layout/activity_account_manager_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_account_manager;
        }
        break;
      }
      case -300215262: {
        if(tag.equals("layout/activity_student_exam_details_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_student_exam_details;
        }
        break;
      }
      case -286148219: {
        if(tag.equals("layout/activity_group_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_group;
        }
        break;
      }
      case -251036063: {
        if(tag.equals("layout/item_inform_0")) {
          // Written with the short imported R like the widget_title case; the layout's binding
          // lives in the databinding subpackage, and the ID returned here is the one getDataBinder
          // matches for item_inform.
          return R.layout.item_inform;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_login;
        }
        break;
      }
      case -205252986: {
        if(tag.equals("layout/adapter_exam_rank_header_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_exam_rank_header;
        }
        break;
      }
      case -135762394: {
        if(tag.equals("layout/item_folder_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.item_folder;
        }
        break;
      }
      case -60482254: {
        if(tag.equals("layout/widget_is_serialize_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_is_serialize;
        }
        break;
      }
      case -59873215: {
        if(tag.equals("layout/adapter_course_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_course;
        }
        break;
      }
      case -46931413: {
        if(tag.equals("layout/adapter_select_emp_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_select_emp;
        }
        break;
      }
      case -41890665: {
        if(tag.equals("layout/activity_org_information_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_org_information;
        }
        break;
      }
      case -1467739: {
        if(tag.equals("layout/widget_answer_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_answer;
        }
        break;
      }
      case 373622: {
        if(tag.equals("layout/activity_choose_teacher_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_choose_teacher;
        }
        break;
      }
      case 2058878: {
        if(tag.equals("layout/activity_input_code_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_input_code;
        }
        break;
      }
      case 6671515: {
        if(tag.equals("layout/item_live_list_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.item_live_list;
        }
        break;
      }
      case 47293502: {
        if(tag.equals("layout/adapter_review_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_review;
        }
        break;
      }
      case 54877420: {
        // The tag keeps the activtity_ spelling of the layout name; only that exact string returns
        // this layout.
        if(tag.equals("layout/activtity_exam_statistic_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activtity_exam_statistic;
        }
        break;
      }
      case 60654468: {
        if(tag.equals("layout/adapter_equipment_header_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_equipment_header;
        }
        break;
      }
      case 85386069: {
        if(tag.equals("layout/activity_org_list_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_org_list;
        }
        break;
      }
      case 90529997: {
        if(tag.equals("layout/activity_group_detail_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_group_detail;
        }
        break;
      }
      case 104242063: {
        if(tag.equals("layout/fragment_practice_class_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.fragment_practice_class;
        }
        break;
      }
      case 139524481: {
        if(tag.equals("layout/activity_out_line_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_out_line;
        }
        break;
      }
      case 148710707: {
        if(tag.equals("layout/activity_teach_progress_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_teach_progress;
        }
        break;
      }
      case 154838961: {
        if(tag.equals("layout/adapter_teach_progress_header_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_teach_progress_header;
        }
        break;
      }
      case 198672615: {
        if(tag.equals("layout/activity_learn_map_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_learn_map;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_feedback;
        }
        break;
      }
      case 257054987: {
        if(tag.equals("layout/adapter_practice_student_manager_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_practice_student_manager;
        }
        break;
      }
      case 273150088: {
        if(tag.equals("layout/item_live_user_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.item_live_user;
        }
        break;
      }
      case 311227287: {
        if(tag.equals("layout/adapter_teach_progress_content_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_teach_progress_content;
        }
        break;
      }
      case 314506307: {
        if(tag.equals("layout/adapter_course_detail_item_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_course_detail_item;
        }
        break;
      }
      case 371758538: {
        if(tag.equals("layout/activity_integral_detail_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_integral_detail;
        }
        break;
      }
      case 414498291: {
        if(tag.equals("layout/activity_forget_password_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_forget_password;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_main;
        }
        break;
      }
      case 435124626: {
        if(tag.equals("layout/activity_exam_rank_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_exam_rank;
        }
        break;
      }
      case 565614398: {
        if(tag.equals("layout/activity_student_deatils_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_student_deatils;
        }
        break;
      }
      case 565957973: {
        if(tag.equals("layout/adapter_content_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_content;
        }
        break;
      }
      case 576027274: {
        if(tag.equals("layout/activity_web_url_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_web_url;
        }
        break;
      }
      case 585737559: {
        if(tag.equals("layout/activity_notice_details_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_notice_details;
        }
        break;
      }
      case 651675307: {
        if(tag.equals("layout/adapter_out_line_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_out_line;
        }
        break;
      }
      case 829797488: {
        if(tag.equals("layout/activity_student_manager_list_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_student_manager_list;
        }
        break;
      }
      case 975349791: {
        if(tag.equals("layout/activity_content_share_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_content_share;
        }
        break;
      }
      case 998498281: {
        if(tag.equals("layout/widget_course_popup_choose_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_course_popup_choose;
        }
        break;
      }
      case 1020854369: {
        if(tag.equals("layout/bga_adapter_item_databinding_dummy_0")) {
          // Third of the cases written with the short imported R; it resolves to the same R.layout
          // value as the fully qualified form, which getDataBinder maps to its binding in the
          // databinding subpackage.
          return R.layout.bga_adapter_item_databinding_dummy;
        }
        break;
      }
      case 1058347463: {
        if(tag.equals("layout/adapter_feedback_image_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_feedback_image;
        }
        break;
      }
      case 1100452008: {
        // Tag for the testaa layout, which getDataBinder binds through TestActivityBinding; the
        // tag follows the layout name, not the class name.
        if(tag.equals("layout/testaa_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.testaa;
        }
        break;
      }
      case 1110585992: {
        if(tag.equals("layout/widget_short_answer_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_short_answer;
        }
        break;
      }
      case 1113147269: {
        if(tag.equals("layout/adapter_student_manager_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_student_manager;
        }
        break;
      }
      case 1139172118: {
        if(tag.equals("layout/adapter_exam_statistic_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_exam_statistic;
        }
        break;
      }
      case 1143750175: {
        if(tag.equals("layout/activity_practice_center_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_practice_center;
        }
        break;
      }
      case 1203722223: {
        if(tag.equals("layout/activity_student_manager_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_student_manager;
        }
        break;
      }
      case 1273563515: {
        if(tag.equals("layout/activity_course_detail_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_course_detail;
        }
        break;
      }
      case 1278060517: {
        if(tag.equals("layout/activity_practice_manager_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_practice_manager;
        }
        break;
      }
      case 1313221427: {
        if(tag.equals("layout/widget_pop_sex_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_pop_sex;
        }
        break;
      }
      case 1324641639: {
        if(tag.equals("layout/adapter_online_exam_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_online_exam;
        }
        break;
      }
      case 1344424152: {
        if(tag.equals("layout/activity_score_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_score;
        }
        break;
      }
      case 1352939318: {
        if(tag.equals("layout/activity_ticket_manager_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_ticket_manager;
        }
        break;
      }
      case 1394893496: {
        if(tag.equals("layout/activity_exam_map_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_exam_map;
        }
        break;
      }
      case 1473244261: {
        if(tag.equals("layout/adapter_leanrn_map_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_leanrn_map;
        }
        break;
      }
      case 1482300739: {
        if(tag.equals("layout/widget_empty_layout_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_empty_layout;
        }
        break;
      }
      case 1495841437: {
        if(tag.equals("layout/activity_growth_value_detail_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_growth_value_detail;
        }
        break;
      }
      case 1499872798: {
        if(tag.equals("layout/widget_hint_popu_one_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_hint_popu_one;
        }
        break;
      }
      case 1537239035: {
        if(tag.equals("layout/adapter_practice_course_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_practice_course;
        }
        break;
      }
      case 1539665307: {
        if(tag.equals("layout/activity_test_paper_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_test_paper;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_splash;
        }
        break;
      }
      case 1591833040: {
        if(tag.equals("layout/adapter_teach_situation_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_teach_situation;
        }
        break;
      }
      case 1629197255: {
        if(tag.equals("layout/about_exam_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.about_exam;
        }
        break;
      }
      case 1661207505: {
        if(tag.equals("layout/widget_pop_level_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_pop_level;
        }
        break;
      }
      case 1682407994: {
        if(tag.equals("layout/activity_teach_situation_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_teach_situation;
        }
        break;
      }
      case 1686475300: {
        if(tag.equals("layout/adapter_equipment_content_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_equipment_content;
        }
        break;
      }
      case 1693980500: {
        if(tag.equals("layout/item_discount_ticket_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.item_discount_ticket;
        }
        break;
      }
      case 1697363841: {
        if(tag.equals("layout/activity_select_emp_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_select_emp;
        }
        break;
      }
      case 1729566055: {
        if(tag.equals("layout/activity_add_group_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_add_group;
        }
        break;
      }
      case 1729868248: {
        if(tag.equals("layout/activity_integral_circumstance_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_integral_circumstance;
        }
        break;
      }
      case 1829013268: {
        if(tag.equals("layout/activity_online_exam_details_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_online_exam_details;
        }
        break;
      }
      case 1858254268: {
        if(tag.equals("layout/activity_setting_login_password_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_setting_login_password;
        }
        break;
      }
      case 1860605761: {
        if(tag.equals("layout/adapter_teacher_list_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_teacher_list;
        }
        break;
      }
      case 1862715102: {
        if(tag.equals("layout/activity_review_detail_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_review_detail;
        }
        break;
      }
      case 1884851212: {
        if(tag.equals("layout/widget_pop_group_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_pop_group;
        }
        break;
      }
      case 1904255431: {
        // Like the exam-statistic tag, this one keeps the activtity_ spelling, pairing with
        // PracticeWatchActivityBinding in getDataBinder.
        if(tag.equals("layout/activtity_practice_watch_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activtity_practice_watch;
        }
        break;
      }
      case 1907044322: {
        if(tag.equals("layout/adapter_exam_map_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_exam_map;
        }
        break;
      }
      case 1979068845: {
        if(tag.equals("layout/widget_pop_group_review_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.widget_pop_group_review;
        }
        break;
      }
      case 1980725032: {
        if(tag.equals("layout/activity_integral_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_integral;
        }
        break;
      }
      case 2000868075: {
        if(tag.equals("layout/activity_class_information_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.activity_class_information;
        }
        break;
      }
      case 2058543816: {
        // Tag for the zi_adapter_score layout, which binds to ZiScoreAdapterBinding; it is
        // separate from the adapter_score tag and its ScoreAdapterBinding.
        if(tag.equals("layout/zi_adapter_score_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.zi_adapter_score;
        }
        break;
      }
      case 2104495259: {
        // Highest hash value in the switch; a tag with this hash that fails equals falls out here
        // to the final return like any other.
        if(tag.equals("layout/adapter_group_0")) {
          return com.cloud.cdx.cloudfororganization.R.layout.adapter_group;
        }
        break;
      }
    }
    // Reached when no case matched or a matched hash failed its equals test. Android treats
    // resource ID 0 as no resource, so 0 works as the "not found" answer and cannot be mistaken
    // for a real layout ID.
    return 0;
  }
  /**
   * Translates a numeric binding-variable ID into its name by using the ID as an index into sKeys.
   * Example: 0 gives "_all", 5 gives "model", 9 gives "viewHolder", while 10 or -1 give null.
   */
  String convertBrIdToString(int id) {
    // Guards both ends so a bad ID yields null instead of ArrayIndexOutOfBoundsException. With ten
    // names in the table, valid IDs run from 0 to 9, and the upper bound follows the array's
    // length if names are added.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // The array position is the ID itself, so the order of sKeys matters: inserting a name in the
    // middle would shift every later ID to a different name.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Kept in a nested class so the array is built only when InnerBrLookup is first used, under the
   * JVM's class-initialisation rules, rather than when DataBinderMapper is loaded; the first call
   * to convertBrIdToString triggers that.
   */
  private static class InnerBrLookup {
    /**
     * Positions are the IDs: "_all" sits at 0, and the other names follow in sorted order. Each
     * name appears once, so each ID in range maps to a different name.
     */
    static String[] sKeys = new String[]{
        "_all",
        "bean",
        "con",
        "is",
        "itemEventHandler",
        "model",
        "rightText",
        "titleControl",
        "titleName",
        "viewHolder"};
  }
}
