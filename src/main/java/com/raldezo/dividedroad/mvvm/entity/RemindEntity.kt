/*
 * Serializable reminder with ids, content, start, end and learn times kept as strings, a tip, an
 * edit flag and an embedded course record.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class RemindEntity : Serializable {
    var userId: String? = null
    var courseId: String? = null
    var content: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var learnTime: String? = null
    var tip: String? = null
    var id: String? = null
    var edit: Boolean = false
    var courseInfo: CourseListResponse.CourseBagInfo? = null
}
