/*
 * Serializable holder for two nullable ids, courseId and chapterCatsInfoId.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ChangeCourseEntity(
    var courseId: String? = null,
    var chapterCatsInfoId: String? = null
) : Serializable
