/*
 * Immutable data class, so equals, hashCode, copy and componentN come from its seven nullable
 * values.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

data class DiyCourseDetail (
    val chapterCatsDetail: String?,
    val chapterCatsInfoList: List<CourseBagBookResponse>?,
    val chapterCatsSize: Int?,
    val courseId: String?,
    val rb: String?,
    val timeOut: String?,
    val title: String?
):Serializable
