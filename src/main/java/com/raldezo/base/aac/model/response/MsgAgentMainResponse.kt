/*
 * Summarises one assistant conversation for a message list row. Null text fields read as empty
 * strings, and the unread count defaults to "0". hasUnread and getMsg turn the raw count and
 * context type into display values, and getNickName picks the name to show.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.R
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.base.IModel

class MsgAgentMainResponse : IModel {
    /**
     * 主键ID
     */
    var id: String? = null

    /**
     * 助理账号
     */
    var agentAccount: String? = null

    /**
     * 头像地址
     */
    var agentHeadimgUrl: String? = null
        get() = field ?: ""

    /**
     * 助理ID
     */
    var agentId: String? = null

    /**
     * 上下文类型
     */
    var contextType: Int? = null

    /**
     * 消息内容
     */
    var msgContent: String? = null
        get() = field ?: ""

    /**
     * 等待阅读数
     */
    var waitReadNum: String? = null
        get() = field ?: "0"

    /**
     * 姓名
     */
    var name: String? = null
        get() = field ?: ""

    /**
     * The check compares text, so any count other than exactly "0", such as "00" or "", counts as
     * unread. A null count reads as "0" and does not.
     */
    val hasUnread: Boolean
        get() = waitReadNum != "0"

    override fun dataType(): Int {
        return R.layout.item_list_set_msg_agent
    }

    override fun getData(): CharSequence {
        return ""
    }

    fun getMsg(): String {
        // Type 3 shows the audio label and type 2 shows the image label in place of the content;
        // any other type, or null, shows msgContent.
        return if (contextType == 3) {
            BaseApplication.getInstance().getString(R.string.str_type_audio)
        } else if (contextType == 2) {
            BaseApplication.getInstance().getString(R.string.str_type_image)
        } else {
            msgContent ?: ""
        }
    }

    fun getNickName(): String {
        return name ?: agentAccount ?: ""
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID: Long = 5293611120778220668
    }
}
