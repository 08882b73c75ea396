/*
 * Holds a user id and an app authorization code for a request, and both default to null when
 * omitted.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class AlipayRequest(userId: String? = null, appAuthCode: String? = null) : Serializable {
    @Expose
    var userId: String? = null

    @Expose
    var appAuthCode: String? = null

    /**
     * The constructor parameters are plain parameters, not properties, so their values are copied
     * here.
     */
    init {
        this.userId = userId
        this.appAuthCode = appAuthCode
    }

    companion object {
        private const val serialVersionUID = -5214982667482825867L
    }
}
