package com.raldezo.dividedroad.mvvm.ui.course.adapter

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity

class DialogUnitListAdapter: BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_unit_list) {

    var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a CourseUnitEntity; any other type fails this cast with a
        // ClassCastException.
        val entity = item as CourseUnitEntity
        holder.setText(R.id.tv_item_name, entity.hierarchyName)
        // States 0, 1 and 2 each set the label's text, text color and background together, along
        // with a color for the name.
        when (entity.whetherLearn) {
            0 -> {
                holder.setText(R.id.tv_item_state, "待学习")
                holder.getView<TextView>(R.id.tv_item_state)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.color_2AC1AE))
                holder.getView<TextView>(R.id.tv_item_state)
                    .setBackgroundResource(R.drawable.icon_dialog_learning_state_0)
                holder.getView<TextView>(R.id.tv_item_name).setTextColor(ContextCompat.getColor(context!!, R.color.cl_9))
            }

            1 -> {
                holder.setText(R.id.tv_item_state, "学习中")
                holder.getView<TextView>(R.id.tv_item_state)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.color_white))
                holder.getView<TextView>(R.id.tv_item_state)
                    .setBackgroundResource(R.drawable.icon_dialog_learning_state_1)
                holder.getView<TextView>(R.id.tv_item_name)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.color_2AC1AE))
            }

            2 -> {
                holder.setText(R.id.tv_item_state, "已学习")
                holder.getView<TextView>(R.id.tv_item_state)
                    .setTextColor(ContextCompat.getColor(context!!, R.color.color_white))
                holder.getView<TextView>(R.id.tv_item_state)
                    .setBackgroundResource(R.drawable.icon_dialog_learning_state_2)
                holder.getView<TextView>(R.id.tv_item_name).setTextColor(ContextCompat.getColor(context!!, R.color.cl_9))
            }
        }
        // This runs after the state branch and always sets the name's color, so the color chosen
        // there is replaced here. The typeface is set in both arms so a row recycled from a bold
        // one returns to normal.
        if(entity.highLightShow!= 0) {
            holder.getView<TextView>(R.id.tv_item_name)
                .setTextColor(ContextCompat.getColor(context!!, R.color.color_2AC1AE))
            holder.getView<TextView>(R.id.tv_item_name).setTypeface(Typeface.DEFAULT_BOLD);
        }else{
            holder.getView<TextView>(R.id.tv_item_name).setTextColor(ContextCompat.getColor(context!!, R.color.cl_9))
            holder.getView<TextView>(R.id.tv_item_name).setTypeface(Typeface.DEFAULT);
        }
        // bindingAdapterPosition is read when the tap happens, not at bind time, so it follows
        // later moves of the row. It is RecyclerView.NO_POSITION (-1) if the holder is no longer
        // bound.
        holder.getView<TextView>(R.id.tv_item_name).setOnClickListener {
            listener?.onItemClick(entity, holder.bindingAdapterPosition)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(unitEntity: CourseUnitEntity, position: Int)
    }

}
