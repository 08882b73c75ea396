/*
 * Binds each outer row by choosing a rounded background and divider visibility from the row's
 * position. It then fills a nested three-column grid with five empty entries through
 * TrainingSelectInnerAdapter. Each bind creates a new layout manager and a new inner adapter, so a
 * recycled row is rebuilt in full.
 */
package com.raldezo.dividedroad.aac.ui.training

import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.wiget.ExpandRecycleview

import java.util.ArrayList

//外层adapter
internal class TrainingSelectLevelAdapter(
    dataList: ArrayList<String>
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_out_training_select_level,
    dataList
) {
    override fun convert(
        holder: BaseViewHolder,
        item: String
    ) {

        val ll = holder.getView<LinearLayout>(R.id.ll_content_root)
        val line = holder.getView<View>(R.id.line)
        // The divider is hidden first and shown again only for position 2, so a recycled holder
        // never keeps the visibility from its previous row.
        line.visibility = View.GONE

        // Position 0 gets a top-rounded background, 1 a bottom-rounded one, and 2 a fully rounded
        // one plus the divider. Any position of 3 or more keeps the background left by the
        // recycled view.
        when(holder.absoluteAdapterPosition){
            0->{
                ll.setBackgroundResource(R.drawable.bg_while_top_round_8)
            }
            1->{
                ll.setBackgroundResource(R.drawable.bg_while_bottom_round_8)
            }
            2->{
                ll.setBackgroundResource(R.drawable.bg_while_round_8)
                line.visibility = View.VISIBLE
            }
        }

        //内层条目展示
        val recyclerviewInner = holder.getView<ExpandRecycleview>(R.id.recyclerview_innner)
        // With 3 columns and five items, the grid lays out two rows: three cells, then two.
        recyclerviewInner.layoutManager = GridLayoutManager(context, 3)
        val dataList = ArrayList<String>()
        dataList.add("")
        dataList.add("")
        dataList.add("")
        dataList.add("")
        dataList.add("")
        recyclerviewInner.adapter = TrainingSelectInnerAdapter(dataList)

    }
}
