package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.databinding.ItemListHotBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListImageBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListLelinkBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListPaperBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListQuestionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListReminderBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListSetMsgWebBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListSexBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListStudyCard21BindingImpl;
import com.raldezo.dividedroad.databinding.ItemListStudyCardBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListStudyCardExpriedBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListStudyCardUnusedBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListStudyCardUsedBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListSubBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListTrainBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListWrongBindingImpl;
import com.raldezo.dividedroad.databinding.ItemListWrongDelBindingImpl;
import com.raldezo.dividedroad.databinding.ItemLocationManageBindingImpl;
import com.raldezo.dividedroad.databinding.ItemMallLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemMiddleMinorCourseBookBindingImpl;
import com.raldezo.dividedroad.databinding.ItemMiddleMinorFragmentBindingImpl;
import com.raldezo.dividedroad.databinding.ItemMoreMenuListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemMyStudyCardListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemNewCourseVideoBindingImpl;
import com.raldezo.dividedroad.databinding.ItemNewListStudyCard21BindingImpl;
import com.raldezo.dividedroad.databinding.ItemNewListStudyCardBindingImpl;
import com.raldezo.dividedroad.databinding.ItemOrderBindingImpl;
import com.raldezo.dividedroad.databinding.ItemOrderCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ItemOrderListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemOrderResultBindingImpl;
import com.raldezo.dividedroad.databinding.ItemOrderShopBindingImpl;
import com.raldezo.dividedroad.databinding.ItemOutTrainingSelectLevelBindingImpl;
import com.raldezo.dividedroad.databinding.ItemParadiseTaskLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPersonalityIntroductionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPointSchemeLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPopSelectGraldeEvaluationSystemBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPopSelectgradBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPopSelectgradInnerrvBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPopSelectgradInnerrvLevelLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPracticeCellBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPracticeCellBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemPrizeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPrizeRankBindingImpl;
import com.raldezo.dividedroad.databinding.ItemProbleLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemPurchaseBindingImpl;
import com.raldezo.dividedroad.databinding.ItemQuestionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemReadRankingBindingImpl;
import com.raldezo.dividedroad.databinding.ItemReadRankingBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemReadingExerciseLevelBindingImpl;
import com.raldezo.dividedroad.databinding.ItemReadingExerciseLevelBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemReadingPracticeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemReadingPracticeBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemRecordLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRecyclerAvatarListBindingImpl;

/**
 * Maps a layout id in the range 601 to 650 to its generated binding class. The id picks the
 * layout, and the view's tag picks which variant of that layout was inflated.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Each LAYOUT_ constant must be unique, because it is a case label in
   * internalGetViewDataBinding. Two layouts sharing a value would not compile. The values run one
   * apart from 601 to 650 in the same order as the imports.
   */
  private static final int LAYOUT_ITEMLISTHOT = 601;

  private static final int LAYOUT_ITEMLISTIMAGE = 602;

  private static final int LAYOUT_ITEMLISTLELINK = 603;

  private static final int LAYOUT_ITEMLISTPAPER = 604;

  private static final int LAYOUT_ITEMLISTQUESTION = 605;

  private static final int LAYOUT_ITEMLISTREMINDER = 606;

  private static final int LAYOUT_ITEMLISTSETMSGWEB = 607;

  private static final int LAYOUT_ITEMLISTSEX = 608;

  private static final int LAYOUT_ITEMLISTSTUDYCARD = 609;

  private static final int LAYOUT_ITEMLISTSTUDYCARD21 = 610;

  private static final int LAYOUT_ITEMLISTSTUDYCARDEXPRIED = 611;

  private static final int LAYOUT_ITEMLISTSTUDYCARDUNUSED = 612;

  private static final int LAYOUT_ITEMLISTSTUDYCARDUSED = 613;

  private static final int LAYOUT_ITEMLISTSUB = 614;

  private static final int LAYOUT_ITEMLISTTRAIN = 615;

  private static final int LAYOUT_ITEMLISTWRONG = 616;

  private static final int LAYOUT_ITEMLISTWRONGDEL = 617;

  private static final int LAYOUT_ITEMLOCATIONMANAGE = 618;

  private static final int LAYOUT_ITEMMALLLAYOUT = 619;

  private static final int LAYOUT_ITEMMIDDLEMINORCOURSEBOOK = 620;

  private static final int LAYOUT_ITEMMIDDLEMINORFRAGMENT = 621;

  private static final int LAYOUT_ITEMMOREMENULIST = 622;

  private static final int LAYOUT_ITEMMYSTUDYCARDLIST = 623;

  private static final int LAYOUT_ITEMNEWCOURSEVIDEO = 624;

  private static final int LAYOUT_ITEMNEWLISTSTUDYCARD = 625;

  private static final int LAYOUT_ITEMNEWLISTSTUDYCARD21 = 626;

  private static final int LAYOUT_ITEMORDER = 627;

  private static final int LAYOUT_ITEMORDERCOURSE = 628;

  private static final int LAYOUT_ITEMORDERLIST = 629;

  private static final int LAYOUT_ITEMORDERRESULT = 630;

  private static final int LAYOUT_ITEMORDERSHOP = 631;

  private static final int LAYOUT_ITEMOUTTRAININGSELECTLEVEL = 632;

  private static final int LAYOUT_ITEMPARADISETASKLAYOUT = 633;

  private static final int LAYOUT_ITEMPERSONALITYINTRODUCTION = 634;

  private static final int LAYOUT_ITEMPOINTSCHEMELAYOUT = 635;

  private static final int LAYOUT_ITEMPOPSELECTGRALDEEVALUATIONSYSTEM = 636;

  private static final int LAYOUT_ITEMPOPSELECTGRAD = 637;

  private static final int LAYOUT_ITEMPOPSELECTGRADINNERRV = 638;

  private static final int LAYOUT_ITEMPOPSELECTGRADINNERRVLEVELLAYOUT = 639;

  private static final int LAYOUT_ITEMPRACTICECELL = 640;

  private static final int LAYOUT_ITEMPRIZE = 641;

  private static final int LAYOUT_ITEMPRIZERANK = 642;

  private static final int LAYOUT_ITEMPROBLELAYOUT = 643;

  private static final int LAYOUT_ITEMPURCHASE = 644;

  private static final int LAYOUT_ITEMQUESTION = 645;

  private static final int LAYOUT_ITEMREADRANKING = 646;

  private static final int LAYOUT_ITEMREADINGEXERCISELEVEL = 647;

  private static final int LAYOUT_ITEMREADINGPRACTICE = 648;

  private static final int LAYOUT_ITEMRECORDLAYOUT = 649;

  private static final int LAYOUT_ITEMRECYCLERAVATARLIST = 650;

  /**
   * Called with the id of the layout that was inflated, and with the tag found on the view.
   * Returns a new binding for the one tag that matches. An id it knows with a tag it does not know
   * throws IllegalArgumentException. An id outside 601 to 650 returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMLISTHOT: {
        // The tag has the form "<resource folder>/<layout name>_0", so the folder name sets which
        // Impl class is built. The string literal is the receiver of equals, so a null tag ends in
        // the throw below and not a NullPointerException.
        if ("layout/item_list_hot_0".equals(tag)) {
          return new ItemListHotBindingImpl(component, view);
        }
        // The message names the layout and repeats the tag it received. A tag that does not match
        // here means the view came from a layout other than the one the id claims.
        throw new IllegalArgumentException("The tag for item_list_hot is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTIMAGE: {
        if ("layout/item_list_image_0".equals(tag)) {
          return new ItemListImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTLELINK: {
        if ("layout/item_list_lelink_0".equals(tag)) {
          return new ItemListLelinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_lelink is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTPAPER: {
        if ("layout/item_list_paper_0".equals(tag)) {
          return new ItemListPaperBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_paper is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTQUESTION: {
        if ("layout/item_list_question_0".equals(tag)) {
          return new ItemListQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_question is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTREMINDER: {
        if ("layout/item_list_reminder_0".equals(tag)) {
          return new ItemListReminderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_reminder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSETMSGWEB: {
        if ("layout/item_list_set_msg_web_0".equals(tag)) {
          return new ItemListSetMsgWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_set_msg_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSEX: {
        if ("layout/item_list_sex_0".equals(tag)) {
          return new ItemListSexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_sex is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSTUDYCARD: {
        if ("layout/item_list_study_card_0".equals(tag)) {
          return new ItemListStudyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_study_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSTUDYCARD21: {
        if ("layout/item_list_study_card21_0".equals(tag)) {
          return new ItemListStudyCard21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_study_card21 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSTUDYCARDEXPRIED: {
        if ("layout/item_list_study_card_expried_0".equals(tag)) {
          return new ItemListStudyCardExpriedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_study_card_expried is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSTUDYCARDUNUSED: {
        if ("layout/item_list_study_card_unused_0".equals(tag)) {
          return new ItemListStudyCardUnusedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_study_card_unused is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSTUDYCARDUSED: {
        if ("layout/item_list_study_card_used_0".equals(tag)) {
          return new ItemListStudyCardUsedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_study_card_used is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTSUB: {
        if ("layout/item_list_sub_0".equals(tag)) {
          return new ItemListSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTTRAIN: {
        if ("layout/item_list_train_0".equals(tag)) {
          return new ItemListTrainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_train is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTWRONG: {
        if ("layout/item_list_wrong_0".equals(tag)) {
          return new ItemListWrongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_wrong is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLISTWRONGDEL: {
        if ("layout/item_list_wrong_del_0".equals(tag)) {
          return new ItemListWrongDelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list_wrong_del is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOCATIONMANAGE: {
        if ("layout/item_location_manage_0".equals(tag)) {
          return new ItemLocationManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_location_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLLAYOUT: {
        if ("layout/item_mall_layout_0".equals(tag)) {
          return new ItemMallLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIDDLEMINORCOURSEBOOK: {
        if ("layout/item_middle_minor_course_book_0".equals(tag)) {
          return new ItemMiddleMinorCourseBookBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_middle_minor_course_book is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMIDDLEMINORFRAGMENT: {
        if ("layout/item_middle_minor_fragment_0".equals(tag)) {
          return new ItemMiddleMinorFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_middle_minor_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMOREMENULIST: {
        if ("layout/item_more_menu_list_0".equals(tag)) {
          return new ItemMoreMenuListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_more_menu_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYSTUDYCARDLIST: {
        if ("layout/item_my_study_card_list_0".equals(tag)) {
          return new ItemMyStudyCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_study_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWCOURSEVIDEO: {
        if ("layout/item_new_course_video_0".equals(tag)) {
          return new ItemNewCourseVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_course_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWLISTSTUDYCARD: {
        if ("layout/item_new_list_study_card_0".equals(tag)) {
          return new ItemNewListStudyCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_list_study_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWLISTSTUDYCARD21: {
        if ("layout/item_new_list_study_card21_0".equals(tag)) {
          return new ItemNewListStudyCard21BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_list_study_card21 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERCOURSE: {
        if ("layout/item_order_course_0".equals(tag)) {
          return new ItemOrderCourseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_course is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERLIST: {
        if ("layout/item_order_list_0".equals(tag)) {
          return new ItemOrderListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERRESULT: {
        if ("layout/item_order_result_0".equals(tag)) {
          return new ItemOrderResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMORDERSHOP: {
        if ("layout/item_order_shop_0".equals(tag)) {
          return new ItemOrderShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOUTTRAININGSELECTLEVEL: {
        if ("layout/item_out_training_select_level_0".equals(tag)) {
          return new ItemOutTrainingSelectLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_out_training_select_level is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPARADISETASKLAYOUT: {
        if ("layout/item_paradise_task_layout_0".equals(tag)) {
          return new ItemParadiseTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_paradise_task_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPERSONALITYINTRODUCTION: {
        if ("layout/item_personality_introduction_0".equals(tag)) {
          return new ItemPersonalityIntroductionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_personality_introduction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOINTSCHEMELAYOUT: {
        if ("layout/item_point_scheme_layout_0".equals(tag)) {
          return new ItemPointSchemeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_point_scheme_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPSELECTGRALDEEVALUATIONSYSTEM: {
        if ("layout/item_pop_select_gralde_evaluation_system_0".equals(tag)) {
          return new ItemPopSelectGraldeEvaluationSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_select_gralde_evaluation_system is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPSELECTGRAD: {
        if ("layout/item_pop_selectgrad_0".equals(tag)) {
          return new ItemPopSelectgradBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_selectgrad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPSELECTGRADINNERRV: {
        if ("layout/item_pop_selectgrad_innerrv_0".equals(tag)) {
          return new ItemPopSelectgradInnerrvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_selectgrad_innerrv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPOPSELECTGRADINNERRVLEVELLAYOUT: {
        if ("layout/item_pop_selectgrad_innerrv_level_layout_0".equals(tag)) {
          return new ItemPopSelectgradInnerrvLevelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pop_selectgrad_innerrv_level_layout is invalid. Received: " + tag);
      }
      // This layout has a landscape variant, so one id maps to two binding classes. The
      // "layout-land" tag gets ItemPracticeCellBindingLandImpl and the "layout" tag gets
      // ItemPracticeCellBindingImpl. The tags differ only in folder, so the order of the two
      // checks does not change the result.
      case  LAYOUT_ITEMPRACTICECELL: {
        if ("layout-land/item_practice_cell_0".equals(tag)) {
          return new ItemPracticeCellBindingLandImpl(component, view);
        }
        if ("layout/item_practice_cell_0".equals(tag)) {
          return new ItemPracticeCellBindingImpl(component, view);
        }
        // Only reached when the tag matches neither folder variant, for example when it is null.
        throw new IllegalArgumentException("The tag for item_practice_cell is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIZE: {
        if ("layout/item_prize_0".equals(tag)) {
          return new ItemPrizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRIZERANK: {
        if ("layout/item_prize_rank_0".equals(tag)) {
          return new ItemPrizeRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_prize_rank is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROBLELAYOUT: {
        if ("layout/item_proble_layout_0".equals(tag)) {
          return new ItemProbleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_proble_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASE: {
        if ("layout/item_purchase_0".equals(tag)) {
          return new ItemPurchaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchase is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTION: {
        if ("layout/item_question_0".equals(tag)) {
          return new ItemQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
      }
      // The portrait tag is tested before the landscape tag here, unlike the other dual cases.
      // Both strings are exact and cannot both match, so the order does not matter.
      case  LAYOUT_ITEMREADRANKING: {
        if ("layout/item_read_ranking_0".equals(tag)) {
          return new ItemReadRankingBindingImpl(component, view);
        }
        if ("layout-land/item_read_ranking_0".equals(tag)) {
          return new ItemReadRankingBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_read_ranking is invalid. Received: " + tag);
      }
      // This is a two-variant case like item_practice_cell. The landscape tag builds
      // ItemReadingExerciseLevelBindingLandImpl, and the default tag builds the portrait class.
      case  LAYOUT_ITEMREADINGEXERCISELEVEL: {
        if ("layout-land/item_reading_exercise_level_0".equals(tag)) {
          return new ItemReadingExerciseLevelBindingLandImpl(component, view);
        }
        if ("layout/item_reading_exercise_level_0".equals(tag)) {
          return new ItemReadingExerciseLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reading_exercise_level is invalid. Received: " + tag);
      }
      // This is a two-variant case like item_practice_cell. Removing either branch would make
      // views inflated from that folder throw instead of binding.
      case  LAYOUT_ITEMREADINGPRACTICE: {
        if ("layout-land/item_reading_practice_0".equals(tag)) {
          return new ItemReadingPracticeBindingLandImpl(component, view);
        }
        if ("layout/item_reading_practice_0".equals(tag)) {
          return new ItemReadingPracticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reading_practice is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECORDLAYOUT: {
        if ("layout/item_record_layout_0".equals(tag)) {
          return new ItemRecordLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLERAVATARLIST: {
        if ("layout/item_recycler_avatar_list_0".equals(tag)) {
          return new ItemRecyclerAvatarListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycler_avatar_list is invalid. Received: " + tag);
      }
    }
    // Reached only for an internalId with no case above, meaning an id outside 601 to 650. Callers
    // receive null and not an exception, so they must check the result.
    return null;
  }
}
