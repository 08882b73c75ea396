/*
 * Reads the current account id and the sub flag from the LoginModel in Koin's global context; the
 * id is null after a logout resets it.
 */
package com.raldezo.dividedroad.utils

import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import org.koin.core.context.GlobalContext

/**
 * 获取当前账号的Id
 */
object SubAccountUtil {
    fun getAccountId(): String? {
        return (GlobalContext.get().koin.get<LoginModel>(LoginModel::class, null, null)).id
    }

    /**
     * 当前登录的是否子账号
     */
    fun isSubAccount(): Boolean = GlobalContext.get().koin.get<LoginModel>(LoginModel::class, null, null).sub
}
