/*
 * Pairs an amount with a price, and the equality check compares both fields.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

data class CentInfo(
    var centNum: String,
    var price: String
) : IModel {
    override fun equals(other: Any?): Boolean {
        if (other !is CentInfo) return false
        return centNum == other.centNum && price == other.price
    }

    override fun hashCode(): Int {
        return centNum.hashCode() + price.hashCode()
    }

    /**
     * The layout resource id doubles as the view type, so a multi-type adapter picks this row
     * layout.
     */
    override fun dataType(): Int = R.layout.item_select_use_fenbi

    override fun getData(): CharSequence = ""

    override fun onDestroy() {
    }
}
