package com.raldezo.dividedroad;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.FragmentTrainRecordBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentUpdatePwdBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentUserCardAnswerLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentUserCenterBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentUserStarAnswerLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentViewpagerBindingImpl;
import com.raldezo.dividedroad.databinding.GuideMatchGuideBindingImpl;
import com.raldezo.dividedroad.databinding.GuideParadiseDialogBindingImpl;
import com.raldezo.dividedroad.databinding.HeadHomeTagFragmentLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.HeadPlanLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.HeadPointsSchemeLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.HeadUploadScreenShotDetailBindingImpl;
import com.raldezo.dividedroad.databinding.HeadWordPairLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.InAnswerAnalyzeBindingImpl;
import com.raldezo.dividedroad.databinding.IncludeHomePageBannerMenuBindingImpl;
import com.raldezo.dividedroad.databinding.IncludeMineBadgeBindingImpl;
import com.raldezo.dividedroad.databinding.IncludeTrainQuestionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemAllCourseFragmentBindingImpl;
import com.raldezo.dividedroad.databinding.ItemAllUploadScreenshotRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ItemAnserChallengeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemAnswerAccuracyBindingImpl;
import com.raldezo.dividedroad.databinding.ItemAnswerBindingImpl;
import com.raldezo.dividedroad.databinding.ItemAssessBindingImpl;
import com.raldezo.dividedroad.databinding.ItemAssessBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemBookGalleryBindingImpl;
import com.raldezo.dividedroad.databinding.ItemChapterNameListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemColourfulTypeSelectBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCompetitionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCompetitionBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemComplaintReasonRootNodeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemComplaintReasonSecondNodeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCouponBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseCarBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseCouponBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseDetailBookBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseFavourBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseGalleryBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseOrderBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseRecordLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseStartStudyBindingImpl;
import com.raldezo.dividedroad.databinding.ItemCourseStartStudySubBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDailyBonusBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogAnswerCardBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogCollectBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoChallengeInfoBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoChanllengeListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoPracticeTopicInfoBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoPracticeTopicListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoTenTopicInfoBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoTenTopicListBindingImpl;

/**
 * Maps layout ids to ViewDataBinding instances. The internal layout ids used here run from 501 to
 * 550, and each one matches a case in createBinding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are layout ids and values are internal layout ids. SparseIntArray.get returns 0 for a
   * missing key, so 0 means "not a data-binding layout". The internal ids start at 501 so they
   * never collide with that default. The 806 is only an initial capacity, not a limit.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(806);

  /**
   * Internal ids must stay unique and positive, because getDataBinder treats any value above 0 as
   * a known layout. Changing one of these values also changes which case createBinding takes.
   */
  private static final int LAYOUT_FRAGMENTTRAINRECORD = 501;

  private static final int LAYOUT_FRAGMENTUPDATEPWD = 502;

  private static final int LAYOUT_FRAGMENTUSERCARDANSWERLAYOUT = 503;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 504;

  private static final int LAYOUT_FRAGMENTUSERSTARANSWERLAYOUT = 505;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 506;

  private static final int LAYOUT_GUIDEMATCHGUIDE = 507;

  private static final int LAYOUT_GUIDEPARADISEDIALOG = 508;

  private static final int LAYOUT_HEADHOMETAGFRAGMENTLAYOUT = 509;

  private static final int LAYOUT_HEADPLANLAYOUT = 510;

  private static final int LAYOUT_HEADPOINTSSCHEMELAYOUT = 511;

  private static final int LAYOUT_HEADUPLOADSCREENSHOTDETAIL = 512;

  private static final int LAYOUT_HEADWORDPAIRLAYOUT = 513;

  private static final int LAYOUT_INANSWERANALYZE = 514;

  private static final int LAYOUT_INCLUDEHOMEPAGEBANNERMENU = 515;

  private static final int LAYOUT_INCLUDEMINEBADGE = 516;

  private static final int LAYOUT_INCLUDETRAINQUESTION = 517;

  private static final int LAYOUT_ITEMALLCOURSEFRAGMENT = 518;

  private static final int LAYOUT_ITEMALLUPLOADSCREENSHOTRECORD = 519;

  private static final int LAYOUT_ITEMANSERCHALLENGE = 520;

  private static final int LAYOUT_ITEMANSWER = 521;

  private static final int LAYOUT_ITEMANSWERACCURACY = 522;

  private static final int LAYOUT_ITEMASSESS = 523;

  private static final int LAYOUT_ITEMBOOKGALLERY = 524;

  private static final int LAYOUT_ITEMCHAPTERNAMELIST = 525;

  private static final int LAYOUT_ITEMCOLOURFULTYPESELECT = 526;

  private static final int LAYOUT_ITEMCOMPETITION = 527;

  private static final int LAYOUT_ITEMCOMPLAINTREASONROOTNODE = 528;

  private static final int LAYOUT_ITEMCOMPLAINTREASONSECONDNODE = 529;

  private static final int LAYOUT_ITEMCOUPON = 530;

  private static final int LAYOUT_ITEMCOURSECAR = 531;

  private static final int LAYOUT_ITEMCOURSECOUPON = 532;

  private static final int LAYOUT_ITEMCOURSEDETAILBOOK = 533;

  private static final int LAYOUT_ITEMCOURSEFAVOUR = 534;

  private static final int LAYOUT_ITEMCOURSEGALLERY = 535;

  private static final int LAYOUT_ITEMCOURSEORDER = 536;

  private static final int LAYOUT_ITEMCOURSERECORD = 537;

  private static final int LAYOUT_ITEMCOURSERECORDLAYOUT = 538;

  private static final int LAYOUT_ITEMCOURSESTARTSTUDY = 539;

  private static final int LAYOUT_ITEMCOURSESTARTSTUDYSUB = 540;

  private static final int LAYOUT_ITEMDAILYBONUS = 541;

  private static final int LAYOUT_ITEMDIALOGANSWERCARD = 542;

  private static final int LAYOUT_ITEMDIALOGCOLLECT = 543;

  private static final int LAYOUT_ITEMDIALOGEXELEARNINFO = 544;

  private static final int LAYOUT_ITEMDIALOGEXELEARNINFOCHALLENGEINFO = 545;

  private static final int LAYOUT_ITEMDIALOGEXELEARNINFOCHANLLENGELIST = 546;

  private static final int LAYOUT_ITEMDIALOGEXELEARNINFOPRACTICETOPICINFO = 547;

  private static final int LAYOUT_ITEMDIALOGEXELEARNINFOPRACTICETOPICLIST = 548;

  private static final int LAYOUT_ITEMDIALOGEXELEARNINFOTENTOPICINFO = 549;

  private static final int LAYOUT_ITEMDIALOGEXELEARNINFOTENTOPICLIST = 550;

  /**
   * Always returns null. For a known layout it first requires the root view to carry a tag. For an
   * unknown layout it returns null without touching the views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, which avoids an
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // The result is 0 when layoutId is not in layoutIds. In that case the tag check is skipped.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Any other views in the array are ignored.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose root view has no tag is rejected with a RuntimeException rather
        // than falling through to null.
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a layout tag string to an id. Both a null tag and an unknown tag give 0, the same
   * "not found" value that layoutIds uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup goes through a boxed Integer so a missing key shows up as null. Unboxing that
    // null directly would throw a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  // Creates the binding for internal layout ids 501-550 after checking the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // Each case accepts only the exact tag strings listed for it. A wrong tag for a known id
    // throws IllegalArgumentException, and the message includes the received value through
    // CommonHelper.concatWithObject. An id outside 501-550 matches no case and reaches the null
    // return.
    switch(localizedLayoutId) {
      case  LAYOUT_FRAGMENTTRAINRECORD: {
        // The constant string goes first in the equals call, so a null tag compares false and then
        // reaches the throw instead of causing a NullPointerException.
        if ("layout/fragment_train_record_0".equals(tag)) {
          return new FragmentTrainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_train_record is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUPDATEPWD: {
        if ("layout/fragment_update_pwd_0".equals(tag)) {
          return new FragmentUpdatePwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_update_pwd is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUSERCARDANSWERLAYOUT: {
        if ("layout/fragment_user_card_answer_layout_0".equals(tag)) {
          return new FragmentUserCardAnswerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_user_card_answer_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUSERCENTER: {
        if ("layout/fragment_user_center_0".equals(tag)) {
          return new FragmentUserCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_user_center is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTUSERSTARANSWERLAYOUT: {
        if ("layout/fragment_user_star_answer_layout_0".equals(tag)) {
          return new FragmentUserStarAnswerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_user_star_answer_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_FRAGMENTVIEWPAGER: {
        if ("layout/fragment_viewpager_0".equals(tag)) {
          return new FragmentViewpagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_viewpager is invalid. Received: ", tag));
      }
      case  LAYOUT_GUIDEMATCHGUIDE: {
        if ("layout/guide_match_guide_0".equals(tag)) {
          return new GuideMatchGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for guide_match_guide is invalid. Received: ", tag));
      }
      case  LAYOUT_GUIDEPARADISEDIALOG: {
        if ("layout/guide_paradise_dialog_0".equals(tag)) {
          return new GuideParadiseDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for guide_paradise_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADHOMETAGFRAGMENTLAYOUT: {
        if ("layout/head_home_tag_fragment_layout_0".equals(tag)) {
          return new HeadHomeTagFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for head_home_tag_fragment_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADPLANLAYOUT: {
        if ("layout/head_plan_layout_0".equals(tag)) {
          return new HeadPlanLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for head_plan_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADPOINTSSCHEMELAYOUT: {
        if ("layout/head_points_scheme_layout_0".equals(tag)) {
          return new HeadPointsSchemeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for head_points_scheme_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADUPLOADSCREENSHOTDETAIL: {
        if ("layout/head_upload_screen_shot_detail_0".equals(tag)) {
          return new HeadUploadScreenShotDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for head_upload_screen_shot_detail is invalid. Received: ", tag));
      }
      case  LAYOUT_HEADWORDPAIRLAYOUT: {
        if ("layout/head_word_pair_layout_0".equals(tag)) {
          return new HeadWordPairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for head_word_pair_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_INANSWERANALYZE: {
        if ("layout/in_answer_analyze_0".equals(tag)) {
          return new InAnswerAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for in_answer_analyze is invalid. Received: ", tag));
      }
      case  LAYOUT_INCLUDEHOMEPAGEBANNERMENU: {
        if ("layout/include_home_page_banner_menu_0".equals(tag)) {
          return new IncludeHomePageBannerMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for include_home_page_banner_menu is invalid. Received: ", tag));
      }
      case  LAYOUT_INCLUDEMINEBADGE: {
        if ("layout/include_mine_badge_0".equals(tag)) {
          return new IncludeMineBadgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for include_mine_badge is invalid. Received: ", tag));
      }
      case  LAYOUT_INCLUDETRAINQUESTION: {
        if ("layout/include_train_question_0".equals(tag)) {
          return new IncludeTrainQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for include_train_question is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMALLCOURSEFRAGMENT: {
        if ("layout/item_all_course_fragment_0".equals(tag)) {
          return new ItemAllCourseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_all_course_fragment is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMALLUPLOADSCREENSHOTRECORD: {
        if ("layout/item_all_upload_screenshot_record_0".equals(tag)) {
          return new ItemAllUploadScreenshotRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_all_upload_screenshot_record is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMANSERCHALLENGE: {
        if ("layout/item_anser_challenge_0".equals(tag)) {
          return new ItemAnserChallengeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_anser_challenge is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMANSWER: {
        if ("layout/item_answer_0".equals(tag)) {
          return new ItemAnswerBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_answer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMANSWERACCURACY: {
        if ("layout/item_answer_accuracy_0".equals(tag)) {
          return new ItemAnswerAccuracyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_answer_accuracy is invalid. Received: ", tag));
      }
      // This layout has two tag variants, and each builds a different binding class:
      // "layout-land/..." builds ItemAssessBindingLandImpl and "layout/..." builds
      // ItemAssessBindingImpl. The two strings never both match, so the order of the checks does
      // not change the result.
      case  LAYOUT_ITEMASSESS: {
        // If this tag check is removed, views tagged "layout-land/item_assess_0" will throw
        // instead of binding.
        if ("layout-land/item_assess_0".equals(tag)) {
          return new ItemAssessBindingLandImpl(component, view);
        }
        if ("layout/item_assess_0".equals(tag)) {
          return new ItemAssessBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_assess is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMBOOKGALLERY: {
        if ("layout/item_book_gallery_0".equals(tag)) {
          return new ItemBookGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_book_gallery is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCHAPTERNAMELIST: {
        if ("layout/item_chapter_name_list_0".equals(tag)) {
          return new ItemChapterNameListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_chapter_name_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOLOURFULTYPESELECT: {
        if ("layout/item_colourful_type_select_0".equals(tag)) {
          return new ItemColourfulTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_colourful_type_select is invalid. Received: ", tag));
      }
      // Like the item_assess case, this case accepts both a "layout/" tag and a "layout-land/"
      // tag, with a separate binding class for each. Here the plain variant is checked first.
      // Because each test is an exact match, the order has no effect.
      case  LAYOUT_ITEMCOMPETITION: {
        if ("layout/item_competition_0".equals(tag)) {
          return new ItemCompetitionBindingImpl(component, view);
        }
        // Without this branch, views tagged "layout-land/item_competition_0" would get the
        // IllegalArgumentException below.
        if ("layout-land/item_competition_0".equals(tag)) {
          return new ItemCompetitionBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_competition is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMPLAINTREASONROOTNODE: {
        if ("layout/item_complaint_reason_root_node_0".equals(tag)) {
          return new ItemComplaintReasonRootNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_complaint_reason_root_node is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOMPLAINTREASONSECONDNODE: {
        if ("layout/item_complaint_reason_second_node_0".equals(tag)) {
          return new ItemComplaintReasonSecondNodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_complaint_reason_second_node is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOUPON: {
        if ("layout/item_coupon_0".equals(tag)) {
          return new ItemCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_coupon is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSECAR: {
        if ("layout/item_course_car_0".equals(tag)) {
          return new ItemCourseCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_car is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSECOUPON: {
        if ("layout/item_course_coupon_0".equals(tag)) {
          return new ItemCourseCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_coupon is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSEDETAILBOOK: {
        if ("layout/item_course_detail_book_0".equals(tag)) {
          return new ItemCourseDetailBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_detail_book is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSEFAVOUR: {
        if ("layout/item_course_favour_0".equals(tag)) {
          return new ItemCourseFavourBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_favour is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSEGALLERY: {
        if ("layout/item_course_gallery_0".equals(tag)) {
          return new ItemCourseGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_gallery is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSEORDER: {
        if ("layout/item_course_order_0".equals(tag)) {
          return new ItemCourseOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_order is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSERECORD: {
        if ("layout/item_course_record_0".equals(tag)) {
          return new ItemCourseRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_record is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSERECORDLAYOUT: {
        if ("layout/item_course_record_layout_0".equals(tag)) {
          return new ItemCourseRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_record_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSESTARTSTUDY: {
        if ("layout/item_course_start_study_0".equals(tag)) {
          return new ItemCourseStartStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_start_study is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMCOURSESTARTSTUDYSUB: {
        if ("layout/item_course_start_study_sub_0".equals(tag)) {
          return new ItemCourseStartStudySubBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_course_start_study_sub is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDAILYBONUS: {
        if ("layout/item_daily_bonus_0".equals(tag)) {
          return new ItemDailyBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_daily_bonus is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGANSWERCARD: {
        if ("layout/item_dialog_answer_card_0".equals(tag)) {
          return new ItemDialogAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_answer_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGCOLLECT: {
        if ("layout/item_dialog_collect_0".equals(tag)) {
          return new ItemDialogCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_collect is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGEXELEARNINFO: {
        if ("layout/item_dialog_exe_learn_info_0".equals(tag)) {
          return new ItemDialogExeLearnInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_exe_learn_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGEXELEARNINFOCHALLENGEINFO: {
        if ("layout/item_dialog_exe_learn_info_challenge_info_0".equals(tag)) {
          return new ItemDialogExeLearnInfoChallengeInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_exe_learn_info_challenge_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGEXELEARNINFOCHANLLENGELIST: {
        if ("layout/item_dialog_exe_learn_info_chanllenge_list_0".equals(tag)) {
          return new ItemDialogExeLearnInfoChanllengeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_exe_learn_info_chanllenge_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGEXELEARNINFOPRACTICETOPICINFO: {
        if ("layout/item_dialog_exe_learn_info_practice_topic_info_0".equals(tag)) {
          return new ItemDialogExeLearnInfoPracticeTopicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_exe_learn_info_practice_topic_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGEXELEARNINFOPRACTICETOPICLIST: {
        if ("layout/item_dialog_exe_learn_info_practice_topic_list_0".equals(tag)) {
          return new ItemDialogExeLearnInfoPracticeTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_exe_learn_info_practice_topic_list is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGEXELEARNINFOTENTOPICINFO: {
        if ("layout/item_dialog_exe_learn_info_ten_topic_info_0".equals(tag)) {
          return new ItemDialogExeLearnInfoTenTopicInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_exe_learn_info_ten_topic_info is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMDIALOGEXELEARNINFOTENTOPICLIST: {
        if ("layout/item_dialog_exe_learn_info_ten_topic_list_0".equals(tag)) {
          return new ItemDialogExeLearnInfoTenTopicListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for item_dialog_exe_learn_info_ten_topic_list is invalid. Received: ", tag));
      }
    }
    // This is reached only when localizedLayoutId matches no case. Every matching case either
    // returns a binding or throws.
    return null;
  }

}
