/*
 * Binds each year string to the tv_year text of an item_year row. The list itself comes from
 * setList.
 */
package com.raldezo.dividedroad.mvvm.ui.learn.dialog

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

class YearSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_year) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_year, item)
    }
}
