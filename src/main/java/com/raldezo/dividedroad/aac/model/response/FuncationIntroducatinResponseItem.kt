/*
 * Holds one item of a function-introduction response with its video fields, and satisfies IModel
 * with a fixed type and no text.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

/**
 * Every field is a non-null var, so each value must be supplied at construction.
 */
data class FuncationIntroducatinResponseItem(
    var auditionSort: String,
    var createAccount: String,
    var createName: String,
    var createTime: String,
    var functionIntroduction: String,
    var functionName: String,
    var id: String,
    var remark: String,
    var status: Int,
    var vodCoverUrl: String,
    var vodMediaUrl: String,
    var vodTime: String,
    var vodTxId: String
) : IModel {
    override fun onDestroy() {
    }

    override fun dataType(): Int {
        // Every instance reports type 0.
        return 0
    }

    override fun getData(): CharSequence {
        // Always returns an empty string.
        return ""
    }

}
