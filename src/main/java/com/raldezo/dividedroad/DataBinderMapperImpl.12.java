package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.ActivityUploadScreenshotRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityUserAllCardAnswerLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityUserHomePageBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityUserInformationBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityUserInformationBindingLandImpl;
import com.raldezo.dividedroad.databinding.ActivityUserStarAnswerLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityVideoBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityVideoFreeBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityVideoSearchBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityWithdrawBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityWordPairLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityWordpairNewBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityWordpairRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityWordpairResultBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityWordpairTrainBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityWordpairTrainDetailBindingImpl;
import com.raldezo.dividedroad.databinding.ActivityWordpairVideoBindingImpl;
import com.raldezo.dividedroad.databinding.CommonRvListBindingImpl;
import com.raldezo.dividedroad.databinding.DialogAKeyDistributionBindingImpl;
import com.raldezo.dividedroad.databinding.DialogAddBypassAccountBindingImpl;
import com.raldezo.dividedroad.databinding.DialogAnalyzeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogAnswerCardBindingImpl;
import com.raldezo.dividedroad.databinding.DialogBaseSelectBindingImpl;
import com.raldezo.dividedroad.databinding.DialogBaseShareImageBigRoundBindingImpl;
import com.raldezo.dividedroad.databinding.DialogBaseShareImageBindingImpl;
import com.raldezo.dividedroad.databinding.DialogBigImageComplaintBindingImpl;
import com.raldezo.dividedroad.databinding.DialogBindPhoneTipBindingImpl;
import com.raldezo.dividedroad.databinding.DialogBypassAccountListBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCancelOrderLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogChangeCourseBindingImpl;
import com.raldezo.dividedroad.databinding.DialogChangeCourseOptionBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCheckCodeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCollectBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommitGradesFailureBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommonBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommonMyCollectionBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommonMyCollectionEditBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommonMyCollectionFolderEditBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommonMyCollectionListSelectBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommonMyCollectionTypeSelectBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommonTipsBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCommonTrainBindingImpl;
import com.raldezo.dividedroad.databinding.DialogComplaintTipBindingImpl;
import com.raldezo.dividedroad.databinding.DialogConfimSubmissionLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCountDownEndBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCouponBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCourseCatalogBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCourseHintBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCourseRewardBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCoverExplainBindingImpl;
import com.raldezo.dividedroad.databinding.DialogCreateCollectOperateBindingImpl;

/**
 * This mapper only answers for the layouts listed in its switch and gives null for every other id.
 * That lets a caller try it and fall back to another lookup when the id is not one of these.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps a layout id and its view tag to the matching generated binding; unknown ids give null.
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Every case from 201 to 250 follows one pattern: one layout id, one expected tag per layout
    // variant, one generated binding class. Each case either returns a new binding or throws, so
    // control never falls through into the next case. The case ids and the tag strings must stay
    // in step with the layout resources they name. A renamed layout file or a changed id without a
    // matching edit here sends a real layout to the exception or to the null path below.
    switch (layoutId) {
      // The ids in this switch run without gaps from 201 to 250, and the first and last values are
      // the range's limits. Any id outside that range skips every case.
      case 201: {
        // The literal is the receiver of equals, so a null or non-String tag gives false here and
        // goes on to the exception below rather than a NullPointerException. Each expected tag is
        // "layout/" plus the layout's file name plus "_0".
        if ("layout/activity_upload_screenshot_record_0".equals(tag)) {
          // A new binding object is built on each call, with the passed component and root view.
          // Nothing is cached here.
          return new ActivityUploadScreenshotRecordBindingImpl(component, view);
        }
        // A known layout id with a tag that matches none of its variants is treated as a hard
        // error, not as an unknown id. This keeps a view from being bound with the field lookups
        // of a different layout file. The message gives the received tag so the mismatched view
        // can be traced.
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_upload_screenshot_record is invalid. Received: ", tag));
      }
      case 202: {
        if ("layout/activity_user_all_card_answer_layout_0".equals(tag)) {
          return new ActivityUserAllCardAnswerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_user_all_card_answer_layout is invalid. Received: ", tag));
      }
      case 203: {
        if ("layout/activity_user_home_page_0".equals(tag)) {
          return new ActivityUserHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_user_home_page is invalid. Received: ", tag));
      }
      case 204: {
        // The portrait and landscape tags differ only in their folder prefix, so the two checks
        // cannot both match and their order does not change the result.
        if ("layout/activity_user_information_0".equals(tag)) {
          return new ActivityUserInformationBindingImpl(component, view);
        }
        // A second check for the same layout id is needed because this layout has a landscape
        // variant, and the inflated view's tag tells which file was used. A "layout-land/" tag
        // builds the Land binding class, whose view lookups belong to the landscape file. Removing
        // either branch would make that orientation throw instead of binding.
        if ("layout-land/activity_user_information_0".equals(tag)) {
          return new ActivityUserInformationBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_user_information is invalid. Received: ", tag));
      }
      case 205: {
        if ("layout/activity_user_star_answer_layout_0".equals(tag)) {
          return new ActivityUserStarAnswerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_user_star_answer_layout is invalid. Received: ", tag));
      }
      case 206: {
        if ("layout/activity_video_0".equals(tag)) {
          return new ActivityVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_video is invalid. Received: ", tag));
      }
      case 207: {
        if ("layout/activity_video_free_0".equals(tag)) {
          return new ActivityVideoFreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_video_free is invalid. Received: ", tag));
      }
      case 208: {
        if ("layout/activity_video_search_0".equals(tag)) {
          return new ActivityVideoSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_video_search is invalid. Received: ", tag));
      }
      case 209: {
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_withdraw is invalid. Received: ", tag));
      }
      case 210: {
        if ("layout/activity_word_pair_layout_0".equals(tag)) {
          return new ActivityWordPairLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_word_pair_layout is invalid. Received: ", tag));
      }
      case 211: {
        if ("layout/activity_wordpair_new_0".equals(tag)) {
          return new ActivityWordpairNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_wordpair_new is invalid. Received: ", tag));
      }
      case 212: {
        if ("layout/activity_wordpair_record_0".equals(tag)) {
          return new ActivityWordpairRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_wordpair_record is invalid. Received: ", tag));
      }
      case 213: {
        if ("layout/activity_wordpair_result_0".equals(tag)) {
          return new ActivityWordpairResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_wordpair_result is invalid. Received: ", tag));
      }
      case 214: {
        if ("layout/activity_wordpair_train_0".equals(tag)) {
          return new ActivityWordpairTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_wordpair_train is invalid. Received: ", tag));
      }
      case 215: {
        if ("layout/activity_wordpair_train_detail_0".equals(tag)) {
          return new ActivityWordpairTrainDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_wordpair_train_detail is invalid. Received: ", tag));
      }
      case 216: {
        if ("layout/activity_wordpair_video_0".equals(tag)) {
          return new ActivityWordpairVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for activity_wordpair_video is invalid. Received: ", tag));
      }
      case 217: {
        if ("layout/common_rv_list_0".equals(tag)) {
          return new CommonRvListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for common_rv_list is invalid. Received: ", tag));
      }
      case 218: {
        // Names such as dialog_a_key_distribution and dialog_confim_submission_layout are used
        // exactly as spelled in the layout file names. Changing the spelling in only one place
        // breaks the match.
        if ("layout/dialog_a_key_distribution_0".equals(tag)) {
          return new DialogAKeyDistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_a_key_distribution is invalid. Received: ", tag));
      }
      case 219: {
        if ("layout/dialog_add_bypass_account_0".equals(tag)) {
          return new DialogAddBypassAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_add_bypass_account is invalid. Received: ", tag));
      }
      case 220: {
        if ("layout/dialog_analyze_0".equals(tag)) {
          return new DialogAnalyzeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_analyze is invalid. Received: ", tag));
      }
      case 221: {
        if ("layout/dialog_answer_card_0".equals(tag)) {
          return new DialogAnswerCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_answer_card is invalid. Received: ", tag));
      }
      case 222: {
        if ("layout/dialog_base_select_0".equals(tag)) {
          return new DialogBaseSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_base_select is invalid. Received: ", tag));
      }
      case 223: {
        if ("layout/dialog_base_share_image_0".equals(tag)) {
          return new DialogBaseShareImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_base_share_image is invalid. Received: ", tag));
      }
      case 224: {
        if ("layout/dialog_base_share_image_big_round_0".equals(tag)) {
          return new DialogBaseShareImageBigRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_base_share_image_big_round is invalid. Received: ", tag));
      }
      case 225: {
        if ("layout/dialog_big_image_complaint_0".equals(tag)) {
          return new DialogBigImageComplaintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_big_image_complaint is invalid. Received: ", tag));
      }
      case 226: {
        if ("layout/dialog_bind_phone_tip_0".equals(tag)) {
          return new DialogBindPhoneTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_bind_phone_tip is invalid. Received: ", tag));
      }
      case 227: {
        if ("layout/dialog_bypass_account_list_0".equals(tag)) {
          return new DialogBypassAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_bypass_account_list is invalid. Received: ", tag));
      }
      case 228: {
        if ("layout/dialog_cancel_order_layout_0".equals(tag)) {
          return new DialogCancelOrderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_cancel_order_layout is invalid. Received: ", tag));
      }
      case 229: {
        if ("layout/dialog_change_course_0".equals(tag)) {
          return new DialogChangeCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_change_course is invalid. Received: ", tag));
      }
      case 230: {
        if ("layout/dialog_change_course_option_0".equals(tag)) {
          return new DialogChangeCourseOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_change_course_option is invalid. Received: ", tag));
      }
      case 231: {
        if ("layout/dialog_check_code_0".equals(tag)) {
          return new DialogCheckCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_check_code is invalid. Received: ", tag));
      }
      case 232: {
        if ("layout/dialog_collect_0".equals(tag)) {
          return new DialogCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_collect is invalid. Received: ", tag));
      }
      case 233: {
        if ("layout/dialog_commit_grades_failure_0".equals(tag)) {
          return new DialogCommitGradesFailureBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_commit_grades_failure is invalid. Received: ", tag));
      }
      case 234: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_common is invalid. Received: ", tag));
      }
      case 235: {
        if ("layout/dialog_common_my_collection_0".equals(tag)) {
          return new DialogCommonMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_common_my_collection is invalid. Received: ", tag));
      }
      case 236: {
        if ("layout/dialog_common_my_collection_edit_0".equals(tag)) {
          return new DialogCommonMyCollectionEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_common_my_collection_edit is invalid. Received: ", tag));
      }
      case 237: {
        if ("layout/dialog_common_my_collection_folder_edit_0".equals(tag)) {
          return new DialogCommonMyCollectionFolderEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_common_my_collection_folder_edit is invalid. Received: ", tag));
      }
      case 238: {
        if ("layout/dialog_common_my_collection_list_select_0".equals(tag)) {
          return new DialogCommonMyCollectionListSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_common_my_collection_list_select is invalid. Received: ", tag));
      }
      case 239: {
        if ("layout/dialog_common_my_collection_type_select_0".equals(tag)) {
          return new DialogCommonMyCollectionTypeSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_common_my_collection_type_select is invalid. Received: ", tag));
      }
      case 240: {
        if ("layout/dialog_common_tips_0".equals(tag)) {
          return new DialogCommonTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_common_tips is invalid. Received: ", tag));
      }
      case 241: {
        if ("layout/dialog_common_train_0".equals(tag)) {
          return new DialogCommonTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_common_train is invalid. Received: ", tag));
      }
      case 242: {
        if ("layout/dialog_complaint_tip_0".equals(tag)) {
          return new DialogComplaintTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_complaint_tip is invalid. Received: ", tag));
      }
      case 243: {
        if ("layout/dialog_confim_submission_layout_0".equals(tag)) {
          return new DialogConfimSubmissionLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_confim_submission_layout is invalid. Received: ", tag));
      }
      case 244: {
        if ("layout/dialog_count_down_end_0".equals(tag)) {
          return new DialogCountDownEndBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_count_down_end is invalid. Received: ", tag));
      }
      case 245: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_coupon is invalid. Received: ", tag));
      }
      case 246: {
        if ("layout/dialog_course_catalog_0".equals(tag)) {
          return new DialogCourseCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_course_catalog is invalid. Received: ", tag));
      }
      case 247: {
        if ("layout/dialog_course_hint_0".equals(tag)) {
          return new DialogCourseHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_course_hint is invalid. Received: ", tag));
      }
      case 248: {
        if ("layout/dialog_course_reward_0".equals(tag)) {
          return new DialogCourseRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_course_reward is invalid. Received: ", tag));
      }
      case 249: {
        if ("layout/dialog_cover_explain_0".equals(tag)) {
          return new DialogCoverExplainBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_cover_explain is invalid. Received: ", tag));
      }
      case 250: {
        if ("layout/dialog_create_collect_operate_0".equals(tag)) {
          return new DialogCreateCollectOperateBindingImpl(component, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_create_collect_operate is invalid. Received: ", tag));
      }
    }
    // A null here means "not a layout this mapper knows". It is kept apart from a bad tag on a
    // known layout, which throws above.
    return null;
  }

}
