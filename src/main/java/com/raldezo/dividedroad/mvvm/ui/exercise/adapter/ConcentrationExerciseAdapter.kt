/*
 * Binds recent exercise entries to cards showing subject, version, name and volume, plus a status
 * badge and action button picked from the standards value. Taps on the card and on the button go
 * to separate callbacks of one optional listener. Each callback gets the tapped position and the
 * entity captured when the row was bound.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeRecentlyEntity

class ConcentrationExerciseAdapter :
    BaseQuickAdapter<ExeRecentlyEntity, BaseViewHolder>(R.layout.item_exercise_concentration_exercise_list) {
    var onItemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ExeRecentlyEntity) {
        //1-已达标，其他-未达标
        when (item.standards) {
            // Only 1 counts as meeting the standard and offers practising again. Every other
            // value, 0 included, takes the not-met branch with its own badge and a go-practise
            // button. Both branches set background and text, so a recycled row never keeps the
            // other state.
            1 -> {
                holder.getView<TextView>(R.id.tv_tips).setBackgroundResource(R.drawable.shape_ffcd6a_tl_br_r10)
                holder.setText(R.id.tv_tips, "已达标")
                holder.getView<TextView>(R.id.tv_btn).setBackgroundResource(R.drawable.shape_5fc0ff_r15)
                holder.setText(R.id.tv_btn, "再次练习")
            }
            else -> {
                holder.getView<TextView>(R.id.tv_tips).setBackgroundResource(R.drawable.shape_c7c7c7_tl_br_r10)
                holder.setText(R.id.tv_tips, "未达标")
                holder.getView<TextView>(R.id.tv_btn).setBackgroundResource(R.drawable.shape_2ac1ae_r15)
                holder.setText(R.id.tv_btn, "去练习")
            }
        }

        //科目
        holder.setText(R.id.tv_subject, item.subjectName)
        //版本
        holder.setText(R.id.tv_version, item.versionName)
        //名称
        holder.setText(R.id.tv_desc, item.name)
        //册别
        holder.setText(R.id.tv_volume, item.volumeName)

        //Item
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            onItemClickListener?.onItemClick(holder.bindingAdapterPosition, item)
        }
        //Button
        holder.getView<TextView>(R.id.tv_btn).setOnClickListener {
            // Unlike the card tap, this also passes the tapped button view.
            onItemClickListener?.onButtonClick(it, holder.bindingAdapterPosition, item)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, entity: ExeRecentlyEntity)
        fun onButtonClick(v: View, position: Int, entity: ExeRecentlyEntity)
    }

}
