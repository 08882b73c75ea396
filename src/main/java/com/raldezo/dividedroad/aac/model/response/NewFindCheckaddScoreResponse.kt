/*
 * Carries one page of results with its paging counters and item list. Its IModel methods return
 * fixed placeholders, 0 and "".
 */
package com.raldezo.dividedroad.aac.model.response

import com.raldezo.base.base.IModel

data class NewFindCheckaddScoreResponse(
    var currentPage: Int,
    var hasNextPage: Boolean,
    var list: List<ListItem>,
    var size: Int,
    var totalCount: Int,
    var totalPages: Int
) : IModel {
    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {

    }
}
