/*
 * Carries a phone, an opeatePassword and a code, all optional, for Gson and Java serialization.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class PasswordRequest(@Expose var phone: String? = null,
                      @Expose var opeatePassword: String? = null,
                      @Expose var code: String? = null
) : Serializable {
    companion object {
        /**
         * A fixed UID keeps serialized copies compatible.
         */
        private const val serialVersionUID = -4267481287933722451L
    }
}
