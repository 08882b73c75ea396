package com.raldezo.dividedroad;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cache.key.CommonHelper;
import com.raldezo.dividedroad.databinding.LayoutBottomButtonBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutCalBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutChallengeBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutChallengeEndBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutChallengedBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutCommitMenuItemBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutCompetitionResultBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutCompetitionResultBindingLandImpl;
import com.raldezo.dividedroad.databinding.LayoutCourseArrangeSvipBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutCourseSummaryAssBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutCourseSummaryBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutCourseTotalBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutCustomPhoneBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutEmptyChallengeBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutGoodBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutInvitePeopleLayoutBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotPhoneReceiverBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotPhoneSelfBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotQuestionItemDetailsBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotQuestionsBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotServiceBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotServiceSelfBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotServiceedSelfBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotTextReceiverBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotTextReceiverQuoteTextBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutItemRobotTextSelfBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutLearnDataBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListCarBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListCard2BindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListCardBgF8BindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListCardBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListChatBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListCouponBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListDelBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListDelStatueBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListDetailBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListDetailVideoBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListFavourBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListFreeBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListHisBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListIntegralBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListIntegralHisBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListLocalBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListMainBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListOrderBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListSpBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListSpHomeBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutListStatsticsBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutMsgBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutNewFuncationBindingImpl;
import com.raldezo.dividedroad.databinding.LayoutOrderBindingImpl;

/**
 * This class maps layout ids to generated binding classes for the data binding library. This part
 * covers only ids 701 to 750. Every binding built here receives the DataBindingComponent and the
 * View exactly as the caller passed them. Nothing is cached, so each successful call constructs a
 * new binding object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	// Creates the binding for layout ids 701 to 750, checking the view's layout tag first.
	public final ViewDataBinding createBindingForLayout2(DataBindingComponent component, View view,
			int layoutId, Object tag) {
		// The switch is on the integer layout id alone. Each case then requires the view's tag to
		// match one exact string, and comparison is case sensitive. Ids and tags must stay paired:
		// if one layout's id changes without its case moving with it, that id builds the wrong
		// binding class or throws for every view. Cases do not fall through, because each one ends
		// in a return or a throw.
		switch(layoutId) {
		case 701: {
			// The string literal is the receiver of equals, so a null tag just compares false. It
			// then reaches the throw instead of causing a NullPointerException. Any non-String
			// tag, for example a view tag set to some other object, is also rejected here.
			if ("layout/layout_bottom_button_0".equals(tag)) {
				// A fresh binding is constructed on every matching call. Calling this twice for
				// the same view builds two separate binding objects over the same view hierarchy.
				return new LayoutBottomButtonBindingImpl(component, view);
			}
			// The message names the layout and appends the received tag through
			// CommonHelper.concatWithObject. Every case uses this same pattern, so a failure shows
			// which layout id was requested and what tag the view actually carried. The exception
			// is unchecked and is not caught in this method. It propagates to whoever asked for
			// the binding.
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_bottom_button is invalid. Received: ", tag));
		}
		case 702: {
			if ("layout/layout_cal_0".equals(tag)) {
				return new LayoutCalBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_cal is invalid. Received: ", tag));
		}
		case 703: {
			if ("layout/layout_challenge_0".equals(tag)) {
				return new LayoutChallengeBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_challenge is invalid. Received: ", tag));
		}
		case 704: {
			if ("layout/layout_challenge_end_0".equals(tag)) {
				return new LayoutChallengeEndBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_challenge_end is invalid. Received: ", tag));
		}
		case 705: {
			if ("layout/layout_challenged_0".equals(tag)) {
				return new LayoutChallengedBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_challenged is invalid. Received: ", tag));
		}
		case 706: {
			if ("layout/layout_commit_menu_item_0".equals(tag)) {
				return new LayoutCommitMenuItemBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_commit_menu_item is invalid. Received: ", tag));
		}
		case 707: {
			// Layout id 707 is the only id here with two accepted tags. The landscape tag is
			// tested before the default one, and each tag builds its own binding class. A view
			// inflated from the landscape resource therefore gets
			// LayoutCompetitionResultBindingLandImpl, and a view from the default resource gets
			// LayoutCompetitionResultBindingImpl. Both results are returned as a ViewDataBinding,
			// so any caller that needs a specific type must check which one it received. If a new
			// layout variant is added for this id, it needs its own exact string test before the
			// throw below. Otherwise a view inflated from that variant fails with an
			// IllegalArgumentException instead of being bound.
			if ("layout-land/layout_competition_result_0".equals(tag)) {
				return new LayoutCompetitionResultBindingLandImpl(component, view);
			}
			// This is the default variant for 707. It is reached only when the tag is not the
			// landscape string.
			if ("layout/layout_competition_result_0".equals(tag)) {
				return new LayoutCompetitionResultBindingImpl(component, view);
			}
			// Both tag strings for 707 have been tested by this point. The layout id is known, so
			// throwing here reports a tag mismatch rather than an unknown layout. A null tag also
			// reaches this line, because each check calls equals on the string literal.
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_competition_result is invalid. Received: ", tag));
		}
		case 708: {
			if ("layout/layout_course_arrange_svip_0".equals(tag)) {
				return new LayoutCourseArrangeSvipBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_course_arrange_svip is invalid. Received: ", tag));
		}
		case 709: {
			if ("layout/layout_course_summary_0".equals(tag)) {
				return new LayoutCourseSummaryBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_course_summary is invalid. Received: ", tag));
		}
		case 710: {
			if ("layout/layout_course_summary_ass_0".equals(tag)) {
				return new LayoutCourseSummaryAssBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_course_summary_ass is invalid. Received: ", tag));
		}
		case 711: {
			if ("layout/layout_course_total_0".equals(tag)) {
				return new LayoutCourseTotalBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_course_total is invalid. Received: ", tag));
		}
		case 712: {
			if ("layout/layout_custom_phone_0".equals(tag)) {
				return new LayoutCustomPhoneBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_custom_phone is invalid. Received: ", tag));
		}
		case 713: {
			if ("layout/layout_empty_challenge_0".equals(tag)) {
				return new LayoutEmptyChallengeBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_empty_challenge is invalid. Received: ", tag));
		}
		case 714: {
			if ("layout/layout_good_0".equals(tag)) {
				return new LayoutGoodBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_good is invalid. Received: ", tag));
		}
		case 715: {
			if ("layout/layout_invite_people_layout_0".equals(tag)) {
				return new LayoutInvitePeopleLayoutBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_invite_people_layout is invalid. Received: ", tag));
		}
		case 716: {
			if ("layout/layout_item_robot_phone_receiver_0".equals(tag)) {
				return new LayoutItemRobotPhoneReceiverBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_phone_receiver is invalid. Received: ", tag));
		}
		case 717: {
			if ("layout/layout_item_robot_phone_self_0".equals(tag)) {
				return new LayoutItemRobotPhoneSelfBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_phone_self is invalid. Received: ", tag));
		}
		case 718: {
			if ("layout/layout_item_robot_question_item_details_0".equals(tag)) {
				return new LayoutItemRobotQuestionItemDetailsBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_question_item_details is invalid. Received: ", tag));
		}
		case 719: {
			if ("layout/layout_item_robot_questions_0".equals(tag)) {
				return new LayoutItemRobotQuestionsBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_questions is invalid. Received: ", tag));
		}
		case 720: {
			if ("layout/layout_item_robot_service_0".equals(tag)) {
				return new LayoutItemRobotServiceBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_service is invalid. Received: ", tag));
		}
		case 721: {
			if ("layout/layout_item_robot_service_self_0".equals(tag)) {
				return new LayoutItemRobotServiceSelfBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_service_self is invalid. Received: ", tag));
		}
		case 722: {
			if ("layout/layout_item_robot_serviceed_self_0".equals(tag)) {
				return new LayoutItemRobotServiceedSelfBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_serviceed_self is invalid. Received: ", tag));
		}
		case 723: {
			if ("layout/layout_item_robot_text_receiver_0".equals(tag)) {
				return new LayoutItemRobotTextReceiverBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_text_receiver is invalid. Received: ", tag));
		}
		case 724: {
			if ("layout/layout_item_robot_text_receiver_quote_text_0".equals(tag)) {
				return new LayoutItemRobotTextReceiverQuoteTextBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_text_receiver_quote_text is invalid. Received: ", tag));
		}
		case 725: {
			if ("layout/layout_item_robot_text_self_0".equals(tag)) {
				return new LayoutItemRobotTextSelfBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_item_robot_text_self is invalid. Received: ", tag));
		}
		case 726: {
			if ("layout/layout_learn_data_0".equals(tag)) {
				return new LayoutLearnDataBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_learn_data is invalid. Received: ", tag));
		}
		case 727: {
			if ("layout/layout_list_car_0".equals(tag)) {
				return new LayoutListCarBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_car is invalid. Received: ", tag));
		}
		case 728: {
			if ("layout/layout_list_card_0".equals(tag)) {
				return new LayoutListCardBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_card is invalid. Received: ", tag));
		}
		case 729: {
			if ("layout/layout_list_card2_0".equals(tag)) {
				return new LayoutListCard2BindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_card2 is invalid. Received: ", tag));
		}
		case 730: {
			if ("layout/layout_list_card_bg_f8_0".equals(tag)) {
				return new LayoutListCardBgF8BindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_card_bg_f8 is invalid. Received: ", tag));
		}
		case 731: {
			if ("layout/layout_list_chat_0".equals(tag)) {
				return new LayoutListChatBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_chat is invalid. Received: ", tag));
		}
		case 732: {
			if ("layout/layout_list_coupon_0".equals(tag)) {
				return new LayoutListCouponBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_coupon is invalid. Received: ", tag));
		}
		case 733: {
			if ("layout/layout_list_del_0".equals(tag)) {
				return new LayoutListDelBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_del is invalid. Received: ", tag));
		}
		case 734: {
			if ("layout/layout_list_del_statue_0".equals(tag)) {
				return new LayoutListDelStatueBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_del_statue is invalid. Received: ", tag));
		}
		case 735: {
			if ("layout/layout_list_detail_0".equals(tag)) {
				return new LayoutListDetailBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_detail is invalid. Received: ", tag));
		}
		case 736: {
			if ("layout/layout_list_detail_video_0".equals(tag)) {
				return new LayoutListDetailVideoBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_detail_video is invalid. Received: ", tag));
		}
		case 737: {
			if ("layout/layout_list_favour_0".equals(tag)) {
				return new LayoutListFavourBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_favour is invalid. Received: ", tag));
		}
		case 738: {
			if ("layout/layout_list_free_0".equals(tag)) {
				return new LayoutListFreeBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_free is invalid. Received: ", tag));
		}
		case 739: {
			if ("layout/layout_list_his_0".equals(tag)) {
				return new LayoutListHisBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_his is invalid. Received: ", tag));
		}
		case 740: {
			if ("layout/layout_list_integral_0".equals(tag)) {
				return new LayoutListIntegralBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_integral is invalid. Received: ", tag));
		}
		case 741: {
			if ("layout/layout_list_integral_his_0".equals(tag)) {
				return new LayoutListIntegralHisBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_integral_his is invalid. Received: ", tag));
		}
		case 742: {
			if ("layout/layout_list_local_0".equals(tag)) {
				return new LayoutListLocalBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_local is invalid. Received: ", tag));
		}
		case 743: {
			if ("layout/layout_list_main_0".equals(tag)) {
				return new LayoutListMainBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_main is invalid. Received: ", tag));
		}
		case 744: {
			if ("layout/layout_list_order_0".equals(tag)) {
				return new LayoutListOrderBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_order is invalid. Received: ", tag));
		}
		case 745: {
			if ("layout/layout_list_sp_0".equals(tag)) {
				return new LayoutListSpBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_sp is invalid. Received: ", tag));
		}
		case 746: {
			if ("layout/layout_list_sp_home_0".equals(tag)) {
				return new LayoutListSpHomeBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_sp_home is invalid. Received: ", tag));
		}
		case 747: {
			if ("layout/layout_list_statstics_0".equals(tag)) {
				return new LayoutListStatsticsBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_list_statstics is invalid. Received: ", tag));
		}
		case 748: {
			if ("layout/layout_msg_0".equals(tag)) {
				return new LayoutMsgBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_msg is invalid. Received: ", tag));
		}
		case 749: {
			if ("layout/layout_new_funcation_0".equals(tag)) {
				return new LayoutNewFuncationBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_new_funcation is invalid. Received: ", tag));
		}
		case 750: {
			// This is the last id in this method's range. An id of 751 or higher skips the switch
			// entirely and returns null below.
			if ("layout/layout_order_0".equals(tag)) {
				return new LayoutOrderBindingImpl(component, view);
			}
			throw new IllegalArgumentException(CommonHelper.concatWithObject("The tag for layout_order is invalid. Received: ", tag));
		}
		}
		// This method returns null only when the layout id is outside 701 to 750. For every id it
		// handles, it either returns a binding or throws. A null result therefore means "not this
		// range", never "wrong tag". Code that tries several range methods in turn can treat null
		// as a signal to try the next one. It should not treat null as an error. If the range
		// grows, new cases must go inside the switch before this line, or the new ids will
		// silently produce null.
		return null;
	}

}
