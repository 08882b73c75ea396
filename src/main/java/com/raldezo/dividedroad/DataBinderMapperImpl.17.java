package com.raldezo.dividedroad;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.FragmentPayQrCodeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentPayQrCodeBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentPaymentBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentPaymentBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentPracticeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentPracticeDataEverydayBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentPracticeDataWeeklyBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentPracticeItemBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentPracticeListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentPracticeMistakeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentProblemLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentQuestionBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadArticleAnswerBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadArticleAnswerBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentReadArticleBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadArticleBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingCompetitionBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingCompetitionBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingExerciseBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingExerciseBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingFreePracticeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingFreePracticeBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingMyBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingMyBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingPracticeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingPracticeBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingRankingBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentReadingRankingBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentRecommendCourseBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentRecordsChallengeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentRecordsSynchronizedPracticeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentRedeemCodeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentRightsCoinRecordsBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSchoolClassroomBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSchoolMineBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSchoolStudyBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSelectVersionBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSetFirstPwdBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSetNewPwdBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentShowCourseBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSiglePlayVideoBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSmartAssessmentBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSpeedReadRankingBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSpeedReadRankingBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentStudyBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentStudyCardLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentStudyDataBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentStudyDataEverydayBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentStudyDataWeeklyBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentStudySubBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentStudyTargetByDayBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSyncSearchBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSyncSearchResultBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentSynchronizedPracticeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentTaskBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentTextbookBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentToggleAccountBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentTopupLandscapeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentTopupRecordBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentTopupVerticalBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentTrainQuestionBindingImpl;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to the internal layout ids switched on below.
  public static final SparseIntArray layoutIds = new SparseIntArray(806);

  // Creates the binding for internal layout ids 451..500, picking the variant by the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view,
      int localizedLayoutId, Object tag) {
    // Each case accepts only the tag strings of the form "<folder>/<layout name>_0" for its own
    // layout. A layout with only a "layout/" branch has no landscape binding, so a landscape tag
    // for it throws instead of falling back to the portrait class.
    switch(localizedLayoutId) {
      // This layout has both a landscape and a portrait binding. The "layout-land/" tag selects
      // the Land class, and the plain "layout/" tag selects the default class.
      case 451: {
        // Each tag is compared with an exact string match, so the order of the landscape and
        // portrait checks does not matter; at most one of them can match a given tag.
        if ("layout-land/fragment_pay_qr_code_0".equals(tag)) {
          return new FragmentPayQrCodeBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_pay_qr_code_0".equals(tag)) {
          return new FragmentPayQrCodeBindingImpl(bindingComponent, view);
        }
        // A null tag, or a tag naming another layout or another folder, matches no branch and ends
        // here. That includes a layout whose tag says "layout-land" when no landscape binding
        // exists for it.
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_pay_qr_code is invalid. Received: ", tag));
      }
      case 452: {
        // The portrait check comes first here and the landscape check comes first in case 451.
        // Because both are exact matches, swapping the two checks gives the same result.
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_payment is invalid. Received: ", tag));
      }
      case 453: {
        // This layout has only a portrait binding. Adding a landscape variant needs a second
        // exact-match branch before the throw, or its tag will be rejected.
        if ("layout/fragment_practice_0".equals(tag)) {
          return new FragmentPracticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_practice is invalid. Received: ", tag));
      }
      case 454: {
        if ("layout/fragment_practice_data_everyday_0".equals(tag)) {
          return new FragmentPracticeDataEverydayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_practice_data_everyday is invalid. Received: ", tag));
      }
      case 455: {
        if ("layout/fragment_practice_data_weekly_0".equals(tag)) {
          return new FragmentPracticeDataWeeklyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_practice_data_weekly is invalid. Received: ", tag));
      }
      case 456: {
        if ("layout/fragment_practice_item_0".equals(tag)) {
          return new FragmentPracticeItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_practice_item is invalid. Received: ", tag));
      }
      case 457: {
        if ("layout/fragment_practice_list_0".equals(tag)) {
          return new FragmentPracticeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_practice_list is invalid. Received: ", tag));
      }
      case 458: {
        if ("layout/fragment_practice_mistake_0".equals(tag)) {
          return new FragmentPracticeMistakeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_practice_mistake is invalid. Received: ", tag));
      }
      case 459: {
        if ("layout/fragment_problem_layout_0".equals(tag)) {
          return new FragmentProblemLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_problem_layout is invalid. Received: ", tag));
      }
      case 460: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_question is invalid. Received: ", tag));
      }
      case 461: {
        // Both variants are handled for this layout. The two bindings are different classes, so
        // code that casts the result to one of them must allow for the other.
        if ("layout-land/fragment_read_article_0".equals(tag)) {
          return new FragmentReadArticleBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_read_article_0".equals(tag)) {
          return new FragmentReadArticleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_read_article is invalid. Received: ", tag));
      }
      case 462: {
        if ("layout/fragment_read_article_answer_0".equals(tag)) {
          return new FragmentReadArticleAnswerBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_read_article_answer_0".equals(tag)) {
          return new FragmentReadArticleAnswerBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_read_article_answer is invalid. Received: ", tag));
      }
      case 463: {
        if ("layout/fragment_reading_competition_0".equals(tag)) {
          return new FragmentReadingCompetitionBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_reading_competition_0".equals(tag)) {
          return new FragmentReadingCompetitionBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_reading_competition is invalid. Received: ", tag));
      }
      case 464: {
        if ("layout-land/fragment_reading_exercise_0".equals(tag)) {
          return new FragmentReadingExerciseBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_reading_exercise_0".equals(tag)) {
          return new FragmentReadingExerciseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_reading_exercise is invalid. Received: ", tag));
      }
      case 465: {
        if ("layout/fragment_reading_free_practice_0".equals(tag)) {
          return new FragmentReadingFreePracticeBindingImpl(bindingComponent, view);
        }
        if ("layout-land/fragment_reading_free_practice_0".equals(tag)) {
          return new FragmentReadingFreePracticeBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_reading_free_practice is invalid. Received: ", tag));
      }
      case 466: {
        if ("layout-land/fragment_reading_my_0".equals(tag)) {
          return new FragmentReadingMyBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_reading_my_0".equals(tag)) {
          return new FragmentReadingMyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_reading_my is invalid. Received: ", tag));
      }
      case 467: {
        if ("layout-land/fragment_reading_practice_0".equals(tag)) {
          return new FragmentReadingPracticeBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_reading_practice_0".equals(tag)) {
          return new FragmentReadingPracticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_reading_practice is invalid. Received: ", tag));
      }
      case 468: {
        if ("layout-land/fragment_reading_ranking_0".equals(tag)) {
          return new FragmentReadingRankingBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_reading_ranking_0".equals(tag)) {
          return new FragmentReadingRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_reading_ranking is invalid. Received: ", tag));
      }
      case 469: {
        if ("layout/fragment_recommend_course_0".equals(tag)) {
          return new FragmentRecommendCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_recommend_course is invalid. Received: ", tag));
      }
      case 470: {
        if ("layout/fragment_records_challenge_0".equals(tag)) {
          return new FragmentRecordsChallengeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_records_challenge is invalid. Received: ", tag));
      }
      case 471: {
        if ("layout/fragment_records_synchronized_practice_0".equals(tag)) {
          return new FragmentRecordsSynchronizedPracticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_records_synchronized_practice is invalid. Received: ", tag));
      }
      case 472: {
        if ("layout/fragment_redeem_code_0".equals(tag)) {
          return new FragmentRedeemCodeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_redeem_code is invalid. Received: ", tag));
      }
      case 473: {
        if ("layout/fragment_rights_coin_records_0".equals(tag)) {
          return new FragmentRightsCoinRecordsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_rights_coin_records is invalid. Received: ", tag));
      }
      case 474: {
        if ("layout/fragment_school_classroom_0".equals(tag)) {
          return new FragmentSchoolClassroomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_school_classroom is invalid. Received: ", tag));
      }
      case 475: {
        if ("layout/fragment_school_mine_0".equals(tag)) {
          return new FragmentSchoolMineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_school_mine is invalid. Received: ", tag));
      }
      case 476: {
        if ("layout/fragment_school_study_0".equals(tag)) {
          return new FragmentSchoolStudyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_school_study is invalid. Received: ", tag));
      }
      case 477: {
        if ("layout/fragment_select_version_0".equals(tag)) {
          return new FragmentSelectVersionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_select_version is invalid. Received: ", tag));
      }
      case 478: {
        if ("layout/fragment_set_first_pwd_0".equals(tag)) {
          return new FragmentSetFirstPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_set_first_pwd is invalid. Received: ", tag));
      }
      case 479: {
        if ("layout/fragment_set_new_pwd_0".equals(tag)) {
          return new FragmentSetNewPwdBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_set_new_pwd is invalid. Received: ", tag));
      }
      case 480: {
        if ("layout/fragment_show_course_0".equals(tag)) {
          return new FragmentShowCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_show_course is invalid. Received: ", tag));
      }
      case 481: {
        if ("layout/fragment_sigle_play_video_0".equals(tag)) {
          return new FragmentSiglePlayVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_sigle_play_video is invalid. Received: ", tag));
      }
      case 482: {
        if ("layout/fragment_smart_assessment_0".equals(tag)) {
          return new FragmentSmartAssessmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_smart_assessment is invalid. Received: ", tag));
      }
      case 483: {
        // The landscape and portrait rankings are built by different classes chosen only by the
        // tag. Keep the tag text in step with the layout folder and file name, or creation throws.
        if ("layout-land/fragment_speed_read_ranking_0".equals(tag)) {
          return new FragmentSpeedReadRankingBindingLandImpl(bindingComponent, view);
        }
        if ("layout/fragment_speed_read_ranking_0".equals(tag)) {
          return new FragmentSpeedReadRankingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_speed_read_ranking is invalid. Received: ", tag));
      }
      case 484: {
        if ("layout/fragment_study_0".equals(tag)) {
          return new FragmentStudyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_study is invalid. Received: ", tag));
      }
      case 485: {
        if ("layout/fragment_study_card_layout_0".equals(tag)) {
          return new FragmentStudyCardLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_study_card_layout is invalid. Received: ", tag));
      }
      case 486: {
        if ("layout/fragment_study_data_0".equals(tag)) {
          return new FragmentStudyDataBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_study_data is invalid. Received: ", tag));
      }
      case 487: {
        if ("layout/fragment_study_data_everyday_0".equals(tag)) {
          return new FragmentStudyDataEverydayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_study_data_everyday is invalid. Received: ", tag));
      }
      case 488: {
        if ("layout/fragment_study_data_weekly_0".equals(tag)) {
          return new FragmentStudyDataWeeklyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_study_data_weekly is invalid. Received: ", tag));
      }
      case 489: {
        if ("layout/fragment_study_sub_0".equals(tag)) {
          return new FragmentStudySubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_study_sub is invalid. Received: ", tag));
      }
      case 490: {
        if ("layout/fragment_study_target_by_day_0".equals(tag)) {
          return new FragmentStudyTargetByDayBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_study_target_by_day is invalid. Received: ", tag));
      }
      case 491: {
        if ("layout/fragment_sync_search_0".equals(tag)) {
          return new FragmentSyncSearchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_sync_search is invalid. Received: ", tag));
      }
      case 492: {
        if ("layout/fragment_sync_search_result_0".equals(tag)) {
          return new FragmentSyncSearchResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_sync_search_result is invalid. Received: ", tag));
      }
      case 493: {
        if ("layout/fragment_synchronized_practice_0".equals(tag)) {
          return new FragmentSynchronizedPracticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_synchronized_practice is invalid. Received: ", tag));
      }
      case 494: {
        if ("layout/fragment_task_0".equals(tag)) {
          return new FragmentTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_task is invalid. Received: ", tag));
      }
      case 495: {
        if ("layout/fragment_textbook_0".equals(tag)) {
          return new FragmentTextbookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_textbook is invalid. Received: ", tag));
      }
      case 496: {
        if ("layout/fragment_toggle_account_0".equals(tag)) {
          return new FragmentToggleAccountBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_toggle_account is invalid. Received: ", tag));
      }
      case 497: {
        // Landscape appears in the file name fragment_topup_landscape, not in the tag's folder.
        // This layout is still looked up under the "layout/" tag and needs no Land class.
        if ("layout/fragment_topup_landscape_0".equals(tag)) {
          return new FragmentTopupLandscapeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_topup_landscape is invalid. Received: ", tag));
      }
      case 498: {
        if ("layout/fragment_topup_record_0".equals(tag)) {
          return new FragmentTopupRecordBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_topup_record is invalid. Received: ", tag));
      }
      case 499: {
        if ("layout/fragment_topup_vertical_0".equals(tag)) {
          return new FragmentTopupVerticalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_topup_vertical is invalid. Received: ", tag));
      }
      case 500: {
        // This is the last id this switch handles. A new layout id above 500 gets null from this
        // method until a case is added for it.
        if ("layout/fragment_train_question_0".equals(tag)) {
          return new FragmentTrainQuestionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException(CommonHelper.concat("The tag for fragment_train_question is invalid. Received: ", tag));
      }
    }
    // Any id outside 451..500 falls through to here, so callers get null rather than an exception
    // and must treat null as "not handled by this switch".
    return null;
  }

  /**
   * This class holds the table that maps layout names to ids. It is static and shared by every
   * caller, and the code here never locks it, so any writes to it have to finish before lookups
   * start.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The value 864 is only the starting capacity of the HashMap. It does not limit how many
     * entries the map can hold, and the map grows past it when needed.
     */
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(864);
  }
}
