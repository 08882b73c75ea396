package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.DialogDailyBonusBindingImpl;
import com.raldezo.dividedroad.databinding.DialogDeleteCourseBindingImpl;
import com.raldezo.dividedroad.databinding.DialogDistributionListBindingImpl;
import com.raldezo.dividedroad.databinding.DialogDrafLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogDraftBindingImpl;
import com.raldezo.dividedroad.databinding.DialogEditMainStudyAccountBindingImpl;
import com.raldezo.dividedroad.databinding.DialogEditMyAccountBindingImpl;
import com.raldezo.dividedroad.databinding.DialogEqualDistributionBindingImpl;
import com.raldezo.dividedroad.databinding.DialogErrorMessageLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogErrorQuestionFeedBackBindingImpl;
import com.raldezo.dividedroad.databinding.DialogExchangeCourseBindingImpl;
import com.raldezo.dividedroad.databinding.DialogExeLearnInfoBindingImpl;
import com.raldezo.dividedroad.databinding.DialogExeShareBindingImpl;
import com.raldezo.dividedroad.databinding.DialogExeShareTenBindingImpl;
import com.raldezo.dividedroad.databinding.DialogExerciseOperateBindingImpl;
import com.raldezo.dividedroad.databinding.DialogExitBindingImpl;
import com.raldezo.dividedroad.databinding.DialogExperiencePayBindingImpl;
import com.raldezo.dividedroad.databinding.DialogFenbiDeducationLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogFreeVideoControlGuideBindingImpl;
import com.raldezo.dividedroad.databinding.DialogFreeVideoDragGuideBindingImpl;
import com.raldezo.dividedroad.databinding.DialogFriendQrcodeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogFriendsConfirmBindingImpl;
import com.raldezo.dividedroad.databinding.DialogGoChallengeBindingImpl;
import com.raldezo.dividedroad.databinding.DialogGoParadiseLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogGradesRualBindingImpl;
import com.raldezo.dividedroad.databinding.DialogHelpFeedbackBindingImpl;
import com.raldezo.dividedroad.databinding.DialogHistoryDeleteBindingImpl;
import com.raldezo.dividedroad.databinding.DialogHomeAdLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogHomeEditMenuBindingImpl;
import com.raldezo.dividedroad.databinding.DialogLearnImgBindingImpl;
import com.raldezo.dividedroad.databinding.DialogLearningCumulativeShareBindingImpl;
import com.raldezo.dividedroad.databinding.DialogLearningTodayShareBindingImpl;
import com.raldezo.dividedroad.databinding.DialogLelinkBindingImpl;
import com.raldezo.dividedroad.databinding.DialogLocalLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogLocaledLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogMineOperateBindingImpl;
import com.raldezo.dividedroad.databinding.DialogMoreLearnBindingImpl;
import com.raldezo.dividedroad.databinding.DialogMoreMenuBindingImpl;
import com.raldezo.dividedroad.databinding.DialogNextPlayBindingImpl;
import com.raldezo.dividedroad.databinding.DialogNoCompleteTopsLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogNoTvHitBindingImpl;
import com.raldezo.dividedroad.databinding.DialogNoteTipBindingImpl;
import com.raldezo.dividedroad.databinding.DialogNotifyBindingImpl;
import com.raldezo.dividedroad.databinding.DialogOpPasswordBindingImpl;
import com.raldezo.dividedroad.databinding.DialogOperatingPasswordBindingImpl;
import com.raldezo.dividedroad.databinding.DialogOptionBindingImpl;
import com.raldezo.dividedroad.databinding.DialogOptionLeftGreenBindingImpl;
import com.raldezo.dividedroad.databinding.DialogOptionPwdBindingImpl;
import com.raldezo.dividedroad.databinding.DialogOrderConfigLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.DialogOutEvaluationlayoutBindingImpl;

/**
 * Every case follows the same shape: check the tag, construct the binding on success, and throw on
 * a mismatch. A new dialog layout added to this range needs its own case in that shape.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for the dialog layouts with internal ids 251 to 300 after checking the view's tag.
  public final ViewDataBinding createDialogBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
      // Each id maps to exactly one layout name and one binding class. Changing an id, a tag
      // string or a class in one case without the other two would bind a view to the wrong
      // implementation or reject valid views.
      switch(layoutId) {
        case 251: {
          // The tag must match the exact string, including the "layout/" prefix and the "_0"
          // suffix. The string's equals is called, not the tag's, so a null tag simply fails the
          // check and reaches the throw below instead of raising a NullPointerException.
          if ("layout/dialog_daily_bonus_0".equals(tag)) {
            // The binding is built on the view passed in, with the supplied component, and is
            // returned right away. No case falls through to the next one.
            return new DialogDailyBonusBindingImpl(component, view);
          }
          // A view whose tag is for a different layout, or is missing, is refused here instead of
          // being bound with the wrong class. The received tag goes into the message so the
          // mismatch shows up in the error.
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_daily_bonus is invalid. Received: ", tag));
        }
        case 252: {
          if ("layout/dialog_delete_course_0".equals(tag)) {
            return new DialogDeleteCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_delete_course is invalid. Received: ", tag));
        }
        case 253: {
          if ("layout/dialog_distribution_list_0".equals(tag)) {
            return new DialogDistributionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_distribution_list is invalid. Received: ", tag));
        }
        case 254: {
          // dialog_draf_layout (254) and dialog_draft (255) have similar names but are separate
          // layouts with separate binding classes. The tags differ, so neither case accepts the
          // other's view.
          if ("layout/dialog_draf_layout_0".equals(tag)) {
            return new DialogDrafLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_draf_layout is invalid. Received: ", tag));
        }
        case 255: {
          if ("layout/dialog_draft_0".equals(tag)) {
            return new DialogDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_draft is invalid. Received: ", tag));
        }
        case 256: {
          // dialog_edit_main_study_account (256) and dialog_edit_my_account (257) are separate
          // layouts. Each tag must stay paired with its own binding class.
          if ("layout/dialog_edit_main_study_account_0".equals(tag)) {
            return new DialogEditMainStudyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_edit_main_study_account is invalid. Received: ", tag));
        }
        case 257: {
          if ("layout/dialog_edit_my_account_0".equals(tag)) {
            return new DialogEditMyAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_edit_my_account is invalid. Received: ", tag));
        }
        case 258: {
          if ("layout/dialog_equal_distribution_0".equals(tag)) {
            return new DialogEqualDistributionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_equal_distribution is invalid. Received: ", tag));
        }
        case 259: {
          if ("layout/dialog_error_message_layout_0".equals(tag)) {
            return new DialogErrorMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_error_message_layout is invalid. Received: ", tag));
        }
        case 260: {
          if ("layout/dialog_error_question_feed_back_0".equals(tag)) {
            return new DialogErrorQuestionFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_error_question_feed_back is invalid. Received: ", tag));
        }
        case 261: {
          if ("layout/dialog_exchange_course_0".equals(tag)) {
            return new DialogExchangeCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_exchange_course is invalid. Received: ", tag));
        }
        case 262: {
          if ("layout/dialog_exe_learn_info_0".equals(tag)) {
            return new DialogExeLearnInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_exe_learn_info is invalid. Received: ", tag));
        }
        case 263: {
          // dialog_exe_share (263) is compared in full, so the longer dialog_exe_share_ten tag is
          // rejected here and handled only by case 264.
          if ("layout/dialog_exe_share_0".equals(tag)) {
            return new DialogExeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_exe_share is invalid. Received: ", tag));
        }
        case 264: {
          // dialog_exe_share_ten (264) is its own layout, and case 263 does not accept its tag,
          // since the comparison is on the full string.
          if ("layout/dialog_exe_share_ten_0".equals(tag)) {
            return new DialogExeShareTenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_exe_share_ten is invalid. Received: ", tag));
        }
        case 265: {
          if ("layout/dialog_exercise_operate_0".equals(tag)) {
            return new DialogExerciseOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_exercise_operate is invalid. Received: ", tag));
        }
        case 266: {
          if ("layout/dialog_exit_0".equals(tag)) {
            return new DialogExitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_exit is invalid. Received: ", tag));
        }
        case 267: {
          if ("layout/dialog_experience_pay_0".equals(tag)) {
            return new DialogExperiencePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_experience_pay is invalid. Received: ", tag));
        }
        case 268: {
          if ("layout/dialog_fenbi_deducation_layout_0".equals(tag)) {
            return new DialogFenbiDeducationLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_fenbi_deducation_layout is invalid. Received: ", tag));
        }
        case 269: {
          // The two free-video guide dialogs, control (269) and drag (270), differ only in one
          // word of the tag. Each one maps to its own binding class.
          if ("layout/dialog_free_video_control_guide_0".equals(tag)) {
            return new DialogFreeVideoControlGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_free_video_control_guide is invalid. Received: ", tag));
        }
        case 270: {
          if ("layout/dialog_free_video_drag_guide_0".equals(tag)) {
            return new DialogFreeVideoDragGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_free_video_drag_guide is invalid. Received: ", tag));
        }
        case 271: {
          if ("layout/dialog_friend_qrcode_0".equals(tag)) {
            return new DialogFriendQrcodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_friend_qrcode is invalid. Received: ", tag));
        }
        case 272: {
          if ("layout/dialog_friends_confirm_0".equals(tag)) {
            return new DialogFriendsConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_friends_confirm is invalid. Received: ", tag));
        }
        case 273: {
          if ("layout/dialog_go_challenge_0".equals(tag)) {
            return new DialogGoChallengeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_go_challenge is invalid. Received: ", tag));
        }
        case 274: {
          if ("layout/dialog_go_paradise_layout_0".equals(tag)) {
            return new DialogGoParadiseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_go_paradise_layout is invalid. Received: ", tag));
        }
        case 275: {
          if ("layout/dialog_grades_rual_0".equals(tag)) {
            return new DialogGradesRualBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_grades_rual is invalid. Received: ", tag));
        }
        case 276: {
          if ("layout/dialog_help_feedback_0".equals(tag)) {
            return new DialogHelpFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_help_feedback is invalid. Received: ", tag));
        }
        case 277: {
          if ("layout/dialog_history_delete_0".equals(tag)) {
            return new DialogHistoryDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_history_delete is invalid. Received: ", tag));
        }
        case 278: {
          if ("layout/dialog_home_ad_layout_0".equals(tag)) {
            return new DialogHomeAdLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_home_ad_layout is invalid. Received: ", tag));
        }
        case 279: {
          if ("layout/dialog_home_edit_menu_0".equals(tag)) {
            return new DialogHomeEditMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_home_edit_menu is invalid. Received: ", tag));
        }
        case 280: {
          if ("layout/dialog_learn_img_0".equals(tag)) {
            return new DialogLearnImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_learn_img is invalid. Received: ", tag));
        }
        case 281: {
          // The two sharing dialogs, cumulative (281) and today (282), each have their own binding
          // class. Their tags differ only in the middle word, so keep both strings exact when
          // editing.
          if ("layout/dialog_learning_cumulative_share_0".equals(tag)) {
            return new DialogLearningCumulativeShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_learning_cumulative_share is invalid. Received: ", tag));
        }
        case 282: {
          if ("layout/dialog_learning_today_share_0".equals(tag)) {
            return new DialogLearningTodayShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_learning_today_share is invalid. Received: ", tag));
        }
        case 283: {
          if ("layout/dialog_lelink_0".equals(tag)) {
            return new DialogLelinkBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_lelink is invalid. Received: ", tag));
        }
        case 284: {
          // dialog_local_layout (284) is distinct from dialog_localed_layout (285). Only an exact
          // tag match picks between them.
          if ("layout/dialog_local_layout_0".equals(tag)) {
            return new DialogLocalLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_local_layout is invalid. Received: ", tag));
        }
        case 285: {
          if ("layout/dialog_localed_layout_0".equals(tag)) {
            return new DialogLocaledLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_localed_layout is invalid. Received: ", tag));
        }
        case 286: {
          if ("layout/dialog_mine_operate_0".equals(tag)) {
            return new DialogMineOperateBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_mine_operate is invalid. Received: ", tag));
        }
        case 287: {
          if ("layout/dialog_more_learn_0".equals(tag)) {
            return new DialogMoreLearnBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_more_learn is invalid. Received: ", tag));
        }
        case 288: {
          if ("layout/dialog_more_menu_0".equals(tag)) {
            return new DialogMoreMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_more_menu is invalid. Received: ", tag));
        }
        case 289: {
          if ("layout/dialog_next_play_0".equals(tag)) {
            return new DialogNextPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_next_play is invalid. Received: ", tag));
        }
        case 290: {
          if ("layout/dialog_no_complete_tops_layout_0".equals(tag)) {
            return new DialogNoCompleteTopsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_no_complete_tops_layout is invalid. Received: ", tag));
        }
        case 291: {
          if ("layout/dialog_no_tv_hit_0".equals(tag)) {
            return new DialogNoTvHitBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_no_tv_hit is invalid. Received: ", tag));
        }
        case 292: {
          if ("layout/dialog_note_tip_0".equals(tag)) {
            return new DialogNoteTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_note_tip is invalid. Received: ", tag));
        }
        case 293: {
          if ("layout/dialog_notify_0".equals(tag)) {
            return new DialogNotifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_notify is invalid. Received: ", tag));
        }
        case 294: {
          // dialog_op_password (294) and dialog_operating_password (295) are separate layouts.
          // Each case accepts only its own tag.
          if ("layout/dialog_op_password_0".equals(tag)) {
            return new DialogOpPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_op_password is invalid. Received: ", tag));
        }
        case 295: {
          if ("layout/dialog_operating_password_0".equals(tag)) {
            return new DialogOperatingPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_operating_password is invalid. Received: ", tag));
        }
        case 296: {
          // dialog_option (296) matches only its own full tag. A tag for dialog_option_left_green
          // or dialog_option_pwd is not a match here, because equals compares the whole string,
          // not a prefix.
          if ("layout/dialog_option_0".equals(tag)) {
            return new DialogOptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_option is invalid. Received: ", tag));
        }
        case 297: {
          if ("layout/dialog_option_left_green_0".equals(tag)) {
            return new DialogOptionLeftGreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_option_left_green is invalid. Received: ", tag));
        }
        case 298: {
          if ("layout/dialog_option_pwd_0".equals(tag)) {
            return new DialogOptionPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_option_pwd is invalid. Received: ", tag));
        }
        case 299: {
          if ("layout/dialog_order_config_layout_0".equals(tag)) {
            return new DialogOrderConfigLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_order_config_layout is invalid. Received: ", tag));
        }
        case 300: {
          if ("layout/dialog_out_evaluationlayout_0".equals(tag)) {
            return new DialogOutEvaluationlayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for dialog_out_evaluationlayout is invalid. Received: ", tag));
        }
        // There is no tag check for unknown ids. The tag is only examined once the id has matched
        // a case.
        default:
          // Any id outside 251 to 300 returns null rather than throwing, so a null result means
          // only that this method has no binding for that id. Callers must look elsewhere for
          // other layouts and must not treat null as a tag failure.
          return null;
      }
  }

}
