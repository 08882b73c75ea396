/*
 * Serializable row of a ranking list; the rank is an Int defaulting to 1, while points stay a
 * String.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedreadRankingResponse : Serializable {
    var type: Int? = 0
    var id: String? = ""
    var ranking: Int? = 1
    var userHeadUrl: String? = ""
    var userAccount: String? = ""
    var totalPoints: String? = ""
}
