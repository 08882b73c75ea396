/*
 * Models one page of a paged list of goods, with the same nullable paging fields as the media page
 * model.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

data class IndexSelect4Response(
    val currentPage: Int? = null,
    val hasNextPage: Boolean? = null,
    val list: List<MyList>? = null,
    val size: Int? = null,
    val totalCount: Int? = null,
    val totalPages: Int? = null
) : Serializable {

    /**
     * goodsType and isReduced are plain Ints whose values are not checked here, and both prices
     * are non-null Doubles.
     */
    data class MyList(
        val coverImgUrl: String,
        val goodsId: String,
        val goodsTitle: String,
        val goodsType: Int,
        val isReduced: Int,
        val price: Double,
        val reducedPrice: Double
    ) : Serializable

}
