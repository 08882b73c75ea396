/*
 * Signs the user out locally. It drops the stored userInfo, token and tokenName preferences and
 * the saved LoginModel entry, then resets the LoginModel and TokenModel resolved from Koin to
 * their logged-out defaults. Finally it removes the cached course data and the
 * DATA_IS_BO_ZHI_LOGIN flag from the default MMKV store. Unlike LoginUtil.logout2, it leaves the
 * push alias and analytics untouched.
 */
package com.raldezo.dividedroad.utils

import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import org.koin.core.context.GlobalContext
import com.raldezo.dividedroad.mvvm.utils.getDefaultMMKV

/**
 * 只清除用户数据相关的缓存
 */
object CleanCacheUtil {
    /**
     * Lists the version names "3.0.0" to "3.0.3"; clearUserCache does not read it.
     */
    var legacyVersions = listOf<String>("3.0.0","3.0.1","3.0.2","3.0.3")

    fun clearUserCache() {
        LoginUtil.clearPreference("userInfo")
        // Each commit() writes synchronously, so the token is already gone before the in-memory
        // models are reset.
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).preferences.edit().remove("token").commit()
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).preferences.edit().remove("tokenName").commit()
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).remove(LoginModel.tag)
        val loginModel = KotlinKoinUtil.getLoginModel()
        // Fields are changed in place on the resolved instance, so anything holding it sees the
        // cleared state; the counts become -1, and id, grade and birth become null.
        loginModel.id = null
        loginModel.account = ""
        loginModel.statue = 0
        loginModel.loginCount = -1
        loginModel.regCount = -1
        loginModel.phone = ""
        loginModel.captcha = ""
        loginModel.password = ""
        loginModel.name = ""
        loginModel.grade = null
        loginModel.birth = null
        loginModel.sex = 0
        val tokenModel = GlobalContext.get().koin.get<TokenModel>(TokenModel::class, null, null)
        tokenModel.authToken = null
        LoginUtil.clearPreference("userInfo")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_tab")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_all_course_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_single_course_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_sync_course_middle_minor_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_special_course_taste_course")
        getDefaultMMKV().removeValueForKey("data_cache_recommend_sync_course_taste_course")
        getDefaultMMKV().removeValueForKey("DATA_IS_BO_ZHI_LOGIN")
    }
}
