/*
 * Links a user to a protocol and its version number; every field is nullable.
 */
package com.raldezo.dividedroad.mvvm.entity

import java.io.Serializable

class UserProtocolLogResponse : Serializable {
    var id: String? = ""
    var protocolId: String? = ""
    var protocolVersion: Int? = 0
    var userId: String? = ""
}
