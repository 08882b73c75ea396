/*
 * Binds the course unit rows of a catalog dialog list. Each item is cast to CourseUnitEntity, and
 * its name and learning status fill two text views. The highLightShow flag is checked last, so it
 * decides the row frame and the title style. A tap on a row goes to the optional listener, with
 * the row's position at the moment of the tap.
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

class DialogCatalogListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_catalog_list) {
    /**
     * The listener is read when the click happens, not at bind time, so it can be set or replaced
     * after the list is shown. While it is null, clicks do nothing.
     */
    var itemClickListener: OnItemClickListener? = null
    override fun convert(holder: BaseViewHolder, item: Any) {
        // The adapter is typed on Any, but every item must be a CourseUnitEntity; any other object
        // throws ClassCastException here.
        val entity = item as CourseUnitEntity

        val tvTitle = holder.getView<TextView>(R.id.tv_item_name)
        val tvState = holder.getView<TextView>(R.id.tv_item_state)
        val view = holder.getView<View>(R.id.v_line)
        val clBg = holder.getView<ConstraintLayout>(R.id.cl_item_catalog)

        tvTitle.text = entity.hierarchyName

        clBg.setBackgroundResource(R.drawable.shape_999999_sk_r10)

        //学习状态 0:未学习 1：学习中 2：已学习
        when (entity.whetherLearn) {
            0 -> {
                tvState.text = "待学习"
                tvState.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
                tvState.setBackgroundResource(R.drawable.shape_2ac1ae_sk_tr_bl_r10)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            1 -> {
                tvState.text = "学习中"
                tvState.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                tvState.setBackgroundResource(R.drawable.shape_2ac1ae_tr_bl_r10)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            2 -> {
                tvState.text = "已学习"
                tvState.setTextColor(ContextCompat.getColor(context, R.color.color_white))
                tvState.setBackgroundResource(R.drawable.shape_cccccc_tr_bl_r10)
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        }

        //高亮显示 0：不显示 1：显示
        if (entity.highLightShow == 0) {
            clBg.setBackgroundResource(R.drawable.shape_999999_sk_r10)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cl_9))
            tvTitle.typeface = Typeface.DEFAULT
        } else {
            clBg.setBackgroundResource(R.drawable.shape_2ac1ae_sk_r10)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_2AC1AE))
            tvTitle.typeface = Typeface.DEFAULT_BOLD
        }

        holder.getView<ConstraintLayout>(R.id.cl_item_catalog).setOnClickListener {
            // The position is looked up at click time. It can be RecyclerView.NO_POSITION (-1) if
            // the row was removed in the meantime.
            itemClickListener?.onItemClick(entity, holder.bindingAdapterPosition)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(entity: CourseUnitEntity, position: Int)
    }
}
