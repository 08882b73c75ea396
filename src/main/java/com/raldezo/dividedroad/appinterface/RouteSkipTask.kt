/*
 * Parses the string held in gameParams.params into ModelElementData. Every exception raised inside
 * run is caught and only printed, including one from an unassigned gameParams.
 */
package com.raldezo.dividedroad.appinterface

import com.google.gson.Gson
import com.raldezo.dividedroad.aac.viewmodel.GameParamsModel
import com.raldezo.dividedroad.mvvm.entity.ModelElementData

/**
 * @description:路由跳转
 * @className: RouteSkipTask
 */
class RouteSkipTask : Runnable {

    lateinit var gameParams: GameParamsModel
    lateinit var webInterface: X5WebGameH5JsInterface

    override fun run() {
        try {
            val jsonObject = gameParams.params
            val paramsStr = gameParams.params
            // A null params fails at the !! operator, and an element with no string form makes
            // asString throw.
            var providerObject = Gson().fromJson(paramsStr!!.asString, ModelElementData::class.java)
            //此处总会抛出空指针异常,由下方捕获
            throw NullPointerException("null cannot be cast to non-null type android.content.Context")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
}
