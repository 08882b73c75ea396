/*
 * Empty-list placeholder shown with the course empty layout; when content is null, the base
 * fallback text is used.
 */
package com.raldezo.base.aac.model.response.empty

import com.raldezo.base.R

class CourseEmptyResponse : EmptyResponse {
    constructor() : super()

    override fun dataType(): Int = R.layout.course_empty_response
    constructor(content: String?) : super(content)
}
