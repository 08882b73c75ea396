/*
 * Empty placeholder for mall lists with its own layout; a null content uses the default text.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

class MallEmptyResponse  : EmptyResponse {
    constructor() : super()

    override fun dataType(): Int = R.layout.empty_mall_layout
    constructor(content: String?) : super(content)
}
