/*
 * Binds each TrainRecordEntity to a row of item_train_record_list, showing its title, right-rate
 * and completion time, and forwards a tap on the row's ll_item container to itemClickListener.
 */
package com.raldezo.dividedroad.mvvm.ui.train.adapter

import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.TrainRecordEntity

class TrainRecordAdapter : BaseQuickAdapter<TrainRecordEntity, BaseViewHolder>(R.layout.item_train_record_list) {
    /**
     * 点击事件
     */
    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: TrainRecordEntity) {
        val entity = item
        holder.setText(com.raldezo.base.R.id.tv_title, entity.titleStr)
        holder.setText(R.id.tv_right_rate, entity.rightRateStr)
        holder.setText(R.id.tv_complete_time, entity.completeTime)
        // The listener is read when the tap happens, so one set after binding still receives it;
        // while it is null the tap is ignored.
        holder.getView<LinearLayout>(R.id.ll_item).setOnClickListener {
            itemClickListener?.onItemClick(entity)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(entity: TrainRecordEntity)
    }
}
