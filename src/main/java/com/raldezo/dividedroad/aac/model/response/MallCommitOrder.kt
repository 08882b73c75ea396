/*
 * Holds the id, order number and optional price of a committed order. dataType returns 0 rather
 * than a layout resource.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class MallCommitOrder(var id: String, var orderNo: String,var resPrice:String?=null):IModel {
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {}

    override fun toString(): String {
        return "MallCommitOrder(id=$id, orderNo=$orderNo, resPrice=$resPrice)"
    }

}
