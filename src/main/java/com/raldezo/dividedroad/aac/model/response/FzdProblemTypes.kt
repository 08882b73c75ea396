/*
 * Holds one problem category whose fields are non-null and must all be given at construction.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

/**
 * 问题分类
 */
@Deprecated("")
data class FzdProblemTypes(
    var createBy: String,
    var createTime: String,
    var id: String,
    var sort: Int,
    var status: String,
    var typeName: String
) : IModel {

    override fun dataType(): Int {

        // The type is always 0, unlike the layout id FzdProblem returns.
        return 0
    }

    override fun getData(): CharSequence {

        return ""
    }

    override fun onDestroy() {

    }
}
