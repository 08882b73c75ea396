/*
 * Shows EveryDayTenTopicResponse.Records items as rows with date, grade, accuracy text and a
 * gradient CompletedView, and opens TenResultActivity when a row is tapped. Both the click handler
 * and convert cast every item to that Records type.
 */
package com.raldezo.dividedroad.mvvm.ui.records.adapter

import android.content.Intent
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.EveryDayTenTopicResponse
import com.raldezo.dividedroad.mvvm.ui.exercise.TenResultActivity
import com.raldezo.dividedroad.mvvm.widget.CompletedView

class EverydayQuestionsAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_everyday_questions) {


    init {
        // Registered once at construction. A tap passes the record's reportId under the "id"
        // extra, and does nothing when reportId is null.
        setOnItemClickListener { adapter, _, position ->
            (getItem(position) as EveryDayTenTopicResponse.Records).let { accuracy ->
                accuracy.reportId?.let {
                    val intent = Intent(context, TenResultActivity::class.java)
                    intent.putExtra("id", it)
                    context.startActivity(intent)
                }
            }

        }
    }

    override fun convert(holder: BaseViewHolder, item: Any) {
        (item as EveryDayTenTopicResponse.Records).let { record ->
            holder.setText(R.id.tv_date, record.createTime)
            holder.setText(R.id.tv_grade, record.gradeName)
            // Accuracy is shown as a percentage, so 85 becomes "85%", and the same number drives
            // the progress widget below when it is not null.
            holder.setText(R.id.tv_accuracy, "${record.accuracy}%")

            holder.getView<CompletedView>(R.id.pb_progress).apply {
                record.accuracy?.let { progress = it }
                setGradientColors(
                    ContextCompat.getColor(context, R.color.color_FFBD3A),
                    ContextCompat.getColor(context, R.color.color_FF9A43)
                )
            }
        }
    }
}
