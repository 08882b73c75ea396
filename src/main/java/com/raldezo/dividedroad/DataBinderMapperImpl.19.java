package com.raldezo.dividedroad;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.HashMap;

/**
 * Data-binding mapper for this package. The visible part is two static lookup tables; the layout
 * keys below resolve to resource ids taken from R.layout, so the tables follow the resource set
 * compiled into the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


    /**
     * The 806 is only the starting capacity of the SparseIntArray, which grows on demand. Nothing
     * shown here writes to it, so it stays empty unless code elsewhere fills it. It is public,
     * static and mutable, so any writer changes it for every caller in the process.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(806);

    /**
     * Holder for the string-keyed table. Keeping it in a nested static class means sKeys is
     * created when InnerLayoutIdLookup is first initialized, not when the outer mapper class
     * loads.
     */
    public static class InnerLayoutIdLookup {
        /**
         * An initial capacity of 864 rounds up to a 1024-slot table. At the default 0.75 load
         * factor, that table resizes only after 768 entries, so the keys added below fit without
         * rehashing. The map is a plain HashMap with no synchronization, so reads must not overlap
         * a call to putLayoutKeys on another thread.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(864);

        // Maps layout tag keys, including their land and sw600dp variants, to layout resource ids.
        public static void putLayoutKeys() {
            // Keys follow the pattern "<resource folder>/<layout name>_0": the folder part
            // (layout, layout-land, layout-sw600dp) comes first, then the file name with a "_0"
            // suffix. A lookup must use exactly this spelling, including the suffix, or get
            // returns null.
            sKeys.put("layout/acitivity_match_demo_layout_0", R.layout.acitivity_match_demo_layout);
            sKeys.put("layout/activity_activating_stucard_0", R.layout.activity_activating_stucard);
            sKeys.put("layout/activity_add_bankcard_0", R.layout.activity_add_bankcard);
            sKeys.put("layout/activity_add_child_0", R.layout.activity_add_child);
            sKeys.put("layout/activity_add_ed_location_0", R.layout.activity_add_ed_location);
            sKeys.put("layout/activity_add_friends_0", R.layout.activity_add_friends);
            sKeys.put("layout/activity_address_list_layout_0", R.layout.activity_address_list_layout);
            sKeys.put("layout/activity_agree_0", R.layout.activity_agree);
            sKeys.put("layout/activity_allmyl_order_0", R.layout.activity_allmyl_order);
            sKeys.put("layout/activity_answer_detail_layout_0", R.layout.activity_answer_detail_layout);
            sKeys.put("layout/activity_answer_fragment_feekback_layout_0", R.layout.activity_answer_fragment_feekback_layout);
            // The layout-land key and the plain layout key on the next line map to the same
            // R.layout id. Either folder's tag resolves to one resource id, and the system chooses
            // the configuration variant when it inflates the layout.
            sKeys.put("layout-land/activity_assess_0", R.layout.activity_assess);
            // If two puts ever shared a key, the later one would silently replace the earlier.
            // Here the folder prefix keeps the land and default entries distinct.
            sKeys.put("layout/activity_assess_0", R.layout.activity_assess);
            sKeys.put("layout/activity_badge_host_0", R.layout.activity_badge_host);
            sKeys.put("layout/activity_base_custom_0", R.layout.activity_base_custom);
            sKeys.put("layout/activity_bottom_tab_setting_0", R.layout.activity_bottom_tab_setting);
            sKeys.put("layout/activity_calendar_select_0", R.layout.activity_calendar_select);
            sKeys.put("layout/activity_change_course_type_0", R.layout.activity_change_course_type);
            sKeys.put("layout/activity_chart_demo_0", R.layout.activity_chart_demo);
            sKeys.put("layout/activity_classroom_0", R.layout.activity_classroom);
            sKeys.put("layout/activity_classroom_exam_0", R.layout.activity_classroom_exam);
            sKeys.put("layout/activity_classroom_exam_result_0", R.layout.activity_classroom_exam_result);
            sKeys.put("layout/activity_classroom_history_0", R.layout.activity_classroom_history);
            sKeys.put("layout/activity_classroom_video_list_0", R.layout.activity_classroom_video_list);
            sKeys.put("layout/activity_common_course_0", R.layout.activity_common_course);
            sKeys.put("layout/activity_common_problem_0", R.layout.activity_common_problem);
            sKeys.put("layout/activity_common_problem_details_0", R.layout.activity_common_problem_details);
            sKeys.put("layout/activity_complaint_detail_0", R.layout.activity_complaint_detail);
            sKeys.put("layout/activity_complaint_edit_0", R.layout.activity_complaint_edit);
            sKeys.put("layout/activity_complaint_history_0", R.layout.activity_complaint_history);
            sKeys.put("layout/activity_complaint_host_0", R.layout.activity_complaint_host);
            sKeys.put("layout/activity_complaint_reason_select_0", R.layout.activity_complaint_reason_select);
            sKeys.put("layout/activity_confirm_photo_0", R.layout.activity_confirm_photo);
            sKeys.put("layout/activity_convert_det_0", R.layout.activity_convert_det);
            sKeys.put("layout/activity_course_details_0", R.layout.activity_course_details);
            sKeys.put("layout/activity_course_play_0", R.layout.activity_course_play);
            sKeys.put("layout/activity_course_recommend_0", R.layout.activity_course_recommend);
            sKeys.put("layout/activity_courseware_preview_0", R.layout.activity_courseware_preview);
            sKeys.put("layout/activity_courseware_preview_landscape_0", R.layout.activity_courseware_preview_landscape);
            sKeys.put("layout/activity_destroy_account_0", R.layout.activity_destroy_account);
            sKeys.put("layout/activity_details_0", R.layout.activity_details);
            sKeys.put("layout/activity_distribution_course_0", R.layout.activity_distribution_course);
            sKeys.put("layout/activity_diy_select_confirm_0", R.layout.activity_diy_select_confirm);
            sKeys.put("layout/activity_diy_select_course_version_0", R.layout.activity_diy_select_course_version);
            sKeys.put("layout/activity_diy_select_grade_0", R.layout.activity_diy_select_grade);
            sKeys.put("layout/activity_diy_sync_course_0", R.layout.activity_diy_sync_course);
            sKeys.put("layout/activity_ed_phone_0", R.layout.activity_ed_phone);
            sKeys.put("layout/activity_error_question_and_favorite_0", R.layout.activity_error_question_and_favorite);
            sKeys.put("layout/activity_evaluation_system_difficulty_0", R.layout.activity_evaluation_system_difficulty);
            sKeys.put("layout/activity_exercise_answer_0", R.layout.activity_exercise_answer);
            sKeys.put("layout/activity_exercise_result_0", R.layout.activity_exercise_result);
            sKeys.put("layout/activity_exercise_result_answer_0", R.layout.activity_exercise_result_answer);
            sKeys.put("layout/activity_exercise_ten_result_0", R.layout.activity_exercise_ten_result);
            sKeys.put("layout/activity_favorite_0", R.layout.activity_favorite);
            sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
            sKeys.put("layout/activity_folder_details_0", R.layout.activity_folder_details);
            sKeys.put("layout/activity_forget_pwd_0", R.layout.activity_forget_pwd);
            sKeys.put("layout/activity_fragment_search_0", R.layout.activity_fragment_search);
            sKeys.put("layout/activity_fragment_toolbar_search_0", R.layout.activity_fragment_toolbar_search);
            sKeys.put("layout/activity_free_course_search_0", R.layout.activity_free_course_search);
            sKeys.put("layout/activity_friend_and_task_0", R.layout.activity_friend_and_task);
            sKeys.put("layout/activity_friend_home_0", R.layout.activity_friend_home);
            sKeys.put("layout/activity_friend_host_0", R.layout.activity_friend_host);
            sKeys.put("layout/activity_friend_list_0", R.layout.activity_friend_list);
            sKeys.put("layout/activity_friend_user_info_edit_0", R.layout.activity_friend_user_info_edit);
            sKeys.put("layout/activity_friends_0", R.layout.activity_friends);
            sKeys.put("layout/activity_game_h5_layout_0", R.layout.activity_game_h5_layout);
            sKeys.put("layout/activity_give_card_0", R.layout.activity_give_card);
            sKeys.put("layout/activity_give_card_history_0", R.layout.activity_give_card_history);
            sKeys.put("layout/activity_give_card_history_detail_0", R.layout.activity_give_card_history_detail);
            sKeys.put("layout/activity_given_coupon_history_detail_0", R.layout.activity_given_coupon_history_detail);
            sKeys.put("layout/activity_guide_page_0", R.layout.activity_guide_page);
            sKeys.put("layout/activity_h5_0", R.layout.activity_h5);
            sKeys.put("layout/activity_h5_android_js_layout_0", R.layout.activity_h5_android_js_layout);
            sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
            sKeys.put("layout/activity_help_search_0", R.layout.activity_help_search);
            sKeys.put("layout/activity_history_evaluation_report_layout_0", R.layout.activity_history_evaluation_report_layout);
            sKeys.put("layout/activity_history_evaluation_system_recording_layout_0", R.layout.activity_history_evaluation_system_recording_layout);
            sKeys.put("layout/activity_history_evalution_report_layout_0", R.layout.activity_history_evalution_report_layout);
            sKeys.put("layout/activity_history_improve_score_recording_layout_0", R.layout.activity_history_improve_score_recording_layout);
            sKeys.put("layout/activity_home_0", R.layout.activity_home);
            sKeys.put("layout/activity_home_all_buy_course_0", R.layout.activity_home_all_buy_course);
            sKeys.put("layout/activity_home_sync_course_0", R.layout.activity_home_sync_course);
            sKeys.put("layout/activity_input_new_address_layout_0", R.layout.activity_input_new_address_layout);
            sKeys.put("layout/activity_integral_detail_layout_0", R.layout.activity_integral_detail_layout);
            sKeys.put("layout/activity_integral_mall_0", R.layout.activity_integral_mall);
            sKeys.put("layout/activity_invite_firend_scan_code_layout_0", R.layout.activity_invite_firend_scan_code_layout);
            sKeys.put("layout/activity_invite_fri_0", R.layout.activity_invite_fri);
            sKeys.put("layout/activity_invite_layout_0", R.layout.activity_invite_layout);
            sKeys.put("layout/activity_item_upload_screen_shot_detail_0", R.layout.activity_item_upload_screen_shot_detail);
            sKeys.put("layout/activity_jiaoju_details_layout_0", R.layout.activity_jiaoju_details_layout);
            sKeys.put("layout/activity_jiaoju_order__detail_layout_0", R.layout.activity_jiaoju_order__detail_layout);
            sKeys.put("layout/activity_jiaoju_pay_0", R.layout.activity_jiaoju_pay);
            sKeys.put("layout/activity_knowledge_point_0", R.layout.activity_knowledge_point);
            sKeys.put("layout/activity_knowledge_point_info_0", R.layout.activity_knowledge_point_info);
            sKeys.put("layout/activity_learn_search_0", R.layout.activity_learn_search);
            sKeys.put("layout/activity_learn_summary_0", R.layout.activity_learn_summary);
            sKeys.put("layout/activity_learning_host_0", R.layout.activity_learning_host);
            sKeys.put("layout/activity_learning_img_level_layout_0", R.layout.activity_learning_img_level_layout);
            // Same pairing as above: both keys point at activity_learning_result, so removing
            // either line makes lookups for that folder's tag return null without affecting the
            // other.
            sKeys.put("layout-land/activity_learning_result_0", R.layout.activity_learning_result);
            sKeys.put("layout/activity_learning_result_0", R.layout.activity_learning_result);
            sKeys.put("layout/activity_level_training_layout_0", R.layout.activity_level_training_layout);
            sKeys.put("layout/activity_location_0", R.layout.activity_location);
            sKeys.put("layout/activity_location_manage_0", R.layout.activity_location_manage);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_login_new_0", R.layout.activity_login_new);
            // This is the only sw600dp entry shown. It shares the id of the default
            // activity_login_new key just above, so a tag from either folder yields one binding
            // target.
            sKeys.put("layout-sw600dp/activity_login_new_0", R.layout.activity_login_new);
            sKeys.put("layout/activity_login_toolbar_0", R.layout.activity_login_toolbar);
            sKeys.put("layout/activity_mall_details_0", R.layout.activity_mall_details);
            sKeys.put("layout/activity_mall_home_0", R.layout.activity_mall_home);
            sKeys.put("layout/activity_mall_order_pay_layout_0", R.layout.activity_mall_order_pay_layout);
            sKeys.put("layout/activity_mall_pay_layout_0", R.layout.activity_mall_pay_layout);
            sKeys.put("layout/activity_mall_search_actvity_0", R.layout.activity_mall_search_actvity);
            sKeys.put("layout/activity_match_demo_complete_layout_0", R.layout.activity_match_demo_complete_layout);
            sKeys.put("layout/activity_matching_score_layout_0", R.layout.activity_matching_score_layout);
            sKeys.put("layout/activity_membership_0", R.layout.activity_membership);
            sKeys.put("layout/activity_membership_history_0", R.layout.activity_membership_history);
            sKeys.put("layout/activity_mine_0", R.layout.activity_mine);
            sKeys.put("layout/activity_my_integral_0", R.layout.activity_my_integral);
            sKeys.put("layout/activity_my_study_card_list_0", R.layout.activity_my_study_card_list);
            sKeys.put("layout/activity_net_unavailable_0", R.layout.activity_net_unavailable);
            sKeys.put("layout/activity_new_details_layout_0", R.layout.activity_new_details_layout);
            sKeys.put("layout/activity_new_study_layout_0", R.layout.activity_new_study_layout);
            sKeys.put("layout/activity_next_step_0", R.layout.activity_next_step);
            sKeys.put("layout/activity_order_0", R.layout.activity_order);
            sKeys.put("layout/activity_order_details_0", R.layout.activity_order_details);
            sKeys.put("layout/activity_order_new_0", R.layout.activity_order_new);
            sKeys.put("layout/activity_order_result_0", R.layout.activity_order_result);
            sKeys.put("layout/activity_other_order_create_0", R.layout.activity_other_order_create);
            sKeys.put("layout/activity_other_order_result_0", R.layout.activity_other_order_result);
            sKeys.put("layout-land/activity_personality_introduction_0", R.layout.activity_personality_introduction);
            sKeys.put("layout/activity_personality_introduction_0", R.layout.activity_personality_introduction);
            sKeys.put("layout/activity_personalized_0", R.layout.activity_personalized);
            sKeys.put("layout/activity_points_scheme_layout_0", R.layout.activity_points_scheme_layout);
            sKeys.put("layout/activity_policy_agreement_0", R.layout.activity_policy_agreement);
            sKeys.put("layout/activity_practice_data_detail_0", R.layout.activity_practice_data_detail);
            sKeys.put("layout/activity_practice_records_0", R.layout.activity_practice_records);
            sKeys.put("layout/activity_privacy_policy_layout_0", R.layout.activity_privacy_policy_layout);
            sKeys.put("layout/activity_prize_rank_0", R.layout.activity_prize_rank);
            sKeys.put("layout/activity_projection_screen_0", R.layout.activity_projection_screen);
            sKeys.put("layout/activity_rang_calendar_0", R.layout.activity_rang_calendar);
            sKeys.put("layout-land/activity_reading_practice_0", R.layout.activity_reading_practice);
            sKeys.put("layout/activity_reading_practice_0", R.layout.activity_reading_practice);
            sKeys.put("layout/activity_real_name_0", R.layout.activity_real_name);
            sKeys.put("layout/activity_recommend_course_0", R.layout.activity_recommend_course);
            sKeys.put("layout/activity_redeem_code_0", R.layout.activity_redeem_code);
            sKeys.put("layout/activity_remind_calendar_0", R.layout.activity_remind_calendar);
            sKeys.put("layout/activity_remind_course_selector_0", R.layout.activity_remind_course_selector);
            sKeys.put("layout/activity_remind_detail_0", R.layout.activity_remind_detail);
            sKeys.put("layout/activity_rights_coin_host_0", R.layout.activity_rights_coin_host);
            sKeys.put("layout/activity_robot_customer_service_0", R.layout.activity_robot_customer_service);
            sKeys.put("layout/activity_scale_layout_0", R.layout.activity_scale_layout);
            sKeys.put("layout/activity_scale_login_layout_0", R.layout.activity_scale_login_layout);
            sKeys.put("layout/activity_search_invite_people_layout_0", R.layout.activity_search_invite_people_layout);
            sKeys.put("layout/activity_search_result_by_date_0", R.layout.activity_search_result_by_date);
            sKeys.put("layout/activity_select_card_0", R.layout.activity_select_card);
            sKeys.put("layout/activity_set_opera_psd_0", R.layout.activity_set_opera_psd);
            sKeys.put("layout/activity_setting_pwd_0", R.layout.activity_setting_pwd);
            sKeys.put("layout/activity_shared_anim_0", R.layout.activity_shared_anim);
            sKeys.put("layout/activity_shop_vip_bind_phone_0", R.layout.activity_shop_vip_bind_phone);
            sKeys.put("layout/activity_shop_vip_reset_pw_0", R.layout.activity_shop_vip_reset_pw);
            sKeys.put("layout/activity_show_course_chapter_list_layout_0", R.layout.activity_show_course_chapter_list_layout);
            sKeys.put("layout/activity_show_course_chapter_menu_list_layout_0", R.layout.activity_show_course_chapter_menu_list_layout);
            sKeys.put("layout/activity_sore_layout_0", R.layout.activity_sore_layout);
            sKeys.put("layout/activity_special_course_0", R.layout.activity_special_course);
            sKeys.put("layout/activity_speed_read_0", R.layout.activity_speed_read);
            // The land key comes after the default key here, while elsewhere it comes first. For a
            // HashMap this ordering has no effect.
            sKeys.put("layout-land/activity_speed_read_0", R.layout.activity_speed_read);
            sKeys.put("layout-land/activity_speed_read_purchase_0", R.layout.activity_speed_read_purchase);
            sKeys.put("layout/activity_speed_read_purchase_0", R.layout.activity_speed_read_purchase);
            sKeys.put("layout/activity_speed_read_ranking_0", R.layout.activity_speed_read_ranking);
            // This is a separate resource name with its own R.layout id, not a land-folder variant
            // of activity_speed_read_ranking. It therefore has no layout-land key.
            sKeys.put("layout/activity_speedread_ranking_land_0", R.layout.activity_speedread_ranking_land);
            sKeys.put("layout/activity_start_0", R.layout.activity_start);
            sKeys.put("layout/activity_start_train_layout_0", R.layout.activity_start_train_layout);
            sKeys.put("layout/activity_statistics_0", R.layout.activity_statistics);
            sKeys.put("layout/activity_study_calendar_0", R.layout.activity_study_calendar);
            sKeys.put("layout/activity_study_data_detail_0", R.layout.activity_study_data_detail);
            sKeys.put("layout/activity_study_rank_0", R.layout.activity_study_rank);
            sKeys.put("layout/activity_study_subject_detail_0", R.layout.activity_study_subject_detail);
            sKeys.put("layout/activity_study_subject_list_layout_0", R.layout.activity_study_subject_list_layout);
            sKeys.put("layout/activity_study_target_detail_0", R.layout.activity_study_target_detail);
            sKeys.put("layout/activity_sub_account_0", R.layout.activity_sub_account);
            sKeys.put("layout/activity_sub_account_add_0", R.layout.activity_sub_account_add);
            sKeys.put("layout/activity_switch_course_layout_0", R.layout.activity_switch_course_layout);
            sKeys.put("layout/activity_sync_search_0", R.layout.activity_sync_search);
            sKeys.put("layout/activity_task_0", R.layout.activity_task);
            sKeys.put("layout/activity_testing_report_layout_0", R.layout.activity_testing_report_layout);
            sKeys.put("layout/activity_tickets_0", R.layout.activity_tickets);
            sKeys.put("layout/activity_top_up_0", R.layout.activity_top_up);
            sKeys.put("layout/activity_top_up_record_0", R.layout.activity_top_up_record);
            sKeys.put("layout/activity_topic_0", R.layout.activity_topic);
            // Another default/land pair that resolves to the same activity_topic id.
            sKeys.put("layout-land/activity_topic_0", R.layout.activity_topic);
            sKeys.put("layout/activity_train_host_0", R.layout.activity_train_host);
            sKeys.put("layout/activity_train_now_wrong_list_0", R.layout.activity_train_now_wrong_list);
            sKeys.put("layout/activity_train_question_feedback_0", R.layout.activity_train_question_feedback);
            sKeys.put("layout/activity_train_question_manage_0", R.layout.activity_train_question_manage);
            sKeys.put("layout/activity_train_question_search_0", R.layout.activity_train_question_search);
            sKeys.put("layout/activity_train_record_0", R.layout.activity_train_record);
            sKeys.put("layout/activity_train_result_0", R.layout.activity_train_result);
            sKeys.put("layout/activity_train_select_0", R.layout.activity_train_select);
            sKeys.put("layout-land/activity_training_record_0", R.layout.activity_training_record);
            sKeys.put("layout/activity_training_record_0", R.layout.activity_training_record);
            sKeys.put("layout/activity_training_select_level_0", R.layout.activity_training_select_level);
            sKeys.put("layout/activity_training_select_version_0", R.layout.activity_training_select_version);
            sKeys.put("layout/activity_tv_screen_0", R.layout.activity_tv_screen);
            sKeys.put("layout/activity_tv_screen_agree_0", R.layout.activity_tv_screen_agree);
            sKeys.put("layout/activity_tv_screen_service_0", R.layout.activity_tv_screen_service);
            sKeys.put("layout/activity_tv_screen_service_manage_renewal_0", R.layout.activity_tv_screen_service_manage_renewal);
            sKeys.put("layout/activity_tv_screen_service_pay_0", R.layout.activity_tv_screen_service_pay);
            sKeys.put("layout/activity_tv_screen_service_pay_result_0", R.layout.activity_tv_screen_service_pay_result);
            sKeys.put("layout/activity_upload_screenshot_record_0", R.layout.activity_upload_screenshot_record);
            sKeys.put("layout/activity_user_all_card_answer_layout_0", R.layout.activity_user_all_card_answer_layout);
            sKeys.put("layout/activity_user_home_page_0", R.layout.activity_user_home_page);
            sKeys.put("layout/activity_user_information_0", R.layout.activity_user_information);
            sKeys.put("layout-land/activity_user_information_0", R.layout.activity_user_information);
            sKeys.put("layout/activity_user_star_answer_layout_0", R.layout.activity_user_star_answer_layout);
            sKeys.put("layout/activity_video_0", R.layout.activity_video);
            sKeys.put("layout/activity_video_free_0", R.layout.activity_video_free);
            sKeys.put("layout/activity_video_search_0", R.layout.activity_video_search);
            sKeys.put("layout/activity_withdraw_0", R.layout.activity_withdraw);
            sKeys.put("layout/activity_word_pair_layout_0", R.layout.activity_word_pair_layout);
            sKeys.put("layout/activity_wordpair_new_0", R.layout.activity_wordpair_new);
            sKeys.put("layout/activity_wordpair_record_0", R.layout.activity_wordpair_record);
            sKeys.put("layout/activity_wordpair_result_0", R.layout.activity_wordpair_result);
            sKeys.put("layout/activity_wordpair_train_0", R.layout.activity_wordpair_train);
            sKeys.put("layout/activity_wordpair_train_detail_0", R.layout.activity_wordpair_train_detail);
            sKeys.put("layout/activity_wordpair_video_0", R.layout.activity_wordpair_video);
            // Names without an activity_ or dialog_ prefix are listed the same way. The key
            // depends only on the folder and the file name.
            sKeys.put("layout/common_rv_list_0", R.layout.common_rv_list);
            sKeys.put("layout/dialog_a_key_distribution_0", R.layout.dialog_a_key_distribution);
            sKeys.put("layout/dialog_add_bypass_account_0", R.layout.dialog_add_bypass_account);
            sKeys.put("layout/dialog_analyze_0", R.layout.dialog_analyze);
            sKeys.put("layout/dialog_answer_card_0", R.layout.dialog_answer_card);
            sKeys.put("layout/dialog_base_select_0", R.layout.dialog_base_select);
            sKeys.put("layout/dialog_base_share_image_0", R.layout.dialog_base_share_image);
            sKeys.put("layout/dialog_base_share_image_big_round_0", R.layout.dialog_base_share_image_big_round);
            sKeys.put("layout/dialog_big_image_complaint_0", R.layout.dialog_big_image_complaint);
            sKeys.put("layout/dialog_bind_phone_tip_0", R.layout.dialog_bind_phone_tip);
            sKeys.put("layout/dialog_bypass_account_list_0", R.layout.dialog_bypass_account_list);
            sKeys.put("layout/dialog_cancel_order_layout_0", R.layout.dialog_cancel_order_layout);
            sKeys.put("layout/dialog_change_course_0", R.layout.dialog_change_course);
            sKeys.put("layout/dialog_change_course_option_0", R.layout.dialog_change_course_option);
            sKeys.put("layout/dialog_check_code_0", R.layout.dialog_check_code);
            sKeys.put("layout/dialog_collect_0", R.layout.dialog_collect);
            sKeys.put("layout/dialog_commit_grades_failure_0", R.layout.dialog_commit_grades_failure);
            sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
            sKeys.put("layout/dialog_common_my_collection_0", R.layout.dialog_common_my_collection);
            sKeys.put("layout/dialog_common_my_collection_edit_0", R.layout.dialog_common_my_collection_edit);
            sKeys.put("layout/dialog_common_my_collection_folder_edit_0", R.layout.dialog_common_my_collection_folder_edit);
            sKeys.put("layout/dialog_common_my_collection_list_select_0", R.layout.dialog_common_my_collection_list_select);
            sKeys.put("layout/dialog_common_my_collection_type_select_0", R.layout.dialog_common_my_collection_type_select);
            sKeys.put("layout/dialog_common_tips_0", R.layout.dialog_common_tips);
            sKeys.put("layout/dialog_common_train_0", R.layout.dialog_common_train);
            sKeys.put("layout/dialog_complaint_tip_0", R.layout.dialog_complaint_tip);
            sKeys.put("layout/dialog_confim_submission_layout_0", R.layout.dialog_confim_submission_layout);
            sKeys.put("layout/dialog_count_down_end_0", R.layout.dialog_count_down_end);
            sKeys.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
            sKeys.put("layout/dialog_course_catalog_0", R.layout.dialog_course_catalog);
            sKeys.put("layout/dialog_course_hint_0", R.layout.dialog_course_hint);
            sKeys.put("layout/dialog_course_reward_0", R.layout.dialog_course_reward);
            sKeys.put("layout/dialog_cover_explain_0", R.layout.dialog_cover_explain);
            sKeys.put("layout/dialog_create_collect_operate_0", R.layout.dialog_create_collect_operate);
            sKeys.put("layout/dialog_daily_bonus_0", R.layout.dialog_daily_bonus);
            sKeys.put("layout/dialog_delete_course_0", R.layout.dialog_delete_course);
            sKeys.put("layout/dialog_distribution_list_0", R.layout.dialog_distribution_list);
            sKeys.put("layout/dialog_draf_layout_0", R.layout.dialog_draf_layout);
            sKeys.put("layout/dialog_draft_0", R.layout.dialog_draft);
            sKeys.put("layout/dialog_edit_main_study_account_0", R.layout.dialog_edit_main_study_account);
            sKeys.put("layout/dialog_edit_my_account_0", R.layout.dialog_edit_my_account);
            sKeys.put("layout/dialog_equal_distribution_0", R.layout.dialog_equal_distribution);
            sKeys.put("layout/dialog_error_message_layout_0", R.layout.dialog_error_message_layout);
            sKeys.put("layout/dialog_error_question_feed_back_0", R.layout.dialog_error_question_feed_back);
            sKeys.put("layout/dialog_exchange_course_0", R.layout.dialog_exchange_course);
            sKeys.put("layout/dialog_exe_learn_info_0", R.layout.dialog_exe_learn_info);
            sKeys.put("layout/dialog_exe_share_0", R.layout.dialog_exe_share);
            sKeys.put("layout/dialog_exe_share_ten_0", R.layout.dialog_exe_share_ten);
            sKeys.put("layout/dialog_exercise_operate_0", R.layout.dialog_exercise_operate);
            sKeys.put("layout/dialog_exit_0", R.layout.dialog_exit);
            sKeys.put("layout/dialog_experience_pay_0", R.layout.dialog_experience_pay);
            sKeys.put("layout/dialog_fenbi_deducation_layout_0", R.layout.dialog_fenbi_deducation_layout);
            sKeys.put("layout/dialog_free_video_control_guide_0", R.layout.dialog_free_video_control_guide);
            sKeys.put("layout/dialog_free_video_drag_guide_0", R.layout.dialog_free_video_drag_guide);
            sKeys.put("layout/dialog_friend_qrcode_0", R.layout.dialog_friend_qrcode);
            sKeys.put("layout/dialog_friends_confirm_0", R.layout.dialog_friends_confirm);
            sKeys.put("layout/dialog_go_challenge_0", R.layout.dialog_go_challenge);
            sKeys.put("layout/dialog_go_paradise_layout_0", R.layout.dialog_go_paradise_layout);
            sKeys.put("layout/dialog_grades_rual_0", R.layout.dialog_grades_rual);
            sKeys.put("layout/dialog_help_feedback_0", R.layout.dialog_help_feedback);
            sKeys.put("layout/dialog_history_delete_0", R.layout.dialog_history_delete);
            sKeys.put("layout/dialog_home_ad_layout_0", R.layout.dialog_home_ad_layout);
            sKeys.put("layout/dialog_home_edit_menu_0", R.layout.dialog_home_edit_menu);
            sKeys.put("layout/dialog_learn_img_0", R.layout.dialog_learn_img);
            sKeys.put("layout/dialog_learning_cumulative_share_0", R.layout.dialog_learning_cumulative_share);
            sKeys.put("layout/dialog_learning_today_share_0", R.layout.dialog_learning_today_share);
            sKeys.put("layout/dialog_lelink_0", R.layout.dialog_lelink);
            sKeys.put("layout/dialog_local_layout_0", R.layout.dialog_local_layout);
            sKeys.put("layout/dialog_localed_layout_0", R.layout.dialog_localed_layout);
            sKeys.put("layout/dialog_mine_operate_0", R.layout.dialog_mine_operate);
            sKeys.put("layout/dialog_more_learn_0", R.layout.dialog_more_learn);
            sKeys.put("layout/dialog_more_menu_0", R.layout.dialog_more_menu);
            sKeys.put("layout/dialog_next_play_0", R.layout.dialog_next_play);
            sKeys.put("layout/dialog_no_complete_tops_layout_0", R.layout.dialog_no_complete_tops_layout);
            sKeys.put("layout/dialog_no_tv_hit_0", R.layout.dialog_no_tv_hit);
            sKeys.put("layout/dialog_note_tip_0", R.layout.dialog_note_tip);
            sKeys.put("layout/dialog_notify_0", R.layout.dialog_notify);
            sKeys.put("layout/dialog_op_password_0", R.layout.dialog_op_password);
            sKeys.put("layout/dialog_operating_password_0", R.layout.dialog_operating_password);
            sKeys.put("layout/dialog_option_0", R.layout.dialog_option);
            sKeys.put("layout/dialog_option_left_green_0", R.layout.dialog_option_left_green);
            sKeys.put("layout/dialog_option_pwd_0", R.layout.dialog_option_pwd);
            sKeys.put("layout/dialog_order_config_layout_0", R.layout.dialog_order_config_layout);
            sKeys.put("layout/dialog_out_evaluationlayout_0", R.layout.dialog_out_evaluationlayout);
            sKeys.put("layout/dialog_paradise_desc_layout_0", R.layout.dialog_paradise_desc_layout);
            sKeys.put("layout/dialog_paradise_edit_0", R.layout.dialog_paradise_edit);
            sKeys.put("layout/dialog_paradise_share_image_0", R.layout.dialog_paradise_share_image);
            sKeys.put("layout/dialog_paradise_sign_success_layout_0", R.layout.dialog_paradise_sign_success_layout);
            sKeys.put("layout/dialog_pay_code_0", R.layout.dialog_pay_code);
            sKeys.put("layout/dialog_popup_select_version_0", R.layout.dialog_popup_select_version);
            sKeys.put("layout/dialog_privacy_policy_layout_0", R.layout.dialog_privacy_policy_layout);
            sKeys.put("layout/dialog_prize_layout_0", R.layout.dialog_prize_layout);
            sKeys.put("layout/dialog_prompt_set_address_0", R.layout.dialog_prompt_set_address);
            sKeys.put("layout/dialog_remoke_vip_layout_0", R.layout.dialog_remoke_vip_layout);
            sKeys.put("layout/dialog_request_location_0", R.layout.dialog_request_location);
            sKeys.put("layout/dialog_reset_password_shopvip_0", R.layout.dialog_reset_password_shopvip);
            sKeys.put("layout/dialog_select_date_time_0", R.layout.dialog_select_date_time);
            sKeys.put("layout/dialog_select_evaluation_system_stage_difficulty_layout_0", R.layout.dialog_select_evaluation_system_stage_difficulty_layout);
            sKeys.put("layout/dialog_select_grand_0", R.layout.dialog_select_grand);
            sKeys.put("layout/dialog_select_grand_home_0", R.layout.dialog_select_grand_home);
            sKeys.put("layout/dialog_select_location_0", R.layout.dialog_select_location);
            sKeys.put("layout/dialog_select_location_city_layout_0", R.layout.dialog_select_location_city_layout);
            sKeys.put("layout/dialog_select_location_layout_0", R.layout.dialog_select_location_layout);
            sKeys.put("layout/dialog_select_version_item_layout_0", R.layout.dialog_select_version_item_layout);
            sKeys.put("layout/dialog_select_version_layout_0", R.layout.dialog_select_version_layout);
            sKeys.put("layout/dialog_send_coupon_tip_0", R.layout.dialog_send_coupon_tip);
            sKeys.put("layout/dialog_set_user_head_0", R.layout.dialog_set_user_head);
            sKeys.put("layout/dialog_shared_layout_0", R.layout.dialog_shared_layout);
            sKeys.put("layout/dialog_show_image_0", R.layout.dialog_show_image);
            sKeys.put("layout/dialog_svip_select_days_0", R.layout.dialog_svip_select_days);
            sKeys.put("layout/dialog_svip_select_days_average_0", R.layout.dialog_svip_select_days_average);
            sKeys.put("layout/dialog_switch_course_0", R.layout.dialog_switch_course);
            sKeys.put("layout/dialog_switch_level_prompt_0", R.layout.dialog_switch_level_prompt);
            sKeys.put("layout/dialog_task_complete_0", R.layout.dialog_task_complete);
            sKeys.put("layout/dialog_task_level_up_0", R.layout.dialog_task_level_up);
            sKeys.put("layout/dialog_task_reward_0", R.layout.dialog_task_reward);
            sKeys.put("layout/dialog_ten_analyze_0", R.layout.dialog_ten_analyze);
            sKeys.put("layout/dialog_title_msg_0", R.layout.dialog_title_msg);
            sKeys.put("layout/dialog_toast_0", R.layout.dialog_toast);
            sKeys.put("layout/dialog_topup_record_0", R.layout.dialog_topup_record);
            sKeys.put("layout/dialog_train_operate_0", R.layout.dialog_train_operate);
            sKeys.put("layout/dialog_train_select_grade_0", R.layout.dialog_train_select_grade);
            sKeys.put("layout/dialog_train_select_version_0", R.layout.dialog_train_select_version);
            sKeys.put("layout/dialog_tv_notice_0", R.layout.dialog_tv_notice);
            sKeys.put("layout/dialog_tv_screen_service_open_history_0", R.layout.dialog_tv_screen_service_open_history);
            sKeys.put("layout/dialog_unit_list_0", R.layout.dialog_unit_list);
            sKeys.put("layout/dialog_word_pair_difficulty_layout_0", R.layout.dialog_word_pair_difficulty_layout);
            sKeys.put("layout/dialog_wordpair_exit_0", R.layout.dialog_wordpair_exit);
            sKeys.put("layout/dialog_wordpair_expressions_0", R.layout.dialog_wordpair_expressions);
            sKeys.put("layout/dialog_wordpair_guide_0", R.layout.dialog_wordpair_guide);
            sKeys.put("layout/dialog_wordpair_tips_0", R.layout.dialog_wordpair_tips);
            sKeys.put("layout/empty_none_course_0", R.layout.empty_none_course);
            sKeys.put("layout/empty_recommend_course_0", R.layout.empty_recommend_course);
            // The fastread_ layouts mostly come in default/land pairs. A layout that gets a land
            // version in the resources needs its own layout-land key added here, or lookups for
            // that tag miss.
            sKeys.put("layout/fastread_activity_game_0", R.layout.fastread_activity_game);
            sKeys.put("layout-land/fastread_activity_game_0", R.layout.fastread_activity_game);
            // The order within a pair (land first or default first) varies between entries and
            // does not matter.
            sKeys.put("layout-land/fastread_fragment_answer_article_question_0", R.layout.fastread_fragment_answer_article_question);
            sKeys.put("layout/fastread_fragment_answer_article_question_0", R.layout.fastread_fragment_answer_article_question);
            sKeys.put("layout/fastread_fragment_article_flash_0", R.layout.fastread_fragment_article_flash);
            sKeys.put("layout/fastread_fragment_article_read_0", R.layout.fastread_fragment_article_read);
            sKeys.put("layout-land/fastread_fragment_article_read_0", R.layout.fastread_fragment_article_read);
            sKeys.put("layout-land/fastread_fragment_base_fast_read_0", R.layout.fastread_fragment_base_fast_read);
            sKeys.put("layout/fastread_fragment_base_fast_read_0", R.layout.fastread_fragment_base_fast_read);
            sKeys.put("layout/fastread_fragment_character_flash_0", R.layout.fastread_fragment_character_flash);
            sKeys.put("layout-land/fastread_fragment_character_flash_0", R.layout.fastread_fragment_character_flash);
            // This entry has no land counterpart, so only the default-folder tag is found for this
            // layout.
            sKeys.put("layout/fastread_fragment_fast_read_list_0", R.layout.fastread_fragment_fast_read_list);
            sKeys.put("layout-land/fastread_fragment_grid_game_0", R.layout.fastread_fragment_grid_game);
            sKeys.put("layout/fastread_fragment_grid_game_0", R.layout.fastread_fragment_grid_game);
            sKeys.put("layout/fastread_fragment_multi_words_read_0", R.layout.fastread_fragment_multi_words_read);
            sKeys.put("layout-land/fastread_fragment_number_flash_0", R.layout.fastread_fragment_number_flash);
            sKeys.put("layout/fastread_fragment_number_flash_0", R.layout.fastread_fragment_number_flash);
            sKeys.put("layout-land/fastread_fragment_part_step_read_0", R.layout.fastread_fragment_part_step_read);
            sKeys.put("layout/fastread_fragment_part_step_read_0", R.layout.fastread_fragment_part_step_read);
            sKeys.put("layout-land/fastread_fragment_path_animator_0", R.layout.fastread_fragment_path_animator);
            sKeys.put("layout/fastread_fragment_path_animator_0", R.layout.fastread_fragment_path_animator);
            sKeys.put("layout/fastread_fragment_picture_flash_0", R.layout.fastread_fragment_picture_flash);
            sKeys.put("layout-land/fastread_fragment_picture_flash_0", R.layout.fastread_fragment_picture_flash);
            sKeys.put("layout/fastread_fragment_pk_waiting_0", R.layout.fastread_fragment_pk_waiting);
            sKeys.put("layout-land/fastread_fragment_sentence_flash_0", R.layout.fastread_fragment_sentence_flash);
            sKeys.put("layout/fastread_fragment_sentence_flash_0", R.layout.fastread_fragment_sentence_flash);
            sKeys.put("layout-land/fastread_fragment_skip_read_train_0", R.layout.fastread_fragment_skip_read_train);
            sKeys.put("layout/fastread_fragment_skip_read_train_0", R.layout.fastread_fragment_skip_read_train);
            sKeys.put("layout-land/fastread_fragment_ten_line_read_0", R.layout.fastread_fragment_ten_line_read);
            sKeys.put("layout/fastread_fragment_ten_line_read_0", R.layout.fastread_fragment_ten_line_read);
            sKeys.put("layout/fastread_item_fast_read_0", R.layout.fastread_item_fast_read);
            sKeys.put("layout/fragment_all_course_0", R.layout.fragment_all_course);
            sKeys.put("layout/fragment_all_upload_screen_shot_record_layout_0", R.layout.fragment_all_upload_screen_shot_record_layout);
            sKeys.put("layout/fragment_answer_layout_0", R.layout.fragment_answer_layout);
            sKeys.put("layout/fragment_answer_layout_feek_back_0", R.layout.fragment_answer_layout_feek_back);
            sKeys.put("layout/fragment_avatar_list_select_0", R.layout.fragment_avatar_list_select);
            sKeys.put("layout/fragment_challenge_end_0", R.layout.fragment_challenge_end);
            sKeys.put("layout/fragment_challenge_new_0", R.layout.fragment_challenge_new);
            sKeys.put("layout/fragment_challenge_parent_0", R.layout.fragment_challenge_parent);
            sKeys.put("layout/fragment_challenge_switch_0", R.layout.fragment_challenge_switch);
            sKeys.put("layout/fragment_challenge_switch_details_0", R.layout.fragment_challenge_switch_details);
            sKeys.put("layout/fragment_challenge_topic_0", R.layout.fragment_challenge_topic);
            sKeys.put("layout/fragment_classroom_courseware_0", R.layout.fragment_classroom_courseware);
            sKeys.put("layout/fragment_classroom_video_list_0", R.layout.fragment_classroom_video_list);
            sKeys.put("layout/fragment_comment_0", R.layout.fragment_comment);
            sKeys.put("layout/fragment_competition_list_0", R.layout.fragment_competition_list);
            // Pair for fragment_competition_list: both keys resolve to the same resource id.
            sKeys.put("layout-land/fragment_competition_list_0", R.layout.fragment_competition_list);
            sKeys.put("layout/fragment_complete_0", R.layout.fragment_complete);
            sKeys.put("layout/fragment_course_0", R.layout.fragment_course);
            sKeys.put("layout/fragment_course_catalog_0", R.layout.fragment_course_catalog);
            sKeys.put("layout/fragment_course_child_0", R.layout.fragment_course_child);
            sKeys.put("layout/fragment_course_class_0", R.layout.fragment_course_class);
            sKeys.put("layout/fragment_course_desc_0", R.layout.fragment_course_desc);
            sKeys.put("layout/fragment_course_plan_layout_0", R.layout.fragment_course_plan_layout);
            sKeys.put("layout/fragment_course_taste_0", R.layout.fragment_course_taste);
            sKeys.put("layout/fragment_destroy_account_check_code_0", R.layout.fragment_destroy_account_check_code);
            sKeys.put("layout/fragment_destroy_account_del_ing_0", R.layout.fragment_destroy_account_del_ing);
            sKeys.put("layout/fragment_dialog_challenge_list_0", R.layout.fragment_dialog_challenge_list);
            sKeys.put("layout/fragment_dialog_smart_recode_list_0", R.layout.fragment_dialog_smart_recode_list);
            sKeys.put("layout/fragment_dialog_syn_recode_list_0", R.layout.fragment_dialog_syn_recode_list);
            sKeys.put("layout/fragment_dialog_ten_recode_list_0", R.layout.fragment_dialog_ten_recode_list);
            sKeys.put("layout/fragment_dialog_train_recode_list_0", R.layout.fragment_dialog_train_recode_list);
            sKeys.put("layout/fragment_error_question_0", R.layout.fragment_error_question);
            sKeys.put("layout/fragment_error_question_synchronized_practice_0", R.layout.fragment_error_question_synchronized_practice);
            sKeys.put("layout/fragment_error_train_0", R.layout.fragment_error_train);
            sKeys.put("layout/fragment_everyday_questions_0", R.layout.fragment_everyday_questions);
            sKeys.put("layout/fragment_exercise_answer_0", R.layout.fragment_exercise_answer);
            sKeys.put("layout/fragment_exercise_concentration_0", R.layout.fragment_exercise_concentration);
            sKeys.put("layout/fragment_exercise_home_0", R.layout.fragment_exercise_home);
            sKeys.put("layout/fragment_exercise_result_answer_0", R.layout.fragment_exercise_result_answer);
            sKeys.put("layout/fragment_exercise_topic_0", R.layout.fragment_exercise_topic);
            sKeys.put("layout-land/fragment_exercise_topic_0", R.layout.fragment_exercise_topic);
            sKeys.put("layout/fragment_follows_0", R.layout.fragment_follows);
            sKeys.put("layout/fragment_forget_pwd_0", R.layout.fragment_forget_pwd);
            sKeys.put("layout/fragment_free_course_search_0", R.layout.fragment_free_course_search);
            sKeys.put("layout/fragment_free_course_search_result_0", R.layout.fragment_free_course_search_result);
            // The land and default keys for fragment_free_practice_topic both map to one id.
            // Deleting one key only breaks lookups for that folder's tag.
            sKeys.put("layout-land/fragment_free_practice_topic_0", R.layout.fragment_free_practice_topic);
            sKeys.put("layout/fragment_free_practice_topic_0", R.layout.fragment_free_practice_topic);
            sKeys.put("layout/fragment_grade_volume_0", R.layout.fragment_grade_volume);
            sKeys.put("layout-land/fragment_grid_option_0", R.layout.fragment_grid_option);
            sKeys.put("layout/fragment_grid_option_0", R.layout.fragment_grid_option);
            sKeys.put("layout/fragment_help_center_0", R.layout.fragment_help_center);
            sKeys.put("layout/fragment_help_title_list_0", R.layout.fragment_help_title_list);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_home_course_0", R.layout.fragment_home_course);
            sKeys.put("layout/fragment_home_course_catalog_0", R.layout.fragment_home_course_catalog);
            sKeys.put("layout/fragment_home_family_free_0", R.layout.fragment_home_family_free);
            sKeys.put("layout/fragment_home_new_0", R.layout.fragment_home_new);
            sKeys.put("layout/fragment_home_page_0", R.layout.fragment_home_page);
            sKeys.put("layout/fragment_home_page_new_0", R.layout.fragment_home_page_new);
            sKeys.put("layout/fragment_home_recommend_0", R.layout.fragment_home_recommend);
            sKeys.put("layout/fragment_home_textbook_0", R.layout.fragment_home_textbook);
            sKeys.put("layout/fragment_home_videos_0", R.layout.fragment_home_videos);
            sKeys.put("layout/fragment_info_course_layout_0", R.layout.fragment_info_course_layout);
            sKeys.put("layout/fragment_intro_0", R.layout.fragment_intro);
            sKeys.put("layout/fragment_invite_firend_0", R.layout.fragment_invite_firend);
            sKeys.put("layout/fragment_invite_firend_get_red_pack_0", R.layout.fragment_invite_firend_get_red_pack);
            sKeys.put("layout/fragment_learn_0", R.layout.fragment_learn);
            sKeys.put("layout/fragment_learn_course_layout_0", R.layout.fragment_learn_course_layout);
            sKeys.put("layout/fragment_learning_data_host_0", R.layout.fragment_learning_data_host);
            sKeys.put("layout/fragment_learning_phase_select_0", R.layout.fragment_learning_phase_select);
            sKeys.put("layout/fragment_learning_plan_host_0", R.layout.fragment_learning_plan_host);
            sKeys.put("layout/fragment_level_and_next_layout_0", R.layout.fragment_level_and_next_layout);
            sKeys.put("layout/fragment_list_coupon_0", R.layout.fragment_list_coupon);
            sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
            sKeys.put("layout/fragment_mall_layout_0", R.layout.fragment_mall_layout);
            sKeys.put("layout-land/fragment_match_opponent_0", R.layout.fragment_match_opponent);
            sKeys.put("layout/fragment_match_opponent_0", R.layout.fragment_match_opponent);
            sKeys.put("layout/fragment_middle_minor_0", R.layout.fragment_middle_minor);
            sKeys.put("layout/fragment_middle_minor_main_0", R.layout.fragment_middle_minor_main);
            sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
            sKeys.put("layout/fragment_mine_sub_0", R.layout.fragment_mine_sub);
            sKeys.put("layout/fragment_my_collection_0", R.layout.fragment_my_collection);
            sKeys.put("layout/fragment_my_prize_0", R.layout.fragment_my_prize);
            sKeys.put("layout/fragment_new_version_paradise_guide_0", R.layout.fragment_new_version_paradise_guide);
            sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
            sKeys.put("layout/fragment_paradise_layout_0", R.layout.fragment_paradise_layout);
            sKeys.put("layout/fragment_paradise_new_0", R.layout.fragment_paradise_new);
            sKeys.put("layout/fragment_pay_diamond_0", R.layout.fragment_pay_diamond);
            // Both folder variants of fragment_pay_qr_code share one resource id, as with the
            // other pairs.
            sKeys.put("layout-land/fragment_pay_qr_code_0", R.layout.fragment_pay_qr_code);
            sKeys.put("layout/fragment_pay_qr_code_0", R.layout.fragment_pay_qr_code);
            sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
            sKeys.put("layout-land/fragment_payment_0", R.layout.fragment_payment);
            sKeys.put("layout/fragment_practice_0", R.layout.fragment_practice);
            sKeys.put("layout/fragment_practice_data_everyday_0", R.layout.fragment_practice_data_everyday);
            sKeys.put("layout/fragment_practice_data_weekly_0", R.layout.fragment_practice_data_weekly);
            sKeys.put("layout/fragment_practice_item_0", R.layout.fragment_practice_item);
            sKeys.put("layout/fragment_practice_list_0", R.layout.fragment_practice_list);
            sKeys.put("layout/fragment_practice_mistake_0", R.layout.fragment_practice_mistake);
            sKeys.put("layout/fragment_problem_layout_0", R.layout.fragment_problem_layout);
            sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
            sKeys.put("layout-land/fragment_read_article_0", R.layout.fragment_read_article);
            sKeys.put("layout/fragment_read_article_0", R.layout.fragment_read_article);
            sKeys.put("layout/fragment_read_article_answer_0", R.layout.fragment_read_article_answer);
            sKeys.put("layout-land/fragment_read_article_answer_0", R.layout.fragment_read_article_answer);
            sKeys.put("layout/fragment_reading_competition_0", R.layout.fragment_reading_competition);
            sKeys.put("layout-land/fragment_reading_competition_0", R.layout.fragment_reading_competition);
            sKeys.put("layout-land/fragment_reading_exercise_0", R.layout.fragment_reading_exercise);
            sKeys.put("layout/fragment_reading_exercise_0", R.layout.fragment_reading_exercise);
            sKeys.put("layout/fragment_reading_free_practice_0", R.layout.fragment_reading_free_practice);
            // The last pair shown follows the same rule. Any entry added later must keep the "_0"
            // suffix and the folder prefix so that it matches the tag used at lookup.
            sKeys.put("layout-land/fragment_reading_free_practice_0", R.layout.fragment_reading_free_practice);
        }
    }

}
