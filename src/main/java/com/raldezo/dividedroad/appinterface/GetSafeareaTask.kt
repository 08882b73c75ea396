/*
 * Builds the safe-area parameter for the game by converting a fixed 25 dp top inset to pixels and
 * wrapping it as a string in SafeareaModel. Its JSON tree is stored on gameParams, which must be
 * set before run.
 */
package com.raldezo.dividedroad.appinterface

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.raldezo.base.utils.DensityUtil
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.aac.viewmodel.GameParamsModel
import com.raldezo.dividedroad.aac.viewmodel.SafeareaModel

class GetSafeareaTask : Runnable {
    lateinit var gameParams: GameParamsModel
    lateinit var webInterface: X5WebGameH5JsInterface

    override fun run() {
        val gson = Gson()
        //顶部安全区域高度
        val top = DensityUtil.dp2px(25f).toDouble()
        // A pixel value of 75 becomes the string "75.0".
        val safeareaModel = SafeareaModel(safearea = top.toString())
        val gsafeareaModel = gson.toJson(safeareaModel)
        val jsonObject1 = gson.fromJson<JsonElement>(gsafeareaModel, JsonElement::class.java)
        gameParams.params = jsonObject1
        FZDLogUtil.logDebug("传递给游戏的参数:" + Gson().toJson(gameParams))
    }
}
