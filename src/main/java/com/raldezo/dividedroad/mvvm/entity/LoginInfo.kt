/*
 * Records one login's account, password, login type and date as an immutable, serializable value.
 */
package com.raldezo.dividedroad.mvvm.entity

import com.raldezo.dividedroad.mvvm.ui.login.LoginType
import java.io.Serializable
import java.util.Date

data class LoginInfo(
    val account: String,
    val password: String,
    val loginType: LoginType,
    val loginDate: Date,
): Serializable
