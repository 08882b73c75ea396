/*
 * Holds an auth token and a name and builds two header values from them: a "Bearer-" string and an
 * MD5 hex digest of the token and a timestamp in seconds, wrapped in a fixed key. The IModel
 * methods only return empty defaults.
 */
package com.raldezo.base.aac.model

import com.raldezo.base.base.IModel

import java.security.MessageDigest

abstract class TokenModel : IModel {
    /**
     * Reads as "nil" while unset, so neither header value ever contains "null".
     */
    var authToken: String? = null
        get() = if (field == null) "nil" else field

    var name: String? = null

    constructor()

    constructor(authToken: String?) {
        this.authToken = authToken
    }


    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }

    fun getProtocol(timestamp: Long): String {
        // The timestamp is in milliseconds; integer division keeps whole seconds, so 1999 gives 1.
        val text = getToken() + "[" + authToken + timestamp / 1000 + "]" + getToken()
        val hexString: StringBuffer
        val md: MessageDigest
        var hex: String? = null
        try {
            hexString = StringBuffer()
            md = MessageDigest.getInstance("MD5")
            md.update(text.toByteArray())
            // 将得到的字节数据变成字节串
            val mdbytes = md.digest()

            for (i in mdbytes.indices) {
                // Bytes are signed: adding 256 maps -1 to 255, and padding turns 10 into "0a",
                // giving 32 hex characters.
                var temp = mdbytes[i].toInt()
                if (temp < 0) {
                    temp += 256
                }
                if (temp < 16) {
                    hexString.append("0")
                }
                hexString.append(Integer.toHexString(temp))
            }

            hex = hexString.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return hex!!
    }

    //验证令牌
    val xAuthorizationToken: String
        get() = StringBuilder("Bearer-").append(authToken).toString()

    private fun getToken(): String {
        return "YOUR_TOKEN_SECRET"
    }

    companion object {
        const val tag = "token"
        const val tagName = "tokenName"
    }
}
