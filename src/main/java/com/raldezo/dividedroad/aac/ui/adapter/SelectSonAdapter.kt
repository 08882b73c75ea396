/*
 * Binds sub-account rows with a round avatar that has a default image, a nickname and an account.
 * The item's isSelect flag sets the selected state of the avatar and the name together, so both
 * views switch as one. Rows take no click handling here.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.mvvm.entity.SonAccount
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class SelectSonAdapter : BaseQuickAdapter<SonAccount, BaseViewHolder>(R.layout.item_recycler_select_son, null) {

    override fun convert(helper: BaseViewHolder, item: SonAccount) {
        val ivHead = helper.getView(R.id.top_head) as AppCompatImageView
        val tvName = helper.getView(R.id.tv_name) as AppCompatTextView

        ImageUtil.loadCircle(context, item.headimgUrl, ivHead, R.drawable.icon_default_avatar)
        // Both branches set the state explicitly, so a recycled holder never keeps the highlight
        // of the account it showed before.
        if (item.isSelect) {
            ivHead.isSelected = true
            tvName.isSelected = true
        } else {
            ivHead.isSelected = false
            tvName.isSelected = false
        }
        tvName.text = item.nickname
        helper.setText(R.id.tv_account, item.account)

    }
}
