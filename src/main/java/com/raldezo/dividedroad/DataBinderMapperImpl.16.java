package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.FragmentEverydayQuestionsBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentExerciseAnswerBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentExerciseConcentrationBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentExerciseHomeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentExerciseResultAnswerBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentExerciseTopicBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentExerciseTopicBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentFollowsBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentForgetPwdBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentFreeCourseSearchBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentFreeCourseSearchResultBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentFreePracticeTopicBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentFreePracticeTopicBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentGradeVolumeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentGridOptionBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentGridOptionBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentHelpCenterBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHelpTitleListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomeCourseBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomeCourseCatalogBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomeFamilyFreeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomeNewBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomePageBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomePageNewBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomeRecommendBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomeTextbookBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentHomeVideosBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentInfoCourseLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentIntroBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentInviteFirendBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentInviteFirendGetRedPackBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentLearnBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentLearnCourseLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentLearningDataHostBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentLearningPhaseSelectBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentLearningPlanHostBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentLevelAndNextLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentListCouponBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentLocationBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentMallLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentMatchOpponentBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentMatchOpponentBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentMiddleMinorBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentMiddleMinorMainBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentMineBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentMineSubBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentMyCollectionBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentMyPrizeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentNewVersionParadiseGuideBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentOrderBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentParadiseLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentParadiseNewBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentPayDiamondBindingImpl;

/**
 * Maps one block of layout ids, 401 through 450, to the binding class generated for each fragment
 * layout. Every id has exactly one layout name, and a layout with a landscape variant has two
 * binding classes under the same id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Matches a layout id and view tag for a range of fragment layouts and returns the
  // matching generated binding object, or null for ids outside this range.
  public final ViewDataBinding bindLayoutByTag(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The view tag, not the id alone, picks the class. Each accepted tag has the form
    // "layout/<name>_0" or "layout-land/<name>_0", so a view inflated from the landscape resource
    // gets the Land binding even though it shares the id. An id with no case falls through to the
    // null return, and a known id with an unknown tag throws.
    switch(layoutId) {
      // The comparisons are written as literal.equals(tag), so a null tag fails the match and
      // reaches the throw instead of causing a NullPointerException here.
      case 401: {
        if ("layout/fragment_everyday_questions_0".equals(tag)) {
          return new FragmentEverydayQuestionsBindingImpl(bindingComponent, view);
        }
        // A wrong tag on a known id is treated as an error rather than a miss. If null were
        // returned here, a caller could not tell a mismatched view apart from a layout this mapper
        // does not handle. The message joins the layout name with the received tag, which can be
        // null.
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_everyday_questions is invalid. Received: ", tag));
      }
      case 402: {
        if ("layout/fragment_exercise_answer_0".equals(tag)) {
          return new FragmentExerciseAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_exercise_answer is invalid. Received: ", tag));
      }
      case 403: {
        if ("layout/fragment_exercise_concentration_0".equals(tag)) {
          return new FragmentExerciseConcentrationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_exercise_concentration is invalid. Received: ", tag));
      }
      case 404: {
        if ("layout/fragment_exercise_home_0".equals(tag)) {
          return new FragmentExerciseHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_exercise_home is invalid. Received: ", tag));
      }
      case 405: {
        if ("layout/fragment_exercise_result_answer_0".equals(tag)) {
          return new FragmentExerciseResultAnswerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_exercise_result_answer is invalid. Received: ", tag));
      }
      // This is the first id with two accepted tags. The portrait and landscape bindings are
      // separate classes, so each tag has to be tested; a view that matches neither tag throws.
      case 406: {
        if ("layout/fragment_exercise_topic_0".equals(tag)) {
          return new FragmentExerciseTopicBindingImpl(bindingComponent, view);
        }
        // Only the directory prefix differs from the tag above. For example,
        // "layout-land/fragment_exercise_topic_0" returns FragmentExerciseTopicBindingLandImpl,
        // while "layout/fragment_exercise_topic_0" returns the portrait class.
        if ("layout-land/fragment_exercise_topic_0".equals(tag)) {
          return new FragmentExerciseTopicBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_exercise_topic is invalid. Received: ", tag));
      }
      case 407: {
        if ("layout/fragment_follows_0".equals(tag)) {
          return new FragmentFollowsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_follows is invalid. Received: ", tag));
      }
      case 408: {
        if ("layout/fragment_forget_pwd_0".equals(tag)) {
          return new FragmentForgetPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_forget_pwd is invalid. Received: ", tag));
      }
      case 409: {
        if ("layout/fragment_free_course_search_0".equals(tag)) {
          return new FragmentFreeCourseSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_free_course_search is invalid. Received: ", tag));
      }
      case 410: {
        if ("layout/fragment_free_course_search_result_0".equals(tag)) {
          return new FragmentFreeCourseSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_free_course_search_result is invalid. Received: ", tag));
      }
      case 411: {
        // Here the landscape tag is tested before the portrait one, while id 406 tests portrait
        // first. The order has no effect on the result, because the two strings are distinct and a
        // tag can equal at most one of them.
        if ("layout-land/fragment_free_practice_topic_0".equals(tag)) {
          return new FragmentFreePracticeTopicBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_free_practice_topic_0".equals(tag)) {
          return new FragmentFreePracticeTopicBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_free_practice_topic is invalid. Received: ", tag));
      }
      case 412: {
        if ("layout/fragment_grade_volume_0".equals(tag)) {
          return new FragmentGradeVolumeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_grade_volume is invalid. Received: ", tag));
      }
      case 413: {
        // This is a two-variant id like 411, with the landscape tag checked first. The two strings
        // cannot both match, so reordering the checks does not change which class is returned.
        if ("layout-land/fragment_grid_option_0".equals(tag)) {
          return new FragmentGridOptionBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_grid_option_0".equals(tag)) {
          return new FragmentGridOptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_grid_option is invalid. Received: ", tag));
      }
      case 414: {
        if ("layout/fragment_help_center_0".equals(tag)) {
          return new FragmentHelpCenterBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_help_center is invalid. Received: ", tag));
      }
      case 415: {
        if ("layout/fragment_help_title_list_0".equals(tag)) {
          return new FragmentHelpTitleListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_help_title_list is invalid. Received: ", tag));
      }
      case 416: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home is invalid. Received: ", tag));
      }
      case 417: {
        if ("layout/fragment_home_course_0".equals(tag)) {
          return new FragmentHomeCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_course is invalid. Received: ", tag));
      }
      case 418: {
        if ("layout/fragment_home_course_catalog_0".equals(tag)) {
          return new FragmentHomeCourseCatalogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_course_catalog is invalid. Received: ", tag));
      }
      case 419: {
        if ("layout/fragment_home_family_free_0".equals(tag)) {
          return new FragmentHomeFamilyFreeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_family_free is invalid. Received: ", tag));
      }
      case 420: {
        if ("layout/fragment_home_new_0".equals(tag)) {
          return new FragmentHomeNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_new is invalid. Received: ", tag));
      }
      case 421: {
        if ("layout/fragment_home_page_0".equals(tag)) {
          return new FragmentHomePageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_page is invalid. Received: ", tag));
      }
      case 422: {
        if ("layout/fragment_home_page_new_0".equals(tag)) {
          return new FragmentHomePageNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_page_new is invalid. Received: ", tag));
      }
      case 423: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new FragmentHomeRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_recommend is invalid. Received: ", tag));
      }
      case 424: {
        if ("layout/fragment_home_textbook_0".equals(tag)) {
          return new FragmentHomeTextbookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_textbook is invalid. Received: ", tag));
      }
      case 425: {
        if ("layout/fragment_home_videos_0".equals(tag)) {
          return new FragmentHomeVideosBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_home_videos is invalid. Received: ", tag));
      }
      case 426: {
        if ("layout/fragment_info_course_layout_0".equals(tag)) {
          return new FragmentInfoCourseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_info_course_layout is invalid. Received: ", tag));
      }
      case 427: {
        if ("layout/fragment_intro_0".equals(tag)) {
          return new FragmentIntroBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_intro is invalid. Received: ", tag));
      }
      case 428: {
        if ("layout/fragment_invite_firend_0".equals(tag)) {
          return new FragmentInviteFirendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_invite_firend is invalid. Received: ", tag));
      }
      case 429: {
        if ("layout/fragment_invite_firend_get_red_pack_0".equals(tag)) {
          return new FragmentInviteFirendGetRedPackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_invite_firend_get_red_pack is invalid. Received: ", tag));
      }
      case 430: {
        if ("layout/fragment_learn_0".equals(tag)) {
          return new FragmentLearnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_learn is invalid. Received: ", tag));
      }
      case 431: {
        if ("layout/fragment_learn_course_layout_0".equals(tag)) {
          return new FragmentLearnCourseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_learn_course_layout is invalid. Received: ", tag));
      }
      case 432: {
        if ("layout/fragment_learning_data_host_0".equals(tag)) {
          return new FragmentLearningDataHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_learning_data_host is invalid. Received: ", tag));
      }
      case 433: {
        if ("layout/fragment_learning_phase_select_0".equals(tag)) {
          return new FragmentLearningPhaseSelectBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_learning_phase_select is invalid. Received: ", tag));
      }
      case 434: {
        if ("layout/fragment_learning_plan_host_0".equals(tag)) {
          return new FragmentLearningPlanHostBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_learning_plan_host is invalid. Received: ", tag));
      }
      case 435: {
        if ("layout/fragment_level_and_next_layout_0".equals(tag)) {
          return new FragmentLevelAndNextLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_level_and_next_layout is invalid. Received: ", tag));
      }
      case 436: {
        if ("layout/fragment_list_coupon_0".equals(tag)) {
          return new FragmentListCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_list_coupon is invalid. Received: ", tag));
      }
      case 437: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_location is invalid. Received: ", tag));
      }
      case 438: {
        if ("layout/fragment_mall_layout_0".equals(tag)) {
          return new FragmentMallLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_mall_layout is invalid. Received: ", tag));
      }
      case 439: {
        // This is the third id, after 411 and 413, with the landscape tag tested first. Adding a
        // variant to any other id needs a second tag check in its case; without it, the new tag
        // would fall through to the throw below.
        if ("layout-land/fragment_match_opponent_0".equals(tag)) {
          return new FragmentMatchOpponentBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_match_opponent_0".equals(tag)) {
          return new FragmentMatchOpponentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_match_opponent is invalid. Received: ", tag));
      }
      case 440: {
        if ("layout/fragment_middle_minor_0".equals(tag)) {
          return new FragmentMiddleMinorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_middle_minor is invalid. Received: ", tag));
      }
      case 441: {
        if ("layout/fragment_middle_minor_main_0".equals(tag)) {
          return new FragmentMiddleMinorMainBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_middle_minor_main is invalid. Received: ", tag));
      }
      case 442: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_mine is invalid. Received: ", tag));
      }
      case 443: {
        if ("layout/fragment_mine_sub_0".equals(tag)) {
          return new FragmentMineSubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_mine_sub is invalid. Received: ", tag));
      }
      case 444: {
        if ("layout/fragment_my_collection_0".equals(tag)) {
          return new FragmentMyCollectionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_my_collection is invalid. Received: ", tag));
      }
      case 445: {
        if ("layout/fragment_my_prize_0".equals(tag)) {
          return new FragmentMyPrizeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_my_prize is invalid. Received: ", tag));
      }
      case 446: {
        if ("layout/fragment_new_version_paradise_guide_0".equals(tag)) {
          return new FragmentNewVersionParadiseGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_new_version_paradise_guide is invalid. Received: ", tag));
      }
      case 447: {
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_order is invalid. Received: ", tag));
      }
      case 448: {
        if ("layout/fragment_paradise_layout_0".equals(tag)) {
          return new FragmentParadiseLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_paradise_layout is invalid. Received: ", tag));
      }
      case 449: {
        if ("layout/fragment_paradise_new_0".equals(tag)) {
          return new FragmentParadiseNewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_paradise_new is invalid. Received: ", tag));
      }
      case 450: {
        if ("layout/fragment_pay_diamond_0".equals(tag)) {
          return new FragmentPayDiamondBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_pay_diamond is invalid. Received: ", tag));
      }
    }
    // This is reached only when layoutId is outside 401..450. Returning null lets the caller try
    // another mapper. Every id inside the range either returns a binding or throws, so none of
    // them reach this line.
    return null;
  }
}
