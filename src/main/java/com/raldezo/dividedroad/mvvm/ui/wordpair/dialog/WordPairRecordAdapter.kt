/*
 * Binds a list with two row kinds: type 0 uses item_text and shows a record's date as a heading,
 * and type 1 uses item_wordpair_record and shows one report's grade, level, score and pass state.
 * The item type chooses both the layout registered in init and the branch in convert, so a new row
 * kind needs a matching addItemType call and a when branch.
 */
package com.raldezo.dividedroad.mvvm.ui.wordpair.dialog

import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.WordPairRecordEntity

class WordPairRecordAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.item_text)
        addItemType(1, R.layout.item_wordpair_record)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        when (item.itemType) {
            0 -> {
                holder.setText(
                    com.raldezo.base.R.id.tv_title,
                    (item as? WordPairRecordEntity.Record)?.recordDate
                )
            }
            1 -> {
                val report = item as? WordPairRecordEntity.Report
                // If the cast fails, report is null, and the string templates then print the word
                // null in the text.
                holder.setText(R.id.tv_record_name, "${report?.gradeName}，${report?.levelName}")
                holder.setText(R.id.tv_record_score, "${report?.score}分")
                // The state shows as passed only when pass is exactly the string "1".
                val tvState = holder.getView<AppCompatTextView>(R.id.tv_state)
                if (report?.pass == "1") {
                    tvState.text = "已达标"
                    tvState.isEnabled = true
                } else {
                    tvState.text = "未达标"
                    tvState.isEnabled = false
                }
            }
        }
    }
}
