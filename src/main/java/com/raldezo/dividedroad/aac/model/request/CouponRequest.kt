/*
 * Pairs a list of course ids with a single id in a serializable request body, and the list
 * reference is stored as passed, not copied.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class CouponRequest(courseIds: List<String>? = null, id: String? = null) : Serializable {
    /**
     * courseIds :
     * id :
     */
    @Expose
    var courseIds: List<String>? = null
    @Expose
    var id: String? = null

    init {
        this.courseIds = courseIds
        this.id = id
    }

    companion object {
        private const val serialVersionUID = -3210580809708591905L
    }
}
