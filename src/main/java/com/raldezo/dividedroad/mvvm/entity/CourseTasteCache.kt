/*
 * Caches the grade, volume, city and course ids of a trial-course request.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

/*
 * @Description
 * 当前临时访问体验版请求参数缓存
 */

class CourseTasteCache(
    var gradeId: String? = null,
    var volumeId: String? = null,
    var cityId: String? = null,
    var courseId: String? = null,
    var hideVer: Boolean = false
) : Serializable {
    /**
     * As a body property, this is not a constructor parameter.
     */
    var tabPosition: Int = 0
}
