/*
 * Serializable response model for a user's index page: profile and badge URLs, formatted counts, a
 * red-dot flag and two lists of nested records.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedreadMyIndexResponse : Serializable {
    var userId: String? = ""
    var account: String? = ""
    var userIdBadgeUrl: String? = ""
    var userHeadUrl: String? = ""
    var userHeadBadgeUrl: String? = ""
    var diamondFormat: String? = ""
    var memoryCrystalFormat: String? = ""
    var shouRedDot: Int? = 0
    /**
     * Both lists default to empty ArrayLists, so a freshly built instance never holds null here.
     */
    var trainingRecord: List<TrainingRecord> = ArrayList()
    var learningEffect: List<LearningEffect> = ArrayList()

    class TrainingRecord : Serializable {
        var id: String? = ""
        var coverUrl: String? = ""
        var title: String? = ""
        var total: String? = "0"
    }

    class LearningEffect : Serializable {
        var questionTotal = 0
        var score: Int? = 0
        var date: String? = ""
    }
}
