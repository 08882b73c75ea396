/*
 * Models one page of a paged list of media entries, with every paging field nullable and
 * defaulting to null.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

data class IndexSelect3Response(
    val currentPage: Int? = null,
    val hasNextPage: Boolean? = null,
    val list: List<MyList>? = null,
    val size: Int? = null,
    val totalCount: Int? = null,
    val totalPages: Int? = null
) : Serializable {

    /**
     * Entry fields are non-null, and width and height are strings rather than numbers.
     */
    data class MyList(
        val cover: String,
        val height: String,
        val time: Int,
        val title: String,
        val totalTime: String,
        val url: String,
        val width: String
    ) : Serializable

}
