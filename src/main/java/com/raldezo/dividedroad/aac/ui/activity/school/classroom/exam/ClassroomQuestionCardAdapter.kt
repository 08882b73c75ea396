/*
 * Binds each ExamDetail to a numbered circle in the answer-card grid used by the result screen and
 * QuestionCardPopup. The number is the 1-based adapter position, and the circle's background and
 * text color come from submitFlag: 0 is unanswered, 1 correct, and anything else wrong, per the
 * code's comments. An unanswered item marked isSelected gets the same filled look as a correct
 * one.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.classroom.exam

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.ExamDetail

class ClassroomQuestionCardAdapter : BaseQuickAdapter<ExamDetail, BaseViewHolder>(R.layout.item_user_all_card_answer) {

    override fun convert(holder: BaseViewHolder, item: ExamDetail) {
        val context = holder.itemView.context
        val indexTv: AppCompatTextView = holder.getView<AppCompatTextView>(R.id.tv_index)
        // Example: the item at adapter position 0 shows "1", and at position 4 shows "5".
        indexTv.text = "${holder.absoluteAdapterPosition + 1}"
        when (item.submitFlag) {
            0 -> { // 未做
                // Unanswered: filled with white text when selected, otherwise an outlined circle
                // with grey text.
                if (item.isSelected) {
                    indexTv.setBackgroundResource(R.drawable.bg_select_0ccfc9)
                    indexTv.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(), R.color.white
                        )
                    )
                } else {
                    indexTv.setBackgroundResource(R.drawable.stoke_circle_d4)
                    indexTv.setTextColor(
                        ContextCompat.getColor(
                            BaseApplication.getInstance(), R.color.cl_9
                        )
                    )
                }
            }
            1 -> { // 正确
                indexTv.setBackgroundResource(R.drawable.bg_select_0ccfc9)
                indexTv.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(), R.color.white
                    )
                )
            }
            else -> { // 错误
                indexTv.setBackgroundResource(R.drawable.bg_round100_f55a5a)
                indexTv.setTextColor(
                    ContextCompat.getColor(
                        BaseApplication.getInstance(), R.color.white
                    )
                )
            }
        }
    }
}
