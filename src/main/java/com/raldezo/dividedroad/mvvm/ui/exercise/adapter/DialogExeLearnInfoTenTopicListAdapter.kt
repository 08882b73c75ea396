/*
 * Binds one ten-topic group row: it shows the group title and gives the inner vertical list a
 * DialogExeLearnInfoTenTopicInfoAdapter over the group's entries. Taps on inner entries come back
 * through that adapter's listener and go on to itemClickListener paired with the enclosing group,
 * so callers get both levels from a single callback.
 */
package com.raldezo.dividedroad.mvvm.ui.exercise.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTenTopicInfoEntity
import com.raldezo.dividedroad.mvvm.entity.ExeLearnTenTopicListEntity

class DialogExeLearnInfoTenTopicListAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_dialog_exe_learn_info_ten_topic_list) {
    /**
     * 子条目点击的监听
     */
    interface OnItemClickListener {
        fun onItemClick(entity: ExeLearnTenTopicListEntity, itemInfo: ExeLearnTenTopicInfoEntity)
    }

    var itemClickListener: OnItemClickListener? = null

    override fun convert(holder: BaseViewHolder, item: Any) {
        // Any item that is not an ExeLearnTenTopicListEntity throws here.
        item as ExeLearnTenTopicListEntity
        holder.setText(R.id.tv_subject, item.title)

        val rv = holder.getView<RecyclerView>(R.id.rcv_info)
        // Each bind builds its own inner adapter, so recycled holders never show another group's
        // entries.
        val adapter = DialogExeLearnInfoTenTopicInfoAdapter()

        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = adapter

        val list = item.list
        adapter.setList(list)
        adapter.itemClickListener = object : DialogExeLearnInfoTenTopicInfoAdapter.OnItemClickListener {
            override fun onItemClick(itemInfo: ExeLearnTenTopicInfoEntity) {
                // Does nothing while itemClickListener is null.
                itemClickListener?.onItemClick(item, itemInfo)
            }

        }
    }
}
