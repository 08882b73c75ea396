/*
 * Lists allocation records for a dialog: each row shows allocateTime and nests a vertical list of
 * that record's recordInfos, bound by DialogDistributionListItemAdapter.
 */
package com.raldezo.dividedroad.mvvm.ui.course.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SvipAllocateRecordResponse

class DialogDistributionListAdapter :
    BaseQuickAdapter<SvipAllocateRecordResponse, BaseViewHolder>(R.layout.item_distribution_list) {

    override fun convert(holder: BaseViewHolder, item: SvipAllocateRecordResponse) {
        holder.setText(R.id.tv_time, item.allocateTime)
        // A fresh inner adapter per bind keeps recycled rows from showing another record's
        // accounts.
        val adapter = DialogDistributionListItemAdapter()
        val rvContent = holder.getView<RecyclerView>(R.id.rv_content)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rvContent.layoutManager = layoutManager
        rvContent.adapter = adapter
        // A null or empty recordInfos becomes an empty list, so the nested list is cleared and
        // setList always gets a non-null list.
        if (item.recordInfos.isNullOrEmpty()) {
            adapter.setList(ArrayList())
        } else {
            adapter.setList(item.recordInfos)
        }
    }
}
