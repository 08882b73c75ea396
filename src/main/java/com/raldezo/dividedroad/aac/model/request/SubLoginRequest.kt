/*
 * Account and password for a login request; both default to null, and a fixed serialVersionUID
 * pins the Java serialization form.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

/**
 * 用户登录
 */
class SubLoginRequest(
        @Expose var account: String? = null, // 账号
        @Expose var password: String? = null  // 密码
) : Serializable {
    companion object {
        private const val serialVersionUID = -9060729353077260196L
    }
}
