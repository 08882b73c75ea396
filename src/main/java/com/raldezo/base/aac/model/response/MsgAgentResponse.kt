/*
 * Represents one chat message between an assistant and a user, rendered with item_list_agent.
 * senderType decides the side through getSelf, and that choice then picks the avatar and display
 * name from either the user fields or the assistant fields. These members are open, so subclasses
 * can change the choices. Text fields read as empty strings when null.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.R
import com.raldezo.base.base.IModel

open class MsgAgentResponse : IModel {
    /**
     * 主键Id
     */
    var id: String? = null

    /**
     * 助理名
     */
    var name: String? = null
        get() = field ?: ""

    /**
     * 助理账号
     */
    var agentAccount: String? = null
        get() = field ?: ""

    /**
     * 助理头像
     */
    var agentHeadimgUrl: String? = null
        get() = field ?: ""

    /**
     * 用户账号
     */
    var userAccount: String? = null
        get() = field ?: ""

    /**
     * 用户昵称
     */
    var nickname: String? = null
        get() = field ?: ""

    /**
     * 用户头像
     */
    var userHeadimgUrl: String? = null
        get() = field ?: ""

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
     * 是否已读 0.未读 1.已读
     */
    var readStatus: String? = null

    /**
     * 发送者类型 发送者类型(0:游客，1:助理，2:用户)
     */
    var senderType: Int? = null

    /**
     * Only sender type 2, the user, counts as self; visitors (0), assistants (1) and a null type
     * all take the assistant side.
     */
    open fun getSelf() = senderType == 2

    /**
     * The avatar follows getSelf, using the user's image for own messages and the assistant's
     * image otherwise.
     */
    open fun getHead() = if (getSelf()) userHeadimgUrl ?: "" else agentHeadimgUrl ?: ""

    open fun getRealName() = if (getSelf()) nickname ?: userAccount ?: "" else name ?: agentAccount ?: ""

    open fun getImage(): Boolean {
        // Types 1 and 2 both return true; any other or null type returns false.
        return contextType == 2 || contextType == 1
    }

    override fun dataType(): Int {
        return R.layout.item_list_agent
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID: Long = 5293611120778220668
    }
}
