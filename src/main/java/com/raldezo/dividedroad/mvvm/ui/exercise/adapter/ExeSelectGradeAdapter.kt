/*
 * Shows grade groups, each a title above a three-column grid of grades drawn by
 * ExeSelectGradeListAdapter. The selected grade id lives in this outer adapter and is copied into
 * each inner adapter when its group is bound. A grade tap stores the new id, notifies
 * itemClickListener and then rebinds every group, so the selection updates across all grids.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ExeGradeList
import com.raldezo.dividedroad.aac.model.response.Grade

class ExeSelectGradeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_train_select_grade) {
    /**
     * One value is shared by all groups. An inner adapter picks up a change only when its group is
     * bound again.
     */
    var selectedGradeId: String = ""

    interface OnItemClickListener {
        fun onItemClick(bean: Grade)
    }

    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        val bean = item as ExeGradeList
        holder.setText(R.id.tv_title, bean.title)
        val rv = holder.getView<RecyclerView>(R.id.rv_content)

        val list = bean.gradeList
        if (list != null) {
            rv.visibility = View.VISIBLE
            // Disabled so that the inner grid does not take part in nested scrolling inside the
            // outer list.
            rv.isNestedScrollingEnabled = false
            val gridLayoutManager = GridLayoutManager(context, 3)

            rv.layoutManager = gridLayoutManager

            val adapter = ExeSelectGradeListAdapter()
            // Copied before the list is set, so the grid's first bind already has the current
            // selection.
            adapter.selectedId = selectedGradeId
            rv.adapter = adapter

            adapter.setList(list)
            adapter.itemClickListener = object : ExeSelectGradeListAdapter.OnItemClickListener {
                override fun onGradeClick(bean: Grade) {
                    selectedGradeId = bean.id
                    itemClickListener?.onItemClick(bean)
                    // Rebinds every group with the new selectedGradeId; without it, other groups'
                    // grids would keep showing the old selection.
                    notifyDataSetChanged()
                }
            }
        } else {
            // A null gradeList hides the grid and gives it an empty adapter, so a recycled holder
            // shows none of the previous group's grades.
            rv.visibility = View.GONE
            val emptyAdapter = ExeSelectGradeListAdapter()
            emptyAdapter.setList(arrayListOf())
            rv.adapter = emptyAdapter
        }
    }
}
