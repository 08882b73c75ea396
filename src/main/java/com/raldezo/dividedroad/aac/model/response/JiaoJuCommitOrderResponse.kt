/*
 * Serializable payment parameters read from the order reply, one string field each.
 */
package com.raldezo.dividedroad.aac.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 下单结果：微信支付的预支付参数，原样交给 PayReq
 */
open class JiaoJuCommitOrderResponse : Serializable {
    var appid: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var noncestr: String? = null
    var timestamp: String? = null
    /**
     * package is a Kotlin keyword, so the JSON key package is mapped onto packageX.
     */
    @SerializedName("package")
    var packageX: String? = null
    var sign: String? = null
}
