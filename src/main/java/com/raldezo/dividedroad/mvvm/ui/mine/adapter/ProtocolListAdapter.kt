/*
 * Lists ProtocolEntity rows showing the title, the creation time and a confirmation label. Tapping
 * a row opens TvScreenAgreeActivity for that protocol. Items are held as Any and cast to
 * ProtocolEntity both in the click listener and in convert.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ProtocolEntity
import com.raldezo.dividedroad.mvvm.ui.mine.TvScreenAgreeActivity

class ProtocolListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_protocol_list) {
    init {
        setOnItemClickListener { _, _, position ->
            val entity = data[position] as ProtocolEntity
            // A null title or protocol id is passed to the activity as an empty string.
            TvScreenAgreeActivity.start(context, entity.title ?: "", entity.protocolPid ?: "")
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        with(item as ProtocolEntity) {
            // Only the value "1" shows the confirmed label; any other value leaves the label
            // blank.
            val agreeStateText = if (confirm == "1") "已确认" else ""
            holder.setText(R.id.tv_privacy_title, title)
            holder.setText(R.id.tv_agree_time, createTime)
            holder.setText(R.id.tv_agree_state, agreeStateText)

        }
    }
}
