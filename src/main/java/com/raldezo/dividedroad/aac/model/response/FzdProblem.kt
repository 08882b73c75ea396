/*
 * Holds one problem record in mutable fields that all default to null, so a record can be built
 * with any subset set; it is an IModel whose type is a layout resource.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

/**
 * 单条问题数据
 */
data class FzdProblem(
    var createAccount: String? = null,
    var createBy: String? = null,
    var createTime: String? = null,
    var displayContent: String? = null,
    var id: String? = null,
    var imageDescription: String? = null,
    var imageTextExplain: String? = null,
    var link: String? = null,
    var problemTitle: String? = null,
    var problemTypesId: String? = null,
    var sort: Int? = null,
    var status: Int? = null,
    var textDescription: String? = null,
    var updateAccount: String? = null,
    var updateBy: String? = null,
    var updateTime: String? = null,
    var videoDescription: String? = null
) : IModel {
    /**
     * The layout resource id serves as the type value, so every FzdProblem reports the same type.
     */
    override fun dataType(): Int {
        return R.layout.item_proble_layout
    }

    /**
     * Returns an empty string whatever the fields hold.
     */
    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
