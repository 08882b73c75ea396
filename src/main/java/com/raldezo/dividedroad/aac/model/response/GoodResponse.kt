/*
 * Describes one goods row for a list with nullable fields, where title, image URL, integral and
 * stock read back as empty strings, and dataType ties the row to the item_integral_mall layout.
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class GoodResponse : IModel {

    var goodsDetail: String? = null
    var goodsNo: String? = null
    var goodsStatus: Int? = null
    var goodsTitle: String? = null
        get() = field ?: ""
    var goodsType: Int? = null
    var id: String? = null
    var imageUrl: String? = null
        get() = field ?: ""
    var integral: String? = null
        get() = field ?: ""
    var stockNums: String? = null
        get() = field ?: ""

    /**
     * Always returns an empty string, so this model supplies no text of its own.
     */
    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return R.layout.item_integral_mall
    }

    override fun onDestroy() {

    }

    companion object {

        private const val serialVersionUID = -8608283233861363036L
    }


}
