/*
 * Shows EvaluationResponse items as rows of title, version info, accuracy percentage, date and
 * level. Tapping a row shows a short toast with fixed text and does not open a screen.
 */
package com.raldezo.dividedroad.mvvm.ui.records.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.EvaluationResponse

class SmartAssessmentAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_smart_assessment) {


    init {
        // The cast requires every item to be an EvaluationResponse, and the toast text does not
        // depend on the tapped record.
        setOnItemClickListener { adapter, view, position ->
            (getItem(position) as EvaluationResponse)?.let {
                ToastUtils.showShortToast("跳转到智能测评详细题目记录页面")
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        (item as EvaluationResponse)?.let { accuracy ->
            holder.setText(com.raldezo.base.R.id.tv_title, accuracy.titleName)
            holder.setText(R.id.tv_versions, accuracy.versionsInfo)
            // An accuracy of 90 renders as "90%".
            holder.setText(R.id.tv_scoring_2, "${accuracy.accuracy}%")
            holder.setText(R.id.tv_date, accuracy.date)
            holder.setText(R.id.tv_level, accuracy.level)
        }
    }


}
