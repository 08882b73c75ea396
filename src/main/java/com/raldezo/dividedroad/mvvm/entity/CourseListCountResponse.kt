/*
 * Holds nullable course counts for the course list page; each defaults to zero, and
 * experienceCount is read-only.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/*
 * @Description
 * 课程列表页数量响应对象
 */

class CourseListCountResponse : Serializable {
    var allocated: Int? = 0
    var count51: Int? = 0
    var countNot51: Int? = 0
    val experienceCount: Int? = 0
    var allCount: Int? = 0
}
