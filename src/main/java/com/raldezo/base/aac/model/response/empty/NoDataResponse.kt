/*
 * Open empty placeholder using the no-data layout, so other classes can extend it; a null content
 * falls back.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

open class NoDataResponse : EmptyResponse {
    constructor() : super()

    override fun dataType(): Int = R.layout.empty_no_data
    constructor(content: String?) : super(content)
}
