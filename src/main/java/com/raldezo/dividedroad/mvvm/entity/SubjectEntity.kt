/*
 * Describes one subject, its courses, and the last course and version used, all serializable
 * together.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

//学科
class SubjectEntity(
                        var subjectId: String? = null,
                        var subjectName: String? = null,
                         var id: String = "",
                         var type: Int = 0): Serializable{
    var course: List<Course>? = null
    /**
     * Defaults to an empty string, not null, unlike course.
     */
    var lastCourseId: String = ""
    var lastVersionId: String = ""
    var lastVersionName: String = "" //版本名稱
}
