/*
 * Collects login inputs into one serializable request body: an account, a code, an open id, a qq
 * id and an app version number, with any omitted input left null.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class LoginRequest(account: String? = null, code: String? = null, openid: String? = null, qqid: String? = null, appVersionNumber: String? = null) : Serializable {
    /**
     * account :
     * code :
     * openid :
     * qqid :
     * appVersionNumber :
     */
    @Expose
    var access_token: String? = null
    @Expose
    var account: String? = null
    @Expose
    var code: String? = null
    @Expose
    var openid: String? = null
    @Expose
    var qqid: String? = null
    @Expose
    var appVersionNumber: String? = null

    init {
        this.account = account
        this.code = code
        this.openid = openid
        this.qqid = qqid
        this.appVersionNumber = appVersionNumber
    }

    companion object {
        private const val serialVersionUID = -1655324039733856916L
    }
}
