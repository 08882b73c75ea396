/*
 * Serializable difficulty record of string fields plus integer status and star count; topicStatus
 * starts at 3, the others at zero or empty.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class PracticeDifficulty : Serializable {
    var difficulty: String = ""
    var subCount: String = ""
    var integral: String = ""
    var maximumAccuracy: String = ""
    var name: String = ""
    var standards: String = ""
    var defaultStatus: Int = 0
    var topicStatus: Int = 3
    var questionTopicId: String = ""
    var frameworkBelongId: String = ""
    var starsNum: Int = 0
}
