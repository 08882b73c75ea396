package com.raldezo.dividedroad;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.ActivitySelectCardBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySetOperaPsdBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySettingPwdBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySharedAnimBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityShopVipBindPhoneBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityShopVipResetPwBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityShowCourseChapterListLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityShowCourseChapterMenuListLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySoreLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySpecialCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySpeedReadBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySpeedReadBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivitySpeedReadPurchaseBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySpeedReadPurchaseBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivitySpeedReadRankingBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySpeedreadRankingLandBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStartBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStartTrainLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStatisticsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStudyCalendarBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStudyDataDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStudyRankBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStudySubjectDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStudySubjectListLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityStudyTargetDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySubAccountAddBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySubAccountBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySwitchCourseLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivitySyncSearchBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTaskBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTestingReportLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTicketsBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTopUpBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTopUpRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTopicBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTopicBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainHostBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainNowWrongListBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainQuestionFeedbackBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainQuestionManageBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainQuestionSearchBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainResultBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainSelectBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainingRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainingRecordBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainingSelectLevelBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTrainingSelectVersionBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTvScreenAgreeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTvScreenBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTvScreenServiceBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTvScreenServiceManageRenewalBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTvScreenServicePayBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityTvScreenServicePayResultBindingImpl;

/**
 * Maps a layout id and the root view's tag to the generated binding class for that layout. Only
 * the slice of ids 151..200 is handled here; any other id falls through the switch and yields
 * null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  // Layout ids 151..200: checks the view's tag and creates the matching binding.
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case trusts internalId only to pick the layout family. The tag then decides which
    // concrete binding is built, so a view whose tag does not match any known variant of that
    // layout throws instead of being bound with the wrong class.
    switch(internalId) {
      case  151: {
        // The tag is compared with the string literal as receiver, so a null tag never throws a
        // NullPointerException here. It simply fails every match and reaches the
        // IllegalArgumentException.
        if ("layout/activity_select_card_0".equals(tag)) {
          return new ActivitySelectCardBindingImpl(component, view);
        }
        // CommonHelper.concatWithObject is given the tag as an Object, so a null or non-String tag
        // still ends up in the message rather than being rejected earlier.
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_select_card is invalid. Received: ", tag));
      }
      case  152: {
        if ("layout/activity_set_opera_psd_0".equals(tag)) {
          return new ActivitySetOperaPsdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_set_opera_psd is invalid. Received: ", tag));
      }
      case  153: {
        if ("layout/activity_setting_pwd_0".equals(tag)) {
          return new ActivitySettingPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_setting_pwd is invalid. Received: ", tag));
      }
      case  154: {
        if ("layout/activity_shared_anim_0".equals(tag)) {
          return new ActivitySharedAnimBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_shared_anim is invalid. Received: ", tag));
      }
      case  155: {
        if ("layout/activity_shop_vip_bind_phone_0".equals(tag)) {
          return new ActivityShopVipBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_shop_vip_bind_phone is invalid. Received: ", tag));
      }
      case  156: {
        if ("layout/activity_shop_vip_reset_pw_0".equals(tag)) {
          return new ActivityShopVipResetPwBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_shop_vip_reset_pw is invalid. Received: ", tag));
      }
      case  157: {
        if ("layout/activity_show_course_chapter_list_layout_0".equals(tag)) {
          return new ActivityShowCourseChapterListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_show_course_chapter_list_layout is invalid. Received: ", tag));
      }
      case  158: {
        if ("layout/activity_show_course_chapter_menu_list_layout_0".equals(tag)) {
          return new ActivityShowCourseChapterMenuListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_show_course_chapter_menu_list_layout is invalid. Received: ", tag));
      }
      case  159: {
        if ("layout/activity_sore_layout_0".equals(tag)) {
          return new ActivitySoreLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_sore_layout is invalid. Received: ", tag));
      }
      case  160: {
        if ("layout/activity_special_course_0".equals(tag)) {
          return new ActivitySpecialCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_special_course is invalid. Received: ", tag));
      }
      // This layout has both a portrait and a landscape variant. The "layout/" and "layout-land/"
      // tags select different binding classes for the same id, so both branches must stay when the
      // id is kept.
      case  161: {
        // The order of the two checks does not change the result, because the two tags are
        // distinct strings and at most one can match.
        if ("layout/activity_speed_read_0".equals(tag)) {
          return new ActivitySpeedReadBindingImpl(component, view);
        }
        if ("layout-land/activity_speed_read_0".equals(tag)) {
          return new ActivitySpeedReadBindingLandImpl(component, view);
        }
        // Reached when the tag is null, has another resource-folder prefix, or carries a suffix
        // other than "_0". Any of these means the view was not inflated from either known variant.
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_speed_read is invalid. Received: ", tag));
      }
      // The landscape tag is tested first here, unlike 161 and 183. Only one literal can equal the
      // tag, so the order is free and may be changed without effect.
      case  162: {
        if ("layout-land/activity_speed_read_purchase_0".equals(tag)) {
          return new ActivitySpeedReadPurchaseBindingLandImpl(component, view);
        }
        if ("layout/activity_speed_read_purchase_0".equals(tag)) {
          return new ActivitySpeedReadPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_speed_read_purchase is invalid. Received: ", tag));
      }
      case  163: {
        if ("layout/activity_speed_read_ranking_0".equals(tag)) {
          return new ActivitySpeedReadRankingBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_speed_read_ranking is invalid. Received: ", tag));
      }
      // Despite the "_land" in its name, this entry is a separate layout under the plain "layout/"
      // folder with its own id. It is not the landscape variant of 163, and so it has no
      // "layout-land/" branch.
      case  164: {
        if ("layout/activity_speedread_ranking_land_0".equals(tag)) {
          return new ActivitySpeedreadRankingLandBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_speedread_ranking_land is invalid. Received: ", tag));
      }
      case  165: {
        if ("layout/activity_start_0".equals(tag)) {
          return new ActivityStartBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_start is invalid. Received: ", tag));
      }
      case  166: {
        if ("layout/activity_start_train_layout_0".equals(tag)) {
          return new ActivityStartTrainLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_start_train_layout is invalid. Received: ", tag));
      }
      case  167: {
        if ("layout/activity_statistics_0".equals(tag)) {
          return new ActivityStatisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_statistics is invalid. Received: ", tag));
      }
      case  168: {
        if ("layout/activity_study_calendar_0".equals(tag)) {
          return new ActivityStudyCalendarBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_study_calendar is invalid. Received: ", tag));
      }
      case  169: {
        if ("layout/activity_study_data_detail_0".equals(tag)) {
          return new ActivityStudyDataDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_study_data_detail is invalid. Received: ", tag));
      }
      case  170: {
        if ("layout/activity_study_rank_0".equals(tag)) {
          // The landscape tag is checked first; as with 162, the order between the two literals
          // does not matter.
          return new ActivityStudyRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_study_rank is invalid. Received: ", tag));
      }
      case  171: {
        if ("layout/activity_study_subject_detail_0".equals(tag)) {
          return new ActivityStudySubjectDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_study_subject_detail is invalid. Received: ", tag));
      }
      case  172: {
        if ("layout/activity_study_subject_list_layout_0".equals(tag)) {
          return new ActivityStudySubjectListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_study_subject_list_layout is invalid. Received: ", tag));
      }
      case  173: {
        if ("layout/activity_study_target_detail_0".equals(tag)) {
          return new ActivityStudyTargetDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_study_target_detail is invalid. Received: ", tag));
      }
      case  174: {
        if ("layout/activity_sub_account_0".equals(tag)) {
          return new ActivitySubAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_sub_account is invalid. Received: ", tag));
      }
      case  175: {
        if ("layout/activity_sub_account_add_0".equals(tag)) {
          return new ActivitySubAccountAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_sub_account_add is invalid. Received: ", tag));
      }
      case  176: {
        if ("layout/activity_switch_course_layout_0".equals(tag)) {
          return new ActivitySwitchCourseLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_switch_course_layout is invalid. Received: ", tag));
      }
      case  177: {
        if ("layout/activity_sync_search_0".equals(tag)) {
          return new ActivitySyncSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_sync_search is invalid. Received: ", tag));
      }
      case  178: {
        if ("layout/activity_task_0".equals(tag)) {
          return new ActivityTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_task is invalid. Received: ", tag));
      }
      case  179: {
        if ("layout/activity_testing_report_layout_0".equals(tag)) {
          return new ActivityTestingReportLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_testing_report_layout is invalid. Received: ", tag));
      }
      case  180: {
        if ("layout/activity_tickets_0".equals(tag)) {
          return new ActivityTicketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_tickets is invalid. Received: ", tag));
      }
      case  181: {
        if ("layout/activity_top_up_0".equals(tag)) {
          return new ActivityTopUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_top_up is invalid. Received: ", tag));
      }
      case  182: {
        if ("layout/activity_top_up_record_0".equals(tag)) {
          return new ActivityTopUpRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_top_up_record is invalid. Received: ", tag));
      }
      case  183: {
        if ("layout/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingImpl(component, view);
        }
        if ("layout-land/activity_topic_0".equals(tag)) {
          return new ActivityTopicBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_topic is invalid. Received: ", tag));
      }
      case  184: {
        if ("layout/activity_train_host_0".equals(tag)) {
          return new ActivityTrainHostBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_train_host is invalid. Received: ", tag));
      }
      case  185: {
        if ("layout/activity_train_now_wrong_list_0".equals(tag)) {
          return new ActivityTrainNowWrongListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_train_now_wrong_list is invalid. Received: ", tag));
      }
      case  186: {
        if ("layout/activity_train_question_feedback_0".equals(tag)) {
          return new ActivityTrainQuestionFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_train_question_feedback is invalid. Received: ", tag));
      }
      case  187: {
        if ("layout/activity_train_question_manage_0".equals(tag)) {
          return new ActivityTrainQuestionManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_train_question_manage is invalid. Received: ", tag));
      }
      case  188: {
        if ("layout/activity_train_question_search_0".equals(tag)) {
          return new ActivityTrainQuestionSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_train_question_search is invalid. Received: ", tag));
      }
      case  189: {
        if ("layout/activity_train_record_0".equals(tag)) {
          return new ActivityTrainRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_train_record is invalid. Received: ", tag));
      }
      case  190: {
        if ("layout/activity_train_result_0".equals(tag)) {
          return new ActivityTrainResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_train_result is invalid. Received: ", tag));
      }
      case  191: {
        if ("layout/activity_train_select_0".equals(tag)) {
          return new ActivityTrainSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_train_select is invalid. Received: ", tag));
      }
      case  192: {
        if ("layout-land/activity_training_record_0".equals(tag)) {
          return new ActivityTrainingRecordBindingLandImpl(component, view);
        }
        if ("layout/activity_training_record_0".equals(tag)) {
          return new ActivityTrainingRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_training_record is invalid. Received: ", tag));
      }
      case  193: {
        if ("layout/activity_training_select_level_0".equals(tag)) {
          return new ActivityTrainingSelectLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_training_select_level is invalid. Received: ", tag));
      }
      case  194: {
        if ("layout/activity_training_select_version_0".equals(tag)) {
          return new ActivityTrainingSelectVersionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_training_select_version is invalid. Received: ", tag));
      }
      case  195: {
        if ("layout/activity_tv_screen_0".equals(tag)) {
          return new ActivityTvScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_tv_screen is invalid. Received: ", tag));
      }
      case  196: {
        if ("layout/activity_tv_screen_agree_0".equals(tag)) {
          return new ActivityTvScreenAgreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_tv_screen_agree is invalid. Received: ", tag));
      }
      case  197: {
        if ("layout/activity_tv_screen_service_0".equals(tag)) {
          return new ActivityTvScreenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_tv_screen_service is invalid. Received: ", tag));
      }
      case  198: {
        if ("layout/activity_tv_screen_service_manage_renewal_0".equals(tag)) {
          return new ActivityTvScreenServiceManageRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_tv_screen_service_manage_renewal is invalid. Received: ", tag));
      }
      case  199: {
        if ("layout/activity_tv_screen_service_pay_0".equals(tag)) {
          return new ActivityTvScreenServicePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_tv_screen_service_pay is invalid. Received: ", tag));
      }
      // This is the last id in this slice. Ids above 200 are not handled by this method and return
      // null.
      case  200: {
        if ("layout/activity_tv_screen_service_pay_result_0".equals(tag)) {
          return new ActivityTvScreenServicePayResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_tv_screen_service_pay_result is invalid. Received: ", tag));
      }
    }
    // Reached for any internalId outside 151..200. The caller must treat null as "not handled
    // here" and try its other ranges, since a matched id always either returns a binding or
    // throws.
    return null;
  }

}
