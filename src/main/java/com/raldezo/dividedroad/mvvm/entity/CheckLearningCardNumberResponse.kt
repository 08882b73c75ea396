/*
 * Serializable learning-card check result with a nullable Int state.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class CheckLearningCardNumberResponse : Serializable {
    /**
     * Start time, total days and card count are all kept as strings, not numbers.
     */
    var startTime: String? = ""//起始时间
    var putUpDay: String? = ""//投放总天数
    var state: Int? = 0
    var cardCount: String? = ""//卡片个数
}
