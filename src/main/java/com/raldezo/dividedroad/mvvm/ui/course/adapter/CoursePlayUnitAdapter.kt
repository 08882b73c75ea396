/*
 * Renders the course player's unit list, styling each row by learning state and by whether it is
 * the highlighted unit, and forwards taps and long presses to an optional listener. whetherLearn
 * chooses the state badge's text, colour and background first; highLightShow then decides the
 * name's colour and weight and whether the marker line shows. The listener is read when a click
 * happens, so it may be set at any time.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity

class CoursePlayUnitAdapter : BaseQuickAdapter<CourseUnitEntity, BaseViewHolder>(R.layout.item_course_play_unit_list) {

    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, entity: CourseUnitEntity) {
        val tvItemName = holder.getView<TextView>(R.id.tv_item_name)
        val tvItemState = holder.getView<TextView>(R.id.tv_item_state)
        val vLine = holder.getView<View>(R.id.v_line)
        tvItemName.text = entity.hierarchyName
        // Only 0, 1 and 2 are handled; any other value leaves the badge views as they were.
        when (entity.whetherLearn) {
            0 -> {
                tvItemState.text = "待学习"
                tvItemState.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
                tvItemState.setBackgroundResource(R.drawable.icon_dialog_learning_state_0)
                tvItemName.setTextColor(ContextCompat.getColor(context, R.color.cl_9))
            }

            1 -> {
                tvItemState.text = "学习中"
                tvItemState.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                tvItemState.setBackgroundResource(R.drawable.icon_dialog_learning_state_1)
                tvItemName.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
            }

            2 -> {
                tvItemState.text = "已学习"
                tvItemState.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                tvItemState.setBackgroundResource(R.drawable.icon_dialog_learning_state_2)
                tvItemName.setTextColor(ContextCompat.getColor(context, R.color.cl_9))
            }
        }
        // Runs after the state branch and sets the name colour in both cases, so it always
        // replaces the colour chosen above: a unit in state 1 that is not highlighted ends up
        // cl_9, not color_2AC1AE.
        if (entity.highLightShow == 1) {
            tvItemName.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
            tvItemName.typeface = Typeface.DEFAULT_BOLD
            vLine.visibility = View.VISIBLE
        } else {
            tvItemName.setTextColor(ContextCompat.getColor(context, R.color.cl_9))
            tvItemName.typeface = Typeface.DEFAULT
            vLine.visibility = View.INVISIBLE
        }
        // The position is read when the click happens, not at bind time, so it stays current after
        // inserts or moves; it can be RecyclerView.NO_POSITION (-1) while the row is being
        // removed.
        holder.getView<ConstraintLayout>(R.id.cl_item_catalog).setOnClickListener {
            itemClickListener?.onItemClick(entity, holder.bindingAdapterPosition)
        }
        holder.getView<ConstraintLayout>(R.id.cl_item_catalog).setOnLongClickListener {
            itemClickListener?.onItemLongClick(entity, holder.bindingAdapterPosition)
            // Returning true consumes the long press, so no ordinary click fires after it.
            true
        }
    }

    /**
     * Both callbacks receive the entity captured at bind time and the row's adapter position at
     * the moment of the gesture.
     */
    interface OnItemClickListener {

        fun onItemClick(entity: CourseUnitEntity, adapterPosition: Int)

        fun onItemLongClick(entity: CourseUnitEntity, adapterPosition: Int)
    }
}
