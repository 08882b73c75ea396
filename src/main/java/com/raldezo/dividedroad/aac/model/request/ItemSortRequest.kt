/*
 * Pairs an item id with a sort value for a request body.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class ItemSortRequest(id: String? = "", sort: String? = "") : Serializable {
    @Expose
    var id: String? = null

    /**
     * id :
     * sort :
     */
    @Expose
    var sort: String? = null

    /**
     * The constructor defaults are empty strings, so ItemSortRequest() ends with id and sort set
     * to "" rather than the null initializers.
     */
    init {
        this.id = id
        this.sort = sort
    }
}
