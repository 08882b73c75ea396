/*
 * Draws one KnowledgePointItemEntity name per cell. KnowledgePointAdapter uses it as the nested
 * grid inside each subject row and sets itemClickListener to pass taps upward.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.KnowledgePointItemEntity

class KnowledgePointItemAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_knowledge_point_item, null) {

    var itemClickListener: OnItemClickListener? = null


    override fun convert(holder: BaseViewHolder, item: Any) {

        item as KnowledgePointItemEntity
        //加载布局
        holder.run {
            holder.setText(R.id.tv_title, item.name)
            // Only the title view takes the click, so taps elsewhere in the cell are not reported.
            getView<TextView>(R.id.tv_title).setOnClickListener {
                itemClickListener?.onItemClick(item)
            }
        }


    }

    interface OnItemClickListener {
        fun onItemClick(itemInfo: KnowledgePointItemEntity)
    }

}
