/*
 * Serializable ranking entry for one user, including a city code and name.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedreadRankingMyResponse : Serializable {
    var id: String? = ""
    var state: Int? = -1
    /**
     * Stored as a String here, while SpeedreadRankingResponse keeps ranking as an Int.
     */
    var ranking: String? = ""
    var userHeadUrl: String? = ""
    var userAccount: String? = ""
    var totalPoints: String? = ""
    var cityCode: String? = ""
    var cityName: String? = ""
}
