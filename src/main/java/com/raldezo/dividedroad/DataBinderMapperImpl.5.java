package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoTrainingExerciseInfoBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogExeLearnInfoTrainingExerciseListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogSelectVersion2BindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogSelectVersionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogTreeContentBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDialogTvScreenBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDistributionCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDistributionListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemDistributionListItemBindingImpl;
import com.raldezo.dividedroad.databinding.ItemExerciseConcentrationExerciseListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemExerciseConcentrationTypeListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemExerciseResultListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemFindCheckAddScoreLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemFreeClassBindingImpl;
import com.raldezo.dividedroad.databinding.ItemFreeClassHomeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemFriendListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemGradeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemGridOptionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemGridOptionBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemGuidePageImageBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHistoryEvaluationSystemRecordingBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHistoryEvaluationSystemRecordingLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomeBuyAllCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomeBuyCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomeCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomeCourseBookBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomePageBannerBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomePageTextBookBagBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomePageTextBookBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomeTextBookListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemHomeTextBookNewListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemInnerTrainingSelectInnerLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemIntegralMallBindingImpl;
import com.raldezo.dividedroad.databinding.ItemInviteFirendRedPackLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemInviterFiendLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemIviteRankBindingImpl;
import com.raldezo.dividedroad.databinding.ItemKnowledgePointBindingImpl;
import com.raldezo.dividedroad.databinding.ItemKnowledgePointInfoListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemKnowledgePointInfoTypeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemKnowledgePointItemBindingImpl;
import com.raldezo.dividedroad.databinding.ItemLearnBindingImpl;
import com.raldezo.dividedroad.databinding.ItemLearnPageCourseBookBindingImpl;
import com.raldezo.dividedroad.databinding.ItemLearnRemindBindingImpl;
import com.raldezo.dividedroad.databinding.ItemLearningResultBindingImpl;
import com.raldezo.dividedroad.databinding.ItemLearningResultBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemLearningTitleBindingImpl;
import com.raldezo.dividedroad.databinding.ItemLevelTrainingLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListAssBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListCouponBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListDictItemBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListFakeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListHisLocalBindingImpl;

// Checks a layout tag and creates the matching binding for layout ids 551 to 600.
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The ids run one per layout from 551 to 600 with no gaps or repeats. The switch below relies on
   * each value being unique, because Java rejects duplicate case labels. Any id passed to
   * createLayoutBinding must use these same numbers, or the view falls through to the null return.
   */
  private static final int LAYOUT_ITEMDIALOGEXELEARNINFOTRAININGEXERCISEINFO = 551;

  private static final int LAYOUT_ITEMDIALOGEXELEARNINFOTRAININGEXERCISELIST = 552;

  private static final int LAYOUT_ITEMDIALOGSELECTVERSION = 553;

  private static final int LAYOUT_ITEMDIALOGSELECTVERSION2 = 554;

  private static final int LAYOUT_ITEMDIALOGTREECONTENT = 555;

  private static final int LAYOUT_ITEMDIALOGTVSCREEN = 556;

  private static final int LAYOUT_ITEMDISTRIBUTIONCOURSE = 557;

  private static final int LAYOUT_ITEMDISTRIBUTIONLIST = 558;

  private static final int LAYOUT_ITEMDISTRIBUTIONLISTITEM = 559;

  private static final int LAYOUT_ITEMEXERCISECONCENTRATIONEXERCISELIST = 560;

  private static final int LAYOUT_ITEMEXERCISECONCENTRATIONTYPELIST = 561;

  private static final int LAYOUT_ITEMEXERCISERESULTLIST = 562;

  private static final int LAYOUT_ITEMFINDCHECKADDSCORELAYOUT = 563;

  private static final int LAYOUT_ITEMFREECLASS = 564;

  private static final int LAYOUT_ITEMFREECLASSHOME = 565;

  private static final int LAYOUT_ITEMFRIENDLIST = 566;

  private static final int LAYOUT_ITEMGRADE = 567;

  /**
   * Only one id is kept for item_grid_option, even though two binding classes exist for it
   * (ItemGridOptionBindingImpl and ItemGridOptionBindingLandImpl). The choice between them is made
   * from the tag inside the switch.
   */
  private static final int LAYOUT_ITEMGRIDOPTION = 568;

  private static final int LAYOUT_ITEMGUIDEPAGEIMAGE = 569;

  private static final int LAYOUT_ITEMHISTORYEVALUATIONSYSTEMRECORDING = 570;

  private static final int LAYOUT_ITEMHISTORYEVALUATIONSYSTEMRECORDINGLAYOUT = 571;

  private static final int LAYOUT_ITEMHOMEBUYALLCOURSE = 572;

  private static final int LAYOUT_ITEMHOMEBUYCOURSE = 573;

  private static final int LAYOUT_ITEMHOMECOURSE = 574;

  private static final int LAYOUT_ITEMHOMECOURSEBOOK = 575;

  private static final int LAYOUT_ITEMHOMEPAGEBANNER = 576;

  private static final int LAYOUT_ITEMHOMEPAGETEXTBOOK = 577;

  private static final int LAYOUT_ITEMHOMEPAGETEXTBOOKBAG = 578;

  private static final int LAYOUT_ITEMHOMETEXTBOOKLIST = 579;

  private static final int LAYOUT_ITEMHOMETEXTBOOKNEWLIST = 580;

  private static final int LAYOUT_ITEMINNERTRAININGSELECTINNERLAYOUT = 581;

  private static final int LAYOUT_ITEMINTEGRALMALL = 582;

  private static final int LAYOUT_ITEMINVITEFIRENDREDPACKLAYOUT = 583;

  private static final int LAYOUT_ITEMINVITERFIENDLAYOUT = 584;

  private static final int LAYOUT_ITEMIVITERANK = 585;

  private static final int LAYOUT_ITEMKNOWLEDGEPOINT = 586;

  private static final int LAYOUT_ITEMKNOWLEDGEPOINTINFOLIST = 587;

  private static final int LAYOUT_ITEMKNOWLEDGEPOINTINFOTYPE = 588;

  private static final int LAYOUT_ITEMKNOWLEDGEPOINTITEM = 589;

  private static final int LAYOUT_ITEMLEARN = 590;

  private static final int LAYOUT_ITEMLEARNPAGECOURSEBOOK = 591;

  private static final int LAYOUT_ITEMLEARNREMIND = 592;

  /**
   * Like item_grid_option, this single id covers both the portrait and the landscape binding
   * classes. The tag decides which one is built.
   */
  private static final int LAYOUT_ITEMLEARNINGRESULT = 593;

  private static final int LAYOUT_ITEMLEARNINGTITLE = 594;

  private static final int LAYOUT_ITEMLEVELTRAININGLAYOUT = 595;

  private static final int LAYOUT_ITEMLISTASS = 596;

  private static final int LAYOUT_ITEMLISTCOUPON = 597;

  private static final int LAYOUT_ITEMLISTDICTITEM = 598;

  private static final int LAYOUT_ITEMLISTFAKE = 599;

  /**
   * Last id in this mapper's range. A layout given a value above 600 would not be matched by any
   * case here unless a matching case is also added to the switch.
   */
  private static final int LAYOUT_ITEMLISTHISLOCAL = 600;

  /**
   * Builds the binding object for a single inflated view. layoutId picks the layout family, and
   * tag must be the exact tag string stored on that view's root. The result is non-null only when
   * both agree. A known id with the wrong tag throws IllegalArgumentException, and an unknown id
   * returns null.
   */
  public final ViewDataBinding createLayoutBinding(DataBindingComponent bindingComponent, View view,
      int layoutId, Object tag) {
    // Each case handles one id and checks the tag in "folder/name_0" form. For example, id 557
    // accepts only "layout/item_distribution_course_0". No case falls through to the next, since
    // every block ends in return or throw.
    switch(layoutId) {
      case  LAYOUT_ITEMDIALOGEXELEARNINFOTRAININGEXERCISEINFO: {
        // Every case calls equals on the string literal rather than on the tag. A null tag
        // therefore returns false instead of raising a NullPointerException. It then reaches the
        // throw, whose message shows "Received: null".
        if ("layout/item_dialog_exe_learn_info_training_exercise_info_0".equals(tag)) {
          return new ItemDialogExeLearnInfoTrainingExerciseInfoBindingImpl(bindingComponent, view);
        }
        // The id matched but the tag did not, which means the view and the id disagree. Throwing
        // here stops a binding of the wrong class from being built over a view tree that lacks the
        // expected views. Every case ends this way, and the message names the layout and includes
        // the tag actually received.
        throw new IllegalArgumentException("The tag for item_dialog_exe_learn_info_training_exercise_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGEXELEARNINFOTRAININGEXERCISELIST: {
        if ("layout/item_dialog_exe_learn_info_training_exercise_list_0".equals(tag)) {
          return new ItemDialogExeLearnInfoTrainingExerciseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_exe_learn_info_training_exercise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSELECTVERSION: {
        if ("layout/item_dialog_select_version_0".equals(tag)) {
          return new ItemDialogSelectVersionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_version is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGSELECTVERSION2: {
        // The "_2" in this tag comes from the layout name item_dialog_select_version_2, and the
        // trailing "_0" follows it. This is a separate layout from item_dialog_select_version,
        // with its own id, 554 instead of 553, and its own binding class.
        if ("layout/item_dialog_select_version_2_0".equals(tag)) {
          return new ItemDialogSelectVersion2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_select_version_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGTREECONTENT: {
        if ("layout/item_dialog_tree_content_0".equals(tag)) {
          return new ItemDialogTreeContentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_tree_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDIALOGTVSCREEN: {
        if ("layout/item_dialog_tv_screen_0".equals(tag)) {
          return new ItemDialogTvScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_tv_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTRIBUTIONCOURSE: {
        if ("layout/item_distribution_course_0".equals(tag)) {
          return new ItemDistributionCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_distribution_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTRIBUTIONLIST: {
        if ("layout/item_distribution_list_0".equals(tag)) {
          return new ItemDistributionListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_distribution_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDISTRIBUTIONLISTITEM: {
        if ("layout/item_distribution_list_item_0".equals(tag)) {
          return new ItemDistributionListItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_distribution_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISECONCENTRATIONEXERCISELIST: {
        if ("layout/item_exercise_concentration_exercise_list_0".equals(tag)) {
          return new ItemExerciseConcentrationExerciseListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_concentration_exercise_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISECONCENTRATIONTYPELIST: {
        if ("layout/item_exercise_concentration_type_list_0".equals(tag)) {
          return new ItemExerciseConcentrationTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_concentration_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXERCISERESULTLIST: {
        if ("layout/item_exercise_result_list_0".equals(tag)) {
          return new ItemExerciseResultListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_exercise_result_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFINDCHECKADDSCORELAYOUT: {
        if ("layout/item_find_check_add_score_layout_0".equals(tag)) {
          return new ItemFindCheckAddScoreLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_find_check_add_score_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREECLASS: {
        if ("layout/item_free_class_0".equals(tag)) {
          return new ItemFreeClassBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_free_class is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFREECLASSHOME: {
        if ("layout/item_free_class_home_0".equals(tag)) {
          return new ItemFreeClassHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_free_class_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFRIENDLIST: {
        if ("layout/item_friend_list_0".equals(tag)) {
          return new ItemFriendListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_friend_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRADE: {
        if ("layout/item_grade_0".equals(tag)) {
          return new ItemGradeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grade is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGRIDOPTION: {
        if ("layout/item_grid_option_0".equals(tag)) {
          return new ItemGridOptionBindingImpl(bindingComponent, view);
        }
        // Landscape variant. The same layout id comes with a different tag when the view was
        // inflated from the layout-land folder, and that tag needs its own binding class. Both
        // tags share id 568, so the layout id alone cannot tell the orientations apart; only the
        // tag can. If a new folder variant of this layout is added, it needs another tag check
        // here, or inflating it will throw.
        if ("layout-land/item_grid_option_0".equals(tag)) {
          return new ItemGridOptionBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_grid_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGUIDEPAGEIMAGE: {
        if ("layout/item_guide_page_image_0".equals(tag)) {
          return new ItemGuidePageImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_guide_page_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYEVALUATIONSYSTEMRECORDING: {
        if ("layout/item_history_evaluation_system_recording_0".equals(tag)) {
          return new ItemHistoryEvaluationSystemRecordingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_evaluation_system_recording is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORYEVALUATIONSYSTEMRECORDINGLAYOUT: {
        if ("layout/item_history_evaluation_system_recording_layout_0".equals(tag)) {
          return new ItemHistoryEvaluationSystemRecordingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_history_evaluation_system_recording_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBUYALLCOURSE: {
        if ("layout/item_home_buy_all_course_0".equals(tag)) {
          return new ItemHomeBuyAllCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_buy_all_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBUYCOURSE: {
        if ("layout/item_home_buy_course_0".equals(tag)) {
          return new ItemHomeBuyCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_buy_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSE: {
        if ("layout/item_home_course_0".equals(tag)) {
          return new ItemHomeCourseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMECOURSEBOOK: {
        if ("layout/item_home_course_book_0".equals(tag)) {
          return new ItemHomeCourseBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_course_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGEBANNER: {
        if ("layout/item_home_page_banner_0".equals(tag)) {
          return new ItemHomePageBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGETEXTBOOK: {
        if ("layout/item_home_page_text_book_0".equals(tag)) {
          return new ItemHomePageTextBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_text_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPAGETEXTBOOKBAG: {
        if ("layout/item_home_page_text_book_bag_0".equals(tag)) {
          return new ItemHomePageTextBookBagBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_page_text_book_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEXTBOOKLIST: {
        if ("layout/item_home_text_book_list_0".equals(tag)) {
          return new ItemHomeTextBookListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_text_book_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETEXTBOOKNEWLIST: {
        if ("layout/item_home_text_book_new_list_0".equals(tag)) {
          return new ItemHomeTextBookNewListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_home_text_book_new_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINNERTRAININGSELECTINNERLAYOUT: {
        if ("layout/item_inner_training_select_inner_layout_0".equals(tag)) {
          return new ItemInnerTrainingSelectInnerLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inner_training_select_inner_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTEGRALMALL: {
        if ("layout/item_integral_mall_0".equals(tag)) {
          return new ItemIntegralMallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_integral_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITEFIRENDREDPACKLAYOUT: {
        // The tag must match the layout name exactly as spelled, "firend" included. Changing the
        // spelling in only one place would make this check fail and throw.
        if ("layout/item_invite_firend_red_pack_layout_0".equals(tag)) {
          return new ItemInviteFirendRedPackLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_invite_firend_red_pack_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINVITERFIENDLAYOUT: {
        // As above, the tag spelling "fiend" has to match the layout file name exactly for this
        // case to return a binding.
        if ("layout/item_inviter_fiend_layout_0".equals(tag)) {
          return new ItemInviterFiendLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_inviter_fiend_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIVITERANK: {
        // The tag spelling "ivite" has to match the layout file name exactly. Otherwise this case
        // throws.
        if ("layout/item_ivite_rank_0".equals(tag)) {
          return new ItemIviteRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_ivite_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEPOINT: {
        if ("layout/item_knowledge_point_0".equals(tag)) {
          return new ItemKnowledgePointBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_point is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEPOINTINFOLIST: {
        if ("layout/item_knowledge_point_info_list_0".equals(tag)) {
          return new ItemKnowledgePointInfoListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_point_info_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEPOINTINFOTYPE: {
        if ("layout/item_knowledge_point_info_type_0".equals(tag)) {
          return new ItemKnowledgePointInfoTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_point_info_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMKNOWLEDGEPOINTITEM: {
        if ("layout/item_knowledge_point_item_0".equals(tag)) {
          return new ItemKnowledgePointItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_knowledge_point_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARN: {
        if ("layout/item_learn_0".equals(tag)) {
          return new ItemLearnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNPAGECOURSEBOOK: {
        if ("layout/item_learn_page_course_book_0".equals(tag)) {
          return new ItemLearnPageCourseBookBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_page_course_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNREMIND: {
        if ("layout/item_learn_remind_0".equals(tag)) {
          return new ItemLearnRemindBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learn_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNINGRESULT: {
        if ("layout/item_learning_result_0".equals(tag)) {
          return new ItemLearningResultBindingImpl(bindingComponent, view);
        }
        // Landscape variant of item_learning_result. It shares id 593 with the portrait tag
        // checked just above, and only the tag picks ItemLearningResultBindingLandImpl. As with
        // item_grid_option, a tag from any other folder variant falls through to the throw below.
        if ("layout-land/item_learning_result_0".equals(tag)) {
          return new ItemLearningResultBindingLandImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEARNINGTITLE: {
        if ("layout/item_learning_title_0".equals(tag)) {
          return new ItemLearningTitleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_learning_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLEVELTRAININGLAYOUT: {
        if ("layout/item_level_training_layout_0".equals(tag)) {
          return new ItemLevelTrainingLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_level_training_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTASS: {
        if ("layout/item_list_ass_0".equals(tag)) {
          return new ItemListAssBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_ass is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTCOUPON: {
        if ("layout/item_list_coupon_0".equals(tag)) {
          return new ItemListCouponBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTDICTITEM: {
        if ("layout/item_list_dict_item_0".equals(tag)) {
          return new ItemListDictItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_dict_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTFAKE: {
        if ("layout/item_list_fake_0".equals(tag)) {
          return new ItemListFakeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_fake is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTHISLOCAL: {
        if ("layout/item_list_his_local_0".equals(tag)) {
          return new ItemListHisLocalBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_list_his_local is invalid. Received: " + tag);
      }
    }
    // Ids outside 551 to 600 match no case and end up here, so null means "this mapper does not
    // handle this id", not a failure. An id that does match never reaches this line, because each
    // case either returns a binding or throws.
    return null;
  }

}
