/*
 * Shows number options for the number-flash exercise. It reuses the sentence-option row layout
 * with larger bold text. A value of -1 in correctValue or selectedValue means not set, and the
 * caller assigns both and then refreshes. Each item is converted with toInt before display and
 * comparison, so 3.7 shows as 3 and matches 3.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

/**
 * 数字闪视 选项的adapter
 */
class NumberFlashOptionAdapter : BaseQuickAdapter<Number, BaseViewHolder>(R.layout.fastread_item_recycler_sentence_option) {
    /**
     * 正确答案
     */
    var correctValue = -1
    /**
     * 选择的选项
     */
    var selectedValue = -1
    override fun convert(holder: BaseViewHolder, item: Number) {
        val value = item.toInt()
        holder.setText(R.id.tv_text,"$value")
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        holder.getView<TextView>(R.id.tv_text).isSelected =  selectedValue == value
        if (selectedValue != -1) {
            if (value == selectedValue && selectedValue == correctValue){//选中并选择正确答案
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_correct)
            }else if (value == selectedValue && correctValue != -1){//选择错误答案
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_wrong)
            }else if (value == correctValue){//正确答案
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_correct)
            }else{
                ivStatus.visibility = View.INVISIBLE
            }
        }else{
            ivStatus.visibility = View.INVISIBLE
        }
    }

    /**
     * The text size and typeface are set once per created view holder rather than in convert,
     * because they don't change from item to item.
     */
    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        val tvText = viewHolder.getView<TextView>(R.id.tv_text)
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_SP,22f)
        tvText.typeface = Typeface.DEFAULT_BOLD
    }
}
