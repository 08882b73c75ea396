/*
 * Serializable pair naming a details page and its id; both stay null unless set.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class NotiResponse : Serializable {
    var detailsPage: String? = null
    var detailsId: String? = null

    companion object {
        private const val serialVersionUID = -5221114842781625721L
    }
}
