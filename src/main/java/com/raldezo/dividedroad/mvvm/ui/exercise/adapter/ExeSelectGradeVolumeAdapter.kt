/*
 * Renders ExeGradeVolumeList groups, each a titled row holding a three-column grid of volumes
 * built with ExeSelectGradeVolumeListAdapter. The outer adapter owns selectedId and copies it into
 * each new inner adapter at bind time. Tapping a volume stores its id, reports the
 * Grade.VolumeBean through itemClickListener, and then rebinds every group. Each grid is rebuilt
 * with the new highlight, which also clears the mark in other groups.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.ExeGradeVolumeList
import com.raldezo.dividedroad.aac.model.response.Grade

class ExeSelectGradeVolumeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_train_select_grade) {
    var itemClickListener: OnItemClickListener? = null
    var selectedId: String = ""
    override fun convert(holder: BaseViewHolder, data: Any) {
        (data as ExeGradeVolumeList).also {
            holder.setText(com.raldezo.base.R.id.tv_title, it.title)
            holder.getView<RecyclerView>(R.id.rv_content).apply {
                if (it.gradeVolumeList != null) {
                    visibility = View.VISIBLE
                    // The outer list does the scrolling, so the nested grid does not take scroll
                    // gestures.
                    isNestedScrollingEnabled = false
                    // A new layout manager and inner adapter are made on every bind, and the
                    // refresh after a tap relies on this to carry the new selectedId.
                    val l = GridLayoutManager(this@ExeSelectGradeVolumeAdapter.context, 3)
                    this.layoutManager = l
                    this.adapter = ExeSelectGradeVolumeListAdapter().also {
                        it.selectedId = selectedId
                    }.apply {
                        setList(it.gradeVolumeList)
                        setOnItemClickListener(object : com.chad.library.adapter.base.listener.OnItemClickListener {
                            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                                // The cast assumes the inner list holds only Grade.VolumeBean
                                // items; any other type throws ClassCastException.
                                var bean = adapter.data[position] as Grade.VolumeBean
                                this@ExeSelectGradeVolumeAdapter.selectedId = bean.id
                                itemClickListener?.onVolumeClick(bean)
                                // Every group is redrawn, not just the tapped one, because the
                                // previous selection may sit in another group's grid.
                                this@ExeSelectGradeVolumeAdapter.notifyDataSetChanged()
                            }
                        })
                    }
                } else {
                    // An empty adapter is attached so a recycled holder drops its previous grid.
                    this.adapter = ExeSelectGradeVolumeListAdapter().apply {
                        setList(ArrayList())
                    }
                }


            }
        }

    }

    interface OnItemClickListener {
        fun onVolumeClick(volume: Grade.VolumeBean)
    }
}
