/*
 * Serializable holder for the payment parameters of a WeChat Pay request, filled field by field
 * from JSON by Gson.
 */
package com.raldezo.dividedroad.aac.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class WeChatPayResponse : Serializable {

    /**
     * appid : <APP_ID>
     * noncestr : <NONCE_STR>
     * package : Sign=WXPay
     * partnerid : <PARTNER_ID>
     * prepayid : <PREPAY_ID>
     * sign : <SIGN>
     * timestamp : 1492918549
     */


    var appid: String? = null
    var noncestr: String? = null
    /**
     * package is a Kotlin keyword, so the property is renamed and the annotation keeps the JSON
     * key.
     */
    @SerializedName("package")
    var packageStr: String? = null
    var partnerid: String? = null
    var prepayid: String? = null
    var sign: String? = null
    var timestamp: String? = null

    companion object {
        private const val serialVersionUID = -3196964926285348296L
    }
}
