/*
 * Holds the friend screen's data: the friend list, the user's QR card and a pending-request count.
 * The red dot, the badge text and a two-colour summary line are derived from these on every read.
 */
package com.raldezo.dividedroad.aac.viewmodel

import android.text.Html
import android.text.Spanned

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.raldezo.base.base.IModel
import com.raldezo.dividedroad.aac.model.response.FriendList
import com.raldezo.dividedroad.aac.model.response.FriendsQrcodeResponse

/**
 * @desc 好友
 */
class FriendsModel : BaseObservable(), IModel {

    /**
     * 好友未处理消息
     */
    var applyCount: Int = 0

    /**
     * 好友未处理消息是否大于0
     */
    var showRedPoint: Boolean = false
        get() {
            // The getter ignores the backing field, so values assigned to showRedPoint are never
            // read back; reads always follow applyCount.
            return applyCount > 0
        }

    fun getApplyCountStr(): String {
        // A count of 100 or more shows "99+", 0 shows "0", and negative values pass through as
        // numbers.
        return if (applyCount <= 99) {
            applyCount.toString()
        } else {
            "99+"
        }
    }

    val friendsAndBlackList: Spanned
        get() {
            // A null friendList makes the count appear as "null" in the summary text.
            return Html.fromHtml(
                "<font color='#EAE4DA'>"
                        + StringBuilder("共").append(friendList?.size).append("个好友")
                    .toString() + ",</font>" + "<font color='#0CCFC9'>查看黑名单</font>"
            )

        }

    /**
     * 好友列表
     */
    @Bindable
    var friendList: List<FriendList>? = null

    /**
     * 我的二维码信息
     */
    @Bindable
    var qrCodeInfo: FriendsQrcodeResponse? = null

    override fun getData(): CharSequence {
        return ""
    }

    override fun dataType(): Int {
        return 0
    }

    override fun onDestroy() {
    }
}
