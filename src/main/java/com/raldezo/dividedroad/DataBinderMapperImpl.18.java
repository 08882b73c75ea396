package com.raldezo.dividedroad;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import app.cache.key.CommonHelper;
import java.util.HashMap;

/**
 * Maps layout ids to data-binding classes for this module. The lookup tables are static and shared
 * by every instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * 806 is only the initial capacity of the SparseIntArray. It grows past that, so the number is
     * a sizing hint and not a limit on entries.
     */
    public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(806);

    /**
     * Maps a layout tag string, such as "layout/item_task_0" or "layout-land/item_task_0", to its
     * R.layout id. It sits in a nested class so the table is built only the first time this class
     * is used, not when the outer mapper loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * The initial capacity is 864. With HashMap's default load factor of 0.75, the table
         * resizes once it holds more than 648 entries (864 × 0.75 = 648). The capacity is a hint,
         * not a cap, so adding entries past it stays correct. The map is public and mutable, and
         * is complete only after this static block has finished.
         */
        public static final HashMap<String, Integer> keys = new HashMap<>(864);

        static {
            // This runs before every put below. HashMap.put replaces the value for an existing
            // key, so if registerOtherLayouts adds a key that is also added here, the entry from
            // this block wins. Moving this call to the end would reverse which value wins.
            registerOtherLayouts();
            // A "layout-land/" key and a "layout/" key both map to the same R.layout id. The id
            // names the resource, and Android chooses the orientation variant at inflation, so
            // both tags must resolve to one id. Dropping either key makes lookups for that
            // orientation's tag return null.
            keys.put("layout-land/fragment_reading_my_0", R.layout.fragment_reading_my);
            keys.put("layout/fragment_reading_my_0", R.layout.fragment_reading_my);
            keys.put("layout-land/fragment_reading_practice_0", R.layout.fragment_reading_practice);
            keys.put("layout/fragment_reading_practice_0", R.layout.fragment_reading_practice);
            keys.put("layout-land/fragment_reading_ranking_0", R.layout.fragment_reading_ranking);
            keys.put("layout/fragment_reading_ranking_0", R.layout.fragment_reading_ranking);
            keys.put("layout/fragment_recommend_course_0", R.layout.fragment_recommend_course);
            keys.put("layout/fragment_records_challenge_0", R.layout.fragment_records_challenge);
            // The arguments are one id, then the map, then alternating tag string and id: id₁,
            // keys, tag₁, id₂, tag₂, id₃, tag₃, id₄, tag₄. Each tag sits right after the id it
            // belongs to and right before the next id. Reordering any argument pairs a tag with
            // the wrong layout, and the compiler cannot catch it because every id is an int.
            CommonHelper.putLayouts(R.layout.fragment_records_synchronized_practice, keys,
                    "layout/fragment_records_synchronized_practice_0", R.layout.fragment_redeem_code,
                    "layout/fragment_redeem_code_0", R.layout.fragment_rights_coin_records,
                    "layout/fragment_rights_coin_records_0", R.layout.fragment_school_classroom,
                    "layout/fragment_school_classroom_0");
            // Each putLayouts call here covers four tag/id pairs in the same id-then-tag order as
            // the call above.
            CommonHelper.putLayouts(R.layout.fragment_school_mine, keys, "layout/fragment_school_mine_0",
                    R.layout.fragment_school_study, "layout/fragment_school_study_0", R.layout.fragment_select_version,
                    "layout/fragment_select_version_0", R.layout.fragment_set_first_pwd,
                    "layout/fragment_set_first_pwd_0");
            CommonHelper.putLayouts(R.layout.fragment_set_new_pwd, keys, "layout/fragment_set_new_pwd_0",
                    R.layout.fragment_show_course, "layout/fragment_show_course_0", R.layout.fragment_sigle_play_video,
                    "layout/fragment_sigle_play_video_0", R.layout.fragment_smart_assessment,
                    "layout/fragment_smart_assessment_0");
            // The speed-read ranking layout has both a landscape and a default tag, and both point
            // to the same id.
            keys.put("layout-land/fragment_speed_read_ranking_0", R.layout.fragment_speed_read_ranking);
            keys.put("layout/fragment_speed_read_ranking_0", R.layout.fragment_speed_read_ranking);
            keys.put("layout/fragment_study_0", R.layout.fragment_study);
            keys.put("layout/fragment_study_card_layout_0", R.layout.fragment_study_card_layout);
            CommonHelper.putLayouts(R.layout.fragment_study_data, keys, "layout/fragment_study_data_0",
                    R.layout.fragment_study_data_everyday, "layout/fragment_study_data_everyday_0",
                    R.layout.fragment_study_data_weekly, "layout/fragment_study_data_weekly_0",
                    R.layout.fragment_study_sub, "layout/fragment_study_sub_0");
            CommonHelper.putLayouts(R.layout.fragment_study_target_by_day, keys, "layout/fragment_study_target_by_day_0",
                    R.layout.fragment_sync_search, "layout/fragment_sync_search_0",
                    R.layout.fragment_sync_search_result, "layout/fragment_sync_search_result_0",
                    R.layout.fragment_synchronized_practice, "layout/fragment_synchronized_practice_0");
            CommonHelper.putLayouts(R.layout.fragment_task, keys, "layout/fragment_task_0", R.layout.fragment_textbook,
                    "layout/fragment_textbook_0", R.layout.fragment_toggle_account, "layout/fragment_toggle_account_0",
                    R.layout.fragment_topup_landscape, "layout/fragment_topup_landscape_0");
            CommonHelper.putLayouts(R.layout.fragment_topup_record, keys, "layout/fragment_topup_record_0",
                    R.layout.fragment_topup_vertical, "layout/fragment_topup_vertical_0",
                    R.layout.fragment_train_question, "layout/fragment_train_question_0",
                    R.layout.fragment_train_record, "layout/fragment_train_record_0");
            CommonHelper.putLayouts(R.layout.fragment_update_pwd, keys, "layout/fragment_update_pwd_0",
                    R.layout.fragment_user_card_answer_layout, "layout/fragment_user_card_answer_layout_0",
                    R.layout.fragment_user_center, "layout/fragment_user_center_0",
                    R.layout.fragment_user_star_answer_layout, "layout/fragment_user_star_answer_layout_0");
            CommonHelper.putLayouts(R.layout.fragment_viewpager, keys, "layout/fragment_viewpager_0",
                    R.layout.guide_match_guide, "layout/guide_match_guide_0", R.layout.guide_paradise_dialog,
                    "layout/guide_paradise_dialog_0", R.layout.head_home_tag_fragment_layout,
                    "layout/head_home_tag_fragment_layout_0");
            CommonHelper.putLayouts(R.layout.head_plan_layout, keys, "layout/head_plan_layout_0",
                    R.layout.head_points_scheme_layout, "layout/head_points_scheme_layout_0",
                    R.layout.head_upload_screen_shot_detail, "layout/head_upload_screen_shot_detail_0",
                    R.layout.head_word_pair_layout, "layout/head_word_pair_layout_0");
            CommonHelper.putLayouts(R.layout.in_answer_analyze, keys, "layout/in_answer_analyze_0",
                    R.layout.include_home_page_banner_menu, "layout/include_home_page_banner_menu_0",
                    R.layout.include_mine_badge, "layout/include_mine_badge_0", R.layout.include_train_question,
                    "layout/include_train_question_0");
            CommonHelper.putLayouts(R.layout.item_all_course_fragment, keys, "layout/item_all_course_fragment_0",
                    R.layout.item_all_upload_screenshot_record, "layout/item_all_upload_screenshot_record_0",
                    R.layout.item_anser_challenge, "layout/item_anser_challenge_0", R.layout.item_answer,
                    "layout/item_answer_0");
            // Single puts like these cover layouts that do not fit the four-per-call grouping,
            // often because a layout also has a "layout-land/" tag.
            keys.put("layout/item_answer_accuracy_0", R.layout.item_answer_accuracy);
            keys.put("layout-land/item_assess_0", R.layout.item_assess);
            keys.put("layout/item_assess_0", R.layout.item_assess);
            keys.put("layout/item_book_gallery_0", R.layout.item_book_gallery);
            keys.put("layout/item_chapter_name_list_0", R.layout.item_chapter_name_list);
            keys.put("layout/item_colourful_type_select_0", R.layout.item_colourful_type_select);
            keys.put("layout/item_competition_0", R.layout.item_competition);
            // The order of the "layout/" and "layout-land/" puts does not matter here, because the
            // keys differ and both map to the same id.
            keys.put("layout-land/item_competition_0", R.layout.item_competition);
            CommonHelper.putLayouts(R.layout.item_complaint_reason_root_node, keys,
                    "layout/item_complaint_reason_root_node_0", R.layout.item_complaint_reason_second_node,
                    "layout/item_complaint_reason_second_node_0", R.layout.item_coupon, "layout/item_coupon_0",
                    R.layout.item_course_car, "layout/item_course_car_0");
            CommonHelper.putLayouts(R.layout.item_course_coupon, keys, "layout/item_course_coupon_0",
                    R.layout.item_course_detail_book, "layout/item_course_detail_book_0", R.layout.item_course_favour,
                    "layout/item_course_favour_0", R.layout.item_course_gallery, "layout/item_course_gallery_0");
            CommonHelper.putLayouts(R.layout.item_course_order, keys, "layout/item_course_order_0",
                    R.layout.item_course_record, "layout/item_course_record_0", R.layout.item_course_record_layout,
                    "layout/item_course_record_layout_0", R.layout.item_course_start_study,
                    "layout/item_course_start_study_0");
            CommonHelper.putLayouts(R.layout.item_course_start_study_sub, keys, "layout/item_course_start_study_sub_0",
                    R.layout.item_daily_bonus, "layout/item_daily_bonus_0", R.layout.item_dialog_answer_card,
                    "layout/item_dialog_answer_card_0", R.layout.item_dialog_collect, "layout/item_dialog_collect_0");
            // The tag strings must match the layout file names exactly, including any
            // misspellings, because they are compared as plain strings. Correcting a spelling in
            // only one place makes the lookup miss.
            CommonHelper.putLayouts(R.layout.item_dialog_exe_learn_info, keys, "layout/item_dialog_exe_learn_info_0",
                    R.layout.item_dialog_exe_learn_info_challenge_info,
                    "layout/item_dialog_exe_learn_info_challenge_info_0",
                    R.layout.item_dialog_exe_learn_info_chanllenge_list,
                    "layout/item_dialog_exe_learn_info_chanllenge_list_0",
                    R.layout.item_dialog_exe_learn_info_practice_topic_info,
                    "layout/item_dialog_exe_learn_info_practice_topic_info_0");
            CommonHelper.putLayouts(R.layout.item_dialog_exe_learn_info_practice_topic_list, keys,
                    "layout/item_dialog_exe_learn_info_practice_topic_list_0",
                    R.layout.item_dialog_exe_learn_info_ten_topic_info,
                    "layout/item_dialog_exe_learn_info_ten_topic_info_0",
                    R.layout.item_dialog_exe_learn_info_ten_topic_list,
                    "layout/item_dialog_exe_learn_info_ten_topic_list_0",
                    R.layout.item_dialog_exe_learn_info_training_exercise_info,
                    "layout/item_dialog_exe_learn_info_training_exercise_info_0");
            CommonHelper.putLayouts(R.layout.item_dialog_exe_learn_info_training_exercise_list, keys,
                    "layout/item_dialog_exe_learn_info_training_exercise_list_0", R.layout.item_dialog_select_version,
                    "layout/item_dialog_select_version_0", R.layout.item_dialog_select_version_2,
                    "layout/item_dialog_select_version_2_0", R.layout.item_dialog_tree_content,
                    "layout/item_dialog_tree_content_0");
            CommonHelper.putLayouts(R.layout.item_dialog_tv_screen, keys, "layout/item_dialog_tv_screen_0",
                    R.layout.item_distribution_course, "layout/item_distribution_course_0",
                    R.layout.item_distribution_list, "layout/item_distribution_list_0",
                    R.layout.item_distribution_list_item, "layout/item_distribution_list_item_0");
            CommonHelper.putLayouts(R.layout.item_exercise_concentration_exercise_list, keys,
                    "layout/item_exercise_concentration_exercise_list_0",
                    R.layout.item_exercise_concentration_type_list, "layout/item_exercise_concentration_type_list_0",
                    R.layout.item_exercise_result_list, "layout/item_exercise_result_list_0",
                    R.layout.item_find_check_add_score_layout, "layout/item_find_check_add_score_layout_0");
            CommonHelper.putLayouts(R.layout.item_free_class, keys, "layout/item_free_class_0",
                    R.layout.item_free_class_home, "layout/item_free_class_home_0", R.layout.item_friend_list,
                    "layout/item_friend_list_0", R.layout.item_grade, "layout/item_grade_0");
            keys.put("layout/item_grid_option_0", R.layout.item_grid_option);
            keys.put("layout-land/item_grid_option_0", R.layout.item_grid_option);
            keys.put("layout/item_guide_page_image_0", R.layout.item_guide_page_image);
            keys.put("layout/item_history_evaluation_system_recording_0",
                    R.layout.item_history_evaluation_system_recording);
            CommonHelper.putLayouts(R.layout.item_history_evaluation_system_recording_layout, keys,
                    "layout/item_history_evaluation_system_recording_layout_0", R.layout.item_home_buy_all_course,
                    "layout/item_home_buy_all_course_0", R.layout.item_home_buy_course, "layout/item_home_buy_course_0",
                    R.layout.item_home_course, "layout/item_home_course_0");
            CommonHelper.putLayouts(R.layout.item_home_course_book, keys, "layout/item_home_course_book_0",
                    R.layout.item_home_page_banner, "layout/item_home_page_banner_0", R.layout.item_home_page_text_book,
                    "layout/item_home_page_text_book_0", R.layout.item_home_page_text_book_bag,
                    "layout/item_home_page_text_book_bag_0");
            CommonHelper.putLayouts(R.layout.item_home_text_book_list, keys, "layout/item_home_text_book_list_0",
                    R.layout.item_home_text_book_new_list, "layout/item_home_text_book_new_list_0",
                    R.layout.item_inner_training_select_inner_layout,
                    "layout/item_inner_training_select_inner_layout_0", R.layout.item_integral_mall,
                    "layout/item_integral_mall_0");
            CommonHelper.putLayouts(R.layout.item_invite_firend_red_pack_layout, keys,
                    "layout/item_invite_firend_red_pack_layout_0", R.layout.item_inviter_fiend_layout,
                    "layout/item_inviter_fiend_layout_0", R.layout.item_ivite_rank, "layout/item_ivite_rank_0",
                    R.layout.item_knowledge_point, "layout/item_knowledge_point_0");
            CommonHelper.putLayouts(R.layout.item_knowledge_point_info_list, keys,
                    "layout/item_knowledge_point_info_list_0", R.layout.item_knowledge_point_info_type,
                    "layout/item_knowledge_point_info_type_0", R.layout.item_knowledge_point_item,
                    "layout/item_knowledge_point_item_0", R.layout.item_learn, "layout/item_learn_0");
            keys.put("layout/item_learn_page_course_book_0", R.layout.item_learn_page_course_book);
            keys.put("layout/item_learn_remind_0", R.layout.item_learn_remind);
            keys.put("layout/item_learning_result_0", R.layout.item_learning_result);
            keys.put("layout-land/item_learning_result_0", R.layout.item_learning_result);
            CommonHelper.putLayouts(R.layout.item_learning_title, keys, "layout/item_learning_title_0",
                    R.layout.item_level_training_layout, "layout/item_level_training_layout_0", R.layout.item_list_ass,
                    "layout/item_list_ass_0", R.layout.item_list_coupon, "layout/item_list_coupon_0");
            CommonHelper.putLayouts(R.layout.item_list_dict_item, keys, "layout/item_list_dict_item_0",
                    R.layout.item_list_fake, "layout/item_list_fake_0", R.layout.item_list_his_local,
                    "layout/item_list_his_local_0", R.layout.item_list_hot, "layout/item_list_hot_0");
            CommonHelper.putLayouts(R.layout.item_list_image, keys, "layout/item_list_image_0", R.layout.item_list_lelink,
                    "layout/item_list_lelink_0", R.layout.item_list_paper, "layout/item_list_paper_0",
                    R.layout.item_list_question, "layout/item_list_question_0");
            CommonHelper.putLayouts(R.layout.item_list_reminder, keys, "layout/item_list_reminder_0",
                    R.layout.item_list_set_msg_web, "layout/item_list_set_msg_web_0", R.layout.item_list_sex,
                    "layout/item_list_sex_0", R.layout.item_list_study_card, "layout/item_list_study_card_0");
            CommonHelper.putLayouts(R.layout.item_list_study_card21, keys, "layout/item_list_study_card21_0",
                    R.layout.item_list_study_card_expried, "layout/item_list_study_card_expried_0",
                    R.layout.item_list_study_card_unused, "layout/item_list_study_card_unused_0",
                    R.layout.item_list_study_card_used, "layout/item_list_study_card_used_0");
            CommonHelper.putLayouts(R.layout.item_list_sub, keys, "layout/item_list_sub_0", R.layout.item_list_train,
                    "layout/item_list_train_0", R.layout.item_list_wrong, "layout/item_list_wrong_0",
                    R.layout.item_list_wrong_del, "layout/item_list_wrong_del_0");
            CommonHelper.putLayouts(R.layout.item_location_manage, keys, "layout/item_location_manage_0",
                    R.layout.item_mall_layout, "layout/item_mall_layout_0", R.layout.item_middle_minor_course_book,
                    "layout/item_middle_minor_course_book_0", R.layout.item_middle_minor_fragment,
                    "layout/item_middle_minor_fragment_0");
            CommonHelper.putLayouts(R.layout.item_more_menu_list, keys, "layout/item_more_menu_list_0",
                    R.layout.item_my_study_card_list, "layout/item_my_study_card_list_0",
                    R.layout.item_new_course_video, "layout/item_new_course_video_0",
                    R.layout.item_new_list_study_card, "layout/item_new_list_study_card_0");
            CommonHelper.putLayouts(R.layout.item_new_list_study_card21, keys, "layout/item_new_list_study_card21_0",
                    R.layout.item_order, "layout/item_order_0", R.layout.item_order_course,
                    "layout/item_order_course_0", R.layout.item_order_list, "layout/item_order_list_0");
            CommonHelper.putLayouts(R.layout.item_order_result, keys, "layout/item_order_result_0",
                    R.layout.item_order_shop, "layout/item_order_shop_0", R.layout.item_out_training_select_level,
                    "layout/item_out_training_select_level_0", R.layout.item_paradise_task_layout,
                    "layout/item_paradise_task_layout_0");
            CommonHelper.putLayouts(R.layout.item_personality_introduction, keys,
                    "layout/item_personality_introduction_0", R.layout.item_point_scheme_layout,
                    "layout/item_point_scheme_layout_0", R.layout.item_pop_select_gralde_evaluation_system,
                    "layout/item_pop_select_gralde_evaluation_system_0", R.layout.item_pop_selectgrad,
                    "layout/item_pop_selectgrad_0");
            keys.put("layout/item_pop_selectgrad_innerrv_0", R.layout.item_pop_selectgrad_innerrv);
            keys.put("layout/item_pop_selectgrad_innerrv_level_layout_0",
                    R.layout.item_pop_selectgrad_innerrv_level_layout);
            keys.put("layout-land/item_practice_cell_0", R.layout.item_practice_cell);
            keys.put("layout/item_practice_cell_0", R.layout.item_practice_cell);
            CommonHelper.putLayouts(R.layout.item_prize, keys, "layout/item_prize_0", R.layout.item_prize_rank,
                    "layout/item_prize_rank_0", R.layout.item_proble_layout, "layout/item_proble_layout_0",
                    R.layout.item_purchase, "layout/item_purchase_0");
            keys.put("layout/item_question_0", R.layout.item_question);
            keys.put("layout/item_read_ranking_0", R.layout.item_read_ranking);
            keys.put("layout-land/item_read_ranking_0", R.layout.item_read_ranking);
            keys.put("layout-land/item_reading_exercise_level_0", R.layout.item_reading_exercise_level);
            keys.put("layout/item_reading_exercise_level_0", R.layout.item_reading_exercise_level);
            keys.put("layout-land/item_reading_practice_0", R.layout.item_reading_practice);
            keys.put("layout/item_reading_practice_0", R.layout.item_reading_practice);
            CommonHelper.putLayouts(R.layout.item_record_layout, keys, "layout/item_record_layout_0",
                    R.layout.item_recycler_avatar_list, "layout/item_recycler_avatar_list_0",
                    R.layout.item_recycler_home_course, "layout/item_recycler_home_course_0",
                    R.layout.item_recycler_membership, "layout/item_recycler_membership_0");
            CommonHelper.putLayouts(R.layout.item_recycler_membership_history, keys,
                    "layout/item_recycler_membership_history_0", R.layout.item_recycler_select_son,
                    "layout/item_recycler_select_son_0", R.layout.item_remind_course, "layout/item_remind_course_0",
                    R.layout.item_robot_customer_msg_layout, "layout/item_robot_customer_msg_layout_0");
            CommonHelper.putLayouts(R.layout.item_robot_fix_img_details_layout, keys,
                    "layout/item_robot_fix_img_details_layout_0", R.layout.item_robot_fix_img_layout,
                    "layout/item_robot_fix_img_layout_0", R.layout.item_robot_img_details_layout,
                    "layout/item_robot_img_details_layout_0", R.layout.item_robot_img_layout,
                    "layout/item_robot_img_layout_0");
            keys.put("layout/item_search_invite_people_layout_0", R.layout.item_search_invite_people_layout);
            keys.put("layout/item_select_card_0", R.layout.item_select_card);
            keys.put("layout/item_select_cell_0", R.layout.item_select_cell);
            keys.put("layout-land/item_select_cell_0", R.layout.item_select_cell);
            CommonHelper.putLayouts(R.layout.item_select_evaluation_system_out_layout, keys,
                    "layout/item_select_evaluation_system_out_layout_0", R.layout.item_select_subject,
                    "layout/item_select_subject_0", R.layout.item_select_use_fenbi, "layout/item_select_use_fenbi_0",
                    R.layout.item_shopping_address_layout, "layout/item_shopping_address_layout_0");
            keys.put("layout/item_show_integral_layout_0", R.layout.item_show_integral_layout);
            keys.put("layout/item_special_content_0", R.layout.item_special_content);
            keys.put("layout/item_speed_read_city_0", R.layout.item_speed_read_city);
            keys.put("layout-land/item_speed_read_city_0", R.layout.item_speed_read_city);
            CommonHelper.putLayouts(R.layout.item_stu_integral, keys, "layout/item_stu_integral_0",
                    R.layout.item_study_rank, "layout/item_study_rank_0", R.layout.item_study_record,
                    "layout/item_study_record_0", R.layout.item_suspension, "layout/item_suspension_0");
            CommonHelper.putLayouts(R.layout.item_switch_subject, keys, "layout/item_switch_subject_0",
                    R.layout.item_sync_single_course_fragment, "layout/item_sync_single_course_fragment_0",
                    R.layout.item_table_comment, "layout/item_table_comment_0", R.layout.item_task,
                    "layout/item_task_0");
            keys.put("layout/item_test_tops_question_0", R.layout.item_test_tops_question);
            keys.put("layout/item_timeline_0", R.layout.item_timeline);
            keys.put("layout/item_top_up_bag_0", R.layout.item_top_up_bag);
            keys.put("layout-land/item_top_up_bag_0", R.layout.item_top_up_bag);
            CommonHelper.putLayouts(R.layout.item_top_up_record, keys, "layout/item_top_up_record_0",
                    R.layout.item_train_record_list, "layout/item_train_record_list_0",
                    R.layout.item_train_select_grade, "layout/item_train_select_grade_0",
                    R.layout.item_train_select_grade_list, "layout/item_train_select_grade_list_0");
            // Here item_training_record appears twice in one call, once with its "layout/" tag and
            // once with its "layout-land/" tag. Passing the same id twice is intended, and it
            // yields two keys for one layout.
            CommonHelper.putLayouts(R.layout.item_train_select_list, keys, "layout/item_train_select_list_0",
                    R.layout.item_training_record, "layout/item_training_record_0", R.layout.item_training_record,
                    "layout-land/item_training_record_0", R.layout.item_training_select_version_layout,
                    "layout/item_training_select_version_layout_0");
            CommonHelper.putLayouts(R.layout.item_tree_content, keys, "layout/item_tree_content_0",
                    R.layout.item_type_select, "layout/item_type_select_0", R.layout.item_upload_scrent_shot_prize,
                    "layout/item_upload_scrent_shot_prize_0", R.layout.item_user_information,
                    "layout/item_user_information_0");
            CommonHelper.putLayouts(R.layout.item_view_select_diy_subject, keys, "layout/item_view_select_diy_subject_0",
                    R.layout.item_word_bean, "layout/item_word_bean_0", R.layout.item_word_left_guide_layout,
                    "layout/item_word_left_guide_layout_0", R.layout.item_word_right_guide_layout,
                    "layout/item_word_right_guide_layout_0");
            CommonHelper.putLayouts(R.layout.item_wordpair_expression, keys, "layout/item_wordpair_expression_0",
                    R.layout.iv_star, "layout/iv_star_0", R.layout.jiaoju_item_order, "layout/jiaoju_item_order_0",
                    R.layout.layout_bank, "layout/layout_bank_0");
            CommonHelper.putLayouts(R.layout.layout_bottom_button, keys, "layout/layout_bottom_button_0",
                    R.layout.layout_cal, "layout/layout_cal_0", R.layout.layout_challenge, "layout/layout_challenge_0",
                    R.layout.layout_challenge_end, "layout/layout_challenge_end_0");
            // layout_competition_result is passed twice here, with its landscape tag before the
            // default tag. The position among the arguments does not matter, as long as each id
            // stays directly before its own tag.
            CommonHelper.putLayouts(R.layout.layout_challenged, keys, "layout/layout_challenged_0",
                    R.layout.layout_commit_menu_item, "layout/layout_commit_menu_item_0",
                    R.layout.layout_competition_result, "layout-land/layout_competition_result_0",
                    R.layout.layout_competition_result, "layout/layout_competition_result_0");
            CommonHelper.putLayouts(R.layout.layout_course_arrange_svip, keys, "layout/layout_course_arrange_svip_0",
                    R.layout.layout_course_summary, "layout/layout_course_summary_0",
                    R.layout.layout_course_summary_ass, "layout/layout_course_summary_ass_0",
                    R.layout.layout_course_total, "layout/layout_course_total_0");
            CommonHelper.putLayouts(R.layout.layout_custom_phone, keys, "layout/layout_custom_phone_0",
                    R.layout.layout_empty_challenge, "layout/layout_empty_challenge_0", R.layout.layout_good,
                    "layout/layout_good_0", R.layout.layout_invite_people_layout,
                    "layout/layout_invite_people_layout_0");
            CommonHelper.putLayouts(R.layout.layout_item_robot_phone_receiver, keys,
                    "layout/layout_item_robot_phone_receiver_0", R.layout.layout_item_robot_phone_self,
                    "layout/layout_item_robot_phone_self_0", R.layout.layout_item_robot_question_item_details,
                    "layout/layout_item_robot_question_item_details_0", R.layout.layout_item_robot_questions,
                    "layout/layout_item_robot_questions_0");
            CommonHelper.putLayouts(R.layout.layout_item_robot_service, keys, "layout/layout_item_robot_service_0",
                    R.layout.layout_item_robot_service_self, "layout/layout_item_robot_service_self_0",
                    R.layout.layout_item_robot_serviceed_self, "layout/layout_item_robot_serviceed_self_0",
                    R.layout.layout_item_robot_text_receiver, "layout/layout_item_robot_text_receiver_0");
            CommonHelper.putLayouts(R.layout.layout_item_robot_text_receiver_quote_text, keys,
                    "layout/layout_item_robot_text_receiver_quote_text_0", R.layout.layout_item_robot_text_self,
                    "layout/layout_item_robot_text_self_0", R.layout.layout_learn_data, "layout/layout_learn_data_0",
                    R.layout.layout_list_car, "layout/layout_list_car_0");
            CommonHelper.putLayouts(R.layout.layout_list_card, keys, "layout/layout_list_card_0",
                    R.layout.layout_list_card2, "layout/layout_list_card2_0", R.layout.layout_list_card_bg_f8,
                    "layout/layout_list_card_bg_f8_0", R.layout.layout_list_chat, "layout/layout_list_chat_0");
            CommonHelper.putLayouts(R.layout.layout_list_coupon, keys, "layout/layout_list_coupon_0",
                    R.layout.layout_list_del, "layout/layout_list_del_0", R.layout.layout_list_del_statue,
                    "layout/layout_list_del_statue_0", R.layout.layout_list_detail, "layout/layout_list_detail_0");
            CommonHelper.putLayouts(R.layout.layout_list_detail_video, keys, "layout/layout_list_detail_video_0",
                    R.layout.layout_list_favour, "layout/layout_list_favour_0", R.layout.layout_list_free,
                    "layout/layout_list_free_0", R.layout.layout_list_his, "layout/layout_list_his_0");
            CommonHelper.putLayouts(R.layout.layout_list_integral, keys, "layout/layout_list_integral_0",
                    R.layout.layout_list_integral_his, "layout/layout_list_integral_his_0", R.layout.layout_list_local,
                    "layout/layout_list_local_0", R.layout.layout_list_main, "layout/layout_list_main_0");
            CommonHelper.putLayouts(R.layout.layout_list_order, keys, "layout/layout_list_order_0",
                    R.layout.layout_list_sp, "layout/layout_list_sp_0", R.layout.layout_list_sp_home,
                    "layout/layout_list_sp_home_0", R.layout.layout_list_statstics, "layout/layout_list_statstics_0");
            CommonHelper.putLayouts(R.layout.layout_msg, keys, "layout/layout_msg_0", R.layout.layout_new_funcation,
                    "layout/layout_new_funcation_0", R.layout.layout_order, "layout/layout_order_0",
                    R.layout.layout_order_detail, "layout/layout_order_detail_0");
            CommonHelper.putLayouts(R.layout.layout_paper, keys, "layout/layout_paper_0", R.layout.layout_paper_menu_item,
                    "layout/layout_paper_menu_item_0", R.layout.layout_picker_photo, "layout/layout_picker_photo_0",
                    R.layout.layout_poster_list, "layout/layout_poster_list_0");
            // layout_practice_task is passed with both orientation tags in the same call, which
            // gives two keys for one id.
            CommonHelper.putLayouts(R.layout.layout_practice_task, keys, "layout/layout_practice_task_0",
                    R.layout.layout_practice_task, "layout-land/layout_practice_task_0", R.layout.layout_prize,
                    "layout/layout_prize_0", R.layout.layout_recyclerview, "layout/layout_recyclerview_0");
            CommonHelper.putLayouts(R.layout.layout_recyclerview_refresh, keys, "layout/layout_recyclerview_refresh_0",
                    R.layout.layout_reminder, "layout/layout_reminder_0", R.layout.layout_robot_list_chat,
                    "layout/layout_robot_list_chat_0", R.layout.layout_setting, "layout/layout_setting_0");
            // All four pairs in this call are orientation variants of just two layouts. Each
            // layout appears once with "layout/" and once with "layout-land/".
            CommonHelper.putLayouts(R.layout.layout_speedread_loading, keys, "layout/layout_speedread_loading_0",
                    R.layout.layout_speedread_loading, "layout-land/layout_speedread_loading_0",
                    R.layout.layout_speedread_net_work_unavailable,
                    "layout-land/layout_speedread_net_work_unavailable_0",
                    R.layout.layout_speedread_net_work_unavailable, "layout/layout_speedread_net_work_unavailable_0");
            CommonHelper.putLayouts(R.layout.layout_study_data_subject, keys, "layout/layout_study_data_subject_0",
                    R.layout.layout_study_rank_fragment, "layout/layout_study_rank_fragment_0",
                    R.layout.layout_supervod_player, "layout/layout_supervod_player_0", R.layout.layout_table,
                    "layout/layout_table_0");
            CommonHelper.putLayouts(R.layout.layout_tags, keys, "layout/layout_tags_0", R.layout.layout_tags_fill,
                    "layout/layout_tags_fill_0", R.layout.layout_train, "layout/layout_train_0",
                    R.layout.layout_train_end, "layout/layout_train_end_0");
            // The last pair gives the landscape tag for layout_training_record. Its default
            // "layout/" tag is the first pair of the next call, so removing either call leaves
            // that layout reachable in only one orientation.
            CommonHelper.putLayouts(R.layout.layout_train_feedback, keys, "layout/layout_train_feedback_0",
                    R.layout.layout_train_select, "layout/layout_train_select_0", R.layout.layout_trained,
                    "layout/layout_trained_0", R.layout.layout_training_record, "layout-land/layout_training_record_0");
            CommonHelper.putLayouts(R.layout.layout_training_record, keys, "layout/layout_training_record_0",
                    R.layout.layout_user_info, "layout/layout_user_info_0", R.layout.layout_view_level,
                    "layout/layout_view_level_0", R.layout.layout_web, "layout/layout_web_0");
            CommonHelper.putLayouts(R.layout.layout_web_liner, keys, "layout/layout_web_liner_0",
                    R.layout.layout_web_msg, "layout/layout_web_msg_0", R.layout.layout_web_private,
                    "layout/layout_web_private_0", R.layout.layout_wordpair_video_controller,
                    "layout/layout_wordpair_video_controller_0");
            CommonHelper.putLayouts(R.layout.new_fragment_select_area_layout, keys,
                    "layout/new_fragment_select_area_layout_0", R.layout.new_study_layout, "layout/new_study_layout_0",
                    R.layout.shop_cat_activity, "layout/shop_cat_activity_0",
                    R.layout.superplayer_controller_full_screen_catalog,
                    "layout/superplayer_controller_full_screen_catalog_0");
            CommonHelper.putLayouts(R.layout.view_answer_progress, keys, "layout/view_answer_progress_0",
                    R.layout.view_badge_list, "layout/view_badge_list_0", R.layout.view_bypass_account_list_item,
                    "layout/view_bypass_account_list_item_0", R.layout.view_circle_accuracy,
                    "layout/view_circle_accuracy_0");
            // view_competition_progress is repeated here to register its landscape tag next to its
            // default one.
            CommonHelper.putLayouts(R.layout.view_competition_progress, keys, "layout/view_competition_progress_0",
                    R.layout.view_competition_progress, "layout-land/view_competition_progress_0",
                    R.layout.view_course_bottom_btn, "layout/view_course_bottom_btn_0", R.layout.view_dot_text,
                    "layout/view_dot_text_0");
            CommonHelper.putLayouts(R.layout.view_exercise_draft, keys, "layout/view_exercise_draft_0",
                    R.layout.view_exercise_sliding_prompt, "layout/view_exercise_sliding_prompt_0",
                    R.layout.view_go_train_loading, "layout/view_go_train_loading_0",
                    R.layout.view_home_page_new_banner, "layout/view_home_page_new_banner_0");
            // view_speedread_loading fills the last two pairs, one for each orientation.
            CommonHelper.putLayouts(R.layout.view_reading_loading, keys, "layout/view_reading_loading_0",
                    R.layout.view_recommend_banner_menu, "layout/view_recommend_banner_menu_0",
                    R.layout.view_speedread_loading, "layout/view_speedread_loading_0", R.layout.view_speedread_loading,
                    "layout-land/view_speedread_loading_0");
            CommonHelper.putLayouts(R.layout.view_title, keys, "layout/view_title_0", R.layout.view_video_go_challenge,
                    "layout/view_video_go_challenge_0", R.layout.view_video_loading, "layout/view_video_loading_0",
                    R.layout.view_video_next_play, "layout/view_video_next_play_0");
            // This is the last entry. Once this line runs, the static block is done and the map
            // holds every tag added here or by registerOtherLayouts. A tag missing from both gives
            // null from keys.get.
            keys.put("layout/view_video_no_buy_0", R.layout.view_video_no_buy);
        }
    }
}
