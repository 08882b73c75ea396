/*
 * Binds one ten-topic question row: the wrong-answer count, the topic name and the question title,
 * which HtmlText renders as HTML into tv_title. Before rendering, a paragraph close is placed in
 * front of the first embedded image tag in the title. A tap anywhere on the row card reports the
 * entity to itemClickListener.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTenTopicInfoEntity
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

class DialogExeLearnInfoTenTopicInfoAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_exe_learn_info_ten_topic_info) {
    var itemClickListener: OnItemClickListener? = null

    /**
     * 子条目点击的监听
     */
    interface OnItemClickListener {
        fun onItemClick(entity: ExeLearnTenTopicInfoEntity)
    }


    override fun convert(holder: BaseViewHolder, item: Any) {
        item as ExeLearnTenTopicInfoEntity
        holder.setText(R.id.tv_wrong_count, "答错${item.wrongCount}次")
        holder.setText(R.id.tv_topic_name, item.questionTopicName)

        // Break the paragraph before an embedded image so it renders on its own line
        var title = item.questionTitle
        item.questionTitle?.let {
            val sb = StringBuilder(it)
            val indexOf = sb.indexOf("<img")
            // Only a tag found past index 3 gets the break. For example, in "<p>ab<img …" the tag
            // is at index 5, so "</p>\n" is inserted there, while a title that starts with "<img"
            // is left as it is.
            if (indexOf > -1 && indexOf > 3) {
                sb.insert(indexOf, "</p>\n")
                // Kept local, so the entity's title stays as received across binds.
                title = sb.toString()
            }

        }

        // A null title renders as empty text.
        HtmlText(title ?: "").into(context, holder.getView(R.id.tv_title))

        // The listener is read at click time, so it may be assigned after the rows are bound.
        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener {
            itemClickListener?.onItemClick(item)
        }
    }
}
