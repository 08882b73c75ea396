/*
 * Holds the fields of one review record and implements IModel with fixed answers: empty text, no
 * cleanup in onDestroy and a data type of 0.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class ReviewDetailRespons(
        var createTime: String,
        var id: String,
        var imageUrl: String,
        var operate: String,
        var reviewStatus: Int,
        var reviewStatusStr: String,
        var reviewTime: String,
        var unreadMessage: Int
): IModel {
    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }
}
