/*
 * Holds a classroom user's study, video and check-in statistics plus a share URL, all as nullable
 * strings that default to null; being Serializable, it can be written with Java serialization.
 */
package com.raldezo.dividedroad.aac.ui.activity.school.entity

import java.io.Serializable

/**
 * As a data class, equals, hashCode and copy cover all fourteen properties.
 */
data class ClassroomUserInfo(
    var howLongToJoin: String? = null,
    var maxPunchingCard: String? = null,
    var maxStudySubjects: String? = null,
    var maxStudySubjectsDuration: String? = null,
    var minStudySubjects: String? = null,
    var punchingCardShare: String? = null,
    var punchingCardTotalDays: String? = null,
    var studyDurationVideosToday: String? = null,
    var studyNumberVideosToday: String? = null,
    var watchVideoCourseDays: String? = null,
    var watchVideoCourseDuration: String? = null,
    var watchVideoCourseTotals: String? = null,
    var watchVideoCourseTotalsLastWeek: String? = null,
    var shareUrl: String? = null

) : Serializable
