/*
 * Holds one page of results with paging counters; all outer fields are nullable and default to
 * null.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

data class IndexSelect2Response(
    val currentPage: Int? = null,

    val hasNextPage: Boolean? = null,

    val list: List<MyList>? = null,

    val size: Int? = null,

    val totalCount: Int? = null,

    val totalPages: Int? = null,
) : Serializable {
    data class MyList(
        val courseTitle: String? = null,

        val coverUrl: String? = null,

        val id: String? = null,

        val imageUrl: String? = null,

        val rB: Double? = null,

        val whetherAllGrade: Int? = null,

        val chapterCatsId: String,
    ) : Serializable
}
