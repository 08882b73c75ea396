/*
 * Binds catalog rows that each hold a nested RecyclerView driven by a fresh
 * CourseDoubleNodeAdapter. A FirstNode row shows a title header and lists its childNode items,
 * which are shown or hidden by the node's isExpanded flag. A CourseChapterTreeEntity row hides the
 * header and lists just itself. Tapping the header flips isExpanded and rebinds the row, so
 * convert both applies and re-reads that state. The shared click listener is handed to every
 * nested adapter.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter.play

import android.view.View
import android.widget.RelativeLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.BaseMyExpandNode
import com.raldezo.dividedroad.aac.ui.activity.course.showcoursechapter.recyclerhelper.tree.FirstNode
import com.raldezo.dividedroad.mvvm.entity.CourseChapterTreeEntity
import com.raldezo.dividedroad.mvvm.ui.course.adapter.play.provider.CourseThirdProvider

open class CourseThirdAndFourthCatalogAdapter(var itemClickListener: CourseThirdProvider.OnItemClickListener) :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_third_catalog) {

    override fun convert(commonViewHolder: BaseViewHolder, data: Any) {
        // Every item must be a BaseMyExpandNode or this cast throws; nodes that are neither
        // FirstNode nor CourseChapterTreeEntity get no content bound.
        val node: BaseNode = data as BaseMyExpandNode

        val rl_title = commonViewHolder.getView<RelativeLayout>(R.id.lay_third_title)//标题根布局
        val tv_title = commonViewHolder.getView<TextView>(R.id.tv_third_title)//标题
        val tv_next = commonViewHolder.getView<TextView>(R.id.tv_third_title_arrow)
        val iv_next = commonViewHolder.getView<ImageView>(R.id.iv_third_title_arrow)

        val rv_course = commonViewHolder.getView<RecyclerView>(R.id.rv_course)//recyclerView控件
        // The layout manager and nested adapter are rebuilt on every bind, including each rebind
        // after an expand toggle.
        rv_course.layoutManager = LinearLayoutManager(context)

        if (node is FirstNode) {
            val adapter = CourseDoubleNodeAdapter(itemClickListener, true)
            rv_course.adapter = adapter

            rl_title.visibility = View.VISIBLE
            node.childNode
            tv_title.setText(node.title)


            adapter.setList(node.childNode)
            //点击标题展开/收起
            rl_title.setOnClickListener {
                node.isExpanded = !node.isExpanded
                // The rebind runs convert again, which reads the flipped flag below; rotation 0
                // marks expanded and 180 collapsed.
                notifyItemChanged(commonViewHolder.adapterPosition)
            }
            if (node.isExpanded) {
                rv_course.visibility = View.VISIBLE
                tv_next.setText("收起")
                iv_next.setRotation(0.0f)
            } else {
                rv_course.visibility = View.GONE
                tv_next.setText("展开")
                iv_next.setRotation(180.0f)
            }
            // Selection is set in both branches because holders are recycled; only highLightShow 1
            // selects the row.
            if (node.highLightShow != 1) {
                commonViewHolder.itemView.setSelected(false)
                rl_title.isSelected = false
            } else {
                commonViewHolder.itemView.setSelected(true)
                rl_title.isSelected = true
            }
        } else if (node is CourseChapterTreeEntity) {
            val adapter = CourseDoubleNodeAdapter(itemClickListener)
            rv_course.setAdapter(adapter)
            rl_title.visibility = View.GONE
            if (!adapter.data.contains(node)) {
                adapter.addData(arrayListOf<BaseNode>(node))
            }

            if (node.highLightShow != 1) {
                commonViewHolder.itemView.setSelected(false)
            } else {
                commonViewHolder.itemView.setSelected(true)
            }
        }
    }

}
