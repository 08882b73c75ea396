/*
 * Lays out model elements as cards with a title and a centre-cropped icon. Every card's width
 * comes from containerWidth, which the caller must set before binding. Taps on either the card or
 * its icon go to the same optional callback with the tapped view and the element.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ModelElementData
import com.raldezo.dividedroad.mvvm.utils.ImageUtil
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class ConcentrationTypeAdapter :
    BaseQuickAdapter<ModelElementData, BaseViewHolder>(R.layout.item_exercise_concentration_type_list) {
    var onItemClickListener: OnItemClickListener? = null
    var containerWidth: Int = 0 // 传入的容器宽度

    override fun convert(holder: BaseViewHolder, item: ModelElementData) {

        // 计算 Item 的宽度
        var itemView = holder.getView<LinearLayout>(R.id.ll_item)
        val params = itemView.layoutParams
        //60dp
        val minWidth = DisplayUtil.dp2px(context, 60f)
        // 如果数据集小于等于3，则宽度平分整个容器宽度
        val lWidth = if (data.size <= 3) containerWidth / data.size else containerWidth / 3
        // Clamped below at 60dp, so a containerWidth left at 0 still gives 60dp cards.
        params.width = if (lWidth < minWidth) minWidth else lWidth
        itemView.layoutParams = params

        //标题
        holder.setText(com.raldezo.base.R.id.tv_title, item.title)

        //图标
        val imageUrl = item.imgUrl
        // Loaded from the element's imgUrl on every bind, so a recycled card's icon is replaced.
        ImageUtil.loadCenterCrop(context, imageUrl, holder.getView<ImageView>(R.id.iv_logo))

        //Item
        itemView.setOnClickListener {
            onItemClickListener?.onItemClick(it, item)
        }

        //图标
        holder.getView<ImageView>(R.id.iv_logo).setOnClickListener {
            // Same callback as the card, told apart only by the view passed in.
            onItemClickListener?.onItemClick(it, item)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(v: View, data: ModelElementData)
    }

}
