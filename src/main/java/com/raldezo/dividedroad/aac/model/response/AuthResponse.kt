/*
 * Holds a user's account, profile, login token and status fields as a Serializable object, with no
 * logic of its own.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class AuthResponse : Serializable {
    /**
     * id and account start as "" rather than null, though their types still allow null.
     */
    var id: String? = ""
    var account: String? = ""
    var nickname: String? = null
    var headimgUrl: String? = null
    var sex: Int? = null
    var openid: String? = null
    var qqid: String? = null
    var token: String? = null
    /**
     * userLevel and extraUserLevel are non-null Ints starting at 0.
     */
    var userLevel = 0
    var integral: Double? = null
    var status: Int? = null
    var whetherIsAgent: Int? = null
    var loginTime: String? = null
    var studentStatus: String? = null
    var whetherMain: Int? = null
    var whetherPerfect: Int? = null
    var extraUserLevel = 0
    var auroraAlias: String? = null
    var gradeId: String? = null
    var isOperatorPwd = false
    var newParadise = false
    /**
     * Non-null Int that starts at -1 until a value is assigned.
     */
    var havePassword = -1

    /**
     * 用户流水号
     */
    var randomValue = ""

    /**
     * 判断最新专版数据[HomeFragment]
     */
    var paradiseNewVersion: Int? = -2

    /**
     * 累计在线天数，传值更换首页[HomeFragment]
     */
    var totalLearnDays: Int? = -2

    /**
     * 用户上级id
     */
    var parentId: String? = ""

    /**
     * 用户绑定电话号信息
     */
    var phone: String? = ""

    /**
     * 注册时间
     */
    var createTime: String? = ""

    companion object {
        /**
         * Fixed Java serialization id; changing it makes instances serialized under the old id
         * fail to deserialize.
         */
        private const val serialVersionUID = 3722704517220588726L
    }
}
