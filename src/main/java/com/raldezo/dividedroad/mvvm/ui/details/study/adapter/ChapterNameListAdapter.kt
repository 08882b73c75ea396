/*
 * Shows each ChapterName as a single text row. LearningItemAdapter uses it for the nested chapter
 * list inside each subject card.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ChapterName

class ChapterNameListAdapter :
    BaseQuickAdapter<ChapterName, BaseViewHolder>(R.layout.item_chapter_name_list) {

    override fun convert(holder: BaseViewHolder, chapterName: ChapterName) {
        holder.setText(R.id.tv_chapter_name, chapterName.chapterName)
    }
}
