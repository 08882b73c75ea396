/*
 * Holds one robot customer message record and implements IModel with empty text and an onDestroy
 * that does nothing.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class RobotCustomerMsgResponseItem(
        var createAccount: String,
        var createName: String,
        var createTime: String,
        var id: String,
        var keyword: String,
        var sort: String,
        var status: Int
): IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    /**
     * Returns a layout resource id as the data type, unlike the review model's fixed 0.
     */
    override fun dataType(): Int {
        return R.layout.item_robot_customer_msg_layout
    }
}
