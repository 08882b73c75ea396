/*
 * Carries one subject's detail: colour, library sum, target time, a video, and FirstGroup and
 * Percentage lists.
 */
package com.raldezo.dividedroad.aac.bean

import java.io.Serializable

data class StudySubjectDetailBean(
    var color: String?,
    var libsSum: Int,
    var list: List<FirstGroup>?,
    var percentage: List<Percentage>?,
    var subjectName: String?,
    var targetTime: Int,
    var video: Video
):Serializable
