/*
 * Serializable VIP status record; only vipType is writable from Kotlin, the rest keep defaults.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

class MineVipInfo : Serializable {

    val isExp = false
    val vipExpTime: String? = null
    val benefit: String? = null
    val vipStartTime: String? = null
    val vipDay = 0
    var vipType = 0

}
