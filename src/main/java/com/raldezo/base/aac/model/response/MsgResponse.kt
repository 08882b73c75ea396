/*
 * Models one message entry: dataType chooses the row layout from messageType, and the derived
 * flags read the raw fields, whose getters turn null into defaults.
 */
package com.raldezo.base.aac.model.response

import com.raldezo.base.R
import com.raldezo.base.base.IModel

class MsgResponse : IModel {


    var id: String? = null
    var messageId: String? = null
    var messageType: String? = null
    var msgTitle: String? = null
        get() = field ?: ""
    var msgContent: String? = null
        get() = field ?: ""
    var detailsId: String? = null
    var detailsContent: String? = null
        get() = field ?: ""
    var detailsUrl: String? = null
    var createTime: String? = null
        get() = field ?: ""
    var readStatus: String? = null
    var waitReadNum: String? = null
        get() = field ?: "0"

    val detail: Boolean
        get() = messageType == "0"

    /**
     * A null count reads as "0" through the getter above, so it yields false. Any other string,
     * even "00", yields true.
     */
    val hasUnread: Boolean
        get() = waitReadNum != "0"

    /**
     * detailsUrl has no defaulting getter, so an empty string still counts as present here.
     */
    val image: Boolean
        get() = detail && detailsUrl != null

    var contextType: String? = null

    companion object {
        private const val serialVersionUID = 5293611120778220668L
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return if (messageType == "4") R.layout.item_msg_coupon else R.layout.item_list_set_msg
    }

    override fun onDestroy() {

    }
}
