/*
 * Looks up LoginModel in Koin's global context; CleanCacheUtil and LoginUtil.logout2 reset the
 * instance it returns.
 */
package com.raldezo.dividedroad.utils

import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import org.koin.core.context.GlobalContext

object KotlinKoinUtil {
    /** 获取全局唯一的LoginModel */
    fun getLoginModel() = GlobalContext.get().koin.get<LoginModel>(LoginModel::class, null, null)
}
