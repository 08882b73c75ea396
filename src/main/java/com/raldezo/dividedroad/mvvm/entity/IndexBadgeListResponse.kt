/*
 * Badge entry with unlock and completion flags and two sets of locked and unlocked icon URLs. The
 * strings start empty rather than null, and level starts at 1.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class IndexBadgeListResponse : Serializable {
    var whetherComplete = 0
    var whetherUnlock = 0
    var id: String? = ""
    var name: String? = ""
    var dwUnlockIconUrl: String? = ""
    var dwLockIconUrl: String? = ""
    var fzdUnlockIconUrl: String? = ""
    var fzdLockIconUrl: String? = ""
    var currencyType: String? = ""
    var howMuch: String? = ""
    var level = 1
}
