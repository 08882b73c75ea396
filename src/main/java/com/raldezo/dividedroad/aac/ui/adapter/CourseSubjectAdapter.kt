/*
 * Shows course subjects as single-select tabs. Each row mirrors its subject's isSelected flag. A
 * tap moves the selection to that row, forwards the click to the item click listener and redraws
 * the list.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.CombinationCourseSubject

class CourseSubjectAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_course_subject) {

    override fun convert(holder: BaseViewHolder, any: Any) {
        val combinationCourseSubject = any as CombinationCourseSubject
        val tvSubjectName = holder.getView<AppCompatTextView>(R.id.tv_subject_name) as TextView
        tvSubjectName.text = combinationCourseSubject.subjectName
        tvSubjectName.isSelected = combinationCourseSubject.isSelected
        holder.itemView.setOnClickListener {
            // Clears every subject, then marks the tapped one, so only one stays selected across
            // the data.
            for (item in data) {
                (item as CombinationCourseSubject).isSelected = false
            }
            combinationCourseSubject.isSelected = true
            val position: Int = holder.adapterPosition
            // While the holder is detached or being laid out there is no valid position. The
            // selection still changes and is redrawn, but no click is forwarded.
            if (position == RecyclerView.NO_POSITION) {
                notifyDataSetChanged()
                return@setOnClickListener
            }
            // The adapter position includes header rows, so the header count is subtracted to get
            // the data index.
            setOnItemClick(it, position - headerLayoutCount)

            notifyDataSetChanged()
        }
    }
}
