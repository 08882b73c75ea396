/*
 * Builds the token parameters for the game by reading the auth token from the Koin container and
 * pairing it with the app host in a GameTokenModel. The model is stored on gameParams as a JSON
 * tree. gameParams must be assigned before run is called, or reading it throws.
 */
package com.raldezo.dividedroad.appinterface

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.raldezo.base.aac.model.TokenModel
import com.raldezo.base.api.AppConfig
import com.raldezo.base.utils.FZDLogUtil
import com.raldezo.dividedroad.aac.viewmodel.GameParamsModel
import com.raldezo.dividedroad.aac.viewmodel.GameTokenModel
import org.koin.java.KoinJavaComponent

class GetAppTokenTask : Runnable{
    lateinit var gameParams:GameParamsModel
    lateinit var webInterface:X5WebGameH5JsInterface

    override fun run() {
        val token: TokenModel = KoinJavaComponent.get(TokenModel::class.java)
        val token1=token.authToken.toString()
        //param的参数格式,game_token刚好是json,在格式化成了json String
        //参数 domain:是API地址，就是host
        val gson = Gson()
        val gameTokenModel = GameTokenModel(game_token = token1,domain = AppConfig.appHost)
        val json = gson.toJson(gameTokenModel)
        // Serialising to a string and parsing it back turns the model into the JsonElement tree
        // that params holds.
        val jsonObject1 = gson.fromJson<JsonElement>(json, JsonElement::class.java)
        gameParams.params=jsonObject1
        FZDLogUtil.logDebug("参数:" + Gson().toJson(gameParams))
    }
}
