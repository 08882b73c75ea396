package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.databinding.ActivityLocationBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLocationManageBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLoginBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLoginNewBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityLoginNewBindingSw600dpImpl;
import com.raldezo.dividedroad.databinding.ActivityLoginToolbarBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMallDetailsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMallHomeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMallOrderPayLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMallPayLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMallSearchActvityBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMatchDemoCompleteLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMatchingScoreLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMembershipBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMembershipHistoryBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMineBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMyIntegralBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityMyStudyCardListBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityNetUnavailableBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityNewDetailsLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityNewStudyLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityNextStepBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityOrderBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityOrderDetailsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityOrderNewBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityOrderResultBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityOtherOrderCreateBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityOtherOrderResultBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityPersonalityIntroductionBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityPersonalityIntroductionBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivityPersonalizedBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityPointsSchemeLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityPolicyAgreementBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityPracticeDataDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityPracticeRecordsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityPrivacyPolicyLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityPrizeRankBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityProjectionScreenBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityRangCalendarBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityReadingPracticeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityReadingPracticeBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivityRealNameBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityRecommendCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityRedeemCodeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityRemindCalendarBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityRemindCourseSelectorBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityRemindDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityRightsCoinHostBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityRobotCustomerServiceBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityScaleLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityScaleLoginLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySearchInvitePeopleLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySearchResultByDateBindingImpl;
import com.raldezo.dividedroad.databinding.ViewSpeedreadLoadingBindingImpl;
import com.raldezo.dividedroad.databinding.ViewSpeedreadLoadingBindingLandImpl;
import com.raldezo.dividedroad.databinding.ViewTitleBindingImpl;
import com.raldezo.dividedroad.databinding.ViewVideoGoChallengeBindingImpl;
import com.raldezo.dividedroad.databinding.ViewVideoLoadingBindingImpl;
import com.raldezo.dividedroad.databinding.ViewVideoNextPlayBindingImpl;
import com.raldezo.dividedroad.databinding.ViewVideoNoBuyBindingImpl;

// Maps layout ids and their root view tags to the generated view binding classes.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Bindings for the view_* layouts with ids 801 to 806; null for any other id.
  public final ViewDataBinding getViewLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    ViewDataBinding retBinding = null;
    switch(layoutId) {
      case 801: {
        // The tag must match this string exactly, so a null tag or one with any other folder
        // prefix skips this branch. The same holds for every tag check below.
        if ("layout/view_speedread_loading_0".equals(tag)) {
          retBinding = new ViewSpeedreadLoadingBindingImpl(component, view);
          // This break leaves the switch, not just the if, so retBinding keeps this binding and is
          // returned at the end.
          break;
        }
        // This case has two layout variants. The landscape tag gets its own binding class, and the
        // portrait and landscape tags can never both match.
        if ("layout-land/view_speedread_loading_0".equals(tag)) {
          retBinding = new ViewSpeedreadLoadingBindingLandImpl(component, view);
          break;
        }
        // A known id whose tag matches no variant throws instead of returning null. Null is kept
        // for ids this method does not handle.
        throw new IllegalArgumentException("The tag for view_speedread_loading is invalid. Received: " + tag);
      }
      case 802: {
        // This layout has only one variant, so any other tag, including null, throws.
        if ("layout/view_title_0".equals(tag)) {
          retBinding = new ViewTitleBindingImpl(component, view);
          break;
        }
        throw new IllegalArgumentException("The tag for view_title is invalid. Received: " + tag);
      }
      case 803: {
        if ("layout/view_video_go_challenge_0".equals(tag)) {
          retBinding = new ViewVideoGoChallengeBindingImpl(component, view);
          break;
        }
        throw new IllegalArgumentException("The tag for view_video_go_challenge is invalid. Received: " + tag);
      }
      case 804: {
        if ("layout/view_video_loading_0".equals(tag)) {
          retBinding = new ViewVideoLoadingBindingImpl(component, view);
          break;
        }
        throw new IllegalArgumentException("The tag for view_video_loading is invalid. Received: " + tag);
      }
      case 805: {
        if ("layout/view_video_next_play_0".equals(tag)) {
          retBinding = new ViewVideoNextPlayBindingImpl(component, view);
          break;
        }
        throw new IllegalArgumentException("The tag for view_video_next_play is invalid. Received: " + tag);
      }
      case 806: {
        if ("layout/view_video_no_buy_0".equals(tag)) {
          retBinding = new ViewVideoNoBuyBindingImpl(component, view);
          break;
        }
        throw new IllegalArgumentException("The tag for view_video_no_buy is invalid. Received: " + tag);
      }
    }
    // This stays null only when layoutId is outside 801 to 806. Every known id either sets a
    // binding or throws.
    return retBinding;
  }

  // Bindings for the activity layouts with ids 101 to 150; null for any other id.
  public final ViewDataBinding getActivityLayoutBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case returns directly, so no break is needed. Control only falls out of the switch for
    // ids without a case.
    switch(layoutId) {
        case  101: {
          // Only the plain layout folder is accepted here. The same view inflated from another
          // folder would throw below.
          if ("layout/activity_location_0".equals(tag)) {
              return new ActivityLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/activity_location_manage_0".equals(tag)) {
              return new ActivityLocationManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_location_manage is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/activity_login_0".equals(tag)) {
              return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/activity_login_new_0".equals(tag)) {
              return new ActivityLoginNewBindingImpl(component, view);
          }
          // On wide screens the sw600dp folder's tag selects a separate binding class. Dropping
          // this check would make those screens throw.
          if ("layout-sw600dp/activity_login_new_0".equals(tag)) {
              return new ActivityLoginNewBindingSw600dpImpl(component, view);
          }
          // Reached when the tag is neither the plain nor the sw600dp variant, including when the
          // tag is null.
          throw new IllegalArgumentException("The tag for activity_login_new is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/activity_login_toolbar_0".equals(tag)) {
              return new ActivityLoginToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_toolbar is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/activity_mall_details_0".equals(tag)) {
              return new ActivityMallDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_details is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/activity_mall_home_0".equals(tag)) {
              return new ActivityMallHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_home is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/activity_mall_order_pay_layout_0".equals(tag)) {
              return new ActivityMallOrderPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_order_pay_layout is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/activity_mall_pay_layout_0".equals(tag)) {
              return new ActivityMallPayLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_pay_layout is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/activity_mall_search_actvity_0".equals(tag)) {
              return new ActivityMallSearchActvityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mall_search_actvity is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/activity_match_demo_complete_layout_0".equals(tag)) {
              return new ActivityMatchDemoCompleteLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_match_demo_complete_layout is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/activity_matching_score_layout_0".equals(tag)) {
              return new ActivityMatchingScoreLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_matching_score_layout is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/activity_membership_0".equals(tag)) {
              return new ActivityMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/activity_membership_history_0".equals(tag)) {
              return new ActivityMembershipHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_membership_history is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/activity_mine_0".equals(tag)) {
              return new ActivityMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/activity_my_integral_0".equals(tag)) {
              return new ActivityMyIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_integral is invalid. Received: " + tag);
        }
        case  117: {
          if ("layout/activity_my_study_card_list_0".equals(tag)) {
              return new ActivityMyStudyCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_study_card_list is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/activity_net_unavailable_0".equals(tag)) {
              return new ActivityNetUnavailableBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_net_unavailable is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/activity_new_details_layout_0".equals(tag)) {
              return new ActivityNewDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_details_layout is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/activity_new_study_layout_0".equals(tag)) {
              return new ActivityNewStudyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_study_layout is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/activity_next_step_0".equals(tag)) {
              return new ActivityNextStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_next_step is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/activity_order_0".equals(tag)) {
              return new ActivityOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/activity_order_details_0".equals(tag)) {
              return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/activity_order_new_0".equals(tag)) {
              return new ActivityOrderNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_new is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/activity_order_result_0".equals(tag)) {
              return new ActivityOrderResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_result is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/activity_other_order_create_0".equals(tag)) {
              return new ActivityOtherOrderCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_order_create is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/activity_other_order_result_0".equals(tag)) {
              return new ActivityOtherOrderResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_other_order_result is invalid. Received: " + tag);
        }
        case  128: {
          // The landscape variant is checked first. The tags are compared for exact equality and
          // cannot overlap, so swapping the two checks would not change the result.
          if ("layout-land/activity_personality_introduction_0".equals(tag)) {
              return new ActivityPersonalityIntroductionBindingLandImpl(component, view);
          }
          if ("layout/activity_personality_introduction_0".equals(tag)) {
              return new ActivityPersonalityIntroductionBindingImpl(component, view);
          }
          // Neither the landscape nor the plain tag matched, so the view cannot be paired with
          // either binding class.
          throw new IllegalArgumentException("The tag for activity_personality_introduction is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/activity_personalized_0".equals(tag)) {
              return new ActivityPersonalizedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personalized is invalid. Received: " + tag);
        }
        case  130: {
          if ("layout/activity_points_scheme_layout_0".equals(tag)) {
              return new ActivityPointsSchemeLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_points_scheme_layout is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/activity_policy_agreement_0".equals(tag)) {
              return new ActivityPolicyAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy_agreement is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/activity_practice_data_detail_0".equals(tag)) {
              return new ActivityPracticeDataDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_data_detail is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/activity_practice_records_0".equals(tag)) {
              return new ActivityPracticeRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_practice_records is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/activity_privacy_policy_layout_0".equals(tag)) {
              return new ActivityPrivacyPolicyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy_layout is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/activity_prize_rank_0".equals(tag)) {
              return new ActivityPrizeRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prize_rank is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/activity_projection_screen_0".equals(tag)) {
              return new ActivityProjectionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_projection_screen is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/activity_rang_calendar_0".equals(tag)) {
              return new ActivityRangCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rang_calendar is invalid. Received: " + tag);
        }
        case  138: {
          // As in case 128, the landscape and plain tags each map to their own class, and the
          // order of the two checks does not matter.
          if ("layout-land/activity_reading_practice_0".equals(tag)) {
              return new ActivityReadingPracticeBindingLandImpl(component, view);
          }
          if ("layout/activity_reading_practice_0".equals(tag)) {
              return new ActivityReadingPracticeBindingImpl(component, view);
          }
          // Neither the landscape nor the plain tag matched, so the view cannot be paired with
          // either binding class.
          throw new IllegalArgumentException("The tag for activity_reading_practice is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/activity_real_name_0".equals(tag)) {
              return new ActivityRealNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_real_name is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/activity_recommend_course_0".equals(tag)) {
              return new ActivityRecommendCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recommend_course is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/activity_redeem_code_0".equals(tag)) {
              return new ActivityRedeemCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_redeem_code is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/activity_remind_calendar_0".equals(tag)) {
              return new ActivityRemindCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_calendar is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/activity_remind_course_selector_0".equals(tag)) {
              return new ActivityRemindCourseSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_course_selector is invalid. Received: " + tag);
        }
        case  144: {
          if ("layout/activity_remind_detail_0".equals(tag)) {
              return new ActivityRemindDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remind_detail is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/activity_rights_coin_host_0".equals(tag)) {
              return new ActivityRightsCoinHostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rights_coin_host is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/activity_robot_customer_service_0".equals(tag)) {
              return new ActivityRobotCustomerServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_robot_customer_service is invalid. Received: " + tag);
        }
        case  147: {
          if ("layout/activity_scale_layout_0".equals(tag)) {
              return new ActivityScaleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scale_layout is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/activity_scale_login_layout_0".equals(tag)) {
              return new ActivityScaleLoginLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scale_login_layout is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/activity_search_invite_people_layout_0".equals(tag)) {
              return new ActivitySearchInvitePeopleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_invite_people_layout is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/activity_search_result_by_date_0".equals(tag)) {
              return new ActivitySearchResultByDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_result_by_date is invalid. Received: " + tag);
        }
    }
    // Only ids without a case reach here, such as 151 or the 801 to 806 range. Null tells the
    // caller this method does not cover the id.
    return null;
  }

}
