/*
 * Serializable holder for a WeChat user profile whose fields are marked @Expose for Gson. sex_2
 * turns the text value of sex into a number.
 */
package com.raldezo.dividedroad.aac.model.response

import com.google.gson.annotations.Expose
import java.io.Serializable

class WeChatResponse : Serializable {
    /**
     * city : 北京
     * country : 中国
     * headimgurl : bb
     * nickname : bb
     * province : 北京
     * sex : 男
     */
    @Expose
    var city: String? = null

    @Expose
    var country: String? = null

    @Expose
    var headimgurl: String? = null

    @Expose
    var nickname: String? = null

    @Expose
    var province: String? = null

    @Expose
    var sex: String? = null

    val sex_2: Int
        get() {
            var sex = 0
            // 男 maps to 2 and 女 maps to 1; null or any other text stays 0.
            when (this.sex) {
                "男" -> sex = 2
                "女" -> sex = 1
            }
            return sex
        }

    companion object {
        private const val serialVersionUID = 1833482498449329033L
    }
}
