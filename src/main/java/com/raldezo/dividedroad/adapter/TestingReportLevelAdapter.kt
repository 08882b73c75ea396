/*
 * Builds a test report grouped by mastery tag: each outer row holds a nested ExpandRecycleview
 * that lists that group's knowledge points through TestingReportLevelInnerAdapter. While binding a
 * group, it copies the group's tag onto every inner item, colours the tag label and hides the
 * divider under the last group. The inner adapter reads the copied tag to choose its progress-bar
 * drawable.
 */
package com.raldezo.dividedroad.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FindCheckReportResponse
import com.raldezo.dividedroad.wiget.ExpandRecycleview
import java.util.ArrayList

class TestingReportLevelAdapter(data: ArrayList<FindCheckReportResponse.InnerClass>) :
    BaseQuickAdapter<FindCheckReportResponse.InnerClass, BaseViewHolder>(
        R.layout.item_test_report_level_layout, data
    ) {
    override fun convert(holder: BaseViewHolder, item: FindCheckReportResponse.InnerClass) {
        val expandRecycleview = holder.getView<ExpandRecycleview>(R.id.expand_recycleview)
        // A new layout manager and inner adapter are made on each bind, so a recycled outer row
        // never keeps an earlier group's list.
        expandRecycleview.layoutManager = LinearLayoutManager(context);
        val inner = TestingReportLevelInnerAdapter(item.datas)
        expandRecycleview.adapter = inner
        val absoluteAdapterPosition = holder.absoluteAdapterPosition
        // With 3 groups, positions 0 and 1 show view_line and position 2 hides it; both branches
        // set visibility because a recycled holder may carry the other state.
        if (absoluteAdapterPosition == data.size - 1) {
            holder.getView<View>(R.id.view_line).visibility = View.GONE
        } else {
            holder.getView<View>(R.id.view_line).visibility = View.VISIBLE
        }
        // The tags are copied after the inner adapter is attached; inner rows still see them
        // because they bind on a later layout pass, not during the adapter assignment.
        for (datas in item.datas) {
            datas.tag = item.tag
        }

        // Only these three exact tag strings set a colour; any other tag, null included, leaves
        // whatever colour the recycled label already had.
        if (item.tag == "掌握较好") {
            holder.getView<AppCompatTextView>(R.id.tv_good)
                .setTextColor(ContextCompat.getColor(context, R.color.cl0CCFC9))
        }
        if (item.tag == "需要加强") {
            holder.getView<AppCompatTextView>(R.id.tv_good)
                .setTextColor(ContextCompat.getColor(context, R.color.clFFA000))
        }
        if (item.tag == "未掌握的") {
            holder.getView<AppCompatTextView>(R.id.tv_good).setTextColor(ContextCompat.getColor(context, R.color.color_f55a5a))
        }

        // The text is set after the colour checks, and nullToEmpty keeps a null tag from reaching
        // setText.
        holder.setText(R.id.tv_good, EmptyUtil.nullToEmpty(item.tag))
    }
}
