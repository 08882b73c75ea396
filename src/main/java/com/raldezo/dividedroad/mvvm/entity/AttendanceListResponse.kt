/*
 * Serializable attendance summary: diamond and memory crystal totals plus one entry per day with
 * its rewards and status.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class AttendanceListResponse :Serializable {
    var diamond: Int? = 0
    var memoryCrystal: Int? = 0
    var dailyAttendanceList: MutableList<DailyAttendanceList> = ArrayList()

    class DailyAttendanceList :Serializable {
        /**
         * 0已经签到，1补签，2领取
         */
        var type: Int = 0
        var title: String? = ""
        var diamond: Int? = 0
        var memoryCrystal: Int? = 0
        var received: Int? = 0
    }
}
