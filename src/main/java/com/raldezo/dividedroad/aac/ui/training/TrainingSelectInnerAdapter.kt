/*
 * Binds the inner grid's string items to item_inner_training_select_inner_layout. convert sets
 * nothing, so each cell shows the layout as inflated, and the cell count equals the list size.
 */
package com.raldezo.dividedroad.aac.ui.training

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

import java.util.ArrayList

//内层练习条目adapter
internal class TrainingSelectInnerAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_inner_training_select_inner_layout, data
) {
    override fun convert(holder: BaseViewHolder, item: String) {
    }


}
