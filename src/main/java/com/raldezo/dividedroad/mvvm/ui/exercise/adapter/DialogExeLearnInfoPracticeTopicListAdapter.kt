/*
 * Binds one practice-topic group row. It casts the item to ExeLearnPracticeTopicListEntity, shows
 * the group title and fills an inner vertical list with the group's entries through a
 * DialogExeLearnInfoPracticeTopicInfoAdapter. A tap on an inner entry is passed to
 * itemClickListener together with the group it belongs to.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeLearnPracticeTopicInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnPracticeTopicListEntity

class DialogExeLearnInfoPracticeTopicListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_exe_learn_info_practice_topic_list) {
    /**
     * 子条目点击的监听
     */
    interface OnItemClickListener {
        fun onItemClick(
            entity: ExeLearnPracticeTopicListEntity,
            itemInfo: ExeLearnPracticeTopicInfoEntity
        )
    }

    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // The cast throws ClassCastException if the data list holds any other type.
        item as ExeLearnPracticeTopicListEntity
        holder.setText(R.id.tv_subject, item.title)

        val rv = holder.getView<RecyclerView>(R.id.rcv_info)
        // A new inner adapter and layout manager are made on every bind, so a recycled holder
        // drops the previous group's rows.
        val adapter = DialogExeLearnInfoPracticeTopicInfoAdapter()

        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        val list = item.list
        adapter.setList(list)
        adapter.listener = object : DialogExeLearnInfoPracticeTopicInfoAdapter.OnItemClickListener {
            override fun onItemClick(itemInfo: ExeLearnPracticeTopicInfoEntity) {
                // The group captured in this bind is sent along, and the tap is dropped while no
                // listener is set.
                itemClickListener?.onItemClick(item, itemInfo)
            }
        }

    }
}
