/*
 * Single-choice account list for a dialog: each row shows a nickname and an avatar. Tapping a row
 * makes it the selection, tells the listener and redraws every row, and each row then marks itself
 * selected only if its id equals selectedEntity's id.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SonEntity
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class DialogBypassAccountListItemAdapter :
    BaseQuickAdapter<SonEntity, BaseViewHolder>(R.layout.view_bypass_account_list_item) {

    /**
     * Null means nothing is selected; setting it before data is bound marks an initial choice. Two
     * entities with the same id would both show as selected.
     */
    var selectedEntity: SonEntity? = null
    var itemClickListener: OnAdapterItemClickListener? = null

    override fun convert(holder: BaseViewHolder, entity: SonEntity) {
        val containerContentView = holder.getView<ConstraintLayout>(R.id.cl_item)
        val containerBgView = holder.getView<ConstraintLayout>(R.id.cl_bg)
        val checkBox = holder.getView<ImageView>(R.id.iv_check)
        holder.setText(R.id.tv_name, entity.nickname)
        ImageUtil.loadAvatar(holder.getView(R.id.iv_logo), entity.headimgUrl)
        containerContentView.setOnClickListener {
            selectedEntity = entity
            itemClickListener?.onItemClick(entity)
            // A full rebind is what clears the previous row's highlight, because selection state
            // is only applied inside convert.
            notifyDataSetChanged()
        }
        if (selectedEntity?.id == entity.id) {
            containerBgView.isSelected = true
            checkBox.isSelected = true
        } else {
            containerBgView.isSelected = false
            checkBox.isSelected = false
        }
    }

    interface OnAdapterItemClickListener {

        fun onItemClick(entity: SonEntity)
    }
}
