/*
 * Same id and sort shape as ItemSort, but a data class, so instances compare by value.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose

import java.io.Serializable

data class UpdateUserFavoriteSortRequest2(
        @Expose
        var id: String? = "",
        @Expose
        var sort: String? = ""
) : Serializable
