/*
 * Innermost level of the course-detail chapter tree: each row only shows an entity's
 * hierarchyName, using the title view id from the base module's resources.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity

class CourseDetailClassFourAdapter :
    BaseQuickAdapter<CourseChapterTreeEntity, BaseViewHolder>(R.layout.item_course_detail_class_four) {

    override fun convert(holder: BaseViewHolder, entity: CourseChapterTreeEntity) {
        holder.setText(com.raldezo.base.R.id.tv_title, entity.hierarchyName)
    }
}
