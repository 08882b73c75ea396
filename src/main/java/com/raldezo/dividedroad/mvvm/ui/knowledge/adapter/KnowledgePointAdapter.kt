/*
 * Shows each KnowledgePointEntity as a subject row with a two-column grid of its items, drawn by a
 * nested KnowledgePointItemAdapter. A toggle row switches that grid between item.getDeFaultList()
 * and the full item.list. The current toggle state is held only in the label text, so every bind
 * resets the row to the collapsed form. A click on a grid item is passed up with both the parent
 * entity and the chosen item. Only the last row shows tv_hit.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.KnowledgePointEntity
import com.raldezo.dividedroad.mvvm.entity.KnowledgePointItemEntity

class KnowledgePointAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_knowledge_point, null) {

    var itemClickListener: OnItemClickListener? = null


    override fun convert(holder: BaseViewHolder, item: Any) {

        // The data list must hold only KnowledgePointEntity objects; any other type fails this
        // cast.
        item as KnowledgePointEntity
        //加载布局
        holder.run {
            var llOption = getView<LinearLayout>(R.id.ll_option)
            var tvOption = getView<TextView>(R.id.tv_option)
            var iv_option = getView<ImageView>(R.id.iv_option)

            setText(R.id.tv_subject_name, item.subjectName ?: "")
            // The toggle appears only when the list has more than 2 entries. A null list counts as
            // 0, so the toggle stays hidden.
            if ((item.list?.size ?: 0) > 2) {
                llOption.visibility = View.VISIBLE
            } else {
                llOption.visibility = View.GONE
            }
            // A new nested adapter is built on each bind, and the label and arrow are reset just
            // below. A recycled row therefore never keeps an expanded state from another entity.
            val itemAdapter = KnowledgePointItemAdapter()
            val recyclerView = getView<RecyclerView>(R.id.rcv_content)
            recyclerView.layoutManager = GridLayoutManager(context, 2)
            recyclerView.adapter = itemAdapter
            itemAdapter.setList(item.getDeFaultList())
            tvOption.text = "查看更多"
            iv_option.setImageResource(R.drawable.icon_exercise_down_gray)
            // The inner click is wrapped so the parent entity travels with the item. The outer
            // listener is read at click time, so setting it after binding still works.
            itemAdapter.itemClickListener = object : KnowledgePointItemAdapter.OnItemClickListener {
                override fun onItemClick(itemInfo: KnowledgePointItemEntity) {
                    itemClickListener?.onItemClick(item, itemInfo)

                }

            }

            // The label text is the state flag. The strings set here and at the reset above must
            // match the one compared against, or the toggle stops switching back.
            llOption.setOnClickListener {
                if (tvOption.text.toString() == "查看更多") {
                    tvOption.text = "收起"
                    itemAdapter.setList(item.list)
                    iv_option.setImageResource(R.drawable.icon_exercise_up_gray)
                } else {
                    tvOption.text = "查看更多"
                    itemAdapter.setList(item.getDeFaultList())
                    iv_option.setImageResource(R.drawable.icon_exercise_down_gray)
                }
            }

            // The last row is found by comparing with data.size - 1. For 5 rows, only position 4
            // shows tv_hit.
            if (bindingAdapterPosition == data.size - 1) {
                getView<TextView>(R.id.tv_hit).visibility = View.VISIBLE
            } else {
                getView<TextView>(R.id.tv_hit).visibility = View.GONE
            }
        }


    }

    /**
     * The callback receives the parent subject and the tapped item together.
     */
    interface OnItemClickListener {
        fun onItemClick(entity: KnowledgePointEntity, itemInfo: KnowledgePointItemEntity)
    }

}
