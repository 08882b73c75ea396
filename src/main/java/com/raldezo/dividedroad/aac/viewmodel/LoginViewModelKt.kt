/*
 * Declares a Koin module that supplies a LoginModel restored from JSON saved in SharedPreferences
 * under LoginModel.tag. When nothing is saved, it supplies an empty LoginModel.
 */
@file:JvmName("LoginViewModelKt")

package com.raldezo.dividedroad.aac.viewmodel

import com.google.gson.Gson
import com.raldezo.base.base.BaseApplication
import com.raldezo.base.utils.SharedPreferencesUtils
import org.koin.dsl.module

//登录用户信息
@JvmField
val loginModule = module {
    // single runs this block once, on first resolve, so every holder shares one instance and sees
    // later field changes.
    single {
        val model = LoginModel()
        val spUtils = SharedPreferencesUtils.getInstance(BaseApplication.getInstance())
        // The null default means a missing key skips restoring and returns the fresh model
        // unchanged.
        val json = spUtils.getString(LoginModel.tag, null)
        if (json != null) {
            // Gson parses into a separate LoginModel, and the fields below are copied into the
            // instance made above. Any field not listed keeps its default in model.
            val entity = Gson().fromJson(json, LoginModel::class.java)
            model.id = entity.id
            model.account = entity.account
            model.statue = entity.statue
            model.phone = entity.phone
            model.name = entity.name
            model.grade = entity.grade
            model.birth = entity.birth
            model.sex = entity.sex
            model.whetherIsAgent = entity.whetherIsAgent
            model.whetherIsVip = entity.whetherIsVip
            model.whetherIsSVIP = entity.whetherIsSVIP
            model.newParadise = entity.newParadise
            model.havePassword = entity.havePassword
            model.randomValue = entity.randomValue
            model.wxNickname = entity.wxNickname
            model.qqNickname = entity.qqNickname
            model.status = entity.status
            model.howManyDaysToCancelUser = entity.howManyDaysToCancelUser
            model.openid = entity.openid
            model.qqid = entity.qqid
            model.isOperatorPwd = entity.isOperatorPwd
            model.userLevel = entity.userLevel
            model.extraUserLevel = entity.extraUserLevel
            model.whetherIsLoveEnergy = entity.whetherIsLoveEnergy
            model.isShopVip = entity.isShopVip
        }
        // The lambda's last expression is the instance Koin stores and hands out.
        model
    }
}
