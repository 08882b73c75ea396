/*
 * Shows grade sections, each with a title and a three-column grid built by
 * TrainSelectGradeListAdapter, and keeps one selected grade id across all sections. A tap inside
 * any grid stores that grade's id here, notifies itemClickListener, then redraws every section so
 * each new inner adapter highlights the match.
 */
package com.raldezo.dividedroad.mvvm.ui.train.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainGrade
import com.raldezo.dividedroad.mvvm.entity.TrainGradeList

class TrainSelectGradeAdapter :
    BaseQuickAdapter<TrainGradeList, BaseViewHolder>(R.layout.item_train_select_grade) {
    /**
     * 点击事件
     */
    var itemClickListener: OnItemClickListener? = null

    var selectedGradeId: String = ""

    override fun convert(holder: BaseViewHolder, item: TrainGradeList) {
        val entity = item

        holder.setText(com.raldezo.base.R.id.tv_title, entity.title)

        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        if (entity.gradeList != null) {
            rvContent.visibility = View.VISIBLE
            rvContent.isNestedScrollingEnabled = false
            rvContent.layoutManager = GridLayoutManager(context, 3)
            // A fresh inner adapter is made on each bind and handed the current selectedGradeId,
            // so the highlight reflects the latest selection.
            val adapter = TrainSelectGradeListAdapter()
            adapter.selectedGradeId = selectedGradeId
            rvContent.adapter = adapter
            adapter.setList(entity.gradeList)
            adapter.itemClickListener = object : TrainSelectGradeListAdapter.OnItemClickListener {
                override fun onItemClick(grade: TrainGrade) {
                    selectedGradeId = grade.id
                    itemClickListener?.onItemClick(grade)
                    // Redrawing all rows, not just this one, clears the highlight in whichever
                    // section held the old selection.
                    notifyDataSetChanged()
                }
            }
        } else {
            // The inner grid is hidden, so a recycled row does not keep its earlier grades.
            rvContent.visibility = View.GONE
        }
    }

    interface OnItemClickListener {
        fun onItemClick(grade: TrainGrade)
    }
}
