/*
 * Binds each ArticleOptionEntity as a text row with a status icon that marks the chosen option and
 * the answer. The caller sets selectedOptionId and correctOptionId and then refreshes the list.
 * convert compares each item's id with both values to show a tick, a cross or no icon. While
 * selectedOptionId is null, every row hides its icon.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.ArticleOptionEntity

/**
 * 文章选项Adapter
 */
class ArticleOptionAdapter : BaseQuickAdapter<ArticleOptionEntity, BaseViewHolder>(R.layout.fastread_item_recycler_sentence_option) {
    /**
     * 已经选择的选项ID
     */
    var selectedOptionId:String? = null
    /**
     * 正确答案的ID
     */
    var correctOptionId:String? = null
    override fun convert(holder: BaseViewHolder, item: ArticleOptionEntity) {
        holder.setText(R.id.tv_text,item.content)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        // The highlight depends only on selectedOptionId, so the chosen row is highlighted even
        // before correctOptionId is known.
        holder.getView<TextView>(R.id.tv_text).isSelected = item.id == selectedOptionId
        selectedOptionId?.let {
            if (item.id == it && it == correctOptionId){//选中并选择正确答案
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_correct)
            }else if (item.id == it && correctOptionId != null){//选择错误答案
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_wrong)
            }else if (item.id == correctOptionId){//正确答案
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_correct)
            }else{
                ivStatus.visibility = View.INVISIBLE
            }
        }?:let {
            ivStatus.visibility = View.INVISIBLE
        }
    }
}
