package com.raldezo.dividedroad;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.LayoutOrderDetailBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutPaperBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutPaperMenuItemBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutPickerPhotoBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutPosterListBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutPracticeTaskBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutPracticeTaskBindingLandImpl;
import com.raldezo.dividedroad.databinding.LayoutPrizeBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutRecyclerviewRefreshBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutReminderBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutRobotListChatBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutSettingBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutSpeedreadLoadingBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutSpeedreadLoadingBindingLandImpl;
import com.raldezo.dividedroad.databinding.LayoutSpeedreadNetWorkUnavailableBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutSpeedreadNetWorkUnavailableBindingLandImpl;
import com.raldezo.dividedroad.databinding.LayoutStudyDataSubjectBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutStudyRankFragmentBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutSupervodPlayerBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTableBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTagsBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTagsFillBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTrainBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTrainEndBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTrainFeedbackBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTrainSelectBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTrainedBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTrainingRecordBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutTrainingRecordBindingLandImpl;
import com.raldezo.dividedroad.databinding.LayoutUserInfoBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutViewLevelBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutWebBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutWebLinerBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutWebMsgBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutWebPrivateBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutWordpairVideoControllerBindingImpl;
import com.raldezo.dividedroad.databinding.NewFragmentSelectAreaLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.NewStudyLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.ShopCatActivityBindingImpl;
import com.raldezo.dividedroad.databinding.SuperplayerControllerFullScreenCatalogBindingImpl;
import com.raldezo.dividedroad.databinding.ViewAnswerProgressBindingImpl;
import com.raldezo.dividedroad.databinding.ViewBadgeListBindingImpl;
import com.raldezo.dividedroad.databinding.ViewBypassAccountListItemBindingImpl;
import com.raldezo.dividedroad.databinding.ViewCircleAccuracyBindingImpl;
import com.raldezo.dividedroad.databinding.ViewCompetitionProgressBindingImpl;
import com.raldezo.dividedroad.databinding.ViewCompetitionProgressBindingLandImpl;
import com.raldezo.dividedroad.databinding.ViewCourseBottomBtnBindingImpl;
import com.raldezo.dividedroad.databinding.ViewDotTextBindingImpl;
import com.raldezo.dividedroad.databinding.ViewExerciseDraftBindingImpl;
import com.raldezo.dividedroad.databinding.ViewExerciseSlidingPromptBindingImpl;
import com.raldezo.dividedroad.databinding.ViewGoTrainLoadingBindingImpl;
import com.raldezo.dividedroad.databinding.ViewHomePageNewBannerBindingImpl;
import com.raldezo.dividedroad.databinding.ViewReadingLoadingBindingImpl;
import com.raldezo.dividedroad.databinding.ViewRecommendBannerMenuBindingImpl;

/**
 * This maps layout ids to generated binding classes. Every case either returns a new binding,
 * throws on a tag mismatch, or, through the default, returns null, and none of them reuse an
 * earlier binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 751 to 800 after checking the view's layout tag.
    public final ViewDataBinding createBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Dispatches on the layout id alone, so each id must stay paired with the tag string and
        // binding class of its own layout. If the ids shift while the case bodies do not, a view
        // gets checked against, and bound by, a different layout's class.
        switch (layoutId) {
            case 751:
                // The constant is the receiver of equals, so a null tag gives false instead of a
                // NullPointerException and is reported through the IllegalArgumentException like
                // any other mismatch. The check stops a view inflated from another layout from
                // being handed to a binding class that expects this layout's structure.
                if (!"layout/layout_order_detail_0".equals(tag)) {
                    // The received tag is appended to the message so the mismatching value shows
                    // up in the failure. The tag arrives as Object, which is why it goes through
                    // CommonHelper.concat instead of being used as a String.
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_order_detail is invalid. Received: ",
                            tag));
                }
                // This is reached only after the tag matched exactly. Each binding constructor
                // therefore receives a view whose tag names its own layout.
                return new LayoutOrderDetailBindingImpl(component, view);
            case 752:
                if (!"layout/layout_paper_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_paper is invalid. Received: ", tag));
                }
                return new LayoutPaperBindingImpl(component, view);
            case 753:
                if (!"layout/layout_paper_menu_item_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_paper_menu_item is invalid. Received: ",
                            tag));
                }
                return new LayoutPaperMenuItemBindingImpl(component, view);
            case 754:
                if (!"layout/layout_picker_photo_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_picker_photo is invalid. Received: ",
                            tag));
                }
                return new LayoutPickerPhotoBindingImpl(component, view);
            case 755:
                if (!"layout/layout_poster_list_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_poster_list is invalid. Received: ",
                            tag));
                }
                return new LayoutPosterListBindingImpl(component, view);
            case 756:
                // Two layout variants share this one id. The portrait tag builds
                // LayoutPracticeTaskBindingImpl, and only the exact "layout-land" tag reaches
                // LayoutPracticeTaskBindingLandImpl. Any other tag, including null, falls through
                // to the exception, so a third variant would need its own test added before the
                // throw.
                if ("layout/layout_practice_task_0".equals(tag)) {
                    return new LayoutPracticeTaskBindingImpl(component, view);
                }
                // The land binding is built only after the portrait test failed and this exact
                // test passed. Reaching the return below therefore proves the tag was
                // "layout-land/layout_practice_task_0".
                if (!"layout-land/layout_practice_task_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_practice_task is invalid. Received: ",
                            tag));
                }
                return new LayoutPracticeTaskBindingLandImpl(component, view);
            case 757:
                if (!"layout/layout_prize_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_prize is invalid. Received: ", tag));
                }
                return new LayoutPrizeBindingImpl(component, view);
            case 758:
                if (!"layout/layout_recyclerview_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_recyclerview is invalid. Received: ",
                            tag));
                }
                return new LayoutRecyclerviewBindingImpl(component, view);
            case 759:
                if (!"layout/layout_recyclerview_refresh_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_recyclerview_refresh is invalid. Received: ",
                            tag));
                }
                return new LayoutRecyclerviewRefreshBindingImpl(component, view);
            case 760:
                // Single-variant cases like this one accept exactly one tag and have no landscape
                // branch. A landscape resource added later for this layout would be rejected until
                // a branch is written for it.
                if (!"layout/layout_reminder_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_reminder is invalid. Received: ", tag));
                }
                return new LayoutReminderBindingImpl(component, view);
            case 761:
                if (!"layout/layout_robot_list_chat_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_robot_list_chat is invalid. Received: ",
                            tag));
                }
                return new LayoutRobotListChatBindingImpl(component, view);
            case 762:
                if (!"layout/layout_setting_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_setting is invalid. Received: ", tag));
                }
                return new LayoutSettingBindingImpl(component, view);
            case 763:
                // Like case 756, this id accepts two tags. Each tag selects its own binding class,
                // because the portrait and landscape views are bound by separate implementations.
                if ("layout/layout_speedread_loading_0".equals(tag)) {
                    return new LayoutSpeedreadLoadingBindingImpl(component, view);
                }
                // A tag that is neither the portrait nor the landscape string ends here. That
                // includes a tag from another qualifier or one with a different suffix number.
                if (!"layout-land/layout_speedread_loading_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_speedread_loading is invalid. Received: ",
                            tag));
                }
                return new LayoutSpeedreadLoadingBindingLandImpl(component, view);
            case 764:
                // The landscape tag is tested before the portrait one here, the reverse of the
                // other two-variant cases. Both tests are exact string matches and at most one can
                // succeed, so the order changes nothing about which binding is built.
                if ("layout-land/layout_speedread_net_work_unavailable_0".equals(tag)) {
                    return new LayoutSpeedreadNetWorkUnavailableBindingLandImpl(component, view);
                }
                // The portrait tag is checked second in this case, so the plain binding on the
                // next return is reached only by the exact "layout/" tag.
                if (!"layout/layout_speedread_net_work_unavailable_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_speedread_net_work_unavailable is invalid. Received: ",
                            tag));
                }
                return new LayoutSpeedreadNetWorkUnavailableBindingImpl(component, view);
            case 765:
                if (!"layout/layout_study_data_subject_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_study_data_subject is invalid. Received: ",
                            tag));
                }
                return new LayoutStudyDataSubjectBindingImpl(component, view);
            case 766:
                if (!"layout/layout_study_rank_fragment_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_study_rank_fragment is invalid. Received: ",
                            tag));
                }
                return new LayoutStudyRankFragmentBindingImpl(component, view);
            case 767:
                if (!"layout/layout_supervod_player_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_supervod_player is invalid. Received: ",
                            tag));
                }
                return new LayoutSupervodPlayerBindingImpl(component, view);
            case 768:
                if (!"layout/layout_table_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_table is invalid. Received: ", tag));
                }
                return new LayoutTableBindingImpl(component, view);
            case 769:
                if (!"layout/layout_tags_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_tags is invalid. Received: ", tag));
                }
                return new LayoutTagsBindingImpl(component, view);
            case 770:
                if (!"layout/layout_tags_fill_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_tags_fill is invalid. Received: ", tag));
                }
                return new LayoutTagsFillBindingImpl(component, view);
            case 771:
                if (!"layout/layout_train_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_train is invalid. Received: ", tag));
                }
                return new LayoutTrainBindingImpl(component, view);
            case 772:
                if (!"layout/layout_train_end_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_train_end is invalid. Received: ", tag));
                }
                return new LayoutTrainEndBindingImpl(component, view);
            case 773:
                if (!"layout/layout_train_feedback_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_train_feedback is invalid. Received: ",
                            tag));
                }
                return new LayoutTrainFeedbackBindingImpl(component, view);
            case 774:
                if (!"layout/layout_train_select_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_train_select is invalid. Received: ",
                            tag));
                }
                return new LayoutTrainSelectBindingImpl(component, view);
            case 775:
                if (!"layout/layout_trained_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_trained is invalid. Received: ", tag));
                }
                return new LayoutTrainedBindingImpl(component, view);
            case 776:
                // The landscape tag is tested first, as in case 764. Swapping the two tests would
                // not change the result, because a tag can equal only one of the strings.
                if ("layout-land/layout_training_record_0".equals(tag)) {
                    return new LayoutTrainingRecordBindingLandImpl(component, view);
                }
                // If this test fails, neither variant matched, and the exception reports the tag
                // that was received.
                if (!"layout/layout_training_record_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_training_record is invalid. Received: ",
                            tag));
                }
                return new LayoutTrainingRecordBindingImpl(component, view);
            case 777:
                if (!"layout/layout_user_info_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_user_info is invalid. Received: ", tag));
                }
                return new LayoutUserInfoBindingImpl(component, view);
            case 778:
                if (!"layout/layout_view_level_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_view_level is invalid. Received: ", tag));
                }
                return new LayoutViewLevelBindingImpl(component, view);
            case 779:
                if (!"layout/layout_web_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_web is invalid. Received: ", tag));
                }
                return new LayoutWebBindingImpl(component, view);
            case 780:
                if (!"layout/layout_web_liner_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_web_liner is invalid. Received: ", tag));
                }
                return new LayoutWebLinerBindingImpl(component, view);
            case 781:
                if (!"layout/layout_web_msg_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_web_msg is invalid. Received: ", tag));
                }
                return new LayoutWebMsgBindingImpl(component, view);
            case 782:
                if (!"layout/layout_web_private_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_web_private is invalid. Received: ",
                            tag));
                }
                return new LayoutWebPrivateBindingImpl(component, view);
            case 783:
                if (!"layout/layout_wordpair_video_controller_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for layout_wordpair_video_controller is invalid. Received: ",
                            tag));
                }
                return new LayoutWordpairVideoControllerBindingImpl(component, view);
            case 784:
                // The tag string is compared whole, including the "layout/" prefix and the "_0"
                // suffix. A tag carrying a different prefix or number is rejected even when the
                // layout name matches.
                if (!"layout/new_fragment_select_area_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for new_fragment_select_area_layout is invalid. Received: ",
                            tag));
                }
                return new NewFragmentSelectAreaLayoutBindingImpl(component, view);
            case 785:
                if (!"layout/new_study_layout_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for new_study_layout is invalid. Received: ", tag));
                }
                return new NewStudyLayoutBindingImpl(component, view);
            case 786:
                if (!"layout/shop_cat_activity_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for shop_cat_activity is invalid. Received: ", tag));
                }
                return new ShopCatActivityBindingImpl(component, view);
            case 787:
                // The layout name inside the tag must match the binding class exactly. Renaming
                // the layout resource without changing this string makes every inflation of it
                // throw.
                if (!"layout/superplayer_controller_full_screen_catalog_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for superplayer_controller_full_screen_catalog is invalid. Received: ",
                            tag));
                }
                return new SuperplayerControllerFullScreenCatalogBindingImpl(component, view);
            case 788:
                if (!"layout/view_answer_progress_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_answer_progress is invalid. Received: ",
                            tag));
                }
                return new ViewAnswerProgressBindingImpl(component, view);
            case 789:
                if (!"layout/view_badge_list_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_badge_list is invalid. Received: ", tag));
                }
                return new ViewBadgeListBindingImpl(component, view);
            case 790:
                if (!"layout/view_bypass_account_list_item_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_bypass_account_list_item is invalid. Received: ",
                            tag));
                }
                return new ViewBypassAccountListItemBindingImpl(component, view);
            case 791:
                if (!"layout/view_circle_accuracy_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_circle_accuracy is invalid. Received: ",
                            tag));
                }
                return new ViewCircleAccuracyBindingImpl(component, view);
            case 792:
                // Two tags are accepted for this id, the same as the other variant cases. Adding a
                // new resource qualifier for this layout means adding another exact-match branch
                // here, or the new tag is rejected.
                if ("layout/view_competition_progress_0".equals(tag)) {
                    return new ViewCompetitionProgressBindingImpl(component, view);
                }
                // The landscape binding is returned only for this exact tag. The portrait form was
                // already handled by the earlier return.
                if (!"layout-land/view_competition_progress_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_competition_progress is invalid. Received: ",
                            tag));
                }
                return new ViewCompetitionProgressBindingLandImpl(component, view);
            case 793:
                if (!"layout/view_course_bottom_btn_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_course_bottom_btn is invalid. Received: ",
                            tag));
                }
                return new ViewCourseBottomBtnBindingImpl(component, view);
            case 794:
                if (!"layout/view_dot_text_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_dot_text is invalid. Received: ", tag));
                }
                return new ViewDotTextBindingImpl(component, view);
            case 795:
                if (!"layout/view_exercise_draft_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_exercise_draft is invalid. Received: ",
                            tag));
                }
                return new ViewExerciseDraftBindingImpl(component, view);
            case 796:
                if (!"layout/view_exercise_sliding_prompt_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_exercise_sliding_prompt is invalid. Received: ",
                            tag));
                }
                return new ViewExerciseSlidingPromptBindingImpl(component, view);
            case 797:
                if (!"layout/view_go_train_loading_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_go_train_loading is invalid. Received: ",
                            tag));
                }
                return new ViewGoTrainLoadingBindingImpl(component, view);
            case 798:
                if (!"layout/view_home_page_new_banner_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_home_page_new_banner is invalid. Received: ",
                            tag));
                }
                return new ViewHomePageNewBannerBindingImpl(component, view);
            case 799:
                if (!"layout/view_reading_loading_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_reading_loading is invalid. Received: ",
                            tag));
                }
                return new ViewReadingLoadingBindingImpl(component, view);
            // This is the last id handled in this range. A layout numbered above it falls to the
            // default and gets null.
            case 800:
                if (!"layout/view_recommend_banner_menu_0".equals(tag)) {
                    throw new IllegalArgumentException(CommonHelper.concat("The tag for view_recommend_banner_menu is invalid. Received: ",
                            tag));
                }
                return new ViewRecommendBannerMenuBindingImpl(component, view);
            // Any id outside 751 to 800 returns null rather than throwing. A null result means
            // "not handled here", which differs from the exception thrown when an id is known but
            // its tag does not match.
            default:
                return null;
        }
    }
}
