/*
 * Second level of the chapter tree, fed by CourseDetailClassOneAdapter with a chapter's
 * chapterTree: each row shows a unit's hierarchyName and nests its children through
 * CourseDetailClassThreeAdapter.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity

class CourseDetailClassTwoAdapter :
    BaseQuickAdapter<CourseChapterTreeEntity, BaseViewHolder>(R.layout.item_course_detail_class_two) {

    override fun convert(holder: BaseViewHolder, entity: CourseChapterTreeEntity) {
        holder.setText(R.id.tv_unit, entity.hierarchyName)
        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Built anew on each bind so the nested list always matches the entity just bound.
        val adapter = CourseDetailClassThreeAdapter()
        rvContent.layoutManager = layoutManager
        rvContent.adapter = adapter
        adapter.setList(entity.children)
    }
}
