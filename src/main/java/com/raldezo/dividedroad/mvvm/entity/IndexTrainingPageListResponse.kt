/*
 * Carries one page of training entries with paging counters that start at page 1, size 5, no next
 * page and zero totals, while list stays null until assigned.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class IndexTrainingPageListResponse : Serializable {
    var currentPage: Int? = 1
    var hasNextPage: Boolean? = false
    var size: Int? = 5
    var totalCount: Int? = 0
    var totalPages: Int? = 0
    var list: List<Training>? = null

    class Training : Serializable {
        /**
         * Unlike the other Training fields, this flag is non-null and starts false.
         */
        var isSelected = false
        var id: String? = ""
        var trainingType: Int? = 0
        var trainingTypeId: String? = ""
        var trainingTypeName: String? = ""
        var methodTip: String? = ""
        var difficulty: Int? = 0
        var dwLockIconUrl: String? = ""
        var dwUnlockIconUrl: String? = ""
        var fzdLockIconUrl: String? = ""
        var fzdUnlockIconUrl: String? = ""
        var levelName: String? = ""
        var islock: Int? = 0
        var newUnlock: Int? = 0
        var unlockTrainingTypeUrl: String? = ""
        var isShow: Int? = 0
        var lastTrainingLevelName: String? = ""
    }
}
