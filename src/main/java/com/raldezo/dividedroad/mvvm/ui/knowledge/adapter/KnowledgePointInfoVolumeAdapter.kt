/*
 * Lists VolumeBean entries as labels in the same layout as the grade list, following the same
 * enable and click rules. Unlike the grade list, a volume shows as selected only when its id
 * matches selectedVolume and its whetherDisplay is false.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.adapter

import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.Grade.VolumeBean

class KnowledgePointInfoVolumeAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_knowledge_point_info_type, null) {

    var selectedVolume: VolumeBean? = null

    var itemClickListener: KnowledgePointInfoVolumeAdapter.OnItemClickListener? = null


    override fun convert(holder: BaseViewHolder, item: Any) {

        item as VolumeBean
        //加载布局
        holder.run {
            holder.setText(R.id.tv_title, item.volumeName)
            var tv_title = getView<TextView>(R.id.tv_title)
            // Both flags are reset on each bind so a recycled holder does not carry over the last
            // volume's state.
            tv_title.isEnabled = false
            tv_title.setSelected(false)

            if (item.whetherDisplay) {
                tv_title.isEnabled = true
            }

            getView<LinearLayout>(R.id.ll_item).setOnClickListener {
                // A volume with whetherDisplay true is drawn enabled but swallows clicks; only the
                // others notify the listener.
                if (!item.whetherDisplay) {
                    itemClickListener?.onItemClick(item, bindingAdapterPosition)
                }

            }
            // A matching id alone is not enough here. A volume with whetherDisplay true is never
            // drawn as selected, even when it is selectedVolume.
            if (selectedVolume?.id == item.id && !item.whetherDisplay) {
                tv_title.isSelected = true
            }
        }


    }

    interface OnItemClickListener {
        fun onItemClick(entity: VolumeBean, position: Int)
    }

}
