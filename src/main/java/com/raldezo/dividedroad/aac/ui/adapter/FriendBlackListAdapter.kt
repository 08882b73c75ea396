/*
 * Shows blacklisted friends: tapping a row opens that friend's home page, and each row's status
 * label is set once, when its view holder is created, to read remove from blacklist.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendHomeActivity

/**
 * 好友 -> 黑名单列表
 */
class FriendBlackListAdapter : BaseFriendAdapter() {

    init {
        setOnItemClickListener { adapter, view, position ->
            val data = adapter.getItem(position) as FriendBean

            FriendHomeActivity.start(view.context, data.friendUserId)
        }

        // Registering tv_status sends taps on that remove label to whatever child click listener
        // the hosting screen attaches to this adapter.
        addChildClickViewIds(R.id.tv_status)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        super.onItemViewHolderCreated(viewHolder, position)

        viewHolder.getView<TextView>(R.id.tv_status).run {
            text = "移除黑名单"
            visibility = View.VISIBLE
        }
    }

    override fun convertExtra(context: Context, holder: BaseViewHolder, item: FriendBean) {
    }
}
