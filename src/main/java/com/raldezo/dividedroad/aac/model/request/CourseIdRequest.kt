/*
 * Wraps a course id for a serializable request body.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class CourseIdRequest(courseId: String? = null) : Serializable {
    /**
     * isCourseDetail :
     * courseId :
     */
    @Expose
    var isCourseDetail: String? = null
    @Expose
    var courseId: String? = null

    init {
        this.courseId = courseId
    }

    companion object {
        private const val serialVersionUID = 1027448038707812367L
    }
}
