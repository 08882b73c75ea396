/*
 * Binds accuracy rows for a list of AnswerEntity items. Each row shows either a circle widget with
 * the weekly total accuracy (type 0) or a progress ring for one course (type 1). Both widgets sit
 * in the same layout, and the type decides which one is visible.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.AnswerEntity
import com.raldezo.dividedroad.mvvm.widget.CircleAccuracyView
import com.raldezo.dividedroad.mvvm.widget.CircularProgressBarView

class AnswerAccuracyAdapter :
    BaseQuickAdapter<AnswerEntity, BaseViewHolder>(R.layout.item_answer_accuracy) {

    /**
     * Only types 0 and 1 are handled. Any other type leaves the recycled views with whatever
     * visibility and text they had from their previous binding.
     */
    override fun convert(holder: BaseViewHolder, answerEntity: AnswerEntity) {
        val ca_accuracy = holder.getView<CircleAccuracyView>(R.id.ca_accuracy)
        val cll_accuracy = holder.getView<CircularProgressBarView>(R.id.cll_accuracy)
        val tv_accuracy_name = holder.getView<TextView>(R.id.tv_accuracy_name)

        when (answerEntity.type) {
            0 -> {
                ca_accuracy.visibility = View.VISIBLE
                cll_accuracy.visibility = View.GONE

                // A null progress is shown as 0.
                val progress = answerEntity.progress ?: 0
                ca_accuracy.accuracyText.text = "$progress"
                ca_accuracy.accuracyText.textSize = 22f
                ca_accuracy.unitsText.textSize = 22f
                ca_accuracy.titleText.visibility = View.GONE
                tv_accuracy_name.text = "本周总正确率"
            }
            1 -> {
                ca_accuracy.visibility = View.GONE
                cll_accuracy.visibility = View.VISIBLE
                tv_accuracy_name.text = answerEntity.courseName
                val progress = answerEntity.progress ?: 0
                // Color.parseColor throws IllegalArgumentException for a color string it does not
                // recognise, so bgColor must be a valid color string such as "#RRGGBB".
                val bgColor = Color.parseColor(answerEntity.bgColor)
                // Values are capped at 100, so 130 draws as 100. Values below 0 pass through
                // unchanged. Max is fixed at 100, so progress is read as a percentage.
                cll_accuracy.progress = if (progress > 100) 100 else progress
                cll_accuracy.max = 100
                cll_accuracy.progressColor = bgColor
                // Forces a redraw after setting the ring's fields directly.
                cll_accuracy.invalidate()
            }
        }
    }
}
