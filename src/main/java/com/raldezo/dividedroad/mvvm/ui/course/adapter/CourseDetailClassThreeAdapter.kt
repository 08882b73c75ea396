/*
 * Third level of the chapter tree: each row shows an entity's hierarchyName and nests a vertical
 * list of its children, bound by CourseDetailClassFourAdapter.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity

class CourseDetailClassThreeAdapter :
    BaseQuickAdapter<CourseChapterTreeEntity, BaseViewHolder>(R.layout.item_course_detail_class_three) {

    override fun convert(holder: BaseViewHolder, entity: CourseChapterTreeEntity) {
        holder.setText(com.raldezo.base.R.id.tv_title, entity.hierarchyName)
        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Created per bind so a recycled row cannot keep another entity's children; Four binds no
        // deeper level, so the tree ends there.
        val adapter = CourseDetailClassFourAdapter()
        rvContent.layoutManager = layoutManager
        rvContent.adapter = adapter
        adapter.setList(entity.children)
    }
}
