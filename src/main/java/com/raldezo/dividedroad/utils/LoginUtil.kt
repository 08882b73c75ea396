/*
 * Groups login helpers around the stored user. userInfo reads the UserResponse saved under
 * "userInfo" in PreferenceUtil, and clearPreference removes one key. logout2 repeats the token,
 * LoginModel and TokenModel resets of CleanCacheUtil.clearUserCache. It then also removes the
 * JPush alias and, when analytics are enabled, logs out of Sensors Analytics and resets it. The
 * MMKV course caches are left in place.
 */
package com.raldezo.dividedroad.utils

import android.content.Context
import android.text.TextUtils
import cn.jpush.android.api.JPushInterface
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.SharedPreferencesUtils
import com.raldezo.dividedroad.aac.model.response.UserResponse
import com.raldezo.dividedroad.aac.viewmodel.LoginModel
import com.raldezo.dividedroad.utils.sensorsdata.SensorsDataUtil
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.koin.core.context.GlobalContext

/**
 *
 * 登录工具类
 */
object LoginUtil {
    /** 获取全局唯一的LoginModel */
    fun getLoginModel() = GlobalContext.get().koin.get<LoginModel>(LoginModel::class, null, null)

    /**
     * 获取个人用户信息
     *
     * @return UserResponse 个人用户信息
     */
    val userInfo: UserResponse?
        get() = PreferenceUtil.getObject("userInfo") as UserResponse?

    /**
     * 清除指定的配置项
     *
     * @param key 配置项的key
     */
    fun clearPreference(key: String?) {
        // A null or empty key returns without touching storage.
        if (TextUtils.isEmpty(key)) {
            return
        }
        PreferenceUtil.remove(key)
    }

    /**
     * 退出登录
     */
    fun logout2(context: Context?) {
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).preferences.edit().remove("token").commit()
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).preferences.edit().remove("tokenName").commit()
        //Logout
        SharedPreferencesUtils.getInstance(BaseApplication.getInstance()).remove(LoginModel.tag)
        // Resets the account fields in place on the shared LoginModel: the counts become -1, and
        // id, grade and birth become null.
        val loginModel = KotlinKoinUtil.getLoginModel()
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
        // 取消极光推送别名
        JPushInterface.deleteAlias(context, 0)
        LoginUtil.clearPreference("userInfo")

        //*********************************神策埋点 start*********************************
        if (SensorsDataUtil.isEnabled()){
            SensorsDataAPI.sharedInstance().logout()
            SensorsDataUtil.reset()
        }
        //*********************************神策埋点 end*********************************

    }

}
