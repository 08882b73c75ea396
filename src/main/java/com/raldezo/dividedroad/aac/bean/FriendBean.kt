/*
 * Mutable serializable record of a friend's profile, paradise level progress and friend relation,
 * filled by Gson from JSON.
 */
package com.raldezo.dividedroad.aac.bean

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FriendBean : Serializable {
    var id: String? = null
    var account: String? = null
    var headimgUrl: String? = null
    /**
     * Gson accepts either "level" or "paradiseLevel" as the key; the default of 1 stays when
     * neither is present.
     */
    @SerializedName(value = "level",alternate = ["paradiseLevel"])
    var level: Int = 1
    var nextParadiseExpValue: Int = 0
    var nextParadiseLevel: Int = 0
    var nickname: String? = null
    var paradiseExpValue: Int = 0
    var paradiseUrl: String? = null
    var propTitle: String? = null
    var status: Int = 0
    var qrCode:String?=null
    var thisDressImgUrl:String?=null
    var userId: String? = null
    var intraegl: String? = null
    var blacklist: String? = null
    /**
     * Type is inferred as Int from the 0 default, like progress and friendStatus.
     */
    var sex = 0
    var progress = 0
    var delFlag: String? = null
    var friendStatus = 0
    var friendRelationId: String? = null
    var friendUserId: String? = null
    var friendRemark: String? = null
    var shopWindow: List<String>? = null
}
