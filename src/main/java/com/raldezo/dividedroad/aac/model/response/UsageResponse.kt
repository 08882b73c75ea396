/*
 * Holds three point counts as strings, and each getter returns "0" in place of null so the display
 * never shows an empty count.
 */
package com.raldezo.dividedroad.aac.model.response

import java.io.Serializable

/**
 * 返回信息类
 */
class UsageResponse : Serializable {
    /**
     * 未使用积分
     */
    var notUseNumber: String? = null
        get() = field ?: "0"
    /**
     * 快到期的积分
     */
    var readyUseNumber: String? = null
        get() = field ?: "0"
    /**
     * 过期积分
     */
    var expireNumber: String? = null
        get() = field ?: "0"

    companion object {
        private const val serialVersionUID = -1480878872486815081L
    }
}
