/*
 * Holds the number of invites and the list of Invite entries; as an IModel it reports type 0 and
 * empty text.
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

data class InviteListModel(
    //邀请人数
    var inviteCount: Int,
    var inviteList: List<Invite>
) : IModel {
    override fun dataType(): Int = 0
    override fun getData(): CharSequence = ""
    override fun onDestroy() {}
}
