/*
 * Adapts a message list so an optional MsgResponse in set appears as an extra first row with its
 * own layout, shifting every list index down by one.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.aac.model.response.MsgResponse
import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.R

class MsgModel : ListModel() {
    var set: MsgResponse? = null

    val addSize: Int
        get() = set?.run { 1 } ?: 0

    /**
     * With set present and 5 items, the count is 6 and index 3 reads items[2].
     */
    override fun getData(index: Int): IModel? = when (set) {
        null -> items?.get(index) ?: item?.getData(index)
        else -> {
            if (index == 0) {
                set
            } else {
                items?.get(index - 1) ?: item?.getData(index - 1)
            }
        }
    }

    override fun getDataCount(): Int =
        (items?.size?.plus(addSize) ?: item?.getDataCount()?.plus(addSize)) ?: addSize


    override fun getDataType(position: Int): Int = if (getData(position) is MsgResponse) {
        R.layout.item_list_set_msg_main
    } else {
        lay ?: super.getDataType(position)
    }

}
