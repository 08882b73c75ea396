/*
 * Renders a course header node, shown full-span as view type 1 in LearningAdapter. It displays the
 * course name and a summary of the chapters watched and the minutes watched.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.adapter

import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.LearningEntity

class LearningTitleAdapter : BaseNodeProvider() {

    override val itemViewType: Int
        get() = 1

    override val layoutId: Int
        get() = R.layout.item_learning_title

    override fun convert(holder: BaseViewHolder, entity: BaseNode) {
        entity as LearningEntity

        holder.setText(R.id.tv_subject, entity.courseName)
        // A null duration, or one below 1, shows the "<1 minute" wording instead of a number. For
        // example, 0 renders as "<1分钟" and 5 renders as "5分钟".
        if ((entity.learningDuration ?: 0) < 1) {
            holder.setText(R.id.tv_details,
                StringBuilder("共观看").append(entity.chapterNumber).append("章，观看时长<1分钟").toString()
            )
        } else {
            holder.setText(R.id.tv_details,
                StringBuilder("共观看").append(entity.chapterNumber).append("章，观看时长").append(entity.learningDuration).append("分钟").toString()
            )
        }
    }
}
