/*
 * Serializable holder of three nullable strings: a JSON payload, a details page and an id.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

class NotiResponse : Serializable {
    var json: String? = null
    var detailsPage: String? = null
    var detailsId: String? = null

    companion object {
        /**
         * Fixed version id, so serialized forms stay matched to this class.
         */
        private const val serialVersionUID = -5221114842781625721L
    }
}
