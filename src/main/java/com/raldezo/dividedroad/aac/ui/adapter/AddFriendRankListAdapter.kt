/*
 * Renders a ranked list of friends in which each row shows its 1-based rank, a display name and a
 * level. convert binds the data on every bind. onItemViewHolderCreated runs once per new holder
 * and fixes the row width, so rows can sit two to a line.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.mvvm.utils.DisplayUtil

class AddFriendRankListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_add_friend_rank_list) {

    override fun convert(holder: BaseViewHolder, any: Any) {
        // Rank comes from the holder's position, not from the bean. For example, position 0 shows
        // "1", and positions 0 to 2 (ranks 1 to 3) get the selected look.
        val bean = any as FriendBean
        val position = holder.absoluteAdapterPosition
        val rank = holder.getView<TextView>(R.id.tv_rank)
        rank.text = "${position + 1}"
        rank.isSelected = position < 3

        val nickname = bean.nickname
        val remark = bean.friendRemark
        // Nickname wins here and the remark is only the fallback, the reverse of
        // BaseFriendAdapter.
        if (nickname.isNullOrBlank()) {
            holder.setText(R.id.tv_name, remark)
        } else {
            holder.setText(R.id.tv_name, nickname)
        }
        holder.setText(R.id.tv_level, "LV.${bean.level}")
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
        viewHolder.itemView.apply {
            // 宽度设成屏幕减去两侧边距后的一半
            val lp = layoutParams
            val screenWidth = DisplayUtil.getScreenWidth(context)
            val padding = DisplayUtil.dp2px(BaseApplication.getInstance(), 10f)
            // Half of the screen width minus 10dp on each side. For example, 1080px at 3x density
            // gives (1080 - 60) / 2 = 510px.
            val width = (screenWidth - padding * 2) / 2
            lp.width = width
        }
    }
}
