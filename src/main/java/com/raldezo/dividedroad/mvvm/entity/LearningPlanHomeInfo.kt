/*
 * Holds the learning plan home data: user details, learning totals, reminders and a nullable
 * target. The nested classes are Serializable too, because Java serialization of the outer object
 * also writes the objects held in its fields.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

data class LearningPlanHomeInfo(
    val id: String?,
    val cumulativeLearning: Long,
    val headUrl: String?,
    val learnDays: Int,
    val learningReminder: List<LearningReminder>,
    val learningTarget: LearningTarget?,
    val learningTtoday: Long,
    val userName: String?
): Serializable {
    data class LearningReminder(
        val learnTime: String?,
        val content: String?
    ): Serializable

    /**
     * The info list is typed Any, so its elements carry no compile-time type.
     */
    data class LearningTarget(
        val duration: Int,
        val info: List<Any>,
        val isTarget: Boolean,
        val libsCount: Int,
        val subjectCount: Int,
        val targetDuration: Int,
        val targetSubjectCount: Int,
        val targetlibsCount: Int
    ): Serializable
}
