/*
 * Lists answered questions as ExeQuestionEntity rows, each with a 1-based number, the question
 * HTML rendered into tv_title, and a number badge. The badge gets one background when subAnswer
 * equals answerAnalysis.answer and another otherwise. Taps on tv_look pass the row position and
 * entity to itemViewClickListener, while taps on the title are swallowed.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

/**
 * 作业批改
 */
class ExerciseResultAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_exercise_result_list) {
    var itemViewClickListener: OnItemViewClickListener? = null

    override fun convert(holder: BaseViewHolder, data: Any) {
        (data as ExeQuestionEntity).also {
            // bindingAdapterPosition counts from 0, so the first row shows 1.
            holder.setText(R.id.tv_index, (holder.bindingAdapterPosition + 1).toString())
            var shown = it.content ?: ""
            it.content?.let { content ->
                var html = StringBuilder(content)
                // Only the first <img> is handled. For example, "<p>Q1<img .../>" has the tag at
                // index 5, so it becomes "<p>Q1</p>\n<img .../>". A tag at index 0 to 3 leaves the
                // text unchanged.
                var startIndex = html.indexOf("<img")
                if (startIndex > -1) {
                    if (startIndex > 3) {
                        html.insert(startIndex, "${"</p>"}\n")
                        // The edited text is kept for display only; the entity keeps its
                        // original content.
                        shown = html.toString()
                    }
                }
            }
            var httmm = HtmlText(shown)
            httmm.into(context, holder.getView<TextView>(com.raldezo.base.R.id.tv_title))
            // When answerAnalysis is null the right side is null, so the first style is used only
            // if subAnswer is also null.
            if (it.subAnswer == it.answerAnalysis?.answer) {
                holder.getView<TextView>(R.id.tv_index)
                        .setBackgroundResource(R.drawable.shape_2ac1ae_r16)
            } else {
                holder.getView<TextView>(R.id.tv_index)
                        .setBackgroundResource(R.drawable.shape_ff6767_r16)
            }

            holder.getView<TextView>(com.raldezo.base.R.id.tv_title).apply {
                setOnClickListener {
                    // 消费标题点击事件，不做处理
                }
            }
            holder.getView<TextView>(R.id.tv_look).apply {
                setOnClickListener {
                    // The position is read at click time, so it follows later moves, but it is
                    // RecyclerView.NO_POSITION (-1) if the row is no longer bound.
                    itemViewClickListener?.onItemViewClick(holder.bindingAdapterPosition , data)
                }
            }
        }

    }

    interface OnItemViewClickListener {
        fun onItemViewClick(position:Int, entity:ExeQuestionEntity)
    }

}
