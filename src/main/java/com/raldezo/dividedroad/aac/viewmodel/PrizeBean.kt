/*
 * Groups the audit-pass count, the punch-clock day count and the prize list. Both counts are
 * formatted for display by appending the 天 character, so 5 becomes "5天".
 */
package com.raldezo.dividedroad.aac.viewmodel

import com.raldezo.base.base.IModel

data class PrizeBean(var auditPassTimes: Int, var prizeList: List<Prize>, var punchClockDays: Int) : IModel {

    override fun dataType(): Int {
        return 0
    }

    override fun getData(): CharSequence {
        return ""
    }

    override fun onDestroy() {
    }

    fun auditPassTimesStr(): String {
        return StringBuilder().append(auditPassTimes).append('天').toString()
    }

    fun punchClockDaysStr(): String {
        return StringBuilder().append(punchClockDays).append('天').toString()
    }
}
