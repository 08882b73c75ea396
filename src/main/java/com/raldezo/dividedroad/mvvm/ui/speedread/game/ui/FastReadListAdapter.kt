/*
 * Binds each FastReadType in the list to one fastread_item_fast_read row, showing only its
 * gameName in the tv_title view.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.game.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadType

class FastReadListAdapter : BaseQuickAdapter<FastReadType, BaseViewHolder>(R.layout.fastread_item_fast_read) {
    override fun convert(holder: BaseViewHolder, item: FastReadType) {
        holder.setText(com.raldezo.base.R.id.tv_title, item.gameName)
    }
}
