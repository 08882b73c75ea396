/*
 * Combines the four profile fields of UserRequest with account, password, avatar and district, all
 * null by default.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.Date

//数据实体类
class SubUserRequest(
        @Expose var nickname: String? = null, // 用户昵称
        @Expose var sex: Int? = null, // 性别
        @Expose var birthday: Date? = null, // 生日
        @Expose var gradeId: String? = null, // 年级id
        @Expose var account: String? = null, // 账号
        @Expose var password: String? = null, // 密码
        @Expose var headimgUrl: String? = null, // 头像
        @Expose var district: String? = null //地区
) : Serializable {
    companion object {
        /**
         * Shares its UID value with TrainRequest; that does no harm, since a UID only has to match
         * across versions of one class.
         */
        private const val serialVersionUID = 1027448038707812367L
    }
}
