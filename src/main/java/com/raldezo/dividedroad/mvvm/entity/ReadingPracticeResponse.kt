/*
 * Serializable user summary holding identity fields, a head image URL, four integer counters and a
 * badge list that starts empty.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ReadingPracticeResponse : Serializable {
    var userId: String? = ""
    var userName: String? = ""
    var userHeadUrl: String? = ""
    var crystal: Int? = 0
    var diamond: Int? = 0
    var eyeExercise: Int? = 0
    var brainExercise: Int? = 0
    var badge: List<Badge> = ArrayList()

    class Badge : Serializable {
        var id: String? = ""
        var name: String? = ""
        // Non-null and starts at 1, unlike the other fields here, which default to zero or empty.
        var level: Int = 1
        var badgeUrl: String? = ""
        var schedule: Int? = 0
    }
}
