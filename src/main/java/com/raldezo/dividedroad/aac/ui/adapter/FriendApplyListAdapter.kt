/*
 * Lists incoming friend requests. Each row shows the sender's avatar, name and level, and then
 * either the reject and pass buttons or a fixed status label, chosen by the request status. Taps
 * on the two buttons are reported through the library's child-click listener to whoever registers
 * it. A tap elsewhere on the row opens the sender's FriendHomeActivity.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.base.base.BaseApplication
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendHomeActivity

class FriendApplyListAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_recycler_friend_apply_list) {

    init {
        // These ids must be registered here, or taps on the buttons would not reach a child click
        // listener.
        addChildClickViewIds(R.id.tv_reject, R.id.tv_pass)
        setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val context = view.context
                val item = getItem(position) as FriendBean
                // Uses userId, unlike BaseFriendAdapter, which prefers the friend record id.
                val userId = item.userId
                FriendHomeActivity.start(context, userId)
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
            sex.visibility = View.INVISIBLE
        }

        val nickname = bean.nickname
        // Always shows the nickname, with no remark fallback.
        holder.setText(R.id.tv_name, nickname)
        holder.setText(R.id.tv_level, bean.level.toString())
        val status = holder.getView<TextView>(R.id.tv_status)
        val reject = holder.getView<TextView>(R.id.tv_reject)
        val pass = holder.getView<TextView>(R.id.tv_pass)
        when (bean.status) {
            // Statuses 0 and 1 both count as pending, so the actions are shown and the label is
            // hidden. INVISIBLE keeps the row width stable.
            0, 1 -> {
                status.visibility = View.INVISIBLE
                reject.visibility = View.VISIBLE
                pass.visibility = View.VISIBLE
            }
            // Status 2 and status 3 hide both buttons and show the label with its own text and
            // color, taken from the application context.
            2 -> {
                status.visibility = View.VISIBLE
                reject.visibility = View.INVISIBLE
                pass.visibility = View.INVISIBLE
                status.text = "已通过"
                val color = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_light_yellow_fff9e0)
                status.setTextColor(color)
            }
            3 -> {
                status.visibility = View.VISIBLE
                reject.visibility = View.INVISIBLE
                pass.visibility = View.INVISIBLE
                status.text = "已拒绝"
                val color = ContextCompat.getColor(BaseApplication.getInstance(), R.color.color_yellow_F5795C)
                status.setTextColor(color)
            }
        }
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, viewType: Int) {
        super.onItemViewHolderCreated(viewHolder, viewType)
    }
}
