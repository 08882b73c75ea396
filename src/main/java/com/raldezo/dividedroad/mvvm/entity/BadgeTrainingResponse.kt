/*
 * Serializable badge description: name, id, howMuch amount with its currency type, grade, two sets
 * of locked and unlocked icon URLs, and its first training level. Every field is a nullable string
 * defaulting to empty.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class BadgeTrainingResponse : Serializable {
    var name: String? = ""
    var id: String? = ""
    var howMuch: String? = ""
    var fzdUnlockIconUrl: String? = ""
    var fzdLockIconUrl: String? = ""
    var dwUnlockIconUrl: String? = ""
    var dwLockIconUrl: String? = ""
    var currencyType: String? = ""
    var badgeGrade: String? = ""
    var firstTrainingLevelId: String? = ""
    var firstTrainingLevelName: String? = ""
}
