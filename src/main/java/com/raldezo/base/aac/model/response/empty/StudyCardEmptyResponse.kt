/*
 * Empty placeholder for study card lists; it changes only the layout and keeps the base content
 * fallback.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

class StudyCardEmptyResponse : EmptyResponse {
    constructor() : super()

    override fun dataType(): Int = R.layout.study_card_empty_response
    constructor(content: String?) : super(content)
}
