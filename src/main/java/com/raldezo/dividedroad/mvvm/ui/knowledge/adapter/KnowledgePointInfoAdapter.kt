/*
 * Binds each ExeQuestionEntity as a question row, with a wrong-answer badge, HTML content rendered
 * through HtmlText, and a total-count heading on the first row only. Both the whole row and the
 * iv_see icon send the same (entity, position) pair to itemClickListener.
 */
package com.raldezo.dividedroad.mvvm.ui.knowledge.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeQuestionEntity
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

class KnowledgePointInfoAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_knowledge_point_info_list, null) {

    var itemClickListener: KnowledgePointInfoAdapter.OnItemClickListener? = null


    override fun convert(holder: BaseViewHolder, item: Any) {

        item as ExeQuestionEntity
        //加载布局
        holder.run {
            // The label is built from errorSum. For example, errorSum 3 gives "答错3次".
            holder.setText(R.id.tv_wrong_count, "答错" + item.errorSum + "次")
            var tv_wrong_count = getView<TextView>(R.id.tv_wrong_count)
            // INVISIBLE, not GONE, keeps the badge's space, so rows with and without errors stay
            // the same width.
            if (item.errorSum > 0) {
                tv_wrong_count.visibility = View.VISIBLE
            } else {
                tv_wrong_count.visibility = View.INVISIBLE
            }
            // Only position 0 carries the heading, which counts the whole list. With 12 questions
            // it reads "共12道题".
            if (holder.bindingAdapterPosition == 0) {
                holder.setText(R.id.tv_title, "共" + "${data.size}" + "道题")
                getView<TextView>(R.id.tv_title).visibility = View.VISIBLE
            } else {
                getView<TextView>(R.id.tv_title).visibility = View.GONE
            }

            // A null content falls through as null and is rendered as an empty string below.
            var content = item.content
            if (item.content != null) {
                val sbder = StringBuilder(item.content!!)
                var index = sbder.indexOf("<img")
                // A line break is inserted before the first "<img" only when it sits past index 3.
                // The change is kept in a local copy, so item.content stays as it was given.
                if (index > -1 && index > 3) {
                    sbder.insert(index, "</p>\n")
                    content = sbder.toString()
                }
            }

            HtmlText(content ?: "").into(
                context,
                getView<TextView>(R.id.tv_content)
            )
            getView<LinearLayout>(R.id.ll_item).setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // reflects later moves or removals.
                itemClickListener?.onItemClick(item, holder.bindingAdapterPosition)
            }
            getView<ImageView>(R.id.iv_see).setOnClickListener {
                itemClickListener?.onItemClick(item, holder.bindingAdapterPosition)
            }
        }


    }

    interface OnItemClickListener {
        fun onItemClick(entity: ExeQuestionEntity, position: Int)
    }

}
