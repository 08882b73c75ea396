/*
 * A serializable record of one log entry with date, device, system and app versions, user and
 * message, all as nullable strings.
 */
package com.raldezo.base.aac.model

import java.io.Serializable

class LogModel : Serializable {
    var date: String? = null
    var deviceCode: String? = null
    var sysVersion: String? = null
    var appVersion: String? = null
    var user: String? = null
    var message: String? = null

    companion object {
        private const val serialVersionUID = -62526578610694136L
    }
}
