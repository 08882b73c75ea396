/*
 * Pairs a pending count with a nullable list of FriendList entries; the IModel overrides do
 * nothing, returning 0 and an empty string.
 */
package com.raldezo.dividedroad.aac.model.response

import androidx.databinding.BaseObservable

import com.raldezo.base.base.IModel

/*** * 好友列表*/class FriendListResponse : BaseObservable(), IModel {
    var friendApplyCount = 0
    var friendList: List<FriendList>? = null

    override fun onDestroy() {
    }

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }
}
