/*
 * Empty placeholder for search results with its own layout; a null content uses the default text.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

class SearchEmptyResponse : EmptyResponse {
    constructor() : super()


    override fun dataType(): Int = R.layout.layout_search_empty_layout
    constructor(content: String?) : super(content)
}
