/*
 * Shows each word option in a grid cell. The cell is highlighted when item.isSelected is true, and
 * once item.showResult is set it shows a right or wrong icon chosen by item.result. All of this
 * state lives on the Options items, so the caller changes them and refreshes the list. The cell
 * background is registered for child clicks.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.GuidePageTrainingResponse.Article.Questions.Options

/**
 * 词语记忆选择词语Adapter
 */
class GridOptionAdapter : BaseQuickAdapter<Options, BaseViewHolder>(R.layout.item_grid_option) {
    init {
        addChildClickViewIds(R.id.cl_bg)
    }
    override fun convert(holder: BaseViewHolder, item: Options) {
        holder.setText(R.id.tv_option,item.content)
        val tvOption = holder.getView<TextView>(R.id.tv_option)
        val iv = holder.getView<ImageView>(R.id.iv_state)
        tvOption.isSelected = item.isSelected //选中
        if (item.showResult){
            iv.visibility = View.VISIBLE
            if (item.result){
                iv.setBackgroundResource(R.drawable.icon_green_right)
            }else{
                iv.setBackgroundResource(R.drawable.icon_red_error)
            }
        }else{
            // GONE hides the result icon while results are off, including on recycled cells that
            // showed one before.
            iv.visibility = View.GONE
        }
    }
}
