/*
 * Empty placeholder for mall search results; it changes only the layout and keeps the base content
 * fallback.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

class MallSearchEmptyResponse : EmptyResponse {
    constructor() : super()

    override fun dataType(): Int = R.layout.empty_mall_search_layout
    constructor(content: String?) : super(content)
}
