package com.raldezo.dividedroad;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raldezo.dividedroad.databinding.ItemRecyclerHomeCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRecyclerMembershipBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRecyclerMembershipHistoryBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRecyclerSelectSonBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRemindCourseBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRobotCustomerMsgLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRobotFixImgDetailsLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRobotFixImgLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRobotImgDetailsLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemRobotImgLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSearchInvitePeopleLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSelectCardBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSelectCellBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSelectCellBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemSelectEvaluationSystemOutLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSelectSubjectBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSelectUseFenbiBindingImpl;
import com.raldezo.dividedroad.databinding.ItemShoppingAddressLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemShowIntegralLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSpecialContentBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSpeedReadCityBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSpeedReadCityBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemStuIntegralBindingImpl;
import com.raldezo.dividedroad.databinding.ItemStudyRankBindingImpl;
import com.raldezo.dividedroad.databinding.ItemStudyRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSuspensionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSwitchSubjectBindingImpl;
import com.raldezo.dividedroad.databinding.ItemSyncSingleCourseFragmentBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTableCommentBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTaskBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTestTopsQuestionBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTimelineBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTopUpBagBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTopUpBagBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemTopUpRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTrainRecordListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTrainSelectGradeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTrainSelectGradeListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTrainSelectListBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTrainingRecordBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTrainingRecordBindingLandImpl;
import com.raldezo.dividedroad.databinding.ItemTrainingSelectVersionLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTreeContentBindingImpl;
import com.raldezo.dividedroad.databinding.ItemTypeSelectBindingImpl;
import com.raldezo.dividedroad.databinding.ItemUploadScrentShotPrizeBindingImpl;
import com.raldezo.dividedroad.databinding.ItemUserInformationBindingImpl;
import com.raldezo.dividedroad.databinding.ItemViewSelectDiySubjectBindingImpl;
import com.raldezo.dividedroad.databinding.ItemWordBeanBindingImpl;
import com.raldezo.dividedroad.databinding.ItemWordLeftGuideLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemWordRightGuideLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ItemWordpairExpressionBindingImpl;
import com.raldezo.dividedroad.databinding.IvStarBindingImpl;
import com.raldezo.dividedroad.databinding.JiaojuItemOrderBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutBankBindingImpl;

/**
 * Maps a numeric layout id plus the root view's tag string to a concrete binding class. Each
 * layout id owns one case, and within a case the tag picks between resource-folder variants of the
 * same layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for layout ids 651 to 700; returns null for any other id.
  public final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Every case either returns a binding or throws, so no case falls through into the next. A new
    // case must end the same way, or it would fall into its neighbour's tag checks and throw a
    // misleading error.
    switch(layoutId) {
        case 651: {
          // The literal is the receiver of equals, so a null tag yields false here instead of a
          // NullPointerException. A null tag then reaches the throw below and reports "Received:
          // null".
          if ("layout/item_recycler_home_course_0".equals(tag)) {
            return new ItemRecyclerHomeCourseBindingImpl(component, view);
          }
          // A known layout id with an unexpected tag is treated as a hard error rather than
          // returning null. This keeps a mismatched view from being bound by the wrong binding
          // class.
          throw new IllegalArgumentException("The tag for item_recycler_home_course is invalid. Received: " + tag);
        }
        // The tag has the form "layout/" + layout name + "_0". Renaming the layout file means
        // updating both this string and the layout name in the error text.
        case 652: {
          if ("layout/item_recycler_membership_0".equals(tag)) {
            return new ItemRecyclerMembershipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_membership is invalid. Received: " + tag);
        }
        case 653: {
          if ("layout/item_recycler_membership_history_0".equals(tag)) {
            return new ItemRecyclerMembershipHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_membership_history is invalid. Received: " + tag);
        }
        case 654: {
          if ("layout/item_recycler_select_son_0".equals(tag)) {
            return new ItemRecyclerSelectSonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recycler_select_son is invalid. Received: " + tag);
        }
        case 655: {
          if ("layout/item_remind_course_0".equals(tag)) {
            return new ItemRemindCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_remind_course is invalid. Received: " + tag);
        }
        case 656: {
          if ("layout/item_robot_customer_msg_layout_0".equals(tag)) {
            return new ItemRobotCustomerMsgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_customer_msg_layout is invalid. Received: " + tag);
        }
        case 657: {
          if ("layout/item_robot_fix_img_details_layout_0".equals(tag)) {
            return new ItemRobotFixImgDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_fix_img_details_layout is invalid. Received: " + tag);
        }
        case 658: {
          if ("layout/item_robot_fix_img_layout_0".equals(tag)) {
            return new ItemRobotFixImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_fix_img_layout is invalid. Received: " + tag);
        }
        case 659: {
          if ("layout/item_robot_img_details_layout_0".equals(tag)) {
            return new ItemRobotImgDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_img_details_layout is invalid. Received: " + tag);
        }
        case 660: {
          if ("layout/item_robot_img_layout_0".equals(tag)) {
            return new ItemRobotImgLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_robot_img_layout is invalid. Received: " + tag);
        }
        case 661: {
          if ("layout/item_search_invite_people_layout_0".equals(tag)) {
            return new ItemSearchInvitePeopleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_invite_people_layout is invalid. Received: " + tag);
        }
        case 662: {
          if ("layout/item_select_card_0".equals(tag)) {
            return new ItemSelectCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_card is invalid. Received: " + tag);
        }
        // This layout has two variants, so the tag decides the class. "layout/item_select_cell_0"
        // gives the default binding and "layout-land/item_select_cell_0" gives the landscape one.
        // Both checks must stay. Without the second, inflating this layout in landscape would
        // throw.
        case 663: {
          if ("layout/item_select_cell_0".equals(tag)) {
            return new ItemSelectCellBindingImpl(component, view);
          }
          // The tag comparison is exact. Any folder qualifier other than "layout" or
          // "layout-land", such as a size-qualified folder, matches neither check and throws
          // below.
          if ("layout-land/item_select_cell_0".equals(tag)) {
            return new ItemSelectCellBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_cell is invalid. Received: " + tag);
        }
        case 664: {
          if ("layout/item_select_evaluation_system_out_layout_0".equals(tag)) {
            return new ItemSelectEvaluationSystemOutLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_evaluation_system_out_layout is invalid. Received: " + tag);
        }
        case 665: {
          if ("layout/item_select_subject_0".equals(tag)) {
            return new ItemSelectSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_subject is invalid. Received: " + tag);
        }
        case 666: {
          if ("layout/item_select_use_fenbi_0".equals(tag)) {
            return new ItemSelectUseFenbiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_use_fenbi is invalid. Received: " + tag);
        }
        case 667: {
          if ("layout/item_shopping_address_layout_0".equals(tag)) {
            return new ItemShoppingAddressLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shopping_address_layout is invalid. Received: " + tag);
        }
        case 668: {
          if ("layout/item_show_integral_layout_0".equals(tag)) {
            return new ItemShowIntegralLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_integral_layout is invalid. Received: " + tag);
        }
        case 669: {
          if ("layout/item_special_content_0".equals(tag)) {
            return new ItemSpecialContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_special_content is invalid. Received: " + tag);
        }
        // This is a two-variant case like 663. The landscape tag gets its own binding class,
        // ItemSpeedReadCityBindingLandImpl. The two checks test different strings, so their order
        // does not affect which one matches.
        case 670: {
          if ("layout/item_speed_read_city_0".equals(tag)) {
            return new ItemSpeedReadCityBindingImpl(component, view);
          }
          // This must stay in step with a landscape copy of item_speed_read_city. Removing that
          // copy without removing this branch leaves the branch unreachable. Adding a copy without
          // a branch makes landscape inflation throw.
          if ("layout-land/item_speed_read_city_0".equals(tag)) {
            return new ItemSpeedReadCityBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_speed_read_city is invalid. Received: " + tag);
        }
        case 671: {
          if ("layout/item_stu_integral_0".equals(tag)) {
            return new ItemStuIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stu_integral is invalid. Received: " + tag);
        }
        case 672: {
          if ("layout/item_study_rank_0".equals(tag)) {
            return new ItemStudyRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_rank is invalid. Received: " + tag);
        }
        case 673: {
          if ("layout/item_study_record_0".equals(tag)) {
            return new ItemStudyRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_study_record is invalid. Received: " + tag);
        }
        case 674: {
          if ("layout/item_suspension_0".equals(tag)) {
            return new ItemSuspensionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suspension is invalid. Received: " + tag);
        }
        case 675: {
          if ("layout/item_switch_subject_0".equals(tag)) {
            return new ItemSwitchSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_switch_subject is invalid. Received: " + tag);
        }
        case 676: {
          if ("layout/item_sync_single_course_fragment_0".equals(tag)) {
            return new ItemSyncSingleCourseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sync_single_course_fragment is invalid. Received: " + tag);
        }
        case 677: {
          if ("layout/item_table_comment_0".equals(tag)) {
            return new ItemTableCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_table_comment is invalid. Received: " + tag);
        }
        case 678: {
          if ("layout/item_task_0".equals(tag)) {
            return new ItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
        }
        case 679: {
          if ("layout/item_test_tops_question_0".equals(tag)) {
            return new ItemTestTopsQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_tops_question is invalid. Received: " + tag);
        }
        case 680: {
          if ("layout/item_timeline_0".equals(tag)) {
            return new ItemTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_timeline is invalid. Received: " + tag);
        }
        // This is another two-variant case. The default and landscape tags of item_top_up_bag map
        // to separate binding classes, and any other tag throws.
        case 681: {
          if ("layout/item_top_up_bag_0".equals(tag)) {
            return new ItemTopUpBagBindingImpl(component, view);
          }
          if ("layout-land/item_top_up_bag_0".equals(tag)) {
            return new ItemTopUpBagBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_up_bag is invalid. Received: " + tag);
        }
        case 682: {
          if ("layout/item_top_up_record_0".equals(tag)) {
            return new ItemTopUpRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_top_up_record is invalid. Received: " + tag);
        }
        case 683: {
          if ("layout/item_train_record_list_0".equals(tag)) {
            return new ItemTrainRecordListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_record_list is invalid. Received: " + tag);
        }
        case 684: {
          if ("layout/item_train_select_grade_0".equals(tag)) {
            return new ItemTrainSelectGradeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_select_grade is invalid. Received: " + tag);
        }
        case 685: {
          if ("layout/item_train_select_grade_list_0".equals(tag)) {
            return new ItemTrainSelectGradeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_select_grade_list is invalid. Received: " + tag);
        }
        case 686: {
          if ("layout/item_train_select_list_0".equals(tag)) {
            return new ItemTrainSelectListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_train_select_list is invalid. Received: " + tag);
        }
        // This is another two-variant case. The default and landscape tags of item_training_record
        // map to separate binding classes, and any other tag throws.
        case 687: {
          if ("layout/item_training_record_0".equals(tag)) {
            return new ItemTrainingRecordBindingImpl(component, view);
          }
          if ("layout-land/item_training_record_0".equals(tag)) {
            return new ItemTrainingRecordBindingLandImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_record is invalid. Received: " + tag);
        }
        case 688: {
          if ("layout/item_training_select_version_layout_0".equals(tag)) {
            return new ItemTrainingSelectVersionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_training_select_version_layout is invalid. Received: " + tag);
        }
        case 689: {
          if ("layout/item_tree_content_0".equals(tag)) {
            return new ItemTreeContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tree_content is invalid. Received: " + tag);
        }
        case 690: {
          if ("layout/item_type_select_0".equals(tag)) {
            return new ItemTypeSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_type_select is invalid. Received: " + tag);
        }
        case 691: {
          if ("layout/item_upload_scrent_shot_prize_0".equals(tag)) {
            return new ItemUploadScrentShotPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_upload_scrent_shot_prize is invalid. Received: " + tag);
        }
        case 692: {
          if ("layout/item_user_information_0".equals(tag)) {
            return new ItemUserInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user_information is invalid. Received: " + tag);
        }
        case 693: {
          if ("layout/item_view_select_diy_subject_0".equals(tag)) {
            return new ItemViewSelectDiySubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_view_select_diy_subject is invalid. Received: " + tag);
        }
        case 694: {
          if ("layout/item_word_bean_0".equals(tag)) {
            return new ItemWordBeanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_bean is invalid. Received: " + tag);
        }
        case 695: {
          if ("layout/item_word_left_guide_layout_0".equals(tag)) {
            return new ItemWordLeftGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_left_guide_layout is invalid. Received: " + tag);
        }
        case 696: {
          if ("layout/item_word_right_guide_layout_0".equals(tag)) {
            return new ItemWordRightGuideLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_word_right_guide_layout is invalid. Received: " + tag);
        }
        case 697: {
          if ("layout/item_wordpair_expression_0".equals(tag)) {
            return new ItemWordpairExpressionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wordpair_expression is invalid. Received: " + tag);
        }
        // The layout name here does not start with "item_", but the tag rule is unchanged:
        // "layout/iv_star_0" is expected exactly.
        case 698: {
          if ("layout/iv_star_0".equals(tag)) {
            return new IvStarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for iv_star is invalid. Received: " + tag);
        }
        // The tag check works the same way as in the other cases. Only
        // "layout/jiaoju_item_order_0" is accepted.
        case 699: {
          if ("layout/jiaoju_item_order_0".equals(tag)) {
            return new JiaojuItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for jiaoju_item_order is invalid. Received: " + tag);
        }
        // This is the last id in this mapper's range. An id of 701 or higher falls through to the
        // null return below.
        case 700: {
          if ("layout/layout_bank_0".equals(tag)) {
            return new LayoutBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bank is invalid. Received: " + tag);
        }
    }
    // This is reached only when layoutId is outside 651 to 700, because every listed case returns
    // or throws first. Callers get null rather than an exception for an id this mapper does not
    // handle.
    return null;
  }

}
