/*
 * Bundles a list of ids with a phone number and a password into one request body, and all three
 * must be passed but may be null.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class GiveCardRequest(id: List<String>?, phone: String?, pwd: String?) : Serializable {
    @Expose
    var id: List<String>?
    /**
     * id :
     * phone :
     * pwd :
     */
    @Expose
    var phone: String?
    @Expose
    var pwd: String?

    init {
        this.id = id
        this.phone = phone
        this.pwd = pwd
    }
}
