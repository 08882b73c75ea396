/*
 * Top level of a four-deep chapter tree: each row shows a subject and a version and nests a
 * vertical list of its chapterTree, bound by CourseDetailClassTwoAdapter, which nests Three, which
 * nests Four. The arrow button collapses or expands that nested list.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.CourseChapterEntity

class CourseDetailClassOneAdapter :
    BaseQuickAdapter<CourseChapterEntity, BaseViewHolder>(R.layout.item_course_detail_class_one) {

    override fun convert(holder: BaseViewHolder, entity: CourseChapterEntity) {
        holder.setText(R.id.tv_subject, entity.subjectName)
        holder.setText(R.id.tv_version, entity.versionName)
        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // A new layout manager and adapter are built on every bind, so a recycled row never shows
        // the previous entity's chapters.
        val adapter = CourseDetailClassTwoAdapter()
        rvContent.layoutManager = layoutManager
        rvContent.adapter = adapter
        adapter.setList(entity.chapterTree)

        val ivOption = holder.getView<ImageView>(R.id.iv_option)
        ivOption.setOnClickListener {
            // The toggle reads the list's current visibility instead of a stored flag: a visible
            // list is hidden with a down arrow, and a hidden one is shown with an up arrow.
            if (rvContent.visibility == View.VISIBLE) {
                ivOption.setImageResource(R.drawable.icon_arrow_down_small)
                rvContent.visibility = View.GONE
            } else {
                ivOption.setImageResource(R.drawable.icon_arrow_up_small)
                rvContent.visibility = View.VISIBLE
            }
        }
    }
}
