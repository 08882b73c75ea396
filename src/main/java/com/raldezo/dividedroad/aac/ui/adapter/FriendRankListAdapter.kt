/*
 * Binds the friend leaderboard: the rank number shown on each row comes from its adapter position
 * rather than from the bean, the top three ranks are marked selected, and tapping a row opens that
 * friend's home page.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendHomeActivity

/**
 * 好友 -> 排行榜
 */
class FriendRankListAdapter : BaseQuickAdapter<FriendBean, BaseViewHolder>(R.layout.item_recycler_friend_rank_list) {

    init {
        setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as FriendBean

            FriendHomeActivity.start(view.context, data.friendUserId)
        }
    }

    override fun convert(holder: BaseViewHolder, item: FriendBean) {
        // Because the rank is taken from the position, the data must already be in ranking order;
        // position 0 shows rank 1.
        val position = holder.absoluteAdapterPosition
        holder.getView<TextView>(R.id.tv_rank).run {
            text = (position + 1).toString()
            // Positions 0 to 2 (ranks 1 to 3) are selected, and every later row is explicitly
            // deselected so a recycled holder does not keep the top-three state.
            if (position < 3) {
                isSelected = true
            } else {
                isSelected = false
            }
        }

        val nickname = item.nickname
        val friendRemark = item.friendRemark
        // A null or blank nickname falls back to the friend remark.
        if (nickname.isNullOrBlank()) {
            holder.setText(R.id.tv_nickname, friendRemark)
        } else {
            holder.setText(R.id.tv_nickname, nickname)
        }

        holder.setText(R.id.tv_level, StringBuilder("LV.").append(item.level).toString())
    }
}
