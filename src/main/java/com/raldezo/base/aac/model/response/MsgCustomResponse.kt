/*
 * Holds one custom chat message for a list row. Null text fields read back as empty strings, and
 * dataType always picks item_list_custom as the row layout.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.R
import com.raldezo.base.base.IModel

class MsgCustomResponse : IModel {
    var id: String? = null
    var readStatus: String? = null
    var contextType: Int? = null
    var msgContent: String? = null
        get() = field ?: ""
    var senderType: Int? = null
    var nickname: String? = null
        get() = field ?: ""
    var avatar: String? = null
        get() = field ?: ""

    /**
     * True when contextType is 1 or 2. A null contextType or any other value gives false.
     */
    val image: Boolean
        get() = contextType == 2 || contextType == 1

    val self: Boolean
        get() = senderType == 2

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int = R.layout.item_list_custom

    override fun onDestroy() {

    }

    companion object {
        private const val serialVersionUID = 5293611120778220668L
    }

}
