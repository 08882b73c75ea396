/*
 * Binds add-friend search results, where each row has an add button and a status label whose
 * visibility follows the friend's status code. A full bind goes through convertExtra, while a
 * refresh that carries the "status" payload goes through the payload overload of convert. That
 * overload applies the same status mapping without rebinding the rest of the row.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.bean.FriendBean

/**
 * 添加好友搜索列表
 */
class FriendSearchListAdapter : BaseFriendAdapter() {

    init {
        // Registers the add button so its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.tv_positive)
    }

    override fun onItemViewHolderCreated(viewHolder: BaseViewHolder, position: Int) {
        viewHolder.getView<TextView>(R.id.tv_positive).run {
            text = "添加"
            visibility = View.VISIBLE
        }

        viewHolder.getView<TextView>(R.id.tv_status).run {
            visibility = View.VISIBLE
        }
    }

    override fun convert(holder: BaseViewHolder, item: Any, payloads: List<Any>) {
        // Only the first payload is checked, and it is cast to String; with no payload, or with a
        // different first payload, nothing on the row is updated.
        if (payloads.isNotEmpty() && "status" == payloads[0] as String) {
            when ((item as FriendBean).status) {
                0, 1 -> {
                    holder.getView<TextView>(R.id.tv_positive).visibility = View.GONE

                    holder.getView<TextView>(R.id.tv_status).run {
                        text = "等待验证"
                        visibility = View.VISIBLE
                    }
                }
                2 -> {
                    holder.getView<TextView>(R.id.tv_positive).visibility = View.GONE

                    holder.getView<TextView>(R.id.tv_status).run {
                        text = "已通过"
                        visibility = View.VISIBLE
                    }
                }
                3 -> {
                    holder.getView<TextView>(R.id.tv_status).visibility = View.GONE

                    holder.getView<TextView>(R.id.tv_positive).visibility = View.VISIBLE
                }
            }
        }
    }

    override fun convertExtra(context: Context, holder: BaseViewHolder, item: FriendBean) {
        val tvPositive = holder.getView<TextView>(R.id.tv_positive)
        val tvStatus = holder.getView<TextView>(R.id.tv_status)

        // Codes 0 and 1 show pending verification, 2 shows accepted, and 3 hides the label and
        // shows the add button. Any other code leaves both views unchanged, so a recycled holder
        // keeps the state of the row it showed before.
        when (item.status) {
            0, 1 -> {
                tvPositive.visibility = View.GONE

                tvStatus.run {
                    text = "等待验证"
                    visibility = View.VISIBLE
                }
            }
            2 -> {
                tvPositive.visibility = View.GONE

                tvStatus.run {
                    text = "已通过"
                    visibility = View.VISIBLE
                }
            }
            3 -> {
                tvStatus.visibility = View.GONE

                tvPositive.visibility = View.VISIBLE
            }
        }
    }
}
