/*
 * Names courses and a buy type for an order.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class OrderRequest(
    @Expose
    var courseId: List<String>? = null,
    @Expose
    var buyType: String? = null
) : Serializable {

    companion object {
        /**
         * A pinned serialVersionUID keeps Java-serialized copies readable after field changes.
         */
        private const val serialVersionUID = -3350401419802878545L
    }
}
