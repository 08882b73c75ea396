/*
 * Binds one numbered cell of an answer card for each item and forwards taps on a cell to a host
 * callback. Each cell's background and text color depend on the item. Detail items are styled by
 * whether their answer is right. Other items are styled by whether anything is selected.
 */
package com.raldezo.dividedroad.adapter

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.utils.CheckDoubleClick
import com.raldezo.base.utils.EmptyUtil
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.AnswerDetailResponseItem
import com.raldezo.dividedroad.aac.model.response.UserStarAnswerResponseItem
import com.raldezo.dividedroad.event.IndexPageEvent

class UserAllCardAnswerAdapter(data: ArrayList<UserStarAnswerResponseItem>, val activity: FragmentActivity) :
    BaseQuickAdapter<UserStarAnswerResponseItem, BaseViewHolder>(R.layout.item_user_all_card_answer, data) {

    interface Callback {
        fun onIndexPage(position: IndexPageEvent)
    }

    /**
     * While this is null, taps on cells do nothing.
     */
    var callback: Callback? = null
    override fun convert(holder: BaseViewHolder, item: UserStarAnswerResponseItem) {
        val tvIndex = holder.getView<AppCompatTextView>(R.id.tv_index)
        // Correct detail items get the same filled style as selected cells, and wrong ones get a
        // different background.
        if (item is AnswerDetailResponseItem) {
            if (item.isRight) {
                tvIndex.setBackgroundResource(R.drawable.bg_select_0ccfc9)
                tvIndex.setTextColor(ContextCompat.getColor(activity, R.color.white))
            } else {
                tvIndex.setBackgroundResource(R.drawable.bg_round100_f55a5a)
                tvIndex.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
        } else {
            //选中
            if (EmptyUtil.isListEmpty(item.select)) {
                // The outlined style is used when the selection list is empty.
                tvIndex.setBackgroundResource(R.drawable.stoke_circle_d4)
                tvIndex.setTextColor(ContextCompat.getColor(activity, R.color.cl_9))
            } else {
                tvIndex.setBackgroundResource(R.drawable.bg_select_0ccfc9)
                tvIndex.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
        }
        // Cells are numbered from one, so position 0 shows "1".
        tvIndex.text = (holder.absoluteAdapterPosition + 1).toString()
        val root = holder.getView<ConstraintLayout>(R.id.cl_root)
        root.setOnClickListener {
            // A tap is forwarded only when CheckDoubleClick.act() returns false.
            if (!CheckDoubleClick.act()) {
                // The position is read when the tap happens, not when the cell is bound.
                callback?.onIndexPage(IndexPageEvent(holder.absoluteAdapterPosition))
            }
        }
    }
}
