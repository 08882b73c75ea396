/*
 * Carries a course id, an integer user type and an optional course-detail flag as a request body.
 */
package com.raldezo.dividedroad.aac.model.request

import com.google.gson.annotations.Expose
import java.io.Serializable

class CourseIdVipRequest(courseId: String?, userType: Int) : Serializable {
    /**
     * courseId :
     * userType :
     * isCourseDetail :
     */
    @Expose
    var isCourseDetail: String? = null
    @Expose
    var courseId: String? = null
    /**
     * Inferred as a non-null Int from the 0 initializer, and the constructor always overwrites it.
     */
    @Expose
    var userType = 0

    init {
        this.courseId = courseId
        this.userType = userType
    }

}
