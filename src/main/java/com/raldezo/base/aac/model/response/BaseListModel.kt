/*
 * A generic serializable page of results, holding the paging counters and the payload in list,
 * which starts as null.
 */
package com.raldezo.base.aac.model.response

import java.io.Serializable

class BaseListModel<T> : Serializable {
    var currentPage:Int = 1
    var hasNextPage:Boolean = false
    var size:Int = 0
    var totalCount:Int = 0
    var totalPages:Int = 1
    var list:T? = null
}
