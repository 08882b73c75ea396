/*
 * Sends the four editable profile fields, each null by default; SubUserRequest repeats them and
 * adds account, password, avatar and district.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable
import java.util.Date

/**
 * 更改用户个人选项
 */
class UserRequest(
        @Expose var nickname: String? = null, // 用户昵称
        @Expose var sex: Int? = null, // 性别
        @Expose var birthday: Date? = null, // 生日
        @Expose var gradeId: String? = null // 年级id
) : Serializable {
    companion object {
        private const val serialVersionUID = -2412792749290992530L
    }
}
