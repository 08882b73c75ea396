/*
 * Extends CourseCarResponse with a nullable id that starts as null.
 */
package com.raldezo.dividedroad.aac.model.response

class CourseRecommendResponse : CourseCarResponse() {
    var id: String? = null

    companion object {
        private const val serialVersionUID = -4041353254240647274L
    }
}
