/*
 * Shows TV-screen service payment history rows with the plan name, payment time and amount. The
 * divider under the last row is hidden, and the title view id comes from the base module's R
 * class.
 */
package com.raldezo.dividedroad.mvvm.ui.mine.adapter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TvScreenPayHistoryEntity

class TvScreenServiceOpenHistoryAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_tv_screen_service_open_history_list) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        with(item as TvScreenPayHistoryEntity) {
            holder.setText(com.raldezo.base.R.id.tv_title, name)
            holder.setText(R.id.tv_time, payTime)
            holder.setText(R.id.tv_price, payTotal)
            // The last row is the one whose position equals data.size - 1. For example, with 4
            // items, position 3 hides its divider and positions 0 to 2 show theirs. The else
            // branch restores the divider on reused views.
            if (holder.bindingAdapterPosition == data.size - 1) {
                holder.getView<View>(R.id.v_line).visibility = View.INVISIBLE
            } else {
                holder.getView<View>(R.id.v_line).visibility = View.VISIBLE
            }
        }
    }

    interface OnItemClickListener {}
}
