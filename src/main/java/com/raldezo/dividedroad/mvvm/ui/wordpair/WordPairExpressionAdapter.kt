/*
 * Binds one WordPairWords entry per row of an answer-result list: word, phonetic symbols, meaning,
 * the example sentence with the word coloured, its translation and a centre-cropped video cover.
 * Items are typed Any and cast on each bind, so any other item type throws ClassCastException.
 * When showState is true, each row also shows a correct or wrong label taken from the item's
 * status.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.WordPairWords
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

/**
 * 词伴表达结果adapter
 */
class WordPairExpressionAdapter(val showState: Boolean = false) : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_wordpair_expression) {

    override fun convert(helper: BaseViewHolder, item: Any) {
        item as WordPairWords
        helper.setText(R.id.tv_word, item.name)
        helper.setText(R.id.tv_phonetic_transcription, item.phoneticSymbols)
        helper.setText(R.id.tv_chinese_meaning, item.translate)

        val demoStr = item.example
        val lastWord = item.name
        val style = SpannableString(demoStr)
        val colorStar = demoStr.indexOf(lastWord)
        val colorEnd = colorStar + lastWord.length
        if (colorStar != -1) {
            //设置字体颜色,前景色
            style.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_2AC1AE)), colorStar, colorEnd, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        helper.setText(R.id.tv_example_demo, style)
        helper.setText(R.id.tv_example_china, item.exampleTranslate)
        ImageUtil.loadCenterCrop(context, item.resourcesVideoCover, helper.getView<ImageView>(R.id.iv_video))

        //作答结果界面显示对错标识
        if (showState) {
            // When showState is false this label is never touched here, so it keeps whatever
            // visibility the item layout gives it.
            val tvState = helper.getView<AppCompatTextView>(R.id.tv_state)
            tvState.setVisibility(View.VISIBLE)
            // Any status other than "1", null included, counts as wrong. For example "0" sets
            // selected to true and the text to "错误".
            tvState.isSelected = item.status != "1"
            tvState.text = if (item.status == "1") "正确" else "错误"
        }
    }
}
