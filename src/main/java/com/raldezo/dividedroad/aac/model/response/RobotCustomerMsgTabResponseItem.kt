/*
 * Holds one message of the robot customer-service chat: sender, receiver, content, status, an
 * optional quoted message of the same type and an expand flag. dataType returns a layout resource
 * chosen from senderType and contextType. questions fills an observable ListModel from fzdProblems
 * for rows that show a question list.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.viewmodel.ListModel

class RobotCustomerMsgTabResponseItem(
        var contextType: Int? = null,
        var createBy: String? = null,
        var createTime: String? = null,
        var id: String? = null,
        var msgContent: String? = null,
        var msgStatus: Int? = null,
        var receiverId: String? = null,
        var receiverType: Int? = null,
        var senderId: String? = null,
        var senderType: Int? = null,
        var timestamp: String? = null,
        var updateBy: String? = null,
        var headimgUrl: String? = null,
        var realName: String? = null,
        var fzdProblems: List<FzdProblems>? = null,
        var quote: RobotCustomerMsgTabResponseItem? = null,
        var isMsgExpand: Boolean = false

) : BaseObservable(), IModel {
    /**
     * Any senderType other than 2, null included, takes the first branch. For example, senderType
     * 1 with contextType 4 gives the questions layout, while senderType 2 with contextType 4 falls
     * to the else and gets the plain self text layout.
     */
    override fun dataType(): Int {
        return if (senderType != 2) {
            when {
                contextType == 0 -> R.layout.layout_item_robot_text_receiver
                contextType == 2 -> R.layout.layout_item_robot_phone_receiver
                contextType == 4 -> R.layout.layout_item_robot_questions
                contextType == 5 -> R.layout.layout_item_robot_question_item_details
                contextType == 6 || contextType == 7 -> R.layout.layout_item_robot_text_receiver_quote_text
                contextType == 99 -> R.layout.layout_item_robot_service_self
                contextType == 100 -> R.layout.layout_item_robot_serviceed_self
                contextType == 101 -> R.layout.layout_item_robot_history
                contextType == 102 -> R.layout.layout_item_robot_service
                else -> R.layout.layout_item_robot_text_receiver
            }
        } else if (senderType == 2) {
            when {
                contextType == 0 -> R.layout.layout_item_robot_text_self
                contextType == 2 -> R.layout.layout_item_robot_phone_self
                // Codes 99 to 102 map to the same layouts in both branches, so they do not depend
                // on the sender.
                contextType == 99 -> R.layout.layout_item_robot_service_self
                contextType == 100 -> R.layout.layout_item_robot_serviceed_self
                contextType == 101 -> R.layout.layout_item_robot_history
                contextType == 102 -> R.layout.layout_item_robot_service
                else -> R.layout.layout_item_robot_text_self
            }
        } else R.layout.layout_item_robot_text_self
    }

    /**
     * Returns empty text for every message.
     */
    override fun getData(): CharSequence = ""

    override fun onDestroy() {
    }

    /**
     * Starts null and is filled only by questions().
     */
    @Bindable
    var listQuestionsModel: ListModel? = null

    /**
     * The list model is created on the first call and reused after that. Each call passes
     * fzdProblems to addList as it is, with true, so the value can be null.
     */
    fun questions() {
        if (listQuestionsModel == null) listQuestionsModel = ListModel()
        listQuestionsModel?.addList(fzdProblems, true)
    }

}
