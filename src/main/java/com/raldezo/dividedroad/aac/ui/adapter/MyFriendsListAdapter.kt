/*
 * Binds one friend row: the remark name, a selected state on the sex icon, the avatar and the
 * paradise level. The menu icon opens a FriendsPopView built from the row's FriendList and this
 * adapter. Both the name and the avatar background start FriendHomeActivity for the friend's user
 * id. Items arrive as Any? and are cast to FriendList, so an item of any other type fails at the
 * cast.
 */
package com.raldezo.dividedroad.aac.ui.adapter

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.raldezo.dividedroad.R
import com.raldezo.dividedroad.aac.model.response.FriendList
import com.raldezo.dividedroad.aac.ui.activity.friend.FriendHomeActivity
import com.raldezo.dividedroad.wiget.FriendsPopView
import com.raldezo.dividedroad.wiget.ZcoolFontTextView

class MyFriendsListAdapter : BaseQuickAdapter<Any?, BaseViewHolder>(R.layout.item_friend_list) {

    override fun convert(holder: BaseViewHolder, item: Any?) {
        val list:FriendList = item as FriendList
        val id = holder.getView<ImageView>(R.id.item_friend_menu)
        // A new builder is made on every bind and registered on the menu icon before any click, so
        // the popup shown later goes through this row's builder.
        val xpop: XPopup.Builder = XPopup.Builder(context)

        xpop.watchView(id)

        id.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var popView = FriendsPopView(context,list, this@MyFriendsListAdapter)
                xpop.asCustom(popView)
                popView.show()
            }
        })
        val nickname = holder.getView<ZcoolFontTextView>(R.id.item_friend_name)
        nickname.text = list.friendRemark
        // Only a sex value of 2 selects the icon; every other value leaves it unselected.
        holder.getView<ImageView>(R.id.item_friend_sex).isSelected = list.sex === 2

        val imageView = holder.getView<ImageView>(R.id.item_friend_avatar)
        // A non-null, non-empty URL is loaded as given. Otherwise a bundled image chosen by sex is
        // shown: the girl image for 2 and the boy image for any other value.
        if(list.headimgUrl != null && list.headimgUrl!!.isNotEmpty()){
            Glide.with(context).load(list.headimgUrl).into(imageView)
        }else {
            val placeholder: Int = if(list.sex === 2) R.mipmap.ic_friend_girl else R.mipmap.ic_friend_boy

            Glide.with(context)
                    .load(placeholder)
                    .into(imageView)
        }

        val label = holder.getView<ZcoolFontTextView>(R.id.iv_label)
        // The level is shown as its plain string form, for example 3 becomes "3".
        label.text = list.paradiseLevel.toString()

        //点击昵称或头像打开好友主页
        holder.getView<ZcoolFontTextView>(R.id.item_friend_name).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FriendHomeActivity.start(context,list.friendUserId)
            }
        })
        holder.getView<ImageView>(R.id.iv_avatar_bg).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                FriendHomeActivity.start(context,list.friendUserId)
            }
        })
    }

}
