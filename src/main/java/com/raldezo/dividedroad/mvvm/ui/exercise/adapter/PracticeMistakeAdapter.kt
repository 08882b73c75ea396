/*
 * Lists wrongly answered practice questions, each showing a title, an error count and HTML content
 * rendered into a TextView through HtmlText.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.SynchronizedPracticeResponse.MyList
import com.raldezo.dividedroad.wiget.htmltext.HtmlText

class PracticeMistakeAdapter: BaseQuickAdapter<MyList, BaseViewHolder>(R.layout.item_practice_mistake) {

    override fun convert(holder: BaseViewHolder, item: MyList) {
        holder.setText(R.id.tv_mistake_title, item.title)
        holder.setText(R.id.tv_mistake_sum, "答错${item.errorSum}次")
        item.content?.let {
            val htmlData = StringBuilder(it)
            val imgStartIndex = htmlData.indexOf("<img")
            // When "<img" appears past index 3 and the five characters before it are not "</p>\n",
            // that marker is inserted before the tag. The result is saved back to the item, so a
            // rebind sees the marker and does not insert it twice.
            if (imgStartIndex > -1 && imgStartIndex > 3 && !htmlData.startsWith("</p>\n", imgStartIndex - 5)) {
                htmlData.insert(imgStartIndex, "</p>\n")
                item.content = htmlData.toString()
            }
        }
        val tvContent = holder.getView<TextView>(R.id.tv_content)
        HtmlText(item.content).into(context, tvContent)
    }
}
