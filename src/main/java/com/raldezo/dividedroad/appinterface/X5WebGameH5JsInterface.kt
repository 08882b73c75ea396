/*
 * Receives calls from the game's JavaScript through callNative, parses the JSON argument into
 * GameParamsModel and compares its func field with GameFuncEnum constant names. Each check is a
 * separate if, but enum names are distinct, so at most one of them matches a given func. A
 * getToken request is logged, and a showToast request displays params as a short toast.
 */
package com.raldezo.dividedroad.appinterface

import android.text.TextUtils
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.google.gson.JsonPrimitive
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.base.utils.ToastUtils
import com.raldezo.dividedroad.aac.viewmodel.GameFuncEnum
import com.raldezo.dividedroad.aac.viewmodel.GameParamsModel

/**
 * @description:X5的原生与H5的交互接口
 * @className: X5WebGameH5JsInterface
 */
class X5WebGameH5JsInterface {
    //callNative(params)原生入口
    @JavascriptInterface
    fun callNative(funParams: String) {
        // Malformed JSON makes the parse below throw JsonSyntaxException, which is not caught
        // inside callNative.
        FZDLogUtil.logDebug("params:$funParams")
        //参数为json格式,先转成实体对象,方便判断
        val gameParams: GameParamsModel = Gson().fromJson(funParams, GameParamsModel::class.java)
        //T:APP获取Token
        FZDLogUtil.logDebug(
            StringBuilder()
                .append("对比的参数:")
                .append(GameFuncEnum.getToken.name)
                .append("--------------")
                .append(gameParams.func)
                .toString()
        )
        // TextUtils.isEmpty skips a null or empty func before the name comparison; for example,
        // func "getToken" matches GameFuncEnum.getToken.name.
        if (!TextUtils.isEmpty(gameParams.func) && gameParams.func == GameFuncEnum.getToken.name) {
            FZDLogUtil.logDebug("调用getToken方法")
        }
        //N:关闭WebView
        if (!TextUtils.isEmpty(gameParams.func) && gameParams.func == GameFuncEnum.quit.name) {
        }
        //N:获取安全区域
        if (!TextUtils.isEmpty(gameParams.func) && gameParams.func == GameFuncEnum.getSafearea.name) {
        }
        //T:路由跳转
        if (!TextUtils.isEmpty(gameParams.func) && gameParams.func == GameFuncEnum.routeSkip.name) {
        }
        //N:动态展示Toast信息
        if (!TextUtils.isEmpty(gameParams.func) && gameParams.func == GameFuncEnum.showToast.name) {
            // A string param is shown as its plain value; other params use the JsonElement text.
            ToastUtils.showShortToast(gameParams.params.let {
                // For example, params "hi" shows hi, params {"a":1} shows {"a":1}, and null params
                // fails the JsonPrimitive check and shows the text "null".
                if (it is JsonPrimitive && it.isString) it.asString else it.toString()
            })
        }
    }
}
