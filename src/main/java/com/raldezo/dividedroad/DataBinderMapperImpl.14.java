package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.DialogParadiseDescLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogParadiseEditBindingImpl;
import com.raldezo.dividedroad.databinding.DialogParadiseShareImageBindingImpl;
import com.raldezo.dividedroad.databinding.DialogParadiseSignSuccessLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogPayCodeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogPopupSelectVersionBindingImpl;
import com.raldezo.dividedroad.databinding.DialogPrivacyPolicyLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogPrizeLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogPromptSetAddressBindingImpl;
import com.raldezo.dividedroad.databinding.DialogRemokeVipLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogRequestLocationBindingImpl;
import com.raldezo.dividedroad.databinding.DialogResetPasswordShopvipBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectDateTimeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectEvaluationSystemStageDifficultyLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectGrandBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectGrandHomeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectLocationBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectLocationCityLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectLocationLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectVersionItemLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSelectVersionLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSendCouponTipBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSetUserHeadBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSharedLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogShowImageBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSvipSelectDaysAverageBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSvipSelectDaysBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSwitchCourseBindingImpl;
import com.raldezo.dividedroad.databinding.DialogSwitchLevelPromptBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTaskCompleteBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTaskLevelUpBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTaskRewardBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTenAnalyzeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTitleMsgBindingImpl;
import com.raldezo.dividedroad.databinding.DialogToastBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTopupRecordBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTrainOperateBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTrainSelectGradeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTrainSelectVersionBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTvNoticeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogTvScreenServiceOpenHistoryBindingImpl;
import com.raldezo.dividedroad.databinding.DialogUnitListBindingImpl;
import com.raldezo.dividedroad.databinding.DialogWordPairDifficultyLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogWordpairExitBindingImpl;
import com.raldezo.dividedroad.databinding.DialogWordpairExpressionsBindingImpl;
import com.raldezo.dividedroad.databinding.DialogWordpairGuideBindingImpl;
import com.raldezo.dividedroad.databinding.DialogWordpairTipsBindingImpl;
import com.raldezo.dividedroad.databinding.EmptyNoneCourseBindingImpl;
import com.raldezo.dividedroad.databinding.EmptyRecommendCourseBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadActivityGameBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadActivityGameBindingLandImpl;

/**
 * Resolves a layout id and root-view tag to the generated binding class. It covers only ids 301 to
 * 350, the dialog and empty-state layouts plus fastread_activity_game. Ids outside that range fall
 * through the switch and return null, so a caller can try another lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps a layout id and the tag of its root view to the generated binding for the
  // dialog and empty-state layouts; returns null for an id not handled here.
  public final ViewDataBinding getDataBinder2(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case handles exactly one layout id. Inside a case, the tag must equal the string
    // recorded for that layout's root view. A mismatch throws instead of returning null, so an id
    // that is known here but arrives with the wrong tag fails loudly. It is never passed on.
    switch(layoutId) {
        // Tags end in "_0", matching the tag expected on the root view of each layout. A layout id
        // and its tag string must be changed together, or this case will throw for a valid view.
        case  301: {
          // The comparison is written as literal.equals(tag). A null tag therefore compares false
          // and reaches the throw, with no NullPointerException. The same order holds in every
          // case below.
          if ("layout/dialog_paradise_desc_layout_0".equals(tag)) {
            return new DialogParadiseDescLayoutBindingImpl(bindingComponent, view);
          }
          // The message joins a fixed prefix with the tag that was received. This includes a null
          // tag, so the error shows what was actually on the view. Every case builds its message
          // the same way.
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_paradise_desc_layout is invalid. Received: ", tag));
        }
        case  302: {
          if ("layout/dialog_paradise_edit_0".equals(tag)) {
            return new DialogParadiseEditBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_paradise_edit is invalid. Received: ", tag));
        }
        case  303: {
          if ("layout/dialog_paradise_share_image_0".equals(tag)) {
            return new DialogParadiseShareImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_paradise_share_image is invalid. Received: ", tag));
        }
        case  304: {
          if ("layout/dialog_paradise_sign_success_layout_0".equals(tag)) {
            return new DialogParadiseSignSuccessLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_paradise_sign_success_layout is invalid. Received: ", tag));
        }
        case  305: {
          if ("layout/dialog_pay_code_0".equals(tag)) {
            return new DialogPayCodeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_pay_code is invalid. Received: ", tag));
        }
        case  306: {
          if ("layout/dialog_popup_select_version_0".equals(tag)) {
            return new DialogPopupSelectVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_popup_select_version is invalid. Received: ", tag));
        }
        case  307: {
          if ("layout/dialog_privacy_policy_layout_0".equals(tag)) {
            return new DialogPrivacyPolicyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_privacy_policy_layout is invalid. Received: ", tag));
        }
        case  308: {
          if ("layout/dialog_prize_layout_0".equals(tag)) {
            return new DialogPrizeLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_prize_layout is invalid. Received: ", tag));
        }
        case  309: {
          if ("layout/dialog_prompt_set_address_0".equals(tag)) {
            return new DialogPromptSetAddressBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_prompt_set_address is invalid. Received: ", tag));
        }
        case  310: {
          if ("layout/dialog_remoke_vip_layout_0".equals(tag)) {
            return new DialogRemokeVipLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_remoke_vip_layout is invalid. Received: ", tag));
        }
        case  311: {
          if ("layout/dialog_request_location_0".equals(tag)) {
            return new DialogRequestLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_request_location is invalid. Received: ", tag));
        }
        case  312: {
          if ("layout/dialog_reset_password_shopvip_0".equals(tag)) {
            return new DialogResetPasswordShopvipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_reset_password_shopvip is invalid. Received: ", tag));
        }
        case  313: {
          if ("layout/dialog_select_date_time_0".equals(tag)) {
            return new DialogSelectDateTimeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_date_time is invalid. Received: ", tag));
        }
        case  314: {
          if ("layout/dialog_select_evaluation_system_stage_difficulty_layout_0".equals(tag)) {
            return new DialogSelectEvaluationSystemStageDifficultyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_evaluation_system_stage_difficulty_layout is invalid. Received: ", tag));
        }
        case  315: {
          if ("layout/dialog_select_grand_0".equals(tag)) {
            return new DialogSelectGrandBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_grand is invalid. Received: ", tag));
        }
        case  316: {
          if ("layout/dialog_select_grand_home_0".equals(tag)) {
            return new DialogSelectGrandHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_grand_home is invalid. Received: ", tag));
        }
        case  317: {
          if ("layout/dialog_select_location_0".equals(tag)) {
            return new DialogSelectLocationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_location is invalid. Received: ", tag));
        }
        case  318: {
          if ("layout/dialog_select_location_city_layout_0".equals(tag)) {
            return new DialogSelectLocationCityLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_location_city_layout is invalid. Received: ", tag));
        }
        case  319: {
          if ("layout/dialog_select_location_layout_0".equals(tag)) {
            return new DialogSelectLocationLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_location_layout is invalid. Received: ", tag));
        }
        case  320: {
          if ("layout/dialog_select_version_item_layout_0".equals(tag)) {
            return new DialogSelectVersionItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_version_item_layout is invalid. Received: ", tag));
        }
        case  321: {
          if ("layout/dialog_select_version_layout_0".equals(tag)) {
            return new DialogSelectVersionLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_select_version_layout is invalid. Received: ", tag));
        }
        case  322: {
          if ("layout/dialog_send_coupon_tip_0".equals(tag)) {
            return new DialogSendCouponTipBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_send_coupon_tip is invalid. Received: ", tag));
        }
        case  323: {
          if ("layout/dialog_set_user_head_0".equals(tag)) {
            return new DialogSetUserHeadBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_set_user_head is invalid. Received: ", tag));
        }
        case  324: {
          if ("layout/dialog_shared_layout_0".equals(tag)) {
            return new DialogSharedLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_shared_layout is invalid. Received: ", tag));
        }
        case  325: {
          if ("layout/dialog_show_image_0".equals(tag)) {
            return new DialogShowImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_show_image is invalid. Received: ", tag));
        }
        case  326: {
          if ("layout/dialog_svip_select_days_0".equals(tag)) {
            return new DialogSvipSelectDaysBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_svip_select_days is invalid. Received: ", tag));
        }
        case  327: {
          if ("layout/dialog_svip_select_days_average_0".equals(tag)) {
            return new DialogSvipSelectDaysAverageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_svip_select_days_average is invalid. Received: ", tag));
        }
        case  328: {
          if ("layout/dialog_switch_course_0".equals(tag)) {
            return new DialogSwitchCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_switch_course is invalid. Received: ", tag));
        }
        case  329: {
          if ("layout/dialog_switch_level_prompt_0".equals(tag)) {
            return new DialogSwitchLevelPromptBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_switch_level_prompt is invalid. Received: ", tag));
        }
        case  330: {
          if ("layout/dialog_task_complete_0".equals(tag)) {
            return new DialogTaskCompleteBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_task_complete is invalid. Received: ", tag));
        }
        case  331: {
          if ("layout/dialog_task_level_up_0".equals(tag)) {
            return new DialogTaskLevelUpBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_task_level_up is invalid. Received: ", tag));
        }
        case  332: {
          if ("layout/dialog_task_reward_0".equals(tag)) {
            return new DialogTaskRewardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_task_reward is invalid. Received: ", tag));
        }
        case  333: {
          if ("layout/dialog_ten_analyze_0".equals(tag)) {
            return new DialogTenAnalyzeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_ten_analyze is invalid. Received: ", tag));
        }
        case  334: {
          if ("layout/dialog_title_msg_0".equals(tag)) {
            return new DialogTitleMsgBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_title_msg is invalid. Received: ", tag));
        }
        case  335: {
          if ("layout/dialog_toast_0".equals(tag)) {
            return new DialogToastBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_toast is invalid. Received: ", tag));
        }
        case  336: {
          if ("layout/dialog_topup_record_0".equals(tag)) {
            return new DialogTopupRecordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_topup_record is invalid. Received: ", tag));
        }
        case  337: {
          if ("layout/dialog_train_operate_0".equals(tag)) {
            return new DialogTrainOperateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_train_operate is invalid. Received: ", tag));
        }
        case  338: {
          if ("layout/dialog_train_select_grade_0".equals(tag)) {
            return new DialogTrainSelectGradeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_train_select_grade is invalid. Received: ", tag));
        }
        case  339: {
          if ("layout/dialog_train_select_version_0".equals(tag)) {
            return new DialogTrainSelectVersionBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_train_select_version is invalid. Received: ", tag));
        }
        case  340: {
          if ("layout/dialog_tv_notice_0".equals(tag)) {
            return new DialogTvNoticeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_tv_notice is invalid. Received: ", tag));
        }
        case  341: {
          if ("layout/dialog_tv_screen_service_open_history_0".equals(tag)) {
            return new DialogTvScreenServiceOpenHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_tv_screen_service_open_history is invalid. Received: ", tag));
        }
        case  342: {
          if ("layout/dialog_unit_list_0".equals(tag)) {
            return new DialogUnitListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_unit_list is invalid. Received: ", tag));
        }
        case  343: {
          if ("layout/dialog_word_pair_difficulty_layout_0".equals(tag)) {
            return new DialogWordPairDifficultyLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_word_pair_difficulty_layout is invalid. Received: ", tag));
        }
        case  344: {
          if ("layout/dialog_wordpair_exit_0".equals(tag)) {
            return new DialogWordpairExitBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_wordpair_exit is invalid. Received: ", tag));
        }
        case  345: {
          if ("layout/dialog_wordpair_expressions_0".equals(tag)) {
            return new DialogWordpairExpressionsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_wordpair_expressions is invalid. Received: ", tag));
        }
        case  346: {
          if ("layout/dialog_wordpair_guide_0".equals(tag)) {
            return new DialogWordpairGuideBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_wordpair_guide is invalid. Received: ", tag));
        }
        case  347: {
          if ("layout/dialog_wordpair_tips_0".equals(tag)) {
            // Cases 348 and 349 are empty-state layouts, not dialogs. They follow the same
            // single-tag rule as the dialog cases above.
            return new DialogWordpairTipsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for dialog_wordpair_tips is invalid. Received: ", tag));
        }
        // A layout that gains a landscape variant would need a second tag check like the one in
        // case 350. Otherwise the landscape view reaches the throw.
        case  348: {
          if ("layout/empty_none_course_0".equals(tag)) {
            return new EmptyNoneCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for empty_none_course is invalid. Received: ", tag));
        }
        case  349: {
          if ("layout/empty_recommend_course_0".equals(tag)) {
            return new EmptyRecommendCourseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for empty_recommend_course is invalid. Received: ", tag));
        }
        case  350: {
          // The portrait tag is checked first. A view carries only one tag, so the order of the
          // two checks does not change the result. Each check returns before the other could run.
          if ("layout/fastread_activity_game_0".equals(tag)) {
            return new FastreadActivityGameBindingImpl(bindingComponent, view);
          }
          // Case 350 is the only layout here with two variants. The "layout/" and "layout-land/"
          // tags pick the portrait or landscape binding class for the same id. The tag decides
          // which constructor runs, so both checks must stay ahead of the throw.
          if ("layout-land/fastread_activity_game_0".equals(tag)) {
            return new FastreadActivityGameBindingLandImpl(bindingComponent, view);
          }
          // The exception is thrown only when the tag matches neither the portrait nor the
          // landscape string for fastread_activity_game.
          throw new IllegalArgumentException(CommonHelper.ofNotNull("The tag for fastread_activity_game is invalid. Received: ", tag));
        }
    }
    // Reached only when layoutId is none of 301 to 350. A recognised id never gets here, because
    // every case either returns a binding or throws.
    return null;
  }
}
