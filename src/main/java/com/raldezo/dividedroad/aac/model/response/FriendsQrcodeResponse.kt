/*
 * Holds one user's QR code profile and builds display labels from its fields; the IModel methods
 * do nothing.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

/*** * 好友二维码*/class FriendsQrcodeResponse : BaseObservable(), IModel {
    var account: String? = null
    var headimgUrl: String? = null
    var nickname: String? = null
    var qrCode: String? = null
    var sex = 0
    /**
     * Reads back as an empty string, never null, even after null is stored.
     */
    var userId: String? = null
        get() = field ?: ""

    /**
     * A null nickname or account appends the text "null", so a null nickname gives "我的：null "
     * followed by the account.
     */
    fun getMineInfo(): String {
        return StringBuilder("我的：").append(nickname).append(' ').append(account).toString()
    }

    fun getUserIdStr(): String {
        return StringBuilder("账号：").append(account).toString()
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }
}
