/*
 * Holds a punch day count, a rule URL and a nullable list of prize entries, all read-only from
 * outside.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class MinePunchPrizeEntity : Serializable {
    var punchDays = 0
        private set
    var punchRuleUrl: String? = null
        private set
    var punchList: List<PunchPrizeEntity>? = null
        private set
}
