/*
 * Holds one friend entry as mutable fields; friendRemark defaults to empty and paradiseLevel to 1
 * when not set.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

/*** * 好友列表*/class FriendList : Serializable {
    var code: String? = null
    var delFlag = 0
    var friendRelationId: String? = null
    var friendUserId: String? = null
    var headimgUrl: String? = null
    var sex = 0
    /*** * 备注*/
    var friendRemark: String = ""
    /*** * 等级*/
    var paradiseLevel: Int = 1
}
