/*
 * Wraps a list of id and sort pairs; itemSort starts empty rather than null, and both pair fields
 * default to empty strings.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

class UpdateUserFavoriteSortRequest : Serializable {
    @Expose
    var itemSort: ArrayList<ItemSort> = arrayListOf()

    class ItemSort(
            @Expose
            var id: String? = "",
            @Expose
            var sort: String? = ""
    ) : Serializable
}
