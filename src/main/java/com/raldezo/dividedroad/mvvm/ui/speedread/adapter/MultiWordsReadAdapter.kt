/*
 * Shows the candidate words of the multi-line reading exercise and marks them from reviewMode,
 * chosenWords, correctWords and noSelection. The caller fills the two lists, clears noSelection
 * once the user has answered, and refreshes the list. In review mode only the picked words get a
 * box, the rest fade, and the status icon is never touched. In practice mode the correct words are
 * always highlighted, and after an answer the chosen and correct words get a tick or a cross.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R

/**
 * 一目多行参选词语Adapter
 */
class MultiWordsReadAdapter(val reviewMode: Boolean): BaseQuickAdapter<String, BaseViewHolder>(R.layout.fastread_item_recycler_multi_words_read) {
    /**
     * 选择的词语
     */
    val chosenWords = mutableListOf<String>()
    /**
     * 正确答案 - 练习模式下用这个
     */
    val correctWords = mutableListOf<String>()
    /**
     * 是否尚未选择答案
     */
    var noSelection = true

    override fun convert(holder: BaseViewHolder, item: String) {
        val tvText = holder.getView<TextView>(com.raldezo.base.R.id.tv_title)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        tvText.text = item

        if (reviewMode){//评估模式
            if (noSelection){//未选择
                tvText.alpha = 1f
                tvText.background = null
            }else if (chosenWords.contains(item)){//选中
                tvText.alpha = 1f
                tvText.setBackgroundResource(R.drawable.shape_1a1d38_stoker_707070_r6)
            }else { //其它未选中
                // Once an answer exists, unchosen words drop to 30% opacity so the picks stand
                // out.
                tvText.alpha = 0.3f
                tvText.background = null
            }
        }else{ //练习模式
            if (noSelection){//未选择
                //判断正确答案
                if(correctWords.contains(item)){
                    tvText.setBackgroundResource(R.drawable.shape_5ca2ff_r6)
                }else {
                    tvText.background = null
                }
                // setImageResource(0) clears the icon, because 0 is not a valid resource id.
                ivStatus.setImageResource(0)
            }else{//选择了答案
                if (correctWords.contains(item) && chosenWords.contains(item)){ //选中并是正确的答案
                    tvText.setBackgroundResource(R.drawable.shape_5ca2ff_r6)
                    ivStatus.setImageResource(R.drawable.icon_option_correct)
                }else if (correctWords.contains(item) && chosenWords.contains(item).not()){//正确答案未选中
                    tvText.setBackgroundResource(R.drawable.shape_5ca2ff_r6)
                    ivStatus.setImageResource(R.drawable.icon_option_wrong)
                }else if (correctWords.contains(item).not() && chosenWords.contains(item)){//选中错误答案
                    tvText.setBackgroundResource(R.drawable.shape_1a1d38_stoker_707070_r6)
                    ivStatus.setImageResource(R.drawable.icon_option_wrong)
                }else{//其它未选中
                    tvText.background = null
                    ivStatus.setImageResource(0)
                }
            }
        }
    }
}
