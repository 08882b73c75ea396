/*
 * Base for friend-list rows. It binds the shared fields, which are the sex-based avatar and icon,
 * the display name and the level, and then hands the same holder to convertExtra so subclasses can
 * fill their own views. Tapping a row opens FriendHomeActivity for that friend.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendHomeActivity

abstract class BaseFriendAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_friend_list) {

    init {
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val lastView = view
                val item = getItem(position) as FriendBean
                val friendId = item.id
                val userId = item.userId
                // Prefers the friend record id and falls back to userId when the id is null or
                // blank.
                var id: String? = if (friendId.isNullOrBlank()) userId else friendId
                FriendHomeActivity.start(lastView.context, id)
            }
        })
    }

    override fun convert(holder: BaseViewHolder, any: Any) {
        val bean = any as FriendBean
        val itemView = holder.itemView
        val context = itemView.context

        val avatar = holder.getView<ImageView>(R.id.iv_head)
        val sex = holder.getView<ImageView>(R.id.nsiv_sex)
        // 默认性别为男
        if (bean.sex == 1) {
            avatar.setImageResource(R.drawable.icon_avatar_boy_default)
            sex.visibility = View.VISIBLE
            sex.isSelected = false
        } else if (bean.sex == 2) {
            avatar.setImageResource(R.drawable.icon_avatar_girl_default)
            sex.visibility = View.VISIBLE
            sex.isSelected = true
        } else {
            avatar.setImageResource(R.drawable.icon_avatar_boy_default)
            // Unknown sex values keep the boy avatar but hide the icon. INVISIBLE keeps its space,
            // so the row layout does not shift.
            sex.visibility = View.INVISIBLE
        }

        val remark = bean.friendRemark
        val nickname = bean.nickname
        // The remark wins over the nickname, so a name the user set is shown first.
        if (remark.isNullOrBlank()) {
            holder.setText(R.id.tv_name, nickname)
        } else {
            holder.setText(R.id.tv_name, remark)
        }
        holder.setText(R.id.tv_level, bean.level.toString())
        // Called last, after every shared view is set, so a subclass can override any of them.
        convertExtra(context, holder, bean)
    }

    /**
     * Called once per bind with the already cast bean. It must set every extra view on each call,
     * because holders are recycled.
     */
    abstract fun convertExtra(context: Context, holder: BaseViewHolder, bean: FriendBean)
}
