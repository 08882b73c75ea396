package com.raldezo.dividedroad;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;

import com.raldezo.dividedroad.databinding.AcitivityMatchDemoLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityActivatingStucardBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAddBankcardBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAddChildBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAddEdLocationBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAddFriendsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAddressListLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAgreeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAllmylOrderBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAnswerDetailLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAnswerFragmentFeekbackLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAssessBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityAssessBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivityBadgeHostBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityBaseCustomBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityBottomTabSettingBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCalendarSelectBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityChangeCourseTypeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityChartDemoBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityClassroomBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityClassroomExamBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityClassroomExamResultBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityClassroomHistoryBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityClassroomVideoListBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCommonCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCommonProblemBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCommonProblemDetailsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityComplaintDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityComplaintEditBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityComplaintHistoryBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityComplaintHostBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityComplaintReasonSelectBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityConfirmPhotoBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityConvertDetBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCourseDetailsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCoursePlayBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCourseRecommendBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCoursewarePreviewBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityCoursewarePreviewLandscapeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityDestroyAccountBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityDetailsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityDistributionCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityDiySelectConfirmBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityDiySelectCourseVersionBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityDiySelectGradeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityDiySyncCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityEdPhoneBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityErrorQuestionAndFavoriteBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityEvaluationSystemDifficultyBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityExerciseAnswerBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityExerciseResultAnswerBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityExerciseResultBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityExerciseTenResultBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFavoriteBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFeedbackBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFolderDetailsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityForgetPwdBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFragmentSearchBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFragmentToolbarSearchBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFreeCourseSearchBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFriendAndTaskBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFriendHomeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFriendHostBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFriendListBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFriendUserInfoEditBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityFriendsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityGameH5LayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityGiveCardBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityGiveCardHistoryBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityGiveCardHistoryDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityGivenCouponHistoryDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityGuidePageBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityH5AndroidJsLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityH5BindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHelpCenterBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHelpSearchBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHistoryEvaluationReportLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHistoryEvaluationSystemRecordingLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHistoryEvalutionReportLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHistoryImproveScoreRecordingLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHomeAllBuyCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHomeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityHomeSyncCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityInputNewAddressLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityIntegralDetailLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityIntegralMallBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityInviteFirendScanCodeLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityInviteFriBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityInviteLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityItemUploadScreenShotDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityJiaojuDetailsLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityJiaojuOrderDetailLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityJiaojuPayBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityKnowledgePointBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityKnowledgePointInfoBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLearnSearchBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLearnSummaryBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLearningHostBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLearningImgLevelLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLearningResultBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLearningResultBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivityLevelTrainingLayoutBindingImpl;

// Turns a view's layout tag into its generated binding, dispatching by layout id range.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps each resource layout id to this class's own 1-based id. SparseIntArray.get returns 0 for
   * a missing key, so 0 always means "not a layout this mapper knows", and real local ids must
   * start at 1. The 806 is only the initial capacity; the array grows if more entries are put.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(806);

  /**
   * Local ids must stay contiguous and in step with the switch below. Ids 1 to 50 are handled in
   * case 0 and 51 to 100 in case 1. Renumbering a constant across a boundary of 50 moves it to a
   * different group and makes its case unreachable.
   */
  private static final int LAYOUT_ACITIVITYMATCHDEMOLAYOUT = 1;

  private static final int LAYOUT_ACTIVITYACTIVATINGSTUCARD = 2;

  private static final int LAYOUT_ACTIVITYADDBANKCARD = 3;

  private static final int LAYOUT_ACTIVITYADDCHILD = 4;

  private static final int LAYOUT_ACTIVITYADDEDLOCATION = 5;

  private static final int LAYOUT_ACTIVITYADDFRIENDS = 6;

  private static final int LAYOUT_ACTIVITYADDRESSLISTLAYOUT = 7;

  private static final int LAYOUT_ACTIVITYAGREE = 8;

  private static final int LAYOUT_ACTIVITYALLMYLORDER = 9;

  private static final int LAYOUT_ACTIVITYANSWERDETAILLAYOUT = 10;

  private static final int LAYOUT_ACTIVITYANSWERFRAGMENTFEEKBACKLAYOUT = 11;

  private static final int LAYOUT_ACTIVITYASSESS = 12;

  private static final int LAYOUT_ACTIVITYBADGEHOST = 13;

  private static final int LAYOUT_ACTIVITYBASECUSTOM = 14;

  private static final int LAYOUT_ACTIVITYBOTTOMTABSETTING = 15;

  private static final int LAYOUT_ACTIVITYCALENDARSELECT = 16;

  private static final int LAYOUT_ACTIVITYCHANGECOURSETYPE = 17;

  private static final int LAYOUT_ACTIVITYCHARTDEMO = 18;

  private static final int LAYOUT_ACTIVITYCLASSROOM = 19;

  private static final int LAYOUT_ACTIVITYCLASSROOMEXAM = 20;

  private static final int LAYOUT_ACTIVITYCLASSROOMEXAMRESULT = 21;

  private static final int LAYOUT_ACTIVITYCLASSROOMHISTORY = 22;

  private static final int LAYOUT_ACTIVITYCLASSROOMVIDEOLIST = 23;

  private static final int LAYOUT_ACTIVITYCOMMONCOURSE = 24;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEM = 25;

  private static final int LAYOUT_ACTIVITYCOMMONPROBLEMDETAILS = 26;

  private static final int LAYOUT_ACTIVITYCOMPLAINTDETAIL = 27;

  private static final int LAYOUT_ACTIVITYCOMPLAINTEDIT = 28;

  private static final int LAYOUT_ACTIVITYCOMPLAINTHISTORY = 29;

  private static final int LAYOUT_ACTIVITYCOMPLAINTHOST = 30;

  private static final int LAYOUT_ACTIVITYCOMPLAINTREASONSELECT = 31;

  private static final int LAYOUT_ACTIVITYCONFIRMPHOTO = 32;

  private static final int LAYOUT_ACTIVITYCONVERTDET = 33;

  private static final int LAYOUT_ACTIVITYCOURSEDETAILS = 34;

  private static final int LAYOUT_ACTIVITYCOURSEPLAY = 35;

  private static final int LAYOUT_ACTIVITYCOURSERECOMMEND = 36;

  private static final int LAYOUT_ACTIVITYCOURSEWAREPREVIEW = 37;

  private static final int LAYOUT_ACTIVITYCOURSEWAREPREVIEWLANDSCAPE = 38;

  private static final int LAYOUT_ACTIVITYDESTROYACCOUNT = 39;

  private static final int LAYOUT_ACTIVITYDETAILS = 40;

  private static final int LAYOUT_ACTIVITYDISTRIBUTIONCOURSE = 41;

  private static final int LAYOUT_ACTIVITYDIYSELECTCONFIRM = 42;

  private static final int LAYOUT_ACTIVITYDIYSELECTCOURSEVERSION = 43;

  private static final int LAYOUT_ACTIVITYDIYSELECTGRADE = 44;

  private static final int LAYOUT_ACTIVITYDIYSYNCCOURSE = 45;

  private static final int LAYOUT_ACTIVITYEDPHONE = 46;

  private static final int LAYOUT_ACTIVITYERRORQUESTIONANDFAVORITE = 47;

  private static final int LAYOUT_ACTIVITYEVALUATIONSYSTEMDIFFICULTY = 48;

  private static final int LAYOUT_ACTIVITYEXERCISEANSWER = 49;

  private static final int LAYOUT_ACTIVITYEXERCISERESULT = 50;

  private static final int LAYOUT_ACTIVITYEXERCISERESULTANSWER = 51;

  private static final int LAYOUT_ACTIVITYEXERCISETENRESULT = 52;

  private static final int LAYOUT_ACTIVITYFAVORITE = 53;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 54;

  private static final int LAYOUT_ACTIVITYFOLDERDETAILS = 55;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 56;

  private static final int LAYOUT_ACTIVITYFRAGMENTSEARCH = 57;

  private static final int LAYOUT_ACTIVITYFRAGMENTTOOLBARSEARCH = 58;

  private static final int LAYOUT_ACTIVITYFREECOURSESEARCH = 59;

  private static final int LAYOUT_ACTIVITYFRIENDANDTASK = 60;

  private static final int LAYOUT_ACTIVITYFRIENDHOME = 61;

  private static final int LAYOUT_ACTIVITYFRIENDHOST = 62;

  private static final int LAYOUT_ACTIVITYFRIENDLIST = 63;

  private static final int LAYOUT_ACTIVITYFRIENDUSERINFOEDIT = 64;

  private static final int LAYOUT_ACTIVITYFRIENDS = 65;

  private static final int LAYOUT_ACTIVITYGAMEH5LAYOUT = 66;

  private static final int LAYOUT_ACTIVITYGIVECARD = 67;

  private static final int LAYOUT_ACTIVITYGIVECARDHISTORY = 68;

  private static final int LAYOUT_ACTIVITYGIVECARDHISTORYDETAIL = 69;

  private static final int LAYOUT_ACTIVITYGIVENCOUPONHISTORYDETAIL = 70;

  private static final int LAYOUT_ACTIVITYGUIDEPAGE = 71;

  private static final int LAYOUT_ACTIVITYH5 = 72;

  private static final int LAYOUT_ACTIVITYH5ANDROIDJSLAYOUT = 73;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 74;

  private static final int LAYOUT_ACTIVITYHELPSEARCH = 75;

  private static final int LAYOUT_ACTIVITYHISTORYEVALUATIONREPORTLAYOUT = 76;

  private static final int LAYOUT_ACTIVITYHISTORYEVALUATIONSYSTEMRECORDINGLAYOUT = 77;

  private static final int LAYOUT_ACTIVITYHISTORYEVALUTIONREPORTLAYOUT = 78;

  private static final int LAYOUT_ACTIVITYHISTORYIMPROVESCORERECORDINGLAYOUT = 79;

  private static final int LAYOUT_ACTIVITYHOME = 80;

  private static final int LAYOUT_ACTIVITYHOMEALLBUYCOURSE = 81;

  private static final int LAYOUT_ACTIVITYHOMESYNCCOURSE = 82;

  private static final int LAYOUT_ACTIVITYINPUTNEWADDRESSLAYOUT = 83;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILLAYOUT = 84;

  private static final int LAYOUT_ACTIVITYINTEGRALMALL = 85;

  private static final int LAYOUT_ACTIVITYINVITEFIRENDSCANCODELAYOUT = 86;

  private static final int LAYOUT_ACTIVITYINVITEFRI = 87;

  private static final int LAYOUT_ACTIVITYINVITELAYOUT = 88;

  private static final int LAYOUT_ACTIVITYITEMUPLOADSCREENSHOTDETAIL = 89;

  private static final int LAYOUT_ACTIVITYJIAOJUDETAILSLAYOUT = 90;

  private static final int LAYOUT_ACTIVITYJIAOJUORDERDETAILLAYOUT = 91;

  private static final int LAYOUT_ACTIVITYJIAOJUPAY = 92;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINT = 93;

  private static final int LAYOUT_ACTIVITYKNOWLEDGEPOINTINFO = 94;

  private static final int LAYOUT_ACTIVITYLEARNSEARCH = 95;

  private static final int LAYOUT_ACTIVITYLEARNSUMMARY = 96;

  private static final int LAYOUT_ACTIVITYLEARNINGHOST = 97;

  private static final int LAYOUT_ACTIVITYLEARNINGIMGLEVELLAYOUT = 98;

  private static final int LAYOUT_ACTIVITYLEARNINGRESULT = 99;

  private static final int LAYOUT_ACTIVITYLEVELTRAININGLAYOUT = 100;

  /**
   * Returns a binding for a view inflated from a known layout, or null when the layout id has no
   * local id. Throws when the view has no tag, or when its tag does not name a variant of that
   * layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId yields 0 here and skips straight to the final null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Zero and negative values are treated as "not mapped", which is why local ids start at 1.
    if(localizedLayoutId > 0) {
      // The view's tag records which layout file, and which configuration folder, the view was
      // inflated from. It is what selects among variants that share one local id.
      final Object tag = view.getTag();
      // A mapped layout whose view has no tag cannot be matched to a variant, so this fails loudly
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layout ids come in groups of 50; groups after the second are handled by their own helpers.
      switch((localizedLayoutId - 1) / 50) {
        // Handles local ids 1 to 50. Each id has exactly one layout name. Any tag other than the
        // expected ones throws rather than falling through to another case.
        case 0: {
          switch(localizedLayoutId) {
            case  LAYOUT_ACITIVITYMATCHDEMOLAYOUT: {
              if ("layout/acitivity_match_demo_layout_0".equals(tag)) {
                return new AcitivityMatchDemoLayoutBindingImpl(component, view);
              }
              // The received tag goes into the message so a mismatch between the inflated file and
              // the mapped layout can be seen. The throw also stops execution from falling into
              // the next case.
              throw new IllegalArgumentException(CommonHelper.concat("The tag for acitivity_match_demo_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYACTIVATINGSTUCARD: {
              if ("layout/activity_activating_stucard_0".equals(tag)) {
                return new ActivityActivatingStucardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_activating_stucard is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDBANKCARD: {
              if ("layout/activity_add_bankcard_0".equals(tag)) {
                return new ActivityAddBankcardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_add_bankcard is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDCHILD: {
              if ("layout/activity_add_child_0".equals(tag)) {
                return new ActivityAddChildBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_add_child is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDEDLOCATION: {
              if ("layout/activity_add_ed_location_0".equals(tag)) {
                return new ActivityAddEdLocationBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_add_ed_location is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDFRIENDS: {
              if ("layout/activity_add_friends_0".equals(tag)) {
                return new ActivityAddFriendsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_add_friends is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYADDRESSLISTLAYOUT: {
              if ("layout/activity_address_list_layout_0".equals(tag)) {
                return new ActivityAddressListLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_address_list_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYAGREE: {
              if ("layout/activity_agree_0".equals(tag)) {
                return new ActivityAgreeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_agree is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYALLMYLORDER: {
              if ("layout/activity_allmyl_order_0".equals(tag)) {
                return new ActivityAllmylOrderBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_allmyl_order is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYANSWERDETAILLAYOUT: {
              if ("layout/activity_answer_detail_layout_0".equals(tag)) {
                return new ActivityAnswerDetailLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_answer_detail_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYANSWERFRAGMENTFEEKBACKLAYOUT: {
              if ("layout/activity_answer_fragment_feekback_layout_0".equals(tag)) {
                return new ActivityAnswerFragmentFeekbackLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_answer_fragment_feekback_layout is invalid. Received: ", tag));
            }
            // Two layout folders share this one local id. The tag tells them apart, so each tag
            // string must match its folder exactly.
            case  LAYOUT_ACTIVITYASSESS: {
              // The landscape tag is tested before the portrait one. Each returns a different
              // binding class for the same local id.
              if ("layout-land/activity_assess_0".equals(tag)) {
                return new ActivityAssessBindingLandImpl(component, view);
              }
              if ("layout/activity_assess_0".equals(tag)) {
                return new ActivityAssessBindingImpl(component, view);
              }
              // Reached only when the tag names neither the landscape nor the portrait variant.
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_assess is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYBADGEHOST: {
              if ("layout/activity_badge_host_0".equals(tag)) {
                return new ActivityBadgeHostBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_badge_host is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYBASECUSTOM: {
              if ("layout/activity_base_custom_0".equals(tag)) {
                return new ActivityBaseCustomBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_base_custom is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYBOTTOMTABSETTING: {
              if ("layout/activity_bottom_tab_setting_0".equals(tag)) {
                return new ActivityBottomTabSettingBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_bottom_tab_setting is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCALENDARSELECT: {
              if ("layout/activity_calendar_select_0".equals(tag)) {
                return new ActivityCalendarSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_calendar_select is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCHANGECOURSETYPE: {
              if ("layout/activity_change_course_type_0".equals(tag)) {
                return new ActivityChangeCourseTypeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_change_course_type is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCHARTDEMO: {
              if ("layout/activity_chart_demo_0".equals(tag)) {
                return new ActivityChartDemoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_chart_demo is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCLASSROOM: {
              if ("layout/activity_classroom_0".equals(tag)) {
                return new ActivityClassroomBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_classroom is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCLASSROOMEXAM: {
              if ("layout/activity_classroom_exam_0".equals(tag)) {
                return new ActivityClassroomExamBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_classroom_exam is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCLASSROOMEXAMRESULT: {
              if ("layout/activity_classroom_exam_result_0".equals(tag)) {
                return new ActivityClassroomExamResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_classroom_exam_result is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCLASSROOMHISTORY: {
              if ("layout/activity_classroom_history_0".equals(tag)) {
                return new ActivityClassroomHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_classroom_history is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCLASSROOMVIDEOLIST: {
              if ("layout/activity_classroom_video_list_0".equals(tag)) {
                return new ActivityClassroomVideoListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_classroom_video_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMMONCOURSE: {
              if ("layout/activity_common_course_0".equals(tag)) {
                return new ActivityCommonCourseBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_common_course is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMMONPROBLEM: {
              if ("layout/activity_common_problem_0".equals(tag)) {
                return new ActivityCommonProblemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_common_problem is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMMONPROBLEMDETAILS: {
              if ("layout/activity_common_problem_details_0".equals(tag)) {
                return new ActivityCommonProblemDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_common_problem_details is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMPLAINTDETAIL: {
              if ("layout/activity_complaint_detail_0".equals(tag)) {
                return new ActivityComplaintDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_complaint_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMPLAINTEDIT: {
              if ("layout/activity_complaint_edit_0".equals(tag)) {
                return new ActivityComplaintEditBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_complaint_edit is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMPLAINTHISTORY: {
              if ("layout/activity_complaint_history_0".equals(tag)) {
                return new ActivityComplaintHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_complaint_history is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMPLAINTHOST: {
              if ("layout/activity_complaint_host_0".equals(tag)) {
                return new ActivityComplaintHostBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_complaint_host is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOMPLAINTREASONSELECT: {
              if ("layout/activity_complaint_reason_select_0".equals(tag)) {
                return new ActivityComplaintReasonSelectBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_complaint_reason_select is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCONFIRMPHOTO: {
              if ("layout/activity_confirm_photo_0".equals(tag)) {
                return new ActivityConfirmPhotoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_confirm_photo is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCONVERTDET: {
              if ("layout/activity_convert_det_0".equals(tag)) {
                return new ActivityConvertDetBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_convert_det is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOURSEDETAILS: {
              if ("layout/activity_course_details_0".equals(tag)) {
                return new ActivityCourseDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_course_details is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOURSEPLAY: {
              if ("layout/activity_course_play_0".equals(tag)) {
                return new ActivityCoursePlayBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_course_play is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOURSERECOMMEND: {
              if ("layout/activity_course_recommend_0".equals(tag)) {
                return new ActivityCourseRecommendBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_course_recommend is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOURSEWAREPREVIEW: {
              if ("layout/activity_courseware_preview_0".equals(tag)) {
                return new ActivityCoursewarePreviewBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_courseware_preview is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYCOURSEWAREPREVIEWLANDSCAPE: {
              if ("layout/activity_courseware_preview_landscape_0".equals(tag)) {
                return new ActivityCoursewarePreviewLandscapeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_courseware_preview_landscape is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDESTROYACCOUNT: {
              if ("layout/activity_destroy_account_0".equals(tag)) {
                return new ActivityDestroyAccountBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_destroy_account is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDETAILS: {
              if ("layout/activity_details_0".equals(tag)) {
                return new ActivityDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_details is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDISTRIBUTIONCOURSE: {
              if ("layout/activity_distribution_course_0".equals(tag)) {
                return new ActivityDistributionCourseBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_distribution_course is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDIYSELECTCONFIRM: {
              if ("layout/activity_diy_select_confirm_0".equals(tag)) {
                return new ActivityDiySelectConfirmBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_diy_select_confirm is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDIYSELECTCOURSEVERSION: {
              if ("layout/activity_diy_select_course_version_0".equals(tag)) {
                return new ActivityDiySelectCourseVersionBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_diy_select_course_version is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDIYSELECTGRADE: {
              if ("layout/activity_diy_select_grade_0".equals(tag)) {
                return new ActivityDiySelectGradeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_diy_select_grade is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYDIYSYNCCOURSE: {
              if ("layout/activity_diy_sync_course_0".equals(tag)) {
                return new ActivityDiySyncCourseBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_diy_sync_course is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEDPHONE: {
              if ("layout/activity_ed_phone_0".equals(tag)) {
                return new ActivityEdPhoneBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_ed_phone is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYERRORQUESTIONANDFAVORITE: {
              if ("layout/activity_error_question_and_favorite_0".equals(tag)) {
                return new ActivityErrorQuestionAndFavoriteBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_error_question_and_favorite is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEVALUATIONSYSTEMDIFFICULTY: {
              if ("layout/activity_evaluation_system_difficulty_0".equals(tag)) {
                return new ActivityEvaluationSystemDifficultyBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_evaluation_system_difficulty is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXERCISEANSWER: {
              if ("layout/activity_exercise_answer_0".equals(tag)) {
                return new ActivityExerciseAnswerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_exercise_answer is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXERCISERESULT: {
              if ("layout/activity_exercise_result_0".equals(tag)) {
                return new ActivityExerciseResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_exercise_result is invalid. Received: ", tag));
            }
          }
          // Reached only if a local id in 1 to 50 has no case above. It then drops to the final
          // null return instead of throwing.
          break;
        }
        // Handles local ids 51 to 100.
        case 1: {
          switch(localizedLayoutId) {
            // 51 is the first id of this group. It must not be listed under case 0, where (51 - 1)
            // / 50 would never send it.
            case  LAYOUT_ACTIVITYEXERCISERESULTANSWER: {
              if ("layout/activity_exercise_result_answer_0".equals(tag)) {
                return new ActivityExerciseResultAnswerBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_exercise_result_answer is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYEXERCISETENRESULT: {
              if ("layout/activity_exercise_ten_result_0".equals(tag)) {
                return new ActivityExerciseTenResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_exercise_ten_result is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFAVORITE: {
              if ("layout/activity_favorite_0".equals(tag)) {
                return new ActivityFavoriteBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_favorite is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFEEDBACK: {
              if ("layout/activity_feedback_0".equals(tag)) {
                return new ActivityFeedbackBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_feedback is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFOLDERDETAILS: {
              if ("layout/activity_folder_details_0".equals(tag)) {
                return new ActivityFolderDetailsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_folder_details is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFORGETPWD: {
              if ("layout/activity_forget_pwd_0".equals(tag)) {
                return new ActivityForgetPwdBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_forget_pwd is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFRAGMENTSEARCH: {
              if ("layout/activity_fragment_search_0".equals(tag)) {
                return new ActivityFragmentSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_fragment_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFRAGMENTTOOLBARSEARCH: {
              if ("layout/activity_fragment_toolbar_search_0".equals(tag)) {
                return new ActivityFragmentToolbarSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_fragment_toolbar_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFREECOURSESEARCH: {
              if ("layout/activity_free_course_search_0".equals(tag)) {
                return new ActivityFreeCourseSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_free_course_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFRIENDANDTASK: {
              if ("layout/activity_friend_and_task_0".equals(tag)) {
                return new ActivityFriendAndTaskBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_friend_and_task is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFRIENDHOME: {
              if ("layout/activity_friend_home_0".equals(tag)) {
                return new ActivityFriendHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_friend_home is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFRIENDHOST: {
              if ("layout/activity_friend_host_0".equals(tag)) {
                return new ActivityFriendHostBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_friend_host is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFRIENDLIST: {
              if ("layout/activity_friend_list_0".equals(tag)) {
                return new ActivityFriendListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_friend_list is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFRIENDUSERINFOEDIT: {
              if ("layout/activity_friend_user_info_edit_0".equals(tag)) {
                return new ActivityFriendUserInfoEditBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_friend_user_info_edit is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYFRIENDS: {
              if ("layout/activity_friends_0".equals(tag)) {
                return new ActivityFriendsBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_friends is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGAMEH5LAYOUT: {
              if ("layout/activity_game_h5_layout_0".equals(tag)) {
                return new ActivityGameH5LayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_game_h5_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGIVECARD: {
              if ("layout/activity_give_card_0".equals(tag)) {
                return new ActivityGiveCardBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_give_card is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGIVECARDHISTORY: {
              if ("layout/activity_give_card_history_0".equals(tag)) {
                return new ActivityGiveCardHistoryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_give_card_history is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGIVECARDHISTORYDETAIL: {
              if ("layout/activity_give_card_history_detail_0".equals(tag)) {
                return new ActivityGiveCardHistoryDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_give_card_history_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGIVENCOUPONHISTORYDETAIL: {
              if ("layout/activity_given_coupon_history_detail_0".equals(tag)) {
                return new ActivityGivenCouponHistoryDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_given_coupon_history_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYGUIDEPAGE: {
              if ("layout/activity_guide_page_0".equals(tag)) {
                return new ActivityGuidePageBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_guide_page is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYH5: {
              if ("layout/activity_h5_0".equals(tag)) {
                return new ActivityH5BindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_h5 is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYH5ANDROIDJSLAYOUT: {
              if ("layout/activity_h5_android_js_layout_0".equals(tag)) {
                return new ActivityH5AndroidJsLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_h5_android_js_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHELPCENTER: {
              if ("layout/activity_help_center_0".equals(tag)) {
                return new ActivityHelpCenterBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_help_center is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHELPSEARCH: {
              if ("layout/activity_help_search_0".equals(tag)) {
                return new ActivityHelpSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_help_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHISTORYEVALUATIONREPORTLAYOUT: {
              if ("layout/activity_history_evaluation_report_layout_0".equals(tag)) {
                return new ActivityHistoryEvaluationReportLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_history_evaluation_report_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHISTORYEVALUATIONSYSTEMRECORDINGLAYOUT: {
              if ("layout/activity_history_evaluation_system_recording_layout_0".equals(tag)) {
                return new ActivityHistoryEvaluationSystemRecordingLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_history_evaluation_system_recording_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHISTORYEVALUTIONREPORTLAYOUT: {
              if ("layout/activity_history_evalution_report_layout_0".equals(tag)) {
                return new ActivityHistoryEvalutionReportLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_history_evalution_report_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHISTORYIMPROVESCORERECORDINGLAYOUT: {
              if ("layout/activity_history_improve_score_recording_layout_0".equals(tag)) {
                return new ActivityHistoryImproveScoreRecordingLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_history_improve_score_recording_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHOME: {
              if ("layout/activity_home_0".equals(tag)) {
                return new ActivityHomeBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_home is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHOMEALLBUYCOURSE: {
              if ("layout/activity_home_all_buy_course_0".equals(tag)) {
                return new ActivityHomeAllBuyCourseBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_home_all_buy_course is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYHOMESYNCCOURSE: {
              if ("layout/activity_home_sync_course_0".equals(tag)) {
                return new ActivityHomeSyncCourseBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_home_sync_course is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYINPUTNEWADDRESSLAYOUT: {
              if ("layout/activity_input_new_address_layout_0".equals(tag)) {
                return new ActivityInputNewAddressLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_input_new_address_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYINTEGRALDETAILLAYOUT: {
              if ("layout/activity_integral_detail_layout_0".equals(tag)) {
                return new ActivityIntegralDetailLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_integral_detail_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYINTEGRALMALL: {
              if ("layout/activity_integral_mall_0".equals(tag)) {
                return new ActivityIntegralMallBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_integral_mall is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYINVITEFIRENDSCANCODELAYOUT: {
              if ("layout/activity_invite_firend_scan_code_layout_0".equals(tag)) {
                return new ActivityInviteFirendScanCodeLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_invite_firend_scan_code_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYINVITEFRI: {
              if ("layout/activity_invite_fri_0".equals(tag)) {
                return new ActivityInviteFriBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_invite_fri is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYINVITELAYOUT: {
              if ("layout/activity_invite_layout_0".equals(tag)) {
                return new ActivityInviteLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_invite_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYITEMUPLOADSCREENSHOTDETAIL: {
              if ("layout/activity_item_upload_screen_shot_detail_0".equals(tag)) {
                return new ActivityItemUploadScreenShotDetailBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_item_upload_screen_shot_detail is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYJIAOJUDETAILSLAYOUT: {
              if ("layout/activity_jiaoju_details_layout_0".equals(tag)) {
                return new ActivityJiaojuDetailsLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_jiaoju_details_layout is invalid. Received: ", tag));
            }
            // The tag and message keep the double underscore from the layout file name, while the
            // constant and the class name drop it. The tag string must match the file, not the
            // constant.
            case  LAYOUT_ACTIVITYJIAOJUORDERDETAILLAYOUT: {
              if ("layout/activity_jiaoju_order__detail_layout_0".equals(tag)) {
                return new ActivityJiaojuOrderDetailLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_jiaoju_order__detail_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYJIAOJUPAY: {
              if ("layout/activity_jiaoju_pay_0".equals(tag)) {
                return new ActivityJiaojuPayBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_jiaoju_pay is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYKNOWLEDGEPOINT: {
              if ("layout/activity_knowledge_point_0".equals(tag)) {
                return new ActivityKnowledgePointBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_knowledge_point is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYKNOWLEDGEPOINTINFO: {
              if ("layout/activity_knowledge_point_info_0".equals(tag)) {
                return new ActivityKnowledgePointInfoBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_knowledge_point_info is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLEARNSEARCH: {
              if ("layout/activity_learn_search_0".equals(tag)) {
                return new ActivityLearnSearchBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_learn_search is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLEARNSUMMARY: {
              if ("layout/activity_learn_summary_0".equals(tag)) {
                return new ActivityLearnSummaryBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_learn_summary is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLEARNINGHOST: {
              if ("layout/activity_learning_host_0".equals(tag)) {
                return new ActivityLearningHostBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_learning_host is invalid. Received: ", tag));
            }
            case  LAYOUT_ACTIVITYLEARNINGIMGLEVELLAYOUT: {
              if ("layout/activity_learning_img_level_layout_0".equals(tag)) {
                return new ActivityLearningImgLevelLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_learning_img_level_layout is invalid. Received: ", tag));
            }
            // Two layout folders share this local id. As with activity_assess, the landscape tag
            // is tested first, and each variant has its own binding class.
            case  LAYOUT_ACTIVITYLEARNINGRESULT: {
              if ("layout-land/activity_learning_result_0".equals(tag)) {
                return new ActivityLearningResultBindingLandImpl(component, view);
              }
              if ("layout/activity_learning_result_0".equals(tag)) {
                return new ActivityLearningResultBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_learning_result is invalid. Received: ", tag));
            }
            // Id 100 is still in this group, since (100 - 1) / 50 = 1.
            case  LAYOUT_ACTIVITYLEVELTRAININGLAYOUT: {
              if ("layout/activity_level_training_layout_0".equals(tag)) {
                return new ActivityLevelTrainingLayoutBindingImpl(component, view);
              }
              throw new IllegalArgumentException(CommonHelper.concat("The tag for activity_level_training_layout is invalid. Received: ", tag));
            }
          }
          // Reached only if a local id in 51 to 100 has no case above. It then returns null rather
          // than throwing.
          break;
        }
        // Ids 101 to 150. From this group on, each group of 50 is handled by its own helper, which
        // gets the already-checked non-null tag.
        case 2: {
          return createActivityLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Ids 151 to 200. Groups 3 to 16 each go to one helper, and a helper's range must match
          // (id - 1) / 50 for its group.
          return createBindingForIds151To200(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return createBindingForIds201To250(component, view, localizedLayoutId, tag);
        }
        case 5: {
          // Ids 251 to 300.
          return createLayoutBinding(component, view, localizedLayoutId, tag);
        }
        case 6: {
          return createBindingForIds301To350(component, view, localizedLayoutId, tag);
        }
        case 7: {
          return createBindingForIds351To400(component, view, localizedLayoutId, tag);
        }
        case 8: {
          // Ids 401 to 450.
          return bindLayoutByTag(component, view, localizedLayoutId, tag);
        }
        case 9: {
          // Ids 451 to 500.
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
        case 10: {
          // Ids 501 to 550.
          return createBinding(component, view, localizedLayoutId, tag);
        }
        case 11: {
          return createBindingForIds551To600(component, view, localizedLayoutId, tag);
        }
        case 12: {
          // Ids 601 to 650.
          return createBindingForLayoutId(component, view, localizedLayoutId, tag);
        }
        case 13: {
          // Ids 651 to 700.
          return createBindingForLayout(component, view, localizedLayoutId, tag);
        }
        case 14: {
          return createBindingForIds701To750(component, view, localizedLayoutId, tag);
        }
        case 15: {
          return createBindingForIds751To800(component, view, localizedLayoutId, tag);
        }
        case 16: {
          // Ids 801 to 850. This is the last group dispatched, so any local id above 850 gets
          // null.
          return createViewLayoutBinding(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null means the layout id is not mapped, or its local id falls in no handled group. Callers
    // receive null instead of an exception.
    return null;
  }

}
