/*
 * Holds learning statistics as immutable values: running totals, counts for today, a week of chart
 * points and optional targets. The outer class and both nested types are Serializable, so the
 * whole object can be serialized together. @Keep keeps them from being removed by code shrinking.
 */
package com.raldezo.dividedroad.mvvm.entity

import androidx.annotation.Keep
import java.io.Serializable

/**
 * lineChartWeek and learningTarget are nullable but have no default, so every caller must pass
 * them, even if only as null.
 */
@Keep
data class LearningDataHomeInfo(
    val badgeCount: Int,
    val childPunchClockDays: Int,
    val dressUpCount: Int,
    val howLongAddFzd: Int,
    val lineChartWeek: List<LineChartWeek>?,
    val passAccuracyToday: Int,
    val passTopicCountToday: Int,
    val practiceAccuracyToday: Int,
    val practiceTime: Long,
    val practiceTimeToday: Int,
    val practiceTopicCountToday: Int,
    val studyChapterCountToday: Int,
    val studyDays: Int,
    val studySubjectCountToday: Int,
    val studyTime: Long,
    val studyTimeToday: Int,
    val studyTimeWeek: Int,
    val studyMostSubject: String? = null,
    val avatar: String? = null,
    val nickname: String? = null,
    val type: Int = 0,
    val learningTarget: LearningTarget?,
    val date: String? = null,
) :Serializable {
    /**
     * One chart point per day; studyTime is an Int here, while the outer totals use Long.
     */
    @Keep
    data class LineChartWeek(
        val monthAndDay: String,
        val studyTime: Int,
        val week: String
    ):Serializable

    /**
     * Target values for study time, libs and subjects, held together as one optional value.
     */
    @Keep
    data class LearningTarget (
        val timeTarget:Int,
        val libsTarget:Int,
        val subjectTarget:Int
        ):Serializable
}
