/*
 * Binds answer options for a sentence question. Before an answer is chosen only the text is shown;
 * after one is chosen each row gets a correct, wrong or no status icon. The host sets
 * selectedAnswer and correctAnswer, compared by option title, and must rebind for changes to show.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.ui.speedread.game.data.FastReadOption

class SentenceOptionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.fastread_item_recycler_sentence_option) {
    var selectedAnswer: String? = null

    var correctAnswer: String? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        val model = item as FastReadOption
        holder.setText(R.id.tv_text, model.title)
        val ivStatus = holder.getView<ImageView>(R.id.iv_status)
        val tvText = holder.getView<TextView>(R.id.tv_text)
        tvText.isSelected = model.title == selectedAnswer
        // Trace: selected "B", correct "A" gives B a wrong icon, A a correct icon and other rows
        // none. With correctAnswer null, only the selected text is highlighted and no icon
        // appears.
        if (selectedAnswer != null) {
            if (model.title == selectedAnswer && selectedAnswer == correctAnswer) {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_correct)
            } else if (model.title == selectedAnswer && correctAnswer != null) {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_wrong)
            } else if (model.title == correctAnswer) {
                ivStatus.visibility = View.VISIBLE
                ivStatus.setImageResource(R.drawable.icon_option_correct)
            } else {
                ivStatus.visibility = View.INVISIBLE
            }
        } else {
            ivStatus.visibility = View.INVISIBLE
        }
    }
}
