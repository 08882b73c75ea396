/*
 * Holds one page of results and its paging counters; every field is nullable and defaults to null,
 * so no argument is required.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

data class IndexSelect1Response(
    val currentPage: Int? = null,

    val hasNextPage: Boolean? = null,

    val list: List<MyList>? = null,

    val size: Int? = null,

    val totalCount: Int? = null,

    val totalPages: Int? = null,
) : Serializable {
    /**
     * Must be Serializable too, or serializing the outer object fails on its list items.
     */
    data class MyList(
        val catName: String? = null,

        val chapterCatsId: String? = null,

        val courseTitle: String? = null,

        val coverUrl: String? = null,

        val id: String? = null,

        val imageUrl: String? = null,

        val otherInfo: String? = null,

        val rB: Double? = null,

        val whetherAllGrade: Int? = null,
    ) : Serializable
}
