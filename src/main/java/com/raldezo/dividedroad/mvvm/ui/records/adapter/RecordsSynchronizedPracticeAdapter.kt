/*
 * Lists practice records that mix date headings (view type 0, PracticeRecordListResponse.Records)
 * with report rows (view type 1, PracticeRecordListResponse.Reports). Report rows show a met or
 * unmet standard label, topic, subject, accuracy percentage and a gradient progress widget. The
 * entity's itemType picks the layout registered in init. Tapping a report that has a reportId
 * opens ExerciseResultActivity with the id and a subject name. Heading rows and reports without an
 * id ignore taps.
 */
package com.raldezo.dividedroad.mvvm.ui.records.adapter

import android.content.Intent
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.PracticeRecordListResponse
import com.raldezo.dividedroad.mvvm.ui.exercise.ExerciseResultActivity
import com.raldezo.dividedroad.mvvm.widget.CompletedView

class RecordsSynchronizedPracticeAdapter : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        setOnItemClickListener { adapter, view, position ->
            (getItem(position) as MultiItemEntity)?.let { entity ->
                if (entity is PracticeRecordListResponse.Reports) entity.reportId?.let { reportId ->
                    val intent = Intent(context, ExerciseResultActivity::class.java)
                    intent.putExtra("id", reportId)
                    // The subjectName2 field is passed on here, not the subjectName shown in the
                    // row. A null value falls back to an empty string, so the extra is always a
                    // non-null String.
                    intent.putExtra("subjectName", entity.subjectName2 ?: "")
                    context.startActivity(intent)
                }
            }
        }

        // Type 0 uses the shared text layout for date headings and type 1 uses the report row, so
        // entities must report exactly these itemType values.
        addItemType(0,R.layout.item_text)
        addItemType(1,R.layout.item_records_synchronized_practice)
    }

    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        (item as MultiItemEntity)?.let { multiItemEntity ->
            when(holder.itemViewType){
                0 ->{
                    (multiItemEntity as? PracticeRecordListResponse.Records)?.let { record ->
                        holder.setText(com.raldezo.base.R.id.tv_title, record.recordDate)
                    }
                }
                1 ->{
                    (multiItemEntity as? PracticeRecordListResponse.Reports)?.let { accuracy ->


                        holder.getView<AppCompatTextView>(R.id.tv_standardState).apply {
                            // Only a standards value equal to "1" enables the label and reads
                            // "已达标". Null or any other value gives the disabled "未达标" state,
                            // because TextUtils.equals treats null as unequal.
                            isEnabled = TextUtils.equals(accuracy.standards, "1")
                            text = if (TextUtils.equals(accuracy.standards, "1")) "已达标" else "未达标"
                        }

                        holder.setText(com.raldezo.base.R.id.tv_title, accuracy.questionTopicName)
                        holder.setText(R.id.tv_subject_name, accuracy.subjectName)
                        // An accuracy of 72 renders as "72%". When it is not null, the same number
                        // also sets the progress widget below.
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
