/*
 * Pairs a column id with its name as an IModel whose dataType is 0 and whose getData is always
 * empty.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class ColumnListRequestItem(
    var columnId: String,
    var columnName: String
): IModel {
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
