/*
 * Binds each WordPairWords of a report to one item_wordpair_word_and_mean row, showing its name,
 * its translation flattened onto one line, and a status dot.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.WordPairWords

class WordPairResultAdapter: BaseQuickAdapter<WordPairWords, BaseViewHolder>(R.layout.item_wordpair_word_and_mean) {
    override fun convert(holder: BaseViewHolder, item: WordPairWords) {
        holder.setText(R.id.tv_wordpair_word, item.name)
        holder.setText(R.id.tv_wordpair_translate, item.translate.replace("\n", " "))
        // A status of "1" leaves the dot unselected; any other value, including empty, selects it.
        holder.getView<View>(R.id.view_dot).isSelected = item.status != "1"
    }
}
