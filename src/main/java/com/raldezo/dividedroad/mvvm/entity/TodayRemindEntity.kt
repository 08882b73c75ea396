/*
 * Serializable reminder record; every field is nullable except tip, which defaults to the string
 * "0".
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class TodayRemindEntity : Serializable {
    var id: String? = null
    var content: String? = null
    var learnTime: String? = null
    var tip: String = "0"
    var courseInfo: CourseListResponse.CourseBagInfo? = null
    var courseId: String? = null
}
