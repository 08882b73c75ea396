/*
 * Binds each subject's accuracy from a daily learning detail response to a row. The row shows the
 * subject name and an AnswerProgressView filled to that subject's accuracy value.
 */
package com.raldezo.dividedroad.mvvm.ui.details.study.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.FzdUserLearnDetailDayResponse
import com.raldezo.dividedroad.mvvm.widget.AnswerProgressView

class AnswerAdapter : BaseQuickAdapter<FzdUserLearnDetailDayResponse.AnswerModule.SubjectAccuracy, BaseViewHolder>(R.layout.item_answer) {

    override fun convert(holder: BaseViewHolder, answerEntity: FzdUserLearnDetailDayResponse.AnswerModule.SubjectAccuracy) {
        // The title view id comes from the base module's R class, not from this module's R.
        holder.setText(com.raldezo.base.R.id.tv_title, answerEntity.subjectName)

        val ap_progress = holder.getView<AnswerProgressView>(R.id.ap_progress)
        ap_progress.setProgress(answerEntity.accuracy)
    }
}
