/*
 * Wraps one ids value, typed as a single String rather than a list, in a serializable request
 * body.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class IdsRequest(ids: String? = null) : Serializable {
    @Expose
    var ids: String? = null

    init {
        this.ids = ids
    }

    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
