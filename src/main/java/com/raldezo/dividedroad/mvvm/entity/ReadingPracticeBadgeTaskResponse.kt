/*
 * Serializable badge-task response holding the current badge, the next badge, a title, an unlock
 * id, a diamond amount, receive and end flags, and a list of levels. ThisBadgeInfo and
 * NextrBadgeInfo declare the same fields but are separate types, so a value of one cannot be
 * assigned where the other is expected. Every field is a mutable var with a default.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class ReadingPracticeBadgeTaskResponse : Serializable {

    var thisBadgeInfo: ThisBadgeInfo? = null
    var nextrBadgeInfo: NextrBadgeInfo? = null
    var badgeTitle: String? = ""
    var unlockBadgeId: String? = ""
    var diamond: String? = ""
    var whetherReceive: Int? = 0
    var isEnd: Boolean? = false
    /**
     * Defaults to null rather than an empty list, so code that iterates it needs a null check
     * first.
     */
    var unlockTrainingLevels: List<Levels>? = null

    class ThisBadgeInfo : Serializable {
        var id: String? = ""
        var name: String? = ""
        var badgeGrade: String? = ""
        var currencyType: String? = ""
        var dwLockIconUrl: String? = ""
        var dwUnlockIconUrl: String? = ""
        var howMuch: String? = ""
        var fzdLockIconUrl: String? = ""
        var fzdUnlockIconUrl: String? = ""
        var whetherUnlock: Int? = 0
    }

    class NextrBadgeInfo : Serializable {
        var id: String? = ""
        var name: String? = ""
        var badgeGrade: String? = ""
        var currencyType: String? = ""
        var dwLockIconUrl: String? = ""
        var dwUnlockIconUrl: String? = ""
        var howMuch: String? = ""
        var fzdLockIconUrl: String? = ""
        var fzdUnlockIconUrl: String? = ""
        var whetherUnlock: Int? = 0
    }

    class Levels : Serializable {
        var trainingLevelId: String? = ""

        /**
         * A non-null Int starting at 0, unlike the nullable whetherUnlock and whetherReceive
         * flags.
         */
        var whetherComplete = 0

        var name: String? = ""
        var viewName: String? = ""
    }
}
