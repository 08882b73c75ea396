/*
 * Serializable record of a date with its question total and score, both Int defaulting to 0.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class SpeedreadRecordResponse : Serializable {
    var date: String? = ""
    var questionTotal: Int? = 0
    var score: Int? = 0
}
