/*
 * Holds badge counts for orders waiting for payment, orders waiting for a review, and unread
 * messages with interactions, each kept as a string. Getters default a missing count to "0". The
 * has-flags compare that text against "0". getData(type) picks the text for a badge: type 0 gives
 * the message count capped at 99+, type 4 gives the summed order count, and any other type gives
 * "0".
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable
import com.raldezo.base.base.IModel

class MsgCountResponse : BaseObservable(), IModel {
    //订单待付款数量
    private var waitPayOrderNum: String? = null

    //订单待评价数量
    private var waitCommentOrderNum: String? = null

    //未读消息和互动数量
    private var countWaitReadMsgAndInteractive: String? = null

    /**
     * 总订单未处理数量
     */
    fun getCountAll(): String {
        // A count that does not parse adds as 0, so "3" and "x" sum to "3".
        return ((getWaitPayOrderNum()?.toIntOrNull() ?: 0) +
                (getWaitCommentOrderNum()?.toIntOrNull() ?: 0)).toString()
    }

    /**
     * 是否待付款
     */
    val hasCountWaitPayOfOrderNum: Boolean
        get() = getWaitPayOrderNum() != "0"

    /**
     * 是否待评论
     */
    val hasCountWaitCommentOfOrderNum: Boolean
        get() = getWaitCommentOrderNum() != "0"

    /**
     * 是否有未读消息和互动
     */
    val hasCountWaitReadMsgAndInteractive: Boolean
        get() = getCountWaitReadMsgAndInteractive() != "0"

    /**
     * 未读消息和互动交互
     */
    fun getCountWaitReadMsgAndInteractive(): String? {
        return countWaitReadMsgAndInteractive ?: "0"
    }

    /**
     * 未读消息和互动数量，超过99显示为99+
     */
    fun getCountWaitReadMsgAndInteractiveStr(): String {
        // An unparsable count shows "0"; 100 shows "99+", while 99 stays "99".
        val count = getCountWaitReadMsgAndInteractive()?.toIntOrNull() ?: return "0"
        return if (count > 99) "99+" else count.toString()
    }

    override fun dataType(): Int {
        return 0
    }

    fun getWaitPayOrderNum(): String? {
        // Null reads as "0", which makes hasCountWaitPayOfOrderNum false.
        return waitPayOrderNum?: "0"
    }

    fun setWaitPayOrderNum(waitPayOrderNum: String?) {
        this.waitPayOrderNum = waitPayOrderNum
    }

    fun getWaitCommentOrderNum(): String? {
        return waitCommentOrderNum?: "0"
    }

    fun setWaitCommentOrderNum(waitCommentOrderNum: String?) {
        this.waitCommentOrderNum = waitCommentOrderNum
    }

    fun setCountWaitReadMsgAndInteractive(countWaitReadMsgAndInteractive: String?) {
        this.countWaitReadMsgAndInteractive = countWaitReadMsgAndInteractive
    }

    override fun getData(): CharSequence {
        return ""
    }

    /**
     * Overloads the interface getData with a badge selector; unlisted types keep the initial "0".
     */
    fun getData(type: Int): CharSequence {
        var str = "0"
        when (type) {
            0 -> {
                str = getCountWaitReadMsgAndInteractiveStr()
            }
            4 -> {
                str = getCountAll()
            }
            else -> {

            }
        }
        return str
    }


    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = -2688729036924109688L
    }
}
