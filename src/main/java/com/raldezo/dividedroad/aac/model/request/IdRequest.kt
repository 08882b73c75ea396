/*
 * Wraps a single id as a serializable request body, and omitting the argument leaves id null.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class IdRequest(id: String? = null) : Serializable {
    /**
     * id :
     */
    @Expose
    var id: String? = null

    init {
        this.id = id
    }

    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
