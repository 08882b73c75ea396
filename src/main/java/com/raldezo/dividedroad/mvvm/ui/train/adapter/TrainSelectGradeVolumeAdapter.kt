/*
 * Shows grouped grade volumes: each outer row is a TrainGradeVolumeList whose title sits above a
 * nested three-column grid of its volumes. The outer adapter holds a single selectedId and copies
 * it into a new inner adapter each time a row binds. A tap in any grid stores the tapped id,
 * reports the volume to itemClickListener, and rebinds every row, so only the matching cell across
 * all groups shows selected.
 */
package com.raldezo.dividedroad.mvvm.ui.train.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainGradeVolume
import com.raldezo.dividedroad.mvvm.entity.TrainGradeVolumeList

class TrainSelectGradeVolumeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_train_select_grade) {

    var selectedId = ""

    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Every item must be a TrainGradeVolumeList, since any other type fails this cast.
        val data = item as TrainGradeVolumeList
        holder.setText(com.raldezo.base.R.id.tv_title, data.title)
        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        if (data.gradeVolumeList != null) {
            rvContent.visibility = View.VISIBLE
            rvContent.isNestedScrollingEnabled = false
            rvContent.layoutManager = GridLayoutManager(context, 3)
            val adapter = TrainSelectGradeVolumeListAdapter()
            adapter.selectedId = selectedId
            rvContent.adapter = adapter
            adapter.setList(data.gradeVolumeList)
            adapter.setOnItemClickListener { adapter1, _, position ->
                val data = adapter1.data[position] as TrainGradeVolume
                selectedId = data.id
                itemClickListener?.onVolumeSelected(data)
                // Rebinding the outer list builds new inner adapters with the updated selectedId,
                // which clears the old highlight in other groups.
                notifyDataSetChanged()
            }
        } else {
            // The inner grid is hidden, so a recycled row does not keep its earlier volumes.
            rvContent.visibility = View.GONE
        }
    }

    interface OnItemClickListener {
        fun onVolumeSelected(data: TrainGradeVolume)
    }
}
