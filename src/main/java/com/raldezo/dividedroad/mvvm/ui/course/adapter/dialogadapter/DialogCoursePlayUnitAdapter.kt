/*
 * Binds the course unit rows of a unit dialog on the play screen. Each item is cast to
 * CourseUnitEntity, and its learning status picks a label and a badge image. The highLightShow
 * flag is handled after the status, so the title color it sets is the one that shows, and it also
 * toggles an underline view. A tap and a long press both go to the same optional listener, with
 * the holder's current position.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.dialogadapter

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseUnitEntity

class DialogCoursePlayUnitAdapter  : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_course_play_unit_list) {
    var itemClickListener: OnItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: Any) {
        // Items must be CourseUnitEntity. The Any type parameter does not enforce this, so any
        // other object fails the cast.
        val entity = item as CourseUnitEntity

        val tvTitle = holder.getView<TextView>(R.id.tv_item_name)
        val tvState = holder.getView<TextView>(R.id.tv_item_state)
        val view = holder.getView<View>(R.id.v_line)

        tvTitle.text = entity.hierarchyName

        //学习状态 0:未学习 1：学习中 2：已学习
        when (entity.whetherLearn) {
            0 -> {
                tvState.text = "待学习"
                tvState.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
                tvState.setBackgroundResource(R.drawable.icon_dialog_learning_state_0)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cl_9))
            }

            1 -> {
                tvState.text = "学习中"
                tvState.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                tvState.setBackgroundResource(R.drawable.icon_dialog_learning_state_1)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
            }

            2 -> {
                tvState.text = "已学习"
                tvState.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                tvState.setBackgroundResource(R.drawable.icon_dialog_learning_state_2)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cl_9))
            }
        }

        //高亮显示 0：不显示 1：显示
        if (entity.highLightShow == 1) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
            tvTitle.typeface = Typeface.DEFAULT_BOLD
            view.visibility = View.VISIBLE
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cl_9))
            tvTitle.typeface = Typeface.DEFAULT
            view.visibility = View.INVISIBLE
        }

        holder.getView<ConstraintLayout>(R.id.cl_item_catalog).setOnClickListener {
            itemClickListener?.onItemClick(entity, holder.bindingAdapterPosition)
        }

        holder.getView<ConstraintLayout>(R.id.cl_item_catalog).setOnLongClickListener {
            itemClickListener?.onItemLongClick(entity, holder.bindingAdapterPosition);
            // Returning true marks the long press as consumed, so no ordinary click follows it.
            // This holds even while itemClickListener is null.
            true
        }
    }

    interface OnItemClickListener {
        fun onItemClick(entity: CourseUnitEntity, position: Int)
        fun onItemLongClick(entity: CourseUnitEntity, position: Int)
    }
}
