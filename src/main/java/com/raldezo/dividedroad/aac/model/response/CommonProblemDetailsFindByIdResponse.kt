/*
 * Holds one common-problem detail record in mutable fields and meets IModel with constant answers
 * whatever those fields contain.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

/**
 * As a data class, equality, hashCode and copy cover all seventeen constructor properties.
 */
data class CommonProblemDetailsFindByIdResponse(
    var createAccount: String,
    var createBy: String,
    var createTime: String,
    var displayContent: String,
    var id: String,
    var imageDescription: String,
    var imageTextExplain: String,
    var link: String,
    var problemTitle: String,
    var problemTypesId: String,
    var sort: Int,
    var status: Int,
    var textDescription: String,
    var updateAccount: String,
    var updateBy: String,
    var updateTime: String,
    var videoDescription: String
): IModel {
    /**
     * Always empty, so IModel text callers see none of the record's text.
     */
    override fun getData(): CharSequence {
        return ""
    }

    /**
     * Always zero, even when status or sort differ.
     */
    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {

    }
}
