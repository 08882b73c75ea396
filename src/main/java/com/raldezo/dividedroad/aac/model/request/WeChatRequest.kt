/*
 * Gathers WeChat login data: account, openid, unionid, the returned code, profile fields and a
 * nested WeChatResponse, all null by default. Gson writes wxExtraInfo as a nested object, and Java
 * serialization needs WeChatResponse to be Serializable too.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import com.raldezo.dividedroad.aac.model.response.WeChatResponse

import java.io.Serializable

//数据实体类
class WeChatRequest(
        @Expose var account: String? = null, //账号
        @Expose var openid: String? = null, //openId
        @Expose var unionid: String? = null, //unionid
        @Expose var wxExtraInfo: WeChatResponse? = null,
        @Expose var code: String? = null, //微信返回的code
        @Expose var nickname: String? = null, //昵称
        @Expose var headImgUrl: String? = null, //微信头像
        @Expose var sex: String? = null, //微信用户性别
        @Expose var province: String? = null,
        @Expose var city: String? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = -5961695049516983691L
    }
}
