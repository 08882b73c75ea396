/*
 * Fills one row per training record with its name, duration, creation time and score. The duration
 * and the score are wrapped in fixed Chinese labels.
 */
package com.raldezo.dividedroad.mvvm.ui.speedread.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.GetUserTrainingRecordResponse

/**
 * 学习结果Adapter
 */
class LearningResultAdapter : BaseQuickAdapter<GetUserTrainingRecordResponse, BaseViewHolder>(R.layout.item_learning_result) {
    override fun convert(holder: BaseViewHolder, item: GetUserTrainingRecordResponse) {
        holder.setText(com.raldezo.base.R.id.tv_title,item.indexTrainingName)
        // timeSpent is shown as minutes. Example: 12 gives "训练时长12分钟".
        holder.setText(R.id.tv_training_duration,"训练时长${item.timeSpent}分钟")
        holder.setText(R.id.tv_training_time,item.createTimeStr)
        holder.setText(R.id.tv_score,"训练评分：${item.score}")
    }
}
