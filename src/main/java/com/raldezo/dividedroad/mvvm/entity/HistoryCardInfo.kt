/*
 * Card record holding serial number, activation and expiry times, all nullable.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class HistoryCardInfo : Serializable {
    var activateTime: String? = null
    var expriseTime: String? = null
    var cardSn: String? = null
}
