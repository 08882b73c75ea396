/*
 * Renders an answer sheet of numbered cells, one per exercise. Each cell shows its 1-based
 * position and a tint that depends on whether the exercise was answered right.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.graphics.Color
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.request.ExerciseData

class ChallengeEndAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_user_all_card_answer) {

    override fun convert(holder: BaseViewHolder, any: Any) {
        val item = any as ExerciseData
        holder.getView<AppCompatTextView>(R.id.tv_index).text = "${holder.absoluteAdapterPosition + 1}"
        // Compared as a string. Only exactly "1" gets the first tint, and any other value, null
        // included, gets the second.
        if (item.whetherRight == "1") {
            holder.getView<AppCompatTextView>(R.id.tv_index).background.setTint(Color.parseColor("#ADD673"))
        } else {
            holder.getView<AppCompatTextView>(R.id.tv_index).background.setTint(Color.parseColor("#EB6333"))
        }
    }
}
