/*
 * Lists practice records that mix two row kinds. View type 0 shows a date heading from
 * PracticeRecordListResponse.Records. View type 1 shows a PracticeRecordListResponse.Reports entry
 * with pass or fail state, topic, subject, accuracy and a gradient progress widget. Each row's
 * view type comes from the entity's itemType. Tapping a Reports row that has a reportId launches
 * ChallengeActivityNew, and heading rows ignore taps.
 */
package com.raldezo.dividedroad.mvvm.ui.records.adapter

import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.ChallengeActivityNew
import com.raldezo.dividedroad.mvvm.entity.PracticeRecordListResponse
import com.raldezo.dividedroad.mvvm.widget.CompletedView

class RecordsChallengeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {


    init {
        setOnItemClickListener { adapter, view, position ->
            (getItem(position) as MultiItemEntity)?.let {
                // The is-check filters out heading rows and the null check skips reports without
                // an id, so only launchable rows react to a tap.
                if (it is PracticeRecordListResponse.Reports) it.reportId?.let {
                    ChallengeActivityNew.launchByKey(context, it, 1)
                }
            }
        }

        // These keys must equal the itemType values the entities report, or convert's when
        // branches will not match them.
        addItemType(0, R.layout.item_text)
        addItemType(1, R.layout.item_records_synchronized_practice)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        (item as MultiItemEntity)?.let { multiItemEntity ->
            when (holder.itemViewType) {
                0 -> {
                    (multiItemEntity as? PracticeRecordListResponse.Records)?.let { record ->
                        holder.setText(com.raldezo.base.R.id.tv_title, record.recordDate)
                    }
                }
                1 -> {
                    (multiItemEntity as? PracticeRecordListResponse.Reports)?.let { accuracy ->
                        holder.getView<AppCompatTextView>(R.id.tv_standardState).apply {
                            // TextUtils.equals treats null as unequal, so null or any value other
                            // than "1" gives the disabled "闯关失败" state; only "1" enables the view
                            // and shows "闯关成功".
                            isEnabled = TextUtils.equals(accuracy.standards, "1")
                            text = if (TextUtils.equals(accuracy.standards, "1")) "闯关成功" else "闯关失败"
                        }

                        holder.setText(com.raldezo.base.R.id.tv_title, accuracy.questionTopicName)
                        holder.setText(R.id.tv_subject_name, accuracy.subjectName)
                        // An accuracy of 72 shows as "72%" and also sets the progress widget when
                        // it is not null.
                        holder.setText(R.id.tv_accuracy, "${accuracy.accuracy}%")

                        holder.getView<CompletedView>(R.id.pb_progress).apply {
                            accuracy.accuracy?.let { progress = it }
                            setGradientColors(
                                ContextCompat.getColor(context, R.color.color_19C590),
                                ContextCompat.getColor(context, R.color.color_2AC1AE)
                            )
                        }

                    }
                }
                else -> {}
            }
        }
    }
}
