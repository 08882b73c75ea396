package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.FastreadFragmentAnswerArticleQuestionBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentAnswerArticleQuestionBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentArticleFlashBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentArticleReadBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentArticleReadBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentBaseFastReadBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentBaseFastReadBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentCharacterFlashBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentCharacterFlashBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentFastReadListBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentGridGameBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentGridGameBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentMultiWordsReadBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentNumberFlashBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentNumberFlashBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentPartStepReadBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentPartStepReadBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentPathAnimatorBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentPathAnimatorBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentPictureFlashBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentPictureFlashBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentPkWaitingBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentSentenceFlashBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentSentenceFlashBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentSkipReadTrainBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentSkipReadTrainBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentTenLineReadBindingImpl;
import com.raldezo.dividedroad.databinding.FastreadFragmentTenLineReadBindingLandImpl;
import com.raldezo.dividedroad.databinding.FastreadItemFastReadBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentAllCourseBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentAllUploadScreenShotRecordLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentAnswerLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentAnswerLayoutFeekBackBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentAvatarListSelectBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentChallengeEndBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentChallengeNewBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentChallengeParentBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentChallengeSwitchBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentChallengeSwitchDetailsBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentChallengeTopicBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentClassroomCoursewareBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentClassroomVideoListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCommentBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCompetitionListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCompetitionListBindingLandImpl;
import com.raldezo.dividedroad.databinding.FragmentCompleteBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCourseBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCourseCatalogBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCourseChildBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCourseClassBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCourseDescBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCoursePlanLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentCourseTasteBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentDestroyAccountCheckCodeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentDestroyAccountDelIngBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentDialogChallengeListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentDialogSmartRecodeListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentDialogSynRecodeListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentDialogTenRecodeListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentDialogTrainRecodeListBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentErrorQuestionBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentErrorQuestionSynchronizedPracticeBindingImpl;
import com.raldezo.dividedroad.databinding.FragmentErrorTrainBindingImpl;

/*
 * Mapper that turns a layout id and its tag into the matching generated binding.
 * The method below covers the fast-read and fragment layouts with ids 351 to 400.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each constant is matched against the layoutId passed to createLayoutBinding. The values run
   * from 351 to 400 without gaps, one per layout, in alphabetical order of the layout name. A new
   * layout placed in this block moves every id after it, so each case label and each caller that
   * passes these ids must move too.
   */
  private static final int LAYOUT_FASTREADFRAGMENTANSWERARTICLEQUESTION = 351;

  private static final int LAYOUT_FASTREADFRAGMENTARTICLEFLASH = 352;

  private static final int LAYOUT_FASTREADFRAGMENTARTICLEREAD = 353;

  private static final int LAYOUT_FASTREADFRAGMENTBASEFASTREAD = 354;

  private static final int LAYOUT_FASTREADFRAGMENTCHARACTERFLASH = 355;

  private static final int LAYOUT_FASTREADFRAGMENTFASTREADLIST = 356;

  private static final int LAYOUT_FASTREADFRAGMENTGRIDGAME = 357;

  private static final int LAYOUT_FASTREADFRAGMENTMULTIWORDSREAD = 358;

  private static final int LAYOUT_FASTREADFRAGMENTNUMBERFLASH = 359;

  private static final int LAYOUT_FASTREADFRAGMENTPARTSTEPREAD = 360;

  private static final int LAYOUT_FASTREADFRAGMENTPATHANIMATOR = 361;

  private static final int LAYOUT_FASTREADFRAGMENTPICTUREFLASH = 362;

  private static final int LAYOUT_FASTREADFRAGMENTPKWAITING = 363;

  private static final int LAYOUT_FASTREADFRAGMENTSENTENCEFLASH = 364;

  private static final int LAYOUT_FASTREADFRAGMENTSKIPREADTRAIN = 365;

  private static final int LAYOUT_FASTREADFRAGMENTTENLINEREAD = 366;

  private static final int LAYOUT_FASTREADITEMFASTREAD = 367;

  private static final int LAYOUT_FRAGMENTALLCOURSE = 368;

  private static final int LAYOUT_FRAGMENTALLUPLOADSCREENSHOTRECORDLAYOUT = 369;

  private static final int LAYOUT_FRAGMENTANSWERLAYOUT = 370;

  private static final int LAYOUT_FRAGMENTANSWERLAYOUTFEEKBACK = 371;

  private static final int LAYOUT_FRAGMENTAVATARLISTSELECT = 372;

  private static final int LAYOUT_FRAGMENTCHALLENGEEND = 373;

  private static final int LAYOUT_FRAGMENTCHALLENGENEW = 374;

  private static final int LAYOUT_FRAGMENTCHALLENGEPARENT = 375;

  private static final int LAYOUT_FRAGMENTCHALLENGESWITCH = 376;

  private static final int LAYOUT_FRAGMENTCHALLENGESWITCHDETAILS = 377;

  private static final int LAYOUT_FRAGMENTCHALLENGETOPIC = 378;

  private static final int LAYOUT_FRAGMENTCLASSROOMCOURSEWARE = 379;

  private static final int LAYOUT_FRAGMENTCLASSROOMVIDEOLIST = 380;

  private static final int LAYOUT_FRAGMENTCOMMENT = 381;

  private static final int LAYOUT_FRAGMENTCOMPETITIONLIST = 382;

  private static final int LAYOUT_FRAGMENTCOMPLETE = 383;

  private static final int LAYOUT_FRAGMENTCOURSE = 384;

  private static final int LAYOUT_FRAGMENTCOURSECATALOG = 385;

  private static final int LAYOUT_FRAGMENTCOURSECHILD = 386;

  private static final int LAYOUT_FRAGMENTCOURSECLASS = 387;

  private static final int LAYOUT_FRAGMENTCOURSEDESC = 388;

  private static final int LAYOUT_FRAGMENTCOURSEPLANLAYOUT = 389;

  private static final int LAYOUT_FRAGMENTCOURSETASTE = 390;

  private static final int LAYOUT_FRAGMENTDESTROYACCOUNTCHECKCODE = 391;

  private static final int LAYOUT_FRAGMENTDESTROYACCOUNTDELING = 392;

  private static final int LAYOUT_FRAGMENTDIALOGCHALLENGELIST = 393;

  private static final int LAYOUT_FRAGMENTDIALOGSMARTRECODELIST = 394;

  private static final int LAYOUT_FRAGMENTDIALOGSYNRECODELIST = 395;

  private static final int LAYOUT_FRAGMENTDIALOGTENRECODELIST = 396;

  private static final int LAYOUT_FRAGMENTDIALOGTRAINRECODELIST = 397;

  private static final int LAYOUT_FRAGMENTERRORQUESTION = 398;

  private static final int LAYOUT_FRAGMENTERRORQUESTIONSYNCHRONIZEDPRACTICE = 399;

  private static final int LAYOUT_FRAGMENTERRORTRAIN = 400;

  /**
   * Builds the binding for a layout id from 351 to 400, choosing the portrait or landscape class
   * from the view's root tag. A known id whose tag matches none of its variants always throws
   * IllegalArgumentException. An id outside 351 to 400 falls through every case and returns null,
   * so callers must treat null as "not handled by this range", not as a failed inflation.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Layouts that come in two orientations need two checks and two binding classes. Layouts
      // with only a "layout/" folder have one check and throw on any landscape tag.
      case  LAYOUT_FASTREADFRAGMENTANSWERARTICLEQUESTION:
        {
          // The tag is the root view's tag written into the inflated layout, and its prefix names
          // the resource folder it came from. "layout-land/" selects the landscape binding class
          // and "layout/" the default one. The two strings differ, so the order of the checks does
          // not change the result.
          if ("layout-land/fastread_fragment_answer_article_question_0".equals(tag)) {
            return new FastreadFragmentAnswerArticleQuestionBindingLandImpl(component, view);
          }
          // The "_0" suffix is part of the exact string compared against the tag. A tag with any
          // other suffix does not match and throws.
          if ("layout/fastread_fragment_answer_article_question_0".equals(tag)) {
            return new FastreadFragmentAnswerArticleQuestionBindingImpl(component, view);
          }
          // A null tag, or one from another layout, reaches this line. The check puts the literal
          // first in equals, so a null tag gives false instead of a NullPointerException, and the
          // tag then goes into the message through CommonHelper.concatWithObject.
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_answer_article_question is invalid. Received: ", tag));
        }
      // This layout has only a default folder, so a "layout-land/" tag for it is rejected.
      case  LAYOUT_FASTREADFRAGMENTARTICLEFLASH:
        {
          if ("layout/fastread_fragment_article_flash_0".equals(tag)) {
            return new FastreadFragmentArticleFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_article_flash is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTARTICLEREAD:
        {
          // Here the default check comes before the landscape one, while other cases check
          // landscape first. Both orders give the same result, because a tag can equal at most one
          // of the two literals.
          if ("layout/fastread_fragment_article_read_0".equals(tag)) {
            return new FastreadFragmentArticleReadBindingImpl(component, view);
          }
          if ("layout-land/fastread_fragment_article_read_0".equals(tag)) {
            return new FastreadFragmentArticleReadBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_article_read is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTBASEFASTREAD:
        {
          if ("layout-land/fastread_fragment_base_fast_read_0".equals(tag)) {
            return new FastreadFragmentBaseFastReadBindingLandImpl(component, view);
          }
          if ("layout/fastread_fragment_base_fast_read_0".equals(tag)) {
            return new FastreadFragmentBaseFastReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_base_fast_read is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTCHARACTERFLASH:
        {
          if ("layout/fastread_fragment_character_flash_0".equals(tag)) {
            return new FastreadFragmentCharacterFlashBindingImpl(component, view);
          }
          if ("layout-land/fastread_fragment_character_flash_0".equals(tag)) {
            return new FastreadFragmentCharacterFlashBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_character_flash is invalid. Received: ", tag));
        }
      // Only one variant exists. Any other tag, null included, throws.
      case  LAYOUT_FASTREADFRAGMENTFASTREADLIST:
        {
          if ("layout/fastread_fragment_fast_read_list_0".equals(tag)) {
            return new FastreadFragmentFastReadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_fast_read_list is invalid. Received: ", tag));
        }
      // This case keeps the two-variant pattern, checking landscape first.
      case  LAYOUT_FASTREADFRAGMENTGRIDGAME:
        {
          if ("layout-land/fastread_fragment_grid_game_0".equals(tag)) {
            return new FastreadFragmentGridGameBindingLandImpl(component, view);
          }
          if ("layout/fastread_fragment_grid_game_0".equals(tag)) {
            return new FastreadFragmentGridGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_grid_game is invalid. Received: ", tag));
        }
      // Only one variant exists, so a landscape tag throws.
      case  LAYOUT_FASTREADFRAGMENTMULTIWORDSREAD:
        {
          if ("layout/fastread_fragment_multi_words_read_0".equals(tag)) {
            return new FastreadFragmentMultiWordsReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_multi_words_read is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTNUMBERFLASH:
        {
          if ("layout-land/fastread_fragment_number_flash_0".equals(tag)) {
            return new FastreadFragmentNumberFlashBindingLandImpl(component, view);
          }
          if ("layout/fastread_fragment_number_flash_0".equals(tag)) {
            return new FastreadFragmentNumberFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_number_flash is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTPARTSTEPREAD:
        {
          if ("layout-land/fastread_fragment_part_step_read_0".equals(tag)) {
            return new FastreadFragmentPartStepReadBindingLandImpl(component, view);
          }
          if ("layout/fastread_fragment_part_step_read_0".equals(tag)) {
            return new FastreadFragmentPartStepReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_part_step_read is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTPATHANIMATOR:
        {
          if ("layout-land/fastread_fragment_path_animator_0".equals(tag)) {
            return new FastreadFragmentPathAnimatorBindingLandImpl(component, view);
          }
          if ("layout/fastread_fragment_path_animator_0".equals(tag)) {
            return new FastreadFragmentPathAnimatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_path_animator is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTPICTUREFLASH:
        {
          if ("layout/fastread_fragment_picture_flash_0".equals(tag)) {
            return new FastreadFragmentPictureFlashBindingImpl(component, view);
          }
          if ("layout-land/fastread_fragment_picture_flash_0".equals(tag)) {
            return new FastreadFragmentPictureFlashBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_picture_flash is invalid. Received: ", tag));
        }
      // Only one variant exists, so a landscape tag throws.
      case  LAYOUT_FASTREADFRAGMENTPKWAITING:
        {
          if ("layout/fastread_fragment_pk_waiting_0".equals(tag)) {
            return new FastreadFragmentPkWaitingBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_pk_waiting is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTSENTENCEFLASH:
        {
          if ("layout-land/fastread_fragment_sentence_flash_0".equals(tag)) {
            return new FastreadFragmentSentenceFlashBindingLandImpl(component, view);
          }
          if ("layout/fastread_fragment_sentence_flash_0".equals(tag)) {
            return new FastreadFragmentSentenceFlashBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_sentence_flash is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTSKIPREADTRAIN:
        {
          if ("layout-land/fastread_fragment_skip_read_train_0".equals(tag)) {
            return new FastreadFragmentSkipReadTrainBindingLandImpl(component, view);
          }
          if ("layout/fastread_fragment_skip_read_train_0".equals(tag)) {
            return new FastreadFragmentSkipReadTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_skip_read_train is invalid. Received: ", tag));
        }
      case  LAYOUT_FASTREADFRAGMENTTENLINEREAD:
        {
          if ("layout-land/fastread_fragment_ten_line_read_0".equals(tag)) {
            return new FastreadFragmentTenLineReadBindingLandImpl(component, view);
          }
          if ("layout/fastread_fragment_ten_line_read_0".equals(tag)) {
            return new FastreadFragmentTenLineReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_fragment_ten_line_read is invalid. Received: ", tag));
        }
      // This layout is named as an item rather than a fragment. It has one variant only, so any
      // tag but "layout/fastread_item_fast_read_0" throws.
      case  LAYOUT_FASTREADITEMFASTREAD:
        {
          if ("layout/fastread_item_fast_read_0".equals(tag)) {
            return new FastreadItemFastReadBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fastread_item_fast_read is invalid. Received: ", tag));
        }
      // From this case through 400, every layout has a single default variant except
      // fragment_competition_list.
      case  LAYOUT_FRAGMENTALLCOURSE:
        {
          if ("layout/fragment_all_course_0".equals(tag)) {
            return new FragmentAllCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_all_course is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTALLUPLOADSCREENSHOTRECORDLAYOUT:
        {
          if ("layout/fragment_all_upload_screen_shot_record_layout_0".equals(tag)) {
            return new FragmentAllUploadScreenShotRecordLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_all_upload_screen_shot_record_layout is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTANSWERLAYOUT:
        {
          if ("layout/fragment_answer_layout_0".equals(tag)) {
            return new FragmentAnswerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_answer_layout is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTANSWERLAYOUTFEEKBACK:
        {
          if ("layout/fragment_answer_layout_feek_back_0".equals(tag)) {
            return new FragmentAnswerLayoutFeekBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_answer_layout_feek_back is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTAVATARLISTSELECT:
        {
          if ("layout/fragment_avatar_list_select_0".equals(tag)) {
            return new FragmentAvatarListSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_avatar_list_select is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCHALLENGEEND:
        {
          if ("layout/fragment_challenge_end_0".equals(tag)) {
            return new FragmentChallengeEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_challenge_end is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCHALLENGENEW:
        {
          if ("layout/fragment_challenge_new_0".equals(tag)) {
            return new FragmentChallengeNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_challenge_new is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCHALLENGEPARENT:
        {
          if ("layout/fragment_challenge_parent_0".equals(tag)) {
            return new FragmentChallengeParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_challenge_parent is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCHALLENGESWITCH:
        {
          if ("layout/fragment_challenge_switch_0".equals(tag)) {
            return new FragmentChallengeSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_challenge_switch is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCHALLENGESWITCHDETAILS:
        {
          if ("layout/fragment_challenge_switch_details_0".equals(tag)) {
            return new FragmentChallengeSwitchDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_challenge_switch_details is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCHALLENGETOPIC:
        {
          if ("layout/fragment_challenge_topic_0".equals(tag)) {
            return new FragmentChallengeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_challenge_topic is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCLASSROOMCOURSEWARE:
        {
          if ("layout/fragment_classroom_courseware_0".equals(tag)) {
            return new FragmentClassroomCoursewareBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_classroom_courseware is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCLASSROOMVIDEOLIST:
        {
          if ("layout/fragment_classroom_video_list_0".equals(tag)) {
            return new FragmentClassroomVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_classroom_video_list is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOMMENT:
        {
          if ("layout/fragment_comment_0".equals(tag)) {
            return new FragmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_comment is invalid. Received: ", tag));
        }
      // This is the only non-fastread layout in the range with a landscape binding. Either tag is
      // accepted, and anything else throws.
      case  LAYOUT_FRAGMENTCOMPETITIONLIST:
        {
          if ("layout/fragment_competition_list_0".equals(tag)) {
            return new FragmentCompetitionListBindingImpl(component, view);
          }
          if ("layout-land/fragment_competition_list_0".equals(tag)) {
            return new FragmentCompetitionListBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_competition_list is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOMPLETE:
        {
          if ("layout/fragment_complete_0".equals(tag)) {
            return new FragmentCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_complete is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOURSE:
        {
          if ("layout/fragment_course_0".equals(tag)) {
            return new FragmentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_course is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOURSECATALOG:
        {
          if ("layout/fragment_course_catalog_0".equals(tag)) {
            return new FragmentCourseCatalogBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_course_catalog is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOURSECHILD:
        {
          if ("layout/fragment_course_child_0".equals(tag)) {
            return new FragmentCourseChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_course_child is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOURSECLASS:
        {
          if ("layout/fragment_course_class_0".equals(tag)) {
            return new FragmentCourseClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_course_class is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOURSEDESC:
        {
          if ("layout/fragment_course_desc_0".equals(tag)) {
            return new FragmentCourseDescBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_course_desc is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOURSEPLANLAYOUT:
        {
          if ("layout/fragment_course_plan_layout_0".equals(tag)) {
            return new FragmentCoursePlanLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_course_plan_layout is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTCOURSETASTE:
        {
          if ("layout/fragment_course_taste_0".equals(tag)) {
            return new FragmentCourseTasteBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_course_taste is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTDESTROYACCOUNTCHECKCODE:
        {
          if ("layout/fragment_destroy_account_check_code_0".equals(tag)) {
            return new FragmentDestroyAccountCheckCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_destroy_account_check_code is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTDESTROYACCOUNTDELING:
        {
          if ("layout/fragment_destroy_account_del_ing_0".equals(tag)) {
            return new FragmentDestroyAccountDelIngBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_destroy_account_del_ing is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTDIALOGCHALLENGELIST:
        {
          if ("layout/fragment_dialog_challenge_list_0".equals(tag)) {
            return new FragmentDialogChallengeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_dialog_challenge_list is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTDIALOGSMARTRECODELIST:
        {
          if ("layout/fragment_dialog_smart_recode_list_0".equals(tag)) {
            return new FragmentDialogSmartRecodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_dialog_smart_recode_list is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTDIALOGSYNRECODELIST:
        {
          if ("layout/fragment_dialog_syn_recode_list_0".equals(tag)) {
            return new FragmentDialogSynRecodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_dialog_syn_recode_list is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTDIALOGTENRECODELIST:
        {
          if ("layout/fragment_dialog_ten_recode_list_0".equals(tag)) {
            return new FragmentDialogTenRecodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_dialog_ten_recode_list is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTDIALOGTRAINRECODELIST:
        {
          if ("layout/fragment_dialog_train_recode_list_0".equals(tag)) {
            return new FragmentDialogTrainRecodeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_dialog_train_recode_list is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTERRORQUESTION:
        {
          if ("layout/fragment_error_question_0".equals(tag)) {
            return new FragmentErrorQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_error_question is invalid. Received: ", tag));
        }
      case  LAYOUT_FRAGMENTERRORQUESTIONSYNCHRONIZEDPRACTICE:
        {
          if ("layout/fragment_error_question_synchronized_practice_0".equals(tag)) {
            return new FragmentErrorQuestionSynchronizedPracticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_error_question_synchronized_practice is invalid. Received: ", tag));
        }
      // The last id in this block is 400. Whatever covers ids above it lies outside this switch,
      // so those ids reach the null return here.
      case  LAYOUT_FRAGMENTERRORTRAIN:
        {
          if ("layout/fragment_error_train_0".equals(tag)) {
            return new FragmentErrorTrainBindingImpl(component, view);
          }
          throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for fragment_error_train is invalid. Received: ", tag));
        }
    }
    // Reached only when layoutId matches no case in this switch. Every case either returns a
    // binding or throws, so a known id never gets here.
    return null;
  }

}
