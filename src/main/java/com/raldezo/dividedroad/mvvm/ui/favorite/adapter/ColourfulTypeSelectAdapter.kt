/*
 * Binds one type tag per row: its name as text, with background and text colours parsed from the
 * item's colour strings. If Color.parseColor rejects the background string, the exception is
 * caught and printed, and the text colour set in the same try block is skipped too.
 */
package com.raldezo.dividedroad.mvvm.ui.favorite.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.MyCollectionResponse

class ColourfulTypeSelectAdapter : BaseQuickAdapter<MyCollectionResponse.TypeList, BaseViewHolder>(R.layout.item_colourful_type_select) {
    override fun convert(holder: BaseViewHolder, item: MyCollectionResponse.TypeList) {
        holder.setIsRecyclable(false)
        val title = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        title.text = item.name
        try {
            title.setBackgroundColor(Color.parseColor(item.bgColor))
            title.setTextColor(Color.parseColor(item.fontColor))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
