/*
 * Binds each UserResponse to one item_son_account row. The avatar URL is loaded as a circle into
 * iv_avatar, with icon_default_avatar passed as the fallback image. The nickname, account and
 * createTime go into their text views.
 */
package com.raldezo.dividedroad.mvvm.ui.addsub.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.mvvm.utils.ImageUtil

class SonAccountAdapter :
    BaseQuickAdapter<UserResponse, BaseViewHolder>(R.layout.item_son_account) {
    override fun convert(holder: BaseViewHolder, item: UserResponse) {
        ImageUtil.loadCircle(
            context, item.headimgUrl, holder.getView(R.id.iv_avatar),
            R.drawable.icon_default_avatar
        )
        holder.setText(R.id.tv_name, item.nickname)
        holder.setText(R.id.tv_account, item.account)
        holder.setText(R.id.tv_time, item.createTime)
    }
}
