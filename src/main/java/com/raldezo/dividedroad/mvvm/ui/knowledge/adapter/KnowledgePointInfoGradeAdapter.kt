/*
 * Lists Grade entries as selectable labels in a shared item layout. whetherDisplay decides both
 * whether the label is enabled and whether a click is passed on. selectedGrade marks which label
 * is drawn as selected.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade

class KnowledgePointInfoGradeAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_knowledge_point_info_type, null) {

    var selectedGrade: Grade? = null
    var itemClickListener: KnowledgePointInfoGradeAdapter.OnItemClickListener? = null


    override fun convert(holder: BaseViewHolder, item: Any) {

        item as Grade
        //加载布局
        holder.run {
            holder.setText(R.id.tv_title, item.name)
            var tv_title = getView<TextView>(R.id.tv_title)
            // Enabled and selected are cleared first on every bind because holders are recycled.
            // Without this, a previous grade's state would show on this one.
            tv_title.isEnabled = false
            tv_title.setSelected(false)

            if (item.whetherDisplay) {
                tv_title.isEnabled = true
            }

            getView<LinearLayout>(R.id.ll_item).setOnClickListener {
                // Clicks reach the listener only for grades whose whetherDisplay is false.
                if (!item.whetherDisplay) {
                    itemClickListener?.onItemClick(item, bindingAdapterPosition)
                }

            }
            // Selection is matched by id, not by object identity. Assigning selectedGrade does not
            // rebind rows by itself; it takes effect on the next convert.
            if (selectedGrade?.id == item.id) {
                tv_title.isSelected = true
            }
        }


    }

    interface OnItemClickListener {
        fun onItemClick(entity: Grade, position: Int)
    }

}
