/*
 * Wraps one receiving identifier as a serializable request body, and calling the constructor with
 * no argument leaves receivingId null.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class AssignIdRequest(receivingId: String? = null) : Serializable {
    /**
     * receivingId :
     */
    @Expose
    var receivingId: String? = null

    init {
        this.receivingId = receivingId
    }

    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
