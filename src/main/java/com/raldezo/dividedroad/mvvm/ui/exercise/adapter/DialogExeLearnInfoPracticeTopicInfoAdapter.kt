/*
 * Binds one practice question row: the wrong-answer count, the topic name, and the question title
 * rendered as HTML through HtmlText, with taps passed to listener. Before rendering, the title
 * gets "</p>\n" inserted just ahead of its first "<img" tag, so the paragraph is closed before the
 * image.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeLearnPracticeTopicInfoEntity
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

/**
 * @Description: 试题
 *
 */
class DialogExeLearnInfoPracticeTopicInfoAdapter : BaseQuickAdapter<ExeLearnPracticeTopicInfoEntity, BaseViewHolder>(R.layout.item_dialog_exe_learn_info_practice_topic_info) {


    interface OnItemClickListener {
        fun onItemClick(entity: ExeLearnPracticeTopicInfoEntity)

    }

    var listener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: ExeLearnPracticeTopicInfoEntity) {
        holder.setText(R.id.tv_wrong_count, "答错" + item.wrongCount + "次")
        holder.setText(R.id.tv_topic_name, item.questionTopicName)

        val title = item.questionTitle
        // A null title is rendered as empty HTML.
        var html = title ?: ""
        if (title != null){
            val builder = StringBuilder(title)
            val index = builder.indexOf("<img")
            // The edit applies only when "<img" starts after index 3. For example, "<p>Q1<img
            // src=x>" has index 6 and becomes "<p>Q1</p>\n<img src=x>", while a title starting
            // with "<img" is left as it is.
            if (index > -1 && index > 3){
                builder.insert(index, "</p>\n")
                // The edited string is used only for this bind, so the item keeps its original
                // title.
                html = builder.toString()
            }
        }
        // HtmlText renders into the title view using the adapter's context.
        HtmlText(html).into(context, holder.getView<TextView>(com.raldezo.base.R.id.tv_title))

        holder.getView<ConstraintLayout>(R.id.cl_item).setOnClickListener{
            listener?.onItemClick(item)
        }
    }
}
