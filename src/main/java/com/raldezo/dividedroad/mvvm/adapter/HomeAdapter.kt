/*
 * A quick adapter that inflates item_recycler_home for each row; convert only casts the item to
 * String and sets no view.
 */
package com.raldezo.dividedroad.mvvm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

/** 
 *
 * @ClassName HomeAdapter
 * @Description  HomeAdapter 
 */
class HomeAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_home) {
    override fun convert(holder: BaseViewHolder, item: Any) {
        val data = item as String

    }


}
